/*
 * Funnels click handling for many unrelated screens through one View.OnClickListener. The
 * constructor stores an int action code and two untyped objects. onClick uses the code to pick one
 * static handler, casts the stored pair to that handler's parameter types and passes the tapped
 * view last. Because both objects are typed as Object, a code paired with the wrong objects still
 * compiles and is accepted at construction, and fails only when the user taps. The three final
 * fields are the listener's only state, so one instance can stay attached and fire any number of
 * times.
 */
package fr.jaltetra.ideocm.conciliation.ribs.consentConciliation.ribs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.subjects.PublishSubject;

import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupView;
import fr.jaltetra.ideocm.constants.ribs.ConstantsHealthDataInteractor;
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.ContentFactoryCategoriesView;
import fr.jaltetra.ideocm.content_factory.views.ContentGroup;
import fr.jaltetra.ideocm.content_factory.views.InputContentView;
import fr.jaltetra.ideocm.core.EnumContextCreation;
import fr.jaltetra.ideocm.core.form_creator.views.FormDocumentListFieldView;
import fr.jaltetra.ideocm.core.ui.PinView;
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager;
import fr.jaltetra.ideocm.core.ui.bottomSheet.ReactiveAdapter;
import fr.jaltetra.ideocm.core.ui.viewPager.ViewModel.PageViewModelContentLargeSizeView;
import fr.jaltetra.ideocm.core.ui.views.FloatingActionMenu;
import fr.jaltetra.ideocm.core.ui.views.PersonCardView;
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmCreation.PHMCreationRibInteractor;
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmCreation.PHMCreationRibView;
import fr.jaltetra.ideocm.dac_request.ribs.dac_request_creation.DACRequestCreationInteractor;
import fr.jaltetra.ideocm.dac_request.ribs.dac_request_creation.DACRequestCreationView;
import fr.jaltetra.ideocm.dap_service.database.objects.DapProgramObject_Couchbase;
import fr.jaltetra.ideocm.dap_service.ribs.dap_service_list.DapServiceListRecyclerViewAdapter;
import fr.jaltetra.ideocm.edemande.database.objects.QuestionObject_Couchbase;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListView;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.eDemandeCreation.EDemandeCreationView;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.EDemandeDetailView;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationView;
import fr.jaltetra.ideocm.event.objects.EventObj;
import fr.jaltetra.ideocm.event.ribs.EventView;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailView;
import fr.jaltetra.ideocm.missions.adapters.MissionAdapter;
import fr.jaltetra.ideocm.missions.database.objects.MissionObject_CouchBase;
import fr.jaltetra.ideocm.objective.ribs.objective_detail.ObjectiveDetailView;
import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationView;
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.ParticipantFormView;
import fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesForm.PatientRelativesFormInteractor;
import fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesForm.PatientRelativesFormView;
import fr.jaltetra.ideocm.tlmCollaborationspace.ribs.TLMCollaborationspaceListView;
import fr.jaltetra.ideocm.userProfil.ribs.appSettings.choiceAuthentification.ChoiceAuthentificationView;
import fr.jaltetra.ideocm.workflow.ribs.objective_choice_list.EnrollmentObjectiveChoiceListView;
import fr.jaltetra.ideocm.workflow.ribs.objective_choice_list.ObjectiveListInput;
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.EnrollmentThemeChoiceListView;
import fr.jaltetra.ideocm.workflow.views.SimpleCardView;

import java.io.File;

import kotlin.Pair;

/**
 * Délègue un clic à la méthode statique choisie selon l'action, avec la cible et l'argument fournis.
 * Toute action inconnue est traitée comme un clic sur une carte de thème.
 */
public final class DelegatingClickListener implements View.OnClickListener {

    /**
     * Its required type depends on action. In most codes it is an instance of the class that
     * declares the handler, or of its enclosing adapter, but the order follows each handler's
     * signature: codes 1, 19 and 27 put that instance in argument instead, with a PinView or a
     * click listener here.
     */
    public final Object target;
    /**
     * Second object for the handler, such as a validation state, a data row, a File or a view
     * holder. In codes 2 and 24 one of the pair is a Kotlin Ref.ObjectRef, a mutable holder, so
     * the handler reads whatever the holder contains at click time, not what it held when this
     * listener was built.
     */
    public final Object argument;
    /**
     * Codes 0 to 28 each have their own branch, and every other value, negative ones included,
     * runs the default branch. A code means something only through this switch, so renumbering a
     * branch requires changing any code that builds a listener with that number.
     */
    public final int action;

    /**
     * Takes the code first, then target, then argument, and stores them without any check.
     */
    public DelegatingClickListener(int action, Object target, Object argument) {

        // All three fields are final, so what a view does on click is fixed once this is built;
        // changing it means setting a new listener on the view.
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Android calls this on each click of the view holding this listener; v is that view, and
     * every branch forwards it unchanged as the handler's third argument.
     */
    @Override
    public final void onClick(View v) {

        // Arrow cases never fall through, so exactly one handler runs per click. The casts are
        // evaluated before the call. Casting null succeeds in Java, so a null target or argument
        // reaches the handler as is, while a non-null object of the wrong class throws
        // ClassCastException and no handler runs. Example: action 15 with an EDemandeCreationView
        // and a File calls onAttachmentRemoveClicked with that file, while action 29 or -1 casts
        // target to EnrollmentThemeChoiceListView and argument to SimpleCardView.
        switch (action) {

            //consent concilation
            case 0 -> ConsentConciliationView.onValidateButtonClick((ConsentConciliationView) target, (ConsentConciliationInteractor.ValidationState) argument, v);

            //PIN code setup
            case 1 -> PINCodeSetupView.onFinishInflateClick((PinView) target, (PINCodeSetupView) argument, v);

            //ConstantsHealthDataInteractor
            case 2 -> ConstantsHealthDataInteractor.onConstantsClick((Ref.ObjectRef) target, (ConstantsHealthDataInteractor) argument, v);

            //Content factory categories view
            case 3 -> ContentFactoryCategoriesView.onAddTypeClicked((ContentFactoryCategoriesView) target, (ContentFactoryManager.Companion.InputType) argument, v);

            //ContentGroup
            case 4 -> ContentGroup.onClickDiscovery((PageViewModelContentLargeSizeView.PageModelNewsListener) target, (InputContentView) argument, v);

            //FormDocumentListFieldView
            case 5 -> FormDocumentListFieldView.onDocumentListFieldClick((FormDocumentListFieldView) target, (String) argument, v);

            //PinView
            case 6 -> PinView.bindClickListenerKeepingCursorAtEnd((PinView) target, (View.OnClickListener) argument, v);

            //Ui displayer manager - Custom Snackbar
            case 7 -> UiDisplayerManager.Companion.onCustomSnackBarClick((Snackbar) target, (UiDisplayerManager.CustomSnackBarActionListener) argument, v);

            //ReactiveAdapter
            case 8 -> ReactiveAdapter.onItemClick((Function2) target, (RecyclerView.ViewHolder) argument, v);

            //Floating action menu
            case 9 -> FloatingActionMenu.onActionClick((FloatingActionMenu) target, (FloatingActionMenu.Action) argument, v);

            //PHMCreationRibView
            case 10 -> PHMCreationRibView.onValidationButtonClick((PHMCreationRibView) target, (PHMCreationRibInteractor.ValidationState) argument, v);

            //DACRequestCreationView
            case 11 -> DACRequestCreationView.handleValidationClick((DACRequestCreationView) target, (DACRequestCreationInteractor.ValidationState) argument, v);

            //DapServiceListRecyclerViewAdapter
            case 12 -> DapServiceListRecyclerViewAdapter.ProgramViewHolder.onProgramClick((PublishSubject) target, (DapProgramObject_Couchbase) argument, v);

            //EDemandeListView
            case 13 -> EDemandeListView.publishSelectedOption((EDemandeListView) target, (Pair) argument, v);

            //EDemandeCreationView
            case 14 -> EDemandeCreationView.onPersonCardClicked((EDemandeCreationView) target, (PersonCardView) argument, v);

            //EDemandeCreationView
            case 15 -> EDemandeCreationView.onAttachmentRemoveClicked((EDemandeCreationView) target, (File) argument, v);

            //EDemandeDetailView
            case 16 -> EDemandeDetailView.onQuestionClick((EDemandeDetailView) target, (QuestionObject_Couchbase) argument, v);

            //EDocsCreationView
            case 17 -> EDocsCreationView.resetNewDocumentSelection((EDocsCreationView) target, (EnumContextCreation) argument, v);

            //EventView
            case 18 -> EventView.onEventItemClick((EventView) target, (EventObj) argument, v);

            //InstantMessagingDetailView
            case 19 -> InstantMessagingDetailView.runInitListenerOnCancelButton((View.OnClickListener) target, (InstantMessagingDetailView) argument, v);

            //InstantMessagingDetailView
            case 20 -> InstantMessagingDetailView.runShowArchiveButton((InstantMessagingDetailView) target, (UiDisplayerManager.DialogAnswerListener) argument, v);

            //MissionAdapter
            case 21 -> MissionAdapter.MissionViewHolder.dispatchMissionClick((MissionAdapter) target, (MissionObject_CouchBase) argument, v);

            //ObjectiveDetailView
            case 22 -> ObjectiveDetailView.emitSurveyButtonClick((ObjectiveDetailView) target, (String) argument, v);

            //ObjectiveCreationView
            case 23 -> ObjectiveCreationView.clearInputFocus((ObjectiveCreationView) target, (TextView) argument, v);

            //ParticipantFormView
            case 24 -> ParticipantFormView.onActionButtonClick((ParticipantFormView) target, (Ref.ObjectRef) argument, v);

            //PatientRelativesFormView
            case 25 -> PatientRelativesFormView.onValidationButtonClicked((PatientRelativesFormView) target, (PatientRelativesFormInteractor.ValidationState) argument, v);

            //TLMCollaborationSpaceListView
            case 26 -> TLMCollaborationspaceListView.CollaborationspaceAdapter.forwardVignetteClick((TLMCollaborationspaceListView.CollaborationspaceAdapter) target, (TLMCollaborationspaceListView.CollaborationspaceAdapter.CollaborationspaceViewHolder) argument, v);

            //ChoiceAuthentificationView
            case 27 -> ChoiceAuthentificationView.onPinContainerClicked((PinView) target, (ChoiceAuthentificationView) argument, v);

            //EnrollmentObjectiveChoiceListView
            case 28 -> EnrollmentObjectiveChoiceListView.onObjectiveCardClick((EnrollmentObjectiveChoiceListView) target, (ObjectiveListInput.Objective) argument, v);

            //EnrollmentThemeChoiceListView
            default -> EnrollmentThemeChoiceListView.handleCardClick((EnrollmentThemeChoiceListView) target, (SimpleCardView) argument, v);
        }
    }
}
