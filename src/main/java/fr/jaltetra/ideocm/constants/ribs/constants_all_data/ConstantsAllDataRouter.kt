package fr.jaltetra.ideocm.constants.ribs.constants_all_data

import com.uber.rib.core.q0_2

/**
 * Holds no logic; it only passes view, interactor and component up.
 */
class ConstantsAllDataRouter(
    view: ConstantsAllDataView,
    interactor: ConstantsAllDataInteractor,
    component: ConstantsAllDataBuilder.Component)
        : q0_2<ConstantsAllDataView, ConstantsAllDataInteractor, ConstantsAllDataBuilder.Component>(
    view, interactor, component)
