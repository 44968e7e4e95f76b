/*
 * Drives the visio chat screen, which has two tabs: the conversation with everyone and the
 * participant list, each shown by attaching one child through the router. On activation it hides
 * the navigation bar, subscribes to back presses, the presenter's tab clicks and visio events,
 * then opens the first tab. The static handlers take the interactor as an argument and turn those
 * inputs into tab switches or counter refreshes. Each tab switch and each received message
 * recomputes both unread counters from the shared conversation map.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioChat

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager
import fr.jaltetra.ideocm.visioConference.objects.VisioChatDetailInput

import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * Switches between the chat with every participant and the participant list, and keeps the unread
 * counters of both tabs up to date.
 */
class VisioChatInteractor : Interactor<VisioChatInteractor.VisioChatRibPresenter, VisioChatRouter>() {

    /**
     * actionsListener carries pairs whose first element the companion handlers switch on; the
     * second element is not read here.
     */
    interface VisioChatRibPresenter {
        val actionsListener: PublishSubject<Pair<VisioChatView.ACTIONS, Any?>>
        fun setSecondaryTabbarSelection(tab: VisioChatView.TAB)
        fun updateToolbar()
        fun updateUnreadMessageNb(tab: VisioChatView.TAB, value: Int)
    }

    companion object {
        /**
         * Ignores the interactor and leaves the back press to the root's default handling.
         */
        @JvmStatic
        fun handleBackPress(interactor: VisioChatInteractor, backPressManager: RootInteractor.BackPressManager) {
            backPressManager.defaultBackPressManagement()
        }

        @JvmStatic
        fun handleActions(interactor: VisioChatInteractor, action: Pair<*, *>) {
            // Only the two tab clicks are handled; any other action falls through the when and
            // does nothing.
            when (action.first) {
                VisioChatView.ACTIONS.OnClickAll -> interactor.showTab(VisioChatView.TAB.ALL)
                VisioChatView.ACTIONS.OnClickParticipants -> interactor.showTab(VisioChatView.TAB.RECIPIENTS)
            }
        }

        @JvmStatic
        fun handleVisioEvent(interactor: VisioChatInteractor, event: Pair<*, *>) {
            when (event.first) {
                // Only a received message changes the counters; every other visio event is
                // ignored.
                VisioConferenceManager.EnumInteraction.MESSAGE_RECEIVED -> interactor.updateUnreadMessages()
                else -> Unit
            }
        }
    }

    @Inject
    lateinit var presenter: VisioChatRibPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Cleared rather than disposed on resignation, so the same container accepts new subscriptions
     * when the interactor becomes active again.
     */
    private val actionsDisposable: CompositeDisposable = CompositeDisposable()

    private fun showTab(tab: VisioChatView.TAB) {
        presenter.setSecondaryTabbarSelection(tab)
        // The previous child is removed before the chosen one is attached, so a switch replaces
        // the child instead of adding a second one.
        router.detachAll()
        when (tab) {
            VisioChatView.TAB.ALL -> router.attachVisioChatDetail(VisioChatDetailInput(VisioConferenceManager.CONV_ALL))
            VisioChatView.TAB.RECIPIENTS -> router.attachVisioChatList()
        }
        updateUnreadMessages()
    }

    /**
     * The first tab counts the unread messages sent to everyone, the second those of the private
     * conversations.
     */
    private fun updateUnreadMessages() {
        var allUnread = 0
        var recipientsUnread = 0
        // Example: CONV_ALL with 3 unread plus two private conversations with 2 and 1 gives 3 for
        // the first tab and 3 for the second; an empty map sets both to 0.
        VisioConferenceManager.conversationMap.forEach { (id, conversation) ->
            if (id == VisioConferenceManager.CONV_ALL) allUnread += conversation.unreadMessageNb
            else recipientsUnread += conversation.unreadMessageNb
        }
        presenter.updateUnreadMessageNb(VisioChatView.TAB.ALL, allUnread)
        presenter.updateUnreadMessageNb(VisioChatView.TAB.RECIPIENTS, recipientsUnread)
    }

    override fun didBecomeActive(savedState: Bundle?) {
        super.didBecomeActive(savedState)
        rootInteraction.hideNavBar()
        // All three consumers go into one container, each tagged with this interactor and its own
        // index, so a single clear ends every subscription.
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe(VisioChatResultConsumer(this, 0)),
            presenter.actionsListener.subscribe(VisioChatResultConsumer(this, 1)),
            VisioConferenceManager.visioListener.subscribe(VisioChatResultConsumer(this, 2))
        )
        presenter.updateToolbar()
        // Opening the first tab also pushes the initial unread counts, since showTab ends with
        // updateUnreadMessages.
        showTab(VisioChatView.TAB.ALL)
    }

    override fun willResignActive() {
        // Subscriptions end before the children are detached, so a tab click arriving during
        // teardown cannot attach a child again.
        actionsDisposable.clear()
        router.detachAll()
        super.willResignActive()
    }
}
