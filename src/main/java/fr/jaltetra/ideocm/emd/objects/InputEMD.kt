/*
 * Carries an optional worklist patient as the EMD screen input.
 */
package fr.jaltetra.ideocm.emd.objects

import fr.jaltetra.ideocm.core.objects.PatientWorklist

class InputEMD(val patientWorklist: PatientWorklist?)
