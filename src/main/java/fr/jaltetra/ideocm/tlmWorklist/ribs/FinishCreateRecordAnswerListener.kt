/*
 * When the user accepts a dialog, publishes the finish-create-record action for the record ID
 * given at construction; the int value it receives is ignored.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistActionsManager

class FinishCreateRecordAnswerListener(
    private val interactor: TLMWorklistInteractor,
    private val recordId: String
) : UiDisplayerManager.DialogAnswerListener {

    override fun OnAccept(value: Int) {
       interactor.publishAction(
           TLMWorklistActionsManager.Actions.optionFinishCreateRecord.name,
           recordId
       )
    }
}
