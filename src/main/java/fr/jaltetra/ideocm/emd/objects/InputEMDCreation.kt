/*
 * Creation input: worklist patient, HL7 key, and the previous EMD, which may be null.
 */
package fr.jaltetra.ideocm.emd.objects

import com.jaltetra.product.mrd.proxymobile.api.android.emd.model.EMD

import fr.jaltetra.ideocm.core.objects.PatientWorklist

class InputEMDCreation(val patientWorklist: PatientWorklist, val patientKeyHl7: String, val lastEmd: EMD?)
