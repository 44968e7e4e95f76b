/*
 * Builds the list of objectives a user can pick for a plan and opens the creation screen for the
 * chosen one. On activation it either rebuilds from a list saved in the bundle or, on a background
 * thread, chains three webservice calls (plans, then objective configurations, then the patient's
 * existing goals) before reading the local database. Those calls store unseen objectives, record
 * already-chosen goal ids in a shared exclusion list and end by grouping the remaining objectives
 * into theme sections on the UI thread. Row taps and back presses come back through the actions
 * listener and the back-press subscription, which attach or detach the creation child.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_selection

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.HeaderFooter
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAConfigProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAElementProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAGoalsByParcoursProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAPlanProxy
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ConstantProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseReaderManager
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseWriterManager
import fr.jaltetra.ideocm.constants.managers.ConstantsManager
import fr.jaltetra.ideocm.constants.managers.ConstantsWebserviceManager
import fr.jaltetra.ideocm.core.ActionEnum
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.ThemeObject_CouchBase
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.objective.database.objects.ObjectiveObject_CouchBase
import fr.jaltetra.ideocm.objective.managers.ObjectiveDbReaderManager
import fr.jaltetra.ideocm.objective.managers.ObjectiveDbWriterManager
import fr.jaltetra.ideocm.objective.managers.ObjectivesWebserviceManager
import fr.jaltetra.ideocm.objective.ribs.ObjectiveListInteractor
import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationInput
import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationInteractor
import fr.jaltetra.ideocm.root.managers.RootManager
import kotlin.concurrent.thread
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response
import javax.inject.Inject
import javax.inject.Named

/**
 * Interactor whose presenter renders sectioned objective rows and whose router attaches and
 * detaches the objective creation child.
 */
class ObjectiveSelectionInteractor :
    Interactor<ObjectiveSelectionInteractor.ObjectiveSelectionPresenter, ObjectiveSelectionRouter>() {

    /**
     * Supplies the plan id, themeId, isMainObjective and objectiveOld, which drive the plan fetch,
     * the theme choice and the creation input.
     */
    @Suppress("unused")
    @Inject
    @Named("input")
    lateinit var input: ObjectiveSelectionInput

    /**
     * Parent callback, reached only from ObjectiveCreationListener.goToObjectiveList after the
     * creation child is detached.
     */
    @Suppress("unused")
    @Inject
    lateinit var listener: ObjectiveSelectionListener

    @Suppress("unused")
    @Inject
    lateinit var presenter: ObjectiveSelectionPresenter

    @Suppress("unused")
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Holds the back-press subscription made in didBecomeActive and is disposed in
     * willResignActive.
     */
    var actionsDisposable = CompositeDisposable()

    companion object {
        // Kept in the companion so it outlives one interactor instance; both list builds pass it
        // to the presenter as the scroll position.
        var positionScrollListObjective: Int = 0

        // Shared across instances; fetchPatientGoal clears and refills it from the patient's
        // goals, and when that call fails or returns no body the previous ids stay in place.
        var objectiveIdListToExclude: MutableList<String> = mutableListOf()
    }

    /**
     * Filled in instantiateListObjectivesFromDb with every objective that is both available and
     * active, keyed by id, including ones later excluded; it is never cleared here, so entries
     * pile up across rebuilds.
     */
    val objectivesShownMap: MutableMap<String, ObjectiveObject_CouchBase> = LinkedHashMap()

    /**
     * Scratch list that manageSectionByTitle clears and refills on each build;
     * isSectionAlreadyCreated scans it to skip duplicate theme link ids.
     */
    private var arraySectionBy: MutableList<Section> = ArrayList()
    /**
     * In the single-section case it holds exactly one map, mapObjective, and is cleared before
     * each rebuild.
     */
    private var listObjectiveGeneric: MutableList<LinkedHashMap<Any, Any>> = mutableListOf()
    /**
     * Rows for the single-section case, keyed by objective id; the order of insertion is the order
     * shown.
     */
    var mapObjective: LinkedHashMap<Any, Any> = linkedMapOf()

    /**
     * The constant's name, the string "ObjectivesToShow", is the bundle key for the saved list;
     * performActionOnModel writes it through ObjectiveListInteractor's enum of the same constant
     * name.
     */
    enum class BundleKeys {
        ObjectivesToShow
    }


    /**
     * The list last built from the database path, minus excluded ids; it is saved into the bundle
     * when a row is selected so a later activation can skip the network.
     */
    private var filteredListToResume: List<ObjectiveObject_CouchBase> = listOf()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        presenter.hideSwipeRefresh()
        rootInteraction.hideNavBar()
        // While the creation child is attached, back only detaches it; otherwise the root
        // manager's default handling runs.
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { manager ->
                if (router.isObjectiveCreationAttached()) {
                    router.detachObjectiveCreation()
                } else {
                    manager.defaultBackPressManagement()
                }
            }
        )
        // The cast is unchecked; the result is null when nothing was saved under the key.
        val listObjectives =
            SaveInstanceManager.instance.getSerializableListFromBundle(
                this,
                BundleKeys.ObjectivesToShow.name
            ) as List<ObjectiveObject_CouchBase>?
        if (!listObjectives.isNullOrEmpty()) {
            // Rebuilds straight from the saved list, then removes it so the next activation
            // fetches fresh data.
            instantiateListObjectives(listObjectives)
            SaveInstanceManager.instance.removeListFromBundle(
                this, BundleKeys.ObjectivesToShow.name
            )
        } else {
            // Runs on a new thread so the network chain and database reads stay off the caller's
            // thread.
            thread { getPlans() }
        }
    }

    /**
     * First step of the chain: asks for the plans of input.plan for the user's cases, then gathers
     * each plan's selected config oid and version number for the next call.
     */
    fun getPlans() {
        val callback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                (response.body() as List<DPOAPlanProxy>? ?: emptyList()).let {
                    it
                    if (it.isNotEmpty()) {
                        val configIdList: MutableList<String> = mutableListOf()
                        val configVersionNumberList: MutableList<Long> = mutableListOf()
                        it.forEach {
                            // Plans with a null oid or null version skip that value; the two lists
                            // are filled independently.
                            it.getConfigOidSelectionne()?.let {
                                configIdList.add(it)
                            }
                            it.getNumeroVersion()?.let {
                                configVersionNumberList.add(it)
                            }
                        }
                        fetchAllObjectivesFromConf(configIdList, configVersionNumberList)
                    } else {
                        // With no plans the chain stops: the dialog is hidden, an error snackbar
                        // is shown and no list is built.
                        UiDisplayerManager.hideProgressDialog()
                        Timber.d("DLOG - objectiveSelection - getPlans - responseBoby null or empty")
                        UiDisplayerManager.showSimpleShortSnackBar(
                            router.view.resources.getString(
                                R.string.objective_get_data_error
                            )
                        )
                    }
                }
            }

            // A failed plan call also ends the chain, with the same dialog and snackbar handling
            // as an empty response.
            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                Timber.d("$t ->$call")
                UiDisplayerManager.showSimpleShortSnackBar(
                    router.view.resources.getString(R.string.objective_get_data_error)
                )
            }
        }
        // Shown before the request; the error branches of this method and of
        // fetchAllObjectivesFromConf hide it.
        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))
        ObjectivesWebserviceManager.getActionsFromPlanConfig(
            router.view.context, callback,
            input.plan, User.instance.casesIdList
        )
    }

    /**
     * Second step: fetches the objective configurations for the collected config ids and versions.
     * An empty list shows an error and stops. A non-empty one is stored, and a null body or
     * failure skips storing; in all three of those cases the chain goes on to fetchPatientGoal, so
     * the list is built from what the database already holds.
     */
    private fun fetchAllObjectivesFromConf(
        configIdList: MutableList<String>,
        configVersionNumberList: MutableList<Long>
    ) {
        val callback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                response.body()?.let {
                    it as List<DPOAConfigProxy>
                    if (it.isEmpty()) {
                        UiDisplayerManager.hideProgressDialog()
                        UiDisplayerManager.showSimpleShortSnackBar(
                            router.view.resources.getString(
                                R.string.ws_generic_error
                            )
                        )
                    } else {
                        // Storing comes before fetching goals so that new objectives are already
                        // in the database when the list is read from it.
                        manageAndStoreAllAvailableObjectives(it)
                        fetchPatientGoal()
                    }
                } ?: fetchPatientGoal()
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.e("$t ->$call")
                fetchPatientGoal()
            }
        }
        ObjectivesWebserviceManager.getAllAvailableObjectives(
            router.view.context, callback,
            configIdList, configVersionNumberList
        )
    }

    /**
     * Third step, on its own thread: resolves the patient's id in the IDEOCM domain and fetches
     * the goals of all the user's cases.
     */
    private fun fetchPatientGoal() {
        thread {
            val casesIdList: List<String> = User.instance.casesIdList
            // The !! below throws if no patient is stored for the user's idNat.
            val dbPatient = CoreDatabaseReader.getPatientById(User.instance.idNat)
            // Takes the part after the first ';' of the domain id string; for example "x;42;y"
            // gives "42", and a string without ';' throws IndexOutOfBoundsException.
            val idOpc: String =
                CoreDatabaseReader.getPatientIdByDomain(
                    dbPatient?.federatorId!!, WebserviceDomain.IDEOCM
                ).split(";")[1]

            val callback = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    response.body()?.let {
                        it as DPOAGoalsByParcoursProxy
                        // Cleared first so that only goals from this response are excluded; the
                        // contains check keeps ids unique across cases.
                        objectiveIdListToExclude.clear()
                        it.goalsMapByParcoursId?.forEach { mapPerCase ->
                            mapPerCase.value.forEach {
                                it.getElementSelectionne()
                                    ?.getElement()
                                    ?.getId()
                                    ?.let {
                                        if (!objectiveIdListToExclude.contains(it)) {
                                            objectiveIdListToExclude.add(it)
                                        }
                                    }
                            }
                        }
                        // Success, null body and failure all lead to the database build; only
                        // success refreshes the exclusion list.
                        instantiateListObjectivesFromDb()
                    } ?: instantiateListObjectivesFromDb()
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    instantiateListObjectivesFromDb()
                }
            }
            ObjectivesWebserviceManager.fetchGoals(router.view.context, callback, casesIdList, idOpc)
        }
    }

    /**
     * Resolves template field names for each row: the name is upper-cased and matched to
     * EnumComputedFields, so "mainLabel" becomes MAINLABEL and returns the row's main label.
     */
    val objectiveSelectionComputedValue: ValueComputer.ReturnComputedValue =
        object : ValueComputer.ReturnComputedValue {
            override fun parseComputedField(value: String, parsedData: Any): Any? {
                try {
                    val theObjective = parsedData as Objective
                    // valueOf throws IllegalArgumentException for a name outside the enum, which
                    // is caught below and yields null; enum values without a branch also fall
                    // through to null.
                    when (EnumComputedFields.valueOf(value.uppercase())) {
                        EnumComputedFields.IMAGE -> {
                            return theObjective.objectivePicture
                        }
                        EnumComputedFields.RIGHTIMAGE -> {
                            return theObjective.rightImage
                        }
                        EnumComputedFields.MAINLABEL -> {
                            return theObjective.mainLabel
                        }
                        EnumComputedFields.MAINLABELCOLOR -> {
                            // The colors come from ColorManager for the view's context, not from
                            // the row.
                            return ColorManager.getColor(
                                this@ObjectiveSelectionInteractor.router.view.context,
                                ColorManager.COLORS.mainButtonBackgroundColor
                            )
                        }
                        EnumComputedFields.LABELMAXLINES -> {
                            return 2
                        }
                        EnumComputedFields.SECONDLABEL -> {
                            // An empty description yields null rather than an empty string.
                            return if (theObjective.secondaryLabel.isEmpty())
                                null
                            else
                                theObjective.secondaryLabel
                        }
                        EnumComputedFields.SECONDLABELCOLOR -> {
                            return ColorManager.getColor(
                                this@ObjectiveSelectionInteractor.router.view.context,
                                ColorManager.COLORS.textSecondaryColor
                            )
                        }
                        EnumComputedFields.SECONDLABELMAXLINES -> {
                            return 2
                        }
                        else -> {
                        }
                    }
                } catch (e: IllegalArgumentException) {
                    // not a computed field name: no value
                }
                return null
            }
        }
    /**
     * Passed to the presenter with every list build so rows resolve their fields through the
     * computer above.
     */
    val valueComputerObjective: ValueComputer = ValueComputer(objectiveSelectionComputedValue)

    /**
     * Fetches details for health-data ids not yet stored and writes them through
     * ConstantsDatabaseWriterManager. It also requests units for each id right away, without
     * waiting for that response.
     */
    private fun getObjectivesLinkedConstantsDetails(constantsIdsList: List<String>) {
        val callback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                (response.body() as List<ConstantProxy>?)?.let {
                    ConstantsDatabaseWriterManager.manageProxyResponseConstante(it)
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.e("$t ->$call")
            }
        }
        ConstantsWebserviceManager.fetchVariableInfo(callback, constantsIdsList, router.view.context)
        val casesIdList: List<String> = User.instance.casesIdList
        if (casesIdList.isNotEmpty()) {
            // Units use only the first case id, parsed as an Int; a non-numeric id throws
            // NumberFormatException. With no case ids, no units are fetched.
            for (i in 0..constantsIdsList.size - 1) {
                ConstantsManager.fetchUnits(
                    router.view.context,
                    constantsIdsList[i],
                    casesIdList[0].toInt()
                )
            }
        }
    }

    /**
     * Keeps the available objectives whose id matches an active objective id with one trailing "@"
     * removed; for example "abc@" matches "abc". Objectives that are active but not available are
     * dropped.
     */
    fun instantiateListObjectivesFromDb() {
        val allObjectives: List<ObjectiveObject_CouchBase> =
            ObjectiveDbReaderManager.getAllAvailableObjectives()

        //GET Active Objectives
        val filteredActiveObjective : List<String> = ObjectiveDbReaderManager.getAllActiveObjectives().run {
            mutableListOf<String>().apply {
                this@run.forEach { activeObjective ->
                    add(activeObjective.id.removeSuffix("@"))
                }
            }
        }
        //Get listToResume
         allObjectives.filter { objective ->
             filteredActiveObjective.contains(objective.id)
        }.run {
             // Every matched objective goes into objectivesShownMap before the exclusion filter,
             // so it also holds already-chosen ones.
             forEach { filteredObjective ->
                 objectivesShownMap[filteredObjective.id] = filteredObjective
             }
            // Excludes objectives already present in the patient's goals, as gathered by
            // fetchPatientGoal.
            filteredListToResume = filter {
                !objectiveIdListToExclude.contains(it.id)
            }
        }
        instantiateListObjectives(filteredListToResume)
    }

    /**
     * Picks the themes that become sections, then builds the list on the UI thread.
     */
    private fun instantiateListObjectives(listObjectives: List<ObjectiveObject_CouchBase>) {
        val listHas = input.themeId
        var listThemes: List<ThemeObject_CouchBase> = emptyList()
        // An explicit themeId list is used only when it isn't "-1" and isMainObjective is true or
        // null. Each ';'-separated entry maps to its main theme, and entries with no main theme
        // are dropped.
        if (listHas != "-1" && input.isMainObjective != false) {
            listThemes = (listHas as String).split(";").mapNotNull { theme ->
                CoreManager.getMainThemeOfThemeLinkId(theme)
            }
        } else {
            // Otherwise all main themes are used when none of the objectives' themes is a non-main
            // theme, and all non-main themes are used as soon as one is.
            listThemes = if (isObjectiveWithMainTheme(listObjectives)) {
                CoreDatabaseReader.getAllMainThemes()
            } else {
                CoreDatabaseReader.getAllThemes()
                    .filter { theme ->
                        theme.isMainTheme == false
                    }
            }
        }
        // Posted to the UI thread because the database path reaches here from a background thread.
        HandlerUtils.runOnUiThread {
            instantiateListObjective(listObjectives, listThemes)
        }
    }

    /**
     * Chooses between a multi-section list and a single-section list with an info header. The
     * section layout comes from manageSectionByTitle, and exactly one section with objectives
     * selects the single-section branch.
     */
    private fun instantiateListObjective(
        listObjectives: List<ObjectiveObject_CouchBase>,
        listThemes: List<ThemeObject_CouchBase>
    ) {
        val bufferArraySection: Pair<MutableList<LinkedHashMap<Any, Any>>, Array<Section>> = manageSectionByTitle(
            listObjectives,
            listThemes
        )
        val sectionByMainTheme = bufferArraySection.second.size == 1
        // An empty objective list shows the empty state and returns before any list is handed
        // over.
        if (listObjectives.isEmpty()) {
            (router.view.context as MainActivity).runOnUiThread {
                presenter.emptylistObjective(
                    true
                )
            }
            return
        }
        (router.view.context as MainActivity).runOnUiThread {
            presenter.emptylistObjective(
                false
            )
        }

        // Zero or several sections: the computed sections and their maps are passed as
        // index-aligned arrays.
        if (!sectionByMainTheme) {
            presenter.hideInfoSelection()
            (router.view.context as MainActivity).runOnUiThread {
                presenter.instantiateListObjective(
                    ConfigManager.getConfig(),
                    bufferArraySection.second,
                    bufferArraySection.first.toTypedArray(),
                    recyclerViewActionsListenerListObjective,
                    valueComputerObjective,
                    positionScrollListObjective
                )
            }
        } else {
            // The section id is a theme link id taken from listThemes, so a matching theme is
            // found; first would throw NoSuchElementException if none matched.
            val theme: ThemeObject_CouchBase =
                listThemes.first { it.linkId == bufferArraySection.second.first().id }
            if (theme.linkId == null) {
                return
            }
            val list: MutableList<ObjectiveObject_CouchBase> = mutableListOf()
            // Collects objectives whose first ';'-separated theme link id equals the link id of
            // one of the theme's sub-themes.
            theme.subThemeIdList.forEach { subThemeId ->
                val themeById = CoreDatabaseReader.getThemeById(subThemeId)
                list.addAll(listObjectives.filter { objective -> objective.themeLinkId?.split(";")?.first() == themeById?.linkId })
            }
            presenter.manageInfoSelection(
                theme.label ?: "",
                theme.description ?: ""
            )
            // Both are reset so a rebuild does not keep rows from the previous one.
            mapObjective = linkedMapOf()
            listObjectiveGeneric.clear()
            list.forEach { theObjective ->
                mapObjective[theObjective.id] = transformDbObjectToListObject(theObjective)
            }
            // Adds the section's own rows after the sub-theme rows; an id already present is
            // overwritten but keeps its original position in the LinkedHashMap.
            bufferArraySection.first.forEach { theMap ->
                theMap.forEach { theEntry ->
                    mapObjective.put(theEntry.key, theEntry.value)
                }
            }
            listObjectiveGeneric.add(mapObjective)
            (router.view.context as MainActivity).runOnUiThread {
                // Here the sections come from the configuration, not from the computed theme
                // section, and are paired with the single merged map.
                presenter.instantiateListObjective(
                    ConfigManager.getConfig(),
                    ConfigManager.getConfig().features.objective.objectiveSelectionListSections.toTypedArray(),
                    listObjectiveGeneric.toTypedArray(),
                    recyclerViewActionsListenerListObjective,
                    valueComputerObjective,
                    positionScrollListObjective
                )
            }
        }
    }

    /**
     * True unless some theme link id of some objective resolves to a stored theme with isMainTheme
     * == false. Ids with no stored theme, a null isMainTheme and an empty list all leave it true.
     */
    private fun isObjectiveWithMainTheme(listObjective: List<ObjectiveObject_CouchBase>): Boolean {
        var isObjectivesWithMainTheme = true
        listObjective.forEach { theObjective ->
            if (theObjective.themeLinkId != null) {
                theObjective.themeLinkId!!.split(";").forEach { theTheme ->
                    val theDbTheme = CoreDatabaseReader.getThemeByLinkId(theTheme)
                    if (theDbTheme != null && theDbTheme.isMainTheme == false) {
                        isObjectivesWithMainTheme = false
                    }
                }
            }
        }
        return isObjectivesWithMainTheme
    }

    /**
     * Linear scan of arraySectionBy by id; it prevents two sections for themes sharing a link id.
     */
    private fun isSectionAlreadyCreated(sectionId: String): Boolean {
        var sectionAlreadyCreated = false
        arraySectionBy.forEach { section ->
            if (section.id == sectionId) {
                sectionAlreadyCreated = true
            }
        }
        return sectionAlreadyCreated
    }

    /**
     * Header colors are stored as ColorManager color names. The template is taken from the first
     * configured selection section, so an empty configured list throws.
     */
    private fun createThemeSection(sectionId: String, sectionName: String): Section {
        val theSection = Section()
        theSection.id = sectionId
        val header = HeaderFooter()
        header.title = sectionName
        header.backgroundColor = ColorManager.COLORS.sectionBackgroundColor.name
        header.titleColor = ColorManager.COLORS.sectionTextColor.name
        theSection.header = header
        theSection.templateId =
            ConfigManager.getConfig().features.objective.objectiveSelectionListSections[0].templateId
        return theSection
    }

    /**
     * Builds one section per distinct theme link id, sorted by header title, and pairs each with
     * the objectives linked to that theme. The returned maps and sections are index-aligned, and
     * sections without objectives are dropped from both.
     */
    private fun manageSectionByTitle(
        objectivesList: List<ObjectiveObject_CouchBase>,
        themeList: List<ThemeObject_CouchBase>
    ): Pair<MutableList<LinkedHashMap<Any, Any>>, Array<Section>> {
        arraySectionBy.clear()
        themeList.forEach { theTheme ->
            if (theTheme.linkId != null && !isSectionAlreadyCreated(theTheme.linkId!!)) {
                arraySectionBy.add(
                    createThemeSection(
                        theTheme.linkId!!, theTheme.label ?: ""
                    )
                )
            }
        }

        // compareValues puts null titles first; a single section needs no sort.
        if (arraySectionBy.size > 1) {
            arraySectionBy.sortWith(Comparator { o1, o2 ->
                compareValues(
                    o1.header?.title, o2.header?.title
                )
            })
        }

        val listMaps: MutableList<LinkedHashMap<Any, Any>> = mutableListOf()
        val listSection: MutableList<Section> = mutableListOf()
        arraySectionBy.forEach { theSection ->
            val listObjectiveFromSection: LinkedHashMap<Any, Any> = linkedMapOf()
            // An objective lands in every section one of its ';'-separated theme ids resolves to;
            // for example "A;B" with sections A and B appears in both, keyed by id so it appears
            // once within a section.
            objectivesList.forEach { objectif ->
                val objectiveThemesLinkIds = objectif.themeLinkId?.split(";") ?: listOf()
                objectiveThemesLinkIds.forEach { eachObjectiveThemeId ->
                    val theDbTheme = CoreDatabaseReader.getThemeByLinkId(eachObjectiveThemeId)
                    if (theDbTheme != null && theDbTheme.linkId == theSection.id) {
                        listObjectiveFromSection[objectif.id] =
                            transformDbObjectToListObject(objectif)
                    }
                }
            }
            if (listObjectiveFromSection.isNotEmpty()) {
                listMaps.add(listObjectiveFromSection)
                listSection.add(theSection)
            }
        }
        return Pair(listMaps, listSection.toTypedArray())
    }

    /**
     * Flattens the elements of all configurations, looks up which of their ids are already stored,
     * and writes only the new ones. For new objectives whose external identifier has no stored
     * health data, it fetches that data on a separate thread.
     */
    fun manageAndStoreAllAvailableObjectives(listObjectiveConf: List<DPOAConfigProxy>) {
        val existingObjectiveIds: MutableList<String> = mutableListOf()
        val newObjectives: MutableList<DPOAElementProxy> = mutableListOf()
        val newHealthDataIds: MutableList<String> = mutableListOf()

        val allObjectives: MutableList<DPOAElementProxy> = mutableListOf()
        listObjectiveConf.forEach {
            it.elements?.let {
                allObjectives.addAll(it)
            }
        }
        allObjectives.forEach {
            it.id?.let { id ->
                existingObjectiveIds.add(id)
            }
        }

        // One batch lookup instead of one query per objective; the loop below filters this result
        // by id.
        val objectiveStoredList = ObjectiveDbReaderManager.getObjectivesByIdList(existingObjectiveIds)
        allObjectives.forEach { objective ->
            val objectiveId = objective.id

            val listTemp = objectiveStoredList.filter {
                it.id == objectiveId
            }
            if(listTemp.isEmpty()) {
                newObjectives.add(objective)

                val healthDataId = objective.identifiantExterne
                if(healthDataId != null ) {
                    if(ConstantsDatabaseReaderManager.getHealthDataById(healthDataId) == null) {
                        newHealthDataIds.add(healthDataId)
                    }
                }
            }
        }

        if (newObjectives.isNotEmpty()) {
            // Written only when at least one new objective exists, so a fully known configuration
            // causes no write.
            ObjectiveDbWriterManager.manageObjectiveElementsFromConfig(newObjectives)
        }

        if(newHealthDataIds.isNotEmpty()) {
            Thread {
                getObjectivesLinkedConstantsDetails(newHealthDataIds)
            }.start()
        }
    }

    /**
     * Builds the row model: a white health-data icon on the main button color, a right icon whose
     * code is the string resource parsed as a base-16 integer, and labels defaulting to "" when
     * null.
     */
    private fun transformDbObjectToListObject(dbObject: ObjectiveObject_CouchBase): Objective {
        return Objective(
            id = dbObject.id,
            objectivePicture = IconManager.generateIconWithRoundBackground(
                router.view.context,
                IconManager.IconCode.HealthData.code,
                ColorManager.getColor(
                    router.view.context,
                    ColorManager.COLORS.whiteColor
                ),
                30,
                ColorManager.getColor(
                        router.view.context,
                        ColorManager.COLORS.mainButtonBackgroundColor
                )
            ),
            mainLabel = dbObject.label ?: "",
            secondaryLabel = dbObject.description ?: "",
            rightImage = IconManager.generateIconWithResColor(
                router.view.context,
                Integer.parseInt(router.view.context.getString(R.string.icon_right1), 16),
                ColorManager.getColor(
                        router.view.context,
                        ColorManager.COLORS.iconeActionColor
                ),
                30
            )

        )
    }

    /**
     * Only pullToRefresh and performActionOnModel do anything; the list is not paged or reloaded
     * here.
     */
    var recyclerViewActionsListenerListObjective: RecyclerViewActionsListener =
        object : RecyclerViewActionsListener {
            override fun returnPositionList(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
            }
            override fun loadData() {
            }
            override fun pullToRefresh() {
                // Hides the spinner without reloading, so pull-to-refresh leaves the list as it
                // is.
                presenter.hideSwipeRefresh()
            }

            override fun loadPage() {
            }
            override fun performPagination() {
            }

            override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
                // Reacts only when the first action is optionSelectObjective; other actions are
                // ignored.
                if (actions.isNotEmpty() && actions[0] == ActionEnum.optionSelectObjective.name) {
                    // Saves the current filtered list so returning here rebuilds from the bundle
                    // instead of repeating the network chain.
                    SaveInstanceManager.instance.putSerializableListInBundle(
                        this@ObjectiveSelectionInteractor, ObjectiveListInteractor.BundleKeys.ObjectivesToShow.name, filteredListToResume
                    )
                    // The row identifier must not be null (it goes through !!); a null
                    // isMainObjective is sent as true.
                    router.attachObjectiveCreation(
                        ObjectiveCreationInput(
                            input = identifiant!!,
                            plan = input.plan,
                            type = input.isMainObjective ?: true,
                            objectiveOld = input.objectiveOld
                        )
                    )
                }
            }
        }

    override fun willResignActive() {
        super.willResignActive()
        // Ends the back-press subscription so it no longer reacts once this interactor is
        // inactive.
        actionsDisposable.dispose()
    }

    /**
     * Callback for the creation child: both paths detach it, and only goToObjectiveList forwards
     * to the parent listener.
     */
    inner class ObjectiveCreationListener : ObjectiveCreationInteractor.ObjectiveCreationListener {
        override fun goToObjectiveList() {
            router.detachObjectiveCreation()
            listener.goToObjectiveList()
        }

        override fun onBackpress() {
            router.detachObjectiveCreation()
        }
    }

    interface ObjectiveSelectionListener {
        fun goToObjectiveList()
    }

    interface ObjectiveSelectionPresenter {
        fun clearAllElements()
        fun hideInfoSelection()
        fun manageInfoSelection(title: String, description: String)
        fun hideSwipeRefresh()
        fun emptylistObjective(isEmpty: Boolean)
        fun loadData()
        fun endLoadData()
        /**
         * sections and listRubric are index-aligned: the map at index i holds the rows of section
         * i, keyed by objective id.
         */
        fun instantiateListObjective (
            config: Config, sections: Array<Section>, listRubric: Array<LinkedHashMap<Any, Any>>,
            recyclerViewActionsListener: RecyclerViewActionsListener, valueComputer: ValueComputer,
            positionListObjectiveSelection: Int
        )
    }

    /**
     * Row model read by objectiveSelectionComputedValue; the picture fields hold whatever the
     * IconManager calls return.
     */
    open class Objective(
        var id: String,
        var objectivePicture: Any,
        var mainLabel: String,
        var secondaryLabel: String,
        var rightImage: Any
    )
}
