/*
 * Builds a sectioned list of constants (health data) for a RIB screen and supplies the per-row
 * text and images the list engine asks for. On activation it resolves a case id, reads health data
 * from the local database and builds sections either from injected custom sections or from config
 * for the case type. It then hands the section headers and one map of health data per section to
 * the presenter, together with a ValueComputer. The computer reads the measures for each constant
 * on first use and caches a pair of them per constant id in one of two maps. Pull-to-refresh
 * clears those maps and refetches measures from the webservice; a response is written to the
 * database, then the list is rebuilt. willResignActive disposes the back-press subscription and
 * cancels pending calls.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_all_data

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.HeaderFooter
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.features.constantes.ConstantSection
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ConstantProxy
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ValueResponse
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.database.objects.HealthDataObject_Couchbase
import fr.jaltetra.ideocm.constants.database.objects.MeasureObject_Couchbase
import fr.jaltetra.ideocm.constants.managers.ConstantsActionsManager
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseReaderManager
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseWriterManager
import fr.jaltetra.ideocm.constants.managers.ConstantsManager
import fr.jaltetra.ideocm.constants.managers.ConstantsWebserviceManager
import fr.jaltetra.ideocm.constants.`object`.InputConstantsHealthData
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.CaseObject
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

import kotlin.jvm.JvmField

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

class ConstantsAllDataInteractor : Interactor<ConstantsAllDataInteractor.ConstantsAllDataPresenter, ConstantsAllDataRouter>() {

    companion object {
        /**
         * Held in the companion, so the value is shared by every instance of this interactor; it
         * is passed as the initial list position each time the list is instantiated.
         */
        var positionListAllData = 0
    }

    @Inject
    lateinit var presenter: ConstantsAllDataPresenter

    @Inject
    lateinit var listener: AllDataListener

    /**
            LOCAL VARIABLES
             **/
    var healthDataList: List<HealthDataObject_Couchbase> = listOf<HealthDataObject_Couchbase>()
    /**
     * One map per section that has data, keyed by health data id; its order matches
     * arraySectionFilterModule, and the two are paired index by index when handed to the
     * presenter.
     */
    var dataAllData: MutableList<LinkedHashMap<Any, Any>> = arrayListOf()
    /**
     * Section headers for the list; showSectionsInList rebuilds it and removes headers of sections
     * with no data, so its size stays equal to dataAllData's.
     */
    private var arraySectionFilterModule: MutableList<Section> = arrayListOf()
    /**
     * Holds the back-press subscription added in didBecomeActive; disposed in willResignActive.
     */
    var actionsDisposable = CompositeDisposable()
    /**
     * Cache per constant id of Pair(first, last) of the measures list as returned by the reader,
     * used when progressionLastAndFirst is on; cleared by pull-to-refresh.
     */
    val lastAndFirstValuesMap= mutableMapOf<String, Pair<MeasureObject_Couchbase?, MeasureObject_Couchbase?>>()
    /**
     * Cache per constant id of Pair(first, second) of the measures list, or Pair(first, first)
     * when there is one measure, used when progressionLastAndFirst is off.
     */
    val lastAndBeforeLastValuesMap= mutableMapOf<String, Pair<MeasureObject_Couchbase?, MeasureObject_Couchbase?>>()
    /**
     * -1 means no case is known; fetchDataMeasure stores a webservice response only when this is
     * zero or more.
     */
    var caseID = -1

    /**
     * Kept so the pending measure request can be cancelled in willResignActive.
     */
    private var callWSMeasure: Call<List<ValueResponse>>? = null
    private var callWSHealthData: Call<List<ConstantProxy>>? = null


    /**
     * INJECT CONSTANTS TO PRO APP
     */
    @JvmField
    @field:[Inject Named("input_constants_health_data")]
    var inputConstantsHealthData: InputConstantsHealthData? = null


    /**
     VALUE COMPUTER
     **/
    val returnComputedValue: ValueComputer.ReturnComputedValue = object : ValueComputer.ReturnComputedValue {

        // This object is shared by every row, so these two fields are overwritten on each call and
        // only describe the row being computed.
        var pairLastFirstValue: Pair<MeasureObject_Couchbase?, MeasureObject_Couchbase?>? = Pair<MeasureObject_Couchbase?, MeasureObject_Couchbase?>(null,null)
        var pairLastAndBeforeLastValue: Pair<MeasureObject_Couchbase?, MeasureObject_Couchbase?>? = Pair<MeasureObject_Couchbase?, MeasureObject_Couchbase?>(null,null)

        // Called by the list engine once per field name and row; the cache step runs before the
        // field switch so every field sees this row's measure pair. A field name that is not in
        // EnumComputedFields throws IllegalArgumentException in valueOf, which is caught, and null
        // is returned.
        override fun parseComputedField(value: String, parsedData: Any): Any? {
            try {
                parsedData as HealthDataObject_Couchbase
                // measures of a constant are read once, then cached per constant id
                if(ConfigManager.config.features.constantes.progressionLastAndFirst)
                {
                    // A cached entry, even Pair(null, null) for a constant without measures, stops
                    // the database from being read again for that constant.
                    pairLastFirstValue = lastAndFirstValuesMap[parsedData.id!!]
                    if (pairLastFirstValue == null) {
                        // A patient reads measures by constant alone; a professional filters by
                        // the injected patient id as well.
                        val measures = if (User.instance.isPatient()) ConstantsDatabaseReaderManager.getMeasuresByConstantId(parsedData.id!!, null)
                        else ConstantsDatabaseReaderManager.getMeasuresByConstantIdAndPatientId(parsedData.id!!, inputConstantsHealthData?.patientFedeId, null)
                        // Example: measures [m1, m2, m3] give Pair(m1, m3); an empty or null list
                        // gives Pair(null, null).
                        pairLastFirstValue = if (!measures.isNullOrEmpty()) Pair(measures.first(), measures.last()) else Pair(null, null)
                        lastAndFirstValuesMap[parsedData.id!!] = pairLastFirstValue!!
                    }
                }
                else
                {
                    pairLastAndBeforeLastValue = lastAndBeforeLastValuesMap[parsedData.id!!]
                    if (pairLastAndBeforeLastValue == null) {
                        val measures = if (User.instance.isPatient()) ConstantsDatabaseReaderManager.getMeasuresByConstantId(parsedData.id!!, null)
                        else ConstantsDatabaseReaderManager.getMeasuresByConstantIdAndPatientId(parsedData.id!!, inputConstantsHealthData?.patientFedeId, null)
                        pairLastAndBeforeLastValue = if (!measures.isNullOrEmpty()) {
                            // Example: [m1, m2, m3] gives Pair(m1, m2); [m1] gives Pair(m1, m1).
                            if (measures.size >= 2) Pair(measures.first(), measures[1])
                            else Pair(measures.first(), measures.first())
                        } else Pair(null, null)
                        lastAndBeforeLastValuesMap[parsedData.id!!] = pairLastAndBeforeLastValue!!
                    }
                }
                // The field name is upper-cased before lookup, so "mainLabel" selects MAINLABEL.
                when (EnumComputedFields.valueOf(value.uppercase())) {
                    EnumComputedFields.MAINLABEL -> {
                        return parsedData.label
                    }
                    EnumComputedFields.SECONDARYLABEL -> {
                        //last value only with unit
                        val unitById = ConstantsDatabaseReaderManager.getUnitById(parsedData.defaultUnitId ?: "")
                        val lastValue : String
                        if(ConfigManager.config.features.constantes.progressionLastAndFirst)
                        {
                            // The elvis returns leave the whole method, not just this expression:
                            // with no first measure, or when conversion gives null, the field
                            // shows the no-data string.
                            lastValue = ConstantsManager.getMeasureValueByReferenceUnit(
                                router.view.context,
                                pairLastFirstValue?.first ?: return router.view.context.getString(
                                    R.string.constante_no_data_all_data)
                            ) ?: return router.view.context.getString(R.string.constante_no_data_all_data)
                        }
                        else
                        {
                            lastValue = ConstantsManager.getMeasureValueByReferenceUnit(
                                router.view.context,
                                pairLastAndBeforeLastValue?.first ?: return router.view.context.getString(
                                    R.string.constante_no_data_all_data)
                            ) ?: return router.view.context.getString(R.string.constante_no_data_all_data)
                        }
                        // Example: a value "72" with abbreviation "bpm" gives "72 bpm"; without an
                        // abbreviation just "72".
                        return unitById?.abbreviation?.let { abbreviation ->
                            lastValue + " " + abbreviation
                        } ?: lastValue
                    }
                    EnumComputedFields.CENTERLABEL -> {
                        var progressionLibelle : String?
                        if(ConfigManager.config.features.constantes.progressionLastAndFirst)
                        {
                            // Either measure missing means no centre label; in the first/second
                            // mode a single measure gives Pair(m1, m1), so the progression is
                            // computed from the same measure twice.
                            val pair: Pair<MeasureObject_Couchbase?, MeasureObject_Couchbase?> = pairLastFirstValue ?: return null
                            if(pair.first == null || pair.second == null) return null
                            progressionLibelle  = ConstantsManager.getProgressionLibelle(router.view.context, pair.first, pair.second)
                        }
                        else
                        {
                            val pair: Pair<MeasureObject_Couchbase?, MeasureObject_Couchbase?>? = pairLastAndBeforeLastValue ?: return null
                            if(pair?.first == null || pair.second == null) return null
                            progressionLibelle  = ConstantsManager.getProgressionLibelle(router.view.context, pair.first, pair.second)
                        }
                        // A label that is null, or does not start with a sign, is returned
                        // unchanged; a signed one gets a space after the sign, so "+5" becomes "+
                        // 5".
                        if (progressionLibelle?.substring(0, 1) != "+" && progressionLibelle?.substring(0, 1) != "-") return progressionLibelle
                        progressionLibelle = progressionLibelle!!.substring(0, 1) + " " + progressionLibelle.substring(1, progressionLibelle.length)
                        return progressionLibelle

                    }
                    EnumComputedFields.CENTERLABELCOLOR ->{
                        // Returns the config colour name, not a resolved colour.
                        return ColorManager.getConfigColor(ColorManager.COLORS.mainColor.name )
                    }
                    EnumComputedFields.NOTIFIMAGE -> {
                        // An empty string is the value returned for the notification image.
                        return ""
                    }
                    EnumComputedFields.RIGHTIMAGE -> {
                        // The hex string is parsed as an icon code point; non-editable rows fall
                        // through and get null.
                        if (parsedData.editable!!) return IconManager.generateIconWithResColor(router.view.context, "e901".toInt(16), ColorManager.getColor(router.view.context, ColorManager.COLORS.mainColor), 45)
                    }
                    else -> {}
                }

            }
            catch (e: java.lang.IllegalArgumentException){}
            // Reached by non-editable rows, by fields not handled above and after a caught
            // IllegalArgumentException.
            return null
        }
    }
    /**
     * The same computer, and so the same caches, is passed each time the list is instantiated.
     */
    val valueComputer = ValueComputer(returnComputedValue)


    /**
     * Only performActionOnModel and pullToRefresh do work; the other callbacks are empty.
     */
    var recyclerViewActionsListener = object : RecyclerViewActionsListener {
        override fun returnPositionList(position: Int, pullToRefresh: Int) {

        }

        override fun loadPage() {
        }

        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            // The identifiant is the health data id used as key in dataAllData; a missing record
            // gives null, and then the specific actions return early.
            val healthData = ConstantsDatabaseReaderManager.getHealthDataById(identifiant as String)
            if (actions.isNotEmpty()) {
                val actionsListener = object : CoreInterfaces.ActionHandler {
                    override fun onSuccess(data: Any?) {}
                    override fun onFailure(data: Any?) {}
                    // Actions the shared manager cannot process fall back to this RIB's own
                    // handling, when retryable is true.
                    override fun onCantProcess(retryable: Boolean) {
                        if (retryable) {
                            // Passes the id together with the record, the Pair shape
                            // manageSpecificRibAction casts to.
                            manageSpecificRibAction(actions[0], Pair(identifiant, healthData))
                        }
                    }
                }

                // Only the first action name is used, with an empty ActionData.
                ConstantsActionsManager.manageAction(
                    router.view.context,
                    actions[0],
                    ConstantsActionsManager.ActionData(),
                    actionsListener
                )
            }
        }

        override fun performPagination() {

        }

        override fun pullToRefresh() {
            // The caches are cleared before fetching so rows rebuilt after the response read the
            // newly stored measures instead of stale pairs.
            presenter.clearAllElements()
            lastAndFirstValuesMap.clear()
            lastAndBeforeLastValuesMap.clear()
            fetchDataMeasure()
        }

        override fun loadData() {

        }
    }

    /**
     * Order matters: subscribe to back press, resolve caseID, load health data, then build the
     * list, because the loading branch depends on caseID.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { value ->
                if (inputConstantsHealthData?.isFromWorklist == true) {
                    value.backToWorklist()
                } else {
                    value.defaultBackPressManagement()
                }
            })
        // A patient with no stored cases asks the webservice for them; caseID is set only in the
        // success callback and stays -1 until then.
        if (User.instance.isPatient() && CareTeamListHelpers.isCasesEmpty(User)) {
            val getAndStorePatientCasesIdByWs = object : CoreInterfaces.ActionHandler {
                override fun onSuccess(data: Any?) {
                    // The first case id is stored as a String; a value that is not numeric throws
                    // NumberFormatException.
                    caseID = (CareTeamListHelpers.getFirstCaseId(User) as String).toInt()
                }

                override fun onFailure(data: Any?) {
                    UiDisplayerManager.showSimpleLongSnackBar(router.view.resources.getString(R.string.constants_myData_no_cases_issues))
                }
            }
            RootManager.getAndStorePatientCasesIdByWs(
                router.view.context,
                getAndStorePatientCasesIdByWs,
                User.instance.idNat
            )
        } else {
            // A professional uses the injected case's id, or -1 when there is none.
            caseID = if(User.instance.isPatient()) (CareTeamListHelpers.getFirstCaseId(User) as String).toInt()
                    else inputConstantsHealthData?.caseObject?.id?.toInt()?:-1
        }

        // Every branch reads the same getAllHealthData; the branches only decide whether it is
        // read. With caseID below zero and a worklist link other than Case, healthDataList keeps
        // its previous value, initially empty.
        if (User.instance.isPro() && ContextManager.instance.contextState != ContextManager.States.CASE) {
            healthDataList = ConstantsDatabaseReaderManager.getAllHealthData()
        } else if (caseID < 0)
        {
            if (inputConstantsHealthData?.patientWorklist?.type == PatientWorklist.PatientLink.Case)
                healthDataList = ConstantsDatabaseReaderManager.getAllHealthData()
        } else
        {
            healthDataList = ConstantsDatabaseReaderManager.getAllHealthData()
        }

        // Patients get sections from their case type; professionals from injected sections or
        // config.
        if(User.instance.isPatient())
        {
            initListInPatientContext(healthDataList)
        }
        else{
            initListInProContext(healthDataList)
        }
        presenter.scrollToTop()
    }

    /**
     * Shows the progress bar, then uses injected custom sections only when the valid pro-app
     * reading flag is true; if those sections are null nothing is shown.
     */
    private fun initListInProContext(listConstants: List<HealthDataObject_Couchbase>)
    {
        Timber.d("DLOG - initListInProContext - size : ${listConstants.size}")
        presenter.showProgressBar(true)
        if(inputConstantsHealthData?.hasValidReleveConstantProApp == true)
        {
            inputConstantsHealthData?.customSections?.let {
                showSectionsInList(it)
            }
        }
        else
        {
            showSectionsInList(ConstantsManager.getConstantSectionsFromConfig(inputConstantsHealthData?.caseTypeIdToShowProApp))
        }
    }


    /**
     * Splits the patient id on the first ';': "A;B" gives fede id "A" and national id "B"; without
     * ';' both substringBefore and substringAfter return the whole string.
     */
    fun fetchDataMeasure() {

        val fetchMeasuresListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // A call cancelled in willResignActive is ignored so no list is rebuilt for an
                // inactive interactor.
                if (call.isCanceled) return
                response.body()?.let {
                    val list =
                        it as List<ValueResponse>
                    // The response is stored and the list rebuilt only when a case is known;
                    // otherwise nothing happens and a list cleared by pull-to-refresh stays empty.
                    if(caseID >= 0)
                    {
                        // Writes the measures for the case, then rereads all health data so the
                        // rebuilt list reflects them.
                        ConstantsDatabaseWriterManager.manageProxyResponse(caseID, list)
                        healthDataList = ConstantsDatabaseReaderManager.getAllHealthData()
                        if(User.instance.isPatient())
                            initListInPatientContext(healthDataList)
                        else
                            initListInProContext(healthDataList)
                    }
                }
            }

            // On failure the list is rebuilt from the health data already held, restoring it after
            // pull-to-refresh cleared it.
            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.d( CareTeamListHelpers.appendRequest(call, StringBuilder("")))
                if(User.instance.isPatient())
                    initListInPatientContext(healthDataList)
                else
                    initListInProContext(healthDataList)
            }

        }

        val patientFedeId = if (User.instance.isPatient()) User.instance.idNat.substringBefore(
            ";"
        ) else inputConstantsHealthData?.patientFedeId?.substringBefore(";")
        // A professional without an injected patient id makes no request.
        if (patientFedeId != null) {
            val patientIdNat = if (User.instance.isPatient()) User.instance.idNat.substringAfter(
                ";"
            ) else inputConstantsHealthData?.patientFedeId?.substringAfter(";")
            if (patientFedeId != null && patientIdNat != null){
                val context = router.view.context

                callWSMeasure =  ConstantsWebserviceManager.fetchMeasuresByConstant(
                    fetchMeasuresListener,
                    context,
                    patientFedeId,
                    patientIdNat,
                    null,
                    true
                )
            }
        }
    }

    /**
     * Returns without showing anything when the user has no cases or the first case is not in the
     * local database; a null typeId becomes the string "null" through toString.
     */
    fun initListInPatientContext(healthDataList: List<HealthDataObject_Couchbase>)
    {
        if (CareTeamListHelpers.isCasesEmpty(User)) return
        val caseById: CaseObject? =
            CoreDatabaseReader.getCaseById((CareTeamListHelpers.getFirstCaseId(User) as String).toString())
        if (caseById == null) return
        val caseTypeId: Long? = caseById.typeId

        val caseTypeIdString = caseTypeId.toString()

        showSectionsInList(
            ConstantsManager.getConstantSectionsFromConfig(
                caseTypeIdString)
        )
    }


    /**
     * Section order follows config order; health data within a section keeps healthDataList order,
     * matched by the constant ids listed in the section.
     */
    private fun showSectionsInList(constantsSections: List<ConstantSection>) {

        // Section headers are rebuilt on every call, then headers of sections without data are
        // removed.
        arraySectionFilterModule.clear()
        if(arraySectionFilterModule.isEmpty())
        {
            for (section in constantsSections)
            {
                // Header colours are stored as colour names and every section uses the same list
                // template from resources.
                val sectionModule = Section()
                val header = HeaderFooter()
                header.title = section.label
                header.backgroundColor = ColorManager.COLORS.sectionBackgroundColor.name
                header.titleColor = ColorManager.COLORS.sectionTextColor.name
                sectionModule.header = header
                sectionModule.templateId = router.view.context.getString(R.string.constante_all_data_list_template)
                arraySectionFilterModule.add(sectionModule)
            }
        }
        dataAllData.clear()

        for (section in constantsSections) {
            val constants = LinkedHashMap<Any, Any>()
            val listConstant = mutableListOf<Any?>()
            for (constant in section.constants) {
                listConstant.add(constant.id)
            }
            var isSectionWithoutData: Boolean = false
            // Matching reads the healthDataList field, not a parameter.
            for (healthData in healthDataList!!) {
                if (healthData.id != null && listConstant.contains(healthData.id!!)) {
                    // Despite its name, the flag becomes true once any health data matches,
                    // meaning the section has data.
                    isSectionWithoutData = true
                    constants!![healthData.id!!] = healthData!!
                }
            }
            if (isSectionWithoutData) {
                dataAllData.add(constants)
            } else {
                // A section with no matching data removes every header whose title equals its
                // label, keeping headers and data maps at the same count.
                var i = 0
                while (i < arraySectionFilterModule!!.size) {
                    if (arraySectionFilterModule!![i].header!!.title == section.label ) {
                        arraySectionFilterModule!!.removeAt(i)
                    } else i++
                }
            }
        }

        val sortedConstantsModule: Pair<MutableList<LinkedHashMap<Any, Any>>, Array<Section>> = Pair(
            dataAllData, arraySectionFilterModule!!.toTypedArray())
        (router.view.context as MainActivity).runOnUiThread {
            presenter.instantiateListAllData(
                ConfigManager.config,
                sortedConstantsModule.second,
                sortedConstantsModule.first.toTypedArray(),
                recyclerViewActionsListener,
                valueComputer,
                positionListAllData
            )
        }
    }



    /**
     * Handles the actions the shared manager could not process; action names other than the two
     * below are ignored.
     */
    private fun manageSpecificRibAction(nameAction: String?, data: Any?)
    {
        if(nameAction == ConstantsActionsManager.Actions.optionOpenMyData.name)
        {
            data as Pair<String, HealthDataObject_Couchbase?>
            val healthData = data.second ?: return
            val constantId = data.first
            // Counts measures with the Pair(1, 0) argument; zero shows a no-data snackbar instead
            // of opening the data screen.
            val size = if(User.instance.isPatient()) ConstantsDatabaseReaderManager.getMeasuresByConstantId(constantId,Pair<Int, Int>(1,0)).size
            else ConstantsDatabaseReaderManager.getMeasuresByConstantIdAndPatientId(constantId, inputConstantsHealthData?.patientFedeId,Pair<Int, Int>(1,0)).size
            if (size == 0) UiDisplayerManager.showSimpleShortSnackBar(router.view.resources.getString(R.string.constants_common_no_data_msg))
            else listener.goToMyData(healthData)

        }
        else if(nameAction == ConstantsActionsManager.Actions.optionOpenNewValue.name)
        {
            data as Pair<String, HealthDataObject_Couchbase?>
            val healthData = data.second ?: return
            // Navigates with the record's id, which must be non-null.
            listener.GoToNewValue(healthData.id!!)
        }
    }

    /**
     * Cancelling the measure call makes its onResponse return early through the isCanceled check.
     */
    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
        callWSHealthData?.cancel()
        callWSMeasure?.cancel()
    }

    /**
     * Implemented by the view side; instantiateListAllData receives headers and data maps that
     * must have the same length and order.
     */
    interface ConstantsAllDataPresenter {
        fun loadData()
        fun showProgressBar(show: Boolean)
        fun clearAllElements()
        fun instantiateListAllData(
            config: Config,
            sections: Array<Section>,
            listRubric: Array<LinkedHashMap<Any, Any>>,
            recyclerViewActionsListener: RecyclerViewActionsListener,
            valueComputer: ValueComputer,
            positionListAllData: Int
        )

        fun scrollToTop()
    }
    /**
     * Navigation requests leave this RIB through this listener.
     */
    interface AllDataListener {
        fun GoToNewValue(id: String)
        fun goToMyData(data: HealthDataObject_Couchbase)

    }
}
