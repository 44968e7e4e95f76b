/*
 * Binds a FourthPartModel row. The holder attaches the shared click and long-click listeners to
 * its item view once, in init. Each bind then copies the model's labels into the row's text views
 * by id. A null or empty label is written as an empty string, so a reused holder keeps no text
 * from an earlier row. Data of any other GenericTypeOfView type leaves the views as they were.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.GenericListClickListener
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.FourthPartModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.GenericTypeOfView

/**
 * Open, so it can be subclassed. It fulfils RecyclerViewAdapterGeneric.Binder for
 * GenericTypeOfView through the bind override below.
 */
open class ViewHolderFourthPartModel(
    view: View,
    onItemClickListener: View.OnClickListener,
    onLongClickListener: View.OnLongClickListener,
) : RecyclerViewHolder(view), RecyclerViewAdapterGeneric.Binder<GenericTypeOfView> {
    /**
     * Root view used for every findViewById in bind. It is set in init, so it is assigned before
     * bind can run.
     */
    var view: View

    init {
        // Tagging the item view with its holder lets code that holds only the clicked view get
        // back to this holder.
        this.itemView.tag = this
        // The listeners go on the whole item view, so a click anywhere on the row reaches them.
        this.itemView.setOnClickListener(onItemClickListener)
        this.itemView.setOnLongClickListener(onLongClickListener)
        this.view = view
    }

    /**
     * Lint's SetTextI18n check flags literal text passed to setText, such as the empty strings
     * below.
     */
    @SuppressLint("SetTextI18n")
    override fun bind(
        data: GenericTypeOfView,
        listener: GenericListClickListener?,
    ) {
        // Only FourthPartModel is handled. This when is a statement with no else, so other types
        // change nothing.
        when (data) {
            is FourthPartModel -> {
                // The three swipe flags inherited from RecyclerViewHolder are set false on every
                // bind, so a reused holder never keeps earlier values.
                isSwippable = false
                isSwippableRight = false
                isSwippableLeft = false
                val fourthPartModel: FourthPartModel = data
                // leftTopLabel is nullable. Both null and "" give an empty status title, and any
                // other value is shown unchanged.
                if (fourthPartModel.leftTopLabel.isNullOrEmpty()) {
                    view.findViewById<TextView>(R.id.tv_title_edemande_status_list).text = ""
                } else {
                    view.findViewById<TextView>(R.id.tv_title_edemande_status_list).text = fourthPartModel.leftTopLabel
                }

                if (fourthPartModel.leftTopLabel.isNullOrEmpty()) {
                    view.findViewById<TextView>(R.id.tv_title_edemande_status_list).text = ""
                } else {
                    view.findViewById<TextView>(R.id.tv_title_edemande_status_list).text = fourthPartModel.leftTopLabel
                }
                // rightTopLabel fills the date view under the same null-or-empty rule.
                if (fourthPartModel.rightTopLabel.isNullOrEmpty()) {
                    view.findViewById<TextView>(R.id.tv_edemande_list_date).text = ""
                } else {
                    view.findViewById<TextView>(R.id.tv_edemande_list_date).text = fourthPartModel.rightTopLabel
                }

                if (fourthPartModel.rightTopLabel.isNullOrEmpty()) {
                    view.findViewById<TextView>(R.id.tv_edemande_list_date).text = ""
                } else {
                    view.findViewById<TextView>(R.id.tv_edemande_list_date).text = fourthPartModel.rightTopLabel
                }

                // mainLabel is tested with isNotEmpty and no null check, so it is a non-null
                // String.
                if (fourthPartModel.mainLabel.isNotEmpty()) {
                    view.findViewById<TextView>(R.id.tv_edemande_list_title).text = fourthPartModel.mainLabel
                } else {
                    view.findViewById<TextView>(R.id.tv_edemande_list_title).text = ""
                }

                // This runs after the mainLabel check on the same title view and overrides it. An
                // empty mainLabel clears the title.
                if (fourthPartModel.mainLabel.isNotEmpty()) {
                    view.findViewById<TextView>(R.id.tv_edemande_list_title).text = fourthPartModel.mainLabel
                } else {
                    view.findViewById<TextView>(R.id.tv_edemande_list_title).text = ""
                }
                // secondaryLabel fills the answer description view and is cleared when null or
                // empty.
                if (fourthPartModel.secondaryLabel.isNullOrEmpty()) {
                    view.findViewById<TextView>(R.id.tv_answer_edemande_list_description).text = ""
                } else {
                    view.findViewById<TextView>(R.id.tv_answer_edemande_list_description).text = fourthPartModel.secondaryLabel
                }

                if (fourthPartModel.secondaryLabel.isNullOrEmpty()) {
                    view.findViewById<TextView>(R.id.tv_answer_edemande_list_description).text = ""
                } else {
                    view.findViewById<TextView>(R.id.tv_answer_edemande_list_description).text = fourthPartModel.secondaryLabel
                }
                if (fourthPartModel.secondaryLabel.isNullOrEmpty()) {
                    view.findViewById<TextView>(R.id.tv_answer_edemande_list_description).text = ""
                } else {
                    view.findViewById<TextView>(R.id.tv_answer_edemande_list_description).text = fourthPartModel.secondaryLabel
                }
                val isVisible: Boolean = fourthPartModel.showRibon != null
                // bottomFirstElement is already text and goes straight into the attachment-count
                // view, with no formatting here.
                if (fourthPartModel.bottomFirstElement.isNullOrEmpty()) {
                    view.findViewById<TextView>(R.id.tv_edemande_list_nb_attachment).text = ""
                } else {
                    view.findViewById<TextView>(R.id.tv_edemande_list_nb_attachment).text = fourthPartModel.bottomFirstElement
                }

                if (fourthPartModel.bottomFirstElement.isNullOrEmpty()) {
                    view.findViewById<TextView>(R.id.tv_edemande_list_nb_attachment).text = ""
                } else {
                    view.findViewById<TextView>(R.id.tv_edemande_list_nb_attachment).text = fourthPartModel.bottomFirstElement
                }

                // bottomSecondElement fills the question-count view the same way.
                if (fourthPartModel.bottomSecondElement.isNullOrEmpty()) {
                    view.findViewById<TextView>(R.id.tv_edemande_list_nb_question).text = ""
                } else {
                    view.findViewById<TextView>(R.id.tv_edemande_list_nb_question).text = fourthPartModel.bottomSecondElement
                }
                if (fourthPartModel.bottomSecondElement.isNullOrEmpty()) {
                    view.findViewById<TextView>(R.id.tv_edemande_list_nb_question).text = ""
                } else {
                    view.findViewById<TextView>(R.id.tv_edemande_list_nb_question).text = fourthPartModel.bottomSecondElement
                }
            }
        }
    }
}
