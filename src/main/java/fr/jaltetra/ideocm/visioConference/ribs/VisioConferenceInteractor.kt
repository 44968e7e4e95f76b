/*
 * Runs the visio conference flow. openVisioVideo records the room data for keep-alive and stores
 * the conference input and context in VisioConferenceManager, then has the router push the video
 * screen. The video child calls back through visioVideoListener, either to push the chat screen or
 * to pop the chat and video screens. actionsDisposable is cleared on activation and disposed on
 * resign.
 */
package fr.jaltetra.ideocm.visioConference.ribs

import com.uber.rib.core.Bundle
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager
import fr.jaltetra.ideocm.visioConference.objects.VisioConferenceBehaviourListener
import fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoInteractor

import javax.inject.Inject

/**
 * Coordinates Business Logic for the visio conference scope.
 */
class VisioConferenceInteractor : Interactor<EmptyPresenter, VisioConferenceRouter>() {
    var actionsDisposable = CompositeDisposable()

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        actionsDisposable.clear()
    }

    val visioVideoListener = object : VisioVideoInteractor.VisioVideoListener {
        override fun detachVisioVideo() {
            // Chat is popped back to the video screen first. The router's video detach pops only
            // when the top screen is the video screen, so this order lets it pop.
            router.detachVisioChat()
            router.detachVisioVideoScreenStack()
        }

        override fun attachMessaging() {
            UiDisplayerManager.showProgressDialog()
            router.attachVisioChat()
        }
    }

    /**
     * open visio video
     */
    fun openVisioVideo(
        visioConferenceBehaviourListener: VisioConferenceBehaviourListener,
        visioVideoInput: VisioConferenceManager.VisioConferenceInput,
    ) {

        // Keep-alive data and the manager's global input are set before the router call, so they
        // are already in place when the video screen is pushed.
        RootManager.setRoomDataForKeepAlive(
            visioVideoInput.idRoom,
            visioVideoInput.strategyMode,
            visioVideoInput.idSession,
        )

        VisioConferenceManager.contextOfVisio = visioVideoInput.visioContext // Set du context

        VisioConferenceManager.visioConferenceInput = visioVideoInput // Set de la conf
        router.attachVisioVideoScreenStack(visioConferenceBehaviourListener)
    }

    override fun willResignActive() {
        super.willResignActive()
        // Disposes any subscriptions held in actionsDisposable when the interactor leaves the
        // active state.
        actionsDisposable.dispose()
    }
}
