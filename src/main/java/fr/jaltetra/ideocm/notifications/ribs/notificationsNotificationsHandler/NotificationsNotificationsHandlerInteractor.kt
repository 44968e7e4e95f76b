/*
 * Runs the notifications-handler RIB's logic once it becomes active. It subscribes to the root
 * back-press stream, and on each press it applies the default handling and then asks the parent to
 * detach it. If the injected push input requests the detail action, it hides the nav bar and has
 * the router push the detail screen for that notification. Badge counts from the detail child
 * reach the parent through the inner listener.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsNotificationsHandler

import com.uber.rib.core.Bundle
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils
import fr.jaltetra.ideocm.core.pushNotifications.objects.inputs.NotificationsHandlerNotificationsInput
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail.NotificationsDetailInteractor
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

class NotificationsNotificationsHandlerInteractor :
    Interactor<EmptyPresenter, NotificationsNotificationsHandlerRouter>() {

    @Inject lateinit var listener: NotificationsNotificationsHandlerListener
    /**
     * This is filled by the component under the qualifier shared with the builder. It stays null
     * when no input was bound, and then nothing is attached on activation.
     */
    @Inject @JvmField @field:Named("notifications_input_handler") var notificationsHandlerNotificationsInput: NotificationsHandlerNotificationsInput? = null

    val disposables: CompositeDisposable = CompositeDisposable()

    interface NotificationsNotificationsHandlerListener {
        fun hideNavBar()
        fun detachSelf()
        fun setNotificationsBadges(badges: Int)
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // The subscription is kept in disposables so that resigning ends it.
        disposables.add(
            RootManager.onBackPressed.subscribe {
                it.defaultBackPressManagement()
                listener.detachSelf()
            }
        )

        // The safe call skips the detail attach entirely when there is no input.
        notificationsHandlerNotificationsInput?.manageNotifsDetailNotifAttach()
    }

    override fun willResignActive() {
        super.willResignActive()

        disposables.dispose()
    }

    private fun NotificationsHandlerNotificationsInput.manageNotifsDetailNotifAttach() {
        // Only ATTACH_NOTIFS_DETAIL leads to an action. Every other push action is ignored here.
        when(pushNotificationsActions) {

            PushNotificationsUtils.PushNotificationsActions.ATTACH_NOTIFS_DETAIL -> {
                listener.hideNavBar()
                router.attachNotificationsDetail(this.notificationV3Object)
            }
            else -> {}
        }
    }

    /**
     * Being an inner class lets it reach the outer listener, so detail badge counts are passed
     * straight up to the parent.
     */
    inner class NotificationsDetailListener : NotificationsDetailInteractor.NotificationsDetailListener {
        override fun setNotificationsBadges(badges: Int) {
            listener.setNotificationsBadges(badges)
        }
    }
}
