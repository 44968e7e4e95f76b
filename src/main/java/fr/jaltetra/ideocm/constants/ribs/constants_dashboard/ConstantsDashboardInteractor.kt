/*
 * Drives the constants dashboard in two modes, chosen by the synchronizedDashboard config flag. In
 * synchronized mode the list is built from health data grouped by objective state and refreshed
 * through a chain of web-service calls; customization goes through server preferences, fetched and
 * saved with the organization id. Otherwise the list is built from local health data filtered by
 * the patient's case type and refreshed through a measures call; customization rewrites
 * orderInDashboard locally. Both modes fill dataOverview and post a runnable that hands it, the
 * value computer and the action listener to the presenter. The value computer caches measure pairs
 * per constant until pull-to-refresh clears them.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_dashboard

import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.DashBoardPreferences
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.database.objects.HealthDataObject_Couchbase
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.dashboard_customizer.DashboardCustomizerInput
import java.util.Comparator
import android.view.View
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ConstantProxy
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.HealthDataFullVariableProxy
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ValueResponse
import com.uber.rib.core.Bundle
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.constants.database.objects.HealthDataObject
import fr.jaltetra.ideocm.constants.database.objects.MeasureObject_Couchbase
import fr.jaltetra.ideocm.constants.managers.ConstantsActionsManager
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseReaderManager
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseWriterManager
import fr.jaltetra.ideocm.constants.managers.ConstantsManager
import fr.jaltetra.ideocm.constants.managers.ConstantsWebserviceManager
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.utils.NumberUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.dashboard_customizer.DashboardEntry
import fr.jaltetra.ideocm.root.managers.RootManager
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class ConstantsDashboardInteractor :
    Interactor<ConstantsDashboardInteractor.ConstantsOverviewPresenter, ConstantsDashboardRouter>() {

    /**
     * The casts throw ClassCastException on other element types. compareValues puts null labels
     * before non-null ones.
     */
    class PreferencesLabelComparator <T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int =
            compareValues((o1 as DashBoardPreferences).label, (o2 as DashBoardPreferences).label)
    }

    /**
     * Same ordering as PreferencesLabelComparator, applied to HealthDataObject_Couchbase labels;
     * used to sort each objective group in instantiateListFromPPATData.
     */
    class PpatLabelComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int =
            compareValues( (o1 as HealthDataObject_Couchbase).label, (o2 as HealthDataObject_Couchbase).label)

    }

    /**
     * Implemented by the dashboard view, which the builder's module binds as this interactor's
     * presenter.
     */
    interface ConstantsOverviewPresenter {
        fun instantiateListOverview(config: Config, sections: Array<Section>, listRubric: Array<LinkedHashMap<Any, Any>>, recyclerViewActionsListener: RecyclerViewActionsListener, valueComputer: ValueComputer, positionListDashboard: Int)
        fun clearAllElements()
        fun loadData()
        fun showCustomDashboardText()
        fun initCustomDashboardAction(listener: View.OnClickListener)
        fun hideCustomDashboardButton()
        fun setEnableButton(value: Boolean)
        fun getEnableButton(): Boolean
        fun scrollToTop()
    }

    /**
     * Validation handler for synchronized mode: it saves the chosen in-dashboard ids as server
     * preferences. The button stays disabled until setDashboardPreferences either pops the screen
     * or re-enables the button after a failed save.
     */
    class ManageDashboardPreferencesListener(
        interactor: ConstantsDashboardInteractor
    ) : DashboardCustomizerInput.DashboardCustomizerListener {

        private val interactor = interactor
        override fun onValidation(inDashboardIdList: List<String>, outDashboardIdList: List<String>) {
            val interactorLocal = interactor
            // the button is disabled so that repeated validations are ignored
            if(interactorLocal.presenter.getEnableButton()) {
                interactorLocal.presenter.setEnableButton(false)
                // The thread only posts back to the UI thread, so getOrganizationId, its progress
                // dialog and the save all start on the UI thread.
                Thread {
                    HandlerUtils.runOnUiThread(
                        Runnable {
                            interactorLocal.getOrganizationId(
                                true,
                                inDashboardIdList
                            )
                        })
                }.start()
            }
        }
    }

    /**
     * Validation handler for local mode: the new order is written to the database off the UI
     * thread. Only after the write does the UI thread show the confirmation and pop the top
     * screen.
     */
    class ManageDashboardCustomizationListener(
        interactor: ConstantsDashboardInteractor
    ) : DashboardCustomizerInput.DashboardCustomizerListener {

        private val interactor = interactor
        override fun onValidation(inDashboardIdList: List<String>, outDashboardIdList: List<String>) {
            val interactorLocal = interactor
            Thread {
                interactorLocal.manageDashboardOrderChange(
                    Pair(
                        inDashboardIdList,
                        outDashboardIdList
                    )
                )

                HandlerUtils.runOnUiThread(
                    Runnable {
                        val t = interactorLocal.router.view.resources.getString(
                            R.string.change_done)
                        UiDisplayerManager.showSimpleShortSnackBar(
                            t
                        )
                        // Pops the top screen of the shared stack; the customizer was pushed onto
                        // it by attachDashBoardCustomizer.
                        interactorLocal.router.screenStack.popScreen()

                    })

            }.start()

        }
    }

    /**
     * Receives the outcome of ConstantsActionsManager.manageAction. Only a retryable onCantProcess
     * does anything: it hands the first action back to manageSpecificRibAction with the clicked id
     * and its health data, which may be null.
     */
    class PerformActionOnModelListener( interactor: ConstantsDashboardInteractor,
                                        actions : Array<String>, identifiant: Any,
                                        healthData:  HealthDataObject_Couchbase? )
        : CoreInterfaces.ActionHandler {

        val identifiant = identifiant
        val interactor = interactor
        val actions = actions
        val healthData = healthData

        override fun onSuccess(data: Any?) {
        }

        override fun onFailure(data: Any?) {
        }

        override fun onCantProcess(retryable: Boolean) {
            if (retryable)
                interactor.manageSpecificRibAction(actions[0], Pair(identifiant, healthData))
        }
    }

    /**
     * Injected from the parent component; manageSpecificRibAction calls it once an action has
     * passed its checks.
     */
    interface DashboardListener{
        fun goToNewValue(idConstant : String)
        fun goToMyData(healthDataObject : HealthDataObject_Couchbase)
    }

    @Inject
    lateinit var presenter: ConstantsOverviewPresenter

    @Inject lateinit var navBar: RootManager.RootInteraction

    @Inject
    lateinit var listener: DashboardListener


    /**
     * Latest health data shown. It is assigned in didBecomeActive before any refresh, and
     * fetchDataMeasure's failure path reuses it to redraw without new data.
     */
    lateinit var healthDataList : List<HealthDataObject_Couchbase>

    private var callWSHealthData: Call<List<ConstantProxy>>? = null
    /**
     * Set by fetchDataMeasure so that willResignActive can cancel a pending measures request.
     */
    private var callWSMeasure: Call<List<ValueResponse>>? = null


    /**
     * Rubrics passed to the presenter. Both build methods clear it and add exactly one map from
     * constant id to health data, whose insertion order is the display order.
     */
    private var dataOverview: MutableList<LinkedHashMap<Any, Any>> = ArrayList()

    /**
     * Holds the back-press subscription made in didBecomeActive; disposed in willResignActive.
     */
    var actionsDisposable: CompositeDisposable = CompositeDisposable()


    /**
     * Companion values are shared by every instance, so a rebuilt dashboard receives the last
     * position reported by the previous one.
     */
    companion object {

        /**
         * Last section position reported by the dashboard list.
         */
        var positionListDashboard: Int = 0

    }

    /**
     * Compared by name with the objectiveState of health data and the goalType of preferences, so
     * its names must match theirs. PRIMARY and MAIN are treated the same throughout this class.
     */
    enum class EnumObjectiveState {
        PRIMARY, MAIN, SECONDARY, NONE
    }



    /**
     * Map to manage last and first values for performing the difference between them.
     */
    val lastAndFirstValuesMap: MutableMap<String, Pair<MeasureObject_Couchbase?, MeasureObject_Couchbase?>> =
        LinkedHashMap()

    /**
     * Map to manage second last and last values for performing the difference between them.
     */
    val lastAndBeforeLastValuesMap: MutableMap<String, Pair<MeasureObject_Couchbase?, MeasureObject_Couchbase?>> =
        LinkedHashMap()

    /**
     * Retrieves the constant key class screen.
     */
    val SCREEN_KEY: String =
        KeyConfigAnalitycs.Companion.KEYCLASSCREEN.CONSTANTE_MODIFY_DASHBOARD.name



    /**
     * When the case ids must be fetched first, caseID is set only when that callback arrives. The
     * list built below can therefore run while caseID is still -1.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Back presses get the default handling while this interactor is active.
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() }
        )

        // Patients with no stored cases fetch them first; the first case id, parsed as an integer,
        // becomes caseID, and a failure only shows a message.
        if(User.instance.isPatient() && CareTeamListHelpers.isCasesEmpty(User)) {

            // get the case ids of the patient from the web service
            RootManager.getAndStorePatientCasesIdByWs(router.view.context, object : CoreInterfaces.ActionHandler {
                override fun onSuccess(data: Any?) {
                    if (User.instance.casesIdList.isNotEmpty()) {
                        caseID = Integer.parseInt(CareTeamListHelpers.getFirstCaseId(User) as String)
                    }
                }

                override fun onFailure(data: Any?) {
                    UiDisplayerManager.showSimpleLongSnackBar(router.view.resources.getString(R.string.constants_myData_no_cases_issues))
                }
            }, User.instance.idNat)
        }
        else if (User.instance.isPatient()) {
            // Patients whose cases are already stored take the first one directly; a non-numeric
            // id makes parseInt throw NumberFormatException.
            caseID = Integer.parseInt(CareTeamListHelpers.getFirstCaseId(User) as String)
        }

        // The flag picks both the data source and the builder. Synchronized mode uses dashboard
        // health data with the objective-based builder; local mode uses all health data flagged
        // for the dashboard with the case-type builder.
        val synchronizedDashboard = ConfigManager.config.features.constantes.synchronizedDashboard
        if (synchronizedDashboard) {
            healthDataList = ConstantsDatabaseReaderManager.getHealthDataDashboard(true)
            instantiateListFromPPATData(healthDataList)
        } else {
            healthDataList = ConstantsDatabaseReaderManager.getAllHealthDataWithDashboardParam(true)
            instantiateListOverview(healthDataList)
        }

        // In synchronized mode a config flag decides. Otherwise the constant config for the first
        // case's type decides, and customization stays allowed when there is no case, no type id,
        // no matching config or no value in it.
        val allowCustomization = if (synchronizedDashboard) {
            ConfigManager.config.features.constantes.allowSynchronizedDashboardCustomization
        } else {
            if (User.instance.casesIdList.isNotEmpty()) {
                val currentCase =
                    CoreDatabaseReader.getCaseById((CareTeamListHelpers.getFirstCaseId(User) as String).toString())
                val typeId = currentCase?.typeId
                typeId?.let { ConstantsManager.getMyConstantByCaseTypeId(it.toLong())
                    ?.allowDashboardCustomization } ?: true
            } else {
                true
            }
        }
        if (allowCustomization) {
            // Synchronized mode starts the organization-id and preferences fetch, which opens the
            // customizer once labels are loaded; local mode hides the nav bar and opens the
            // customizer at once.
            val listener = View.OnClickListener {
                if (synchronizedDashboard) {
                    getOrganizationId()
                } else {
                    navBar.hideNavBar()
                    manageDashboardCustomization()
                }
            }
            presenter.initCustomDashboardAction(listener)
            presenter.showCustomDashboardText()
        } else {
            presenter.hideCustomDashboardButton()
        }

        /** Reset scroll place */
        presenter.scrollToTop()
    }


    /**
     * Patient case id, -1 until resolved. fetchDataMeasure stores measures, and the before-last
     * measure cache loads, only when it is 0 or more.
     */
    var caseID : Int = -1

    /**
     * Refreshes the local-mode dashboard from the measures web service, and only patients send the
     * request. idNat is split at its first semicolon into case and patient parts: "12;34" gives
     * "12" and "34", and with no semicolon both parts are the whole string.
     */
    fun fetchDataMeasure() {
        val wscballback: WebserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (response.isSuccessful && response.body() != null) {
                    val list = response.body() as List<ValueResponse>
                    // Measures are stored and the list rebuilt only once caseID is known; an
                    // unsuccessful response or an unknown case rebuilds nothing.
                    if (caseID >= 0) {

                        // get the response values "proxies" and add it to the database
                        ConstantsDatabaseWriterManager.manageProxyResponse(
                            caseID,
                            list
                        )
                        healthDataList = ConstantsDatabaseReaderManager.getAllHealthDataWithDashboardParam(true)
                        instantiateListOverview(healthDataList)
                    }
                }
            }


            override fun onFailure(call: Call<*>, t: Throwable) {
                // A failed request redraws from the health data already loaded.
                instantiateListOverview(healthDataList)
                Timber.d(CareTeamListHelpers.appendRequest(call, StringBuilder("")))
            }
        }

        if (User.instance.isPatient()) {
            val idCase =
                User.instance.idNat.substringBefore(";")
            val idPatient =
                User.instance.idNat.substringAfter(";")
            callWSMeasure = ConstantsWebserviceManager.fetchMeasuresByConstant(
                wscballback,
                router.view.context,
                idCase,
                idPatient,
                null,
                true
            )
        }
    }

    /**
     * Builds the synchronized dashboard in three groups: PRIMARY and MAIN first, then SECONDARY,
     * then all others including a null state, each sorted by label. Every item is re-read from the
     * database and saved with the next orderInDashboard. With primaries B and A, secondary C and
     * other D, the orders are A=0, B=1, C=2, D=3. Ids missing from the database are skipped
     * without using an index.
     */
    fun instantiateListFromPPATData(healthDataList: List<HealthDataObject_Couchbase>) {
        val healthDataFinalList = ArrayList<HealthDataObject_Couchbase>()

        // 2C - remplir la liste avec les constantes sélectionnées par le patient
        val healthDataPrimary = healthDataList.filter {
            it.objectiveState?.name == EnumObjectiveState.PRIMARY.name ||
             it.objectiveState?.name == EnumObjectiveState.MAIN.name }.sortedWith(PpatLabelComparator())
        var index = 0
        healthDataPrimary.forEach {
            val map = ConstantsDatabaseReaderManager.getHealthDataById(it.id!!)
            if (map != null) {
                healthDataFinalList.add(map)
                map.orderInDashboard = index
                index++
                CoreDatabaseManager.sharedInstance.createAndSaveDocument(map.getMap())
            }
        }

        val healthDataSecondary = healthDataList.filter { it.objectiveState?.name == EnumObjectiveState.SECONDARY.name }.sortedWith(
            PpatLabelComparator()
        )
        healthDataSecondary.forEach {
            val map = ConstantsDatabaseReaderManager.getHealthDataById(it.id!!)
            if (map != null) {
                healthDataFinalList.add(map)
                map.orderInDashboard = index
                index++
                CoreDatabaseManager.sharedInstance.createAndSaveDocument(map.getMap())
            }
        }

        val healthDataOther = healthDataList.filter {
            it.objectiveState?.name != EnumObjectiveState.PRIMARY.name && it.objectiveState?.name != EnumObjectiveState.MAIN.name && it.objectiveState?.name != EnumObjectiveState.SECONDARY.name }.sortedWith(
            PpatLabelComparator()
        )
        healthDataOther.forEach {
            val map = ConstantsDatabaseReaderManager.getHealthDataById(it.id!!)
            if (map != null) {
                healthDataFinalList.add(map)
                map.orderInDashboard = index
                index++
                CoreDatabaseManager.sharedInstance.createAndSaveDocument(map.getMap())
            }
        }

        // 3C - perform the liaison between the local variable and the parameter
        dataOverview.clear()

        val healthDataMap = LinkedHashMap<Any, Any>()
        // The map keeps this list's order; a repeated id keeps its first position but takes the
        // later object.
        for (i in healthDataFinalList) {
            healthDataMap[i.id!!] = i
        }

        // The presenter call is posted through the activity's UI thread, and the cast throws if
        // the view's context is not a MainActivity.
        dataOverview.add(healthDataMap)

        (router.view.context as MainActivity).runOnUiThread(buildPPATDataListRunnable(this))
    }

    /**
     * Supplies each computed field of a dashboard row. parsedData must be a
     * HealthDataObject_Couchbase, and value must name an EnumComputedFields constant, matched
     * after uppercasing. The measure pair for the row's constant is loaded first because most
     * fields read it. Field names not handled below yield null.
     */
    val returnComputedValue: ValueComputer.ReturnComputedValue = object : ValueComputer.ReturnComputedValue {
        // Hold the pair for the row being computed. Each call reassigns the pair of the active
        // mode from its map before use, so a previous row's values never carry over in that mode.
        var pairLastFirstValue: Pair<MeasureObject_Couchbase?, MeasureObject_Couchbase?>? = Pair(null, null)
        var pairLastAndBeforeLastValue: Pair<MeasureObject_Couchbase?, MeasureObject_Couchbase?>? = Pair(null, null)

        override fun parseComputedField(value: String, parsedData: Any): Any? {
            try {
                val healthDataObject = parsedData as HealthDataObject_Couchbase

                // Mode true caches the first and last elements of the constant's measure list; an
                // empty list caches (null, null), so that id is not queried again.
                when (ConfigManager.config.features.constantes.progressionLastAndFirst) {
                    true -> {
                        // cache the last and first measures of the constant
                        pairLastFirstValue = lastAndFirstValuesMap[healthDataObject.id!!]
                        if (pairLastFirstValue == null) {
                            val listMeasureObject = ConstantsDatabaseReaderManager.getMeasuresByConstantId(healthDataObject.id!!, null)
                            pairLastFirstValue = if (listMeasureObject.isNotEmpty())
                                Pair(listMeasureObject.first(), listMeasureObject.last()) else Pair(null, null)
                            lastAndFirstValuesMap[healthDataObject.id!!] = pairLastFirstValue!!
                        }
                    }
                    false -> {
                        // cache the last and second last measures of the constant
                        pairLastAndBeforeLastValue = lastAndBeforeLastValuesMap[healthDataObject.id!!]
                        // Mode false caches the first two elements, or the first one twice when
                        // there is only one, so [m1] gives (m1, m1). While caseID is -1 nothing is
                        // loaded and the pair stays null.
                        if (pairLastAndBeforeLastValue == null && caseID >= 0) {
                            val listMeasureObject = ConstantsDatabaseReaderManager.getMeasuresByConstantId(healthDataObject.id!!, null)
                            pairLastAndBeforeLastValue = if (listMeasureObject.isNotEmpty()) {
                                if (listMeasureObject.size >= 2)
                                    Pair(listMeasureObject.first(), listMeasureObject[1])
                                else
                                    Pair(listMeasureObject.first(), listMeasureObject.first())
                            } else
                                Pair(null, null)
                            lastAndBeforeLastValuesMap[healthDataObject.id!!] = pairLastAndBeforeLastValue!!
                        }
                    }
                }

                // A fixed locale keeps the uppercased name independent of the device locale.
                when (EnumComputedFields.valueOf(value.uppercase(Locale.FRENCH))) {
                    // Shows the first measure of the active pair converted to the reference unit,
                    // or null when there is none.
                    EnumComputedFields.VALUEDATA -> {
                        return if (ConfigManager.config.features.constantes.progressionLastAndFirst) {
                            pairLastFirstValue?.first?.let {
                                ConstantsManager.getMeasureValueByReferenceUnit(
                                    router.view.context,
                                    it
                                )
                            }
                        } else {
                            pairLastAndBeforeLastValue?.first?.let {
                                ConstantsManager.getMeasureValueByReferenceUnit(
                                    router.view.context,
                                    it
                                )
                            }
                        }
                    }
                    EnumComputedFields.VALUEDATACOLOR -> {
                        return ColorManager.getConfigColor(ColorManager.COLORS.textMainColor.name)
                    }
                    // Only numeric constants show a progression. Mode true derives it from both
                    // ends of the pair and needs both. Mode false uses the stored
                    // valueProgression, unless showProgression is false, rounded to the
                    // decimalNumber of the first measure's constant, or to 0 digits when that is
                    // unknown.
                    EnumComputedFields.PROGRESSVALUE -> {
                        if (!ConstantsManager.isNumberType(healthDataObject.id!!)) {
                            return null
                        }

                        val libelle = when (ConfigManager.config.features.constantes.progressionLastAndFirst) {
                            true -> {
                                if (pairLastFirstValue?.first == null || pairLastFirstValue?.second == null) {
                                    return null
                                }
                                ConstantsManager.getProgressionLibelle(
                                    router.view.context,
                                    pairLastFirstValue?.first,
                                    pairLastFirstValue?.second
                                )
                            }
                            false -> {
                                if (healthDataObject.valueProgression == null || healthDataObject.showProgression == false) {
                                    return null
                                }
                                val data =  healthDataObject.valueProgression?.let {
                                    NumberUtil.roundWithDigitNumber(it.toFloat(),
                                        ConstantsDatabaseReaderManager.getHealthDataById(pairLastAndBeforeLastValue?.first?.constantId ?: "")?.decimalNumber
                                            ?: 0,
                                        false
                                    )
                                }
                                ConstantsManager.prepareMeasureValue(data.toString())
                            }
                        }

                        // Spaces are removed and unsigned values get five leading spaces: "+ 2.5"
                        // gives "+2.5" and "2.5" gives "     2.5". A signed value is rebuilt as
                        // its sign plus the rest, which is the same string.
                        val progression = libelle?.replace(" ", "")
                        return if (progression?.substring(0, 1) != "+" && progression?.substring(0, 1) != "-")
                            "     $progression"
                        else
                            progression!!.substring(0, 1) + progression.substring(1, progression.length)
                    }
                    EnumComputedFields.PROGRESSVALUECOLOR -> {
                        return ColorManager.getConfigColor(ColorManager.COLORS.mainButtonBackgroundColor.name)
                    }
                    // Uses the same label as PROGRESSVALUE, except that mode false needs both pair
                    // ends and skips the showProgression check and the rounding. A leading + or -
                    // picks one of two icons; any other start gives no icon.
                    EnumComputedFields.PROGRESSIMAGE -> {
                        if (!ConstantsManager.isNumberType(healthDataObject.id!!)) {
                            return null
                        }
                        val libelle = when (ConfigManager.config.features.constantes.progressionLastAndFirst) {
                            true -> {
                                if (pairLastFirstValue?.first == null || pairLastFirstValue?.second == null) {
                                    return null
                                }
                                ConstantsManager.getProgressionLibelle(
                                    router.view.context,
                                    pairLastFirstValue?.first,
                                    pairLastFirstValue?.second
                                )
                            }
                            false -> {
                                if (pairLastAndBeforeLastValue?.first == null || pairLastAndBeforeLastValue?.second == null) {
                                    return null
                                }
                                ConstantsManager.prepareMeasureValue(healthDataObject.valueProgression.toString())
                            }
                        }

                        return when (libelle?.substring(0, 1)) {
                            "+" -> IconManager.generateIconWithResColor(router.view.context, Integer.parseInt("e998", 16), ColorManager.getColor(router.view.context,ColorManager.COLORS.textSecondaryColor), 40)
                            "-" -> IconManager.generateIconWithResColor(router.view.context, Integer.parseInt("e997", 16), ColorManager.getColor(router.view.context,ColorManager.COLORS.textSecondaryColor), 40)
                            else -> null
                        }
                    }
                    // Mode true returns the raw measureDate; mode false returns the date formatted
                    // by DateUtil.getSimpleStringDate.
                    EnumComputedFields.DATE -> {
                        return when (ConfigManager.config.features.constantes.progressionLastAndFirst) {
                            true -> {
                                pairLastFirstValue?.first?.measureDate
                            }
                            false -> {
                                pairLastAndBeforeLastValue?.first?.let {
                                    DateUtil.getSimpleStringDate(
                                        it.measureDate
                                    )
                                }
                            }
                        }
                    }
                    EnumComputedFields.DATECOLOR -> {
                        val textColorLabel = ColorManager.COLORS.mainColor.name
                        ColorManager.getConfigColor(textColorLabel)
                        return ColorManager.getConfigColor(ColorManager.COLORS.mainColor.name)
                    }
                    // Only rows whose editable is true get the icon; false and null both give
                    // null.
                    EnumComputedFields.RIGHTIMAGE -> {
                        return if (healthDataObject.editable == true) {
                            IconManager.generateIconWithResColor(router.view.context, Integer.parseInt("e901", 16),
                                ColorManager.getColor(router.view.context, ColorManager.COLORS.mainColor), 45)
                        } else {
                            null
                        }
                    }
                    EnumComputedFields.TYPEDATA -> {
                        return healthDataObject.label
                    }
                    // Calculated constants show a fixed label instead of a date; the check
                    // receives the constantId of the measure stored under this health data's id.
                    // Other constants show the formatted date of the pair's first measure, or
                    // null.
                    EnumComputedFields.TYPEDATAIMAGE -> {

                        return if (ConstantsManager.isCalculatedValue(
                                healthDataObject,
                                ConstantsDatabaseReaderManager.getMeasureById(healthDataObject.id as String)?.constantId
                            )
                        ) {
                            router.view.resources.getString(R.string.constants_calculated)
                        } else {
                            /**
                             * Get the date based on the last and first or second last and last data.
                             */
                            when (ConfigManager.config.features.constantes.progressionLastAndFirst) {
                                true -> {
                                    pairLastFirstValue?.first?.let {
                                        DateUtil.getSimpleStringDate(
                                            it.measureDate
                                        )
                                    }
                                }
                                false -> {
                                    pairLastAndBeforeLastValue?.first?.let {
                                        DateUtil.getSimpleStringDate(
                                            it.measureDate
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Wraps the default unit's abbreviation in parentheses, so kg gives "(kg)";
                    // null when no unit or abbreviation is found.
                    EnumComputedFields.UNIT -> {
                        return ConstantsDatabaseReaderManager.getUnitById(
                            healthDataObject.defaultUnitId ?: ""
                        )?.abbreviation?.let { abbreviation -> "($abbreviation)" }
                    }
                    // MAIN and PRIMARY share one label; any other state, including null, gives an
                    // empty string.
                    EnumComputedFields.OBJECTIVELABEL -> {
                        return when (healthDataObject.objectiveState) {
                            HealthDataObject.Companion.EnumObjectiveState.MAIN -> router.view.context.getString(R.string.constants_dashboard_principal_objectiv)
                            HealthDataObject.Companion.EnumObjectiveState.PRIMARY -> router.view.context.getString(R.string.constants_dashboard_principal_objectiv)
                            HealthDataObject.Companion.EnumObjectiveState.SECONDARY -> router.view.context.getString(R.string.constants_dashboard_secondary_objectiv)
                            else -> ""
                        }
                    }
                    else -> {}
                }

            } catch (ex: IllegalArgumentException) {
                // Raised by valueOf for a name that is not an EnumComputedFields constant. Other
                // exceptions, such as a failed cast of parsedData, are not caught here.
                return null
            }
            return null
        }
    }

    /**
     * Wraps the callback above and is handed to the presenter with every list build.
     */
    val valueComputer: ValueComputer = ValueComputer(returnComputedValue)

    /**
     * Handles list events: pull-to-refresh, the reported scroll position and row actions. The
     * paging callbacks do nothing.
     */
    var recyclerViewActionsListener: RecyclerViewActionsListener = object : RecyclerViewActionsListener {

        // The list and both measure caches are cleared before refetching, so every row is
        // recomputed from the refreshed database.
        override fun pullToRefresh() {
            presenter.clearAllElements()
            lastAndFirstValuesMap.clear()
            lastAndBeforeLastValuesMap.clear()
            when (ConfigManager.config.features.constantes.synchronizedDashboard) {
                true -> {
                    refreshPPATData()
                }
                false -> {
                    fetchDataMeasure()
                }
            }
        }

        override fun loadPage() {
        }

        override fun loadData() {}
        override fun performPagination() {}


        // Only the section index is stored; the item position is not kept.
        override fun returnPositionList(positionSection: Int, positionItem: Int) {
            positionListDashboard = positionSection
        }

        // arg must be the row's constant id as a String. Only the first action runs, and an empty
        // actions array does nothing. Calculated constants get a no-history message instead.
        override fun performActionOnModel(
            arg: Any?,
            actions: Array<String>
        ) {
            arg as String

            val healthDataObject = ConstantsDatabaseReaderManager.getHealthDataById(arg)
            val measureObject = ConstantsDatabaseReaderManager.getMeasureById(arg)
            if (actions.isNotEmpty()) {
                /**
                 * Calculated values have no history, so no action is managed for them.
                 */
                if (!ConstantsManager.isCalculatedValue(
                        healthDataObject, measureObject?.constantId
                    )
                ) {
                    // If the manager cannot process the action but it is retryable, the listener
                    // hands it back to manageSpecificRibAction.
                    ConstantsActionsManager.manageAction(
                        router.view.context,
                        actions[0],  ConstantsActionsManager.ActionData(), PerformActionOnModelListener(this@ConstantsDashboardInteractor, actions, arg, healthDataObject)
                    )
                } else {
                    val message = router.view.resources.getString(R.string.constants_no_history)
                    UiDisplayerManager.showSimpleShortSnackBar(message)
                }
            }
        }

    }

    /**
     * First step of the synchronized refresh: fetch the dashboard variables, then call
     * fetchVariableDetails. Every failure falls back to the stored dashboard data, so each path
     * ends in instantiateListFromPPATData and the list cleared by pull-to-refresh is redrawn.
     */
    private fun refreshPPATData() {
        // 1C - call health data
        val wscballback: WebserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (response.isSuccessful && response.body() != null) {
                    val list = response.body() as List<HealthDataFullVariableProxy>
                    fetchVariableDetails(list)
                } else {
                    healthDataList = ConstantsDatabaseReaderManager.getHealthDataDashboard(true)
                    instantiateListFromPPATData(healthDataList)
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                healthDataList = ConstantsDatabaseReaderManager.getHealthDataDashboard(true)
                instantiateListFromPPATData(healthDataList)
                Timber.d(CareTeamListHelpers.appendRequest(call, StringBuilder("")))
            }
        }
        ConstantsWebserviceManager.getHealthDataDashboard(
            wscballback,
            router.view.context
        )
    }

    /**
     * Requests details for every non-null variable code, then stores the returned constants with
     * their variables and fills the display fields for those codes. It then rebuilds from the
     * database; failures rebuild from what is already stored.
     */
    private fun fetchVariableDetails(healthDataVariables: List<HealthDataFullVariableProxy>) {
        val constantIdList = mutableListOf<String>()
        healthDataVariables.forEach { proxy -> proxy.code?.let { constantIdList.add(it) } }

        val wscballback: WebserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (response.isSuccessful && response.body() != null) {
                    // get the response values "proxies" and add it to the database
                    val list = response.body() as List<ConstantProxy>

                    ConstantsDatabaseWriterManager.manageProxyResponseConstante(list, healthDataVariables)

                    // 2C - fill db with "display" fields
                    ConstantsDatabaseWriterManager.updateHealthDataDisplay(constantIdList)
                    healthDataList = ConstantsDatabaseReaderManager.getHealthDataDashboard(true)
                    // 3C - Proceed with dashboard display
                    instantiateListFromPPATData(healthDataList)
                } else {
                    healthDataList = ConstantsDatabaseReaderManager.getHealthDataDashboard(true)
                    instantiateListFromPPATData(healthDataList)
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                healthDataList = ConstantsDatabaseReaderManager.getHealthDataDashboard(true)
                instantiateListFromPPATData(healthDataList)
                Timber.d(CareTeamListHelpers.appendRequest(call, StringBuilder("")))
            }
        }
        ConstantsWebserviceManager.fetchVariableInfo(
            wscballback, constantIdList,
            router.view.context
        )
    }

    /**
     * Fills preference labels from the constants the service returns, matching a constant's
     * idReferentiel to a preference's code. The first match wins, and unmatched preferences keep
     * their label. It needs listDashboardPreferences from getDashboardPreferences. Every path
     * hides the progress dialog, and only success opens the customizer.
     */
    private fun fetchVariableDetailsWithoutLabel(constantIdListWithoutLabel: List<String>) {

        val wscballback: WebserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (response.isSuccessful && response.body() != null) {
                    val dashboarListProxy = response.body() as List<ConstantProxy>

                    listDashboardPreferences.forEach {
                        dashboarListProxy.firstOrNull{ constantId -> constantId.idReferentiel == it.code }?.let { proxy ->
                            it.label = proxy.label
                        }
                    }
                    navBar.hideNavBar()
                    UiDisplayerManager.hideProgressDialog()
                    manageDashboardPreferences(listDashboardPreferences)
                } else {
                    UiDisplayerManager.hideProgressDialog()
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                Timber.d(CareTeamListHelpers.appendRequest(call, StringBuilder("")))
            }
        }
        ConstantsWebserviceManager.fetchVariableInfo(
            wscballback, constantIdListWithoutLabel,
            router.view.context
        )
    }

    /**
     * Set only by a successful getDashboardPreferences, and read by setDashboardPreferences and
     * fetchVariableDetailsWithoutLabel, so both must run after that fetch.
     */
    lateinit var listDashboardPreferences : List<DashBoardPreferences>

    /**
     * Step after getOrganizationId: loads the organization's preferences and, when any has a code,
     * fetches labels for those codes. With no code, or on failure, it only hides the progress
     * dialog and the customizer does not open.
     */
    private fun getDashboardPreferences(organizationId : String) {
        val wscballback: WebserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (response.isSuccessful && response.body() != null) {
                    val list = response.body() as List<DashBoardPreferences>
                    listDashboardPreferences = list

                    val listConstantId = arrayListOf<String>()
                    list.forEach {  preferences ->
                        preferences.code?.let { listConstantId.add(it) }
                    }

                    if (listConstantId.isNotEmpty()) {
                        fetchVariableDetailsWithoutLabel(listConstantId)
                    } else {
                        UiDisplayerManager.hideProgressDialog()
                    }
                } else {
                    UiDisplayerManager.hideProgressDialog()
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                Timber.d(CareTeamListHelpers.appendRequest(call, StringBuilder("")))
            }
        }
        ConstantsWebserviceManager.getHealthDataPreferences(wscballback, router.view.context,organizationId)
    }

    /**
     * Builds the customizer input for synchronized mode; the config must define at least two
     * customize sections, whose titles head the in and out lists. PRIMARY and MAIN goals always go
     * in the list as necessary entries, whatever isSelected says. Other goals go in or out by
     * isSelected; secondary goals get a subtitle and the rest do not. A null isNecessary drops the
     * entry, and code and label must be non-null.
     */
    fun manageDashboardPreferences(pref: List<DashBoardPreferences>) {
        val customizeDashboardSections =
            ConfigManager.config.features.constantes.customizeDashboardSections

        val primarySection = customizeDashboardSections[0]
        val secondarySection = customizeDashboardSections[1]

        val inDashboardOverviewEntriesList = mutableListOf<DashboardEntry>()
        val inDashboardOverviewOutOfListEntriesList = mutableListOf<DashboardEntry>()

        // main objectives
        pref.filter {
            it.goalType == EnumObjectiveState.PRIMARY.name || it.goalType == EnumObjectiveState.MAIN.name
        }.sortedWith(PreferencesLabelComparator()).forEach {
            inDashboardOverviewEntriesList.add(
                DashboardEntry(
                    id = it.code!!,
                    title = it.label!!,
                    subtitle =
                    router.view.resources.getString(R.string.constants_subtitle_main_goal),
                    necessary = true
                )
            )
        }

        pref.filter {
            it.goalType == EnumObjectiveState.SECONDARY.name
        }.sortedWith(PreferencesLabelComparator()).forEach {
            if (it.isSelected == true) {
                it.isNecessary?.let { isNecessary ->
                    inDashboardOverviewEntriesList.add(
                        DashboardEntry(
                            id = it.code!!,
                            title = it.label!!,
                            subtitle =
                            router.view.resources.getString(R.string.constants_subtitle_secondary_goal),
                            necessary = isNecessary
                        )
                    )
                }
            } else {
                it.isNecessary?.let { isNecessary ->
                    inDashboardOverviewOutOfListEntriesList.add(
                        DashboardEntry(
                            id = it.code!!,
                            title = it.label!!,
                            subtitle =
                            router.view.resources.getString(R.string.constants_subtitle_secondary_goal),
                            necessary = isNecessary
                        )
                    )
                }
            }
        }

        pref.filter {
            it.goalType != EnumObjectiveState.PRIMARY.name && it.goalType != EnumObjectiveState.MAIN.name && it.goalType != EnumObjectiveState.SECONDARY.name
        }.sortedWith(PreferencesLabelComparator()).forEach {
            if (it.isSelected == true) {
                it.isNecessary?.let { isNecessary ->
                    inDashboardOverviewEntriesList.add(
                        DashboardEntry(
                            id = it.code!!,
                            title = it.label!!,
                            subtitle = "",
                            necessary = isNecessary
                        )
                    )
                }
            } else {
                it.isNecessary?.let { isNecessary ->
                    inDashboardOverviewOutOfListEntriesList.add(
                        DashboardEntry(
                            id = it.code!!,
                            title = it.label!!,
                            subtitle = "",
                            necessary = isNecessary
                        )
                    )
                }
            }
        }

        // Validation goes to ManageDashboardPreferencesListener, which saves the in-list ids as
        // preferences.
        val dashboardCustomizerListener = ManageDashboardPreferencesListener(this@ConstantsDashboardInteractor)

        val input = DashboardCustomizerInput(
            dashboardCustomizerListener,
            ConfigManager.config.features.constantes.titleDashBoardText ?: "",
            primarySection.header?.title ?: "",
            secondarySection.header?.title ?: "",
            inDashboardOverviewEntriesList,
            inDashboardOverviewOutOfListEntriesList,
            false,
            1,
            false
        )
        input.noDataCustomMessage = (
            router.view.resources.getString(R.string.constants_empty_section)
        )
        input.minEntriesIntoInListCustomMessage = (
            router.view.resources.getString(R.string.constants_dashboard_custom_min_reached)
        )

        // Tracks the customizer under SCREEN_KEY, then pushes it through the router.
        AnalyticsManager.instance.trackScreen(SCREEN_KEY)
        router.attachDashBoardCustomizer(input)
    }

    /** Instantiate the overview and launch it */
    fun instantiateListOverview(healthDataList: List<HealthDataObject_Couchbase>) {

        // Without a case, the given list is shown as is. With a case, an empty list, or a
        // dashboard never customized (the keychain flag set by manageDashboardOrderChange), is
        // replaced by the case type's default dashboard constants. A customized list is filtered
        // to the case type's constants in its own order, unless that set is empty.
        val healthDataFinalList = healthDataList.toMutableList()

        dataOverview.clear()

        if (User.instance.casesIdList.isNotEmpty()) {
            val healthDataMap = LinkedHashMap<Any, Any>()
            val currentCase = CoreDatabaseReader.getCaseById((CareTeamListHelpers.getFirstCaseId(User) as String).toString())
            val typeId = currentCase?.typeId
            val allConstantsList = ConstantsManager.getAllConstantIdFromConfig(typeId)

            val isCustomized : Boolean = KeychainHelper.getBooleanValue(router.view.context, "CONSTANT_DASHBOARD_IS_CUSTOMIZED")

            // The default constants are renumbered from 0 and saved on every build, so
            // orderInDashboard follows the config until the user customizes.
            if (healthDataList.isEmpty() || !isCustomized) {
                val healthDataDefaultList = ConstantsManager.getConstantsListByCaseTypeId(typeId).filter{it.isInDashBoard}.map{it.id}

                healthDataFinalList.clear()
                var index = 0
                healthDataDefaultList.forEach {
                    val map = ConstantsDatabaseReaderManager.getHealthDataById(it)
                    if (map != null) {
                        healthDataFinalList.add(map)
                        map.orderInDashboard = index
                        index++
                        CoreDatabaseManager.sharedInstance.createAndSaveDocument(map.getMap())
                    }
                }
            }
            else {
                if(allConstantsList.isNotEmpty()) {
                    healthDataFinalList.clear()
                    healthDataList.forEach {
                        if (allConstantsList.contains(it.id)) {
                            healthDataFinalList.add(it)
                        }
                    }
                }
            }

            for (i in healthDataFinalList) {
                healthDataMap[i.id!!] = i
            }

            dataOverview.add(healthDataMap)
            (router.view.context as MainActivity).runOnUiThread(buildOverviewListRunnable(this))
        }
        else {
            val healthDataMap = LinkedHashMap<Any, Any>()
            for (i in healthDataFinalList) {
                healthDataMap[i.id!!] = i
            }

            dataOverview.add(healthDataMap)
            (router.view.context as MainActivity).runOnUiThread(buildOverviewListRunnable(this))
        }
    }

    /**
     * data must be a Pair of the constant id and its health data; a null health data, or any other
     * action name, does nothing. For my-data, the listener is called only if the lookup with
     * Pair(1, 0) returns something. Synchronized mode reads measure values for this lookup and
     * local mode reads measures.
     */
    internal fun manageSpecificRibAction(action: String, data: Any?) {

        if (action == ConstantsActionsManager.Actions.optionOpenMyData.name) {
            val pair = data as Pair<String, HealthDataObject_Couchbase?>
            val healthDataObject = pair.second
            val dashboardData = pair.first
            if (healthDataObject != null) {
                if (ConfigManager.config.features.constantes.synchronizedDashboard) {
                    when(ConstantsDatabaseReaderManager.getAllValuesOfMeasure(
                        dashboardData, Pair(1, 0)
                    ).isEmpty()) {
                        true -> {
                            val message = router.view.resources.getString(R.string.constants_common_no_data_msg)
                            UiDisplayerManager.showSimpleShortSnackBar(message)
                        }
                        false -> {
                            listener.goToMyData(healthDataObject)
                        }
                    }
                } else {
                    when(ConstantsDatabaseReaderManager.getMeasuresByConstantId(
                        dashboardData, Pair(1, 0)).isEmpty()) {
                        true -> {
                            val message = router.view.resources.getString(R.string.constants_common_no_data_msg)
                            UiDisplayerManager.showSimpleShortSnackBar(message)
                        }
                        false -> {
                            listener.goToMyData(healthDataObject)
                        }
                    }
                }
            }
        }
        else if
                (action == ConstantsActionsManager.Actions.optionOpenNewValue.name) {
            val pair = data as Pair<String, HealthDataObject_Couchbase?>
            val healthDataObject = pair.second
            if (healthDataObject != null) {
                listener.goToNewValue(healthDataObject.id!!)
            }
        }
    }

    /**
     * Stops the back-press handling and cancels any pending measures request.
     */
    override fun willResignActive() {
        super.willResignActive()

        // Dispose all subscriptions
        actionsDisposable.dispose()

        // Cancel the WS
        callWSHealthData?.cancel()
        callWSMeasure?.cancel()

    }

    /**
     * Marks the dashboard as customized, so instantiateListOverview keeps the saved order. In-list
     * ids get their index as orderInDashboard, so [x, y] gives x=0 and y=1, and out-list items
     * that have an order get NOT_IN_DASHBOARD. Ids not found are skipped. It runs on a worker
     * thread started by ManageDashboardCustomizationListener.
     */
    internal fun manageDashboardOrderChange(key: Pair<List<String>, List<String>>) {

        KeychainHelper.setBooleanValue(router.view.context, true, "CONSTANT_DASHBOARD_IS_CUSTOMIZED")

        key.first.forEachIndexed { index, constantId ->
            val map = ConstantsDatabaseReaderManager.getHealthDataById(constantId)
            if (map != null) {
                map.orderInDashboard = index
                CoreDatabaseManager.sharedInstance.createAndSaveDocument(map.getMap())
            }
        }

        key.second.forEach {
            val map = ConstantsDatabaseReaderManager.getHealthDataById(it)
            if (map != null) {
                // Items with no order keep null but are saved as well.
                if (map.orderInDashboard != null) {
                    map.orderInDashboard = ConstantsManager.NOT_IN_DASHBOARD
                }
                CoreDatabaseManager.sharedInstance.createAndSaveDocument(map.getMap())
            }
        }

    }

    /**
     * Local-mode customizer: constants flagged for the dashboard start in the list and the others
     * start out of it. With a case, both lists keep only the case type's constants, so an empty
     * config set empties both. Labels must be non-null, and validation goes to
     * ManageDashboardCustomizationListener.
     */
    private fun manageDashboardCustomization() {

        // fetch all data which could be selected as in/near/out of dashboard
        var primaryHealthDataObjectList: List<HealthDataObject_Couchbase> = ConstantsDatabaseReaderManager.getAllHealthDataWithDashboardParam(true).toMutableList()
        var otherHealthDataObjectList: List<HealthDataObject_Couchbase> = ConstantsDatabaseReaderManager.getAllHealthDataWithDashboardParam(false).toMutableList()

        if (User.instance.casesIdList.isNotEmpty()) {
            val currentCase = CoreDatabaseReader.getCaseById((CareTeamListHelpers.getFirstCaseId(User) as String).toString())
            val typeId = currentCase?.typeId
            val allConstantsList = ConstantsManager.getAllConstantIdFromConfig(typeId)

            primaryHealthDataObjectList = primaryHealthDataObjectList.filter { allConstantsList.contains(it.id) }
            otherHealthDataObjectList = otherHealthDataObjectList.filter { allConstantsList.contains(it.id) }
        }

        val dashboardCustomizerListener = ManageDashboardCustomizationListener(this@ConstantsDashboardInteractor)

        val customizeDashboardSections =
            ConfigManager.config.features.constantes.customizeDashboardSections

        val primarySection = customizeDashboardSections[0]
        val secondarySection = customizeDashboardSections[1]

        val inDashboardOverviewEntriesList = mutableListOf<DashboardEntry>()
        primaryHealthDataObjectList.forEach { healthDataObject ->
            inDashboardOverviewEntriesList.add(
                DashboardEntry(
                    id = healthDataObject.id!!,
                    title = healthDataObject.label!!,
                    subtitle = ""
                )
            )
        }


        val inDashboardOverviewOutOfListEntriesList = mutableListOf<DashboardEntry>()
        otherHealthDataObjectList.forEach { healthDataObject ->
            inDashboardOverviewOutOfListEntriesList.add(
                DashboardEntry(
                    id = healthDataObject.id!!,
                    title = healthDataObject.label!!,
                    subtitle = ""
                )
            )
        }

        val input = DashboardCustomizerInput(
            dashboardCustomizerListener,
            ConfigManager.config.features.constantes.modifyDashBoardButtonText ?: "",
            primarySection.header?.title ?: "",
            secondarySection.header?.title ?: "",
            inDashboardOverviewEntriesList,
            inDashboardOverviewOutOfListEntriesList,
            true,
            1
        )

        input.noDataCustomMessage = (
            router.view.resources.getString(R.string.constants_empty_section)
        )
        input.minEntriesIntoInListCustomMessage = (
            router.view.resources.getString(R.string.constants_dashboard_custom_min_reached)
        )

        AnalyticsManager.instance.trackScreen(SCREEN_KEY)
        router.attachDashBoardCustomizer(input)
    }

    /**
     * Shows the progress dialog, then resolves the organization id. With toSetPreferences, it
     * hides the dialog and saves the preferences, which requires inDashboardIdList. Otherwise it
     * fetches the preferences, and that chain hides the dialog. A failure hides the dialog and
     * logs.
     */
    internal fun getOrganizationId(toSetPreferences: Boolean = false, inDashboardIdList: List<String>? = null) {
        val coreIdFetcher = object : CoreManager.CoreIdFetcher {
            override fun onDone(organisationId: String) {
                if (toSetPreferences) {
                    UiDisplayerManager.hideProgressDialog()
                    setDashboardPreferences(inDashboardIdList!!, organisationId)
                } else {
                    getDashboardPreferences(organisationId)
                }

            }
            override fun onFail() {
                UiDisplayerManager.hideProgressDialog()
                Timber.d(router.view.context.getString(R.string.operation_error))
            }

        }

        UiDisplayerManager.showProgressDialog(router.view.context.getString(R.string.please_wait))
        CoreManager.getOrganizationIdUserPatient(router.view.context, coreIdFetcher)
    }


    /**
     * Marks each stored preference as selected exactly when its code is in inDashboardIdList, then
     * sends the whole list. Success confirms and pops the top screen; anything else re-enables the
     * validation button so the user can retry.
     */
    fun setDashboardPreferences(inDashboardIdList: List<String>, organisationId: String) {
        listDashboardPreferences.forEach {
            it.isSelected = inDashboardIdList.contains(it.code)
        }

        val wscballback: WebserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (response.isSuccessful && response.body() != null) {
                    UiDisplayerManager.showSimpleShortSnackBar(
                        router.view.resources.getString(R.string.change_done)
                    )

                    router.screenStack.popScreen()
                } else {
                    presenter.setEnableButton(true)
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.d(CareTeamListHelpers.appendRequest(call, StringBuilder("")))
                presenter.setEnableButton(true)
            }
        }
        ConstantsWebserviceManager.setHealthDataPreferences(
            wscballback, router.view.context, listDashboardPreferences, organisationId
        )
    }


    /**
     * Both runnables read dataOverview and positionListDashboard when they run on the UI thread,
     * not when they are created, so they show the latest build and position.
     */
    private fun buildPPATDataListRunnable(constantsDashboardRibs: ConstantsDashboardInteractor): Runnable {
        return Runnable {
            // 4C - instantiate the list
            constantsDashboardRibs.presenter.instantiateListOverview(
                config = ConfigManager.config,
                sections = ConfigManager.config.features.constantes.overviewListSections.toTypedArray(),
                listRubric = dataOverview.toTypedArray(),
                recyclerViewActionsListener = constantsDashboardRibs.recyclerViewActionsListener,
                valueComputer = constantsDashboardRibs.valueComputer,
                positionListDashboard = positionListDashboard
            )
        }
    }
    /**
     * Same presenter call as buildPPATDataListRunnable, used by the local-mode builds.
     */
    private fun buildOverviewListRunnable(constantsDashboardRibs: ConstantsDashboardInteractor): Runnable {
        return Runnable {
            constantsDashboardRibs.presenter.instantiateListOverview(
                config = ConfigManager.config,
                sections = ConfigManager.config.features.constantes.overviewListSections.toTypedArray(),
                listRubric = dataOverview.toTypedArray(),
                recyclerViewActionsListener = constantsDashboardRibs.recyclerViewActionsListener,
                valueComputer = constantsDashboardRibs.valueComputer,
                positionListDashboard = positionListDashboard
            )
        }
    }
}
