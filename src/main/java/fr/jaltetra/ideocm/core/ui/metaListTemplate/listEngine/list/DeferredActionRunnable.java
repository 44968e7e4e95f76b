/*
 * Packs thirty deferred actions from unrelated screens into one Runnable type: the mode chosen at
 * construction picks which static method runs, and the single target object is cast to that
 * method's parameter type. Nothing happens until run() is called by whatever the instance was
 * handed to. Keeping the mode and the target's type in step is up to the caller, since a mismatch
 * only shows at run time as a ClassCastException.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list;

import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager;
import fr.jaltetra.ideocm.core.ui.views.ChartDateView;
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.recordCreationVisualisation.RecordCreationVisualisationRibView;
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_creation.IdentityCreationRibInteractor;
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_creation.IdentityCreationRibView;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.ODSRecordView;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.managers.OdsRecordManager;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.ODSSearchAndResultInteractor;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.ODSSearchAndResultView;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultView;
import fr.jaltetra.ideocm.dap_service.ribs.dap_service_list.DapServiceListView;
import fr.jaltetra.ideocm.dashboard_customizer.ribs.DashboardCustomizerView;
import fr.jaltetra.ideocm.dicom.ribs.viewer.DicomViewerView;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.EDemandeDetailRouter;
import fr.jaltetra.ideocm.edoc.ribs.EdocWorklistInteractor;
import fr.jaltetra.ideocm.edoc.ribs.edocAccessConditions.AccessModeView;
import fr.jaltetra.ideocm.emd.ribs.detail.EMDDetailRouter;
import fr.jaltetra.ideocm.emd.ribs.detail.EMDDetailView;
import fr.jaltetra.ideocm.event.ribs.EventView;
import fr.jaltetra.ideocm.luxWebActivation.ribs.LuxActivationWebviewInteractor;
import fr.jaltetra.ideocm.luxtrust.ribs.LuxtrustAssociationView;
import fr.jaltetra.ideocm.mandatorySteps.ribs.MandatoryStepsNavigationInteractor;
import fr.jaltetra.ideocm.mandatorySteps.ribs.MandatoryStepsNavigationInteractor$callGetSteps$wsCb$1;
import fr.jaltetra.ideocm.missions.ribs.MissionsListInteractor;
import fr.jaltetra.ideocm.missions.ribs.missions_creation.MissionsCreationInteractor;
import fr.jaltetra.ideocm.objective.ribs.ObjectiveListInteractor;
import fr.jaltetra.ideocm.participants.ribs.participant_search.ParticipantsSearchInteractor;
import fr.jaltetra.ideocm.patientRelatives.ribs.PatientRelativesRouter;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.ProgressNotesEditView;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.progressNotesPersonSelection.ProgressNotesPersonSelectionInteractor;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.progressNotesPersonSelection.ProgressNotesPersonSelectionInteractor$fetchProInformationOds$odsListener$1;

public final class DeferredActionRunnable implements Runnable {
    /**
     * Typed as Object because each mode expects a different class; every branch casts it to
     * exactly one type.
     */
    public final Object target;
    /**
     * Index into the switch in run(): values 0 to 28 select a specific action, and anything else
     * falls to the default branch.
     */
    public final int mode;

    /**
     * Stores both arguments without checking that the mode is in range or that the target's type
     * matches it.
     */
    public DeferredActionRunnable(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both fields are final, so running the same instance again repeats the same action on the
        // same target.
        int mode = this.mode;
        Object obj = this.target;
        // Each case returns right after its single call, so exactly one action runs per invocation
        // and nothing falls through.
        switch (mode) {
            case 0:
                // Mode 0 targets ViewHolderPatientRelativeContact from this same package; every
                // other mode targets a class imported from another package.
                ViewHolderPatientRelativeContact.adjustBottomFirstWidth((ViewHolderPatientRelativeContact) obj);
                return;
            case 1:
                // Mode 1 expects a ToolbarManager.BUTTON_ID rather than a view or interactor
                // instance, and the static call is reached through ToolbarManager's Companion
                // object.
                ToolbarManager.Companion.hideButtonByIdOnUiThread((ToolbarManager.BUTTON_ID) obj);
                return;
            case 2:
                ChartDateView.adjustChartHeight((ChartDateView) obj);
                return;
            case 3:
                RecordCreationVisualisationRibView.invalidateCheckedList((RecordCreationVisualisationRibView) obj);
                return;
            case 4:
                IdentityCreationRibInteractor.prepareFormOnActive((IdentityCreationRibInteractor) obj);
                return;
            case 5:
                IdentityCreationRibView.resetView((IdentityCreationRibView) obj);
                return;
            case 6:
                ODSRecordView.clearRecordContainer((ODSRecordView) obj);
                return;
            case 7:
                // Mode 7 expects a java.lang.Thread as its target and hands it to the
                // OdsRecordManager companion; this runnable does not start the thread itself.
                OdsRecordManager.Companion.runThread((Thread) obj);
                return;
            case 8:
                ODSSearchAndResultInteractor.hideButtonAndInitRedirection((ODSSearchAndResultInteractor) obj);
                return;
            case 9:
                ODSSearchAndResultView.bindOutsideSearchListener((ODSSearchAndResultView) obj);
                return;
            case 10:
                ODSResultView.forwardResetAndHideTextInfoSection((ODSResultView) obj);
                return;
            case 11:
                DapServiceListView.runHideLoader((DapServiceListView) obj);
                return;
            case 12:
                DashboardCustomizerView.adjustSectionsPadding((DashboardCustomizerView) obj);
                return;
            case 13:
                DicomViewerView.hideQualityIndicatorLayout((DicomViewerView) obj);
                return;
            case 14:
                // Modes 14, 17 and 27 take routers as targets, where most other modes take views
                // or interactors.
                EDemandeDetailRouter.detachOdsOnUiThread((EDemandeDetailRouter) obj);
                return;
            case 15:
                EdocWorklistInteractor.runInitFloatingButton((EdocWorklistInteractor) obj);
                return;
            case 16:
                AccessModeView.applyEmergencyTextColor((AccessModeView) obj);
                return;
            case 17:
                EMDDetailRouter.detachPatientRelativesNow((EMDDetailRouter) obj);
                return;
            case 18:
                EMDDetailView.makeValidateButtonVisible((EMDDetailView) obj);
                return;
            case 19:
                EventView.disablePullToRefreshNow((EventView) obj);
                return;
            case 20:
                LuxActivationWebviewInteractor.attachAcceuilConnexionAction((LuxActivationWebviewInteractor) obj);
                return;
            case 21:
                LuxtrustAssociationView.runCheckSamlResponse((LuxtrustAssociationView) obj);
                return;
            case 22:
                // Mode 22 casts the target to MandatoryStepsNavigationInteractor but calls a
                // static method declared on that interactor's nested callback class, so the object
                // to pass is the interactor, not the callback.
                MandatoryStepsNavigationInteractor$callGetSteps$wsCb$1.showAndInitWizard((MandatoryStepsNavigationInteractor) obj);
                return;
            case 23:
                MissionsListInteractor.refetchMissionsForCases((MissionsListInteractor) obj);
                return;
            case 24:
                MissionsCreationInteractor.runRandomMissionFetch((MissionsCreationInteractor) obj);
                return;
            case 25:
                ObjectiveListInteractor.refreshObjectivesOnActivate((ObjectiveListInteractor) obj);
                return;
            case 26:
                ParticipantsSearchInteractor.insertTestGroups((ParticipantsSearchInteractor) obj);
                return;
            case 27:
                PatientRelativesRouter.detachCreationNow((PatientRelativesRouter) obj);
                return;
            case 28:
                ProgressNotesEditView.applyWhiteBackgroundAndHideProgress((ProgressNotesEditView) obj);
                return;
            default:
                // Every mode outside 0 to 28, negatives included, lands here; the target must then
                // be a ProgressNotesPersonSelectionInteractor, which is handed to a static method
                // on its nested listener class.
                ProgressNotesPersonSelectionInteractor$fetchProInformationOds$odsListener$1.forwardFailed((ProgressNotesPersonSelectionInteractor) obj);
                return;
        }
    }
}
