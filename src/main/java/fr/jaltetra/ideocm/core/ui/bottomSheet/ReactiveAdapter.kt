/*
 * Click helper: reports the holder's position and view type when tapped, returning the holder for
 * chaining.
 */
package fr.jaltetra.ideocm.core.ui.bottomSheet

import androidx.recyclerview.widget.RecyclerView

class ReactiveAdapter {
    fun <T : RecyclerView.ViewHolder> T.listen(event: (Int, Int) -> Unit): T {
        itemView.setOnClickListener {
            event.invoke(adapterPosition, itemViewType)
        }
        return this
    }
}
