/*
 * Fills one list row from a BubbleTagsModel: a grey cell background, two top labels with optional
 * colours, an optional red icon, an HTML main label, an optional coloured ribbon and up to four
 * tinted chips. The constructor's init block stores the root view, tags the item view with this
 * holder and attaches the click and long-click listeners. Each later bind call reads from that
 * stored view. Because a holder can be bound again with new data, most branches set both the shown
 * and the empty state, but the label colours change only when a colour is supplied.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.GenericListClickListener
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.GenericTypeOfView
import fr.jaltetra.ideocm.core.ui.viewModel.BubbleTagsModel

class ViewHolderBubbleTagsModelCard(
    view: View,
    onItemClickListener: View.OnClickListener,
    onLongClickListener: View.OnLongClickListener,
) : RecyclerViewHolder(view),
    RecyclerViewAdapterGeneric.Binder<GenericTypeOfView> {
    /**
     * Root of the row layout, assigned in init; every findViewById in bind and setChipBackColor
     * goes through it.
     */
    var view: View

    @SuppressLint("SetTextI18n")
    override fun bind(
        data: GenericTypeOfView,
        listener: GenericListClickListener?,
    ) {
        // Items of any other GenericTypeOfView type leave the row untouched; after this check the
        // compiler smart-casts data, so its fields can be read below.
        if (data !is BubbleTagsModel) return
        // Clears all three swipe flags inherited from RecyclerViewHolder, so these cards are set
        // to non-swipeable on every bind.
        isSwippable = false
        isSwippableRight = false
        isSwippableLeft = false

        this.view.findViewById<ConstraintLayout>(R.id.cell_list).setBackgroundColor(
            ColorManager.getColor(
                view.context,
                ColorManager.COLORS.greyBackgroundColor,
            ),
        )
        // ////////////////////////////////////////////////////////////////////// TOP LEFT LABEL - TEXT-COLOR AND IMAGE
        if (data.leftTopLabel.isNullOrEmpty()) {
            // The text is cleared explicitly so a reused row does not keep the label of the item
            // it showed before.
            this.view.findViewById<TextView>(R.id.tv_left_top_label).text = ""
        } else {
            this.view.findViewById<TextView>(R.id.tv_left_top_label).text = data.leftTopLabel.toString()
        }

        // Color.parseColor takes strings such as "#FF0000" or "#80FF0000" and throws
        // IllegalArgumentException on anything it cannot parse; with no colour the previous text
        // colour stays.
        if (!data.leftTopLabelColor.isNullOrEmpty()) {
            this.view.findViewById<TextView>(R.id.tv_left_top_label).setTextColor(
                Color.parseColor(data.leftTopLabelColor as String),
            )
        }
        // The icon shows only when leftTopLabelImage is a Boolean equal to true; null, false or a
        // value of another type hides it.
        if (data.leftTopLabelImage is Boolean) {
            if (data.leftTopLabelImage as Boolean) {
                this.view.findViewById<ImageView>(R.id.iv_left_top_image).setVisibility(VISIBLE)
                // The icon is drawn from the given glyph code in the red affectation colour and
                // set as the view background, not as its image.
                this.view.findViewById<ImageView>(R.id.iv_left_top_image).background =
                    IconManager.generateIconWithColorValue(
                        view.context,
                        "e9bc",
                        ColorManager.getColor(view.context, ColorManager.COLORS.proAffectationRedColor),
                    )
            } else {
                this.view.findViewById<ImageView>(R.id.iv_left_top_image).setVisibility(GONE)
            }
        } else {
            this.view.findViewById<ImageView>(R.id.iv_left_top_image).setVisibility(GONE)
        }

        // ////////////////////////////////////////////////////////////////////// TOP RIGHT LABEL - TEXT AND COLOR
        if (!data.rightTopLabel.isNullOrEmpty()) {
            this.view.findViewById<TextView>(R.id.tv_right_top_label).text = data.rightTopLabel.toString()
        } else {
            this.view.findViewById<TextView>(R.id.tv_right_top_label).text = ""
        }
        if (!data.rightTopLabelColor.isNullOrEmpty()) {
            this.view.findViewById<TextView>(R.id.tv_right_top_label).setTextColor(Color.parseColor(data.rightTopLabelColor))
        }

        // ////////////////////////////////////////////////////////////////////// MAIN LABEL - TEXT AND COLOR
        // tv_main_label
        if ((data.mainLabel.isNotEmpty()) &&
            (data.mainLabel != "null")
        ) {
            // Html.fromHtml renders markup, so "<b>A</b>" shows a bold A rather than the tags.
            this.view.findViewById<TextView>(R.id.tv_main_label).text = Html.fromHtml(data.mainLabel)
        } else {
            this.view.findViewById<TextView>(R.id.tv_main_label).text = ""
        }

        // mainLabelColor is already a colour Int, unlike the string colours above; when it is null
        // the earlier text colour is kept.
        if (data.mainLabelColor != null) {
            this.view.findViewById<TextView>(R.id.tv_main_label).setTextColor(data.mainLabelColor!!)
        }

        // ribbon color
        if (data.showRibon == null) {
            this.view.findViewById<ConstraintLayout>(R.id.iv_ribbon).setVisibility(GONE)
        } else {
            // The left-rounded ribbon drawable is tinted with the parsed colour before the ribbon
            // is made visible.
            UiThemeManager.applyColoredDrawable(
                this.view.findViewById<ConstraintLayout>(R.id.iv_ribbon),
                androidx.core.content.ContextCompat.getDrawable(this.view.context, R.drawable.ribbon_radius_left_side),
                Color.parseColor(data.showRibon as String),
            )
            this.view.findViewById<ConstraintLayout>(R.id.iv_ribbon).setVisibility(VISIBLE)
        }

        // ////////////////////////////////////////////////////////////////////// FIRST ELEMENT - BACK COLOR TOO
        if (data.bottomFirstElement.isNullOrEmpty()) {
            this.view.findViewById<TextView>(R.id.tv_first_element).visibility = GONE
        } else {
            this.view.findViewById<TextView>(R.id.tv_first_element).visibility = VISIBLE
            this.view.findViewById<TextView>(R.id.tv_first_element).text = data.bottomFirstElement.toString()
            setChipBackColor(
                ColorManager.getColor(view.context, ColorManager.COLORS.chipBackgroundColor),
                this.view.findViewById(R.id.tv_first_element),
                this.view.context,
            )
            UiThemeManager.applyMainTextColorText(this.view.findViewById(R.id.tv_first_element))
        }
        // ///////////////////////////////////////////////////////////////////// SECOND ELEMENT - BACK COLOR TOO
        if (data.bottomSecondElement.isNullOrEmpty()) {
            this.view.findViewById<TextView>(R.id.tv_second_element).visibility = GONE
        } else {
            this.view.findViewById<TextView>(R.id.tv_second_element).text = data.bottomSecondElement.toString()
            this.view.findViewById<TextView>(R.id.tv_second_element).visibility = VISIBLE
            setChipBackColor(
                ColorManager.getColor(view.context, ColorManager.COLORS.chipBackgroundColor),
                this.view.findViewById(R.id.tv_second_element),
                this.view.context,
            )
            UiThemeManager.applyMainTextColorText(this.view.findViewById(R.id.tv_second_element))
        }
        // ///////////////////////////////////////////////////////////////////// THIRD ELEMENT - BACK COLOR TOO
        if (data.bottomThirdElement.isNullOrEmpty()) {
            this.view.findViewById<TextView>(R.id.tv_third_element).visibility = GONE
        } else {
            this.view.findViewById<TextView>(R.id.tv_third_element).text = data.bottomThirdElement.toString()
            this.view.findViewById<TextView>(R.id.tv_third_element).visibility = VISIBLE

            setChipBackColor(
                ColorManager.getColor(view.context, ColorManager.COLORS.chipBackgroundColor),
                this.view.findViewById(R.id.tv_third_element),
                this.view.context,
            )
            UiThemeManager.applyMainTextColorText(this.view.findViewById(R.id.tv_third_element))
        }

        // ///////////////////////////////////////////////////////////////////// FOURTH ELEMENT - BACK COLOR TOO
        run {
            if (!data.bottomFourthElement.isNullOrEmpty()) {
                this.view.findViewById<TextView>(R.id.tv_fourth_element).text = data.bottomFourthElement.toString()
                this.view.findViewById<TextView>(R.id.tv_fourth_element).visibility = VISIBLE
                setChipBackColor(
                    ColorManager.getColor(view.context, ColorManager.COLORS.chipBackgroundColor),
                    this.view.findViewById(R.id.tv_fourth_element),
                    this.view.context,
                )
                UiThemeManager.applyMainTextColorText(this.view.findViewById(R.id.tv_fourth_element))
            } else {
                this.view.findViewById<TextView>(R.id.tv_fourth_element).visibility = GONE
            }
        }
    }

    /**
     * Loads the round grey button drawable and tints it with SRC_IN, so the shape keeps its own
     * alpha but takes the given colour everywhere it is opaque.
     */
    fun setChipBackColor(
        color: Int,
        textView: TextView,
        context: Context,
    ) {
        val mDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.background_btn_round_grey)
        // BlendModeColorFilter exists only from API 29; older devices use the PorterDuff overload
        // of setColorFilter, which has the same SRC_IN result.
        if (Build.VERSION.SDK_INT >= 29) {
            // requires API >= 29
            mDrawable?.setColorFilter(BlendModeColorFilter(color, BlendMode.SRC_IN))
        } else {
            mDrawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
        // If the drawable cannot be loaded, mDrawable is null and the safe calls skip the tint, so
        // this assignment removes the background.
        textView.background = mDrawable
    }

    /**
     * The init block runs when the holder is constructed, so view is assigned before any bind
     * call.
     */
    init {
        // Tagging the item view with the holder lets the shared click listeners get this holder
        // back from the clicked view.
        itemView.tag = this
        itemView.setOnClickListener(onItemClickListener)
        itemView.setOnLongClickListener(onLongClickListener)
        this.view = view
    }
}
