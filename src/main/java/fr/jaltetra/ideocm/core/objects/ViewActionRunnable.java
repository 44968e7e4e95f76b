/*
 * Wraps one view and one boolean in a Runnable so the same class can be posted for several
 * screens. run() forwards both values unchanged to one static helper chosen by actionIndex. The
 * fields are final, so the helper and its arguments are fixed at construction, and each run() call
 * repeats the same forwarding.
 */
package fr.jaltetra.ideocm.core.objects;

import android.view.View;

import fr.jaltetra.ideocm.core.urbanisation.ods.views.OdsRecordOfferView;
import fr.jaltetra.ideocm.core.urbanisation.ods.views.OdsRecordProView;
import fr.jaltetra.ideocm.remote_monitoring.ribs.rm_home.RemoteMonitoringHomeView;
import fr.jaltetra.ideocm.remote_monitoring.ribs.rm_previous_questionnaires.RmPreviousQuestionnairesView;
import fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.TLMRecipientsSearchAndResultView;
import fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsgroupmembers.TLMRecipientsGroupMembersView;
import fr.jaltetra.ideocm.tlmRecordContent.ribs2.tlm_record_content_list.TlmRecordContentListView;
import fr.jaltetra.ideocm.tlmRecordContent.ribs2.wating_screen.TlmRecordContentWaitingView;

// Shared runnable: actionIndex picks which static view helper receives the view and flag.
public final class ViewActionRunnable implements Runnable {

    /**
     * Selects the helper: the values 0 to 8 each map to their own case, and every other value
     * falls to the default branch.
     */
    public final int actionIndex;
    public final View view;
    /**
     * Passed as the second argument to whichever helper is chosen; this class never reads it
     * otherwise.
     */
    public final boolean enabled;

    public ViewActionRunnable(int actionIndex, View view, boolean enabled) {
        this.actionIndex = actionIndex;
        this.view = view;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // Copies the final fields into locals, so every branch passes the same view and flag pair.
        View view = this.view;
        boolean enabled = this.enabled;
        // There is no range check, so an actionIndex of 9 or -1 reaches the default branch and
        // TlmRecordContentWaitingView receives the call.
        switch (actionIndex) {
            case 0:
                ExtensionsKt.runShowOrInvisibilize(view, enabled);
                break;
            case 1:
                ExtensionsKt.runShowOrHide(view, enabled);
                break;
            case 2:
                OdsRecordOfferView.runShowView(view, enabled);
                break;
            case 3:
                OdsRecordProView.showViewOnUi(view, enabled);
                break;
            case 4:
                RemoteMonitoringHomeView.applyVisibility(view, enabled);
                break;
            case 5:
                RmPreviousQuestionnairesView.setViewVisible(view, enabled);
                break;
            case 6:
                TLMRecipientsSearchAndResultView.showView2(view, enabled);
                break;
            case 7:
                TLMRecipientsGroupMembersView.setViewVisibility(view, enabled);
                break;
            case 8:
                TlmRecordContentListView.runShowView(view, enabled);
                break;
            default:
                TlmRecordContentWaitingView.setViewVisibilityOnUiThread(view, enabled);
                break;
        }
    }
}
