/*
 * Holds the optional values used to open worklist navigation. Every property defaults to null or
 * false, so callers set only the ones that apply. The nested listener lets a child report back
 * presses, worklist actions and form actions upward.
 */
package fr.jaltetra.ideocm.worklist.`object`

import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.edoc.managers.EdocWorklistManager
import fr.jaltetra.ideocm.tlmForm.manager.actionsbutton.TLMFormButtonAction
import fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail.TLMFormDetailInteractor

class WorklistNavigationInput(
    val recordId: String? = null,
    val patientCode: String? = null,
    val patientWorklist: PatientWorklist? = null,
    val isTlmWorklist: Boolean = false,
    val listener: WorklistNavigationChildListener? = null,

    val isEdocWorklist: Boolean = false,
    val accessMode: EdocWorklistManager.AccessMode? = null,
) {
    interface WorklistNavigationChildListener {
        fun onBackPress()
        /**
         * extraData and listener default to null, so implementers must handle calls that pass
         * neither.
         */
        fun onWorklistAction(action: String, target: String,  extraData: String? = null, listener: CoreInterfaces.ActionManagerListener? = null)
        /**
         * code may be null, and callback defaults to null, so an implementation cannot assume
         * either is present.
         */
        fun onFormAction(
            action: TLMFormButtonAction,
            code: String?,
            callback: TLMFormDetailInteractor.FormActionCallback? = null
        )
    }
}
