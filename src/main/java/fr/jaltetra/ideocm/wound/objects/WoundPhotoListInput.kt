/*
 * Carries a listener and optional patient data for a wound photo list; the listener receives a
 * photo path to select or modify, or a back press.
 */
package fr.jaltetra.ideocm.wound.objects

import fr.jaltetra.ideocm.core.objects.PatientWorklist

class WoundPhotoListInput(val listener: WoundPhotoListListener, val isFromWorklist: Boolean = false, val codePatient: String? = null, val patientWorklist: PatientWorklist? = null) {

    interface WoundPhotoListListener {
        fun modifyWoundPhoto(photoPath: String)
        fun onPictureSelected(photoPath: String)
        fun onBackpress()
    }
}
