/*
 * Holds survey helpers: enums for survey types, record states and single-letter action codes, plus
 * static functions shared by survey screens. One builds a "saved draft" label from an iteration's
 * creation date. One parses a JSON mapping into QuestionValue answers. One tells whether the last
 * iteration is a draft, and one builds a confirmation dialog from string resources.
 */
package fr.jaltetra.ideocm.survey.manager

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.IterationResponse
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionValue
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.survey.objects.MappingDataSurvey
import com.google.gson.Gson
import java.time.OffsetDateTime

class SurveyManager {

    enum class ToolbarsId(){surveyList, surveyAdd}

    enum class SurveyTypes(val value:String){
        EVALUATION("evaluation"),
        PARCOURS("parcours"),
        EMD("EMD"),
        PHM_PATIENT("PHM_QST_PATIENT"),
        CONSULTATION_PLAIES("consultationPlaie")}

    /**
     * State codes are strings, so isDraft converts DRAFT's "2" to the Long 2 before comparing it
     * with the iteration's record type.
     */
    enum class SurveyState (val value:String) {COMPLETED("1"), DRAFT("2")}

    enum class SurveyActions(val value:String){CREATE("C"), READ("R"), UPDATE("U"), DELETE("D"), EXECUTE("E"),}

    companion object{
        const val SURVEY_HISTORY_COUNT = 50

        fun getDraftText(context: Context, lastIteration: IterationResponse?): String? {
            // Yields null when either the iteration or its creation date is null; otherwise it
            // delegates to the date overload.
            lastIteration?.getDateCreat()?.let { return getDraftText(context, it, true) }
            return null
        }

        fun getDraftText(context: Context, draftDate: OffsetDateTime, adjustTimeZone: Boolean = false): String{
            var newDraftDate = draftDate
            // The label is the resource text, one space, then the date formatted by DateUtil.
            return context.getString(R.string.survey_add_saved_draft_date) + " " + DateUtil.getSimpleStringDate(newDraftDate)

        }

        fun getFieldsValueByQuest(quest: String): MutableList<QuestionValue>{
            val retour = mutableListOf<QuestionValue>()
            // Each entry of the parsed values becomes one QuestionValue, in list order, holding
            // its field id, unit and answer value.
            val mappingDataSurvey = Gson().fromJson(quest, MappingDataSurvey::class.java) as MappingDataSurvey

            mappingDataSurvey.values.forEach {
                val value = QuestionValue()
                value.setIdChamp(it.idchamp.toLong())
                value.setUniteReponse(it.unit)
                value.setValeurReponse(it.value)
                retour.add(value)
            }

            return retour
        }

        fun isDraft(lastIteration: IterationResponse?):Boolean{
            // A null iteration gives null on the left, which never equals 2, so the result is
            // false.
            return (lastIteration?.getTypeEnregistrement()==SurveyState.DRAFT.value.toLong())
        }

        fun getLastItrationConfirmationDialog(context: Context, dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null):AlertDialog?{
            val title = context.resources.getString(R.string.survey_detail_last_iteration_dialog_title)
            val detail = context.resources.getString(R.string.survey_detail_last_iteration_dialog_detail)
            val confirm = context.resources.getString(R.string.survey_detail_last_iteration_dialog_confirm)
            val cancel = context.resources.getString(R.string.survey_detail_last_iteration_dialog_cancel)
            // The cancel text is passed before the confirm text, matching getTextDialog's
            // parameter order.
            return UiDisplayerManager.getTextDialog(context, title, detail, cancel, confirm, dialogAnswerListener)
        }
    }
}
