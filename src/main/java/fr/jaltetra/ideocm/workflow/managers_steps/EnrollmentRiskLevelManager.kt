/*
 * Looks up the user's current risk level through two chained requests and builds the input for the
 * risk level summary screen. getRiskLevel asks for the measures of a constant for the user.
 * GetRiskLevelValuesCallback takes the latest value and passes it to fetchRiskConstantDataByValue.
 * FetchRiskConstantDataCallback then turns the constant's definition into RiskLevelData for the
 * listener, which createRiskLevelInputData can combine with the current workflow's risk level
 * settings.
 */
package fr.jaltetra.ideocm.workflow.managers_steps

import android.content.Context

import com.jaltetra.product.mrd.admin.model.config.imf.features.workflow.WorkflowRiskLevelData

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.managers.ConstantsWebserviceManager
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.ribs.risk_level_summary.RiskLevelSummaryInput

class EnrollmentRiskLevelManager {
    companion object {
        /**
         * Only the definition of constantId is requested; constantLastValue stays in the callback
         * so it can pick the matching label and picto from that definition.
         */
        fun fetchRiskConstantDataByValue(context: Context, listener: RiskLevelFetcherListener, constantId: String, constantLastValue: String?) {
            ConstantsWebserviceManager.fetchVariableInfo(
                FetchRiskConstantDataCallback(listener, constantLastValue),
                listOf(constantId),
                context,
                true)
        }

        fun getRiskLevel(context: Context, listener: RiskLevelFetcherListener, constantId: String) {
            val getValuesListener = GetRiskLevelValuesCallback(listener, context, constantId)
            // Split the user's national identifier around its ';' separator
            val firstIdNatPart = User.getInstance().idNat.substringBefore(";")
            // With "A;B" the parts are "A" and "B"; with no ';' both parts are the whole
            // identifier.
            val secondIdNatPart = User.getInstance().idNat.substringAfter(";")
            ConstantsWebserviceManager.fetchMeasuresByConstant(
                getValuesListener,
                context,
                firstIdNatPart,
                secondIdNatPart,
                constantId,
                false,
                null,
                null,
                1
            )
        }

        fun createRiskLevelInputData(context: Context,
                                     listener: RiskLevelSummaryInput.RiskLevelSummaryListener,
                                     riskLevelData: RiskLevelSummaryInput.RiskLevelData?): RiskLevelSummaryInput? {
            // Null when the current workflow has no risk level settings, so the caller gets no
            // screen input at all.
            val riskLevelConfigData: WorkflowRiskLevelData = getRiskLevelConfigData() ?: return null

            // Each missing text falls back on its own string resource, so a partial config mixes
            // configured and default texts.
            val customizeMessages = RiskLevelSummaryInput.CustomizeMessages(
                riskLevelConfigData.title ?: context.getString(R.string.workflow_risk_level_title_not_in_config),
                riskLevelConfigData.subtitle ?: context.getString(R.string.workflow_risk_level_subtitle_not_in_config),
                riskLevelConfigData.description ?: context.getString(R.string.workflow_risk_level_description_not_in_config))

            return RiskLevelSummaryInput(listener, riskLevelData, customizeMessages)
        }

        fun getRiskLevelConfigData(): WorkflowRiskLevelData? {
            return WorkflowProcessManager.getCurrentWorkflowData()?.riskLevelData
        }
    }

    interface RiskLevelFetcherListener {
        /**
         * onDone(null) means no usable value was found; onFail is called only when a request
         * fails.
         */
        fun onDone(riskLevelData: RiskLevelSummaryInput.RiskLevelData?)
        fun onFail()
    }
}
