/*
 * Shows a shortcuts list of recipients or offers and turns list clicks into selection and
 * navigation callbacks on the injected input listener. initRib picks the list setup from the
 * search context. With UNIQUE selection it then loads last offers, from the data provider when
 * online or from the local database when offline. Otherwise it loads suggested recipients and
 * shows them as recent and favorite groups and recipients. Every converted item is stored in
 * shortcutsData under its uid or group id as a pair of source model and displayed object, and all
 * click and selection handling resolves items there. didBecomeActive subscribes to presenter
 * actions and loads unless resuming, and willResignActive sets the resume flag, cancels pending
 * calls and drops the subscription.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsshortcuts

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.BroadcastList
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.GetSuggestRecipientsReponse
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.Offer
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.Recipient
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.SubscribedOffer
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ListCustomView
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.CardV2
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OfferCard
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.LastOfferObject_Couchbase
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.TLMCollaborationspaceDatabaseReaderManager
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.TLMCollaborationspaceDatabaseWriterManager
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsActionsManager
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsComputedListManager
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsDataProvider
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsManager
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsShortcutsInput

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread

import timber.log.Timber

import io.reactivex.subjects.PublishSubject

import retrofit2.Call

/**
 * Every use of context goes through router.view.context, so the data loads and click handlers need
 * the router and its view to be attached.
 */
class TLMRecipientsShortcutsInteractor :
        Interactor<TLMRecipientsShortcutsInteractor.TLMRecipientsShortcutsPresenter, TLMRecipientsShortcutsRouter>() {

    /**
     * Holds the preselected items, the default-inclusion flag and the listener that receives every
     * selection, opening and tab-count callback from this interactor.
     */
    @Inject
    @Named("input")
    lateinit var input: TLMRecipientsShortcutsInput

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    lateinit var presenter: TLMRecipientsShortcutsPresenter

    /**
     * Replaced by a fresh provider on each initRib call, so its callbacks always go to
     * dataProviderListener.
     */
    private var dataProvider: TLMRecipientsDataProvider? = null

    /**
     * Set once per initRib from the connectivity state; while true, pull-to-refresh does nothing
     * and offer records cannot be opened.
     */
    var launchedOffline: Boolean = false

    /**
     * Reset to false by initRib; when true, didBecomeActive reloads even if the resume flag is
     * set.
     */
    var reloadPage: Boolean = false

    /**
     * Every call held here is cancelled and the map emptied in willResignActive.
     */
    private val wsCallsMap: MutableMap<String, Call<*>> = mutableMapOf()

    interface TLMRecipientsShortcutsPresenter {
        // setRecipientsCardsIntoList passes the main list first and the favorites, or an empty
        // list, second.
        fun showMixedCards(
                proCards: List<Any>,
                offerCards: List<Any>,
                searchContext: TLMRecipientsManager.SearchContext,
                clearPreviousValues: Boolean
        )
        fun showLoader(show: Boolean)
        fun hidePtrLoader()
        fun showInfoMsg(show: Boolean, message: String? = null)
        fun setBackgroundColor(color: Int)
        fun refreshItemInList(updatedItem: Any)
        fun refreshAllItemsInList()

        fun setComputedObjectAndListListener(computedValues: ValueComputer, listener: RecyclerViewActionsListener)

        // Emits (action, payload) pairs; didBecomeActive routes each one to manageActions.
        val actionsListener: PublishSubject<Pair<TLMRecipientsShortcutsView.ACTIONS, Any?>>
    }

    /**
     * Cleared in willResignActive and filled again in didBecomeActive, so one active period holds
     * one subscription.
     */
    var actionsDisposable = CompositeDisposable()

    /**
     * Source side is a Recipient, BroadcastList, Offer or LastOfferObject_Couchbase; the displayed
     * side is the converted card or group. Suggested-recipient success and the offline offer fill
     * clear it, but the online offer fill only adds or overwrites entries.
     */
    var shortcutsData = mutableMapOf<String, Pair<Any, Any>>()
    /**
     * Keyed by card uid or group id when filled from fillProSuggestedRecipients, but by broadcast
     * list name when rebuilt by refreshFavoriteItemsInBackground.
     */
    val allFavoriteItems = mutableMapOf<String, Any>()

    /**
     * Offer card uid to the idnat values of that offer's recipients, handed to onOpenOdsRecord
     * with the matching card list below.
     */
    private val offerRecipientsIdnatMap = mutableMapOf<String, List<String>>()
    private val offerRecipientsOdsCardMap = mutableMapOf<String, List<Card>>()

    var recyclerViewActionsListener: RecyclerViewActionsListener = object : RecyclerViewActionsListener {
        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            if (actions.isNotEmpty()) {
                // The model id is treated as a String item key and resolved against shortcutsData
                // in manageClickOnCard.
                manageClickOnCard(identifiant as String, actions)
            }
        }

        override fun performPagination() = Unit

        // Reloads the whole page through initRib, which also shows the loader again.
        override fun pullToRefresh() {
            if (!launchedOffline) {
                initRib()
            }
        }

    }

    private val dataProviderListener = object : TLMRecipientsDataProvider.TLMRecipientsDataProviderListener {
        override fun onGetLastOffersFailure(failType: TLMRecipientsDataProvider.FailType) {
            // A WsFailure shows the localized retry message; any other fail type shows its enum
            // name as the message.
            val msg = when (failType) {
                TLMRecipientsDataProvider.FailType.WsFailure -> context.resources.getString(R.string.error_please_try_later)
                else -> failType.name
            }

            hideLoaderAndShowInfoMsg(msg)
        }

        override fun onGetLastOffersSuccess(offerList: List<Offer>) {
            // Private offers need a second request for their subscription state before the list
            // can be built.
            val privateOfferList: MutableList<Offer> = ArrayList()

            for (offer in offerList) {
                if (offer.eligibility == Offer.EligibilityEnum.PRIVATE) {
                    privateOfferList.add(offer)
                }
            }

            if (privateOfferList.isEmpty()) {
                // With no private offers the state map is null, so every offer is converted with a
                // null state.
                fillOfferList(offerList, null)
            } else {
                val privateOffersListener = object : TLMRecipientsDataProvider.TLMRecipientsDataProviderListener {
                    override fun onGetPrivateOffersSuccess(subscribedOfferList: List<SubscribedOffer>) {
                        val stateMap: MutableMap<String, String> = mutableMapOf()

                        for (offer: Offer in privateOfferList) {
                            // Matched by uniqueCode; a private offer missing from the response
                            // gets UNSUBSCRIBE_WITHOUT_NOTIFICATION as its state.
                            val privateOffer = subscribedOfferList.firstOrNull { it.uniqueCode == offer.uniqueCode }

                            val state = privateOffer?.state?.value
                                ?: OfferCard.Companion.OfferStateEnum.UNSUBSCRIBE_WITHOUT_NOTIFICATION.name

                            stateMap[offer.uniqueCode ?: ""] = state

                            // The OWNER state wins over the fetched state. For example, a private
                            // offer returned with some subscribed state but listing the current
                            // user's idNat among its recipients ends up as OWNER.
                            offer.recipient?.let {
                                val me = it.find { recipient -> User.getInstance().idNat == recipient.idnat }
                                if (me != null) {
                                    stateMap[offer.uniqueCode ?: ""] = OfferCard.Companion.OfferStateEnum.OWNER.name
                                }
                            }
                        }

                        // The full offer list is passed, so public offers are converted too, with
                        // no entry in the state map.
                        this@TLMRecipientsShortcutsInteractor.fillOfferList(offerList, stateMap)
                    }

                    override fun onGetPrivateOffersFailure(failType: TLMRecipientsDataProvider.FailType) {
                        val msg = when (failType) {
                            TLMRecipientsDataProvider.FailType.WsFailure -> context.resources.getString(R.string.error_please_try_later)
                            else -> failType.name
                        }

                        hideLoaderAndShowInfoMsg(msg)
                    }
                }

                // A separate provider is used so the state result reaches privateOffersListener
                // and not dataProviderListener.
                val dataProviderPrivate = TLMRecipientsDataProvider(
                    router.view.context,
                    privateOffersListener
                )

                // Codes follow the order of privateOfferList; an offer without a uniqueCode
                // contributes an empty-string entry.
                val uniqueCodes: MutableList<String> = ArrayList(privateOfferList.size)

                for (offer in privateOfferList) {
                    uniqueCodes.add(offer.uniqueCode ?: "")
                }

                dataProviderPrivate.searchPrivateOffersState(uniqueCodes)
            }
        }

        override fun onGetSuggestedRecipientsFailure(failType: TLMRecipientsDataProvider.FailType) {
            val msg = when (failType) {
                TLMRecipientsDataProvider.FailType.WsFailure -> context.resources.getString(R.string.error_please_try_later)
                else -> failType.name
            }

            hideLoaderAndShowInfoMsg(msg)
        }

        override fun onGetSuggestedRecipientsSuccess(suggestRecipientObject: GetSuggestRecipientsReponse) {
            // Cleared before the default selection and the list fill, since both write their
            // conversions back into the map.
            shortcutsData.clear()

            // A null flag falls into the else branch and behaves like true.
            when (input.includeRecipientsByDefaultIntoSelection) {
                true -> manageProDefaultRecipients(suggestRecipientObject)
                false -> managePreselectedRecipientsOnly()
                else -> manageProDefaultRecipients(suggestRecipientObject)
            }

            fillProSuggestedRecipients(suggestRecipientObject)
        }
    }

    /**
     * filterIsInstance returns a list whenever preselectedItems is set, so both lists are filled
     * exactly when preselectedItems is not null. The listener is notified even when both lists
     * stay empty.
     */
    private fun managePreselectedRecipientsOnly() {
        val cardsList = mutableListOf<CardV2>()
        val groupsList = mutableListOf<OdsGroup>()

        val preselectedECMRecipients = input.preselectedItems?.filterIsInstance<Recipient>()
        val preselectedBroadcastList = input.preselectedItems?.filterIsInstance<BroadcastList>()

        if (preselectedECMRecipients != null && preselectedBroadcastList != null) {
            insertProRecipientsIntoLocalMap(preselectedECMRecipients, cardsList)
            insertProGroupsIntoLocalMap(preselectedBroadcastList, groupsList)
        }
        input.listener.onInitDefaultSelection(cardsList, groupsList)
    }

    /**
     * Server default recipients and groups come first and the preselected items are appended after
     * them in the same lists.
     */
    private fun manageProDefaultRecipients(suggestRecipientObject: GetSuggestRecipientsReponse) {
        val cardsList = mutableListOf<CardV2>()
        insertProRecipientsIntoLocalMap(suggestRecipientObject.defaultRecipients, cardsList)

        val groupsList = mutableListOf<OdsGroup>()
        insertProGroupsIntoLocalMap(suggestRecipientObject.defaultBroadcastList, groupsList)

        val preselectedECMRecipients = input.preselectedItems?.filterIsInstance<Recipient>()
        val preselectedBroadcastList = input.preselectedItems?.filterIsInstance<BroadcastList>()

        if (preselectedECMRecipients != null && preselectedBroadcastList != null) {
            insertProRecipientsIntoLocalMap(preselectedECMRecipients, cardsList)
            insertProGroupsIntoLocalMap(preselectedBroadcastList, groupsList)
        }
        input.listener.onInitDefaultSelection(cardsList, groupsList)
    }

    private fun initRib() {
        reloadPage = false
        // Connectivity is sampled once here and kept until the next reload.
        launchedOffline = !NetworkStateManager.isAppConnected()

        presenter.showLoader(true)

        // Contexts other than PRO and OFFER leave the list setup and background color unchanged.
        when(TLMRecipientsManager.recipientsContext) {
            TLMRecipientsManager.SearchContext.PRO -> {
                presenter.setComputedObjectAndListListener(
                    TLMRecipientsComputedListManager.getProListComputedValues(router.view.context, true),
                    recyclerViewActionsListener
                )

                presenter.setBackgroundColor(ColorManager.getColor(router.view.context, ColorManager.COLORS.whiteColor))
            }
            TLMRecipientsManager.SearchContext.OFFER -> {
                presenter.setComputedObjectAndListListener(
                    TLMRecipientsComputedListManager.getOfferListComputedValues(router.view.context),
                    recyclerViewActionsListener
                )

                presenter.setBackgroundColor(ColorManager.getColor(router.view.context, ColorManager.COLORS.greyBackgroundColor))
            }
            else -> {}
        }

        dataProvider = TLMRecipientsDataProvider(
            context = router.view.context,
            listener = dataProviderListener
        )

        // UNIQUE selection loads offers, from the web service when online or from the local
        // database when offline; any other selection type loads suggested recipients for the
        // current request type.
        if (TLMRecipientsManager.selectionType == ODSManager.SelectionType.UNIQUE) {
            if (!launchedOffline) {
                dataProvider?.getLastOffers()
            } else {
                fillOfferListOffline(TLMCollaborationspaceDatabaseReaderManager.getLastOffers())
            }
        } else {
            dataProvider?.getSuggestedRecipients(TLMRecipientsManager.requestType)
        }
    }

    fun forceAllItemsListRefresh() {
        presenter.refreshAllItemsInList()
    }

    /**
     * Refreshes the row and, for a CardV2 already known by uid, swaps in the updated display
     * object while keeping its source model. Other item types are only redrawn.
     */
    fun forceItemListRefresh(itemToUpdate: Any) {
        presenter.refreshItemInList(itemToUpdate)

        val key = (itemToUpdate as? CardV2)?.uid
        val card = if (key != null) shortcutsData[key] else null

        if (card != null) {
            shortcutsData[(itemToUpdate as? CardV2)?.uid ?: ""] = Pair(card.first, itemToUpdate)
        }
    }

    fun refreshFavoriteItemsInBackground() {
        Timber.d("DLOG - refreshFavoriteItemsInBackground")

        // Only the suggested-recipients success callback is overridden; the result rebuilds
        // allFavoriteItems on a new thread without touching the displayed list.
        val listener = object : TLMRecipientsDataProvider.TLMRecipientsDataProviderListener {
            override fun onGetSuggestedRecipientsSuccess(suggestRecipientObject: GetSuggestRecipientsReponse) {
                thread {
                    allFavoriteItems.clear()

                    // Recipients are keyed by their odsCard uid and skipped when it is missing.
                    suggestRecipientObject.favoriteRecipients?.forEach { recipients ->
                        recipients.odsCard?.uid?.let {
                            allFavoriteItems[it] = recipients
                        }
                    }

                    suggestRecipientObject.favoritesBroadcastList?.forEach {
                        it.name?.let { name ->
                            allFavoriteItems[name] = it
                        }
                    }

                    Timber.d("DLOG - refreshFavorite InBackground done")
                }
            }
        }

        TLMRecipientsDataProvider(
            context = router.view.context,
            listener = listener
        ).getSuggestedRecipients(TLMRecipientsManager.requestType)
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        actionsDisposable.add(presenter.actionsListener.subscribe { actionEvent ->
            manageActions(actionEvent.first, actionEvent.second)
        })
        // The bundle is the one willResignActive marks with the Resume flag.
        val bundle = SaveInstanceManager.getInstance().getBundle(this)

        // When resuming without a reload request, the flag is consumed and the current list is
        // kept; any other case, including a first start, loads through initRib.
        if (bundle != null && bundle.getBoolean(BundleKeys.Resume.name) && !reloadPage) {
            bundle.putBoolean(BundleKeys.Resume.name, false)
        } else {
            initRib()
        }
    }

    private fun fillOfferList(offerList: List<Offer>, offersState: Map<String, String>?) {
        val resultList = mutableListOf<OfferCard>()

        // Offers without a uniqueCode are skipped entirely, so they are neither saved nor shown.
        offerList.forEach { offer ->
            offer.uniqueCode?.let { uniqueCode ->
                val offerConverted: OfferCard? = TLMRecipientsManager.convertOfferToOfferCard(
                    context = context,
                    offer = offer,
                    offerState = offersState?.get(uniqueCode)
                )

                if (offerConverted != null) {
                    // save only last offers :
                    TLMCollaborationspaceDatabaseWriterManager.saveLastOffer(offer, offerConverted.offerState?.name)

                    val uid = offerConverted.uid
                    // An offer converted without a uid is still saved and gets its click listener,
                    // but it is neither listed nor stored in shortcutsData.
                    if (uid != null) {
                        offer.recipient?.let {
                            val recipientsIdnatList = mutableListOf<String>()
                            val recipientsOdsCardsList = mutableListOf<Card>()

                            for (recipient in it) {
                                val recipientOdsCard = TLMRecipientsManager.convertRecipientToCardV2(context, recipient)

                                if (recipientOdsCard != null) {
                                    recipientsOdsCardsList.add(recipientOdsCard)
                                }

                                recipient.idnat?.let { idnat -> recipientsIdnatList.add(idnat) }
                            }

                            // Both maps are written per offer uid, so a repeated uid keeps the
                            // recipients of the last offer seen.
                            offerRecipientsIdnatMap[uid] = recipientsIdnatList
                            offerRecipientsOdsCardMap[uid] = recipientsOdsCardsList
                        }

                        shortcutsData[uid] = Pair(offer, offerConverted)
                        resultList.add(offerConverted)
                    }

                    // A tap inside the card's custom view forwards its action string with the
                    // offer card to the subscription handler.
                    offerConverted.customView?.listener = object : ListCustomView.CustomViewListener {
                        override fun onClickListener(clickAction: String?) {
                            input.listener.onOfferSubscriptionActionRequest(clickAction, offerConverted)
                        }
                    }
                }
            }
        }

        // Newest first: update times 10, 30 and null sort to null, 10, 30, and reversing gives 30,
        // 10, null, so undated offers end up last.
        val sortedResultList = resultList.sortedBy { it.updateDate?.toEpochSecond() }.reversed()

        // The tab count covers only the offers that were actually listed.
        input.listener.onUpdateNumberTab(resultList.count())

        setRecipientsCardsIntoList(sortedResultList, null)
    }

    private fun fillOfferListOffline(dbRecipientsOffers: List<LastOfferObject_Couchbase>) {
        val resultList = mutableListOf<OfferCard>()

        // Unlike the online fill, the map is cleared first, and the source side of each pair is
        // the database object.
        shortcutsData.clear()

        // No recipient maps are filled here; opening an offer record is refused offline anyway.
        dbRecipientsOffers.forEach { dbOfferObject ->
            dbOfferObject.uniqueCode?.let {
                val offerConverted: OfferCard? = TLMRecipientsManager.convertLastOfferDBToOfferCard(
                    context = context,
                    lastOfferDb = dbOfferObject
                )

                if (offerConverted != null) {
                    offerConverted.uid?.let {
                        shortcutsData[it] = Pair(dbOfferObject, offerConverted)
                        resultList.add(offerConverted)
                    }

                    offerConverted.customView?.listener = object : ListCustomView.CustomViewListener {
                        override fun onClickListener(clickAction: String?) {
                            input.listener.onOfferSubscriptionActionRequest(clickAction, offerConverted)
                        }
                    }
                }
            }
        }

        val sortedResultList = resultList.sortedBy { it.updateDate?.toEpochSecond() }.reversed()

        input.listener.onUpdateNumberTab(resultList.count())

        setRecipientsCardsIntoList(sortedResultList, null)
    }

    private val context: Context
        get() = router.view.context

    /**
     * Used by every failure path; the list itself is left as it was.
     */
    private fun hideLoaderAndShowInfoMsg(message: String) {
        presenter.showLoader(false)
        presenter.showInfoMsg(true, message)
    }

    private fun fillProSuggestedRecipients(suggestRecipientObject: GetSuggestRecipientsReponse) {
        // Cleared here because the favorite inserts below fill it again through isInFavorite.
        allFavoriteItems.clear()

        val recentRecipients = mutableListOf<CardV2>()
        insertProRecipientsIntoLocalMap(suggestRecipientObject.lastRecipients, recentRecipients)

        val favoriteRecipients = mutableListOf<CardV2>()
        insertProRecipientsIntoLocalMap(suggestRecipientObject.favoriteRecipients, favoriteRecipients, true)

        val recentGroups = mutableListOf<OdsGroup>()
        insertProGroupsIntoLocalMap(suggestRecipientObject.lastBroadcastList, recentGroups)

        val favoriteGroups = mutableListOf<OdsGroup>()
        insertProGroupsIntoLocalMap(suggestRecipientObject.favoritesBroadcastList, favoriteGroups, true)

        Timber.i("DLOG - allFavoriteItems is init ${allFavoriteItems.count()} items")

        // Within each section items are sorted by display name or label, and groups are placed
        // before recipients.
        recentRecipients.sortBy { it.dataCardName }
        favoriteRecipients.sortBy { it.dataCardName }

        recentGroups.sortBy { it.label }
        favoriteGroups.sortBy { it.label }

        val resultList = mutableListOf<Any>()
        resultList.addAll(recentGroups)
        resultList.addAll(recentRecipients)

        val resultFavorite = mutableListOf<Any>()
        resultFavorite.addAll(favoriteGroups)
        resultFavorite.addAll(favoriteRecipients)

        // For example, 2 recent groups, 3 recent recipients, 1 favorite group and 4 favorite
        // recipients give a tab count of 10.
        input.listener.onUpdateNumberTab(resultList.count() + resultFavorite.count())

        setRecipientsCardsIntoList(resultList, resultFavorite)
    }

    private fun insertProRecipientsIntoLocalMap(
        recipients: List<Recipient>?,
        outputList: MutableList<CardV2>,
        isInFavorite: Boolean = false
    ) {
        // Recipients that fail to convert are skipped. A uid seen twice, such as a recipient that
        // is both recent and favorite, keeps the pair from the last insert.
        recipients?.forEach {
            val card = TLMRecipientsManager.convertRecipientToCardV2(context, it)

            if (card != null) {
                // The uid is asserted non-null here, while the favorite key below still guards
                // against null.
                shortcutsData[card.uid!!] = Pair(it, card)
                outputList.add(card)

                if (isInFavorite) {
                    allFavoriteItems[card.uid ?: ""] = it
                }
            }
        }
    }

    private fun insertProGroupsIntoLocalMap(
        groups: List<BroadcastList>?,
        outputList: MutableList<OdsGroup>,
        isInFavorite: Boolean = false
    ) {
        groups?.forEach {
            // Members are registered below even when the group itself fails to convert.
            val odsGroup = TLMRecipientsManager.convertBroadcastListToODSGroup(it)

            if (odsGroup != null) {
                shortcutsData[odsGroup.id] = Pair(it, odsGroup)
                outputList.add(odsGroup)

                if (isInFavorite) {
                    allFavoriteItems[odsGroup.id] = it
                }
            }

            // Each member recipient is stored under its odsCard uid so that later clicks on
            // members resolve.
            it.recipientsList?.forEach {
                val recipientCard = TLMRecipientsManager.convertRecipientToCardV2(context, it)

                if (recipientCard != null) {
                    shortcutsData[it.odsCard?.uid ?: ""] = Pair(it, recipientCard)
                }
            }
        }
    }

    /**
     * Passing true as the last argument tells the presenter to replace the previous values; the
     * loader is hidden after the list is set.
     */
    private fun setRecipientsCardsIntoList(mainList: List<Any>, favoriteList: List<Any>?) {
        (presenter).showMixedCards(mainList, favoriteList ?: listOf(), TLMRecipientsManager.recipientsContext, true)

        (presenter).showLoader(false)
    }

    private fun manageActions(
            action: TLMRecipientsShortcutsView.ACTIONS,
            value: Any?
    ) {
        when (action) {
            TLMRecipientsShortcutsView.ACTIONS.SELECT_CARD -> {
                // The payload pairs the item id with its current selection state, not the state
                // wanted.
                val cardData = value as Pair<String, Boolean>

                manageCardSelection(cardData.first, cardData.second)
            }

            TLMRecipientsShortcutsView.ACTIONS.OPEN_DETAIL -> {
                (value as? String)?.let {
                    // Reuses the click path with the open-offer-record action.
                    manageClickOnCard(it, arrayOf(TLMRecipientsActionsManager.Actions.optionOpenOfferRecord.name))
                }
            }

            else -> Unit
        }
    }

    companion object

    /**
     * Reads the shared ODSManager selection, checking card uids and group ids against the same id.
     */
    private fun isItemSelected(itemId: String): Boolean {
        val odsCard = ODSManager.selectedCards.firstOrNull() { it.uid == itemId }
        val odsGroup = ODSManager.selectedGroups.firstOrNull() { it.id == itemId }

        return odsCard != null || odsGroup != null
    }

    override fun willResignActive() {
        // Marks the bundle so that the next didBecomeActive keeps the list instead of reloading.
        SaveInstanceManager.getInstance().getOrCreateBundle(this).putBoolean(BundleKeys.Resume.name, true)

        for (item in wsCallsMap) {
            item.value.cancel()
        }

        wsCallsMap.clear()

        actionsDisposable.clear()

        super.willResignActive()
    }

    enum class BundleKeys {
        Resume
    }

    /**
     * Only a single-action array is handled; an empty array never reaches here, and arrays with
     * several actions are ignored.
     */
    private fun manageClickOnCard(itemId: String, actionIdList: Array<String>) {

        if (actionIdList.count() == 1) {
            val actionId: String = actionIdList[0]

            // The form "selectCard:<flag>" is parsed. For example, "selectCard:true" yields
            // SELECT_CARD with (itemId, true), which manageCardSelection treats as a request to
            // unselect; any flag text other than a case-insensitive "true" reads as false.
            if (actionId.startsWith("selectCard")) {
                val actionIdSplit: List<String> = actionId.split(":")

                if (actionIdSplit.count() == 2) {
                    val isInSelectionMode: Boolean = actionIdSplit[1].toBoolean()

                    manageActions(
                            action = TLMRecipientsShortcutsView.ACTIONS.SELECT_CARD,
                            value = Pair(itemId, isInSelectionMode)
                        )
                }
            }

            // In PRO the tap toggles selection based on the current shared selection; in OFFER it
            // opens the detail, which comes back here as optionOpenOfferRecord.
            if (actionId == TLMRecipientsActionsManager.Actions.optionSelectProCard.name) {
                when (TLMRecipientsManager.recipientsContext) {
                    TLMRecipientsManager.SearchContext.PRO -> {
                        manageActions(
                                action = TLMRecipientsShortcutsView.ACTIONS.SELECT_CARD,
                                value = Pair(itemId, isItemSelected(itemId))
                        )
                    }
                    TLMRecipientsManager.SearchContext.OFFER -> {
                        manageActions(
                                action = TLMRecipientsShortcutsView.ACTIONS.OPEN_DETAIL,
                                value = itemId
                        )
                    }
                    else -> Unit
                }


            } else if (actionId == TLMRecipientsActionsManager.Actions.optionOpenProRecord.name) {
                // A card opens its record directly; a group rebuilds member cards from its source
                // BroadcastList, skipping members without an odsCard.
                val selectedCardOrGroup = shortcutsData[itemId]?.second

                if (selectedCardOrGroup is CardV2) {
                    input.listener.onOpenOdsRecord(selectedCardOrGroup as Card)
                } else if (selectedCardOrGroup is OdsGroup) {
                    val cards = mutableListOf<CardV2>()
                    val relatedBroadcastList =
                        shortcutsData[selectedCardOrGroup.id]?.first as? BroadcastList

                    relatedBroadcastList?.recipientsList?.forEach {
                        if (it.odsCard != null) {
                            val createdCard = TLMRecipientsManager.convertRecipientToCardV2(context, it)
                            if (createdCard != null) {
                                cards.add(createdCard)
                            }
                        }
                    }

                    input.listener.onOpenGroupMembersPage(selectedCardOrGroup, cards)
                }
            } else if (actionId == TLMRecipientsActionsManager.Actions.selectOfferButtonClicked.name) {
                // An unknown id ends the handling here.
                val selectedOfferCard = shortcutsData[itemId]?.second ?: return

                if (selectedOfferCard is Card) {
                    input.listener.onSelectOfferCard(selectedOfferCard)
                }
            } else if (actionId == TLMRecipientsActionsManager.Actions.optionOpenOfferRecord.name) {
                val selectedCardOrGroup = shortcutsData[itemId]?.second

                // Ignored offline. The recipient lists are null when the offer had no recipients
                // or was not loaded online.
                if (selectedCardOrGroup != null && !launchedOffline)
                {
                    if (selectedCardOrGroup is Card) {
                        input.listener.onOpenOdsRecord(selectedCardOrGroup, offerRecipientsIdnatMap[itemId], offerRecipientsOdsCardMap[itemId])
                    }
                }
            }
        }
    }

    /**
     * isSelected is the current state and !isSelected the wanted one. For example, tapping an
     * unselected card gives onItemSelectionRequest(card, null, true), followed by onItemSelection
     * if the listener allows it.
     */
    private fun manageCardSelection(itemId: String, isSelected: Boolean) {
        val card = shortcutsData[itemId]

        // Unknown ids are logged and ignored.
        if (card == null) {
            Timber.d("DLOG - error - manageCardSelection - card == null")
            return
        }

        // Cards marked as not selectable ignore taps completely.
        if (card.second is CardV2) {
            if (!(card.second as CardV2).isSelectable) {
                return
            }
        }

        if (card.second is Card) {
            // With UNIQUE selection in the OFFER context, picking an offer hands it over with the
            // uniqueCode read from whichever source model backs it, and returns without refreshing
            // the row.
            if (TLMRecipientsManager.selectionType == ODSManager.SelectionType.UNIQUE && TLMRecipientsManager.recipientsContext == TLMRecipientsManager.SearchContext.OFFER) {
                var uniqueCode: String? = null

                if (card.first is Offer) {
                    uniqueCode = (card.first as? Offer)?.uniqueCode
                } else if (card.first is LastOfferObject_Couchbase) {
                    uniqueCode = (card.first as? LastOfferObject_Couchbase)?.uniqueCode
                }

                input.listener.onSelectOfferCard(card.second as Card, uniqueCode)
                return
            } else {
                val isItemSelectable = input.listener.onItemSelectionRequest(card.second as Card, null, !isSelected)

                // A refusal from the listener leaves the selection and the row unchanged.
                if (!isItemSelectable) return

                if (isSelected) {
                    input.listener.onItemUnselection(card.second as Card, null)
                } else {
                    input.listener.onItemSelection(card.second as Card, null)
                }
            }
        } else if (card.second is OdsGroup) {
            // Groups go through the same request-then-notify sequence, passed in the group slot.
            val isItemSelectable = input.listener.onItemSelectionRequest(null, card.second as OdsGroup, !isSelected)

            if (!isItemSelectable) return

            if (isSelected) {
                input.listener.onItemUnselection(null, card.second as OdsGroup)
            } else {
                input.listener.onItemSelection(null, card.second as OdsGroup)
            }
        }

        // Only the PRO context redraws the row after a selection change.
        if (TLMRecipientsManager.recipientsContext == TLMRecipientsManager.SearchContext.PRO) {
            presenter.refreshItemInList(card.second)
        }
    }
}
