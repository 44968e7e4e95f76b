package fr.jaltetra.ideocm.visioConference.ribs.visioChat

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.visioConference.objects.VisioChatDetailInput
import fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatDetail.VisioChatDetailBuilder
import fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatDetail.VisioChatDetailRouter
import fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatDetail.VisioChatDetailScreen
import fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatList.VisioChatListBuilder
import fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatList.VisioChatListRouter
import fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatList.VisioChatListScreen

import mc.gouv.monacosante.patient.R

/**
 * Hosts the chat detail and chat list child routers, adding their views into R.id.container of
 * this view.
 */
class VisioChatRouter(
        view: VisioChatView,
        interactor: VisioChatInteractor,
        component: VisioChatBuilder.Component,
        val screenStack: ScreenStack,
        val visioChatDetailScreen: VisioChatDetailScreen,
        val visioChatDetailBuilder: VisioChatDetailBuilder,
        val visioChatListScreen: VisioChatListScreen,
        val visioChatListBuilder: VisioChatListBuilder,
) : ViewRouterExtended<VisioChatView, VisioChatInteractor, VisioChatBuilder.Component>(view, interactor, component) {

    private val disposables: CompositeDisposable = CompositeDisposable()

    var visioChatDetailRouter: VisioChatDetailRouter? = null
    var visioChatListRouter: VisioChatListRouter? = null

    // Screens
    /////////////////////////////////////////////////////////////////////////////////////////
    fun attachVisioChatDetail(input: VisioChatDetailInput) {
        // Router and view changes are posted to the UI thread, so this can be called from any
        // thread.
        HandlerUtils.runOnUiThread {
            // Build router
            visioChatDetailRouter = visioChatDetailBuilder.build(view as ViewGroup, input)
            visioChatDetailRouter?.let {
                // The child router is attached before its view is added to the container.
                attachChild(it)
            }
            // Add view
            view.findViewById<ConstraintLayout>(R.id.container).addView(visioChatDetailRouter?.view)
        }
    }

    fun attachVisioChatList() {
        HandlerUtils.runOnUiThread {
            // Build router
            visioChatListRouter = visioChatListBuilder.build(view as ViewGroup, "")
            visioChatListRouter?.let {
                attachChild(it)
            }
            // Add view
            view.findViewById<ConstraintLayout>(R.id.container).addView(visioChatListRouter?.view)
        }
    }

    /**
     * Each detach is posted separately, so the detail is removed before the list.
     */
    fun detachAll() {
        detachVisioChatDetail()
        detachVisioChatList()
    }

    /**
     * Does nothing if no detail router is attached, so repeated calls are harmless.
     */
    fun detachVisioChatDetail() {
        HandlerUtils.runOnUiThread { detachDetailRouter() }
    }

    fun detachVisioChatList() {
        HandlerUtils.runOnUiThread { removeVisioChatList() }
    }

    // PRIVATES
    /////////////////////////////////////////////////////////////////////////////////////////
    private fun detachDetailRouter() {
        // Clear the child's views and remove it from this view before detaching it. Then drop its
        // saved bundle so a later attach starts from a fresh state. Clearing the field last lets
        // the next attach build a new router.
        visioChatDetailRouter?.let { visioChatDetailRouter ->
            visioChatDetailRouter.view.removeAllViews()
            view.findViewById<ConstraintLayout>(R.id.container).removeView(visioChatDetailRouter.view)
            detachChild(visioChatDetailRouter)
            SaveInstanceManager.instance.removeBundle(visioChatDetailRouter.interactor)
            this.visioChatDetailRouter = null
        }
    }

    private fun removeVisioChatList() {
        visioChatListRouter?.let { visioChatListRouter ->
            visioChatListRouter.view.removeAllViews()
            view.findViewById<ConstraintLayout>(R.id.container).removeView(visioChatListRouter.view)
            detachChild(visioChatListRouter)
            SaveInstanceManager.instance.removeBundle(visioChatListRouter.interactor)
            this.visioChatListRouter = null
        }
    }

    // OVERRIDES
    /////////////////////////////////////////////////////////////////////////////////////////
    override fun willAttach() {
        val disposables: CompositeDisposable = this.disposables
        // Subscribes only while the bag is empty, so a repeated willAttach adds no duplicate
        // screen lifecycle subscriptions.
        if (disposables.size() == 0) {
            disposables.addAll(
                    visioChatDetailScreen.let { screen ->
                        screen.lifecycle().subscribe { event -> handleScreenEvents(screen.router, event) }
                    },
                    visioChatListScreen.let { screen ->
                        screen.lifecycle().subscribe { event -> handleScreenEvents(screen.getRouter(), event) }
                    },
            )

            // Re-attaches a list router kept in the field from before, without rebuilding it.
            visioChatListRouter?.let { attachChild(it) }
        }
    }

    /**
     * Ends the screen lifecycle subscriptions made in willAttach.
     */
    override fun willDetach() {
        super.willDetach()
        disposables.clear()
    }

}
