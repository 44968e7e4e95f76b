/*
 * Shows three child views (a search, a shortcuts list and a result list) and can open a
 * group-members page on the shared screen stack. The private companion helpers build each child
 * lazily, attach it to the RIB tree and add its view to a matching ConstraintLayout container in
 * this router's view. They also tear each child down. Each nullable child field is non-null
 * exactly while that child is attached: attach helpers skip when it is set and detach helpers
 * clear it. Public attach and detach methods hand the helpers to HandlerUtils.runOnUiThread.
 * Refresh and favorites requests go to the children's interactors when they exist.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult

import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSResultInput
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultRouter
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.tlmRecipients.objects.GroupMembersInput
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsSearchInput
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsShortcutsInput
import fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.TLMRecipientsSearchAndResultBuilder.Component
import fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsgroupmembers.TLMRecipientsGroupMembersScreen
import fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientssearch.TLMRecipientsSearchBuilder
import fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientssearch.TLMRecipientsSearchInteractor
import fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientssearch.TLMRecipientsSearchRouter
import fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsshortcuts.TLMRecipientsShortcutsBuilder
import fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsshortcuts.TLMRecipientsShortcutsRouter

import mc.gouv.monacosante.patient.R

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent

class TLMRecipientsSearchAndResultRouter(
    view: TLMRecipientsSearchAndResultView,
    interactor: TLMRecipientsSearchAndResultInteractor,
    component: Component,
    val screenStack: ScreenStack,
    private val tlmRecipientsSearchBuilder: TLMRecipientsSearchBuilder,
    private val tlmRecipientsShortcutsBuilder: TLMRecipientsShortcutsBuilder,
    private val odsResultBuilder: ODSResultBuilder,
    private val groupMembersScreen: TLMRecipientsGroupMembersScreen
) : ViewRouterExtended<TLMRecipientsSearchAndResultView, TLMRecipientsSearchAndResultInteractor, Component>(
    view, interactor, component
) {
    /* --------------------------------------------- Variables --------------------------------------------- */
    var searchChildRouter: TLMRecipientsSearchRouter? = null
    /**
     * Set by the attach helpers and reset to null by the detach helpers, so repeated attach calls
     * do nothing until the matching detach runs.
     */
    var shortcutsChildRouter: TLMRecipientsShortcutsRouter? = null
    var odsResultsChildRouter: ODSResultRouter? = null

    /**
     * Holds only the subscription to the group-members screen lifecycle; its size acts as a marker
     * that the subscription already exists.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /* --------------------------------------------- Router overriding --------------------------------------------- */
    override fun willAttach() {
        // Children still held in the fields when this router attaches again are re-attached to the
        // RIB tree here; their views are not re-added to the containers.
        searchChildRouter?.let { child ->
            attachChild(child)
        }
        shortcutsChildRouter?.let { child ->
            attachChild(child)
        }
        odsResultsChildRouter?.let { child ->
            attachChild(child)
        }

        // A non-empty set means an earlier attach already subscribed, and returning here stops
        // each screen event from being handled twice.
        if (disposables.size() != 0) {
            return
        }

        // Each lifecycle event of the group-members screen is passed to handleScreenEvents
        // together with that screen's current router.
        disposables.addAll(
            groupMembersScreen.lifecycle().subscribe { event -> runWillAttachGroupMembers(this, groupMembersScreen, event) }
        )
    }

    override fun willDetach() {
    }
    /* --------------------------------------------------- Functions -------------------------------------------------- */
    companion object {
        private
        /**
         * Builds only when no search child exists, so a second call with different input keeps the
         * first child and ignores the new input.
         */
        fun runAttachSearchChild(router: TLMRecipientsSearchAndResultRouter, input: TLMRecipientsSearchInput) {
            if (router.searchChildRouter == null) {
                router.searchChildRouter = router.tlmRecipientsSearchBuilder.build(
                    router.view as ViewGroup, input
                )
                // The child is attached even if cl_searchContainer is missing or not a
                // ConstraintLayout; in that case its view is simply not shown.
                router.searchChildRouter?.let { searchChildRouter ->
                    router.attachChild(searchChildRouter)
                    (router.view.findViewById<View>(
                        R.id.cl_searchContainer
                    ) as? ConstraintLayout)?.addView(
                        searchChildRouter.view
                    )
                }
            }
        }

        /**
         * Clears the child's view and the container, detaches the child, drops its saved bundle,
         * then nulls the field so the next attach builds a fresh child; does nothing when no child
         * is attached.
         */
        private fun runDetachSearchChild(router: TLMRecipientsSearchAndResultRouter) {
            router.searchChildRouter?.let { child ->
                child.view.removeAllViews()
                router.view.findViewById<View>(
                    R.id.cl_searchContainer
                ).let {
                    if (it is ConstraintLayout) {
                        it.removeAllViews()
                    }
                }
                router.detachChild(child)
                // The bundle is keyed by the child's interactor, so a rebuilt child starts without
                // the state saved for this one.
                SaveInstanceManager.instance.removeBundle(child.interactor)
                router.searchChildRouter = null
            }
        }

        private
        /**
         * Same lazy build, attach and insert as the search child, with the view going into
         * cl_shortcutsContainer.
         */
        fun runAttachShortcutsChild(
            router: TLMRecipientsSearchAndResultRouter, input: TLMRecipientsShortcutsInput
        ) {
            if (router.shortcutsChildRouter == null) {
                router.shortcutsChildRouter = router.tlmRecipientsShortcutsBuilder.build(
                    router.view as ViewGroup, input
                )
                router.shortcutsChildRouter?.let { shortcutsChildRouter ->
                    router.attachChild(shortcutsChildRouter)
                    router.view.findViewById<View>(
                        R.id.cl_shortcutsContainer
                    ).let {
                        if (it is ConstraintLayout) {
                            it
                        } else null
                    }?.addView(
                        shortcutsChildRouter.view
                    )
                }
            }
        }

        /**
         * Same teardown order as runDetachSearchChild, applied to the shortcuts child and
         * cl_shortcutsContainer.
         */
        private fun runDetachShortcutsChild(router: TLMRecipientsSearchAndResultRouter) {
            router.shortcutsChildRouter?.let {
                it.view.removeAllViews()
                router.view.findViewById<View>(
                    R.id.cl_shortcutsContainer
                ).let {
                    if (it is ConstraintLayout) {
                        it
                    } else null
                }?.removeAllViews()
                router.detachChild(it)
                SaveInstanceManager.instance.removeBundle(it.interactor)
                router.shortcutsChildRouter = null
            }
        }

        private
        /**
         * Builds and inserts the result child into cl_odsResultContainer only when none exists,
         * like the other attach helpers.
         */
        fun runAttachOdsResultChild(
            router: TLMRecipientsSearchAndResultRouter,
            input: ODSResultInput,
            callback: () -> Unit
        ) {
            if (router.odsResultsChildRouter == null) {
                router.odsResultsChildRouter = router.odsResultBuilder.build(router.view as ViewGroup, input)
                router.odsResultsChildRouter?.let { odsResultsChildRouter ->
                    router.attachChild(odsResultsChildRouter)
                    router.view.findViewById<View>(
                        R.id.cl_odsResultContainer
                    ).let {
                        (it as? ConstraintLayout)
                    }?.addView(odsResultsChildRouter.view)
                }
            }
            // Runs on every call, even when the child already existed and nothing was built, so
            // callers are always notified.
            callback.invoke()
        }

        /**
         * Same teardown order as the other detach helpers, applied to the result child and
         * cl_odsResultContainer.
         */
        private fun runDetachOdsResultChild(router: TLMRecipientsSearchAndResultRouter) {
            router.odsResultsChildRouter?.let { child ->
                child.view.removeAllViews()
                router.view.findViewById<View>(
                    R.id.cl_odsResultContainer
                ).let {
                    if (it is ConstraintLayout) {
                        it
                    } else null
                }?.removeAllViews()
                router.detachChild(child)
                SaveInstanceManager.instance.removeBundle(child.interactor)
                router.odsResultsChildRouter = null
            }
        }

        private
        fun runWillAttachGroupMembers(
            router: TLMRecipientsSearchAndResultRouter,
            screen: TLMRecipientsGroupMembersScreen,
            it: ScreenEvent
        ) {
            // The screen's router is read at the time of each event, so it may be null for events
            // that arrive before the page is built or after it is removed.
            router.handleScreenEvents(screen.router, it)
        }
    }
    /* --------------------------------------------- Public functions --------------------------------------------- */
    fun attachSearchChild(input: TLMRecipientsSearchInput) {
        // The build and view insertion are handed to HandlerUtils.runOnUiThread instead of being
        // run inline.
        HandlerUtils.runOnUiThread {
            runAttachSearchChild(this, input)
        }
    }

    fun detachSearchChild() {
        HandlerUtils.runOnUiThread {
            runDetachSearchChild(this)
        }
    }

    fun attachShortcutsChild(input: TLMRecipientsShortcutsInput) {
        HandlerUtils.runOnUiThread {
            runAttachShortcutsChild(this, input)
        }
    }

    fun detachShortcutsChild() {
        HandlerUtils.runOnUiThread {
            runDetachShortcutsChild(this)
        }
    }

    /**
     * The callback runs inside the same posted block, after the result child is attached or found
     * already attached.
     */
    fun attachOdsResultChild(input: ODSResultInput, callback: () -> Unit) {
        HandlerUtils.runOnUiThread {
            runAttachOdsResultChild(this, input, callback)
        }
    }

    fun detachOdsResultChild() {
        HandlerUtils.runOnUiThread {
            runDetachOdsResultChild(this)
        }
    }

    /**
     * Posts the three detaches separately, in order search, shortcuts, results; any child that is
     * not attached is skipped.
     */
    fun detachAllChilds() {
        detachSearchChild()
        detachShortcutsChild()
        detachOdsResultChild()
    }
    /* --------------------------------------------- Items refresh --------------------------------------------- */
    fun requestShortcutsItemsRefresh() {
        // Does nothing when the shortcuts child or its interactor is absent.
        shortcutsChildRouter?.let { child ->
            child.interactor?.let {
                it.forceAllItemsListRefresh()
            }
        }
    }

    fun requestResultsItemsRefresh() {
        odsResultsChildRouter?.let { child ->
            child.interactor?.let {
                it.forceAllItemsListRefresh()
            }
        }
    }

    /**
     * The same item is passed to both children so each list refreshes its own copy of it; a
     * missing child is skipped.
     */
    fun requestShortcutsAndResultsItemsRefresh(item: Any) {
        shortcutsChildRouter?.let { child ->
            child.interactor?.let {
                it.forceItemListRefresh(item)
            }
        }
        odsResultsChildRouter?.let { child ->
            child.interactor?.let {
                it.forceItemListRefresh(item)
            }
        }
    }

    fun getAllFavoriteItems(): Map<String, @JvmSuppressWildcards Any>? {
        shortcutsChildRouter?.let { child ->
            return child.interactor?.allFavoriteItems
        }
        return null
    }
    /* --------------------------------------------- Group members search (page) --------------------------------------------- */
    fun attachGroupMembersPage(input: GroupMembersInput) {
        // The input is handed to the screen before it is pushed, and the push is what starts the
        // lifecycle events forwarded by the willAttach subscription.
        groupMembersScreen.instantiateElement(input)
        screenStack.pushScreen(groupMembersScreen)
    }

    fun detachGroupMembersPage() {
        // Pops whatever screen is on top of the stack, which is the group-members page only if
        // nothing was pushed after it.
        screenStack.popScreen()
    }

    fun isGroupMembersActive(): Boolean {
        // Active here means the group-members screen currently holds a router.
        return groupMembersScreen.router != null
    }
}
