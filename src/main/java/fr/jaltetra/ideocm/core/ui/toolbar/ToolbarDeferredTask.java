/*
 * Bundles a Context and an integer action code into a Runnable, so that one of several UI calls
 * can be posted now and run later. run() picks the call from the code. Codes 0 to 3 each map to
 * one fixed call.
 */
package fr.jaltetra.ideocm.core.ui.toolbar;

import android.content.Context;

import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityManager;
import fr.jaltetra.ideocm.tlmRecordContent.manager.TLMRecordContentManager;
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistManager;

public final class ToolbarDeferredTask implements Runnable {

    public final int action;
    public final Context context;

    public ToolbarDeferredTask(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public void run() {
        // Any value other than 0 to 3, negative values included, falls through to the
        // offline-download dialog. The context is held until run() executes.
        switch (action) {
            case 0: ToolbarManager.Companion.showToolbarOnUiThread(context); break;
            case 1: ToolbarManager.Companion.hideToolbarOnUiThread(context); break;
            case 2: IdentityManager.Companion.showSearchErrorTooltip(context); break;
            case 3: TLMRecordContentManager.Companion.showFileErrorDialogDirect(context); break;
            default: TLMWorklistManager.Companion.showNoDownloadRecordOfflineDialog(context); break;
        }
    }
}
