/*
 * Routes the app-icon RIB, passing its view, interactor and component straight to ViewRouter and
 * attaching no children.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.appIcon

import com.uber.rib.core.ViewRouter

class AppIconRouter(view: AppIconView, interactor: AppIconInteractor, component: AppIconBuilder.Component)
    : ViewRouter<AppIconView, AppIconInteractor, AppIconBuilder.Component>(view, interactor, component)
