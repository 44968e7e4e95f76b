/*
 * Router that ties the modify-value view, interactor and builder component together, with no
 * routing behaviour beyond ViewRouter.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_detail.objective_modify_value

import com.uber.rib.core.ViewRouter

class ObjectiveModifyValueRouter(
    view: ObjectiveModifyValueView,
    interactor: ObjectiveModifyValueInteractor,
    component: ObjectiveModifyValueBuilder.Component
) : ViewRouter<ObjectiveModifyValueView, ObjectiveModifyValueInteractor, ObjectiveModifyValueBuilder.Component>(
    view,
    interactor,
    component
)
