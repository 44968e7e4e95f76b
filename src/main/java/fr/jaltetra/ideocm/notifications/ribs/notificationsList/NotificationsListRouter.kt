/*
 * Routes the notifications list to its two child screens, detail and categories, through the
 * shared ScreenStack. When the router attaches, it subscribes to each child screen's lifecycle and
 * forwards every event, paired with that screen's router, to the inherited handleScreenEvents. The
 * attach methods set the child's input before pushing the screen, and the detach methods pop the
 * top of the stack.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotifCategoriesInput
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesScreen
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail.NotificationsDetailScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenEvent

class NotificationsListRouter(val screenStack: ScreenStack, private val notificationsDetailScreen: NotificationsDetailScreen,
                              private val notificationsCategoriesScreen: NotificationsCategoriesScreen,
                              view: NotificationsListView, interactor: NotificationsListInteractor, component: NotificationsListBuilder.Component)
    :ViewRouterExtended<NotificationsListView, NotificationsListInteractor, NotificationsListBuilder.Component>(view, interactor, component) {
    //region private
    private val disposables = CompositeDisposable()
    //endregion

    //region lifecycle
    override fun willAttach() {
        disposables.add(notificationsDetailScreen.lifecycle().subscribe { event: ScreenEvent ->
            handleScreenEvents(notificationsDetailScreen.router, event)
        })
        disposables.add(notificationsCategoriesScreen.lifecycle().subscribe { event: ScreenEvent ->
            handleScreenEvents(notificationsCategoriesScreen.router, event)
        })
    }
    //endregion

    //region fun
    fun attachNotificationsCategories(){
        // The input goes in before pushScreen, so the pushed screen already holds it.
        notificationsCategoriesScreen.instantiateElement(NotifCategoriesInput(null))
        screenStack.pushScreen(notificationsCategoriesScreen)
    }
    fun attachNotificationsDetail(notification: NotificationV3Object){
        // Same order as for categories: the notification is handed to the screen first, then the
        // screen is pushed.
        notificationsDetailScreen.instantiateElement(notification)
        screenStack.pushScreen(notificationsDetailScreen)
    }
    fun detachNotificationsCategories(){
        // This pops whatever screen is on top, not categories specifically, so call it only while
        // categories is the top screen.
        screenStack.popScreen()
    }
    fun detachNotificationsDetail(){
        // Likewise pops the top screen, whichever child it is.
        screenStack.popScreen()
    }
    //endregion
}
