/*
 * Opens the private chat with one participant by pushing a single, reused detail screen on the
 * screen stack, and forwards that screen's lifecycle events to handleScreenEvents while this
 * router is attached.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatList

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.visioConference.objects.VisioChatDetailInput
import fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatDetail.VisioChatDetailScreen

import io.reactivex.disposables.CompositeDisposable

/**
 * Pushes the private chat with one participant on the screen stack.
 */
class VisioChatListRouter(
    view: VisioChatListView,
    interactor: VisioChatListInteractor,
    component: VisioChatListBuilder.Component,
    val screenStack: ScreenStack,
    val visioChatDetailScreen: VisioChatDetailScreen
) : ViewRouterExtended<VisioChatListView, VisioChatListInteractor, VisioChatListBuilder.Component>(view, interactor, component) {

    private val disposables: CompositeDisposable = CompositeDisposable()

    fun attachVisioChatDetail(input: VisioChatDetailInput) {
        // The same screen object serves every participant, so it receives the new input before
        // each push.
        visioChatDetailScreen.instantiateElement(input)
        screenStack.pushScreen(visioChatDetailScreen)
    }

    override fun willAttach() {
        // The size check keeps repeated willAttach calls from subscribing twice; willDetach
        // empties the container, so the next attach subscribes again.
        if (disposables.size() == 0) {
            disposables.add(visioChatDetailScreen.lifecycle().subscribe { event ->
                handleScreenEvents(visioChatDetailScreen.router, event)
            })
        }
    }

    override fun willDetach() {
        super.willDetach()
        disposables.clear()
    }
}
