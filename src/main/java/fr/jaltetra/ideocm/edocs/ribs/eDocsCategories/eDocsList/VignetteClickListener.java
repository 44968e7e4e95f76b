/*
 * Lets one listener class handle two kinds of click on a vignette row; it keeps the adapter and
 * the row's view holder and hands both, with the clicked View, to a static adapter handler.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList;

import android.view.View;

// Routes a click on a vignette to the adapter handler selected by kind.
public final class VignetteClickListener implements View.OnClickListener {
    public final int kind;
    public final EDocsListView.VignetteAdapter adapter;
    public final EDocsListView.VignetteAdapter.VignetteViewHolder holder;

    public VignetteClickListener(EDocsListView.VignetteAdapter adapter,
            EDocsListView.VignetteAdapter.VignetteViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to the item handler; every other kind, not just 1, goes to the three-dots
        // handler.
        switch(this.kind) {
            case 0: EDocsListView.VignetteAdapter.handleItemClick(this.adapter, this.holder, view); return;
            default: EDocsListView.VignetteAdapter.handleThreeDotsClick(this.adapter, this.holder, view); return;
        }
    }
}
