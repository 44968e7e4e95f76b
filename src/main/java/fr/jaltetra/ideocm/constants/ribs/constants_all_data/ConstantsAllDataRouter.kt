/*
 * Plain view router tying the all-data view, its interactor and component together, with no child
 * routing of its own.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_all_data

import com.uber.rib.core.ViewRouter

class ConstantsAllDataRouter(
    view: ConstantsAllDataView,
    interactor: ConstantsAllDataInteractor,
    component: ConstantsAllDataBuilder.Component)
        : ViewRouter<ConstantsAllDataView, ConstantsAllDataInteractor, ConstantsAllDataBuilder.Component>(
    view, interactor, component)
