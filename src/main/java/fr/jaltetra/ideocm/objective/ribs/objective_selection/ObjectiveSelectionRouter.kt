/*
 * Attaches and detaches the objective-creation child RIB inside this RIB's own view. It keeps one
 * child reference, so whether the child is attached can be checked.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_selection

import android.view.ViewGroup

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationBuilder
import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationInput
import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationRouter

class ObjectiveSelectionRouter(
    view: ObjectiveSelectionView,
    interactor: ObjectiveSelectionInteractor,
    component: ObjectiveSelectionBuilder.Component,
    val screenStack: ScreenStack,
    val objectiveCreationBuilder: ObjectiveCreationBuilder) : ViewRouterExtended<ObjectiveSelectionView, ObjectiveSelectionInteractor, ObjectiveSelectionBuilder.Component>(
    view,
    interactor,
    component) {

    var objectiveCreationRouter: ObjectiveCreationRouter? = null

    /**
     * Builds the child with this view as its parent group, attaches it to the RIB tree, then adds
     * its view so it appears on screen.
     */
    fun attachObjectiveCreation(input: ObjectiveCreationInput)
    {
        objectiveCreationRouter = objectiveCreationBuilder.build(view as ViewGroup, input)
        attachChild(objectiveCreationRouter!!)
        this.view.addView(objectiveCreationRouter?.view)
    }


    fun detachObjectiveCreation()
    {
        // Does nothing when no child is attached. Removing the view, detaching the child and
        // clearing the reference happen together, so isObjectiveCreationAttached turns false only
        // after the child is fully torn down.
        if(objectiveCreationRouter != null) {
            this.view.removeView(objectiveCreationRouter?.view)
            detachChild(objectiveCreationRouter!!)
            this.objectiveCreationRouter = null
        }
    }

    fun isObjectiveCreationAttached(): Boolean
    {
        return objectiveCreationRouter != null
    }
}
