/*
 * Defers one of thirty static calls behind a single Runnable. The constructor stores a case index
 * and two untyped arguments, and run() casts those arguments to the types the chosen case expects
 * and forwards them. The targets span care-team routing, login and PIN setup, constants screens,
 * web content viewing, list view holders, theme styling, the screen stack and person cards, so one
 * class can carry many two-argument callbacks. Instances share no state; each dispatcher holds
 * only its own three final fields, and calling run() more than once repeats the same call.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_case_pro_list;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card;
import com.tiper.MaterialSpinner;

import fr.jaltetra.ideocm.care_team.objects.InputCareTeamGroupProList;
import fr.jaltetra.ideocm.care_team.views.OdsRecordAccessRolesView;
import fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedRouter;
import fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput.OTPInputInteractor;
import fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput.OTPInputInteractor$searchODS$odsListener$1;
import fr.jaltetra.ideocm.constants.ribs.constants_all_data.ConstantsAllDataInteractor;
import fr.jaltetra.ideocm.constants.ribs.constants_new_value.ConstantsNewValueView;
import fr.jaltetra.ideocm.constants.ribs.constants_oc_list.ConstantsOCListInteractor;
import fr.jaltetra.ideocm.core.common.searchEngine.ribs.SearchEngineView;
import fr.jaltetra.ideocm.core.common.searchEngine.ribs.SearchEngineView$onFinishInflate$1;
import fr.jaltetra.ideocm.core.common.webcontentviewer.managers.WcvJsInteractionsManager;
import fr.jaltetra.ideocm.core.common.webcontentviewer.ribs.WebContentViewerInteractor;
import fr.jaltetra.ideocm.core.common.webcontentviewer.ribs.WebContentViewerInteractor$webAppJsInterface$1;
import fr.jaltetra.ideocm.core.common.webcontentviewer.ribs.WebContentViewerView;
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase;
import fr.jaltetra.ideocm.core.form_creator.views.FormDocumentListFieldView;
import fr.jaltetra.ideocm.core.iot.custom_providers.FitBitProvider;
import fr.jaltetra.ideocm.core.record.views.PatientRecordView;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.core.ui.UiThemeManager;
import fr.jaltetra.ideocm.core.ui.chipGroup.chip.ChipView;
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable;
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ViewHolderGenericCard;
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ViewHolderGenericCard$bind$topSmallImageListener$1;
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ViewHolderGenericNotCard;
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ViewHolderGenericNotCard$bind$imageBorderListener$1;
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ViewHolderGenericNotCard$bind$labelListener$1;
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ViewHolderImageDescriptionAndButton$bind$1$labelListener$1;
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.swipe.SwipeController;
import fr.jaltetra.ideocm.core.ui.views.ImageDescriptionAndIconView;
import fr.jaltetra.ideocm.core.ui.views.PersonCardView;
import fr.jaltetra.ideocm.core.ui.views.SimpleTextRightIconView;
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_record.IdentityRecordView;

import java.io.BufferedInputStream;
import java.time.OffsetDateTime;
import java.util.List;

import kotlin.Pair;

import fr.jaltetra.ideocm.core.screenstack.ScreenBase;

/**
 * Runnable that dispatches to one of several actions, chosen by the case index, with two arguments.
 */
public final class ActionDispatcher implements Runnable {
    /**
     * Selects the target in run(): values 0 to 28 pick a named case, and any other value, negative
     * ones included, falls to the default identity-record call.
     */
    public final int      caseIndex;
    /**
     * Passed first to the target in every case; depending on the case it is either the receiver
     * view or interactor, or the data itself (a List, an Integer, a PatientProxy or a
     * StringBuffer).
     */
    public final Object   firstArg;
    /**
     * Passed second; for cases 1, 12, 13, 14, 16, 19, 20 and 26 it holds the view or object being
     * acted on, so the argument order must follow each case rather than a single convention.
     */
    public final Object secondArg;

    /**
     * Stores the three values unchanged and checks no types here, so a mismatch between index and
     * argument types only surfaces as a ClassCastException when run() executes; the order of the
     * assignments has no effect.
     */
    public ActionDispatcher(final int index,final Object obj, final Object param) {
        this.caseIndex = index;
        this.secondArg = param;
        this.firstArg = obj;
    }

    @Override public final void run() {

        // Each branch casts both fields and makes one static call, and a null argument passes the
        // cast and reaches the target as null. Example: new ActionDispatcher(15, stack,
        // screen).run() casts to ScreenStack and ScreenBase and calls
        // ScreenStack.pushScreenInternal(stack, screen).
        switch(this.caseIndex){
            case 0:
                CareTeamCaseProListRouter.runAttachGroupProList((CareTeamCaseProListRouter)firstArg,(InputCareTeamGroupProList)secondArg);
                return ;
            case 1:
                OdsRecordAccessRolesView.showRoleData((List)firstArg,(OdsRecordAccessRolesView)secondArg);
                return ;
            case 2:
                OdsRecordAccessRolesView.addRoleChip((OdsRecordAccessRolesView)firstArg,(ChipView)secondArg);
                return ;
            case 3:
                NotConnectedRouter.runAttachPINCodeSetup((NotConnectedRouter)firstArg,(List)secondArg);
                return ;
            case 4:
                OTPInputInteractor$searchODS$odsListener$1.navigateToPinSetup((OTPInputInteractor) firstArg, (List) secondArg);
                return ;
            case 5:
                ConstantsAllDataInteractor.handleLoadedData((ConstantsAllDataInteractor)firstArg,(Pair)secondArg);
                return ;
            case 6:
                ConstantsNewValueView.showDateSelectionText((ConstantsNewValueView)firstArg, (OffsetDateTime)secondArg);
                return ;
            case 7:
                ConstantsOCListInteractor.updateConnectedEmptyState((ConstantsOCListInteractor)firstArg,(List)secondArg);
                return ;
            case 8:
                SearchEngineView$onFinishInflate$1.onQueryTextChangeFromLambda((SearchEngineView)firstArg, (String)secondArg);
                // break leaves the switch and run() then ends, which has the same outcome as the
                // return used by the other cases.
                break;
            case 9:
                WebContentViewerInteractor.showOnlinePdfStream((WebContentViewerInteractor)firstArg,(BufferedInputStream)secondArg);
                return ;
            case 10:
                WebContentViewerInteractor$webAppJsInterface$1.showAdmissionEndedMessage((WebContentViewerInteractor)firstArg,(WcvJsInteractionsManager.AdmissionEndedParams)secondArg);
                return;
            case 11:
                WebContentViewerView.forwardScrollToPosition((WebContentViewerView)firstArg, (Pair)secondArg);
                return ;
            case 12:
                FormDocumentListFieldView.showDocuments((List)firstArg,(FormDocumentListFieldView)secondArg);
                return ;
            case 13:
                FitBitProvider.saveTokensFromResponse((StringBuffer)firstArg,(FitBitProvider)secondArg);
                return ;
            case 14:
                PatientRecordView.addCustomViewsToContainer((List)firstArg,(PatientRecordView)secondArg);
                return ;
            case 15:
                ScreenStack.pushScreenInternal((ScreenStack)firstArg,(ScreenBase)secondArg);
                return ;
            case 16:
                // Cases 16 to 20 go through UiThemeManager.Companion; cases 16, 19 and 20 take the
                // Integer first and the view second, while case 18 takes the view first and the
                // Integer second.
                UiThemeManager.Companion.runApplyDotDrawable((Integer)firstArg, (ImageView)secondArg);
                return ;
            case 17:
                UiThemeManager.Companion.runApplyFAMbackgroundColorAndIcon((FloatingActionsMenu)firstArg, (FontIconDrawable)secondArg);
                return ;
            case 18:
                UiThemeManager.Companion.runApplyDefaultSimpleTextRightIconView((SimpleTextRightIconView)firstArg,(Integer)secondArg);
                return ;
            case 19:
                UiThemeManager.Companion.runApplySwipeRefresh((Integer)firstArg,(SwipeRefreshLayout)secondArg);
                return ;
            case 20:
                UiThemeManager.Companion.runApplyDefaultSpinnerHintColor((Integer)firstArg,(MaterialSpinner)secondArg);
                return ;
            case 21:
                ViewHolderGenericCard$bind$topSmallImageListener$1.showTopSmallImage((ViewHolderGenericCard)firstArg, (Bitmap)secondArg);
                return ;
            case 22:
                // The second argument is passed on as a plain Object, so any type is accepted here
                // without a cast failure.
                ViewHolderGenericNotCard$bind$imageBorderListener$1.applyBorderColor((ViewHolderGenericNotCard)firstArg, (Object)secondArg);
                return ;
            case 23:
                ViewHolderGenericNotCard$bind$labelListener$1.applyLabelText((ViewHolderGenericNotCard)firstArg, (String)secondArg);
                return ;
            case 24:
                ViewHolderImageDescriptionAndButton$bind$1$labelListener$1.setLabelOnUiThread((ImageDescriptionAndIconView)firstArg, (String)secondArg);
                return ;
            case 25:
                SwipeController.reinitSwipeLater((SwipeController)firstArg, (RecyclerView)secondArg);
                return ;
            case 26:
                PersonCardView.runCreatePatientCardFromProxy((PatientProxy)firstArg,(PersonCardView)secondArg);
                return ;
            case 27:
                PersonCardView.runCreateProCardByOdsCard((PersonCardView)firstArg,(Card)secondArg);
                return ;
            case 28:
                PersonCardView.runCreatePatientCard((PersonCardView)firstArg,(PatientObject_Couchbase)secondArg);
                return ;
            // Reached for every index outside 0 to 28, so an unexpected index does not throw by
            // itself, but it still casts firstArg to IdentityRecordView and secondArg to String.
            default:
                IdentityRecordView.applyDisableSelectionButton((IdentityRecordView)firstArg, (String)secondArg);
                return ;

        }



    }

}
