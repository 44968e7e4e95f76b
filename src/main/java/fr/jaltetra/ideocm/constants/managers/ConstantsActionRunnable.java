/*
 * Bundles the arguments of one of three deferred calls into a single Runnable, so the call can be
 * handed off and run later. The constructor used sets kind, and run() uses kind to pick the
 * target: ConstantsManager's measure fetch, the toolbar update, or showDistantMicDialog. The
 * fields keep the references passed in. run() casts them back to the types that constructor
 * stored.
 */
package fr.jaltetra.ideocm.constants.managers;

import android.content.Context;

import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager;
import fr.jaltetra.ideocm.core.utils.CoreInterfaces;
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager$Companion$listener$1;
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager$Companion$listener$1$onReceivedText$dialogCb$1;

import java.time.OffsetDateTime;
import java.util.List;

public final class ConstantsActionRunnable implements Runnable {
    public final Context context;
    public final String text;
    /**
     * Typed as Object because its type depends on kind: a List for kinds 0 and 1, and a String for
     * kind 2.
     */
    public final Object payload;
    /**
     * Holds an OffsetDateTime for kind 0 and a String for kinds 1 and 2. fifthArg follows the same
     * pattern, and sixthArg holds an ActionHandler, a String or the dialog callback.
     */
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    // Selects which deferred call run() performs
    public final int kind;

    public ConstantsActionRunnable(String str, List list, Context context, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, CoreInterfaces.ActionHandler actionHandler) {
        this.kind = 0;
        this.text = str;
        this.payload = list;
        this.context = context;
        this.fourthArg = offsetDateTime;
        this.fifthArg = offsetDateTime2;
        this.sixthArg = actionHandler;
    }

    /**
     * Takes the list before the text, unlike the first constructor. The assignments put each value
     * into the field that run() reads for the toolbar call.
     */
    public ConstantsActionRunnable(List list, String str, Context context, String str2, String str3, String str4) {
        this.kind = 1;
        this.payload = list;
        this.text = str;
        this.context = context;
        this.fourthArg = str2;
        this.fifthArg = str3;
        this.sixthArg = str4;
    }

    public ConstantsActionRunnable(Context context, String str, String str2, String str3, String str4, VisioConferenceManager$Companion$listener$1$onReceivedText$dialogCb$1 dialogcb) {
        this.kind = 2;
        this.context = context;
        this.text = str;
        this.payload = str2;
        this.fourthArg = str3;
        this.fifthArg = str4;
        this.sixthArg = dialogcb;
    }

    @Override
    public void run() {
        // Only kinds 0, 1 and 2 are ever set by the constructors. Kind 2 is handled by the default
        // branch, so the casts there match what the third constructor stored.
        switch (this.kind) {
            case 0:
                ConstantsManager.Companion.runFetchAndStoreMeasures(this.text, (List) this.payload, this.context, (OffsetDateTime) this.fourthArg, (OffsetDateTime) this.fifthArg, (CoreInterfaces.ActionHandler) this.sixthArg);
                return;
            case 1:
                ToolbarManager.Companion.updateToolbarByRibModuleOnUiThread((List) this.payload, this.text, this.context, (String) this.fourthArg, (String) this.fifthArg, (String) this.sixthArg);
                return;
            default:
                VisioConferenceManager$Companion$listener$1.showDistantMicDialog(this.context, this.text, (String) this.payload, (String) this.fourthArg, (String) this.fifthArg, (VisioConferenceManager$Companion$listener$1$onReceivedText$dialogCb$1) this.sixthArg);
                return;
        }
    }
}
