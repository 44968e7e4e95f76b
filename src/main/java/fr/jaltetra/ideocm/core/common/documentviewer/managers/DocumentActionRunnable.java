/*
 * Packs the arguments for one of two document actions into a Runnable, so that run can later call
 * the matching action. Each constructor fixes classId. The String pair gives 0, and run forwards
 * it to saveAndShareFileAction. The Document pair gives 1, which falls to the default branch and
 * calls saveDocumentProcessAction.
 */
package fr.jaltetra.ideocm.core.common.documentviewer.managers;

import android.content.Context;

import fr.jaltetra.ideocm.core.common.documentviewer.objects.Document;

public final class DocumentActionRunnable implements Runnable {
    /**
     * Selects the action in run: 0 comes from the String constructor and 1 from the Document
     * constructor. Only 0 is matched explicitly, so any other value takes the default branch.
     */
    public final int classId;
    public final Context context;
    /**
     * Holds a String when classId is 0 and a Document when it is 1. Run casts primary and
     * secondary back by classId, so this pairing set by the constructors must hold.
     */
    public final Object primary;
    public final boolean flag;
    public final Object secondary;

    public DocumentActionRunnable(Document document, Context context, boolean flag, Document extra) {
        this.classId = 1;
        this.primary = document;
        this.context = context;
        this.flag = flag;
        this.secondary = extra;
    }

    public DocumentActionRunnable(boolean flag, Context context, String first, String second) {
        this.classId = 0;
        this.flag = flag;
        this.context = context;
        this.primary = first;
        this.secondary = second;
    }

    @Override
    public final void run() {
        int classId = this.classId;
        Context context = this.context;
        boolean flag = this.flag;
        Object secondValue = this.secondary;
        Object firstValue = this.primary;
        switch (classId) {
            case 0:
                DocViewerActionManager$Companion$manageSaveAndShareFile$1.saveAndShareFileAction(flag, context, (String) firstValue, (String) secondValue);
                return;
            default:
                DocViewerActionManager.Companion.saveDocumentProcessAction((Document) firstValue, context, flag, (Document) secondValue);
                return;
        }
    }
}
