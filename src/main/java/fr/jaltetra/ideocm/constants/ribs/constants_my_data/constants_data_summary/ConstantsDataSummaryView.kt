/*
 * Shows a health constant's latest and first measures, the change between them and a date chart,
 * and reports user actions upward. On inflation it tracks the screen, styles its labels, sets
 * placeholder texts and wires the new-value button and chart callbacks into one PublishSubject.
 * Each item on that subject is a pair of a LISTENER value and a payload, and it is exposed through
 * getActionsListener. The interactor drives the view through presenter methods.
 * initViewByConstantType hides the chart for non-numeric formats, showDataValues fills in the
 * values and computes the progression from the displayed texts, and the chart methods delegate to
 * the ChartDateView.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_summary

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.database.objects.MeasureObject_Couchbase
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseReaderManager
import fr.jaltetra.ideocm.constants.managers.ConstantsManager
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.views.ChartDateView
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.utils.NumberUtil

import java.time.OffsetDateTime

import io.reactivex.subjects.PublishSubject

class ConstantsDataSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ConstantsDataSummaryInteractor.ConstantsDataSummaryPresenter {
    /**
     * Payload by action: null for newValueButton and chartOptions, an Int data type for
     * addGraphLine and removeGraphLine, and a Pair of start and end OffsetDateTime for
     * chartPeriodChanged. A PublishSubject emits only to observers subscribed at that moment, so
     * actions sent before a subscription exists are lost.
     */
    private val actionsListener = PublishSubject.create<Pair<Any, Any?>>()
    override fun getActionsListener(): PublishSubject<Pair<Any, Any?>> = actionsListener
    /**
     * Key of this screen, passed to AnalyticsManager.trackScreen in onFinishInflate.
     */
    val SCREEN_KEY: String = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.CONSTANTE_DETAIL_SUMMARY.name

    private fun initView() {
        this.setBackgroundColor(Color.WHITE)

        // init text information
        this.findViewById<TextView>(R.id.textView_dataStartLabel)
            .setText(this.resources.getString(R.string.constants_myData_summary_start_label))
        this.findViewById<TextView>(R.id.textView_dataProgressLabel)
            .setText(this.resources.getString(R.string.constants_myData_summary_progress_label))
        (this.findViewById<TextView>(R.id.button_newValue) as Button)
            .setText(ConfigManager.getConfig().features.constantes.addValueText ?: "")

        // init chart module
        this.findViewById<ChartDateView>(R.id.chartDateView).showBottomText(this.resources.getString(R.string.constants_myData_summary_info_chart))
        // The initial chart mode comes from ConstantsManager.getUserChartMode for this context.
        this.findViewById<ChartDateView>(R.id.chartDateView).changeChartMode(ConstantsManager.getUserChartMode(context))

        // hide/show zone

        this.findViewById<TextView>(R.id.textView_dataValue)
            .setText(this.resources.getString(R.string.constants_myData_summary_no_data))
        // Both value fields show the no-data text until showDataValues replaces them.
        this.findViewById<TextView>(R.id.textView_dataStartValue)
            .setText(this.resources.getString(R.string.constants_myData_summary_no_data))

        // The progression section starts hidden. Only showDataValues makes it visible, and only
        // after computing a numeric evolution.
        this.findViewById<LinearLayout>(R.id.section_dataProgression).visibility = View.GONE

        // update main color
        val lastLabel : TextView = this.findViewById(R.id.textView_lastLabel)
        lastLabel.setTextColor(ColorManager.getColor(this.context, ColorManager.COLORS.textSecondaryColor))

        val dataValue : TextView = this.findViewById(R.id.textView_dataValue)
        dataValue.setTextColor(ColorManager.getColor(this.context, ColorManager.COLORS.textMainColor))

        val dataUnit : TextView = this.findViewById(R.id.textView_dataUnit)
        dataUnit.setTextColor(ColorManager.getColor(this.context, ColorManager.COLORS.textSecondaryColor))

        val dataStartLabel : TextView = this.findViewById(R.id.textView_dataStartLabel)
        dataStartLabel.setTextColor(ColorManager.getColor(this.context, ColorManager.COLORS.textSecondaryColor))

        val dataStartValue : TextView = this.findViewById(R.id.textView_dataStartValue)
        dataStartValue.setTextColor(ColorManager.getColor(this.context, ColorManager.COLORS.textMainColor))

        val dataProgressLabel : TextView = this.findViewById(R.id.textView_dataProgressLabel)
        dataProgressLabel.setTextColor(ColorManager.getColor(this.context, ColorManager.COLORS.textSecondaryColor))

        val dataProgressValue : TextView = this.findViewById(R.id.textView_dataProgressValue)
        dataProgressValue.setTextColor(ColorManager.getColor(this.context, ColorManager.COLORS.textMainColor))

        this.findViewById<LinearLayout>(R.id.section_dataProgressToday)
            .setBackgroundColor(ColorManager.getColor(this.context, ColorManager.COLORS.greyBackgroundColor))
        this.findViewById<LinearLayout>(R.id.section_dataProgressStart)
            .setBackgroundColor(ColorManager.getColor(this.context, ColorManager.COLORS.greyBackgroundColor))
        this.findViewById<LinearLayout>(R.id.section_dataProgression)
            .setBackgroundColor(ColorManager.getColor(this.context, ColorManager.COLORS.greyBackgroundColor))

        UiThemeManager.applyDefaultMainButton(this.findViewById<Button>(R.id.button_newValue))

        // The configuration flag chartViewByFullPeriod is copied onto the chart's
        // showFullGraphPeriod.
        this.findViewById<ChartDateView>(R.id.chartDateView).showFullGraphPeriod = (ConfigManager.getConfig().features.constantes.chartViewByFullPeriod)

        updateToolbar()
    }

    private fun initListener() {
        // A tap emits Pair(newValueButton, null).
        this.findViewById<Button>(R.id.button_newValue).setOnClickListener { actionsListener.onNext(Pair(LISTENER.newValueButton, null)) }
        this.findViewById<ChartDateView>(R.id.chartDateView).setListener(object : ChartDateView.ChartActionListener{
            override fun addDataOnChart(typeData: Int) {
                actionsListener.onNext(Pair(LISTENER.addGraphLine, typeData))
            }

            override fun onOptionClick() {
                actionsListener.onNext(Pair(LISTENER.chartOptions, null))
            }

            // Both period bounds are sent together as one Pair payload.
            override fun onPeriodChange(startDate: OffsetDateTime, endDate: OffsetDateTime) {
                actionsListener.onNext(Pair(LISTENER.chartPeriodChanged, Pair(startDate, endDate)))
            }

            override fun removeDataOnChart(typeData: Int) {
                actionsListener.onNext(Pair(LISTENER.removeGraphLine, typeData))
            }
        }
        )
    }

    private fun updateToolbar() {
    }

    override fun showToolbarTitle(title: String?) {
    }

    /**
     * If lastData.measureDate is null, the label keeps its previous text. Otherwise it shows the
     * today string for a date that is today, or the simple date string.
     */
    override fun showDataValues(lastData: MeasureObject_Couchbase, firstData: MeasureObject_Couchbase) {
        lastData.measureDate?.let {
            if (DateUtil.isToday(it)) {
                this.findViewById<TextView>(R.id.textView_lastLabel)
                    .setText(this.resources.getString(R.string.today))
            } else {
                this.findViewById<TextView>(R.id.textView_lastLabel).setText(DateUtil.getSimpleStringDate(it))
            }
        }

        // The unit text is set only when the measure has a unitId and the reference unit has a
        // non-null abbreviation.
        if(lastData.unitId != null){
            ConstantsManager.getReferenceUnit(lastData).abbreviation?.let {
                this.findViewById<TextView>(R.id.textView_dataUnit).setText(it)
            }
        }

        // lastData.constantId must be non-null, or !! throws a NullPointerException.
        val healthDataLocal = ConstantsDatabaseReaderManager.getHealthDataById(lastData.constantId!!)
        // The rounding stays 0 when no health data is found or it has no decimalNumber. For
        // example, a decimalNumber of 1 makes rounding 1.
        var rounding = 0
        healthDataLocal?.decimalNumber?.let {
            rounding = it.toInt()
        }

        // Both values are formatted in the reference unit. These texts are later parsed again to
        // compute the evolution.
        this.findViewById<TextView>(R.id.textView_dataValue).setText(ConstantsManager.getMeasureValueByReferenceUnit(context, lastData))

        this.findViewById<TextView>(R.id.textView_dataStartValue).setText(ConstantsManager.getMeasureValueByReferenceUnit(context, firstData))

        if(healthDataLocal != null){
            // Non-number constants, and constants with a non-empty possible-values list, show "-"
            // and return early. The progression section is left in whatever visibility it had,
            // which is hidden after initView.
            if(!ConstantsManager.isNumberType(healthDataLocal.id!!) || !healthDataLocal.possibleValuesIdList.isNullOrEmpty()){
                this.findViewById<TextView>(R.id.textView_dataProgressValue).text = "-"
                return
            }

            // The evolution is last minus first, parsed back from the displayed texts. A text that
            // is not a valid Float, such as the no-data placeholder, throws NumberFormatException.
            // For example, "72.5" and "70" give 2.5 before rounding. When healthDataLocal is null,
            // this block is skipped and the section stays hidden.
            val evolution = NumberUtil.roundWithDigitNumber((this.findViewById<TextView>(R.id.textView_dataValue).text.toString().toFloat() - this.findViewById<TextView>(R.id.textView_dataStartValue).text.toString().toFloat()), rounding)
            this.findViewById<LinearLayout>(R.id.section_dataProgression).visibility = View.VISIBLE
            var evolutionString = evolution.toString()
            evolutionString = StringManager.replaceUselessDecimalNumber(evolutionString)

            // Only a strictly positive evolution gets a "+" prefix. For example, 2.5 shows "+2.5".
            // A negative value already carries its own minus sign from toString, and zero is shown
            // without a sign.
            if(evolution > 0){
                this.findViewById<TextView>(R.id.textView_dataProgressValue).text = "+$evolutionString"
            }
            else{
                this.findViewById<TextView>(R.id.textView_dataProgressValue).text = evolutionString
            }
        }

    }

    /**
     * Used when there are no measures: the placeholder texts from initView stay, but they are
     * shown smaller, and the main value loses its layout typeface.
     */
    override fun initNoValuesCase() {
        this.findViewById<TextView>(R.id.textView_dataValue).textSize = 18f
        this.findViewById<TextView>(R.id.textView_dataValue).setTypeface(Typeface.DEFAULT)

        this.findViewById<TextView>(R.id.textView_dataStartValue).textSize = 15f
    }

    override fun initViewByConstantType(constantType: String) {
        // The STRING, BOOLEAN and DATE formats hide the chart zone and the progression section and
        // enlarge both value texts. Any other format leaves the layout unchanged.
        if(constantType == ConstantsManager.ConstantFormat.STRING.name || constantType == ConstantsManager.ConstantFormat.BOOLEAN.name || constantType == ConstantsManager.ConstantFormat.DATE.name){
            this.findViewById<LinearLayout>(R.id.lLayout_chartZone).visibility = View.GONE
            this.findViewById<LinearLayout>(R.id.section_dataProgression).visibility = View.GONE

            this.findViewById<TextView>(R.id.textView_dataValue).textSize = 20f
            this.findViewById<TextView>(R.id.textView_dataStartValue).textSize = 18f
        }
    }

    /**
     * Gives the interactor direct access to the chart.
     */
    override fun getChartView(): ChartDateView
        = this.findViewById<ChartDateView>(R.id.chartDateView)

    override fun showChartLoading(isOpen: Boolean) {
        this.findViewById<ChartDateView>(R.id.chartDateView).showChartLoading(isOpen)
    }

    override fun getChartPeriodText(): String
        = this.findViewById<ChartDateView>(R.id.chartDateView).chartPeriodText

    override fun showChartDataOptions(itemList: MutableList<String>) {
        this.findViewById<ChartDateView>(R.id.chartDateView).showChartDataOptions(itemList)
    }

    /**
     * This runs after the XML children are inflated, so the findViewById calls in initView and
     * initListener can find them. Styling is done before the listeners are attached.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)

        initView()
        initListener()
    }

    /**
     * First element of every pair on the actions subject, which tells the interactor which control
     * fired.
     */
    enum class LISTENER{
        newValueButton,
        chartPeriodChanged,
        chartOptions,
        addGraphLine,
        removeGraphLine
    }
}
