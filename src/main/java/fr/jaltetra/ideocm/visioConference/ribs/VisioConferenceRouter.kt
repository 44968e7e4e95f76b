package fr.jaltetra.ideocm.visioConference.ribs

import android.view.ViewGroup

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.visioConference.objects.VisioConferenceBehaviourListener
import fr.jaltetra.ideocm.visioConference.ribs.visioChat.VisioChatScreen
import fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoScreen

/**
 * Adds and removes children of [VisioConferenceInteractor].
 */
class VisioConferenceRouter(
    val parentView: ViewGroup,
    interactor: VisioConferenceInteractor,
    component: VisioConferenceBuilder.Component,
    val screenStack: ScreenStack,
    private val visioVideoScreen: VisioVideoScreen,
    private val visioChatScreen: VisioChatScreen,
) :
    RouterExtended<VisioConferenceInteractor, VisioConferenceBuilder.Component>(
        interactor,
        component,
    ) {
    private val disposables = CompositeDisposable()

    /**
     * attach Visio video screen in screen stack
     */
    fun attachVisioVideoScreenStack(listener: VisioConferenceBehaviourListener?) {
        // The screen element is set up with the listener before the push. The listener may be
        // null.
        visioVideoScreen.instantiateElement(listener)
        screenStack.pushScreen(visioVideoScreen)
    }

    /**
     * attach Visio chat screen in screen stack
     */
    fun attachVisioChat() {
        screenStack.pushScreen(visioChatScreen)
    }

    /**
     * detach Visio video screen from screen stack
     */
    fun detachVisioVideoScreenStack() {
        // When no current screen name is set, nothing is popped.
        screenStack.currentScreenClassName?.let { screenName ->
            // should detach only if current screen is in visio
            if (screenName == VisioVideoScreen::class.java.name)
                screenStack.popScreen() // Detach de la screen
        }
    }

    /**
     * detach Visio chat  from screen stack
     */
    fun detachVisioChat() {
        // Pops screens until the video screen is on top again.
        screenStack.popBackToScreenClassName(VisioVideoScreen::class.java.name)
    }

    override fun willAttach() {
        // Subscriptions are made only once. A re-attach adds no duplicates because willDetach
        // keeps them.
        if (disposables.size() != 0) return
        disposables.addAll(
            visioVideoScreen.lifecycle().subscribe { event ->
                handleScreenEvents(
                    visioVideoScreen.router,
                    event,
                )
            },
            visioChatScreen.lifecycle().subscribe { event ->
                handleScreenEvents(visioChatScreen.router, event)
            },
        )
    }

    /**
     * Left empty so the screen lifecycle subscriptions survive a detach, which the guard in
     * willAttach relies on.
     */
    override fun willDetach() {}
}
