/*
 * Plain RIB view router that ties the information view and interactor to their Dagger component
 * and adds no child routing.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsInformation

import com.uber.rib.core.ViewRouter

class EDocsInformationRouter(view: EDocsInformationView, interactor: EDocsInformationInteractor, component: EDocsInformationBuilder.Component) : ViewRouter<EDocsInformationView, EDocsInformationInteractor, EDocsInformationBuilder.Component>(view, interactor, component)
