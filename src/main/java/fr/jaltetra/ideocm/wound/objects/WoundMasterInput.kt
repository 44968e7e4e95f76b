/*
 * Bundles a close listener, origin flags that default to false, and an optional patient code and
 * worklist entry for building a wound master.
 */
package fr.jaltetra.ideocm.wound.objects

import fr.jaltetra.ideocm.core.objects.PatientWorklist

class WoundMasterInput(val listener: WoundMasterListener,
                       val isFromWorklist:Boolean = false, val codePatient: String? = null, val isFromVisio: Boolean = false,
                       val patientWorklist: PatientWorklist? = null) {

    interface  WoundMasterListener {
        fun onClose()
    }
}
