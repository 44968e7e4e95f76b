/*
 * Routes the step's single child, the notifications-categories screen. It pushes that screen onto
 * the interactor's screen stack and clears the stack on detach. While attached, it forwards the
 * screen's lifecycle events, together with the screen's router, to handleScreenEvents.
 */
package fr.jaltetra.ideocm.workflow.ribs.notifications_preferences

import android.view.ViewGroup

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotifCategoriesInput
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesScreen

class EnrollmentNotifPrefsRouter(
    view: EnrollmentNotifPrefsView,
    interactor: EnrollmentNotifPrefsInteractor,
    val component: EnrollmentNotifPrefsBuilder.Component,
    private val notifCategoriesScreen: NotificationsCategoriesScreen
) : ViewRouterExtended<EnrollmentNotifPrefsView, EnrollmentNotifPrefsInteractor, EnrollmentNotifPrefsBuilder.Component>(
    view,
    interactor,
    component
) {
  override fun willAttach() {
    // This subscription lives in disposables and is released in willDetach.
    disposables.add(
        notifCategoriesScreen.lifecycle().subscribe { event -> handleScreenEvents(notifCategoriesScreen.router, event) }
    )
  }

  override fun willDetach() {
    // Clears the child screens first, then drops the lifecycle subscription.
    detachNotifCategories()
    disposables.clear()
  }

  private val disposables = CompositeDisposable()

  private val childContainer: ViewGroup
    get() = view.childContainer

  // ##############################################################################################
  // region  NOT FROM INTERFACE

  fun attachNotifCategories(input: NotifCategoriesInput) {
    // Both steps run on the UI thread. The input is handed to the screen before the screen is
    // pushed.
    HandlerUtils.runOnUiThread {
      notifCategoriesScreen.instantiateElement(input)
      interactor.screenstack.pushScreen(notifCategoriesScreen)
    }
  }

  fun detachNotifCategories() {
    // Removes every screen on the stack. Reading screenstack creates the stack if it had never
    // been used.
    interactor.screenstack.clearAllScreen()
  }


  // endregion

  // ##############################################################################################
}
