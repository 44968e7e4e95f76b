/*
 * Handles the choice picker used to pick a workflow step for a record. On validation it shows the
 * main loader, starts a step-update task through GlobalActionHandler with the given callback, and
 * then closes the picker. Pressing back only closes the picker.
 */
package fr.jaltetra.ideocm.tlmWorklist.manager

import android.content.Context

import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.tlmWorklist.taskables.TlmUpdateWorkflowStepTaskable
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase

class StepsListChoicePicker(
    private val listener: CoreInterfaces.ActionManagerListener,
    private val record: RecordObject_Couchbase,
    private val componentId: TLMWorklistActionsManager.UpdateWorkflowStepsComponentId,
    private val context: Context,
    private val taskableCallback: TaskableCallback,
) : ChoicePickerInput.ChoicePickerListener {

    override fun onChoiceValidation(choicesIdSelected: List<String>) {
        listener.onEvent(null, TLMWorklistActionsManager.Events.showMainLoader.name)
        // Only the first selected id is used as the new step; `first()` throws
        // NoSuchElementException if the selection is empty.
        val taskable = TlmUpdateWorkflowStepTaskable(
            record = record,
            stepId = choicesIdSelected.first(),
            componentId = componentId,
        )
        GlobalActionHandler.processTask(context, taskable.type, taskable,this.taskableCallback)
        listener.onEvent(null, TLMWorklistActionsManager.Events.closeChoicePicker.name)
    }

    override fun onBackPressed() {
        listener.onEvent(null, TLMWorklistActionsManager.Events.closeChoicePicker.name)
    }
}
