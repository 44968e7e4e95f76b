/*
 * Joins the information view, interactor and Dagger component into a RIBs ViewRouter that defines
 * no child routing.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesInformation

import com.uber.rib.core.ViewRouter

class ProgressNotesInformationRouter(
    view: ProgressNotesInformationView,
    interactor: ProgressNotesInformationInteractor,
    component: ProgressNotesInformationBuilder.Component

) : ViewRouter<ProgressNotesInformationView, ProgressNotesInformationInteractor, ProgressNotesInformationBuilder.Component>(view, interactor, component) {
}
