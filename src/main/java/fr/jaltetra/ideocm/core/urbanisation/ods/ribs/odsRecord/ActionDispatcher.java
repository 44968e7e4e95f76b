/*
 * Bundles a numeric action code with two untyped references so that one Runnable class can carry
 * many different deferred calls. The constructor only stores the three values. run reads
 * actionCode once, casts target and argument to the types the chosen static helper expects, calls
 * that helper and returns. The casts happen only inside run, so a code paired with objects of the
 * wrong types fails there with a ClassCastException, not when the dispatcher is built.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord;

import android.graphics.Bitmap;

import fr.jaltetra.ideocm.consent.objects.AccountInfoInput;
import fr.jaltetra.ideocm.consent.objects.GlobalConsentRemovalInput;
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase;
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager;
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityInput;
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSResultInput;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.ODSSearchAndResultRouter;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.ODSSearchAndResultView;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultView;
import fr.jaltetra.ideocm.core.urbanisation.ods.views.OdsRecordOfferView;
import fr.jaltetra.ideocm.core.urbanisation.ods.views.OdsRecordProView;
import fr.jaltetra.ideocm.dac_request.ribs.dac_request_creation.DACRequestCreationRouter;
import fr.jaltetra.ideocm.dap_service.ribs.DapServiceRouter;
import fr.jaltetra.ideocm.dap_service.ribs.dap_service_list.DapServiceListView;
import fr.jaltetra.ideocm.dicom.ribs.viewer.DicomViewerView;
import fr.jaltetra.ideocm.edemande.object.EdemandeListInput;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListView;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.eDemandeCreation.EDemandeCreationRouter;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.EDemandeDetailView;
import fr.jaltetra.ideocm.edoc.objects.EdocPatientSearchAndResultsInput;
import fr.jaltetra.ideocm.edoc.ribs.EdocWorklistRouter;
import fr.jaltetra.ideocm.edoc.ribs.EdocWorklistView;
import fr.jaltetra.ideocm.edoc.ribs.edocAccessConditions.AccessModeView;
import fr.jaltetra.ideocm.edoc.ribs.edocPatientSearchAndResults.EdocPatientSearchAndResultsRouter;
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesInteractor;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesInteractor$fetchRecentDocumentList$webserviceCallbackListener$1;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationInteractor;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailView;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListView;
import fr.jaltetra.ideocm.emd.objects.InputEMDDetail;
import fr.jaltetra.ideocm.emd.ribs.EMDRouter;

import java.util.List;
import java.util.Map;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Runnable that forwards a deferred call, chosen by an action code, to a static helper
 * together with the stored target and argument. Unknown codes fall through to the EMD action.
 */
public final class ActionDispatcher implements Runnable {

    /**
     * Action codes run in sequence from 0 to 29, and each one selects exactly one case in run. A
     * new code needs both a constant here and a matching case; without the case it is handled by
     * the default branch.
     */
    static final int ODS_ADD_ODS_RECORD_VIEW = 0;
    static final int ODS_ADD_PRO_RECORD_VIEW = 1;
    static final int ODS_ATTACH_ODS_RESULT_FOR = 2;
    static final int ODS_RPPS_UNIQUE_REDIRECTION_LABEL = 3;
    static final int ODS_FORWARD_SHOW_TEXT_IN_INFO_SECTION = 4;
    static final int ODS_FORWARD_UPDATE_VIEW_WITH_COOPTATION = 5;
    static final int DAC_REQUEST_ATTACH_IDENTITY_CHILD = 6;
    static final int DAP_FORWARD_GLOBAL_CONSENT_REMOVAL = 7;
    static final int DAP_FORWARD_ACCOUNT_CONSENT_INFO = 8;
    static final int DAP_INIT_SWIPE_REFRESH = 9;
    static final int DAP_SHOW_PROGRAMS = 10;
    static final int DICOM_DISPLAY_BITMAP = 11;
    static final int EDEMANDE_SHOW_FILTER_OPTIONS = 12;
    static final int EDEMANDE_SET_FILTER_TOOLBAR = 13;
    static final int EDEMANDE_REFRESH_TOOLBAR = 14;
    static final int EDEMANDE_ATTACH_IDENTITY_ROUTER = 15;
    static final int EDEMANDE_DETAIL_APPLY_STATUS = 16;
    static final int EDEMANDE_DETAIL_APPLY_PROFESSIONAL_INFO = 17;
    static final int EDOC_ATTACH_PATIENT_SEARCH_AND_RESULTS = 18;
    static final int EDOC_SHOW_BACK_FROM_PATIENT_RECORD_DIALOG_ON_UI_THREAD = 19;
    static final int EDOC_ATTACH_ACCESS_MODE_DISPLAYS = 20;
    static final int EDOC_ATTACH_IDENTITY_ACTION = 21;
    static final int EDOCS_SHOW_RECENT_DOCUMENT_WIDGET = 22;
    static final int EDOCS_UPLOAD_DOCUMENT_IN_BACKGROUND = 23;
    static final int EDOCS_TOOLBAR_ITEM_SELECTED = 24;
    static final int EDOCS_APPLY_DOCUMENT_DETAILS = 25;
    static final int EDOCS_APPLY_PAGE_NUMBER = 26;
    static final int EDOCS_FILL_VIGNETTE_LIST_UI = 27;
    static final int EDOCS_SHOW_OPTION_UI = 28;
    static final int EMD_ATTACH_DETAIL_ON_UI = 29;

    /**
     * All three fields are final, so a dispatcher makes the same call with the same references
     * every time it is run.
     */
    public final int actionCode;
    /**
     * target is not always the receiving object. In the cooptation, toolbar-refresh, status-label,
     * professional-info, page-number and vignette-list cases, target carries the data and argument
     * carries the view. The toolbar-item case passes argument before target to its helper. A
     * caller must put each object in the slot its case casts from.
     */
    public final Object target;
    public final Object argument;

    /**
     * The code and both references are stored unchecked. A null target or argument passes its cast
     * unchanged, because casting null always succeeds, and reaches the helper as null.
     */
    public ActionDispatcher(int actionCode, Object target, Object argument) {
        this.actionCode = actionCode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        // Each case ends in break, so one run call invokes exactly one helper. Example: new
        // ActionDispatcher(11, viewer, bitmap).run() casts viewer to DicomViewerView and bitmap to
        // Bitmap, then calls DicomViewerView.displayBitmap(viewer, bitmap).
        switch (actionCode) {
            case ODS_ADD_ODS_RECORD_VIEW:
                ODSRecordView.addOfferRecordView((ODSRecordView) target, (OdsRecordOfferView) argument);
                break;

            case ODS_ADD_PRO_RECORD_VIEW:
                ODSRecordView.addProRecordView((ODSRecordView) target, (OdsRecordProView) argument);
                break;

            case ODS_ATTACH_ODS_RESULT_FOR:
                ODSSearchAndResultRouter.attachODSResultFor((ODSSearchAndResultRouter) target, (ODSResultInput) argument);
                break;

            case ODS_RPPS_UNIQUE_REDIRECTION_LABEL:
                ODSSearchAndResultView.setRedirectionLabel((ODSSearchAndResultView) target, (String) argument);
                break;

            case ODS_FORWARD_SHOW_TEXT_IN_INFO_SECTION:
                ODSResultView.forwardShowTextInInfoSection((ODSResultView) target, (String) argument);
                break;

            case ODS_FORWARD_UPDATE_VIEW_WITH_COOPTATION:
                // Here target must be the Map and argument the ODSResultView, the reverse of the
                // ODS cases just above.
                ODSResultView.forwardUpdateViewWithCooptation((Map) target, (ODSResultView) argument);
                break;

            case DAC_REQUEST_ATTACH_IDENTITY_CHILD:
                DACRequestCreationRouter.attachIdentityChild((DACRequestCreationRouter) target, (IdentityInput) argument);
                break;

            case DAP_FORWARD_GLOBAL_CONSENT_REMOVAL:
                DapServiceRouter.forwardGlobalConsentRemoval((DapServiceRouter) target, (GlobalConsentRemovalInput) argument);
                break;

            case DAP_FORWARD_ACCOUNT_CONSENT_INFO:
                DapServiceRouter.forwardAccountConsentInfo((DapServiceRouter) target, (AccountInfoInput) argument);
                break;

            case DAP_INIT_SWIPE_REFRESH:
                DapServiceListView.runInitSwipeRefresh((DapServiceListView) target, (SwipeRefreshLayout.OnRefreshListener) argument);
                break;

            case DAP_SHOW_PROGRAMS:
                // The List is cast as a raw type, so its element type is not checked here. A wrong
                // element type shows up only when the helper reads the elements.
                DapServiceListView.runShowPrograms((DapServiceListView) target, (List) argument);
                break;

            case DICOM_DISPLAY_BITMAP:
                DicomViewerView.displayBitmap((DicomViewerView) target, (Bitmap) argument);
                break;

            case EDEMANDE_SHOW_FILTER_OPTIONS:
                // argument must be a String[] array. A List of strings fails this cast.
                EDemandeListView.showFilterOptions((EDemandeListView) target, (String[]) argument);
                break;

            case EDEMANDE_SET_FILTER_TOOLBAR:
                EDemandeListView.setFilterToolbar((EDemandeListView) target, (String) argument);
                break;

            case EDEMANDE_REFRESH_TOOLBAR:
                // target is the list input object and argument is the list view.
                EDemandeListView.refreshToolbar((EdemandeListInput) target, (EDemandeListView) argument);
                break;

            case EDEMANDE_ATTACH_IDENTITY_ROUTER:
                EDemandeCreationRouter.attachIdentityRouter((EDemandeCreationRouter) target, (IdentityInput) argument);
                break;

            case EDEMANDE_DETAIL_APPLY_STATUS:
                // The status String travels in target and the detail view in argument.
                EDemandeDetailView.applyStatusLabel((String) target, (EDemandeDetailView) argument);
                break;

            case EDEMANDE_DETAIL_APPLY_PROFESSIONAL_INFO:
                EDemandeDetailView.applyProfessionalInfo((ProfessionalObject_Couchbase) target, (EDemandeDetailView) argument);
                break;

            case EDOC_ATTACH_PATIENT_SEARCH_AND_RESULTS:
                EdocWorklistRouter.runAttachEdocPatientSearchAndResults((EdocWorklistRouter) target, (EdocPatientSearchAndResultsInput) argument);
                break;

            case EDOC_SHOW_BACK_FROM_PATIENT_RECORD_DIALOG_ON_UI_THREAD:
                EdocWorklistView.showBackFromPatientRecordDialogOnUiThread(
                        (EdocWorklistView) target,
                        (UiDisplayerManager.DialogAnswerListener) argument
                );
                break;

            case EDOC_ATTACH_ACCESS_MODE_DISPLAYS:
                // This code applies the String argument as the patient name on the AccessModeView.
                AccessModeView.applyPatientName((AccessModeView) target, (String) argument);
                break;

            case EDOC_ATTACH_IDENTITY_ACTION:
                EdocPatientSearchAndResultsRouter.attachIdentityAction((EdocPatientSearchAndResultsRouter) target, (IdentityInput) argument);
                break;

            case EDOCS_SHOW_RECENT_DOCUMENT_WIDGET:
                // The helper is a static method on the nested callback class. It receives the
                // owning EDocsCategoriesInteractor as target and the raw List as argument.
                EDocsCategoriesInteractor$fetchRecentDocumentList$webserviceCallbackListener$1.showRecentDocumentWidget((EDocsCategoriesInteractor) target, (List) argument);
                break;

            case EDOCS_UPLOAD_DOCUMENT_IN_BACKGROUND:
                EDocsCreationInteractor.uploadDocumentInBackground((EDocsCreationInteractor) target, (EDocsCreationInteractor.InfoForCreateDocument) argument);
                break;

            case EDOCS_TOOLBAR_ITEM_SELECTED:
                // This is the only case whose helper takes argument first. argument must be the
                // EDocsDetailInteractor and target the String item, so swapping them at
                // construction makes the casts throw.
                EDocsDetailInteractor.onToolbarItemSelected((EDocsDetailInteractor) argument, (String) target);
                break;

            case EDOCS_APPLY_DOCUMENT_DETAILS:
                EDocsDetailView.applyDocumentDetails((EDocsDetailView) target, (DocumentObject_Couchbase) argument);
                break;

            case EDOCS_APPLY_PAGE_NUMBER:
                // target must be an Integer. A Long or another Number fails the cast.
                EDocsDetailView.applyPageNumber((Integer) target, (EDocsDetailView) argument);
                break;

            case EDOCS_FILL_VIGNETTE_LIST_UI:
                // The raw List travels in target and the EDocsListView in argument.
                EDocsListView.fillVignetteListUi((List) target, (EDocsListView) argument);
                break;

            case EDOCS_SHOW_OPTION_UI:
                EDocsListView.showOptionUi((EDocsListView) target, (DocumentObject_Couchbase) argument);
                break;

            // Code 29 and every value outside 0 to 28 land here. For such a code, target must
            // still be an EMDRouter and argument an InputEMDDetail; otherwise the cast throws
            // ClassCastException, so the call is not silently ignored.
            case EMD_ATTACH_DETAIL_ON_UI:
            default:
                EMDRouter.attachDetailOnUi((EMDRouter) target, (InputEMDDetail) argument);
                break;
        }
    }
}
