/*
 * Joins the home connection view, interactor and Dagger component into a ViewRouter, with no child
 * routing of its own.
 */
package fr.jaltetra.ideocm.connection.ribs

import com.uber.rib.core.ViewRouter

class AccueilConnexionRouter(
        view: AccueilConnexionView,
        interactor: AccueilConnexionInteractor,
        component: AccueilConnexionBuilder.Component
) :
        ViewRouter<AccueilConnexionView, AccueilConnexionInteractor, AccueilConnexionBuilder.Component>(
                view,
                interactor,
                component
        )
