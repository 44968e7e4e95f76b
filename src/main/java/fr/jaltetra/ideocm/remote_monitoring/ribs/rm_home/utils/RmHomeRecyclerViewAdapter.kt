/*
 * Renders the home list's two kinds of section through a ListAdapter. getItemViewType maps each
 * item class to a view-type code, and onCreateViewHolder builds the matching section view in code.
 * onBindViewHolder casts the item and hands it, with the adapter's listener, to the holder's bind.
 * DiffCallback matches items by id and rebinds an item only when equals reports a change.
 */
package fr.jaltetra.ideocm.remote_monitoring.ribs.rm_home.utils

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import fr.jaltetra.ideocm.remote_monitoring.views.PreviousQuestionnairesSectionView
import fr.jaltetra.ideocm.remote_monitoring.views.QuestionnairesSectionListener
import fr.jaltetra.ideocm.remote_monitoring.views.QuestionnairesToDoSectionView

class RmHomeRecyclerViewAdapter(val listener: QuestionnairesSectionListener) : ListAdapter<RmHomeRecyclerViewItems, RecyclerView.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An item of neither known class gets SECTION_UNKNOWN from getItemViewType, so it ends in
        // this exception instead of an empty row.
        return when (viewType) {
            SECTION_TO_DO -> SectionToDoViewHolder.Companion.from(parent)
            SECTION_PREVIOUS -> SectionPreviousViewHolder.Companion.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class. The item cast assumes getItemViewType gave this position
        // the matching code, which holds because both read the same current list.
        when (holder) {
            is SectionToDoViewHolder -> {
                val item = getItem(position) as RmHomeRecyclerViewItems.SectionToDo
                holder.bind(listener, item)
            }

            is SectionPreviousViewHolder -> {
                val item = getItem(position) as RmHomeRecyclerViewItems.SectionPrevious
                holder.bind(listener, item)
            }

            else -> throw ClassCastException("Unknown viewHolder $holder")
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is RmHomeRecyclerViewItems.SectionToDo -> {
                SECTION_TO_DO
            }

            is RmHomeRecyclerViewItems.SectionPrevious -> {
                SECTION_PREVIOUS
            }

            else -> {
                SECTION_UNKNOWN
            }
        }
    }

    companion object {
        private const val SECTION_TO_DO = 0
        private const val SECTION_PREVIOUS = 1
        /**
         * This negative code marks unrecognised items, and no holder is ever created for it.
         */
        private const val SECTION_UNKNOWN = -1
    }

    // -------------------------------------------------------------------------
    // DiffUtil Pattern to handle recyclerView items
    // -------------------------------------------------------------------------
    class DiffCallback : DiffUtil.ItemCallback<RmHomeRecyclerViewItems>() {

        override fun areItemsTheSame(oldItem: RmHomeRecyclerViewItems, newItem: RmHomeRecyclerViewItems): Boolean {
            // Identity is the section id alone, so a section whose title or questionnaires change
            // stays the same row and is updated in place, not removed and re-added.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: RmHomeRecyclerViewItems, newItem: RmHomeRecyclerViewItems): Boolean {
            // A rebind happens only when the items' equals reports a difference.
            return oldItem == newItem
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Item views holders
    // ---------------------------------------------------------------------------------------------

    class SectionToDoViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(listener: QuestionnairesSectionListener, section: RmHomeRecyclerViewItems.SectionToDo) {
            val view = this.view as QuestionnairesToDoSectionView
            view.sectionId = section.id.name
            view.setTitle(section.title)
            val placeholderAndText = section.showPlaceHolderAndText
            // A placeholder takes precedence even while loading, with the loading flag forwarded
            // to it. The logo loader comes next, and the questionnaires show only otherwise. For
            // example, a placeholder with isLoading true shows the placeholder in its loading
            // state.
            if (placeholderAndText != null) {
                view.showPlaceHolder(placeholderAndText, section.isLoading)
            } else if (section.isLoading) {
                view.showDefaultLoadingWithLogo()
            } else {
                view.setQuestionnaires(listener, section.questionnaires)
            }
        }

        companion object {
            fun from(parent: ViewGroup): SectionToDoViewHolder {
                // The width fills the RecyclerView and the height wraps the section. These params
                // are set here because the view is built in code, not inflated from a layout.
                val layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
                val view = QuestionnairesToDoSectionView(parent.context)
                view.layoutParams = layoutParams
                return SectionToDoViewHolder(view)
            }
        }
    }

    class SectionPreviousViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(listener: QuestionnairesSectionListener, section: RmHomeRecyclerViewItems.SectionPrevious) {
            val view = this.view as PreviousQuestionnairesSectionView
            view.sectionId = section.id.name
            view.setTitle(section.title)
            // Unlike the to-do section, this one has no placeholder case: while loading, the
            // loader simply replaces the list.
            if (section.isLoading) {
                view.showDefaultLoadingMode()
            } else {
                view.setQuestionnaires(listener, section.questionnaires)
            }
            // Visibility is reset on every bind, because a recycled holder from a hidden section
            // would otherwise stay GONE when reused.
            view.visibility = if (section.isVisible) View.VISIBLE else View.GONE
        }

        companion object {
            fun from(parent: ViewGroup): SectionPreviousViewHolder {
                val layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
                val view = PreviousQuestionnairesSectionView(parent.context)
                view.layoutParams = layoutParams
                return SectionPreviousViewHolder(view)
            }
        }
    }
}
