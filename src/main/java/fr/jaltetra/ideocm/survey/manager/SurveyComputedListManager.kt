/*
 * Supplies the values a meta-list template asks for by field name when it renders survey rows.
 * getSurveysListComputedValues wraps a callback in a ValueComputer, and that callback picks a
 * lookup from the row object's class: SurveyEntry, QSTHistory or SurveyAction. Each lookup maps
 * the field name onto SurveyListComputedFields. It returns a title, a color int, a line count, a
 * status label or a shared arrow icon, and null for fields that its type does not have.
 */
package fr.jaltetra.ideocm.survey.manager

import android.content.Context
import android.graphics.Color
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QSTHistory
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.survey.objects.SurveyEntry
import java.util.Locale

class SurveyComputedListManager {

    enum class SurveyListComputedFields{
        SURVEYTITLE,
        SURVEYTITLECOLOR,
        SURVEYTITLELMAXLINES,
        DRAFTLABEL,
        DRAFTLABELCOLOR,
        NOTIFICATIONDOT,
        RIGHTIMAGE
    }

    companion object {
        /**
         * Holds the arrow icon after the first getArrowIcon call and shares it with every later
         * row, so its color is the configured icon color at that first call.
         */
        private var defaultRightIcon: FontIconDrawable? = null

        private fun getArrowIcon(context: Context): FontIconDrawable {
            return if (defaultRightIcon != null) defaultRightIcon!!
            else {
                val resId = context.getString(R.string.icon_right1)
                defaultRightIcon = IconManager.generateIconWithColorValue(context, resId, Color.parseColor(ColorManager.getConfigColor(ColorManager.COLORS.iconeActionColor.name)))
                defaultRightIcon!!
            }
        }

        fun getSurveyAddFieldData(context: Context, surveyAddEntry: SurveyEntry, fieldName: String): Any? {
            // The name is upper-cased with the French locale before valueOf, so "surveyTitle"
            // becomes SURVEYTITLE. A name matching no constant throws IllegalArgumentException.
            // DRAFTLABEL, DRAFTLABELCOLOR and NOTIFICATIONDOT fall to else and give null.
            return when(SurveyListComputedFields.valueOf(fieldName.toUpperCase(Locale.FRENCH))) {
                SurveyListComputedFields.SURVEYTITLE -> surveyAddEntry.label
                SurveyListComputedFields.SURVEYTITLECOLOR -> Color.parseColor(ColorManager.getConfigColor(ColorManager.COLORS.textMainColor.name))
                SurveyListComputedFields.SURVEYTITLELMAXLINES -> 1
                SurveyListComputedFields.RIGHTIMAGE -> getArrowIcon(context)
                else -> null
            }
        }

        /**
         * Follows the same mapping as getSurveyAddFieldData, but the title comes from the action's
         * label.
         */
        fun getSurveyListActionFieldData(context: Context, surveyListAction: SurveyActionsManager.SurveyAction, fieldName: String): Any? {
            return when(SurveyListComputedFields.valueOf(fieldName.toUpperCase(Locale.FRENCH))) {
                SurveyListComputedFields.SURVEYTITLE -> surveyListAction.label
                SurveyListComputedFields.SURVEYTITLECOLOR -> Color.parseColor(ColorManager.getConfigColor(ColorManager.COLORS.textMainColor.name))
                SurveyListComputedFields.SURVEYTITLELMAXLINES -> 1
                SurveyListComputedFields.RIGHTIMAGE -> getArrowIcon(context)
                else -> null
            }
        }

        /**
         * Builds the status text from a status word, an optional author part and a date part that
         * is always appended. For example, a COMPLETED save with action UPDATE and a non-empty
         * agentName gives the updated string, a space, the by string with the name capitalized
         * word by word, a space, and then the date string. A DRAFT save gives the draft string, a
         * space and the date.
         */
        private fun getDraftLabelFromHistoryObject(context: Context, surveyListEntry: QSTHistory):String{
            // When no status word applies, as with an unknown saveType or an unlisted action, the
            // result starts with a space.
            var labelToReturn = ""

            if(surveyListEntry.saveType == SurveyManager.SurveyState.COMPLETED.value) {
                if(surveyListEntry.action == SurveyManager.SurveyActions.CREATE.value)
                    labelToReturn += context.getString(R.string.survey_list_status_validated)
                else if (surveyListEntry.action == SurveyManager.SurveyActions.DELETE.value)
                    labelToReturn += context.getString(R.string.survey_list_status_deleted)
                else if (surveyListEntry.action == SurveyManager.SurveyActions.UPDATE.value)
                    labelToReturn += context.getString(R.string.survey_list_status_updated)
            } else if(surveyListEntry.saveType == SurveyManager.SurveyState.DRAFT.value)
                labelToReturn += context.getString(R.string.survey_list_status_draft)

            // The author part is added only for completed saves, and the isNullOrEmpty check
            // ensures agentName is non-null before the !! below.
            if(surveyListEntry.saveType == SurveyManager.SurveyState.COMPLETED.value && !surveyListEntry.agentName.isNullOrEmpty())
                labelToReturn += " ${context.getString(R.string.survey_list_status_by, StringManager.capitalizeEachWordsInString(surveyListEntry.agentName!!))}"

            // Second parameter keeps its default, only the third one is set
            labelToReturn += " ${context.getString(R.string.survey_list_date_of, DateUtil.getDateWithHour(surveyListEntry.date, adjustTimeZone = true))}"
            return labelToReturn
        }

        fun getSurveyListFieldData(context: Context, surveyListEntry: QSTHistory, fieldName: String): Any? {
            // This when covers every SurveyListComputedFields constant, so it needs no else
            // branch, and adding a constant stops compilation until it is handled here.
            return when(SurveyListComputedFields.valueOf(fieldName.toUpperCase(Locale.FRENCH))) {
                SurveyListComputedFields.SURVEYTITLE -> surveyListEntry.questionnaireLabel
                SurveyListComputedFields.SURVEYTITLECOLOR -> Color.parseColor(ColorManager.getConfigColor(ColorManager.COLORS.textMainColor.name))
                SurveyListComputedFields.SURVEYTITLELMAXLINES -> 1
                SurveyListComputedFields.DRAFTLABEL -> getDraftLabelFromHistoryObject(context, surveyListEntry)
                SurveyListComputedFields.DRAFTLABELCOLOR -> Color.parseColor(ColorManager.getConfigColor(ColorManager.COLORS.textMainColor.name))
                SurveyListComputedFields.NOTIFICATIONDOT -> null
                SurveyListComputedFields.RIGHTIMAGE -> getArrowIcon(context)
            }
        }

        fun getSurveysListComputedValues(context: Context): ValueComputer {
            return ValueComputer(object : ValueComputer.ReturnComputedValue {
                override fun parseComputedField(value: String, parsedData: Any): Any? {
                    // Dispatch uses the runtime class of the row object, and any other type yields
                    // null for every field.
                    return when (parsedData) {
                        is SurveyEntry -> {
                            getSurveyAddFieldData(context, parsedData, value)
                        }
                        is QSTHistory -> {
                            getSurveyListFieldData(context, parsedData, value)
                        }
                        is SurveyActionsManager.SurveyAction -> {
                            getSurveyListActionFieldData(context, parsedData, value)
                        }
                        else -> null
                    }
                }
            })
        }
    }

}
