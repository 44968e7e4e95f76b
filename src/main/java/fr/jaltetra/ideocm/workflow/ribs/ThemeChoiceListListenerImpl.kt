/*
 * Records the theme the user picks and finalizes the step. The chosen theme is kept in
 * WorkflowProcessManager.themeSelected. Four values go into the process context: the theme uid,
 * whether the theme has subthemes, its plan oid and its plan version. The plan oid and plan
 * version are written only when their variable keys are non-null. Everything is written before
 * finalizeCurrentStep is called.
 */
package fr.jaltetra.ideocm.workflow.ribs

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.ProcessContextValueProxy

import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.managers_steps.EnrollmentThemeManager
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.ThemeListInput

import timber.log.Timber

class ThemeChoiceListListenerImpl(
    private val context: Context,
    private val interactor: WorkflowProcessInteractor
) : ThemeListInput.ThemeChoiceListListener {
    override fun onThemeChoice(theme: ThemeListInput.Theme) {
        Timber.d("DLOG - theme selected ${theme.uid}")

        WorkflowProcessManager.themeSelected = theme

        val selectedThemeIdVal = ProcessContextValueProxy()
        selectedThemeIdVal.value = theme.uid
        WorkflowProcessManager.setDataByMapKey(
            WorkflowProcessManager.getVariableDataId().VAR_PHM_SELECTED_THEME_ID,
            selectedThemeIdVal
        )
        val hasSubthemesVal = ProcessContextValueProxy()
        // EnrollmentThemeManager.hasSubtheme is called with the context and the theme uid, and its
        // result is interpolated into a string, for example "true" when it returns true.
        hasSubthemesVal.value =
            "${EnrollmentThemeManager.hasSubtheme(context, theme.uid)}"
        WorkflowProcessManager.setDataByMapKey(
            WorkflowProcessManager.getVariableDataId().VAR_PHM_HAS_SUBTHEME,
            hasSubthemesVal
        )

        val configOidDpoaVal = ProcessContextValueProxy()
        configOidDpoaVal.value = theme.planOid
        val configOidDpoaKey = WorkflowProcessManager.getVariableDataId().VAR_PHM_CONFIG_OID_DPOA
        // With a null key the plan oid is not written. The plan version below is checked the same
        // way, on its own.
        if (configOidDpoaKey != null) {
            WorkflowProcessManager.setDataByMapKey(configOidDpoaKey, configOidDpoaVal)
        }

        val versionPlanVal = ProcessContextValueProxy()
        // Interpolation turns the plan version into text whatever its type.
        versionPlanVal.value = "${theme.planVersion}"
        val versionPlanDpoaKey = WorkflowProcessManager.getVariableDataId().VAR_PHM_VERSION_PLAN_DPOA
        if (versionPlanDpoaKey != null) {
            WorkflowProcessManager.setDataByMapKey(versionPlanDpoaKey, versionPlanVal)
        }

        Timber.d("DLOG - handleThemeListStep - planOid:${theme.planOid} - planVersion:${theme.planVersion}")

        interactor.finalizeCurrentStep()
    }
}
