/*
 * Manages the creation flow's two child screens, subject and context, on the shared ScreenStack.
 * Attaching loads the input into the screen and then pushes it. There are three ways to detach:
 * pop the stack, remove the current RIB view and screen without popping, or remove the context
 * screen by name. On attach, the router subscribes to each child screen's lifecycle and forwards
 * every event, together with that child's router, to handleScreenEvents from ViewRouterExtended.
 * The same two screen objects are reused for every attach.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.instantmessaging.objects.InstantMessagingContextInput
import fr.jaltetra.ideocm.instantmessaging.objects.InstantMessagingSubjectInput
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingContext.InstantMessagingContextScreen
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.InstantMessagingSubjectScreen

class InstantMessagingCreationRouter(
        view: InstantMessagingCreationView,
        interactor: InstantMessagingCreationInteractor,
        component: InstantMessagingCreationBuilder.Component,
        val screenStack: ScreenStack,
        val instantMessagingSubjectScreen : InstantMessagingSubjectScreen,
        val instantMessagingContextScreen : InstantMessagingContextScreen,
) : ViewRouterExtended<
        InstantMessagingCreationView,
        InstantMessagingCreationInteractor,
        InstantMessagingCreationBuilder.Component
>(
        view,
        interactor,
        component
) {

    private val disposables: CompositeDisposable = CompositeDisposable()

    fun attachInstantMessagingSubject(
            instantMessagingSubjectInput: InstantMessagingSubjectInput
    ) {
        // The input has to be set before pushScreen so that the screen holds it when the stack
        // builds the view.
        instantMessagingSubjectScreen.instantiateElement(instantMessagingSubjectInput)
        screenStack.pushScreen(instantMessagingSubjectScreen)
    }
    fun detachInstantMessagingSubject() {
        // Neither subject detach names the subject screen; both act on the stack's current screen.
        screenStack.popScreen()
    }
    fun detachInstantMessagingSubjectWithNoPop() {
        screenStack.removeCurrentRibViewAndScreen()
    }

    fun attachInstantMessagingContext() {
        // The context screen is always given a new default input, since this method takes no
        // arguments.
        instantMessagingContextScreen.instantiateElement(InstantMessagingContextInput())
        screenStack.pushScreen(instantMessagingContextScreen)
    }
    fun detachInstantMessagingContext() {
        screenStack.popScreen()
    }
    fun detachInstantMessagingContextNoPop() {
        screenStack.removeCurrentRibViewAndScreen()
    }
    fun detachOnlyInstantMessagingContext() {
        // Unlike the other detaches, this one finds the context screen by its fully qualified
        // class name rather than by its position on the stack.
        screenStack.removeScreenByName(InstantMessagingContextScreen::class.java.name)
    }

    // The router is read inside each event handler instead of being captured once, so the handler
    // always passes the router that is current when the event arrives.
    override fun willAttach() {
        disposables.addAll(
                instantMessagingSubjectScreen.lifecycle().subscribe { event ->
                    val subjectRouter = instantMessagingSubjectScreen.router
                    handleScreenEvents(subjectRouter, event)
                },
                instantMessagingContextScreen.lifecycle().subscribe { event ->
                    val contextRouter = instantMessagingContextScreen.router
                    handleScreenEvents(contextRouter, event)
                }
        )
    }
}
