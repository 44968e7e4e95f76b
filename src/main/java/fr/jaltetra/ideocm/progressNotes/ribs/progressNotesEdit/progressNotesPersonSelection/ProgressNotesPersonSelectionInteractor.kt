/*
 * Drives a screen listing the professionals picked as authors or signatories of a progress note,
 * keeping the selection held by the injected input in step with a local cache of professional
 * records. On activation and on pull-to-refresh, each selected id is looked up in the cache, then
 * in the local database, and any ids still missing are fetched through ODSManager before the cache
 * goes to the presenter. Row values are computed on demand by a ValueComputer keyed by
 * COMPUTED_FIELDS_PRO names. Removal goes through a confirmation dialog, and the button action
 * attaches an ODS search whose picked cards are saved locally and appended to the selection.
 * Subscriptions live in actionsDisposable from didBecomeActive until willResignActive.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.progressNotesPersonSelection

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfilePhotoObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesManager
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesPersonSelectionInput
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber
import io.reactivex.subjects.PublishSubject
import java.util.Locale

class ProgressNotesPersonSelectionInteractor :
    Interactor<ProgressNotesPersonSelectionInteractor.ProgressNotesPersonSelectionPresenter, ProgressNotesPersonSelectionRouter>() {

    interface ProgressNotesPersonSelectionListener

    /**
     * This class edits personSelectedList in place with remove and addAll, so the caller holding
     * the same input sees every change. personContext picks the author or signatory wording for
     * the toolbar, dialogs and empty text.
     */
    @Inject
    @field:Named("input")
    @JvmField
    var input: ProgressNotesPersonSelectionInput? = null

    @Inject
    lateinit var presenter: ProgressNotesPersonSelectionPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Holds the back-press and presenter action subscriptions made in didBecomeActive;
     * willResignActive disposes it.
     */
    var actionsDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * getProFieldData matches field names case-insensitively by uppercasing them. A name that is
     * not listed here makes valueOf throw IllegalArgumentException, which parseComputedField turns
     * into null.
     */
    enum class COMPUTED_FIELDS_PRO {
        PROPICTURE,
        PROSPECIALITYCOLOR,
        PROSPECIALITY,
        PRONAME,
        PROJOB,
        INFOIMAGE,
        CROSSIMAGE
    }

    /**
     * Cache of resolved professionals keyed by national id and handed as-is to
     * presenter.addPersons. Its insertion order sets row order: local hits come first, in
     * selection order, followed by ODS results.
     */
    val proGlobalList: LinkedHashMap<String, ProfessionalObject_Couchbase> = LinkedHashMap()


    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe {
                // A null or empty selection only shows a warning dialog and the callback is not
                // called. Otherwise the floating button is reset and the selected ids are
                // returned.
                if (input?.personSelectedList.isNullOrEmpty()) {
                    displayDialogBox()
                } else {
                    presenter.defaultFloatingButton()
                    input?.apply {
                        progressNotePersonSelectionCallback?.onSelectionDone(personSelectedList ?: emptyList())
                    }
                }
            },
            presenter.actionsListener.subscribe {
                manageActions(it.first as ProgressNotesPersonSelectionView.ACTIONS, it.second)
            }
        )

        rootInteraction.hideNavBar()

        // The computer and list listener are set before any addPersons call, so rows can resolve
        // their computed fields when first drawn.
        presenter.setComputedObjectAndListListener(
            getProListComputedValues(router.view.context),
            recyclerViewActionsListener
        )
        // The empty text is set from the selection before any data arrives, so an empty selection
        // shows it at once.
        manageEmptyList()

        initToolbar()

        rootInteraction.hideNavBar()

        presenter.showProgressBar(true)
        // checkOnProInList also fills proGlobalList as a side effect. Example: selection [A, B]
        // with only A in the database gives proGlobalList {A} and ids [B], so only B is fetched
        // from ODS.
        val ids = checkOnProInList()
        if (ids.isEmpty()) {
            presenter.showProgressBar(false)
            presenter.addPersons(proGlobalList, 0)
        } else {
            fetchProInformationOds(ids)
        }
    }

    /**
     * When personContext is neither AUTEURS nor SIGNATAIRES, the toolbar is left as it is.
     */
    fun initToolbar() {
        when (input?.personContext) {
            ProgressNotesManager.NOTES_INTERNAL_ID.AUTEURS.name -> {
                val toolbarText =
                    router.view.context.getString(R.string.progress_notes_toolbar_person_selection_author_text_title)
                presenter.updateToolbar(toolbarText)
            }
            ProgressNotesManager.NOTES_INTERNAL_ID.SIGNATAIRES.name -> {
                val toolbarText =
                    router.view.context.getString(R.string.progress_notes_toolbar_person_selection_signatory_text_title)
                presenter.updateToolbar(toolbarText)
            }
        }
    }

    /**
     * Only pullToRefresh and performActionOnModel do any work. The other callbacks are left empty.
     */
    var recyclerViewActionsListener: RecyclerViewActionsListener = object : RecyclerViewActionsListener {
        override fun loadPage() {

        }

        override fun performPagination() {

        }

        override fun returnPositionList(position: Int, sendChange: Int) {

        }

        // Repeats the activation lookup, so a refresh re-reads the current selection, including
        // ids added since the last load.
        override fun pullToRefresh() {
            presenter.showProgressBar(true)
            val ids = checkOnProInList()
            if (ids.isEmpty()) {
                presenter.showProgressBar(false)
                presenter.addPersons(proGlobalList, 0)
            } else {
                fetchProInformationOds(ids)
            }
        }

        override fun loadData() {

        }

        // An empty action array is ignored. Otherwise the actions are kept for manageDeletePerson,
        // which runs only if the user accepts.
        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            if (actions.isNotEmpty()) {
                displayDialogBox(identifiant, actions)
            }
        }
    }

    /**
     * Returns the selected ids found in neither the cache nor the database. A null input or a null
     * list gives an empty list, which callers treat as everything resolved.
     */
    private fun checkOnProInList(): List<String> {
        val ids: MutableList<String> = mutableListOf()
        input?.personSelectedList?.apply {
            for (id in this) {
                val pro: ProfessionalObject_Couchbase? = searchPro(id)
                if (pro == null) ids.add(id)
            }
        }
        return ids
    }

    /**
     * Both callbacks post to the UI thread through a cast to MainActivity, so the view context
     * must be that activity. On failure, the list still shows whatever the cache already holds.
     */
    private fun fetchProInformationOds(ids: List<String>) {
        val odsListener = object : ODSManager.SearchProListener {
            override fun onDone(pros: Pair<List<ProfessionalObject_Couchbase>, List<ProfilePhotoObject_Couchbase>>) {
                (router.view.context as MainActivity).runOnUiThread {
                    presenter.showProgressBar(false)
                    // Keeps the pros still selected and adds the ones this search returned,
                    // keyed by national id.
                    setGlobalMap(pros.first)
                    manageEmptyList()
                    presenter.addPersons(proGlobalList, 0)
                }
            }

            override fun onFailed(error: String) {
                (router.view.context as MainActivity).runOnUiThread {
                    presenter.showProgressBar(false)
                    manageEmptyList()
                    presenter.addPersons(proGlobalList, 0)
                }
            }
        }
        ODSManager.searchProsByIdNat(
            router.view.context,
            odsListener,
            ids,
            true
        )
    }

    /**
     * The returned computer asks the listener for each field. It yields null for data that is not
     * a ProfessionalObject_Couchbase and for unknown field names.
     */
    private fun getProListComputedValues(context: Context): ValueComputer {
        val computedListener: ValueComputer.ReturnComputedValue =
            object : ValueComputer.ReturnComputedValue {
                override fun parseComputedField(
                    value: String,
                    parsedData: Any
                ): Any? {
                    if (parsedData is ProfessionalObject_Couchbase) {
                        try {
                            return getProFieldData(parsedData, value)
                        } catch (e: java.lang.IllegalArgumentException) {
                            return null
                        }
                    }
                    return null
                }

                fun getProFieldData(
                    pro: ProfessionalObject_Couchbase,
                    fieldName: String
                ): Any? {
                    // Example: the field name "proName" is uppercased to "PRONAME" and yields the
                    // professional's full name.
                    return when (COMPUTED_FIELDS_PRO.valueOf(fieldName.uppercase(Locale.FRENCH))) {
                        COMPUTED_FIELDS_PRO.PRONAME -> {
                            pro.getFullName(false, false, false)
                        }
                        COMPUTED_FIELDS_PRO.PROPICTURE -> {
                            // When no photo is stored for the national id, the photo stored under
                            // the unknown_user id is used instead.
                            CoreDatabaseReader.getProfilePhotoByContactId(pro.nationalId)
                                ?: CoreDatabaseReader.getProfilePhotoByContactId(CoreDatabaseReader.PHOTO_ID.unknown_user.name)
                        }
                        COMPUTED_FIELDS_PRO.PROSPECIALITY -> {
                            IconManager.getIconByProfessionalCode(
                                router.view.context,
                                pro.professionId ?: ""
                            )
                        }
                        COMPUTED_FIELDS_PRO.PROJOB -> {
                            // Gives an empty string when professionId is null or when the
                            // nomenclature lookup returns null.
                            pro.professionId?.let {
                                ODSManager.getValueFromNomenclature(
                                    PersonCoordinate.Companion.MapKeys.PROFESSION.name,
                                    it
                                )
                            } ?: ""
                        }
                        COMPUTED_FIELDS_PRO.PROSPECIALITYCOLOR -> {
                            IconManager.getBackgroundColorByProfessionalCode(
                                router.view.context,
                                pro.professionId.toString()
                            )
                        }
                        COMPUTED_FIELDS_PRO.INFOIMAGE -> {
                            IconManager.generateIconWithColorValue(
                                router.view.context,
                                IconManager.IconCode.Information.code,
                                ColorManager.getColor(
                                    router.view.context,
                                    ColorManager.COLORS.mainButtonBackgroundColor
                                )
                            )
                        }
                        COMPUTED_FIELDS_PRO.CROSSIMAGE -> {
                            // Builds the removal icon tinted with proAffectationRedColor from the
                            // configured colours.
                            IconManager.generateIconWithColorValue(
                                router.view.context,
                                "e90d",
                                ColorManager.getColor(
                                    router.view.context,
                                    ColorManager.COLORS.proAffectationRedColor
                                )
                            )
                        }
                    }
                }
            }
        return ValueComputer(computedListener)
    }

    /**
     * Only buttonClick is handled here; other actions from the presenter are ignored.
     */
    private fun manageActions(actions: ProgressNotesPersonSelectionView.ACTIONS, data: Any?) {
        when (actions) {
            ProgressNotesPersonSelectionView.ACTIONS.buttonClick -> {
                val stringList = input?.personSelectedList ?: emptyList()
                manageOds(stringList, input?.personList)
            }
            else -> {
            }
        }
    }

    /**
     * A warning with no follow-up: both answers do nothing. The message is the check_person text
     * with the author or signatory suffix appended for the matching context.
     */
    private fun displayDialogBox() {
        val dialogListener: UiDisplayerManager.DialogAnswerListener =
            object : UiDisplayerManager.DialogAnswerListener {
                override fun OnAccept(id: Int) {

                }

                override fun OnDecline(id: Int) {

                }
            }
        var stringResource: String =
            router.view.context.resources.getString(R.string.progress_notes_check_person)
        when (input?.personContext) {
            ProgressNotesManager.NOTES_INTERNAL_ID.AUTEURS.name -> {
                stringResource += " " + router.view.context.resources.getString(R.string.progress_notes_check_person_author)
            }
            ProgressNotesManager.NOTES_INTERNAL_ID.SIGNATAIRES.name -> {
                stringResource += " " + router.view.context.resources.getString(R.string.progress_notes_check_person_signatory)
            }
        }
        UiDisplayerManager.showDialog(
            ProgressNotesManager.getCheckPerson(
                router.view.context,
                dialogListener,
                false,
                stringResource
            )
        )
    }

    /**
     * Confirms a removal. Only acceptance passes the row id and its actions on to
     * manageDeletePerson.
     */
    private fun displayDialogBox(identifiant: Any?, actions: Array<String>) {
        val dialogListener: UiDisplayerManager.DialogAnswerListener =
            object : UiDisplayerManager.DialogAnswerListener {
                override fun OnAccept(id: Int) {
                    manageDeletePerson(identifiant, actions)
                }

                override fun OnDecline(id: Int) {

                }
            }
        var stringResource: String = ""
        when (input?.personContext) {
            ProgressNotesManager.NOTES_INTERNAL_ID.AUTEURS.name -> {
                stringResource =
                    router.view.context.resources.getString(R.string.progress_notes_remove_person_author)
            }
            ProgressNotesManager.NOTES_INTERNAL_ID.SIGNATAIRES.name -> {
                stringResource =
                    router.view.context.resources.getString(R.string.progress_notes_remove_person_signatory)
            }
        }
        UiDisplayerManager.showDialog(
            ProgressNotesManager.getRemovePerson(
                router.view.context,
                dialogListener, false, stringResource
            )
        )
    }

    /**
     * Acts only when exactly one action is given and that action is optionRemovePro. If no
     * selected id equals identifiant, itemToBeRemove stays null and neither the cache nor the list
     * view changes.
     */
    private fun manageDeletePerson(identifiant: Any?, actionsList: Array<String>) {
        if (actionsList.size == 1) {
            when (actionsList[0]) {
                ProgressNotesPersonSelectionView.ACTIONS.optionRemovePro.name -> {
                    var itemToBeRemove: String? = null
                    for (item in input?.personSelectedList ?: emptyList()) {
                        if (item == identifiant) itemToBeRemove = item
                    }
                    (input?.personSelectedList)?.apply {
                        remove(itemToBeRemove)
                    }
                    itemToBeRemove?.apply {
                        proGlobalList.remove(this)
                        presenter.removeItemInListView(this)
                    }
                    manageEmptyList()
                }
                else -> {

                }
            }
        }
    }

    /**
     * The empty text shows when the selection is null or empty. Its wording adds the author or
     * signatory suffix for a known context and falls back to the plain message otherwise.
     */
    internal fun manageEmptyList() {
        presenter.showEmptyText(
            (input?.personSelectedList ?: emptyList()).isNullOrEmpty(), when(input?.personContext) {
                ProgressNotesManager.NOTES_INTERNAL_ID.AUTEURS.name -> {
                    router.view.context.resources.getString(R.string.progress_notes_empty_person) +
                            " " +
                            router.view.context.resources.getString(R.string.progress_notes_check_person_author)
                }
                ProgressNotesManager.NOTES_INTERNAL_ID.SIGNATAIRES.name -> {
                    router.view.context.resources.getString(R.string.progress_notes_empty_person) +
                            " " +
                            router.view.context.resources.getString(R.string.progress_notes_check_person_signatory)
                } else -> {
                    router.view.context.resources.getString(R.string.progress_notes_empty_person)
                }
            }
        )
    }

    /**
     * The progress dialog opens first and is hidden on both branches. Offline, only an error
     * snackbar is shown. Online, the ODS search is attached on the UI thread, with the floating
     * button hidden while it is open.
     */
    private fun manageOds(personsList: List<String>, personList: List<String>?) {
        UiDisplayerManager.showProgressDialog()
        if (NetworkStateManager.isAppConnected()) {
            rootInteraction.hideNavBar()
            val odsListener =
                object : ODSMasterInteractor.SearchResultListener {
                    // Passes the current selection to the search so those ids can be excluded as
                    // candidates, which avoids selecting the same person twice.
                    override fun onCardsIdToExcludeRequest(): List<String> {
                        return input?.personSelectedList ?: emptyList()
                    }

                    override fun onSelectionDone(
                        odsContext: ODSManager.ODSContext,
                        cards: List<Card>,
                        groups: List<OdsGroup>
                    ) {
                        // ***** PART - HANDLING DOWNLOADED DATA ***** //
                        // *** Handling Pros
                        val proData = ODSManager.convertProCardsIntoProObjects(cards)
                        for (pro in proData.first) {
                            CoreDatabaseManager.getSharedInstance().createAndSaveDocument(
                                pro.getMap()
                            )
                        }
                        for (picture in proData.second) {
                            CoreDatabaseManager.getSharedInstance().createAndSaveDocument(
                                picture.getMap()
                            )
                        }
                        // When no professional comes back, an error snackbar appears, the
                        // selection stays unchanged and the search screen stays attached.
                        if (proData.first.isEmpty()) {
                            val correctionStr =
                                router.view.context.getString(
                                    R.string.operation_error
                                )
                            UiDisplayerManager.showSimpleLongSnackBar(correctionStr)
                            Timber.d("DLOG - error - attachOds - proData.first.isEmpty()")
                            return
                        }
                        UiDisplayerManager.showFloatingButton(true)
                        (input?.personSelectedList)?.apply {
                            // A professional with a null nationalId is appended as an empty
                            // string.
                            addAll(proData.first.map { it.nationalId ?: "" })
                        }
                        manageEmptyList()
                        // Detaches the search and then pops the stack back to this screen. The
                        // list itself is only redrawn by a later refresh or reactivation.
                        router.detachOds()
                        router.screenStack.popBackToScreenClassName(ProgressNotesPersonSelectionScreen::class.java.name)
                    }

                }
            val odsRecordListener =
                object : ODSMasterInteractor.ODSRecordCustomListener {

                    // The select button in the search records is always enabled.
                    override fun onActiveSelectButton(): Boolean {
                        return true
                    }

                    // The first label is for a record that can still be picked, the second for one
                    // already picked.
                    override fun onButtonTitleRequest(): Pair<String, String> {
                        return Pair(
                                router.view.context.resources.getString(R.string.select),
                                router.view.context.resources.getString(R.string.selected)
                            )
                    }

                }
            (router.view.context as MainActivity).runOnUiThread {
                UiDisplayerManager.hideProgressDialog()
                UiDisplayerManager.showFloatingButton(false)
                router.attachOds(
                    odsListener, ConfigManager.getConfig().features.progressNotes.odsFormId ?: "",
                    odsRecordListener
                )
            }
        } else {
            val correctionStr =
                router.view.context.resources.getString(R.string.progress_notes_error_network)
            UiDisplayerManager.hideProgressDialog()
            UiDisplayerManager.showSimpleLongSnackBar(correctionStr)
        }
    }

    /**
     * Looks in the cache first and queries the database only on a miss, storing any hit. It
     * returns null when neither source has the id.
     */
    private fun searchPro(id: String): ProfessionalObject_Couchbase? {
        if (proGlobalList[id] == null) {
            val pro = CoreDatabaseReader.getProById(id)
            if (pro != null) {
                proGlobalList[id] = pro
                return pro
            }
        }
        return proGlobalList[id]
    }

    /**
     * Drops cache entries whose ids have left the selection, then adds or overwrites the fetched
     * ones. Example: cache {A, C}, selection [A, B] and fetched [B] give {A, B}; C goes, and B
     * follows A in row order.
     */
    private fun setGlobalMap(proData: List<ProfessionalObject_Couchbase>) {
        proGlobalList.keys.retainAll(input?.personSelectedList ?: emptyList())
        for (item in proData) {
            proGlobalList[item.nationalId ?: ""] = item
        }
    }

    /**
     * Disposes the back-press and action subscriptions so they stop firing once the screen is
     * inactive.
     */
    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
    }

    /**
     * The view side of this screen. actionsListener emits (action, data) pairs whose first element
     * is cast to ProgressNotesPersonSelectionView.ACTIONS.
     */
    interface ProgressNotesPersonSelectionPresenter {
        fun showProgressBar(show: Boolean)
        /**
         * The whole map is passed on each call. Every caller in this class passes 0 as the scroll
         * position.
         */
        fun addPersons(persons: Map<String, ProfessionalObject_Couchbase>, scrollPosition: Int?)
        val actionsListener: PublishSubject<Pair<Any, Any?>>
        fun setComputedObjectAndListListener(
            data: ValueComputer,
            recyclerViewActionsListener: RecyclerViewActionsListener
        )

        fun removeItemInListView(contactToBeRemoved: Any)
        fun showEmptyText(show: Boolean, optionalText: String)
        fun updateToolbar(toolbarText: String)
        fun defaultFloatingButton()
    }
}
