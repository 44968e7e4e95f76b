/*
 * Routes a view click to one of two static handlers on TLMCollaborationspaceManager.Companion and
 * passes each handler the stored context, the stored list and the clicked view; the action value
 * fixed at construction picks the handler.
 */
package fr.jaltetra.ideocm.tlmCollaborationspace.manager;

import android.content.Context;
import android.view.View;

import java.util.List;

public final class ManagerClickListener implements View.OnClickListener {
    public final int action;
    public final Context context;
    public final List items;

    public ManagerClickListener(Context context, int action, List items) {
        this.action = action;
        this.context = context;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        List list = this.items;
        Context context = this.context;
        // Action 0 picks the model-error handler; every other value, such as 1 or -5, falls
        // through to the tree-error handler.
        switch (i) {
            case 0:
                TLMCollaborationspaceManager.Companion.onModelErrorActionClick(context, list, view);
                return;
            default:
                TLMCollaborationspaceManager.Companion.onTreeErrorActionClick(context, list, view);
                return;
        }
    }
}
