/*
 * Handles validation of the profiling survey by writing values into the workflow process context
 * and then closing the current step. The final profiling survey id is always stored, while a
 * back-to-profiling flag of "true" is stored only when its variable key exists. Both writes happen
 * before finalizeCurrentStep is called.
 */
package fr.jaltetra.ideocm.workflow.ribs

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.ProcessContextValueProxy

import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.managers_steps.WorkflowSurveyManager
import fr.jaltetra.ideocm.workflow.ribs.survey_profiling.SurveyInput

class ProfilingSurveyListener(
    private val context: Context,
    private val interactor: WorkflowProcessInteractor
) : SurveyInput.SurveyListener {
    override fun onValidation(answers: String) {
        // Save survey id to process context before returning to profiling
        val profilingSurveyFinalId = WorkflowSurveyManager.getProfilingSurveyFinalId(context)
        val locProfilingVal = ProcessContextValueProxy()
        locProfilingVal.value = profilingSurveyFinalId
        WorkflowProcessManager.setDataByMapKey(
            WorkflowProcessManager.getVariableDataId().VAR_QST_ID_LOC_PROFILING,
            locProfilingVal
        )
        // When this key is null the flag is not written at all, and only the survey id goes into
        // the context.
        val backToProfilingKey = WorkflowProcessManager.getVariableDataId().VAR_PHM_BACK_TO_PROFILING
        if (backToProfilingKey != null) {
            val backToProfilingVal  = ProcessContextValueProxy()
            // The flag is stored as the text "true", since the proxy value is set from a string
            // here.
            backToProfilingVal.value = "true"
            WorkflowProcessManager.setDataByMapKey(backToProfilingKey, backToProfilingVal)
        }

        interactor.finalizeCurrentStep()
    }
}
