/*
 * Shows the detail screen of one objective during enrollment: the objective's title and theme, a
 * field for the current value and either a target field or a fixed target. The screen is built in
 * onFinishInflate, and the interactor then fills it through the presenter overrides.
 * showConstantTypeData reads the objective's options and runs manageTargetValue, which sets
 * fixedTargetValue and isTargetValueFixed. The visibility of the target field and the explanation
 * text both follow from those two values. Every field change calls checkValidation, which sends
 * ActivateMasterButton or DesactivateMasterButton on actionsListener. getCurrentAndTargetValues
 * later reads the values the user entered.
 */
package fr.jaltetra.ideocm.workflow.ribs.objective_detail

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAElementProxy

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.constants.database.objects.HealthDataObject_Couchbase
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseReaderManager
import fr.jaltetra.ideocm.constants.managers.ConstantsManager
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.views.ConstantFieldEntryView
import fr.jaltetra.ideocm.core.ui.views.CustomNumberKeyboardView
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.objective.managers.ObjectivesManager
import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationView
import fr.jaltetra.ideocm.workflow.managers_steps.EnrollmentObjectiveManager
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

class EnrollmentObjectiveDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), EnrollmentObjectiveDetailInteractor.EnrollmentObjectiveChoiceDetailPresenter {


    /**
     * Each event is a Pair of an ACTIONS value and a null payload. As a PublishSubject it sends
     * each event only to observers already subscribed, so an event sent before subscription is not
     * replayed.
     */
    override val actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

    /**
     * The values checkValidation sends to tell the observer whether the main button should be
     * enabled.
     */
    enum class ACTIONS {
        ActivateMasterButton,
        DesactivateMasterButton
    }
    /**
     * Set to true in showConstantTypeData when the health data format is BOOLEAN. While true,
     * checkValidation reports the screen as valid without reading either field.
     */
    var constantIsBoolean: Boolean = false

    /**
     * The analytics key for this screen, sent once per inflation from onFinishInflate.
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.WIZARD_OBJECTIVE_DETAIL.name


    /**
     * Styles the shared number keyboard and makes the container able to take focus and clicks.
     * Without that, the outside tap below would not be delivered.
     */
    private fun initKeyboard() {
        findViewById<CustomNumberKeyboardView>(R.id.keyboard).setBackgroundColor(Color.LTGRAY)
        findViewById<CustomNumberKeyboardView>(R.id.keyboard).setKeysColor(Color.WHITE)
        findViewById<CustomNumberKeyboardView>(R.id.keyboard).setKeysNumberColor(Color.BLACK)
        setFocusableInTouchMode(true)
        setClickable(true)
        // tapping outside the fields closes the keyboard and releases the focus
        findViewById<ConstraintLayout>(R.id.container_objective).setOnClickListener {
            findViewById<CustomNumberKeyboardView>(R.id.keyboard).hideKeyboard()
            findViewById<ConstantFieldEntryView>(R.id.constantEF_currentValue).clearFocus()
            findViewById<ConstantFieldEntryView>(R.id.constant_EF_targetValue).clearFocus()
        }

    }


    /**
     * The advice section starts hidden. Only showAdviseText shows it, and a Survey objective hides
     * it again in initViewByObjectiveType.
     */
    private fun initView() {
        initViewColorsAndTheme()
        findViewById<LinearLayout>(R.id.section_advise_creation).visibility = View.GONE
    }


    /**
     * Applies the theme colours to the labels and the advice section. It also wires both value
     * fields to the single keyboard view, so whichever field has focus receives the keys.
     */
    private fun initViewColorsAndTheme() {
        val adviseBackgroundColor = ColorManager.getColor(this.context, ColorManager.COLORS.greyBackgroundColor)
        UiThemeManager.applyTextAndBackGroundColor(
            findViewById<TextView>(R.id.textView_objective_title),
            null,
            ColorManager.getColor(this.context, ColorManager.COLORS.mainColor)
        )
        UiThemeManager.applyTextAndBackGroundColor(
            findViewById<TextView>(R.id.textView_theme_label),
            null,
            ColorManager.getColor(this.context, ColorManager.COLORS.objectiveListPrimaryColor)
        )
        UiThemeManager.applyThirdTextColorText(findViewById<TextView>(R.id.textView_objective_description))
        findViewById<TextView>(R.id.textView_objective_label_new_objective).setTextColor(ColorManager.getColor(this.context, ColorManager.COLORS.mainColor))
        findViewById<TextView>(R.id.textView_option_objective_set).setTextColor(ColorManager.getColor(this.context, ColorManager.COLORS.mainColor))
        findViewById<TextView>(R.id.textView_value_fixed_objective).setTextColor(ColorManager.getColor(this.context, ColorManager.COLORS.mainColor))
        UiThemeManager.applySecondaryColorText(findViewById<TextView>(R.id.tv_explanation_objective_creation))

        val textMainColor = ColorManager.getColor(this.context, ColorManager.COLORS.textMainColor)
        findViewById<TextView>(R.id.textView_adviseTitle_creation).setTextColor(textMainColor)
        findViewById<TextView>(R.id.textView_adviseMessage_creation).setTextColor(textMainColor)
        // SRC_IN tints the section's existing background shape with the grey colour and keeps its
        // outline. This needs the layout to give the section a background, because background is
        // dereferenced here.
        findViewById<LinearLayout>(R.id.section_advise_creation).background.setColorFilter(adviseBackgroundColor, PorterDuff.Mode.SRC_IN)
        findViewById<ImageView>(R.id.imageView_adviseIcon_creation).setImageDrawable(IconManager.generateIconWithColorValue(this.context, IconManager.IconCode.QuestionMark.code, textMainColor))



        // This listener serves only the current-value field. Any change, valid or not, re-runs
        // checkValidation so the button state follows the input.
        val listener = object : ConstantFieldEntryView.ConstantFieldEntryListener {
            override fun onFieldChange(entryValid: Boolean) {
                checkValidation()
            }


            override fun addValueToList(position: Int) {
                // not applicable


            }

            override fun removeValueToList(position: Int) {
                // not applicable

            }
        }

        findViewById<ConstantFieldEntryView>(R.id.constantEF_currentValue).initTheme(false)
        findViewById<ConstantFieldEntryView>(R.id.constantEF_currentValue).setRelatedKeyboard(findViewById<CustomNumberKeyboardView>(R.id.keyboard))
        findViewById<ConstantFieldEntryView>(R.id.constantEF_currentValue).setConstantFieldListener(listener)

        // The target field gets its listener later, in showConstantTypeData, because that listener
        // needs the objective's message, which is not known yet.
        findViewById<ConstantFieldEntryView>(R.id.constant_EF_targetValue).initTheme(true)
        findViewById<ConstantFieldEntryView>(R.id.constant_EF_targetValue).setRelatedKeyboard(findViewById<CustomNumberKeyboardView>(R.id.keyboard))



        // initKeyboard runs last, after both fields are bound to the keyboard, and adds the
        // tap-outside handler to the container.
        initKeyboard()
    }

    /**
     * Expects optionCible as "OPERATOR#rest". For example, "SUPERIEUR#120" gives operator
     * SUPERIEUR and fixed value "120". "SEUIL#10#20" gives SEUIL and "10#20". "SUPERIEUR#" gives
     * an empty value, so the target is left for the user to enter. The method must run before
     * isTargetValueFixed is read, and it never sets that flag back to false.
     */
    private fun manageTargetValue(optionCible: String?, message: String?, targetValue: String?, id: String?, units: String?) {
        val targetOperator = optionCible?.substringBefore("#")
        fixedTargetValue = optionCible?.substringAfter("#")
        if (fixedTargetValue != null && fixedTargetValue != "") {
            // The unit is looked up by a key made of the unit id, "@" and the health data id, for
            // example units "U1" and id "H2" give "U1@H2". A null units becomes the text "null" in
            // the key.
            val unit: String? = ObjectivesManager.getUnitAbb(this.context, "" + units + "@" + id)// il faut connaitre l'unité du champ de la target valeur
            findViewById<TextView>(R.id.tv_explanation_objective_creation).text = message
            isTargetValueFixed = true
            // A threshold takes a "min#max" pair. The pair is written as "<between> min <and> max
            // unit", and both numbers are enlarged and coloured.
            if (fixedTargetValue!!.contains("#") && targetOperator == ObjectiveCreationView.CIBLEOPTIONS.SEUIL.name) {// on attend la partie fixe valeur à "valeur1#valeur2" pour les options du type <valeur1#valeur2> Le carré est le séparateur des valeur min et max
                val minValue = fixedTargetValue!!.substringBefore("#")
                val maxValue = fixedTargetValue!!.substringAfter("#")
                // The label resources are joined without added spaces, so any spacing must come
                // from the resource strings. The span offsets below are counted from these same
                // strings.
                val stringValue = this.resources.getString(R.string.objective_entre) + minValue + (this.resources.getString(R.string.objective_et)) + maxValue + " " + (unit ?: "")
                val objectiveText = SpannableString(stringValue)
                val startSpan = this.resources.getString(R.string.objective_entre).length
                objectiveText.setSpan(RelativeSizeSpan(2f), startSpan, (startSpan + minValue.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                objectiveText.setSpan(ForegroundColorSpan(ColorManager.getColor(this.context, ColorManager.COLORS.mainColor)), startSpan, startSpan + minValue.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // For example, with "between" and "and" labels 6 and 4 characters long and min
                // "10", max "20": the first span covers 6 to 8, and the second starts at 6 + 4 + 2
                // = 12 and covers 12 to 14.
                val secondStart = startSpan + (this.resources.getString(R.string.objective_et)).length + minValue.length
                objectiveText.setSpan(RelativeSizeSpan(2f), secondStart, (secondStart + maxValue.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                objectiveText.setSpan(ForegroundColorSpan(ColorManager.getColor(this.context, ColorManager.COLORS.mainColor)), secondStart, (secondStart + maxValue.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                findViewById<TextView>(R.id.textView_value_fixed_objective).text = objectiveText
            } else {
                // For a single value the text is "<label> <value>" with the unit appended by
                // appendCharAndString. startSpan holds the label length, and the +1 below skips
                // the space.
                var objectiveText = SpannableString("")
                var startSpan = 0
                when (targetOperator) {
                    ObjectiveCreationView.CIBLEOPTIONS.INFERIEUR.name -> {
                        objectiveText = SpannableString(CareTeamListHelpers.appendCharAndString(StringBuilder().append(this.resources.getString(R.string.objective_inferieur)).append(' ').append(fixedTargetValue), ' ', unit))
                        startSpan = this.resources.getString(R.string.objective_inferieur).length

                    }
                    ObjectiveCreationView.CIBLEOPTIONS.INFERIEUR_EGAL.name -> {
                        objectiveText = SpannableString(CareTeamListHelpers.appendCharAndString(StringBuilder().append(this.resources.getString(R.string.objective_inferieur_egal)).append(' ').append(fixedTargetValue), ' ', unit))
                        startSpan = this.resources.getString(R.string.objective_inferieur_egal).length

                    }
                    ObjectiveCreationView.CIBLEOPTIONS.SUPERIEUR.name -> {
                        objectiveText = SpannableString(CareTeamListHelpers.appendCharAndString(StringBuilder().append(this.resources.getString(R.string.objective_superieur)).append(' ').append(fixedTargetValue), ' ', unit))
                        startSpan = this.resources.getString(R.string.objective_superieur).length

                    }
                    ObjectiveCreationView.CIBLEOPTIONS.SUPERIEUR_EGAL.name -> {
                        objectiveText = SpannableString(CareTeamListHelpers.appendCharAndString(StringBuilder().append(this.resources.getString(R.string.objective_superieur_egal)).append(' ').append(fixedTargetValue), ' ', unit))
                        startSpan = this.resources.getString(R.string.objective_superieur_egal).length

                    }
                    ObjectiveCreationView.CIBLEOPTIONS.BAISSE.name -> {
                        objectiveText = SpannableString(CareTeamListHelpers.appendCharAndString(StringBuilder().append(this.resources.getString(R.string.objective_baisse_de)).append(' ').append(fixedTargetValue), ' ', unit))
                        startSpan = this.resources.getString(R.string.objective_baisse_de).length

                    }
                    ObjectiveCreationView.CIBLEOPTIONS.AUGMENTATION.name -> {
                        objectiveText = SpannableString(CareTeamListHelpers.appendCharAndString(StringBuilder().append(this.resources.getString(R.string.objective_augmentation_de)).append(' ').append(fixedTargetValue), ' ', unit))
                        startSpan = this.resources.getString(R.string.objective_augmentation_de).length

                    }
                    ObjectiveCreationView.CIBLEOPTIONS.DIFFERENT.name -> {
                        objectiveText = SpannableString(CareTeamListHelpers.appendCharAndString(StringBuilder().append(this.resources.getString(R.string.objective_different_de)).append(' ').append(fixedTargetValue), ' ', unit))
                        startSpan = this.resources.getString(R.string.objective_different_de).length

                    }
                    ObjectiveCreationView.CIBLEOPTIONS.EGAL.name -> {
                        objectiveText = SpannableString(CareTeamListHelpers.appendCharAndString(StringBuilder().append(this.resources.getString(R.string.objective_egal)).append(' ').append(fixedTargetValue), ' ', unit))
                        startSpan = this.resources.getString(R.string.objective_egal).length

                    }
                    else -> {
                        // No label: the text is "<value> <unit>", and -1 cancels the +1 below.
                        objectiveText = SpannableString(CareTeamListHelpers.appendCharAndString(StringBuilder().append(fixedTargetValue), ' ', unit))
                        startSpan = -1
                    }
                }
                // For example, a label 9 characters long and value "120" give a span from 10 to
                // 13, so only the number is doubled in size and coloured.
                objectiveText.setSpan(RelativeSizeSpan(2f), startSpan + 1, (startSpan + 1 + fixedTargetValue!!.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                objectiveText.setSpan(ForegroundColorSpan(ColorManager.getColor(this.context, ColorManager.COLORS.mainColor)), startSpan + 1, (startSpan + 1 + fixedTargetValue!!.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                findViewById<TextView>(R.id.textView_value_fixed_objective).text = objectiveText
            }

        } else {
            // The target is entered by the user here. The explanation shows only when a target
            // value is known, with "#CIBLE" replaced by it. showConstantTypeData passes null, so
            // the text starts invisible until the target field's listener shows it.
            if (targetValue != null) {
                findViewById<TextView>(R.id.tv_explanation_objective_creation).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_explanation_objective_creation).text = message?.replace("#CIBLE", targetValue)
            } else
                findViewById<TextView>(R.id.tv_explanation_objective_creation).visibility = View.INVISIBLE

        }
    }



    /**
     * Holds the text after the first "#" of the option, for example "120" or "10#20".
     * getCurrentAndTargetValues returns it as is when the target is fixed.
     */
    private var fixedTargetValue: String? = null
    /**
     * Set to true by manageTargetValue when the option carries a non-empty value. While true, the
     * target field is hidden and does not count in checkValidation.
     */
    private var isTargetValueFixed = false

    /**
     * Everything runs on the UI thread, because the interactor may call this from elsewhere. The
     * progress dialog is hidden first. hData.id must not be null, since it is forced with !!
     * several times.
     */
    override fun showConstantTypeData(objectiveDpoa: DPOAElementProxy, hData: HealthDataObject_Couchbase) {
        HandlerUtils.runOnUiThread {
            UiDisplayerManager.hideProgressDialog()
            findViewById<ConstantFieldEntryView>(R.id.constantEF_currentValue).initFieldFromConstant(hData, 1)
            findViewById<ConstantFieldEntryView>(R.id.constantEF_currentValue).controlValueEntered(hData.id!!, null, null)
            // DUREE is read from the metadata as a string and divided by 3600. For example, "7200"
            // gives 2, and missing metadata gives 0. A non-numeric value makes toLong throw.
            val duree: Long = objectiveDpoa.metadonnees?.get(ObjectivesManager.MetadataKeys.DUREE.name)?.toLong()?.div(3600) ?: 0
            val durationMessage = ObjectivesManager.getDurationByMonthOrDay(this.context, duree)
            findViewById<TextView>(R.id.textView_objective_label_new_objective).text = "" + this.resources.getString(R.string.objective_variable_target) + " " + durationMessage

            val message = EnrollmentObjectiveManager.getMessageFromDpoa(objectiveDpoa)
            val optionCible = EnrollmentObjectiveManager.getConstantOptionFromDpoa(objectiveDpoa)
            val units = EnrollmentObjectiveManager.getUnitConstantIdFromDpoa(objectiveDpoa)
            val min = EnrollmentObjectiveManager.getMinValuePossibleFromDpoa(objectiveDpoa)
            val max = EnrollmentObjectiveManager.getMaxValuePossibleFromDpoa(objectiveDpoa)
            // This call must come before the isTargetValueFixed check below, because it is what
            // decides whether the target is fixed. Passing null as the target makes the
            // explanation start hidden.
            manageTargetValue(optionCible, message, null, hData.id!!, units)
            val targetFieldListener = object : ConstantFieldEntryView.ConstantFieldEntryListener {
                // Keeps the explanation in step with the typed target. An empty field hides it
                // with GONE. A non-empty value fills in "#CIBLE", for example "Reach #CIBLE" with
                // 8 gives "Reach 8". Either way, the button state is checked again.
                override fun onFieldChange(entryValid: Boolean) {
                    val targetValue = findViewById<ConstantFieldEntryView>(R.id.constant_EF_targetValue).getValue()
                    if (targetValue == null || targetValue.isEmpty()) {
                        findViewById<TextView>(R.id.tv_explanation_objective_creation).visibility = View.GONE
                    } else {
                        if (message != null)
                            findViewById<TextView>(R.id.tv_explanation_objective_creation).text = message.replace("#CIBLE", targetValue)
                        findViewById<TextView>(R.id.tv_explanation_objective_creation).visibility = View.VISIBLE
                    }
                    checkValidation()
                }

                override fun addValueToList(position: Int) {
                    // not applicable


                }

                override fun removeValueToList(position: Int) {
                    // not applicable

                }
            }
            // The listener is attached even when the target is fixed. In that case the field is
            // hidden and never changes.
            findViewById<ConstantFieldEntryView>(R.id.constant_EF_targetValue).setConstantFieldListener(targetFieldListener)
            // For a fixed target, the written-out value replaces the input field and the interval
            // text. Otherwise, the target field is set up from the stored health data and checked
            // against the objective's min and max.
            if (isTargetValueFixed) {
                findViewById<ConstantFieldEntryView>(R.id.constant_EF_targetValue).visibility = View.GONE
                findViewById<TextView>(R.id.textView_option_objective_set).visibility = View.GONE
                findViewById<TextView>(R.id.textView_value_fixed_objective).visibility = View.VISIBLE
            } else {
                findViewById<ConstantFieldEntryView>(R.id.constant_EF_targetValue).initFieldFromConstant(ConstantsDatabaseReaderManager.getHealthDataById(hData.id!!), 1)
                findViewById<TextView>(R.id.textView_value_fixed_objective).visibility = View.GONE
                findViewById<TextView>(R.id.textView_option_objective_set).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textView_option_objective_set).text = ObjectivesManager.getTargetIntervalText(this.context, optionCible)
                findViewById<ConstantFieldEntryView>(R.id.constant_EF_targetValue).controlValueEntered(hData.id!!, min, max)

                // A boolean constant has no numeric target, so the whole value section is hidden
                // and the screen counts as valid from then on.
                if (hData.format == ConstantsManager.ConstantFormat.BOOLEAN.name) {
                    findViewById<ConstraintLayout>(R.id.define_new_objective_value).visibility = View.GONE
                    constantIsBoolean = true
                }
            }

            // Sets the first button state once the fields are filled, before any user input.
            checkValidation()

        }
    }

    /**
     * Valid when the constant is boolean, or when the current value is present and valid and the
     * target is fixed or also present and valid. For example, a current value of 5 with an empty,
     * non-fixed target sends DesactivateMasterButton. An event is sent on every call, even when
     * the state has not changed.
     */
    fun checkValidation() {
        val currentField = findViewById<ConstantFieldEntryView>(R.id.constantEF_currentValue)
        val targetField = findViewById<ConstantFieldEntryView>(R.id.constant_EF_targetValue)

        val isValid = constantIsBoolean || (currentField.getValue() != null && currentField.isValidField() && (isTargetValueFixed || (targetField.getValue() != null && targetField.isValidField())))
        if (isValid) {
            actionsListener.onNext(Pair(ACTIONS.ActivateMasterButton, null))
        } else
            actionsListener.onNext(Pair(ACTIONS.DesactivateMasterButton, null))
    }


    /**
     * Fills the advice message and shows the section that initView hid.
     */
    override fun showAdviseText(text: String) {
        findViewById<TextView>(R.id.textView_adviseMessage_creation).text = text
        findViewById<LinearLayout>(R.id.section_advise_creation).visibility = View.VISIBLE
    }

    override fun initBasicData(input: ObjectiveDetailInput) {
        findViewById<TextView>(R.id.textView_objective_title).text = input.objective.title
        findViewById<TextView>(R.id.textView_objective_description).text = input.objective.description
        findViewById<TextView>(R.id.textView_theme_label).text = input.theme.title
    }


    /**
     * Constant shows the value section. Survey hides the advice section and the value section.
     * Content hides the value section and the questionnaire container. Any other type leaves the
     * visibility as it was.
     */
    override fun initViewByObjectiveType(type: EnrollmentObjectiveManager.ObjectiveType) {
        Timber.d("DLOG - objectiveType : $type")

        when (type) {
            EnrollmentObjectiveManager.ObjectiveType.Constant -> {
                findViewById<ConstraintLayout>(R.id.container_questionnary).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.define_new_objective_value).visibility = View.VISIBLE
            }

            EnrollmentObjectiveManager.ObjectiveType.Survey -> {
                findViewById<LinearLayout>(R.id.section_advise_creation).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.define_new_objective_value).visibility = View.GONE
            }


            EnrollmentObjectiveManager.ObjectiveType.Content -> {
                findViewById<ConstraintLayout>(R.id.define_new_objective_value).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.container_questionnary).visibility = View.GONE
            }

            else -> {
            }

        }


    }


    override fun showObjectiveMessage(message: String) {
        findViewById<TextView>(R.id.tv_explanation_objective_creation).text = message

    }

    /**
     * Returns the raw field texts, which may be null. When the target is fixed, the second value
     * is fixedTargetValue instead of the hidden field's value, for example "10#20" for a
     * threshold.
     */
    override fun getCurrentAndTargetValues(): Pair<String?, String?> {
        val currentValue = findViewById<ConstantFieldEntryView>(R.id.constantEF_currentValue).getValue()
        val targetValue = findViewById<ConstantFieldEntryView>(R.id.constant_EF_targetValue).getValue()
        val targetAnswer = if (isTargetValueFixed) fixedTargetValue else targetValue

        return Pair(currentValue, targetAnswer)

    }

    /**
     * The child views exist only after inflation, so every findViewById setup is started here and
     * not in the constructor. The screen is tracked in analytics on each inflation.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        AnalyticsManager.instance.trackScreen(SCREEN_KEY)

        initView()
        initListener()
    }

    private fun initListener() {
    }
}
