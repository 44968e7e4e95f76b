/*
 * Bundles what a survey detail screen is built from: the questionnaire, its type, patient and case
 * identifiers, the last iteration and the save state, plus a listener. Every listener member has a
 * default body, so implementers override only the callbacks they need.
 */
package fr.jaltetra.ideocm.survey.objects

import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.IterationResponse
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionValue
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy

import fr.jaltetra.ideocm.core.EnumIhealthDevice
import fr.jaltetra.ideocm.core.EnumSurveyAction
import fr.jaltetra.ideocm.core.EnumSurveyType
import fr.jaltetra.ideocm.core.objects.SubModule
import fr.jaltetra.ideocm.survey.manager.SurveyManager

import kotlin.Pair

/**
 * survey and lastIteration are var, so a holder can swap the questionnaire or the iteration after
 * construction; every field except listener and survey has a default, with type set to
 * NORMAL_SURVEY.
 */
class SurveyDetailInput(
    val listener: SurveyDetailListener,
    val type: EnumSurveyType = EnumSurveyType.NORMAL_SURVEY,
    var survey: QuestionnaireProxy,
    val subModule: SubModule? = null,
    val phmPatientIdp: Long? = null,
    val caseId: Long? = null,
    val isTempCaseId : Boolean = false,
    val modelId: String? = null ,
    var lastIteration:IterationResponse? = null,
    val uidQuestionnaire: String?=null,
    val state : SurveyManager.SurveyState? = null,
    val validator : String? = null
) {
    interface SurveyDetailListener {

        /**
         * The default of null supplies no toolbar texts; an override returns both strings as one
         * Pair.
         */
        fun getToolbarTexts(): Pair<String, String>? {
            return null
        }

        fun externalResponse(
            saveAction: EnumSurveyAction,
            survey: QuestionnaireProxy,
            listData: List<QuestionValue>
        ) {}

        /**
         * The iteration id is nullable, so an override must handle a save that has no iteration
         * id.
         */
        fun successSaveSurvey(onActionEvent:EnumSurveyAction, surveyInput:SurveyDetailInput,iterationId:Long?) {}
        /**
         * Returns true unless an implementer overrides it.
         */
        fun hasToManageBackPressRequest() = true

        fun detachOtherRib(){}

        /**
         * Passes the device type and the mapping together with a SurveyBehaviourListener, whose
         * sendData is the channel for handing back a MappingDataSurvey.
         */
        fun attachIhealthDevice(surveyBehaviourListener: SurveyBehaviourListener, typeOfDevice: EnumIhealthDevice, mapping:MappingDataSurvey){}

    }
}
