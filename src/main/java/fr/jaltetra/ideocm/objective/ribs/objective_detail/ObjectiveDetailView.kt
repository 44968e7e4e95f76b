/*
 * Android custom view for one objective's detail screen. It shows the title, an encouragement
 * message, a case label, date progress, advice, a theme image, an arc gauge and a date chart. It
 * acts as the interactor's presenter: the interactor pushes data in through the show and update
 * methods, and user actions go back out as Pair(ACTIONS value, payload) on one PublishSubject.
 * onFinishInflate must run before any data arrives, because it themes the child views and attaches
 * the click listeners. showObjectiveData, updateLastValue and showSurveyButton post their work to
 * the UI thread; showChart and showNextData change views directly on the calling thread.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_detail

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseReaderManager
import fr.jaltetra.ideocm.constants.managers.ConstantsManager
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.views.ChartDateView
import fr.jaltetra.ideocm.core.ui.views.CustomArcProgressView
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.objective.database.objects.ObjectiveObject_CouchBase
import fr.jaltetra.ideocm.objective.managers.ObjectivesManager
import fr.jaltetra.ideocm.objective.views.ObjectiveProgressView

import java.time.OffsetDateTime

import io.reactivex.subjects.PublishSubject

/**
 * RIB view class
 *
 * @constructor
 *
 * @param context
 * @param attrs
 * @param defStyle
 */
class ObjectiveDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ObjectiveDetailInteractor.ObjectiveDetailPresenter{
    // ============================================================================================
    // MANAGE LISTENER & VIEW UTILS

    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.OBJECTIVE_DETAIL.name
    /**
     * Single outgoing channel for user actions. As a PublishSubject it only delivers to
     * subscribers present at emission time, so clicks made before the interactor subscribes are
     * dropped.
     */
    private val actionsListener = PublishSubject.create<Pair<Any, Any?>>()
    override fun getActionsListener(): PublishSubject<Pair<Any, Any?>> = actionsListener

    /**
     * Payload carried with each action: chartPeriodChanged sends Pair(startDate, endDate),
     * surveyButtonClick sends the nullable survey id, and the rest send null.
     */
    enum class ACTIONS {
        nextDataHistory,
        newValueClick,
        chartOptionClick,
        chartPeriodChanged,
        surveyButtonClick
    }

    /** Init listener */
    private fun initListener() {
        // These listeners are attached once, from onFinishInflate, and stay for the life of the
        // view.
        findViewById<Button>(R.id.button_newValue).setOnClickListener { emitNewValueClick(it) }
        findViewById<TextView>(R.id.button_more_dataView).setOnClickListener { emitNextDataHistoryClick(it) }
        findViewById<ChartDateView>(R.id.chartDateView).setListener(object : ChartDateView.ChartActionListener{
            override fun onOptionClick() {
                actionsListener.onNext(Pair(ACTIONS.chartOptionClick, null))
            }

            override fun onPeriodChange(startDate: OffsetDateTime, endDate: OffsetDateTime) {
                // The two dates are wrapped in a nested Pair, so subscribers must cast the second
                // element to Pair<OffsetDateTime, OffsetDateTime>.
                actionsListener.onNext(Pair(ACTIONS.chartPeriodChanged, Pair(startDate, endDate)))
            }
        })
    }


    private fun emitNewValueClick(view: View) {
        actionsListener.onNext(Pair(ACTIONS.newValueClick, null))
    }

    private fun emitNextDataHistoryClick(view: View) {
        actionsListener.onNext(Pair(ACTIONS.nextDataHistory, null))
    }

    // ============================================================================================
    // MANAGE VIEW

    /** Init view */
    private fun initView() {

        val backgroundColor = ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor)
        val secondaryColor = ColorManager.getColor(context, ColorManager.COLORS.objectiveListSecondaryColor)

        // Button
        val buttonNewValue: Button = findViewById(R.id.button_newValue)
        UiThemeManager.applyDefaultMainButton(buttonNewValue)
        val textViewTitle: TextView = findViewById(R.id.textView_title)
        UiThemeManager.applyMainTextColorText(textViewTitle)
        val textViewDescription: TextView = findViewById(R.id.textView_evolutionMessage)
        UiThemeManager.applySecondaryColorText(textViewDescription)
        // This runs after the theme's secondary text color is applied, so the objective secondary
        // color overrides it; swapping the two lines would change the visible color.
        findViewById<TextView>(R.id.textView_evolutionMessage).setTextColor(secondaryColor)
        findViewById<ObjectiveProgressView>(R.id.objectiveProgressView).setProgressBarColor(secondaryColor)
        findViewById<ObjectiveProgressView>(R.id.objectiveProgressView).setStartDateColor(secondaryColor)
        // SRC_IN tints the section's background drawable grey while keeping the drawable's own
        // shape and alpha.
        findViewById<LinearLayout>(R.id.section_advise).background.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN)

        // Default label; applyObjectiveData replaces it with the boolean wording when the constant
        // is not numeric.
        buttonNewValue.text = this.resources.getString(R.string.objective_new_value)
        // Advise
        val textColorPrimary = ColorManager.getColor(context, ColorManager.COLORS.textMainColor)
        findViewById<TextView>(R.id.textView_adviseTitle).setTextColor(textColorPrimary)
        val imageView2 = findViewById<ImageView>(R.id.imageView_adviseIcon)
        // The question-mark icon is generated in the same primary text color as the advice texts,
        // so icon and text match.
        imageView2.setImageDrawable(IconManager.generateIconWithColorValue(context, IconManager.IconCode.QuestionMark.code, textColorPrimary))
        findViewById<TextView>(R.id.textView_adviseMessage).setTextColor(textColorPrimary)

        findViewById<TextView>(R.id.textView_adviseMessage).setTextColor(textColorPrimary)
        // A missing chartDetail or flag in the config falls back to false.
        findViewById<ChartDateView>(R.id.chartDateView).showFullGraphPeriod = (ConfigManager.config.features.objective.chartDetail?.chartViewByFullPeriod?:false)
        findViewById<ChartDateView>(R.id.chartDateView).changeChartMode(ConstantsManager.getUserChartMode(this.context))

        // Button survey
        val button_survey = findViewById<Button>(R.id.button_survey)
        UiThemeManager.applyDefaultMainButton(button_survey)

        // The toolbar is configured last, once the scroll view it may attach to has been looked up
        // and styled.
        updateToolbar()
    }

    /**
     * Show objective data
     *
     * @param objectiveObject
     */
    override fun showObjectiveData(objectiveObject: ObjectiveObject_CouchBase) {
        // May be called from a background thread; all view changes happen inside
        // applyObjectiveData on the UI thread.
        HandlerUtils.runOnUiThread { applyObjectiveData(objectiveObject) }
    }

    /**
     * Apply objective data
     *
     * @param objectiveObject
     */
    private fun applyObjectiveData(objectiveObject: ObjectiveObject_CouchBase) {
        val textViewTitle: TextView = findViewById(R.id.textView_title)
        textViewTitle.text = objectiveObject.label

        val textViewDescription: TextView = findViewById(R.id.textView_evolutionMessage)
        textViewDescription.text =
            ObjectivesManager.getMessageEncouragementByProgression(objectiveObject)

        // The label falls back to the raw caseId when the case or its type label is null; when
        // caseId itself is null, textView_label keeps whatever text it already had.
        val caseId = ObjectivesManager.getCaseIdFromObjectiveObject(objectiveObject)
        if (caseId != null) {
            val textViewLabel: TextView = findViewById(R.id.textView_label)
            var title = caseId
            val case = CoreDatabaseReader.getCaseById(caseId)
            case?.getCaseTypeLabel()?.let { title = it }
            textViewLabel.text = title
        }

        val startDateString = objectiveObject.startDate
        val endDateString = objectiveObject.endDate
        // Both dates are required; if either is null, the progress view is hidden instead of being
        // given partial dates.
        if (startDateString != null && endDateString != null) {
            findViewById<ObjectiveProgressView>(R.id.objectiveProgressView).setDates(
                startDateString, endDateString)
        } else findViewById<ObjectiveProgressView>(R.id.objectiveProgressView).visibility = GONE

        val adviceText = objectiveObject.adviceText

        // Both null and empty advice hide the whole advice section.
        if (adviceText.isNullOrEmpty())
            findViewById<LinearLayout>(R.id.section_advise).visibility = GONE
        else {
            findViewById<LinearLayout>(R.id.section_advise).visibility = VISIBLE
            val textViewAdvise: TextView = findViewById(R.id.textView_adviseMessage)
            textViewAdvise.text = adviceText
        }

        val themeLinkIds = (objectiveObject.themeLinkId)
        if (themeLinkIds != null) {
            // Keep the last theme link id that has a main theme
            var themeLinkIdChosen = ""
            // Later ids overwrite earlier ones, so the last id with a main theme wins: with
            // "a;b;c", where a and c have main themes, c is chosen. If none qualify, "" is looked
            // up.
            themeLinkIds.split(";").forEach {
                val theme = CoreManager.getMainThemeOfThemeLinkId(it)
                if (theme != null) themeLinkIdChosen = it
            }

            val theme = CoreManager.getMainThemeOfThemeLinkId(themeLinkIdChosen)
            // The top image is replaced only when a bitmap is found; otherwise the layout's image
            // stays.
            val imageBitmap = theme?.getImageBitmap()
            if (imageBitmap != null)
                findViewById<ImageView>(R.id.imageView_topImage).setImageBitmap(imageBitmap)
        }

        val backgroundColor = ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor)
        val secondaryColor = ColorManager.getColor(context, ColorManager.COLORS.objectiveListSecondaryColor)

        // A null target becomes "0" and so 0f; a non-numeric string makes String.toFloat throw
        // NumberFormatException.
        val targetValueFloat = (objectiveObject.targetValue?:"0").toFloat()

        val initialValue = objectiveObject.initialValue?:"0"
        val lastValue = objectiveObject.lastValue

        val hdoId = objectiveObject.unitConstantId
        val constantId = objectiveObject.constantId
        // Builds the unit key from the two ids joined by '@'. For example, "h1" and "c2" give
        // "h1@c2", and a null id is rendered as "null" by the string template.
        var unitString = ObjectivesManager.getUnitAbb(context, "$hdoId@$constantId")

        val initialConstantValue = ObjectivesManager.getConstantValueFromText(initialValue).toFloat()

        // The unit is written inside the arc only when a unit abbreviation was found; the
        // non-numeric branch below later clears it.
        if (unitString != null) findViewById<CustomArcProgressView>(R.id.customArcProgress).setInsideText(unitString)

        val healthDataObject = if (constantId != null) ConstantsDatabaseReaderManager.getHealthDataById(constantId) else null

        // For a numeric constant the inside value is the parsed last value, with "0" used when it
        // is null. Otherwise it is the label matching the last value among the health data's
        // possible values, or "" when there is no health data.
        var insideValue = if (ObjectivesManager.isConstantTypeNumber(objectiveObject.constantId)) {
            ObjectivesManager.getConstantValueFromText(lastValue?:"0")
        } else healthDataObject?.let {
            ConstantsManager.getMeasureLabelByPossibleValuesWithCode(
                context,
                objectiveObject.lastValue,
                it
            )
        }?:""

        findViewById<CustomArcProgressView>(R.id.customArcProgress).setArcWidth(CustomArcProgressView.ArcWidth.MidLarge)
        // Target and initial values are truncated to Int, so 7.9 becomes 7. A null progression is
        // passed as 0.
        findViewById<CustomArcProgressView>(R.id.customArcProgress).initArcBar(targetValueFloat.toInt(), insideValue, initialConstantValue.toInt(), objectiveObject.progression?:0, secondaryColor, backgroundColor)
        findViewById<CustomArcProgressView>(R.id.customArcProgress).invalidate()

        // Three display modes: a content objective, a non-numeric constant, or a numeric constant
        // that shows the chart and the new value button.
        if ((objectiveObject.type?:"") == ObjectivesManager.ObjectiveType.CONTENU.name) {
            // Content objective: hide the chart and the new value button, show the last value in the arc
            findViewById<ChartDateView>(R.id.chartDateView).visibility = GONE
            findViewById<Button>(R.id.button_newValue).visibility = GONE
            findViewById<CustomArcProgressView>(R.id.customArcProgress).setInsideValue(lastValue?:"")
        } else if (!ObjectivesManager.isConstantTypeNumber(objectiveObject.constantId)) {
            // In the non-numeric mode the button text is swapped and the unit text is cleared, but
            // chart and button visibility are left as they were.
            findViewById<Button>(R.id.button_newValue).text =
                this.resources.getString(R.string.objective_new_value_boolean)
            findViewById<CustomArcProgressView>(R.id.customArcProgress).setInsideText("")
        } else{
            // The numeric mode explicitly shows both, undoing any earlier hiding on this view.
            findViewById<ChartDateView>(R.id.chartDateView).visibility = VISIBLE
            findViewById<Button>(R.id.button_newValue).visibility = VISIBLE
        }
    }

    /** Get chart component */
    override val chartComponent: ChartDateView get() = findViewById(R.id.chartDateView)

    // ============================================================================================
    // OVERRIDE

    /** On finish inflate view, use this for analytics purpose */
    override fun onFinishInflate() {
        // Order matters: the children exist only after super.onFinishInflate, then the screen is
        // tracked, the children are themed and the listeners are attached.
        super.onFinishInflate()

        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)

        initView()
        initListener()
    }

    /**
     * Show chart
     *
     * @param visible
     */
    override fun showChart(visible: Boolean) {

        // The chart is hidden first and shown again only when visible is true, so false always
        // leaves it GONE.
        findViewById<ChartDateView>(R.id.chartDateView).visibility = View.GONE
        if (visible) {
            findViewById<ChartDateView>(R.id.chartDateView).visibility = View.VISIBLE
        }
    }

    /**
     * Show next data
     *
     * @param visibility
     */
    override fun showNextData(visibility: Boolean) {
        // Same hide-then-show pattern: the "more data" link is visible only while visibility is
        // true.
        findViewById<TextView>(R.id.button_more_dataView).visibility = View.GONE
        if (visibility) findViewById<TextView>(R.id.button_more_dataView).visibility = View.VISIBLE
    }

    /**
     * Update last value
     *
     * @param lastValue
     */
    override fun updateLastValue(lastValue: String) {
        // Posted to the UI thread, so the interactor can report a new value from any thread.
        HandlerUtils.runOnUiThread { applyLastValue(lastValue) }
    }

    /**
     * Apply last value
     *
     * @param lastValue
     */
    private fun applyLastValue(lastValue : String) {
        findViewById<CustomArcProgressView>(R.id.customArcProgress).setInsideValue(lastValue)
    }

    /** Update toolbar */
    private fun updateToolbar() {
        val toolbarObject = ConfigManager.getToolbarByRibName(
            ConfigManager.config.features.objective.toolbars, "objectiveDetail")

        // With a transparent toolbar background the toolbar slides with the scroll view; otherwise
        // no scroll behaviour is attached.
        if (toolbarObject?.backgroundColor == ColorManager.COLORS.transparentColor.name)
            ToolbarManager.manageSlidingByScroll(findViewById<NestedScrollView>(R.id.scrollView))

        // The toolbar is set up from the "objectiveDetail" entry of the objective toolbar config,
        // with the back label from resources.
        ToolbarManager.updateToolbarByRibModule(
            this.context, ConfigManager.config.features.objective.toolbars, "objectiveDetail",
            this.resources.getString(R.string.toolbar_retour)
        )
    }

    override fun showSurveyButton(visibility: Boolean, id: String?) {
        HandlerUtils.runOnUiThread { applySurveyButton(visibility, id) }
    }

    /**
     * Each visible call replaces the click listener, so a click always sends the id from the most
     * recent call.
     */
    private fun applySurveyButton(visibility: Boolean, id: String?) {
        if (visibility) {
            findViewById<Button>(R.id.button_survey).visibility = View.VISIBLE
            findViewById<Button>(R.id.button_survey).setOnClickListener { emitSurveyButtonClick(id, it) }
        } else findViewById<Button>(R.id.button_survey).visibility = View.GONE
    }

    private fun emitSurveyButtonClick(id: String?, view: View) {
        // The id may be null, and subscribers receive it unchanged as the payload.
        actionsListener.onNext(Pair(ACTIONS.surveyButtonClick, id))
    }
}
