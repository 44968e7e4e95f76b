/*
 * Joins the OC detail view, its interactor and the builder's component into a router that owns the
 * view.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_oc_list.constants_oc_detail

import com.uber.rib.core.ViewRouter

class ConstantsOCDetailRouter(view: ConstantsOCDetailView, interactor: ConstantsOCDetailInteractor, component: ConstantsOCDetailBuilder.Component) : ViewRouter<ConstantsOCDetailView, ConstantsOCDetailInteractor, ConstantsOCDetailBuilder.Component>(view, interactor, component)
