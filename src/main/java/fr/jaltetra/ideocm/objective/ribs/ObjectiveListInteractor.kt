/*
 * Drives the objective list screen. On activation it subscribes to back presses, presenter actions
 * and toolbar buttons, and shows a progress dialog. It makes sure the patient's case ids are
 * known, fetching them by webservice when empty, then loads goals on a background thread. A goals
 * response is reconciled with the local objective database: goals are written per parcours, stale
 * active objectives are deleted, missing constants are fetched, and the list is redrawn from the
 * database. The shared ObjectivesManager.creationMode flag decides whether the cached list is
 * shown first and whether a newly created objective's detail opens instead of the list; presenter
 * actions attach child ribs through the router, and the inner listener classes detach them.
 */
package fr.jaltetra.ideocm.objective.ribs

import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAGoalWithProgressionProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAGoalsByParcoursProxy
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnairesResponse
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ConstantProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseReaderManager
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseWriterManager
import fr.jaltetra.ideocm.constants.managers.ConstantsManager
import fr.jaltetra.ideocm.constants.managers.ConstantsWebserviceManager
import fr.jaltetra.ideocm.core.EnumIhealthDevice
import fr.jaltetra.ideocm.core.EnumSurveyAction
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.objective.database.objects.ObjectiveObject_CouchBase
import fr.jaltetra.ideocm.objective.managers.ObjectiveDbReaderManager
import fr.jaltetra.ideocm.objective.managers.ObjectiveDbWriterManager
import fr.jaltetra.ideocm.objective.managers.ObjectivesManager
import fr.jaltetra.ideocm.objective.managers.ObjectivesWebserviceManager
import fr.jaltetra.ideocm.objective.ribs.objective_detail.ObjectiveDetailInteractor
import fr.jaltetra.ideocm.objective.ribs.objective_selection.ObjectiveSelectionInput
import fr.jaltetra.ideocm.objective.ribs.objective_selection.ObjectiveSelectionInteractor
import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationInput
import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationInteractor
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.survey.objects.MappingDataSurvey
import fr.jaltetra.ideocm.survey.objects.SurveyBehaviourListener
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

class ObjectiveListInteractor : Interactor<ObjectiveListInteractor.ObjectiveListPresenter, ObjectiveListRouter>() {

    //region Data
    interface ObjectiveListListener

    /**
     * Set only by the NewObjective action from a database lookup and handed to the selection rib;
     * null when that id is not found.
     */
    var objectiveOld: ObjectiveObject_CouchBase? = null
    /**
     * Read once when the interactor is constructed, so later changes to the User singleton are not
     * reflected here.
     */
    val patientIdp = User.getInstance().idFromIdNat

    /**
     * The enum name is the key under which SaveInstanceManager keeps a list of objectives that
     * fetchObjectivesByCases shows instead of calling the server.
     */
    enum class BundleKeys {
        ObjectivesToShow
    }
    //endregion

    //region DI
    /**
     * States
     */
    @Inject
    lateinit var presenter: ObjectiveListPresenter

    @Inject
    lateinit var objectiveListListener: ObjectiveListListener

    @Inject
    @field:Named("input")
    lateinit var input: Any

    // List of current patient cases Id
    lateinit var caseIdList: List<String>

    /**
     * Communication with others Ribs
     */
    @Inject
    lateinit var outsideRouting: ObjectiveListRouter.ObjectiveRoutingInterface

    /**
     * Used for the nav bar margin, hiding the nav bar before child screens, notifications, and
     * handed to the presenter when drawing the list.
     */
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Holds the three subscriptions made in didBecomeActive so willResignActive can release them
     * together.
     */
    var actionsDisposable = CompositeDisposable()
    //endregion

    /**
     * Objectives that have been shown, by id
     */
    val objectivesShownMap = mutableMapOf<String, ObjectiveObject_CouchBase>()

    //region Rib life cycle
    /**
     * This function will be called when the [ObjectiveListRib] did enter the screen.
     * It defines what to do each time the [ObjectiveListPresenter] came into the screen.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        UiDisplayerManager.hideFloatingButton()
        // showNavBar returns a pair; its second value is used as the list's bottom margin.
        presenter.initNavBarMargin(rootInteraction.showNavBar().second)
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { manager -> manager.defaultBackPressManagement() },
            presenter.actionsListener.subscribe { manageActions(it.first, it.second) },
            ToolbarManager.toolbarButtonsListener.subscribe { manageToolbarActions(it) }
        )
        // The dialog stays up until a webservice callback or showObjectivesFromList hides it.
        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))
        // Hidden until showObjectivesFromList draws a list and makes the canvas visible again.
        presenter.showCanvas(false)
        caseIdList = User.getInstance().casesIdList
        // With no known cases, the case ids are fetched and stored first; only on success are
        // goals fetched, otherwise the error text and a snackbar are shown.
        if (caseIdList.isEmpty()) {
            val callback = object : CoreInterfaces.ActionHandler {
                override fun onFailure(response: Any?) {
                    UiDisplayerManager.hideProgressDialog()
                    presenter.showErrorText(true)
                    val errorMessage = router.view.resources.getString(R.string.constants_myData_no_cases_issues)
                    UiDisplayerManager.showSimpleLongSnackBar(errorMessage)
                }

                override fun onSuccess(response: Any?) {
                    // Re-read from User because the webservice call stores the fetched ids there;
                    // the goal fetch then runs off the calling thread since it reads the database.
                    caseIdList = User.getInstance().casesIdList
                    kotlin.concurrent.thread {
                        fetchObjectivesByCases(caseIdList, patientIdp)
                    }
                }
            }
            val context = router.view.context
            RootManager.getAndStorePatientCasesIdByWs(context, callback, User.getInstance().idNat)
        } else {
            // With known cases, work runs on a background thread: the cached active objectives are
            // drawn at once, then the server fetch refreshes them.
            Thread {
                // Show objectives from db first when we have some and are not creating one
                if (ObjectiveDbReaderManager.getAllActiveObjectives().isNotEmpty() && !ObjectivesManager.creationMode) {
                    UiDisplayerManager.hideProgressDialog()
                    showObjectivesFromDatabase()
                }
                fetchObjectivesByCases(caseIdList, patientIdp)
            }.start()
        }
    }

    /**
     * This function will be called when the [ObjectiveListRib] will leave the screen.
     * It defines what to do each time the [ObjectiveListPresenter] leave the screen.
     */
    override fun willResignActive() {
        super.willResignActive()
        // Stops reacting to back presses, list actions and toolbar buttons while the rib is
        // inactive.
        actionsDisposable.dispose()
    }
    //endregion

    //region Presenter-Interactor

    /**
     * This interface represents the actions that the [ObjectiveListInteractor] triggers on its presenter.
     */
    interface ObjectiveListPresenter {
        /**
         * Emits an action with its payload; manageActions casts the payload to the type each
         * action expects.
         */
        val actionsListener: Observable<Pair<ObjectiveListView.ACTIONS, Any>>

        /**
         * Set a margin bottom at the bottom of the recyclerview for navbar
         * @param margin
         */
        fun initNavBarMargin(margin: Int)

        fun showListObjectives(
            listOfObjectives: List<ObjectiveObject_CouchBase>,
            rootInteraction: RootManager.RootInteraction
        )

        /**
         * Set an error view for no goals available
         * @param isVisible : show / hide error view
         */
        fun showErrorText(isVisible: Boolean)

        /**
         * Show / Hide main canvas
         * @param isVisible
         */
        fun showCanvas(isVisible: Boolean)
    }

    private fun manageBottomSheetClick(impact: String) {

    }

    inner class ObjectiveDetailListener : ObjectiveDetailInteractor.ObjectiveDetailListener

    /**
     * Both callbacks just detach the creation child, returning to this list.
     */
    inner class ObjectiveCreationListener : ObjectiveCreationInteractor.ObjectiveCreationListener {
        override fun goToObjectiveList() {
            router.detachObjectiveCreation()
        }

        override fun onBackpress() {
            router.detachObjectiveCreation()
        }
    }

    /**
     * Detaches the selection child, returning to this list.
     */
    inner class ObjectiveSelectionListener : ObjectiveSelectionInteractor.ObjectiveSelectionListener {
        override fun goToObjectiveList() {
            router.detachObjectiveSelection()
        }
    }

    //endregion

    //region --- METHODS ------------------------------------------------------------------

    fun deleteOlderObjectives(numberOfOldObjective: Int) {
        // Reloads the active objectives from the database, records them in objectivesShownMap and
        // redraws; the count parameter is not read.
        val objectiveListFromDb = ObjectiveDbReaderManager.getAllActiveObjectives()
        // Add all current objectives to map
        objectiveListFromDb.forEach { objectivesShownMap[it.id] = it }
        showObjectivesFromList(objectiveListFromDb)
    }

    /**
     * Fetch objectives by cases Id
     */
    fun fetchObjectivesByCases(caseIdList: List<String>, patientIdp: String) {

        // Objectives saved in the instance bundle are shown instead of fetching them
        val objectivesFromSaveInstance = SaveInstanceManager.getInstance()
            .getSerializableListFromBundle(this, BundleKeys.ObjectivesToShow.name)

        // A saved list takes precedence over the server: elements that are not
        // ObjectiveObject_CouchBase are dropped, and the entry is removed so the next fetch goes
        // to the server.
        if (!objectivesFromSaveInstance.isNullOrEmpty()) {
            showObjectivesFromList(objectivesFromSaveInstance.filterIsInstance<ObjectiveObject_CouchBase>())
            SaveInstanceManager.getInstance().removeListFromBundle(this, BundleKeys.ObjectivesToShow.name)
            return
        }

        val webServiceListener = object : WebserviceCallbackListener {
            // Only creation mode draws the database list here, since activation skipped it in that
            // mode; otherwise any cached list drawn earlier stays on screen.
            override fun onFailure(call: Call<*>, t: Throwable) {
                val errorFetch = "$t ->$call"
                Timber.d(errorFetch)
                if (ObjectivesManager.creationMode)
                    showObjectivesFromDatabase()
                UiDisplayerManager.hideProgressDialog()
                return
            }

            // A successful body with a non-empty goal map is reconciled; an empty or null map, a
            // null body or an unsuccessful response all end with the error text. The return inside
            // let skips the fallback below.
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        val objectivesProxy = it as DPOAGoalsByParcoursProxy
                        if (!objectivesProxy.goalsMapByParcoursId.isNullOrEmpty()) {
                            manageObjectivesDataUpdate(objectivesProxy)
                        } else {
                            UiDisplayerManager.hideProgressDialog()
                            presenter.showErrorText(true)
                        }
                        return
                    }
                }
                UiDisplayerManager.hideProgressDialog()
                presenter.showErrorText(true)
            }
        }
        val context = router.view.context
        // WS Call
        val patient =  CoreDatabaseReader.getPatientById(User.getInstance().idNat)
        // The id for the goals call is the second ";"-separated part of the IDEOCM-domain id, e.g.
        // "x;y" gives "y". A missing patient or federatorId throws at !!, and an id without ";"
        // throws on the index.
        val patientIdForDpoa = CoreDatabaseReader.getPatientIdByDomain(patient?.federatorId!!, WebserviceDomain.IDEOCM).split(";")[1]
        ObjectivesWebserviceManager.fetchGoals(context, webServiceListener, caseIdList, patientIdForDpoa)
    }

    /**
     * Manage in case of new Objectives data from server
     */
    private fun manageObjectivesDataUpdate(goalsProxy: DPOAGoalsByParcoursProxy) {
        // 1) Manage variables to fetch from webservice
        val listOfVariablesToGet = mutableListOf<Pair<String, String>>() // Constants constantId to get
        // Starts as every active database objective; entries whose pair is not found among the
        // response's valid goals are deleted below.
        val listOfObjectivesToDelete = mutableListOf<Pair<String, String>>() // Objective to delete
        val validObjectivesList = mutableListOf<Pair<String, String>>() // New valid objectives

        val databaseObjectives = ObjectiveDbReaderManager.getAllActiveObjectives()
        databaseObjectives.forEach {
            // Database ids have the form element@parcours, split into (element, parcours), e.g.
            // "12@7" becomes ("12", "7"). Without "@" both halves are the whole id, since
            // substringBefore and substringAfter return the input when the delimiter is missing.
            listOfObjectivesToDelete.add(Pair(it.id.substringBefore("@"), it.id.substringAfter("@")))
        }

        // Groups the response's goals by parcours id; every goal is kept, so only parcours with
        // empty goal lists are left out of the write.
        val map = mutableMapOf<String, MutableList<DPOAGoalWithProgressionProxy>>()
        goalsProxy.goalsMapByParcoursId?.forEach { (parcoursId, goalList) ->
            val validGoalList = mutableListOf<DPOAGoalWithProgressionProxy>()
            goalList.forEach {

                validGoalList.add(it)

                // Get variables and remove valid Objectives to delete
                val constantId = ObjectivesManager.getObjectiveLinkedConstantId(it)
                constantId?.let {
                    // A constant is queued only when its health data is not already stored
                    // locally; the same constant may be queued for several parcours and is
                    // deduplicated later.
                    if (ConstantsDatabaseReaderManager.getHealthDataById(constantId) == null )
                        listOfVariablesToGet.add(Pair(parcoursId, constantId))
                }

                // Pairs are built as (element, parcours), the same order as the delete list, so
                // contains compares like with like. A goal with no selected element id is not
                // counted as valid.
                val elementId = it.elementSelectionne?.element?.id
                elementId?.let {
                    validObjectivesList.add(Pair(elementId, parcoursId))
                }
            }
            if (validGoalList.isNotEmpty()){
                map[parcoursId] = validGoalList
            }
        }

        if (map.isNotEmpty())
            // Writes the grouped goals to the database before stale ones are removed, so later
            // reads see the server state.
            ObjectiveDbWriterManager.manageMapPacoursObjective(map)

        // Deletes database objectives absent from the response, e.g. "12@7" is deleted when
        // element 12 now comes only under parcours 8.
        for (objective in listOfObjectivesToDelete) {
            if (!validObjectivesList.contains(objective))
                ObjectiveDbWriterManager.deleteObjective(objective.first + "@" + objective.second)
        }

        // Get newly created objective from database
        // If the CM didn't send us back the newly created objective then we will just refresh
        // from objective list
        if (ObjectivesManager.creationMode) {
            // Get our refreshed objective from database
            val newObjective = ObjectiveDbReaderManager.getNewObjective()
            // When the server returned the newly created objective, its detail opens instead of
            // the list; otherwise the normal path runs: fetch missing constants or redraw from the
            // database. The mode is reset either way.
            newObjective?.let {
                ObjectivesManager.creationMode = false
                router.attachObjectiveDetail(newObjective, User.getInstance().idFromIdNat)
            }
                ?: run {
                    // send to Ws to get data
                    if (listOfVariablesToGet.isNotEmpty()) {
                        getObjectivesLinkedConstantsDetails(listOfVariablesToGet)
                    } else {
                        // Get objective from DB
                        showObjectivesFromDatabase()
                    }
                }
            // Reset mode
            ObjectivesManager.creationMode = false
            return
        }

        // The constants callback redraws from the database itself, so each branch ends with
        // exactly one redraw.
        if (listOfVariablesToGet.isNotEmpty()) {
            getObjectivesLinkedConstantsDetails(listOfVariablesToGet)
        } else {
            // Get objective from DB
            showObjectivesFromDatabase()
        }
    }

    /**
     * Update the shown objective list in case of any change
     */
    private fun showObjectivesFromList(listObjectivesToShow: List<ObjectiveObject_CouchBase>) {
        // The thread only posts to the UI thread, where the presenter and the progress dialog are
        // touched.
        Thread {
            // ui Thread
            HandlerUtils.runOnUiThread {
                presenter.showListObjectives(listObjectivesToShow, rootInteraction)
                presenter.showCanvas(true)
                UiDisplayerManager.hideProgressDialog()
            }
        }.start()
    }

    /**
     * Called from background threads and webservice callbacks. Entries are only added to
     * objectivesShownMap here and in deleteOlderObjectives, so ids of deleted objectives stay in
     * it.
     */
    fun showObjectivesFromDatabase() {
        val objectiveListFromDb = ObjectiveDbReaderManager.getAllActiveObjectives()
        // Add all current objectives to map
        objectiveListFromDb.forEach { objectivesShownMap[it.id] = it }
        showObjectivesFromList(objectiveListFromDb)
    }

    /**
     * Function to get health data value
     * @listOfVariables : constant id list to get info from
     */
    private fun getObjectivesLinkedConstantsDetails(listOfVariables: List<Pair<String, String>>) {
        // Deduplicates constant ids while keeping first-seen order, e.g. [("7","c1"), ("8","c1")]
        // gives ["c1"].
        val listOfConstantIds = mutableListOf<String>()
        listOfVariables.forEach {
            if (listOfConstantIds.contains(it.second) == false)
                listOfConstantIds.add(it.second)
        }
        val webServiceListener = object : WebserviceCallbackListener {
            override fun onFailure(call: Call<*>, t: Throwable) {
                // A failure still redraws, so the list appears even without the constant details.
                showObjectivesFromDatabase()
            }

            override fun onResponse(call: Call<*>, response: Response<*>) {
                // Stored only when the body is a List; the element type is not checked by this
                // cast. The list is redrawn whether or not anything was stored.
                val results = response.body() as? List<ConstantProxy>
                results?.let { ConstantsDatabaseWriterManager.manageProxyResponseConstante(it) }
                showObjectivesFromDatabase()
            }
        }
        // WS Call
        val context = router.view.context
        ConstantsWebserviceManager.fetchVariableInfo(
            webServiceListener,
            listOfConstantIds, context
        )

        // Units are requested once per (parcours, constant) pair, without deduplication; a
        // non-numeric parcours id throws on toInt.
        listOfVariables.forEach {
            val mContext = router.view.context
            ConstantsManager.fetchUnits(mContext, it.second, it.first.toInt())
        }
    }

    /**
     * Only a successful survey save acts, by detaching the survey child; the other callbacks do
     * nothing.
     */
    val surveyDetailListener = object : SurveyDetailInput.SurveyDetailListener {
        override fun attachIhealthDevice(
            surveyBehaviourListener: SurveyBehaviourListener,
            typeOfDevice: EnumIhealthDevice,
            mapping: MappingDataSurvey
        ) {
        }

        override fun detachOtherRib() {
        }

        override fun successSaveSurvey(
            onActionEvent: EnumSurveyAction,
            surveyInput: SurveyDetailInput,
            iterationId: Long?
        ) {
            router.detachSurveyDetail()
        }

    }

    /**
     * Both ids must be numeric because they are parsed to Long. The dialog is hidden on every
     * outcome, and only the first returned questionnaire is attached.
     */
    fun getSurvey(idSurvey: String, caseId: String) {
        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))

        val webServiceListener = object : WebserviceCallbackListener {
            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                Timber.d(t)
            }

            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        val surveys = it as QuestionnairesResponse
                        if (!surveys.questionnaires.isNullOrEmpty()) {
                            val questionnaireAttach = surveys.questionnaires!!.first()
                            // Set data to showing survey
                            UiDisplayerManager.hideProgressDialog()
                            router.attachSurveyDetail(questionnaireAttach, caseId)
                        } else {
                            UiDisplayerManager.hideProgressDialog()
                        }
                        return
                    }
                }
                UiDisplayerManager.hideProgressDialog()
            }
        }
        // WS Call
        val context = router.view.context
        ObjectivesWebserviceManager.getSurvey(webServiceListener, idSurvey.toLong(), caseId.toLong(), true, context)
    }

    private fun manageToolbarActions(idToolbarButton: String) {
        // Only the bell button is handled; every other toolbar button is ignored.
        if (idToolbarButton == ToolbarManager.BUTTON_ID.btnBell.name) {
            rootInteraction.attachNotifications()
        }
    }

    /**
     * Expects (theme id String, nullable Long, Boolean); any other payload shape throws
     * ClassCastException.
     */
    private fun manageObjectiveRestart(payload: Triple<*,*,*>) {
        router.attachObjectiveCreation(ObjectiveCreationInput(
            payload.first as String,
            payload.second as Long?,
            payload.third as Boolean,
            null))
    }

    /**
     * Opens the detail only for an objective found in the database and not yet finished; other ids
     * are ignored.
     */
    private fun manageOpenDetail(idObjective: String) {
        val objective = ObjectiveDbReaderManager.getObjectiveById(idObjective)
        objective?.let {
            // If objective is not acheved => open
            if (!ObjectivesManager.isObjectiveFinished(it))
                router.attachObjectiveDetail(it, patientIdp)
        }
    }

    /**
     * Expects (plan Long, nullable theme String, isMain Boolean); a null theme becomes "-1".
     */
    private fun manageObjectiveCreation(payload: Triple<*,*,*>, objectiveOld : ObjectiveObject_CouchBase?) {
        router.attachObjectiveSelection(ObjectiveSelectionInput(
            plan = payload.first as Long,
            themeId = (payload.second as String?)?: "-1",
            isMainObjective = payload.third as Boolean,
            objectiveOld = objectiveOld
            ))
    }

    /**
     * An objective with a survey opens that survey; otherwise the new-value screen opens for its
     * constant, with "" for a missing constant id or case id. The nav bar is hidden in both cases.
     */
    private fun manageNewValueByObjectiveId(idObjective: String) {
        val objective = ObjectiveDbReaderManager.getObjectiveById(idObjective)
        objective?.let {
            val caseId = ObjectivesManager.getCaseIdFromObjectiveObject(it) ?: ""
            // Open survey if any
            if (it.surveyID != null) {
                rootInteraction.hideNavBar()
                getSurvey(it.surveyID!!, caseId)
            } else {
                rootInteraction.hideNavBar()
                val constantId = it.constantId ?: ""
                outsideRouting.attachNewValue(constantId, caseId, patientIdp)
            }
        }
    }

    /**
     * Dispatches presenter actions; each branch casts the payload to the type its action sends.
     */
    private fun manageActions(action: ObjectiveListView.ACTIONS, actionResult: Any?) {
        when (action) {
            ObjectiveListView.ACTIONS.NewValueForObjective -> {
                manageNewValueByObjectiveId(actionResult as String)
            }
            ObjectiveListView.ACTIONS.OpenObjectiveDetail -> {
                manageOpenDetail(actionResult as String)
            }
            ObjectiveListView.ACTIONS.ObjectiveCreation -> {
                // A fresh creation clears any restart id; only the ObjectiveRestart branch sets
                // it.
                ObjectivesManager.idObjectiveRestart = null
                router.attachObjectiveSelection(ObjectiveSelectionInput(
                    plan = null,
                    themeId = "-1",
                    isMainObjective = actionResult as Boolean,
                    objectiveOld = null
                ))
            }
            ObjectiveListView.ACTIONS.NewObjective -> {
                // Get old objective and set it to objective creation
                val mPayload = actionResult as Triple<Pair<*, *>, *, *>
                val idObjectiveOld = mPayload.first.second as String
                objectiveOld = ObjectiveDbReaderManager.getObjectiveById(idObjectiveOld)
                ObjectivesManager.idObjectiveRestart = null
                manageObjectiveCreation(
                    Triple(
                        mPayload.first.first,
                        mPayload.second,
                        mPayload.third
                    ), objectiveOld
                )
            }
            ObjectiveListView.ACTIONS.ObjectiveRestart -> {
                val payload = actionResult as Triple<*, *, *>
                // Get objective by id to set it to restart
                val idObjective = payload.first as String
                val objectiveToRestart = ObjectiveDbReaderManager.getObjectiveById(idObjective)
                // Stores the uid of the objective to restart, or null when the id is not in the
                // database.
                ObjectivesManager.idObjectiveRestart = objectiveToRestart?.uid
                manageObjectiveRestart(payload)
            }
            else -> {
            }
        }
    }

    //endregion


}
