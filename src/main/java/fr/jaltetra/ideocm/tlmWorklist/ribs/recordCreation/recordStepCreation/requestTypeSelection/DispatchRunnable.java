/*
 * Defers one call, chosen by an integer case, until something runs this Runnable. The constructor
 * stores the case and three untyped arguments. run() casts the arguments to the types that case
 * expects and forwards them to a static handler in the request-type selection, worklist filter,
 * video conference, workflow or wound code. Case 10 does its work inline: it stores a Google Play
 * install referrer in Matomo preferences and finishes the broadcast. Case 11 and the default
 * branch hand a retrofit2 result to a Callback. An argument of the wrong type fails with
 * ClassCastException only when run() executes, not at construction.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.requestTypeSelection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAElementProxy;

import fr.jaltetra.ideocm.constants.database.objects.HealthDataObject_Couchbase;
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer;
import fr.jaltetra.ideocm.tlmWorklist.ribs.tlmWorklistFilter.TLMWorklistFilterView;
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager;
import fr.jaltetra.ideocm.visioConference.objects.liveSwitch.RemoteMedia;
import fr.jaltetra.ideocm.visioConference.objects.liveSwitch.VisioMessage;
import fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatDetail.VisioChatDetailInteractor;
import fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoInteractor;
import fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoView;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;
import fr.jaltetra.ideocm.workflow.ribs.WorkflowProcessInteractor;
import fr.jaltetra.ideocm.workflow.ribs.objective_detail.EnrollmentObjectiveDetailInteractor;
import fr.jaltetra.ideocm.workflow.ribs.objective_detail.EnrollmentObjectiveDetailView;
import fr.jaltetra.ideocm.wound.managers.WoundActionsManager;
import fr.jaltetra.ideocm.wound.managers.WoundActionsManager$Companion$addPhoto$fileResponseListener$1;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

import timber.log.Timber;

import org.matomo.sdk.extra.InstallReferrerReceiver;

import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.l_2;
import retrofit2.q_2;

import org.matomo.sdk.Matomo;

public final class DispatchRunnable implements java.lang.Runnable {
  /**
   * Selects the branch in run(). Values 0 through 11 have their own cases, and any other value,
   * negative ones included, reaches the default branch.
   */
  public final int caseId;

  /**
   * The three arguments are typed only by their case. Usually first is the object the handler
   * works on, but in case 7 first is a String and the EnrollmentObjectiveDetailInteractor comes
   * second.
   */
  public final Object first;

  public final Object second;

  public final Object third;

  public DispatchRunnable(int caseId, Object first, Object second, Object third) {
    this.caseId = caseId;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final void run() {
    switch (caseId) {
      case 0:
        RequestTypeSelectionView.populateRecyclerView$lambda0((RequestTypeSelectionView)first, (ValueComputer)second, (LinkedHashMap[])third);
        break;
      case 1:
        TLMWorklistFilterView.setupHorizontalSelector$lambda3((TLMWorklistFilterView)first, (List)second, (Integer)third);
        break;
      case 2:
        VisioConferenceManager.Companion.attachRemoteMedia((VisioConferenceManager.VisioParticipantObject)first, (RemoteMedia)second, (VisioConferenceManager.VisioParticipantObject)third);
        break;
      case 3:
        VisioChatDetailInteractor.processMessages$lambda4((VisioChatDetailInteractor)first, (List)second, (VisioMessage)third);
        break;
      case 4:
        VisioVideoInteractor.displayMessage$lambda10((VisioVideoInteractor)first, (FrameLayout)second, (String)third);
        break;
      case 5:
        VisioVideoView.showMessageBubble$lambda13((VisioVideoView)first, (View)second, (String)third);
        break;
      case 6:
        WorkflowProcessInteractor.toConnectedState$lambda13((WorkflowProcessInteractor)first, (WorkflowProcessManager.Steps)second, (String)third);
        break;
      case 7:
        EnrollmentObjectiveDetailInteractor.manageStatus$lambda10((String)first, (EnrollmentObjectiveDetailInteractor)second, (DPOAElementProxy)third);
        break;
      case 8:
        EnrollmentObjectiveDetailView.manageStatus$lambda6((EnrollmentObjectiveDetailView)first, (HealthDataObject_Couchbase)second, (DPOAElementProxy)third);
        break;
      case 9:
        WoundActionsManager.Companion.addPhoto$lambda6$lambda5((WoundActionsManager.ActionObject)first, (Context)second, (WoundActionsManager$Companion$addPhoto$fileResponseListener$1)third);
        break;
      case 10:
        // In case 10, first may be any Context and is reduced to its application context before
        // Matomo is reached. second is the referrer text and third is the broadcast's
        // PendingResult.
        Context context = (Context)first;
        String referrer = (String)second;
        BroadcastReceiver.PendingResult final_receiver = (BroadcastReceiver.PendingResult)third;
        Context appContext = context.getApplicationContext();
        String referrerExtras;
        referrerExtras = referrer;
        String tag;
        tag = InstallReferrerReceiver.a;
        // The referrer is saved under the key "referrer.extras". apply() queues the preference
        // write instead of blocking this thread.
        Matomo.getInstance(appContext).getPreferences().edit().putString("referrer.extras", referrerExtras).apply();
        Timber.tag(InstallReferrerReceiver.a).d("Stored Google Play referrer extras: %s", new Object[] {referrerExtras});
        // finish() comes last so that the broadcast stays open until the referrer has been stored
        // and logged.
        final_receiver.finish();
        break;
      case 11: {
        l_2 executorCallback = (l_2)first;
        Callback callback = (Callback)second;
        Response response = (Response)third;
        q_2 call = (q_2)executorCallback.c;
        // a call canceled meanwhile is reported as a failure
        if (call.d.isCanceled()) {
          callback.onFailure(call, new IOException("Canceled"));
        } else {
          // The response goes to onResponse unchanged, whatever its status, so deciding success is
          // left to the callback.
          callback.onResponse(call, response);
        }
        break;
      }
      // Any caseId not listed lands here, so third must be a Throwable. It reaches onFailure as
      // is, together with the same call object that case 11 uses.
      default: {
        l_2 executorCallback = (l_2)first;
        Callback callback = (Callback)second;
        Throwable error = (Throwable)third;
        callback.onFailure((q_2)executorCallback.c, error);
      }
    }
  }
}
