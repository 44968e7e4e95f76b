/*
 * Drives a screen that summarises one health constant: it resolves a case id, reads the constant's
 * stored measures, tells the presenter which layout and values to show, and keeps a chart of that
 * constant and optional extra constants in step with the chosen period. View events arrive as
 * (LISTENER, payload) pairs from the presenter's action subject, and chart-mode choices arrive
 * from BottomSheetManager; both are subscribed in didBecomeActive and disposed in
 * willResignActive. A period change first draws from the local database, then fetches measures by
 * webservice and draws again when they arrive. The period text captured at request time guards
 * each draw, so a late answer for a period the user has left is dropped. Per-constant value sums
 * of the last drawn chart let an unchanged redraw be skipped.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_summary

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.constants.database.objects.HealthDataObject_Couchbase
import fr.jaltetra.ideocm.constants.database.objects.MeasureObject
import fr.jaltetra.ideocm.constants.database.objects.MeasureObject_Couchbase
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseReaderManager
import fr.jaltetra.ideocm.constants.managers.ConstantsManager
import fr.jaltetra.ideocm.constants.`object`.InputConstantsDetailData
import fr.jaltetra.ideocm.core.ActionEnum
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.views.ChartDateView
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.root.managers.RootManager
import java.time.OffsetDateTime
import java.time.ZoneOffset
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.subjects.PublishSubject

class ConstantsDataSummaryInteractor : Interactor<ConstantsDataSummaryInteractor.ConstantsDataSummaryPresenter, ConstantsDataSummaryRouter>() {

    @Inject lateinit var presenter: ConstantsDataSummaryPresenter
    @Inject @field:Named("input") lateinit var input: InputConstantsDetailData

    /**
     * Holds the subscriptions made in didBecomeActive; willResignActive disposes it rather than
     * clearing it.
     */
    var actionsDisposable = CompositeDisposable()

    /**
     * Extra constants offered as optional chart lines. An Int sent with addGraphLine or
     * removeGraphLine is a position in this list, which matches the label list sent to
     * showChartDataOptions because both lists are appended together.
     */
    val otherHdataList = mutableListOf<HealthDataObject_Couchbase>()
    /**
     * Constants currently drawn on the chart, starting with the screen's own constant when the
     * database has it.
     */
    val activeChartHdataList = mutableListOf<HealthDataObject_Couchbase>()

    /**
     * Sum of measure values per constant id for the chart last computed; the worker thread in
     * prepareChartData writes it and hasToUpdateChart reads it, so each access locks on the map.
     */
    val shownMeasuresSumMap = mutableMapOf<String, Double>()

    /**
     * -1 means no case is known; loadMeasures then does nothing unless the user is pro.
     */
    var caseID = -1

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // For a patient with no stored cases, caseID is set only inside the webservice callback,
        // which then loads the measures.
        if (User.getInstance().isPatient() && CareTeamListHelpers.isCasesEmpty(User)) {
            // Get patient cases
            RootManager.getAndStorePatientCasesIdByWs(
                router.view.context,
                object : CoreInterfaces.ActionHandler {
                    override fun onSuccess(any: Any?) {
                        // A patient without any case keeps caseID at -1, as the dashboard does.
                        if (!CareTeamListHelpers.isCasesEmpty(User)) {
                            // The first case id is read as a String and parsed, so a non-numeric
                            // id throws here.
                            caseID = (CareTeamListHelpers.getFirstCaseId(User) as String).toInt()
                            // Needed because the loadMeasures call at the end of didBecomeActive
                            // ran while caseID was still -1.
                            loadMeasures()
                        }
                    }

                    override fun onFailure(any: Any?) {
                        // caseID stays -1 here, so a patient who is not pro gets no measures on
                        // this screen.
                        UiDisplayerManager.showSimpleLongSnackBar(router.view.resources.getString(R.string.constants_myData_no_cases_issues))
                    }
                },
                User.getInstance().idNat
            )
        } else {
            if (User.getInstance().isPatient()) {
                caseID =
                    (CareTeamListHelpers.getFirstCaseId(User) as String).toInt()
            } else {
                if (input is InputConstantsDetailData) {
                    // For non-patients the case comes from the input; a missing case or id leaves
                    // -1, which loadMeasures accepts only for pro users.
                    caseID = if (input.caseObject?.id != null) {
                        input.caseObject!!.id!!.toInt()
                    } else {
                        -1
                    }
                }
            }
        }

        // Subscribers to updates
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { backPressManager -> backPressManager.defaultBackPressManagement() },
            presenter.getActionsListener().subscribe { action -> manageActions(action.first as ConstantsDataSummaryView.LISTENER, action.second) },
        )

        // Each choice is a pair whose first element is the action name; only the chart-mode names
        // change anything.
        actionsDisposable.add(BottomSheetManager.getBottomSheetItemListener().subscribe { choice -> manageBottomSheetClick(choice.first as String) })

        // While a case fetch is pending, this call sees caseID at -1 and returns early for non-pro
        // users; the webservice callback runs it again.
        loadMeasures()
    }

    private fun loadMeasures() {
        // Pro users load measures even without a case; everyone else needs a resolved case id.
        if (caseID >= 0 || User.getInstance().isPro()) {
            if (input.constantId != null) {
                // Get measures for constant
                val measuresByConstantId = if (User.getInstance().isPatient()) {
                    // Patients read their own measures; for others the read is filtered by the
                    // input's patientId.
                    ConstantsDatabaseReaderManager.getMeasuresByConstantId(input.constantId!!, null)
                } else {
                    ConstantsDatabaseReaderManager.getMeasuresByConstantIdAndPatientId(input.constantId!!, input.patientId, null)
                }

                val hdata = ConstantsDatabaseReaderManager.getHealthDataById(input.constantId!!)
                if (hdata != null) {
                    // Added to an empty list, so the screen's constant becomes the first chart
                    // line.
                    activeChartHdataList.add(hdata)
                }

                if (measuresByConstantId.isNotEmpty()) {
                    // The list's first and last elements are passed in that order, matching the
                    // presenter's lastMeasure and firstMeasure parameters.
                    presenter.showDataValues(measuresByConstantId.first(), measuresByConstantId.last())

                    if (hdata != null) {
                        // Get last measure for data
                        var lastDataMeasure: MeasureObject? = null

                        if (measuresByConstantId.isNotEmpty()) {
                            measuresByConstantId.forEach { measure ->
                                if (lastDataMeasure == null || (measure.measureDate?.isAfter(lastDataMeasure!!.measureDate) == true)) {
                                    lastDataMeasure = measure
                                }
                            }
                        }

                        // Only numeric constants without a fixed set of possible values get a
                        // chart and a list of other constants to overlay.
                        if (ConstantsManager.isNumberType(hdata.id!!) && (hdata.possibleValuesIdList == null || hdata.possibleValuesIdList!!.isEmpty())) {
                            // Other constants available to show in graph
                            presenter.getChartView().initDateAndPeriod()
                            prepareChartDataOptionShowing()
                        }
                    }
                } else {
                    // With no measures, the chart setup above is skipped entirely.
                    presenter.initNoValuesCase()
                }

                if (hdata != null && hdata.format != null) {
                    // A constant with possible values is shown as STRING whatever its declared
                    // format; a number-format constant with choice ids still gets the string
                    // layout.
                    val formatName = if (hdata.possibleValuesIdList != null && hdata.possibleValuesIdList!!.isNotEmpty()) {
                        ConstantsManager.ConstantFormat.STRING.name
                    } else {
                        hdata.format!!
                    }
                    presenter.initViewByConstantType(formatName)
                }
            }

        }
    }

    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
    }

    /*
     *
     *
     * Live data & action listeners
     *
     *
     */

    private fun manageBottomSheetClick(choice: String) {
        val currentChartMode = presenter.getChartView().currentChartMode
        val chartModeChoice = when (choice) {
            ActionEnum.chartByDay.name -> ChartDateView.ChartMode.chartByDay
            ActionEnum.chartByWeek.name -> ChartDateView.ChartMode.chartByWeek
            ActionEnum.chartByMonth.name -> ChartDateView.ChartMode.chartByMonth
            ActionEnum.chartByYear.name -> ChartDateView.ChartMode.chartByYear
            else -> currentChartMode
        }

        // An unknown choice maps to the current mode and returns here, as does picking the mode
        // already shown.
        if (currentChartMode == chartModeChoice) return

        presenter.getChartView().changeChartMode(chartModeChoice)
        // The chosen mode is saved before the date and period are rebuilt for it.
        ConstantsManager.saveUserChartMode(router.view.context, chartModeChoice)
        presenter.getChartView().initDateAndPeriod()
    }

    @Suppress("UNCHECKED_CAST")
    private fun manageActions(actionRequested: ConstantsDataSummaryView.LISTENER, info: Any?) {
        when (actionRequested) {
            ConstantsDataSummaryView.LISTENER.chartOptions -> showChartOptions()
            ConstantsDataSummaryView.LISTENER.chartPeriodChanged -> {
                // Consult database
                val chartPeriod = info as Pair<OffsetDateTime, OffsetDateTime>
                manageChartPeriodChange(chartPeriod.first, chartPeriod.second)
            }
            ConstantsDataSummaryView.LISTENER.newValueButton -> router.attachNewValue(input)
            // Both graph-line actions carry an Int position into otherHdataList.
            ConstantsDataSummaryView.LISTENER.addGraphLine -> manageAdditionOfGraphLine(info as Int)
            ConstantsDataSummaryView.LISTENER.removeGraphLine -> manageDeletionOfGraphLine(info as Int)
            else -> { /* Do nothing */ }
        }
    }

    private fun manageAdditionOfGraphLine(newGraphLineConstantPosition: Int) {
        val healthDataObject = otherHdataList[newGraphLineConstantPosition]
        activeChartHdataList.add(healthDataObject)

        val chartPeriod = presenter.getChartView().currentPeriod
        // Re-running the current period makes the new constant get fetched and drawn together with
        // the existing lines.
        manageChartPeriodChange(chartPeriod.first, chartPeriod.second)
    }

    private fun manageChartPeriodChange(startDate: OffsetDateTime, endDate: OffsetDateTime) {
        // Draws at once from local data, then fetches from the webservice and draws again; both
        // draws carry the same period text as their staleness token.
        prepareChartData(activeChartHdataList, startDate, endDate, presenter.getChartPeriodText())

        // Constants with a null id stay in the chart list but are left out of the fetch.
        val constantList = mutableListOf<String>()
        activeChartHdataList.forEach { healthDataObject ->
            if (healthDataObject.id != null) {
                constantList.add(healthDataObject.id!!)
            }
        }

        fetchHdataMeasures(constantList, startDate, endDate, presenter.getChartPeriodText())
    }

    private fun fetchHdataMeasures(constants: List<String>, startDate: OffsetDateTime, endDate: OffsetDateTime, dataShowingRef: String) {
        // Fetch measures by webservice for displayed wording
        presenter.showChartLoading(true)

        // Pro users fetch for the input's patient, patients for themselves.
        val idNat = if (User.getInstance().isPro()) {
            input.patientId ?: ""
        } else {
            User.getInstance().idNat
        }

        // withOffsetSameInstant keeps the instant and converts the wall-clock time, so
        // 10:00+02:00 becomes 08:00Z.
        val startDateUTC = startDate.withOffsetSameInstant(ZoneOffset.UTC)
        val endDateUTC = endDate.withOffsetSameInstant(ZoneOffset.UTC)

        // Fetch constants related measures
        ConstantsManager.fetchAndStoreMeasuresByConstantId(
            router.view.context,
            object : CoreInterfaces.ActionHandler {
                override fun onSuccess(any: Any?) {
                    // The answer can arrive after the interactor is detached; then the view is
                    // left untouched.
                    if (isAttached) {
                        // dataShowingRef is the period text from when the fetch began, so
                        // prepareChartData drops this result if the period has since changed.
                        prepareChartData(activeChartHdataList, startDate, endDate, dataShowingRef)
                    }
                }

                override fun onFailure(any: Any?) {
                    if (isAttached) {
                        presenter.showChartLoading(false)
                    }
                }
            },
            constants, idNat, startDateUTC, endDateUTC
        )
    }

    private fun manageDeletionOfGraphLine(indexOfGraphLine: Int) {
        val healthDataObject = otherHdataList[indexOfGraphLine]
        // Removal does not refetch; the removed constant's sum stays in shownMeasuresSumMap until
        // the next draw, and the resulting size mismatch makes hasToUpdateChart force that draw.
        activeChartHdataList.remove(healthDataObject)
        presenter.getChartView().removeChartLineById(healthDataObject.id!!)
    }

    private fun manageToolbarActions(action: String?) {}

    // Constants chart options

    private fun prepareChartDataOptionShowing() {
        // Candidates are the dashboard-flagged health data, minus the screen's own constant,
        // constants with a null id and non-numeric ones.
        val otherData = ConstantsDatabaseReaderManager.getAllHealthDataWithDashboardParam(true)

        val dataList = mutableListOf<String>()
        otherData.forEach { healthDataObject ->
            if (healthDataObject.id != input.constantId && healthDataObject.id != null) {
                if (ConstantsManager.isNumberType(healthDataObject.id!!)) {
                    otherHdataList.add(healthDataObject)
                    dataList.add(healthDataObject.label ?: "Data")
                }
            }
        }

        presenter.showChartDataOptions(dataList)
    }

    private fun showChartOptions() {
        BottomSheetManager.showBottomSheetWithActions(
            router.view.context,
            ConfigManager.config.features.constantes.chartOptions
        )
    }

    private fun prepareChartData(hDataList: MutableList<HealthDataObject_Couchbase>, startDate: OffsetDateTime, endDate: OffsetDateTime, dataShowingRef: String) {
        // Prevent old data creating error
        if (dataShowingRef != presenter.getChartPeriodText()) {
            presenter.showChartLoading(false)
            return
        }

        // A chart that already shows data is redrawn only when hasToUpdateChart finds a different
        // set of constants or a changed sum.
        if (presenter.getChartView().hasDataOnGraph() && !hasToUpdateChart(hDataList, startDate, endDate)) {
            presenter.showChartLoading(false)
            return
        }

        // The chart lines are built on a new thread, but hasToUpdateChart above still queries the
        // database on the calling thread.
        Thread {
            val (newChartLines, measuresSumMap) = ConstantsManager.getChartLinesFromDb(
                router.view.context,
                presenter.getChartView(), hDataList, startDate, endDate,
                if (User.getInstance().isPatient()) null else input.patientId
            )

            // The sums are replaced as a whole, so they describe exactly the lines about to be
            // drawn.
            synchronized(shownMeasuresSumMap) {
                shownMeasuresSumMap.clear()
                shownMeasuresSumMap.putAll(measuresSumMap)
            }

            // Return of right thread for view updating
            HandlerUtils.runOnUiThread(Runnable { presenter.getChartView().showChartData(newChartLines, hDataList, startDate, endDate) })
        }.start()
    }

    private fun hasToUpdateChart(hDataList: MutableList<HealthDataObject_Couchbase>, startDate: OffsetDateTime, endDate: OffsetDateTime): Boolean {
        var hasToUpdate = true
        // Copied under the lock so the comparison does not race the worker thread's write.
        val shownSums = synchronized(shownMeasuresSumMap) { shownMeasuresSumMap.toMap() }

        // If the number of constants differs, or no sums exist yet, the result stays true without
        // any query.
        if (shownSums.size == hDataList.size && shownSums.isNotEmpty()) {
            for (healthData in hDataList) {
                val measuresList = if (User.getInstance().isPatient()) {
                    ConstantsDatabaseReaderManager.getMeasuresByConstantAndDate(healthData.id!!, startDate, endDate)
                } else {
                    ConstantsDatabaseReaderManager.getMeasuresByConstantAndDate(healthData.id!!, startDate, endDate, input.patientId)
                }

                // With shown sums {a: 12.0}, measures of a in range valued 5 and 7 give 12.0, so a
                // needs no redraw; a new value of 3 gives 15.0 and forces one. A constant absent
                // from the map compares null with a Double and also forces one.
                var measureValuesIdx = 0.0
                measuresList.forEach { measureObject ->
                    measureObject.value?.let {
                        measureValuesIdx += it.toDouble()
                    }
                }

                // Any differing sum means the chart is outdated
                hasToUpdate = shownSums[healthData.id!!] != measureValuesIdx

                // The first mismatch decides; only when every constant matches does false come
                // back.
                if (hasToUpdate) {
                    break
                }
            }
        }

        return hasToUpdate
    }

    /*
     *
     * RIB implementation helper
     *
     */
    interface ConstantsDataSummaryPresenter {
        fun showChartDataOptions(optionList: MutableList<String>)
        fun showDataValues(lastMeasure: MeasureObject_Couchbase, firstMeasure: MeasureObject_Couchbase)
        /**
         * Each item pairs a ConstantsDataSummaryView.LISTENER value with its payload, which
         * manageActions casts by action.
         */
        fun getActionsListener(): PublishSubject<Pair<Any, Any?>>
        /**
         * This text serves as the staleness token that prepareChartData compares against the
         * current one.
         */
        fun getChartPeriodText(): String
        fun getChartView(): ChartDateView
        fun initViewByConstantType(type: String)
        fun initNoValuesCase()
        fun showToolbarTitle(title: String?)
        fun showChartLoading(shouldShow: Boolean)
    }
}
