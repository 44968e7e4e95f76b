/*
 * Adapts one object to five callback interfaces (an RxJava Consumer,
 * SwipeRefreshLayout.OnRefreshListener, BottomNavigationView.OnNavigationItemSelectedListener and
 * two more) and forwards each callback to a static method on another class, passing the stored
 * target as the first argument. The int kind chooses which static method accept and onRefresh
 * call. onNavigationItemSelected and a(LatLng) always use one fixed method whatever the kind. The
 * numbering belongs to each method: kind 1 means the content-factory categories interactor in
 * accept but the PPCS actions list in onRefresh. Whoever creates an instance must therefore pair
 * kind and target for the interface through which it will be called.
 */
package fr.jaltetra.ideocm.content_factory.ribs;

import android.view.MenuItem;

import kotlin.jvm.internal.Ref;

import com.google.android.gms.maps.model.LatLng;

import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.ContentFactoryCategoriesInteractor;
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.contentFactoryDedicated.ContentFactoryDedicatedRouter;
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.contentFactoryDedicated.ContentFactoryDedicatedView;
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.ContentFactoryNewsInteractor;
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.ContentFactoryListRouter;
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.ContentFactoryListView;
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryThemeSelector.ContentFactoryThemeSelectorInteractor;
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.CustomWebChromeClient$onShowFileChooser$permissionListener$1;
import fr.jaltetra.ideocm.core.form_creator.views.FormDocumentListFieldView;
import fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person.SearchPersonInteractor;
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.patientConsent.PatientConsentRibInteractor;
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.recordCreationVisualisation.RecordCreationVisualisationRibInteractor;
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.recordCreationVisualisation.RecordCreationVisualisationRibView;
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.ContactPHMRibInteractor;
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmRecord.PHMRecordRibInteractor;
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmResults.PHMResultsRibInteractor;
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_record.IdentityRecordInteractor;
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.IdentitySearchInteractor;
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.identity_results.IdentityResultsInteractor;
import fr.jaltetra.ideocm.dac_request.ribs.DACRequestInteractor;
import fr.jaltetra.ideocm.dap_service.ribs.DapServiceInteractor;
import fr.jaltetra.ideocm.dicom.ribs.DicomInteractor;
import fr.jaltetra.ideocm.edemande.managers.ClearEdemandeDataManager;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.EDemandeAddRouter;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.eDemandeCreation.EDemandeCreationRouter;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_answer.EDemandeAnswerInteractor;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_final_answer.EDemandeFinalAnswerInteractor;
import fr.jaltetra.ideocm.edoc.ribs.EdocWorklistRouter;
import fr.jaltetra.ideocm.edoc.ribs.edocPatientSearchAndResults.EdocPatientSearchAndResultsInteractor;
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.ParticipantInfoView;
import fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsList.PPCSActionsListInteractor;
import fr.jaltetra.ideocm.remote_monitoring.ribs.rm_home.RemoteMonitoringHomeView;
import fr.jaltetra.ideocm.worklist.ribs.worklistNavigation.WorklistNavigationInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import okhttp3.q_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

/**
 * Shared callback that forwards each event to a target chosen by {@code kind}.
 */
public final class CallbackDispatcher implements Consumer, com.google.android.gms.maps.b_2, SwipeRefreshLayout.OnRefreshListener, BottomNavigationView.OnNavigationItemSelectedListener, q_2 {
    /**
     * Picks the branch in accept and onRefresh and is ignored by the other two callbacks. In
     * accept, values 0 to 28 select named cases and any other value, negatives included, falls
     * into the default. In onRefresh only 1 is singled out.
     */
    public final int kind;
    /**
     * Receiver passed as the first argument to every forwarded static call. Its runtime type must
     * match the class cast in the chosen branch; a mismatch throws ClassCastException when the
     * callback fires, not at construction.
     */
    public final Object target;

    @Override
    public final void accept(Object obj) {
        // Each case casts the target and the event to what the callee expects: Integer for tab or
        // filter indexes, Pair for action events, ScreenEvent for router events. For example, new
        // CallbackDispatcher(view, 3) receiving Integer 2 ends in
        // ContentFactoryDedicatedView.dispatchFilterClick(view, 2). An event of the wrong type
        // fails with ClassCastException here.
        switch (this.kind) {
            case 0:
                ContentFactoryHomeView.onTabSelected((ContentFactoryHomeView) this.target, (Integer) obj);
                return;
            case 1:
                ContentFactoryCategoriesInteractor.invokeDidBecomeActive((ContentFactoryCategoriesInteractor) this.target, (Pair) obj);
                return;
            case 2:
                ContentFactoryDedicatedRouter.onChoicePickerEvent((ContentFactoryDedicatedRouter) this.target, (ScreenEvent) obj);
                return;
            case 3:
                ContentFactoryDedicatedView.dispatchFilterClick((ContentFactoryDedicatedView) this.target, (Integer) obj);
                return;
            case 4:
                ContentFactoryNewsInteractor.dispatchAction((ContentFactoryNewsInteractor) this.target, (Pair) obj);
                return;
            case 5:
                ContentFactoryListRouter.dispatchScreenEvent((ContentFactoryListRouter) this.target, (ScreenEvent) obj);
                return;
            case 6:
                ContentFactoryListView.filterClickFor((ContentFactoryListView) this.target, (Integer) obj);
                return;
            case 7:
                ContentFactoryThemeSelectorInteractor.onActionEvent((ContentFactoryThemeSelectorInteractor) this.target, (Pair) obj);
                return;
            case 8:
                // Here target is a Ref.ObjectRef, not an instance of the class whose static method
                // is called.
                CustomWebChromeClient$onShowFileChooser$permissionListener$1.onActivityResultEvent((Ref.ObjectRef) this.target, (results.ResultEvent) obj);
                return;
            case 9:
                // The event is passed through as a plain Object with no cast, so its type is
                // checked only inside the callee.
                FormDocumentListFieldView.handleDocumentEvent((FormDocumentListFieldView) this.target, obj);
                return;
            case 10:
                SearchPersonInteractor.onActionsEvent((SearchPersonInteractor) this.target, (Pair) obj);
                return;
            case 11:
                PatientConsentRibInteractor.handleActionEvent((PatientConsentRibInteractor) this.target, (Pair) obj);
                return;
            case 12:
                RecordCreationVisualisationRibInteractor.handleActionEvent((RecordCreationVisualisationRibInteractor) this.target, (Pair) obj);
                return;
            case 13:
                // As in case 9, obj goes through uncast, so any emitted value reaches the callee.
                RecordCreationVisualisationRibView.onCloseClicked((RecordCreationVisualisationRibView) this.target, obj);
                return;
            case 14:
                ContactPHMRibInteractor.handleActionsEvent((ContactPHMRibInteractor) this.target, (Pair) obj);
                return;
            case 15:
                PHMRecordRibInteractor.onActionEvent((PHMRecordRibInteractor) this.target, (Pair) obj);
                return;
            case 16:
                PHMResultsRibInteractor.onActionsEventBridge((PHMResultsRibInteractor) this.target, (Pair) obj);
                return;
            case 17:
                IdentityRecordInteractor.manageActionsEvent((IdentityRecordInteractor) this.target, (Pair) obj);
                return;
            case 18:
                IdentitySearchInteractor.dispatchActions((IdentitySearchInteractor) this.target, (Pair) obj);
                return;
            case 19:
                IdentityResultsInteractor.handleActionEvent((IdentityResultsInteractor) this.target, (Pair) obj);
                return;
            case 20:
                DACRequestInteractor.handleActionsEmission((DACRequestInteractor) this.target, (Pair) obj);
                return;
            case 21:
                DapServiceInteractor.handleActionEvent((DapServiceInteractor) this.target, (Pair) obj);
                return;
            case 22:
                DicomInteractor.forwardActions((DicomInteractor) this.target, (Pair) obj);
                return;
            case 23:
                // A manager rather than an interactor takes this branch, but it receives the same
                // Pair shape as the interactor cases.
                ClearEdemandeDataManager.onClearDataReceived((ClearEdemandeDataManager) this.target, (Pair) obj);
                return;
            case 24:
                EDemandeAddRouter.handleScreenEvent((EDemandeAddRouter) this.target, (ScreenEvent) obj);
                return;
            case 25:
                EDemandeCreationRouter.onChoicePickerEvent((EDemandeCreationRouter) this.target, (ScreenEvent) obj);
                return;
            case 26:
                EDemandeAnswerInteractor.handleActionsEvent((EDemandeAnswerInteractor) this.target, (Pair) obj);
                return;
            case 27:
                EDemandeFinalAnswerInteractor.handleActionEvent((EDemandeFinalAnswerInteractor) this.target, (Pair) obj);
                return;
            case 28:
                EdocWorklistRouter.onWillAttachEvent((EdocWorklistRouter) this.target, (ScreenEvent) obj);
                return;
            // Catches every kind not listed above, such as 29, 100 or -1, and sends it to the edoc
            // patient search interactor. An out-of-range kind therefore fails only if target is
            // not that interactor.
            default:
                EdocPatientSearchAndResultsInteractor.onActionsEvent((EdocPatientSearchAndResultsInteractor) this.target, (Pair) obj);
                return;
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Does not read kind, so every instance used as a navigation listener goes to the worklist
        // navigation interactor. The boolean is returned to BottomNavigationView, which shows the
        // item as selected only when it is true.
        return WorklistNavigationInteractor.onNavigationItemClick((WorklistNavigationInteractor) this.target, menuItem);
    }

    @Override
    public final void a(LatLng latLng) {
        // Does not read kind; the LatLng is forwarded unchanged to the participant info view.
        ParticipantInfoView.onLocationSelected((ParticipantInfoView) this.target, latLng);
    }

    @Override
    public final void onRefresh() {
        // Only kind 1 is distinguished here. Values 0, 2, 29 or any other refresh the
        // remote-monitoring home view, so target must be that view unless kind is 1.
        switch (this.kind) {
            case 1:
                PPCSActionsListInteractor.forwardSwipeRefresh((PPCSActionsListInteractor) this.target);
                return;
            default:
                RemoteMonitoringHomeView.requestPtrRefresh((RemoteMonitoringHomeView) this.target);
                return;
        }
    }

    /**
     * Arguments arrive as (target, kind), the reverse of the field order. Nothing is validated, so
     * a wrong pairing shows up only when a callback runs.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
