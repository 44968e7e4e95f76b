/*
 * Routes a view click to one of many static click handlers spread across feature screens, using
 * one listener class instead of one per screen. The action code chosen at construction picks the
 * handler, and the target object is cast to the type that handler expects. A code paired with the
 * wrong target therefore fails with a ClassCastException at click time, not when the listener is
 * built. Codes 0 to 28 each map to one handler; any other code reaches the FoldableView handler.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.identity_results;

import android.view.View;

import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultView;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection.ODSSelectionView;
import fr.jaltetra.ideocm.dac_request.ribs.dac_request_home.DACRequestHomeView;
import fr.jaltetra.ideocm.dap_service.ribs.dap_service_consent.DapServiceConsentView;
import fr.jaltetra.ideocm.dap_service.ribs.dap_service_detail.DapServiceDetailView;
import fr.jaltetra.ideocm.dashboard_customizer.ribs.DashboardCustomizerView;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListView;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.EDemandeAddInteractor;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_final_answer.EDemandeFinalAnswerView;
import fr.jaltetra.ideocm.edoc.ribs.EdocWorklistInteractor;
import fr.jaltetra.ideocm.edoc.ribs.edocAccessConditions.EdocAccessConditionsView;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationView;
import fr.jaltetra.ideocm.emd.ribs.detail.EMDDetailView;
import fr.jaltetra.ideocm.event.ribs.EventView;
import fr.jaltetra.ideocm.force_update.ribs.ForceUpdateView;
import fr.jaltetra.ideocm.inclusion.ribs.inclusionresult.InclusionResultView;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailView;
import fr.jaltetra.ideocm.missions.adapters.MissionAdapter;
import fr.jaltetra.ideocm.missions.ribs.MissionsListView;
import fr.jaltetra.ideocm.objective.SecondaryObjectivesAdapter;
import fr.jaltetra.ideocm.participants.ribs.participant_search.ParticipantsSearchView;
import fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesList.PatientRelativesListInteractor;
import fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsList.PPCSActionsListView;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent.ProgressNotesContentView;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.progressNotesPersonSelection.ProgressNotesPersonSelectionView;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList.ProgressNotesListView;
import fr.jaltetra.ideocm.remote_monitoring.views.PreviousQuestionnairesSectionView;
import fr.jaltetra.ideocm.root.ribs.user_services_consent.UserServicesConsentView;
import fr.jaltetra.ideocm.root.views.FoldableView;

public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Read on every click; as a public final field it cannot change after construction, so one
     * listener always dispatches to the same handler.
     */
    public final int action;
    public final Object target;

    /**
     * Neither argument is validated here; a mismatch between target and action only shows when
     * onClick runs.
     */
    public ViewClickDispatcher(final Object target, final int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final Object target = this.target;
        // Each branch returns right after its handler, so exactly one handler runs per click and
        // there is no fall-through.
        switch (action) {
            // Written first but taken only when no case matches, for example action 29 or -1,
            // which then requires target to be a FoldableView.
            default: {
                FoldableView.handleIconClick((FoldableView)target, view);
                return;
            }
            // Code 0 serves this package's IdentityResultsView.
            case 0: {
                IdentityResultsView.onRedirectionButtonClick((IdentityResultsView)target, view);
                return;
            }
            case 1: {
                // Handlers are called as static methods that take the target as their first
                // argument and the clicked view as their second.
                ODSResultView.forwardInitListener((ODSResultView)target, view);
                return;
            }
            case 2: {
                ODSSelectionView.onValidationClicked((ODSSelectionView)target, view);
                return;
            }
            case 3: {
                DACRequestHomeView.onCreationButtonClick((DACRequestHomeView)target, view);
                return;
            }
            case 4: {
                DapServiceConsentView.onValidateClick((DapServiceConsentView)target, view);
                return;
            }
            case 5: {
                DapServiceDetailView.onSubscribeButtonClicked((DapServiceDetailView)target, view);
                return;
            }
            case 6: {
                DashboardCustomizerView.onValidateClick((DashboardCustomizerView)target, view);
                return;
            }
            case 7: {
                EDemandeListView.publishStatusItemClick((EDemandeListView)target, view);
                return;
            }
            // Not every target is a view: this code and codes 10 and 22 take interactors, and
            // codes 18 and 20 take adapters.
            case 8: {
                EDemandeAddInteractor.handleViewClick((EDemandeAddInteractor)target, view);
                return;
            }
            case 9: {
                EDemandeFinalAnswerView.onValidateClicked((EDemandeFinalAnswerView)target, view);
                return;
            }
            case 10: {
                EdocWorklistInteractor.onFloatingButtonClick((EdocWorklistInteractor)target, view);
                return;
            }
            case 11: {
                EdocAccessConditionsView.onSelectionClicked((EdocAccessConditionsView)target, view);
                return;
            }
            case 12: {
                EDocsCreationView.onShowOptionsClick((EDocsCreationView)target, view);
                return;
            }
            case 13: {
                EMDDetailView.emitEmdValidation((EMDDetailView)target, view);
                return;
            }
            case 14: {
                EventView.onFilterClick((EventView)target, view);
                return;
            }
            case 15: {
                ForceUpdateView.handleButtonClick((ForceUpdateView)target, view);
                return;
            }
            case 16: {
                InclusionResultView.onInclusionClick((InclusionResultView)target, view);
                return;
            }
            case 17: {
                InstantMessagingDetailView.runOnFinishInflate((InstantMessagingDetailView)target, view);
                return;
            }
            case 18: {
                // The handler is a static method on MissionAdapter.MissionCreationViewHolder, but
                // the target must be the MissionAdapter itself, since that is the cast applied.
                MissionAdapter.MissionCreationViewHolder.dispatchNewMissionClick((MissionAdapter)target, view);
                return;
            }
            case 19: {
                MissionsListView.onCreateMissionClick((MissionsListView)target, view);
                return;
            }
            case 20: {
                SecondaryObjectivesAdapter.handleObjectiveCreationClick((SecondaryObjectivesAdapter)target, view);
                return;
            }
            case 21: {
                ParticipantsSearchView.onFabClick((ParticipantsSearchView)target, view);
                return;
            }
            case 22: {
                PatientRelativesListInteractor.onFloatingButtonClick((PatientRelativesListInteractor)target, view);
                return;
            }
            case 23: {
                PPCSActionsListView.postFilterClick((PPCSActionsListView)target, view);
                return;
            }
            case 24: {
                ProgressNotesContentView.registerClickListener((ProgressNotesContentView)target, view);
                return;
            }
            case 25: {
                ProgressNotesPersonSelectionView.onFloatingButtonClick((ProgressNotesPersonSelectionView)target, view);
                return;
            }
            case 26: {
                ProgressNotesListView.onFloatingButtonClicked((ProgressNotesListView)target, view);
                return;
            }
            case 27: {
                PreviousQuestionnairesSectionView.onSeeMoreClicked((PreviousQuestionnairesSectionView)target, view);
                return;
            }
            case 28: {
                // Code 28 is the highest explicit code; a new handler needs its own case, because
                // 29 would otherwise land in the FoldableView default.
                UserServicesConsentView.handleValidationClick((UserServicesConsentView)target, view);
                return;
            }
        }
    }
}
