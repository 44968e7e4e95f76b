/*
 * Holds what a wound photo form is opened with: a photo path, a photo context, an optional patient
 * code and an optional stored photo record. It also carries callbacks for going back and for
 * saving.
 */
package fr.jaltetra.ideocm.wound.objects

import fr.jaltetra.ideocm.wound.database.objects.WoundPhotoObject_Couchbase
import fr.jaltetra.ideocm.wound.managers.WoundManager

class WoundPhotoFormInput internal constructor(val listener: WoundPhotoFormListener,
                                               val woundPhotoContext: WoundManager.WoundPhotoContext,
                                               val photoPath: String,
                                               val patientCode: String?,
                                               val woundPhotoDb: WoundPhotoObject_Couchbase? = null) {

    interface WoundPhotoFormListener {
        fun onBackpress()

        /**
         * patientCode is non-null here even though the input's patientCode may be null, so a
         * caller must resolve it before saving; woundPhotoDb may be null.
         */
        fun addWoundPhotoToRecord(patientCode: String, photoPath: String, description: String, woundPhotoDb: WoundPhotoObject_Couchbase?)
    }
}
