/*
 * Holds everything needed to open one creation dialog and, when run, opens it through the worklist
 * manager's companion. The creation type, context and listener are passed on unchanged, and the
 * int mode alone decides which dialog appears.
 */
package fr.jaltetra.ideocm.tlmWorklist.manager;

import android.content.Context;

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager;
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData;

/**
 * Used to launch one of the creation dialogs, chosen by the mode
 */
public final class CreationDialogRunnable implements Runnable
{
    public final int mode;
    public final RecordCreationData.CreationType creationType;
    public final Context context;
    public final UiDisplayerManager.DialogAnswerListener listener;

    public CreationDialogRunnable(final RecordCreationData.CreationType pCreationType,
                                  final Context pContext,
                                  final UiDisplayerManager.DialogAnswerListener pListener,
                                  final int pMode)
    {
        super();
        mode = pMode;
        creationType = pCreationType;
        context = pContext;
        listener = pListener;
    }

    @Override
    public void run() {
        // Mode 0 opens the offline creation start dialog; every other value, for example 1 or -1,
        // falls to the default and opens the popup for modifying creation information.
        switch (mode) {
            case 0:
                TLMWorklistManager.Companion.showStartOfflineCreationDialog(creationType, context, listener);
                break;
            default:
                TLMWorklistManager.Companion.showModifyInfoInCreationPopup(creationType, context, listener);
                break;
        }
    }
}
