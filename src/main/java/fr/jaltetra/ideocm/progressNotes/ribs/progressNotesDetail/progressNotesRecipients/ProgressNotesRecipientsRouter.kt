/*
 * Router for the recipients screen that only holds its view, interactor and component and adds no
 * child routing.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesRecipients

import com.uber.rib.core.ViewRouter

class ProgressNotesRecipientsRouter(
        view: ProgressNotesRecipientsView,
        interactor: ProgressNotesRecipientsInteractor,
        component: ProgressNotesRecipientsBuilder.Component)
    : ViewRouter<ProgressNotesRecipientsView, ProgressNotesRecipientsInteractor, ProgressNotesRecipientsBuilder.Component>(
        view,
        interactor,
        component)
