/*
 * Base view holder that adds only three mutable swipe flags, each false until a caller sets it.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class RecyclerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var isSwippableLeft: Boolean = false
    var isSwippableRight: Boolean = false
    var isSwippable: Boolean = false
}
