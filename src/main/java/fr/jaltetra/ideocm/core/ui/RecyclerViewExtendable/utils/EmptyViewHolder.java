/*
 * Wraps whatever view it is given as a RecyclerView row holder, with no fields or binding of its
 * own.
 */
package fr.jaltetra.ideocm.core.ui.RecyclerViewExtendable.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
