/*
 * Router of the settings screen; adds nothing to ViewRouter and is created by the builder's module
 * from view, interactor and component.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.notificationsSettings

import com.uber.rib.core.ViewRouter

class NotificationsSettingsRouter(view: NotificationsSettingsView, interactor: NotificationsSettingsInteractor, component: NotificationsSettingsBuilder.Component) : ViewRouter<NotificationsSettingsView, NotificationsSettingsInteractor, NotificationsSettingsBuilder.Component>(view, interactor, component)
