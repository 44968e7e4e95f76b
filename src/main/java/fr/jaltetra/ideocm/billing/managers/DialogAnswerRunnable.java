/*
 * Maps an integer code to one dialog helper and calls it with the stored context and answer
 * listener, so a single Runnable class can carry any of sixteen dialog actions. The helpers sit on
 * the companions of several manager classes: TLMBillingManager, UserServicesConsentManager,
 * TLMRecipientsManager, TlmRecordModificationManager, TLMRecordContentManager, TLMWorklistManager,
 * UserProfilManager, VisioConferenceManager and WoundManager. The three fields are fixed in the
 * constructor and read only by run(), which picks the branch each time it is called.
 */
package fr.jaltetra.ideocm.billing.managers;

import android.content.Context;

import fr.jaltetra.ideocm.core.managers.UserServicesConsentManager;
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager;
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsManager;
import fr.jaltetra.ideocm.tlmRecipientsModification.managers.TlmRecordModificationManager;
import fr.jaltetra.ideocm.tlmRecordContent.manager.TLMRecordContentManager;
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistManager;
import fr.jaltetra.ideocm.userProfil.managers.UserProfilManager;
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager;
import fr.jaltetra.ideocm.wound.managers.WoundManager;

/**
 * Runs one of several deferred dialog actions, chosen by {@code type}.
 */
public final class DialogAnswerRunnable implements Runnable {
    /**
     * The context and the listener are passed unchanged to whichever helper is selected; nothing
     * in this class checks them for null.
     */
    public final Context context;
    public final UiDisplayerManager.DialogAnswerListener listener;
    /**
     * Codes 0 to 14 each select their own helper; any other value, including a negative one, falls
     * to the default branch.
     */
    public final int type;

    public DialogAnswerRunnable(Context context, UiDisplayerManager.DialogAnswerListener listener, int type) {
        this.type = type;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Example: type 2 calls the consent dialog helper of UserServicesConsentManager, while
        // type 15 or -1 matches no case and runs the WoundManager helper, so an out-of-range code
        // still runs an action rather than doing nothing.
        switch (this.type) {
            case 0:
                TLMBillingManager.Companion.showSephiraParamKODialogNow$lambda$5(this.context, this.listener);
                break;
            case 1:
                TLMBillingManager.Companion.showNoParamDialogNow$lambda$11(this.context, this.listener);
                break;
            case 2:
                UserServicesConsentManager.Companion.displayServicesConsentDialog$lambda$9(this.context, this.listener);
                break;
            case 3:
                TLMRecipientsManager.Companion.showBackpressConfirmationPopupContent$lambda$6(this.context, this.listener);
                break;
            case 4:
                TLMRecipientsManager.Companion.showNoAssociatedRecipientDialogContent$lambda$1(this.context, this.listener);
                break;
            case 5:
                TLMRecipientsManager.Companion.showEmptySelectionDialogContent$lambda$3(this.context, this.listener);
                break;
            case 6:
                TlmRecordModificationManager.Companion.showGroupDeleteDialog$lambda$7(this.context, this.listener);
                break;
            case 7:
                TlmRecordModificationManager.Companion.showRecipientDeleteDialog$lambda$0(this.context, this.listener);
                break;
            case 8:
                TLMRecordContentManager.Companion.showDeleteFileDialogDirect$lambda$3(this.context, this.listener);
                break;
            case 9:
                TLMWorklistManager.Companion.showDownloadRecordInfoDialog$lambda$9(this.context, this.listener);
                break;
            case 10:
                TLMWorklistManager.Companion.showCreateNewRecordFromRecordDialog$lambda$12(this.context, this.listener);
                break;
            case 11:
                TLMWorklistManager.Companion.showFinalizeRecordCreationDialog$lambda$7(this.context, this.listener);
                break;
            case 12:
                TLMWorklistManager.Companion.showCancelCreationDialog$lambda$1(this.context, this.listener);
                break;
            case 13:
                UserProfilManager.Companion.showLanguageModificationPopUp$lambda$2(this.context, this.listener);
                break;
            case 14:
                VisioConferenceManager.Companion.showKickedDialogAction$lambda$10(this.context, this.listener);
                break;
            // The default branch serves both as code 15 and as the catch-all for every unlisted
            // value; a new code needs its own case above this one, or it will silently reach this
            // helper.
            default:
                WoundManager.Companion.showBackConfirmationDialog$lambda$2(this.context, this.listener);
                break;
        }
    }
}
