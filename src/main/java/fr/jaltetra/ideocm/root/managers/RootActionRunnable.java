/*
 * Runs one of twenty-nine numbered calls, plus a default branch, chosen by an integer code, so
 * that one Runnable type can carry many different deferred calls. The constructor stores the code
 * and two untyped values. Later, run() casts those values to the types the selected static handler
 * expects and passes them in. Nothing is checked when the object is built, so the caller must pair
 * each code with values of the matching classes. The whole code-to-handler mapping lives in the
 * switch.
 */
package fr.jaltetra.ideocm.root.managers;

import android.content.Context;

import com.jaltetra.product.mrd.admin.model.config.imf.Config;

import fr.jaltetra.ideocm.billing.objects.TLMBillingMasterInput;
import fr.jaltetra.ideocm.conciliation.ConciliationInteractor;
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebContentViewerData;
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkUtil;
import fr.jaltetra.ideocm.core.networking.offlineManager.GlobalOfflineManager;
import fr.jaltetra.ideocm.emd.objects.InputEMD;
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesListInput;
import fr.jaltetra.ideocm.reconnection.objects.ReconnectionInput;
import fr.jaltetra.ideocm.root.ribs.RootInteractor;
import fr.jaltetra.ideocm.root.ribs.RootRouter;
import fr.jaltetra.ideocm.root.ribs.RootView;
import fr.jaltetra.ideocm.survey.objects.SurveyAddInput;
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput;
import fr.jaltetra.ideocm.survey.objects.SurveyListInput;
import fr.jaltetra.ideocm.survey.ribs.SurveyRouter;
import fr.jaltetra.ideocm.survey.ribs.surveyAdd.SurveyAddRouter;
import fr.jaltetra.ideocm.survey.ribs.surveyAdd.SurveyAddView;
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailInteractor;
import fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail.TLMFormDetailInteractor;
import fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail.TLMFormDetailInteractor$openFacturation$tlmBillingMasterListener$1;
import fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail.TLMFormDetailInteractor$openFacturation$tlmBillingMasterListener$1$needRecordDataRefreshAndClose$tlmRecordProvider$1;
import fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail.TLMFormDetailRouter;
import fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail.TLMFormDetailView;
import fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail.TLMFormDetailView$getWebViewClient$1;
import fr.jaltetra.ideocm.tlmForm.taskables.TlmGeolocationTaskable;
import fr.jaltetra.ideocm.tlmForm.taskables.TlmGeolocationTaskable$process$listener$1;
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsInput;
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsSearchInput;
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsShortcutsInput;
import fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.TLMRecipientsSearchAndResultRouter;
import fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsgroupmembers.TLMRecipientsGroupMembersView;
import fr.jaltetra.ideocm.tlmRecipientsModification.objects.TlmRecordModificationMasterInput;
import fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationSearch.TlmRecordModificationSearchRouter;
import fr.jaltetra.ideocm.tlmRecordContent.objects.TLMRecordContentInput;
import fr.jaltetra.ideocm.tlmRecordContent.ribs2.TlmRecordContentInteractor;
import fr.jaltetra.ideocm.tlmRecordContent.ribs2.TlmRecordContentInteractor$getContentListListener$1$onOpenFormRequest$tlmFormListener$1;
import fr.jaltetra.ideocm.tlmRecordMessaging.objects.TLMRecordMessagingInput;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * Deferred call whose target handler is selected by {@code actionId};
 * {@code receiver} and {@code argument} are passed to that handler.
 */
public final class RootActionRunnable implements Runnable {

	/**
	 * First parameter of the chosen handler. For some codes this is the target object (a router,
	 * interactor, view or Context); for others it is the data, and the target travels in argument
	 * instead.
	 */
	public final Object receiver;
	/**
	 * Second handler parameter, whose role depends on the code. For example, code 2 passes the
	 * sending state first and the RootInteractor second, while code 5 passes the RootRouter first
	 * and the Config second.
	 */
	public final Object argument;
	/**
	 * Selects the branch in run(). It is fixed at construction, so one instance repeats the same
	 * call each time it is run.
	 */
	public final int actionId;

	/**
	 * All three fields are final and set only here, so the values cannot change between creating
	 * the runnable and running it. No check is made that the values suit the code.
	 */
	public RootActionRunnable(int actionId, Object receiver, Object argument) {
		this.actionId = actionId;
		this.receiver = receiver;
		this.argument = argument;
	}

	/**
	 * The casts to raw List, Map and Pair carry no element types, so nothing here inspects the
	 * contents. A mismatch shows up only where the handler reads an element.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public final void run() {
		// Each branch makes one call and then breaks, so no case falls into the next. A receiver
		// or argument of the wrong class throws ClassCastException at the cast, before the handler
		// is entered, while null passes any cast unchanged.
		switch (actionId) {
			case 0 :
				RootManager.Companion.showAccountBlockDialog((Context) receiver, (RootManager$Companion$dialogAccountBlock$dialogAnswerListener$1) argument);
				break;
			case 1 :
				RootInteractor.handleDidBecomeActive2((RootInteractor) receiver, (Pair) argument);
				break;
			case 2 :
				// From this case on, several codes reverse the order: the state or data comes
				// first and the RootInteractor, view or other target comes second.
				RootInteractor.updateOfflineBannerForSendingState((GlobalOfflineManager.SendingStateEnum) receiver, (RootInteractor) argument);
				break;
			case 3 :
				RootInteractor.showInformativeDialog((List) receiver, (RootInteractor) argument);
				break;
			case 4 :
				RootInteractor.onNetworkStateChanged2((NetworkUtil.NetworkStateChangedEnum) receiver, (RootInteractor) argument);
				break;
			case 5 :
				RootRouter.runInitNotConnected((RootRouter) receiver, (Config) argument);
				break;
			case 6 :
				RootRouter.runAttachTlmRecordMessaging((RootRouter) receiver, (TLMRecordMessagingInput) argument);
				break;
			case 7 :
				RootRouter.runAttachWebContentViewer((RootRouter) receiver, (WebContentViewerData) argument);
				break;
			case 8 :
				RootRouter.runAttachReconnection((RootRouter) receiver, (ReconnectionInput) argument);
				break;
			case 9 :
				RootRouter.runAttachPatientRelatives((RootRouter) receiver, (PatientRelativesListInput) argument);
				break;
			case 10 :
				RootRouter.runAttachTlmRecordContentNavigation((RootRouter) receiver, (TLMRecordContentInput) argument);
				break;
			case 11 :
				RootRouter.runAttachConciliationMaster((RootRouter) receiver, (ConciliationInteractor.CheckConciliationListener) argument);
				break;
			case 12 :
				RootView.updateOfflineBannerOnUi((RootView) receiver, (RootInteractor.OfflineBannerState) argument);
				break;
			case 13 :
				SurveyRouter.showSurveyList((SurveyRouter) receiver, (SurveyListInput) argument);
				break;
			case 14 :
				SurveyRouter.showSurveyDetail((SurveyRouter) receiver, (SurveyDetailInput) argument);
				break;
			case 15 :
				SurveyRouter.showEmd((SurveyRouter) receiver, (InputEMD) argument);
				break;
			case 16 :
				SurveyRouter.showSurveyAdd((SurveyRouter) receiver, (SurveyAddInput) argument);
				break;
			case 17 :
				SurveyAddRouter.showSurveyDetail((SurveyAddRouter) receiver, (SurveyDetailInput) argument);
				break;
			case 18 :
				// The Map is the data and the SurveyAddView is the target, the reverse of the
				// router cases just above.
				SurveyAddView.fillSurveyAddListOnUi((Map) receiver, (SurveyAddView) argument);
				break;
			case 19 :
				// The receiver is cast to the boxed Long, so a null value reaches the handler as
				// null rather than failing here.
				SurveyDetailInteractor.showLastIterationDialog((Long) receiver, (SurveyDetailInteractor) argument);
				break;
			case 20 :
				// The interactor comes first and the enclosing billing listener second, both
				// passed to a static method on the nested provider class.
				TLMFormDetailInteractor$openFacturation$tlmBillingMasterListener$1$needRecordDataRefreshAndClose$tlmRecordProvider$1.notifyRecordSuccess((TLMFormDetailInteractor) receiver, (TLMFormDetailInteractor$openFacturation$tlmBillingMasterListener$1) argument);
				break;
			case 21 :
				TLMFormDetailRouter.runAttachTLMBillingMaster((TLMFormDetailRouter) receiver, (TLMBillingMasterInput) argument);
				break;
			case 22 :
				TLMFormDetailRouter.runAttachTlmRecordModification((TLMFormDetailRouter) receiver, (TlmRecordModificationMasterInput) argument);
				break;
			case 23 :
				TLMFormDetailView$getWebViewClient$1.launchButtonAction((TLMFormDetailView) receiver, (String) argument);
				break;
			case 24 :
				// Like code 0, this branch needs a Context as receiver; the listener is the second
				// value.
				TlmGeolocationTaskable.runProcess((Context) receiver, (TlmGeolocationTaskable$process$listener$1) argument);
				break;
			case 25 :
				TLMRecipientsSearchAndResultRouter.runAttachShortcutsChild((TLMRecipientsSearchAndResultRouter) receiver, (TLMRecipientsShortcutsInput) argument);
				break;
			case 26 :
				TLMRecipientsSearchAndResultRouter.runAttachSearchChild((TLMRecipientsSearchAndResultRouter) receiver, (TLMRecipientsSearchInput) argument);
				break;
			case 27 :
				TLMRecipientsGroupMembersView.populateMembers((List) receiver, (TLMRecipientsGroupMembersView) argument);
				break;
			case 28 :
				TlmRecordModificationSearchRouter.attachTLMRecipientsOnUi((TlmRecordModificationSearchRouter) receiver, (TLMRecipientsInput) argument);
				break;
			// Any code outside 0 to 28, for example 29 or -1, lands here rather than being
			// rejected. The offline form-sending handler then runs with the receiver cast to
			// Boolean, and a non-Boolean receiver throws ClassCastException.
			default :
				TlmRecordContentInteractor$getContentListListener$1$onOpenFormRequest$tlmFormListener$1.runFormSendingOffline((Boolean) receiver, (TlmRecordContentInteractor) argument);
				break;
		}
	}
}
