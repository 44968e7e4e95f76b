/*
 * Detail screen input that always holds an existing EMD with its patient.
 */
package fr.jaltetra.ideocm.emd.objects

import com.jaltetra.product.mrd.proxymobile.api.android.emd.model.EMD

import fr.jaltetra.ideocm.core.objects.PatientWorklist

class InputEMDDetail(val patientWorklist: PatientWorklist, val patientKeyHl7: String, val emd: EMD)
