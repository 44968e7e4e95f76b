/*
 * Pushes and pops the notification settings screen on a shared ScreenStack for the categories RIB.
 * willAttach subscribes to the settings screen's lifecycle and passes each event, with that
 * screen's current router, to handleScreenEvents. attachNotificationsSettings hands the screen its
 * input before pushing it, and detachNotificationsSettings pops the stack.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.notifications.objects.NotificationSettingsInput
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.notificationsSettings.NotificationsSettingsScreen

class NotificationsCategoriesRouter(
    val screenStack: ScreenStack,
    private var notificationsSettingsScreen: NotificationsSettingsScreen,
    view: NotificationsCategoriesView,
    interactor: NotificationsCategoriesInteractor,
    component: NotificationsCategoriesBuilder.Component
) : ViewRouterExtended<NotificationsCategoriesView, NotificationsCategoriesInteractor, NotificationsCategoriesBuilder.Component>(view, interactor, component) {

    /**
     * Holds the settings-screen lifecycle subscription made in willAttach.
     */
    private val disposables = CompositeDisposable()

    override fun willAttach() {

        disposables.add(
            notificationsSettingsScreen.lifecycle().subscribe { event ->
                val settingsRouter = notificationsSettingsScreen.router
                handleScreenEvents(settingsRouter, event)
            }
        )
    }

    fun attachNotificationsSettings(notificationsSettingsInput: NotificationSettingsInput) {
        // The input is set before the push, so it is in place when the stack shows the screen.
        notificationsSettingsScreen.instantiateElement(notificationsSettingsInput)
        screenStack.pushScreen(notificationsSettingsScreen)
    }

    fun detachNotificationsSettings() {
        // Pops whatever screen is on top of the stack, not specifically the settings screen.
        screenStack.popScreen()
    }
}
