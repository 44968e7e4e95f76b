/*
 * Shows the recipients of a record being modified as pro cards and broadcast groups, built from
 * the injected input, sorted and handed to the presenter. Clicking remove on a card opens a
 * confirmation dialog; accepting it removes the item from the view and tells the input listener.
 * didBecomeActive subscribes to the back press, presenter, toolbar and bottom sheet streams, and
 * willResignActive clears them, cancels pending calls and sets a Resume flag so the next
 * activation does not rebuild the list. allProData links each clicked id back to its card or
 * group, and recipientsHaveChanged decides what back press does.
 */
package fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationRecipientsList

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.records.model.BroadcastList
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.Recipient
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.CardV2
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsManager
import fr.jaltetra.ideocm.tlmRecipientsModification.managers.TlmRecordModificationActionsManager
import fr.jaltetra.ideocm.tlmRecipientsModification.managers.TlmRecordModificationComputedListManager
import fr.jaltetra.ideocm.tlmRecipientsModification.managers.TlmRecordModificationManager
import fr.jaltetra.ideocm.tlmRecipientsModification.objects.TlmRecordModificationRecipientsListInput

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Call

import io.reactivex.subjects.PublishSubject

/**
 * Interactor for the recipient list of CompositeDisposable record being modified. It shows pro cards and broadcast
 * groups, lets the user remove them, and chooses the back-press outcome from whether anything was
 * removed.
 */
class TlmRecordModificationRecipientsListInteractor : Interactor<TlmRecordModificationRecipientsListInteractor.TlmRecordModificationRecipientsListPresenter, TlmRecordModificationRecipientsListRouter>() {

    /**
     * Pending calls by key; willResignActive cancels each one and then empties the map.
     */
    private val wsCallsMap: MutableMap<String, Call<*>> = mutableMapOf()

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Supplies the record name, the recipient and broadcast lists, and the listener that is told
     * about search, removals, updates and back press.
     */
    @Inject
    @field:Named("input")
    lateinit var input: TlmRecordModificationRecipientsListInput

    @Inject
    lateinit var presenter: TlmRecordModificationRecipientsListPresenter

    /**
     * Read from the router's view on every access; used for the dialogs and for converting
     * recipients to cards.
     */
    private val context: Context get() = router.view.context

    /**
     * Holds the four subscriptions made in didBecomeActive. willResignActive calls clear(), which
     * disposes them but leaves the container usable for the next activation.
     */
    var actionsDisposable = CompositeDisposable()

    /**
     * Set only after CompositeDisposable removal dialog is accepted. It decides whether back press reports updated
     * recipients or just goes back.
     */
    private var recipientsHaveChanged: Boolean = false

    /**
     * Key is a card uid or a group id. Value pairs the source Recipient or BroadcastList with its
     * displayed CardV2 or OdsGroup, which is the second element the removal dialogs read.
     */
    private var allProData = mutableMapOf<String, Pair<Any, Any>>()

    /**
     * Given to the presenter in initRib. Only performActionOnModel reacts, and only when at least
     * one action is present.
     */
    var recyclerViewActionsListener = object : RecyclerViewActionsListener {
        override fun pullToRefresh() {
        }

        override fun performPagination() {}

        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            // The identifier is cast to String, so a non-String id throws here.
            if (actions.isNotEmpty()) manageClickOnCard(identifiant as String, actions)
        }
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Each presenter action is a Pair whose first element is cast to the view's ACTIONS enum;
        // its name is what manageActions compares.
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { manageBackpress() },
            presenter.actionsListener.subscribe { action: Pair<*, *> ->
                manageActions((action.first as TlmRecordModificationRecipientsListView.ACTIONS).name, action.second)
            },
            ToolbarManager.toolbarButtonsListener.subscribe { manageToolbarActions(it) },
            BottomSheetManager.bottomSheetItemListener.subscribe { item: Pair<*, *> ->
                manageBottomSheetClick(item.first as String, item.second)
            },
        )
        // A null record name shows an empty toolbar title.
        presenter.updateToolbar(input.recordName ?: "")
        presenter.initFloatingButton()
        // Restore interactor state if any
        val bundle = SaveInstanceManager.instance.getBundle(this)
        // The Resume flag set in willResignActive skips rebuilding the list. It is reset so CompositeDisposable
        // later fresh activation runs initRib again.
        if (bundle != null && bundle.getBoolean(BundleKeys.Resume.name)) {
            (bundle.putBoolean(BundleKeys.Resume.name, false))
        } else {
            // Runs on a first activation, or when no saved bundle holds a true Resume flag.
            initRib()
        }
    }

    override fun willResignActive() {
        // Read back in didBecomeActive to tell CompositeDisposable resume from CompositeDisposable first activation.
        SaveInstanceManager.instance.getOrCreateBundle(this).putBoolean(BundleKeys.Resume.name, true)
        // cancel all calls
        wsCallsMap.forEach { it.value.cancel() }
        // Emptying the map after cancelling means a later resign does not cancel the same calls
        // again.
        wsCallsMap.clear()
        // Stops the back press, toolbar and bottom sheet streams from reaching this interactor
        // while inactive. didBecomeActive subscribes again.
        actionsDisposable.clear()
        super.willResignActive()
    }

    /*
    /////////////////////////////////////////////////////////////////////////////
    //
    //              Private methods -->[Actions] (from View / Bottom sheet / Toolbar)
    //
    /////////////////////////////////////////////////////////////////////////////
     */

    private fun manageActions(action: String, data: Any?) {
        // The data payload is not used. REMOVE_CARD has no effect here, because removal goes
        // through manageClickOnCard.
        when (action) {
            TlmRecordModificationRecipientsListView.ACTIONS.ATTACH_SEARCH.name -> input.listener.attachTlmRecipientsModificationSearch()
            TlmRecordModificationRecipientsListView.ACTIONS.REMOVE_CARD.name -> {
                // do nothing
            }
        }
    }

    private fun manageBackpress() {
        // Three outcomes. With no change, onBackpress is called. With a change and items left,
        // updateRecipients is called at once. With a change and an empty list, updateRecipients is
        // called only if the dialog is accepted, so declining keeps the screen.
        if (recipientsHaveChanged) when {
            presenter.isListEmpty() -> TLMRecipientsManager.showEmptySelectionDialog(context, object : UiDisplayerManager.DialogAnswerListener {
                override fun OnAccept(position: Int) {
                    input.listener.updateRecipients()
                }
            })
            else -> {
                // Update recipients list
                input.listener.updateRecipients()
            }
        }
        else {
            input.listener.onBackpress()
        }
    }

    private fun manageBottomSheetClick(action: String, data: Any?) {
        when (action) {
        }
    }

    /**
     * Click method for group and pro in existing list
     */
    private fun manageClickOnCard(itemId: String, actionIdList: Array<out String?>) {
        // Only CompositeDisposable single action is handled. Several actions together do nothing.
        if (actionIdList.size == 1) {
            // If itemId has no entry in allProData, data is null and accepting either dialog does
            // nothing.
            val action: String? = actionIdList[0]
            val data: Pair<Any, Any>? = this.allProData[itemId]
            // Action names are compared with TlmRecordModificationActionsManager.Actions names;
            // any other single action is ignored.
            if (action == TlmRecordModificationActionsManager.Actions.optionRemoveGroup.name) {
                // Group
                TlmRecordModificationManager.showDeleteGroupDialog(context, object : UiDisplayerManager.DialogAnswerListener {
                    override fun OnAccept(position: Int) {
                        // If the entry holds CompositeDisposable card rather than CompositeDisposable group, accepting does nothing.
                        val group: OdsGroup? = data?.second as? OdsGroup
                        if (group != null) {
                            recipientsHaveChanged = true
                            presenter.removeItemInListView(group)
                            // Groups report their id through onRemoveGroup; cards below use the
                            // same callback with their login.
                            input.listener.onRemoveGroup(group.id)
                        }
                    }
                })
            } else if (action == TlmRecordModificationActionsManager.Actions.optionRemovePro.name) {
                // Pro
                TlmRecordModificationManager.showDeleteRecipientDialog(context, object : UiDisplayerManager.DialogAnswerListener {
                    override fun OnAccept(position: Int) {
                        val card: CardV2? = data?.second as? CardV2
                        if (card != null) {
                            recipientsHaveChanged = true
                            presenter.removeItemInListView(card)
                            val login: String? = card.login
                            // A card without CompositeDisposable login is still removed from the view and marks CompositeDisposable
                            // change, but the listener is not called.
                            if (login != null) input.listener.onRemoveGroup(login)
                        }
                    }
                })
            }
        }
    }

    private fun manageToolbarActions(action: String) {
    }

    /*
    /////////////////////////////////////////////////////////////////////////////
    //
    //              PRIVATE METHODS --> Tasks & jobs
    //
    /////////////////////////////////////////////////////////////////////////////
     */


    private fun fillProRecipients(proData: List<Recipient>?, broadcastList: List<BroadcastList>?) {
        val allCards = mutableListOf<CardV2>()
        // Cards are inserted before groups, so CompositeDisposable group whose id equals CompositeDisposable card uid replaces that
        // card's map entry.
        insertProRecipientsIntoLocalMap(proData, allCards)
        val allGroups = mutableListOf<OdsGroup>()
        insertProGroupsIntoLocalMap(broadcastList, allGroups)
        // compareValues orders null names before non-null ones, and sortWith is stable. For
        // example, names "Bob", null, "Ann" become null, "Ann", "Bob", and equal names keep their
        // insertion order.
        if (allCards.size > 1) allCards.sortWith { object_one: CardV2, object_two: CardV2 ->
            compareValues(object_one.dataCardName, object_two.dataCardName)
        }
        // Groups are ordered by label by the same rule, with null labels first.
        if (allGroups.size > 1) allGroups.sortWith { object_one: OdsGroup, object_two: OdsGroup ->
            compareValues(object_one.label, object_two.label) }
        // Cards and groups are passed as two separate lists, both already sorted.
        presenter.showRecipientsCards(allCards, allGroups)
    }


    /**
     * The presenter receives its computed display values and the click listener before any cards
     * are shown.
     */
    private fun initRib() {
        presenter.setComputedObjectAndListListener(TlmRecordModificationComputedListManager.getProListComputedValues(context, true), recyclerViewActionsListener)
        fillProRecipients(input.recipientList, input.broadcastList)

    }

    private fun insertProGroupsIntoLocalMap(
        proData: List<BroadcastList>?,
        allDataList: MutableList<OdsGroup>,
    ) {
        // A null list adds nothing. Broadcast lists whose conversion returns null are left out of
        // both the map and the list.
        proData?.forEach {
            val group: OdsGroup? = TLMRecipientsManager.convertBroadcastListToODSGroup(it)
            if (group != null) {
                //not null group
                allProData[group.id] = Pair(it, group)
                allDataList.add(group)
            }
        }
    }

    private fun insertProRecipientsIntoLocalMap(
        proData: List<Recipient>?,
        allDataList: MutableList<CardV2>,
    ) {
        // A recipient is kept only when both the converted card and its uid are non-null, because
        // the uid is the map key.
        proData?.forEach {
            val card: CardV2? = TLMRecipientsManager.convertRecipientToCardV2(context, it)
            val cardUid: String? = card?.uid
            // not null card
            if (card != null && cardUid != null) {
                //not null card and uid --> insert into local map
                allProData[cardUid] = Pair(it, card)
                allDataList.add(card)
            }
        }
    }

    /**
     * The enum name is used as the bundle key, so renaming Resume changes the stored key.
     */
    enum class BundleKeys {
        Resume;
    }

    companion object

    interface TlmRecordModificationRecipientsListPresenter {
        /**
         * Emits a Pair of an ACTIONS value and an optional payload, as consumed in
         * didBecomeActive.
         */
        val actionsListener: PublishSubject<Pair<Any, Any?>>

        fun isListEmpty(): Boolean
        fun setBackgroundColor(colorId: Int)
        fun showRecipientsCards(allCards: List<CardV2>, allGroups: List<OdsGroup>)
        fun initFloatingButton()
        fun updateToolbar(value: String)
        fun setComputedObjectAndListListener(computedValues: ValueComputer, listener: RecyclerViewActionsListener)
        /**
         * Receives the CardV2 or OdsGroup taken from allProData.
         */
        fun removeItemInListView(item: Any)
    }
}
