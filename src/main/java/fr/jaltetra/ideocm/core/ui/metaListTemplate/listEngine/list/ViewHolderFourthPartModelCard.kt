/*
 * Fills one card row of the generic list from a FourthPartModel: the constructor wires the click
 * and long-click handlers, and the adapter then calls bind for each item shown in the holder. For
 * each slot on the card, bind writes the model's text, or a blank or "0" default, and turns the
 * model's color strings into colors for the text and for icons built by IconManager and tinted by
 * UiThemeManager. The ribbon and the unanswered-question count are shown or hidden from the data,
 * while the assignee row depends on whether the current User is pro. Views are looked up with
 * findViewById on every bind and nothing is cached between binds.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.CircleImageView
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.GenericListClickListener
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.FourthPartModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.GenericTypeOfView

/**
 * Reusable card holder that binds only FourthPartModel items and leaves any other
 * GenericTypeOfView untouched.
 */
open class ViewHolderFourthPartModelCard(
    var view: View,
    onItemClickListener: View.OnClickListener,
    onLongClickListener: View.OnLongClickListener
) : RecyclerViewHolder(view), RecyclerViewAdapterGeneric.Binder<GenericTypeOfView> {
    init {
        // Storing the holder as the tag lets the shared click listeners, which only receive the
        // clicked View, get back to this holder and its position.
        itemView.tag = this
        itemView.setOnClickListener(onItemClickListener)
        itemView.setOnLongClickListener(onLongClickListener)
    }



    /**
     * Reads the pro flag once per bind from the User singleton, then sets every card slot in turn;
     * each color field goes through Color.parseColor, which throws on a string it cannot parse, so
     * model colors must be valid color strings.
     */
    @SuppressLint("SetTextI18n")
    override fun bind(data: GenericTypeOfView, listener: GenericListClickListener?) {
        val pro = User.getInstance().isPro()

        if (data is FourthPartModel) {
            // Cards of this type are marked as not swipeable in any direction, whatever the holder
            // was set to before.
            isSwippable = false
            isSwippableRight = false
            isSwippableLeft = false
            val color = ColorManager.getColor(
                view.context,
                ColorManager.COLORS.greyBackgroundColor,
            )

            // The row background is reset to the grey background color on every bind, so a
            // recycled row never keeps another card's background.
            view.findViewById<ConstraintLayout>(R.id.cell_list_edemande).setBackgroundColor(color)


            if (!data.leftTopLabel.isNullOrEmpty()) {
                // Underscores become spaces for display, e.g. a status of "IN_PROGRESS" reads "IN
                // PROGRESS".
                view.findViewById<TextView>(R.id.tv_title_edemande_status_list).text = data.leftTopLabel?.replace("_", " ")
            } else {
                view.findViewById<TextView>(R.id.tv_title_edemande_status_list).text = ""
            }

            // When no color is given the text color is left alone, so it keeps what the layout or
            // an earlier bind of this recycled view set.
            if (data.leftTopLabelColor.isNullOrEmpty().not()) {
                val color = Color.parseColor(data.leftTopLabelColor)
                view.findViewById<TextView>(R.id.tv_title_edemande_status_list).setTextColor(color)
            }


            if (!data.rightTopLabel.isNullOrEmpty()) {
                view.findViewById<TextView>(R.id.tv_edemande_list_date).text = data.rightTopLabel
            } else {
                view.findViewById<TextView>(R.id.tv_edemande_list_date).text = ""
            }

            if (!data.rightTopLabelColor.isNullOrEmpty()) {
                val color = Color.parseColor(data.rightTopLabelColor)
                view.findViewById<TextView>(R.id.tv_edemande_list_date).setTextColor(color)
                // The date icon is generated from the Update icon code, read as a base-16 number,
                // in the same color as the date text.
                UiThemeManager.applyColoredDrawable(view.findViewById<ImageView>(R.id.iv_edemande_list_date), IconManager.generateIconWithResColor(view.context, IconManager.IconCode.Update.code.toInt(16), color), color)
            }

            // A main label holding the literal text "null" is treated like an empty one and shown
            // blank.
            if (data.mainLabel.isNotEmpty() && data.mainLabel != "null") {
                view.findViewById<TextView>(R.id.tv_edemande_list_title).text = data.mainLabel
            } else {
                view.findViewById<TextView>(R.id.tv_edemande_list_title).text = ""
            }
            if (data.mainLabelColor != null) {
                // mainLabelColor is cast straight to an Int color, so it must already be a
                // resolved color value, not a color string like the other fields.
                view.findViewById<TextView>(R.id.tv_edemande_list_title).setTextColor(data.mainLabelColor as Int)
            }

            if (!data.secondaryLabel.isNullOrEmpty()) {
                view.findViewById<TextView>(R.id.tv_answer_edemande_list_description).text = data.secondaryLabel
            } else {
                view.findViewById<TextView>(R.id.tv_answer_edemande_list_description).text = ""
            }

            if (!data.secondaryLabelColor.isNullOrEmpty()) {
                val color = Color.parseColor(data.secondaryLabelColor)
                view.findViewById<TextView>(R.id.tv_answer_edemande_list_description).setTextColor(
                    color,
                )
            }

            if (!data.secondaryLabelBackgroundColor.isNullOrEmpty()) {
                val bgColor = Color.parseColor(data.secondaryLabelBackgroundColor)
                // The description can carry its own background fill, separate from the grey row
                // background.
                view.findViewById<TextView>(R.id.tv_answer_edemande_list_description).setBackgroundColor(bgColor)
            }

            // The ribbon is drawn from the rounded ribbon drawable tinted with the parsed ribbon
            // color and shown only when a ribbon value is present; otherwise it is removed from
            // the layout with GONE.
            if (!(data.showRibon as String?).isNullOrEmpty()) {
                UiThemeManager.applyColoredDrawable(
                    view.findViewById<ConstraintLayout>(R.id.iv_ribbon),
                    androidx.core.content.ContextCompat.getDrawable(view.context, R.drawable.ribbon_radius_left_side),
                    Color.parseColor(data.showRibbon as String),
                )
                view.findViewById<ConstraintLayout>(R.id.iv_ribbon).visibility = View.VISIBLE
            } else {
                view.findViewById<ConstraintLayout>(R.id.iv_ribbon).visibility = View.GONE
            }

            if (!data.bottomSecondElement.isNullOrEmpty()) {
                view.findViewById<TextView>(R.id.tv_edemande_list_nb_attachment).text = data.bottomSecondElement
            } else {
                // With no value, the attachment count falls back to "0".
                view.findViewById<TextView>(R.id.tv_edemande_list_nb_attachment).text = "0"
            }

            if (!data.bottomSecondElementColor.isNullOrEmpty()) {
                val color = Color.parseColor(data.bottomSecondElementColor)
                view.findViewById<TextView>(R.id.tv_edemande_list_nb_attachment).setTextColor(color)

                // The attachment icon is built from a hex icon code parsed in base 16 and tinted
                // to match the count text.
                UiThemeManager.applyColoredDrawable(view.findViewById<ImageView>(R.id.iv_edemande_list_nb_attachment), IconManager.generateIconWithResColor(view.context, "e96d".toInt(16), color), color)
            } else {
                // Without a color, the count text set just above is blanked, so an attachment
                // count only shows together with its color; the same holds for the question count
                // below.
                view.findViewById<TextView>(R.id.tv_edemande_list_nb_attachment).text = ""
            }

            if (!data.bottomThirdElement.isNullOrEmpty()) {
                view.findViewById<TextView>(R.id.tv_edemande_list_nb_question).text = data.bottomThirdElement
            } else {
                view.findViewById<TextView>(R.id.tv_edemande_list_nb_question).text = "0"
            }

            if (!data.bottomThirdElementColor.isNullOrEmpty()) {
                val color = Color.parseColor(data.bottomThirdElementColor)
                view.findViewById<TextView>(R.id.tv_edemande_list_nb_question).setTextColor(color)
                UiThemeManager.applyColoredDrawable(view.findViewById<ImageView>(R.id.iv_edemande_list_nb_question), IconManager.generateIconWithResColor(view.context, "e98c".toInt(16), color), color)
            } else {
                view.findViewById<TextView>(R.id.tv_edemande_list_nb_question).text = ""
            }
            // Only the exact string "0" hides the unanswered-question count and its icon; any
            // other value, including an empty one, keeps both visible.
            if (data.bottomFourthElement != "0") {
                view.findViewById<TextView>(R.id.tv_edemande_list_nb_question_without_answer).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.iv_edemande_list_nb_question_without_answer).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_edemande_list_nb_question_without_answer).text =
                    data.bottomFourthElement
            } else {
                view.findViewById<TextView>(R.id.tv_edemande_list_nb_question_without_answer).visibility = View.GONE
                view.findViewById<ImageView>(R.id.iv_edemande_list_nb_question_without_answer).visibility = View.GONE
            }

            if (!data.bottomFourthElementColor.isNullOrEmpty()) {
                val color = Color.parseColor(data.bottomFourthElementColor)
                view.findViewById<TextView>(R.id.tv_edemande_list_nb_question_without_answer).setTextColor(color)
                // The unanswered-question icon uses the QuestionMark icon code, read as base 16,
                // in the count's color.
                UiThemeManager.applyColoredDrawable(view.findViewById<ImageView>(R.id.iv_edemande_list_nb_question_without_answer), IconManager.generateIconWithResColor(view.context, IconManager.IconCode.QuestionMark.code.toInt(16), color), color)
            }

            // The assignee name and avatar exist only for pro users; for everyone else both are
            // hidden no matter what the model holds.
            if (pro) {
                // For pro users the avatar and name are shown together only when there is a name
                // to show.
                if (!data.bottomFirstElement.isNullOrEmpty()) {
                    view.findViewById<TextView>(R.id.tv_person_affected_edemande).text = data.bottomFirstElement
                    view.findViewById<CircleImageView>(R.id.civ_person_affected_edemande).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.tv_person_affected_edemande).visibility = View.VISIBLE
                } else {
                    view.findViewById<CircleImageView>(R.id.civ_person_affected_edemande).visibility = View.GONE
                    view.findViewById<TextView>(R.id.tv_person_affected_edemande).visibility = View.GONE
                }
                if (!data.bottomFirstElementColor.isNullOrEmpty()) {
                    val color = Color.parseColor(data.bottomFirstElementColor)
                    view.findViewById<TextView>(R.id.tv_person_affected_edemande).setTextColor(color)
                }
                if (data.bottomFirstElementImage != null) {
                    // The image field is cast to Bitmap, so it must hold a decoded Bitmap; when it
                    // is null the avatar keeps its previous image.
                    view.findViewById<CircleImageView>(R.id.civ_person_affected_edemande).setImageBitmap(data.bottomFirstElementImage!! as Bitmap)
                }
            } else {
                view.findViewById<CircleImageView>(R.id.civ_person_affected_edemande).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_person_affected_edemande).visibility = View.GONE
            }
        }
    }
}
