/*
 * Routes a recipients flow between child screens: a search-and-result child is either attached
 * inline into a parent view or pushed as a screen on the screen stack, record and selection
 * screens are pushed on the stack, and a result child is attached inline. Inline children live in
 * nullable router fields that are built once and cleared on detach, while stacked children are
 * reached through their screen objects. Lifecycle events of stacked screens are forwarded to
 * handleScreenEvents through subscriptions held in one CompositeDisposable. Inline attach and
 * detach run inside UI-thread runnables, so the field checks happen there.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs

import android.view.View
import android.view.ViewGroup

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSRecordInput
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSResultInput
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSSelectionInput
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OfferCard
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.ODSRecordBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.ODSRecordScreen
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultInteractor
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultRouter
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultView
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection.ODSSelectionScreen
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsSearchAndResultInput
import fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.TLMRecipientsSearchAndResultBuilder
import fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.TLMRecipientsSearchAndResultInteractor
import fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.TLMRecipientsSearchAndResultRouter
import fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.TLMRecipientsSearchAndResultScreen
import fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.TLMRecipientsSearchAndResultView

class TLMRecipientsRouter(
    val parentView: ViewGroup,
    interactor: TLMRecipientsInteractor,
    component: TLMRecipientsBuilder.Component,
    val screenStack: ScreenStack,
    private val searchAndResultScreen: TLMRecipientsSearchAndResultScreen,
    private val searchAndResultBuilder: TLMRecipientsSearchAndResultBuilder,
    private val odsRecordBuilder: ODSRecordBuilder,
    private val odsSelectionScreen: ODSSelectionScreen,
    private val odsResultBuilder: ODSResultBuilder
) :
    RouterExtended<TLMRecipientsInteractor, TLMRecipientsBuilder.Component>(
        interactor,
        component
    ) {

    /**
     * Non-null only while the search-and-result child is attached inline; it is set and cleared
     * inside UI-thread runnables.
     */
    var searchAndResultsRouter: TLMRecipientsSearchAndResultRouter? = null
    /**
     * Non-null only while the result child is attached inline; it is set and cleared the same way.
     */
    var odsResultRouter: ODSResultRouter? = null
    /**
     * Holds the screen lifecycle subscriptions, and willAttach uses its size to tell whether the
     * fixed subscriptions were already made.
     */
    private val disposables = CompositeDisposable()

    /**
     * Pops whatever screen is on top of the stack, not a specific child.
     */
    fun detachPreviousView() {
        screenStack.popScreen()
    }

    /**
     * Returns the first record screen in the back stack whose bound input card equals the given
     * card by equals. A screen with no router, interactor or input yields null and so never
     * matches the non-null card.
     */
    private fun searchOdsRecordScreenByCard(card: Card): ODSRecordScreen? {
        return screenStack.backStack
            .filterIsInstance<ODSRecordScreen>()
            .firstOrNull { screen ->
                val boundCard = screen.router
                    ?.interactor
                    ?.input
                    ?.card
                boundCard == card
            }
    }

    /**
     * Returns silently when no stacked record screen shows the card. Otherwise it swaps the bottom
     * custom view and shows the select button only for a selectable OfferCard, so a plain Card
     * hides it.
     */
    fun updateOdsRecordCustomViewAndSelection(card: Card, customView: View?) {
        val screen = searchOdsRecordScreenByCard(card) ?: return
        screen.router
            ?.interactor
            ?.replaceBottomCustomView(customView)

        screen.router
            ?.interactor
            ?.showOrHideSelectButtonOffer((card as? OfferCard)?.isSelectable ?: false)
    }

    override fun willAttach() {
        // Subscribe to the screens' lifecycles only once
        if (disposables.size() == 0) {
            // Each event is passed along with the screen's router as read when the event arrives,
            // so it reflects whatever element the screen currently holds.
            disposables.addAll(
                searchAndResultScreen.lifecycle()
                    .subscribe(
                        { event ->
                            handleScreenEvents(
                                searchAndResultScreen.router,
                                event
                            )
                        }
                    ),
                odsSelectionScreen.lifecycle().subscribe { event ->
                    handleScreenEvents(
                        odsSelectionScreen.router,
                        event
                    )
                }
            )
        }
    }

    override fun willDetach() {
    }

    fun attachTLMRecipientsSearchAndResult(
        parentView: ViewGroup?,
        input: TLMRecipientsSearchAndResultInput
    ) {
        // A non-null parentView means inline attachment, and null means the shared screen instance
        // is pushed on the stack instead.
        if (parentView != null) {
            HandlerUtils.runOnUiThread(
                Runnable {
                    // While an inline child exists, later calls do nothing and their input is
                    // ignored. The builder gets this router's own parentView field, while the view
                    // is added to the argument.
                    if (searchAndResultsRouter == null) {
                        searchAndResultsRouter =
                            searchAndResultBuilder
                                .build(this.parentView, input)
                        searchAndResultsRouter?.run {
                            attachChild(this)
                            parentView.addView(this.view)
                        }

                    }
                }
            )
        } else {
            // Unlike the inline path, this re-instantiates the screen with the new input on every
            // call.
            searchAndResultScreen.instantiateElement(input)
            screenStack.pushScreen(searchAndResultScreen)
        }
    }

    fun attachODSRecord(input: ODSRecordInput) {
        // Each call creates a new screen and adds one more lifecycle subscription, unlike the
        // shared selection screen.
        val screen = ODSRecordScreen(odsRecordBuilder)
        screen.instantiateElement(input)
        this.screenStack.pushScreen(
            screen
        )

        disposables.addAll(
            screen.lifecycle()
                .subscribe(
                    { event ->
                        handleScreenEvents(
                            screen.router,
                            event
                        )
                    }
                )
        )
    }

    fun attachODSSelection(input: ODSSelectionInput) {
        // Reuses the injected screen instance, whose lifecycle was subscribed once in willAttach.
        odsSelectionScreen.instantiateElement(input)
        screenStack.pushScreen(odsSelectionScreen)
    }

    fun attachODSResult(
        odsResultParentView: ViewGroup?,
        input: ODSResultInput,
        callback: () -> Unit
    ) {
        // The callback runs on the UI thread after the attach step, even when a router already
        // existed. With a null odsResultParentView the child is attached but its view is never
        // added.
        HandlerUtils.runOnUiThread(Runnable {
            if (odsResultRouter == null) {
                odsResultRouter = odsResultBuilder.build(this.parentView, input)
                odsResultRouter?.run {
                    attachChild(this)
                    odsResultParentView?.addView(this.view)
                }
            }
            callback()
        })
    }

    fun detachSearchAndResults() {
        HandlerUtils.runOnUiThread(Runnable {
            // Teardown order: clear the view, detach grandchildren, detach from this router, drop
            // the saved bundle keyed by the interactor, then null the field so the next attach
            // rebuilds.
            if (searchAndResultsRouter != null) {
                (searchAndResultsRouter?.view as TLMRecipientsSearchAndResultView).removeAllViews()
                searchAndResultsRouter?.detachAllChilds()
                detachChild(searchAndResultsRouter!!)
                (searchAndResultsRouter!!.interactor as TLMRecipientsSearchAndResultInteractor).let { interactor ->
                    SaveInstanceManager.instance.removeBundle(
                        interactor
                    )
                }
                searchAndResultsRouter = null
            }
        })
    }

    fun detachODSResult() {
        HandlerUtils.runOnUiThread(Runnable {
            // Same teardown as the search-and-result child but without detachAllChilds, so only
            // this child is detached here.
            if (odsResultRouter != null) {
                (odsResultRouter?.view as ODSResultView).removeAllViews()
                detachChild(odsResultRouter!!)
                (odsResultRouter!!.interactor as ODSResultInteractor).let { interactor ->
                    SaveInstanceManager.instance.removeBundle(
                        interactor
                    )
                }
                odsResultRouter = null
            }
        })
    }

    fun notifyChildrenForItemsUpdate() {
        // Targets the inline router or, failing that, the stacked screen's router, flagging both
        // shortcuts and results to reload items.
        currentSearchAndResultsRouter?.let { router ->
            router.interactor?.apply {
                shortcutsNeedsItemsRefresh = true
                resultsNeedsItemsRefresh = true
            }
        }
    }

    fun isGroupMemberRibActive(): Boolean {
        // Reports false whenever there is no inline child, even if a stacked search-and-result
        // screen exists.
        return searchAndResultsRouter?.isGroupMembersActive() ?: false
    }

    fun getAllFavoriteItemsMap(): Map<String, Any>? {
        // Null when no inline child is attached; the stacked screen's router is not consulted.
        return searchAndResultsRouter?.getAllFavoriteItems()
    }


    /**
     * Keep For Reattachment
     */
    fun reAttachODSResults() {
        // Attaches the kept router again without rebuilding it, and does nothing when the field is
        // null.
        odsResultRouter?.let { odsResultRouter ->
            this.attachChild(odsResultRouter)
        }
    }

    fun reAttachSearchAndResults() {
        searchAndResultsRouter?.let { searchAndResultsRouter ->
            this.attachChild(searchAndResultsRouter)
        }
    }

    fun requestCurrentPageItemsRefresh() {
        // Uses the same inline-first lookup as notifyChildrenForItemsUpdate.
        currentSearchAndResultsRouter?.interactor?.apply {
            refreshCurrentPageItems()
        }
    }

    fun requestFavoriteRefreshInBackground() {
        // Reaches only the inline child's shortcuts child, so it does nothing for a stacked
        // search-and-result screen.
        searchAndResultsRouter?.shortcutsChildRouter?.interactor?.apply {
            refreshFavoriteItemsInBackground()
        }
    }

    /**
     * Prefers the inline router and falls back to the stacked screen's router, or null when
     * neither exists.
     */
    val currentSearchAndResultsRouter: TLMRecipientsSearchAndResultRouter?
        get() = searchAndResultsRouter ?: searchAndResultScreen.router
}
