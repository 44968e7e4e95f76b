/*
 * Routing shell for the gratification list screen, binding its view, interactor and builder
 * component without child routing.
 */
package fr.jaltetra.ideocm.gamification.ribs.gratificationList

import com.uber.rib.core.ViewRouter

class GratificationListRouter(
	view: GratificationListView,
	interactor: GratificationListInteractor,
	component: GratificationListBuilder.Component
) : ViewRouter<GratificationListView, GratificationListInteractor, GratificationListBuilder.Component>(view, interactor, component)
