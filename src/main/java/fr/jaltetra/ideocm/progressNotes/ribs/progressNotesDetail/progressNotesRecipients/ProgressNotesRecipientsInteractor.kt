/*
 * Shows the professionals named as recipients of a progress note, sorted by first name, in a list
 * laid out by configuration. On activation it looks up the input's recipient ids in the local
 * database and renders the result at once. When online, it also starts a single remote search by
 * the same ids, and the success or failure of that search reruns the load. The isUpdate flag,
 * shared with pull-to-refresh, decides whether the loader is shown and whether a search is
 * launched. The value computer turns configured field names into each row's photo, color, icon and
 * labels.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesRecipients

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesRecipientsInput

import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

import kotlin.jvm.JvmField
import kotlin.Pair
import fr.jaltetra.ideocm.core.database.objects.ProfilePhotoObject_Couchbase

/**
 * Coordinates Business Logic for [ProgressNotesRecipientsScope].
 */
class ProgressNotesRecipientsInteractor : Interactor<ProgressNotesRecipientsInteractor.ProgressNotesRecipientsPresenter, ProgressNotesRecipientsRouter>() {

    @Inject
    @Named("input")
    @JvmField
    var input: ProgressNotesRecipientsInput? = null

    @Inject
    lateinit var listener: ProgressNotesRecipientsListener

    @Inject
    lateinit var presenter: ProgressNotesRecipientsPresenter

    /**
     * False until a search has started or the id list turned out empty; while it is false, a load
     * shows the loader and may search, and pull-to-refresh sets it back to false.
     */
    private var isUpdate = false
    private var iconRecipient: FontIconDrawable? = null
    private val recipients : MutableList<ProfessionalObject_Couchbase> = mutableListOf()
    /**
     * After the first render it holds one map from nationalId to professional, which is passed to
     * the presenter as the list's only data block.
     */
    private var recipientsList : MutableList<LinkedHashMap< Any , Any >> = mutableListOf()

    private fun getUserData(list: List<String>) {
        val listener = object : ODSManager.SearchProListener {
            // The returned professionals are ignored and failure is handled the same way; both
            // rerun the load, so the loader is always hidden afterwards.
            override fun onDone(pros: Pair<List<ProfessionalObject_Couchbase>, List<ProfilePhotoObject_Couchbase>>) {
                manageRecipientsListInit()
            }

            override fun onFailed(error: String) {
                manageRecipientsListInit()
            }
        }
        ODSManager.searchProsByIdNat(router.view.context, listener, list, true)
    }

    private fun initIcons() {
        iconRecipient = IconManager.generateIconWithColorValue(router.view.context, router.view.context.getString(R.string.progress_notes_icon_document), ColorManager.getColor(router.view.context, ColorManager.COLORS.iconeActionColor), 50)
    }

    /**
     * Returns the live list itself, not a copy, so callers see later clears and additions.
     */
    val listRecipients : MutableList<ProfessionalObject_Couchbase> get() { return recipients }

    private fun manageRecipientViewModeList(list: MutableList<ProfessionalObject_Couchbase>?, networkUpdate: Boolean) {
        if (!list.isNullOrEmpty()) {
            // The map is filled in sorted order, so its insertion order keeps the first-name
            // order; a null nationalId becomes "", so every recipient without an id shares one
            // entry and the last of them wins.
            val sortedList = list.sortedBy { it.firstName }
            val linkedHashMapListEvents = LinkedHashMap<Any, Any>()
            for(progressNoteEvent in sortedList) {
                val progressNoteId = progressNoteEvent.nationalId ?: ""
                linkedHashMapListEvents[progressNoteId] = progressNoteEvent
            }
            recipientsList.clear()
            recipientsList.add(linkedHashMapListEvents)
            (router.view.context as MainActivity).runOnUiThread {
                presenter.instantiateRequestList(
                        ConfigManager.getConfig(),
                        ConfigManager.getConfig().features.progressNotes.progressNoteDetailContentRecipientsSection.toTypedArray(),
                        recipientsList.toTypedArray(),
                        recyclerViewActionsListener,
                        valueComputer,
                        0)
            }
        } else {
            (router.view.context as MainActivity).runOnUiThread {
                presenter.intializeListManager(recyclerViewActionsListener, valueComputer)
                presenter.showEmptyText(true)
            }
        }

        // Hides the loader when this is the closing pass of a load, or when offline, because then
        // no search will follow.
        if (networkUpdate || !NetworkStateManager.isAppConnected()) {
            presenter.shownLoader(false)
        }
    }

    private fun manageRecipientsListInit() {
        // Only a fresh load (activation or pull-to-refresh) shows the loader and disables
        // pull-to-refresh; the rerun from the search callback leaves the screen as it is.
        if (!isUpdate){
            presenter.shownLoader(true)
            presenter.showEmptyText(false)
            presenter.shownPullToRefresh(false)
        }
        // recipients is rebuilt on each call. The map built from it collapses repeats by nationalId.
        recipients.clear()
        var searchStarted = false
        if (!input?.progressNoteObject?.recipientIdList.isNullOrEmpty()){
            input?.progressNoteObject?.recipientIdList?.forEach {progressNoteRecipientId->
                CoreDatabaseReader.getProById(progressNoteRecipientId)?.let {
                    recipients.add(it)
                }
            }
            if (NetworkStateManager.isAppConnected()) {
                // Because of this check the search runs once per load: the callback's rerun finds
                // isUpdate set and does not search again, which would otherwise loop without end.
                if (!isUpdate){
                    isUpdate = true
                    searchStarted = true
                    // The non-null assertions hold, since this branch is reached only when the id
                    // list is non-empty.
                    getUserData(input!!.progressNoteObject.recipientIdList!!)

                }
            }
        } else {
            // With no ids there is nothing to search, so the load counts as finished at once.
            isUpdate = true
        }
        // Example: with two ids while online, searchStarted makes this false, so the loader stays;
        // the callback's rerun passes true and hides it; offline passes false, but the
        // connectivity check hides the loader anyway.
        manageRecipientViewModeList(recipients, isUpdate && !searchStarted)
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        initIcons()
        manageRecipientsListInit()
    }

    override fun willResignActive() {
        super.willResignActive()
    }

    /**
     * Presenter interface implemented by this RIB's view.
     */
    interface ProgressNotesRecipientsPresenter {
        fun shownLoader(shown: Boolean)
        fun showEmptyText(shown: Boolean)
        fun shownPullToRefresh(shown: Boolean)

        fun intializeListManager(eventsAdapterListener: RecyclerViewActionsListener, valueComputer: ValueComputer)
        fun instantiateRequestList(config: Config, sections: Array<Section>, listRubric: Array<LinkedHashMap<Any, Any>>, recyclerViewActionsListener: RecyclerViewActionsListener, valueComputer: ValueComputer, positionScrollListRequest :Int)
    }

    /**
     * Listener interface for view event callbacks up to parent RIB.
     */
    interface ProgressNotesRecipientsListener

    /**
     * Only pullToRefresh does anything; resetting isUpdate makes the reload show the loader and,
     * when online, search again.
     */
    val recyclerViewActionsListener: RecyclerViewActionsListener = object : RecyclerViewActionsListener {

        override fun loadData() {}
        override fun loadPage() {}
        override fun performPagination() {}
        override fun returnPositionList(totalItemCount: Int, visibleItem: Int) {}
        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {}
        override fun pullToRefresh() {
            isUpdate = false
            presenter.showEmptyText(false)
            manageRecipientsListInit()
        }

    }

    val returnComputedValue: ValueComputer.ReturnComputedValue = object : ValueComputer.ReturnComputedValue {
        override fun parseComputedField(value: String, pro : Any): Any? {
            try {
                // Matches the field name after uppercasing it in the default locale; an unknown
                // name, or a pro that is not a ProfessionalObject_Couchbase, throws and ends in
                // null through the catch.
                val enumComputedField: EnumComputedFields = EnumComputedFields.valueOf(value.uppercase(Locale.getDefault()))
                when (enumComputedField) {
                    EnumComputedFields.RECIPIENTS -> {
                        val professional = pro as ProfessionalObject_Couchbase
                        // Falls back to the unknown-user photo when the professional has none.
                        return CoreDatabaseReader.getProfilePhotoByContactId(professional.nationalId)
                                ?: CoreDatabaseReader.getProfilePhotoByContactId(CoreDatabaseReader.PHOTO_ID.unknown_user.name)
                    }
                    EnumComputedFields.SMALLIMAGECOLOR -> {
                        val professional = pro as ProfessionalObject_Couchbase
                        // A null professionId becomes the string "null" here.
                        return IconManager.getBackgroundColorByProfessionalCode(router.view.context, professional.professionId.toString())
                    }
                    EnumComputedFields.SPECIALITY -> {
                        val professional = pro as ProfessionalObject_Couchbase
                        return IconManager.getIconByProfessionalCode(router.view.context, professional.professionId ?: "")
                    }
                    EnumComputedFields.MAINLABEL -> {
                        val professional = pro as ProfessionalObject_Couchbase
                        return professional.getFullName(false, false, false)
                    }
                    EnumComputedFields.SECONDARYLABEL -> {
                        val professional = pro as ProfessionalObject_Couchbase
                        // Gives the profession label from the nomenclature, or "" when there is no
                        // professionId or no match.
                        professional.professionId?.let {
                            val valueFromNomenclature = ODSManager.getValueFromNomenclature(PersonCoordinate.Companion.MapKeys.PROFESSION.name, it)
                            if (valueFromNomenclature != null) {
                                return valueFromNomenclature
                            }
                        }
                        return ""
                    }
                    else -> {}
                }
            } catch (e: Exception) { }
            return null
        }
    }

    /**
     * Declared after returnComputedValue because properties initialize in order; placed before it,
     * this would be handed null.
     */
    val valueComputer = ValueComputer(returnComputedValue)

}
