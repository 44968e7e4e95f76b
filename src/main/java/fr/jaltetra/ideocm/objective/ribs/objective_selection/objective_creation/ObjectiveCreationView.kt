/*
 * Renders the form for creating a new objective from an objective record, and reports the user's
 * validate action to the interactor through a reactive subject. Inflation triggers initView, which
 * themes the widgets and keeps the main container hidden. initListener then records the creation
 * context, and must run before updateData or any field edit, because both read the lateinit
 * context. updateData fills the labels and shows the sections for that context, and
 * manageTargetValue renders a fixed target when one is encoded. Each edit in the value fields
 * calls changeValidateButtonState, and getEntredValues reads the typed values back.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.subjects.PublishSubject
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseReaderManager
import fr.jaltetra.ideocm.constants.managers.ConstantsManager
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.views.ConstantFieldEntryView
import fr.jaltetra.ideocm.core.ui.views.CustomNumberKeyboardView
import fr.jaltetra.ideocm.objective.database.objects.ObjectiveObject_CouchBase
import fr.jaltetra.ideocm.objective.managers.ObjectivesManager

/**
 * Form view that acts as the presenter for the objective-creation interactor, with its state held
 * in the fields below.
 */
class ObjectiveCreationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ObjectiveCreationInteractor.ObjectiveCreationPresenter {

    /**
     * Stream of (action, payload) pairs read by the interactor; this view only ever emits an
     * ACTIONS value with a null payload.
     */
    override val actionsListener = PublishSubject.create<Pair<Any, Any?>>()
    /**
     * Screen key sent to analytics once per inflation, in onFinishInflate.
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.OBJECTIVE_CREATION.name

    /**
     * Set by initListener; reading it first throws UninitializedPropertyAccessException, so
     * updateData and changeValidateButtonState depend on initListener having run.
     */
    lateinit var contextCreationRib: CONTEXTCREATION
    /**
     * Set by updateData when the constant's format is BOOLEAN, which makes
     * changeValidateButtonState always enable the button.
     */
    var constantIsBoolean: Boolean = false
    /**
     * Set by updateData for STRING-format constants, and passed as isString by the field listener
     * so edits keep the button enabled.
     */
    private var constantIsString: Boolean = false
    /**
     * Explanation template whose "#CIBLE" marker is replaced by the typed target value in
     * changeValidateButtonState.
     */
    var messageObjectiv: String? = null
    /**
     * True once manageTargetValue finds a target encoded after "#"; the target field is then
     * hidden, the validate check skips it, and getEntredValues returns a null target.
     */
    var isTargetValueFixed: Boolean = false
    /**
     * Starts at 700 and is overwritten at the end of initView with the scroll view's measured
     * height.
     */
    var scrollviewbottom = 700

    /**
     * Runs after the XML children are inflated, so the findViewById lookups in initView can
     * resolve.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()
        AnalyticsManager.instance.trackScreen(SCREEN_KEY)
        initView()
    }

    /**
     * Click handler bound in initListener for the constant context; it emits only the action, and
     * the interactor reads the values through getEntredValues.
     */
    private fun onValidateConstantClicked(clickedView: View) {
        actionsListener.onNext(Pair(ACTIONS.ValidateNewObjectiveConstant, null))
    }

    /**
     * Click handler for the content context; it emits the content validation action with no
     * payload.
     */
    private fun onValidateContentClicked(clickedView: View) {
        actionsListener.onNext(Pair(ACTIONS.ValidateNewObjectiveContent, null))
    }

    /**
     * Click handler for the survey context, although updateData hides the validate button in that
     * context.
     */
    private fun onValidateSurveyClicked(clickedView: View) {
        actionsListener.onNext(Pair(ACTIONS.ValidateNewObjectiveSurvey, null))
    }


    /**
     * Tap handler on the container (set in initView) that hides the custom keyboard and clears
     * focus from both value fields.
     */
    private fun clearFieldsFocus(clickedView: View) {
        val keyboard = findViewById<CustomNumberKeyboardView>(R.id.keyboard)
        keyboard.hideKeyboard()

        val currentValue = findViewById<ConstantFieldEntryView>(R.id.constantEF_currentValue)
        currentValue.clearFocus()

        val targetValue = findViewById<ConstantFieldEntryView>(R.id.constant_EF_targetValue)
        targetValue.clearFocus()
    }

    /**
     * Hides the custom keyboard and clears focus from one given field only.
     */
    private fun clearInputFocus(inputField: TextView, clickedView: View) {
        val keyboard = findViewById<CustomNumberKeyboardView>(R.id.keyboard)
        keyboard.hideKeyboard()
        inputField.clearFocus()
    }

    /**
     * Registers a container click listener that clears only the given field; a view keeps a single
     * click listener, so this replaces the one set in initView.
     */
    private fun manageInputField(inputField: TextView) {
        findViewById<ConstraintLayout>(R.id.container_objective_creation).setOnClickListener { clickedView ->
            clearInputFocus(inputField, clickedView)
        }
    }

    /**
     * Decodes propertyId as "OPTION" or "OPTION#target", and shows either a templated explanation
     * (no target) or a styled fixed-target sentence. For example, "INFERIEUR#7" gives option
     * INFERIEUR and target "7", while "SEUIL#60#100" gives SEUIL and "60#100".
     */
    private fun manageTargetValue(propertyId: String?, constantTargetMsg: String?, constantTargetValue: String?, curentConstantId: String?, currentUc: String?) {
        val cleanPropertyId: String? = if (propertyId != null) propertyId.substringBefore("#") else null
        // The empty default means an id without "#" yields "", which sends it down the
        // explanation-only branch below.
        val cleanTargetValue: String? = if (propertyId != null) propertyId.substringAfter("#", "") else null

        if (cleanTargetValue == null || cleanTargetValue == "") {
            // With no fixed target, the message's "#CIBLE" marker is filled with the objective's
            // targetValue, or the raw message is used when either is null.
            val explanationText: String? = if (constantTargetValue != null && constantTargetMsg != null) constantTargetMsg.replace("#CIBLE", constantTargetValue) else constantTargetMsg
            val explanation = findViewById<TextView>(R.id.tv_explanation_objective_creation)
            explanation.text = explanationText
            // The explanation is hidden when the resulting text is null or empty.
            showOrHide(explanation, explanationText != null && explanationText.isNotEmpty())
        } else {
            // The unit is looked up by a composite id of the form "<unitConstantId>@<constantId>"
            // and appended after the value.
            val unit = ObjectivesManager.getUnitAbb(context = context, unitId = currentUc + "@" + curentConstantId)

            val descriptionObjectif = findViewById<TextView>(R.id.tv_explanation_objective_creation)
            // Here the raw message is shown without "#CIBLE" substitution, because the target is
            // shown separately in the fixed-value view.
            descriptionObjectif.setText(constantTargetMsg)
            // Setting this flag makes updateData hide the editable target field and show the
            // fixed-value text.
            isTargetValueFixed = true

            // Seuil : la valeur cible contient les deux bornes séparées par "#"
            if (cleanTargetValue.contains("#") && cleanPropertyId.equals(CIBLEOPTIONS.SEUIL.name)) {
                // Splits the threshold pair at its first "#": "60#100" gives mini "60" and maxi
                // "100".
                val cleanBorneMini = cleanTargetValue.let { it.substringBefore("#") }
                val cleanBorneMaxi = cleanTargetValue.let { it.substringAfter("#") }

                // Builds "<between-text><mini><and-text><maxi> <unit>", with no space inserted
                // around the bounds beyond what the resource strings contain.
                val message = context.resources.getString(R.string.objective_entre) + cleanBorneMini + context.resources.getString(R.string.objective_et) + cleanBorneMaxi + " " + unit
                val stringContentText = SpannableString(message)

                // The mini bound starts right after the first resource string. If that string is 6
                // characters long, "60" spans [6, 8).
                var startIndex = context.resources.getString(R.string.objective_entre).length
                stringContentText.setSpan(RelativeSizeSpan(2f), startIndex, startIndex + (cleanBorneMini?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                var color = ColorManager.getColor(context, ColorManager.COLORS.mainColor)
                stringContentText.setSpan(ForegroundColorSpan(color), startIndex, startIndex + (cleanBorneMini?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Moves the index past the second resource string. The maxi span then starts after
                // mini's length as well: with a 3-character second string, "100" spans [11, 14).
                startIndex = startIndex + context.resources.getString(R.string.objective_et).length
                // Doubles the size of the maxi bound and colours it with the main colour, matching
                // the styling of the mini bound.
                stringContentText.setSpan(RelativeSizeSpan(2f), startIndex + (cleanBorneMini?.length ?: 0), startIndex + (cleanBorneMini?.length
                        ?: 0) + (cleanBorneMaxi?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                color = ColorManager.getColor(context, ColorManager.COLORS.mainColor)
                stringContentText.setSpan(ForegroundColorSpan(color), startIndex + (cleanBorneMini?.length
                        ?: 0), startIndex + (cleanBorneMini?.length ?: 0) + (cleanBorneMaxi?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                findViewById<TextView>(R.id.textView_value_fixed_objective).text = stringContentText

            } else {
                // For single-value options the sentence is "<prefix> <target> <unit>", and
                // numCarsPreviousString stores the prefix length used to place the span.
                var stringContentText = SpannableString("")
                var numCarsPreviousString = 0
                // Each comparison matches the option name exactly, so the part before "#" must be
                // an exact CIBLEOPTIONS name.
                if (cleanPropertyId == CIBLEOPTIONS.INFERIEUR.name) {
                    stringContentText = SpannableString(context.resources.getString(R.string.objective_inferieur) + " " + cleanTargetValue + " " + unit)
                    numCarsPreviousString = context.resources.getString(R.string.objective_inferieur).length
                } else if (cleanPropertyId == CIBLEOPTIONS.INFERIEUR_EGAL.name) {
                    stringContentText = SpannableString(context.resources.getString(R.string.objective_inferieur_egal) + " " + cleanTargetValue + " " + unit)
                    numCarsPreviousString = context.resources.getString(R.string.objective_inferieur_egal).length
                } else if (cleanPropertyId == CIBLEOPTIONS.SUPERIEUR.name) {
                    stringContentText = SpannableString(context.resources.getString(R.string.objective_superieur) + " " + cleanTargetValue + " " + unit)
                    numCarsPreviousString = context.resources.getString(R.string.objective_superieur).length
                } else if (cleanPropertyId == CIBLEOPTIONS.SUPERIEUR_EGAL.name) {
                    stringContentText = SpannableString(context.resources.getString(R.string.objective_superieur_egal) + " " + cleanTargetValue + " " + unit)
                    numCarsPreviousString = context.resources.getString(R.string.objective_superieur_egal).length
                } else if (cleanPropertyId == CIBLEOPTIONS.BAISSE.name) {
                    stringContentText = SpannableString(context.resources.getString(R.string.objective_baisse_de) + " " + cleanTargetValue + " " + unit)
                    numCarsPreviousString = context.resources.getString(R.string.objective_baisse_de).length
                } else if (cleanPropertyId == CIBLEOPTIONS.AUGMENTATION.name) {
                    stringContentText = SpannableString(context.resources.getString(R.string.objective_augmentation_de) + " " + cleanTargetValue + " " + unit)
                    numCarsPreviousString = context.resources.getString(R.string.objective_augmentation_de).length
                } else if (cleanPropertyId == CIBLEOPTIONS.DIFFERENT.name) {
                    stringContentText = SpannableString(context.resources.getString(R.string.objective_different_de) + " " + cleanTargetValue + " " + unit)
                    numCarsPreviousString = context.resources.getString(R.string.objective_different_de).length
                } else if (cleanPropertyId == CIBLEOPTIONS.EGAL.name) {
                    stringContentText = SpannableString(context.resources.getString(R.string.objective_egal) + " " + cleanTargetValue + " " + unit)
                    numCarsPreviousString = context.resources.getString(R.string.objective_egal).length
                }

                // The +1 skips the space after the prefix. With a 9-character prefix and target
                // "7", the enlarged, coloured span is [10, 11).
                stringContentText.setSpan(RelativeSizeSpan(2f), numCarsPreviousString + 1, numCarsPreviousString + (cleanTargetValue?.length
                        ?: 0) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val color = ColorManager.getColor(context, ColorManager.COLORS.mainColor)
                stringContentText.setSpan(ForegroundColorSpan(color), numCarsPreviousString + 1, numCarsPreviousString + (cleanTargetValue?.length
                        ?: 0) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                findViewById<TextView>(R.id.textView_value_fixed_objective).text = stringContentText
            }
        }
    }

    /**
     * Loads the toolbar configured under the "objectiveCreation" id for the objective feature,
     * then replaces its title with the creation title.
     */
    private fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(context = context, moduleToolbars = ConfigManager.config.features.objective.toolbars, toolbarId = "objectiveCreation")
        ToolbarManager.toolbar.setTitle(resources.getString(R.string.objective_toolbar_creation))
    }

    /**
     * Refreshes the explanation from the typed target, then enables or disables the validate
     * button. The isString flag forces the button on for formats that need no numeric input.
     */
    fun changeValidateButtonState(isString: Boolean = false) {
        var btnStatus: Boolean

        val newTargetValueField = findViewById<ConstantFieldEntryView>(R.id.constant_EF_targetValue)
        val currentValueField = findViewById<ConstantFieldEntryView>(R.id.constantEF_currentValue)

        // The explanation is rebuilt only while the target field holds text; otherwise it keeps
        // whatever updateData or manageTargetValue set.
        if (newTargetValueField.getValue() !== null && newTargetValueField.getValue()!!.isNotEmpty()) {
            val contentExplication: String? = if (messageObjectiv != null && newTargetValueField.getValue() != null) messageObjectiv!!.replace("#CIBLE", newTargetValueField.getValue()!!) else messageObjectiv
            val explanation = findViewById<TextView>(R.id.tv_explanation_objective_creation)
            explanation.text = contentExplication
            showOrHide(explanation, contentExplication != null && contentExplication.isNotEmpty())
        }

        // The button is always enabled for string and boolean constants and for the content and
        // survey contexts.
        if (isString || constantIsBoolean || contextCreationRib != CONTEXTCREATION.constant) {
            btnStatus = true
        } else {
            btnStatus = true
            // In the constant context, a missing or invalid current value always disables the
            // button.
            if (currentValueField.getValue() == null || !currentValueField.isValidField()) {
                btnStatus = false
            } else if (!isTargetValueFixed && (isTargetValueFixed || newTargetValueField.getValue() == null || !newTargetValueField.isValidField())) {
                btnStatus = false
            }
        }
        // Only the styling changes here; the click listener set in initListener stays attached
        // whether the button looks enabled or disabled.
        if (btnStatus) {
            val btn = findViewById<Button>(R.id.button_validate_objective_creation)
            UiThemeManager.applyDefaultMainButton(button = btn, styled = false)
        } else {
            val btn = findViewById<Button>(R.id.button_validate_objective_creation)
            UiThemeManager.applyDisableButton(button = btn, styled = false)
        }
    }

    /**
     * Stores the context and binds the validate button to the matching action; it must precede
     * updateData, which branches on the stored context.
     */
    override fun initListener(contextCreation: CONTEXTCREATION) {
        this.contextCreationRib = contextCreation
        when (contextCreation) {
            CONTEXTCREATION.constant -> {
                val btn = findViewById<Button>(R.id.button_validate_objective_creation)
                btn.setOnClickListener { onValidateConstantClicked(it) }
            }
            CONTEXTCREATION.content -> {
                val btn = findViewById<Button>(R.id.button_validate_objective_creation)
                btn.setOnClickListener { onValidateContentClicked(it) }
            }
            CONTEXTCREATION.survey -> {
                val btn = findViewById<Button>(R.id.button_validate_objective_creation)
                btn.setOnClickListener { onValidateSurveyClicked(it) }
            }
        }
    }

    /**
     * One-time setup: it themes the labels, advice box and keyboard, links both value fields to
     * the shared keyboard and listener, and keeps the container hidden until updateData ends.
     */
    fun initView() {
        // The container stays GONE until updateData sets it VISIBLE, so half-filled content is
        // never shown.
        findViewById<ConstraintLayout>(R.id.container_objective_creation).visibility = View.GONE

        val mainColor = ColorManager.COLORS.mainColor

        // Title and description
        val title = findViewById<TextView>(R.id.textView_objective_title)
        UiThemeManager.applyTextAndBackGroundColor(textView = title, textColor = null, backgroundColor = ColorManager.getColor(context, mainColor))

        val theme = findViewById<TextView>(R.id.textView_theme_label)
        UiThemeManager.applyTextAndBackGroundColor(textView = theme, textColor = null, backgroundColor = ColorManager.getColor(context, ColorManager.COLORS.objectiveListPrimaryColor))

        val description = findViewById<TextView>(R.id.textView_objective_description)
        UiThemeManager.applyThirdTextColorText(textView = description)

        // Initialisation des ConstantFieldEntry (valeur actuelle)
        val currentValueField = findViewById<ConstantFieldEntryView>(R.id.constantEF_currentValue)
        currentValueField.initTheme(hideConstantName = false)

        val keyboard = findViewById<CustomNumberKeyboardView>(R.id.keyboard)
        currentValueField.setRelatedKeyboard(keyboard)

        // One listener is shared by both fields; only onFieldChange does work, and the add and
        // remove callbacks are left empty.
        val listener: ConstantFieldEntryView.ConstantFieldEntryListener = object : ConstantFieldEntryView.ConstantFieldEntryListener {
            override fun addValueToList(separatorId: Int) {

            }

            // Any edit in either field re-evaluates the button, using the constant's format.
            override fun onFieldChange(isError: Boolean) {
                changeValidateButtonState(isString = constantIsString)
            }

            override fun removeValueToList(separatorId: Int) {
            }
        }

        // Initialisation des ConstantFieldEntry (valeur cible)
        val targetValueField = findViewById<ConstantFieldEntryView>(R.id.constant_EF_targetValue)
        targetValueField.setRelatedKeyboard(keyboard)

        currentValueField.setConstantFieldListener(listener)
        currentValueField.manageInputField()

        // The target field hides the constant name, while the current-value field shows it.
        targetValueField.initTheme(hideConstantName = true)
        targetValueField.setRelatedKeyboard(keyboard)
        targetValueField.setConstantFieldListener(listener)
        targetValueField.manageInputField()

        //Mise en place de l'interface
        findViewById<TextView>(R.id.textView_objective_label_new_objective).setTextColor(ColorManager.getColor(context, mainColor))

        findViewById<TextView>(R.id.textView_option_objective_set).setTextColor(ColorManager.getColor(context, mainColor))

        // Bouton de validation
        val btn = findViewById<Button>(R.id.button_validate_objective_creation)
        // The button starts disabled until changeValidateButtonState runs from updateData or a
        // field edit.
        UiThemeManager.applyDisableButton(button = btn, styled = false)
        findViewById<TextView>(R.id.textView_value_fixed_objective).setTextColor(ColorManager.getColor(context, mainColor))

        val explanation = findViewById<TextView>(R.id.tv_explanation_objective_creation)
        UiThemeManager.applySecondaryColorText(textView = explanation)

        //*******Advise section ******//
        val textMainColor = ColorManager.getColor(context, ColorManager.COLORS.textMainColor)
        findViewById<TextView>(R.id.textView_adviseTitle_creation).setTextColor(textMainColor)
        val mainBackGroundColor = ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor)
        // Tints the advice box's existing background drawable with SRC_IN, which keeps its shape
        // and replaces its colour.
        findViewById<LinearLayout>(R.id.section_advise_creation).getBackground().setColorFilter(mainBackGroundColor, PorterDuff.Mode.SRC_IN)

        val adviseIcon = findViewById<ImageView>(R.id.imageView_adviseIcon_creation)
        adviseIcon.setImageDrawable(IconManager.generateIconWithColorValue(context = context, iconValue = IconManager.IconCode.QuestionMark.code, iconColor = textMainColor))
        findViewById<TextView>(R.id.textView_adviseMessage_creation).setTextColor(textMainColor)

        // The keyboard uses fixed system colours rather than the theme: light grey background,
        // white keys and black digits.
        keyboard.setBackgroundColor(Color.LTGRAY)
        keyboard.setKeysColor(Color.WHITE)
        keyboard.setKeysNumberColor(Color.BLACK)

        isFocusableInTouchMode = true
        isClickable = true
        // Tapping empty space in the form dismisses the keyboard and unfocuses both fields.
        findViewById<ConstraintLayout>(R.id.container_objective_creation).setOnClickListener { clearFieldsFocus(it) }

        updateToolbar()
        scrollviewbottom = findViewById<ScrollView>(R.id.scrollview_objective_creation).height
    }

    /**
     * Returns (current, target), where target is null when fixed, or returns null when either
     * contains a letter. The current value must be non-null, since the !! throws otherwise.
     */
    override fun getEntredValues(): Pair<String, String?>? {
        val currentValue = findViewById<ConstantFieldEntryView>(R.id.constantEF_currentValue).getValue()!!
        val targetValue = if (!isTargetValueFixed) findViewById<ConstantFieldEntryView>(R.id.constant_EF_targetValue).getValue().toString() else null

        return if (StringManager.containsALetter(currentValue) || StringManager.containsALetter(targetValue)) {
            null
        } else {
            Pair(currentValue, targetValue)
        }
    }

    /** Shows the last value as hint in both fields, or "0" when there is none.
     *
     * @param lastValue last entered value, may be null
     */
    public override fun setLastValue(lastValue: String?) {
        lastValue?.let {
            val currentValueField = findViewById<ConstantFieldEntryView>(R.id.constantEF_currentValue)
            currentValueField.showHintValue(lastValue)

            val targetValueField = findViewById<ConstantFieldEntryView>(R.id.constant_EF_targetValue)
            targetValueField.showHintValue(lastValue)
        } ?: run {
            val currentValueField = findViewById<ConstantFieldEntryView>(R.id.constantEF_currentValue)
            currentValueField.showHintValue("0")

            val targetValueField = findViewById<ConstantFieldEntryView>(R.id.constant_EF_targetValue)
            targetValueField.showHintValue("0")
        }
    }

    /**
     * Fills the shared labels (advice, title, description, theme), then shapes the form by the
     * stored creation context, and finally reveals the container hidden by initView.
     */
    override fun updateData(objectiveData: ObjectiveObject_CouchBase) {
        val advise = objectiveData.adviceText
        // The advice section shows only for a non-empty text; otherwise it is removed from the
        // layout.
        if (advise == null || advise.isEmpty()) {
            findViewById<LinearLayout>(R.id.section_advise_creation).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.section_advise_creation).visibility = View.VISIBLE
            findViewById<TextView>(R.id.textView_adviseMessage_creation).text = advise
        }

        // Titre
        val title = findViewById<TextView>(R.id.textView_objective_title)
        title.text = objectiveData.label

        // Description
        val description = findViewById<TextView>(R.id.textView_objective_description)
        description.text = objectiveData.description

        // Thème
        val themeLinkId = objectiveData.themeLinkId
        if (themeLinkId != null) {
            // themeLinkId may hold several ids separated by ";", and only the first is looked up:
            // "12;34" gives "12". An unknown theme shows an empty label.
            val themeObject = CoreDatabaseReader.getThemeByLinkId(themeLinkId.split(";").first())
            val themeLabel = findViewById<TextView>(R.id.textView_theme_label)
            themeLabel.text = themeObject?.label ?: ""
        }


        // Constant context: the questionnaire is hidden and the value fields are driven by the
        // objective's constant.
        if (contextCreationRib == CONTEXTCREATION.constant) {
            findViewById<ConstraintLayout>(R.id.container_questionnary).visibility = View.GONE

            // Get the constant
            objectiveData.constantId?.let {

                val constant = ConstantsDatabaseReaderManager.getHealthDataById(it)
                val currentValueField = findViewById<ConstantFieldEntryView>(R.id.constantEF_currentValue)
                // The cast and parse require the first case id to be a numeric string; otherwise
                // they throw.
                currentValueField.initFieldFromConstant(ConstantsDatabaseReaderManager.getHealthDataById(it), Integer.parseInt(CareTeamListHelpers.getFirstCaseId(User) as String))
                currentValueField.manageInputField()

                // STRING constants need no numeric target, so the objective's message is shown and
                // the target section is hidden.
                if (constant?.format == ConstantsManager.ConstantFormat.STRING.name) {
                    constantIsString = true
                    val constantInput = findViewById<TextView>(R.id.tv_explanation_objective_creation)
                    constantInput.text = objectiveData.message
                    val message = objectiveData.message
                    showOrHide(constantInput, message != null && message.isNotEmpty())

                    val targetInterval = findViewById<ConstraintLayout>(R.id.define_new_objective_value)
                    showOrHide(targetInterval, false)
                } else {
                    // Montre la selection de la nouvelle valeur
                    findViewById<ConstraintLayout>(R.id.define_new_objective_value).visibility = View.VISIBLE

                    val objectiveTypeLabel = findViewById<TextView>(R.id.textView_objective_label_new_objective)
                    val duration = ObjectivesManager.getDurationByMonthOrDay(context, objectiveData.duration)
                    // The label is the variable-target text followed by the duration converted by
                    // getDurationByMonthOrDay.
                    objectiveTypeLabel.text = context.resources.getString(R.string.objective_variable_target) + " " + duration

                    // The current value is bounded by the constant's own limits, while the target
                    // below uses the objective's minValue and maxValue.
                    currentValueField.controlValueEntered(it, constant?.minLimitValue.toString(), constant?.maxLimitValue.toString())
                    // Stored for changeValidateButtonState, which fills "#CIBLE" with the typed
                    // target on each edit.
                    messageObjectiv = objectiveData.message ?: ""
                    // Must run before the check below, because it is what sets isTargetValueFixed.
                    manageTargetValue(objectiveData.optionConstantType, objectiveData.message, objectiveData.targetValue, it, objectiveData.unitConstantId)

                    // A fixed target replaces the editable field and its interval text with the
                    // styled sentence built by manageTargetValue.
                    if (isTargetValueFixed) {
                        val newTargetValueField = findViewById<ConstantFieldEntryView>(R.id.constant_EF_targetValue)
                        newTargetValueField.visibility = View.GONE

                        val newValueInfo = findViewById<TextView>(R.id.textView_option_objective_set)
                        newValueInfo.visibility = View.GONE

                        val fixedValueView = findViewById<TextView>(R.id.textView_value_fixed_objective)
                        fixedValueView.visibility = View.VISIBLE
                    } else {
                        val targetValueField = findViewById<ConstantFieldEntryView>(R.id.constant_EF_targetValue)
                        targetValueField.initFieldFromConstant(ConstantsDatabaseReaderManager.getHealthDataById(it), Integer.parseInt(CareTeamListHelpers.getFirstCaseId(User) as String))
                        targetValueField.manageInputField()

                        val fixedValueView = findViewById<TextView>(R.id.textView_value_fixed_objective)
                        fixedValueView.visibility = View.GONE

                        val newValueInfo = findViewById<TextView>(R.id.textView_option_objective_set)
                        newValueInfo.visibility = View.VISIBLE
                        // The interval hint comes from the option type, such as "SUPERIEUR" or
                        // "SEUIL".
                        newValueInfo.text = ObjectivesManager.getTargetIntervalText(context, objectiveData.optionConstantType)

                        targetValueField.controlValueEntered(it, objectiveData.minValue, objectiveData.maxValue)
                    }
                    // Checked after the numeric setup: BOOLEAN constants hide the whole target
                    // section and mark the form as always valid.
                    if (constant?.format == ConstantsManager.ConstantFormat.BOOLEAN.name) {
                        findViewById<ConstraintLayout>(R.id.define_new_objective_value).visibility = View.GONE
                        constantIsBoolean = true
                    }
                }
                // The initial button state follows the same rule as later edits: STRING and
                // BOOLEAN formats enable it at once.
                changeValidateButtonState(isString = constant?.format == ConstantsManager.ConstantFormat.STRING.name || constant?.format == ConstantsManager.ConstantFormat.BOOLEAN.name)
            } ?: run {
                // An objective without a constantId still evaluates the button, using the stored
                // flags.
                changeValidateButtonState()
            }

        } else if (contextCreationRib == CONTEXTCREATION.content) {
            val constantInput = findViewById<TextView>(R.id.tv_explanation_objective_creation)
            constantInput.text = objectiveData.message
            val message = objectiveData.message
            showOrHide(constantInput, message != null && message.isNotEmpty())

            val targetInterval = findViewById<ConstraintLayout>(R.id.define_new_objective_value)
            showOrHide(targetInterval, false)

            val questionnary = findViewById<ConstraintLayout>(R.id.container_questionnary)
            showOrHide(questionnary, false)

            changeValidateButtonState(isString = true)
        } else {
            findViewById<LinearLayout>(R.id.section_advise_creation).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.define_new_objective_value).visibility = View.GONE
            findViewById<Button>(R.id.button_validate_objective_creation).visibility = View.GONE
        }
        findViewById<ConstraintLayout>(R.id.container_objective_creation).visibility = View.VISIBLE
    }

    /**
     * Interface hook that reapplies the toolbar configuration and title.
     */
    public override fun updateToolBar() {
        updateToolbar()
    }

    /**
     * Returns the questionnaire container after adding 400 px of bottom padding; the padding is
     * set again on each call.
     */
    @NonNull
    fun viewLayout(): ViewGroup {
        val questionnary = findViewById<ConstraintLayout>(R.id.container_questionnary)
        questionnary.setPadding(0, 0, 0, 400)
        return findViewById<ConstraintLayout>(R.id.container_questionnary)
    }

    /**
     * Actions emitted on actionsListener, one per creation context.
     */
    enum class ACTIONS {
        ValidateNewObjectiveConstant,
        ValidateNewObjectiveContent,
        ValidateNewObjectiveSurvey
    }

    /**
     * Creation contexts; the stored value decides the button binding, the visible sections and the
     * validation rule.
     */
    enum class CONTEXTCREATION {
        constant,
        content,
        survey
    }

    /**
     * Target options, matched by exact name against the part of optionConstantType before the
     * first "#". SEUIL expects two bounds and the others expect one value.
     */
    enum class CIBLEOPTIONS {
        INFERIEUR,
        INFERIEUR_EGAL,
        SUPERIEUR,
        SUPERIEUR_EGAL,
        SEUIL,
        BAISSE,
        AUGMENTATION,
        DIFFERENT,
        EGAL
    }
}
