/*
 * Router for the notification-detail RIB, holding its view, interactor and Dagger component, with
 * no child routing of its own.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail

import com.uber.rib.core.ViewRouter

class NotificationsDetailRouter(
  view: NotificationsDetailView,
  interactor: NotificationsDetailInteractor,
  component: NotificationsDetailBuilder.Component) : ViewRouter<NotificationsDetailView, NotificationsDetailInteractor, NotificationsDetailBuilder.Component>(view, interactor, component)
