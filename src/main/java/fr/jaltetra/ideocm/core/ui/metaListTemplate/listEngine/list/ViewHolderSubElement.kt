/*
 * Binds a SubElementsMetaCellViewModel into a list row by filling two labels, a right-hand icon, a
 * row of chips and a stack of sub-element views that are built during bind. The constructor keeps
 * the row view, puts the holder in the view's tag and attaches the row-level click and long-click
 * listeners it is given. On every call, bind looks up each child by id and hides any part whose
 * data is null or empty. Clicks on each sub-element are passed to the GenericListClickListener
 * with that sub-element's id. Data of any other GenericTypeOfView type leaves the row as it is.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.chipGroup.chip.ChipView
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.GenericListClickListener
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.GenericTypeOfView
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.SubElementsMetaCellViewModel
import fr.jaltetra.ideocm.core.ui.views.SubElementItemView

class ViewHolderSubElement(view: View,
                           onItemClickListener: View.OnClickListener,
                           onLongClickListener: View.OnLongClickListener
                           ) : RecyclerViewHolder(view),
    RecyclerViewAdapterGeneric.Binder<GenericTypeOfView> {

    /**
     * Row view, set once in init; bind does nothing while it is null.
     */
    var currentView: View? = null

    init {
        // Putting the holder in the tag lets code that only has the clicked view reach this
        // holder.
        itemView.tag = this
        itemView.setOnClickListener(onItemClickListener)
        itemView.setOnLongClickListener(onLongClickListener)
        currentView = view
    }
    @Suppress("deprecation")
    override fun bind(data: GenericTypeOfView, listener: GenericListClickListener?) {
        if (data is SubElementsMetaCellViewModel) {
            // The local copy pins the nullable var so it can be smart-cast, and a null view makes
            // bind return at once.
            val currentView = this.currentView ?: return

            currentView.findViewById<TextView>(R.id.textView_mainLabel).text = data.mainLabel
            currentView.findViewById<TextView>(R.id.textView_secondLabel).text = data.secondLabel

            // A color is applied only when one is given; with none, the TextView keeps its current
            // text color.
            val mainLabelColor = data.mainLabelColor
            if (mainLabelColor != null) {
                val mainLabelColorValue = mainLabelColor.toInt()
                currentView.findViewById<TextView>(R.id.textView_mainLabel).setTextColor(mainLabelColorValue)
            }

            // Null or empty labels are set to GONE rather than INVISIBLE, so they take up no space
            // in the row.
            if (data.mainLabel.isNullOrEmpty()) {
                currentView.findViewById<TextView>(R.id.textView_mainLabel).setVisibility(View.GONE)
            } else {
                currentView.findViewById<TextView>(R.id.textView_mainLabel).setVisibility(View.VISIBLE)
            }

            if (data.secondLabel.isNullOrEmpty()) {
                currentView.findViewById<TextView>(R.id.textView_secondLabel).setVisibility(View.GONE)
            } else {
                currentView.findViewById<TextView>(R.id.textView_secondLabel).setVisibility(View.VISIBLE)
            }

            // The image source may be a Bitmap or a Drawable, and each needs its own setter; any
            // other type, or no image at all, hides the icon.
            if (data.rightImage?.source is Bitmap) {
                currentView.findViewById<ImageView>(R.id.imageView_rightIcon).setImageBitmap(data.rightImage?.source as Bitmap)
                currentView.findViewById<ImageView>(R.id.imageView_rightIcon).setVisibility(View.VISIBLE)
            } else if (data.rightImage?.source is Drawable) {
                currentView.findViewById<ImageView>(R.id.imageView_rightIcon).setImageDrawable(data.rightImage?.source as Drawable)
                currentView.findViewById<ImageView>(R.id.imageView_rightIcon).setVisibility(View.VISIBLE)
            } else {
                currentView.findViewById<ImageView>(R.id.imageView_rightIcon).setVisibility(View.GONE)
            }

            // With a non-null list, each element that has a label adds one ChipView, and an
            // unlabeled element hides the row only while no chip has been added yet. For example,
            // labels ["A", null, "B"] give two chips in a visible row, while [null] gives an
            // empty, hidden row.
            if (data.mainChipsArray != null) {
                data.mainChipsArray?.forEachIndexed { index, it ->
                    try {
                        // The row is made visible and cleared on the first element only, so every
                        // element's chip is kept.
                        if (index == 0) {
                            currentView.findViewById<LinearLayout>(R.id.linear_sub_element_document_closed).setVisibility(View.VISIBLE)
                            currentView.findViewById<LinearLayout>(R.id.linear_sub_element_document_closed).removeAllViews()
                        }
                        if (!it.label.isNullOrEmpty()) {
                            val chipView = ChipView(currentView.context, null, textOnly = it.label)
                            // A chip's own foreground color wins; otherwise the theme's main text
                            // color is used.
                            if (it.foregroundColor != null) {
                                chipView.setColorText(it.foregroundColor!!.toInt())
                            } else {
                                val idTextColor =
                                    ColorManager.getColor(
                                        currentView.context,
                                        ColorManager.COLORS.textMainColor
                                    )
                                chipView.setColorText(
                                    idTextColor
                                )
                            }
                            currentView.findViewById<LinearLayout>(R.id.linear_sub_element_document_closed).addView(
                                chipView
                            )
                            currentView.findViewById<LinearLayout>(R.id.linear_sub_element_document_closed).setVisibility(View.VISIBLE)
                        } else if (currentView.findViewById<LinearLayout>(R.id.linear_sub_element_document_closed).childCount == 0) {
                            currentView.findViewById<LinearLayout>(R.id.linear_sub_element_document_closed).setVisibility(View.GONE)
                        }
                    } catch (e: Exception) {
                        // A failure while building one chip hides the row, but chips added before
                        // it stay as children, and a later labeled element makes the row visible
                        // again.
                        currentView.findViewById<LinearLayout>(R.id.linear_sub_element_document_closed).setVisibility(View.GONE)
                    }
                }
            } else {
                // With no chip list, the children are removed as well as hidden, so chips from a
                // previous binding of this recycled row are gone.
                currentView.findViewById<LinearLayout>(R.id.linear_sub_element_document_closed).removeAllViews()
                currentView.findViewById<LinearLayout>(R.id.linear_sub_element_document_closed).setVisibility(View.GONE)
            }

            // Sub-element views are rebuilt on every bind: the container is cleared, then one
            // SubElementItemView is added for each item, in list order.
            if (data.subElements != null) {
                currentView.findViewById<LinearLayout>(R.id.linear_sub_element_item_view).setVisibility(View.VISIBLE)
                currentView.findViewById<LinearLayout>(R.id.linear_sub_element_item_view).removeAllViews()
                data.subElements?.subElementItem?.forEach { subElementItem ->
                    val subElementItemView = SubElementItemView(currentView.context)
                    subElementItemView.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT)
                    subElementItemView.setTypeSubElementItem(subElementItem.title)
                    subElementItemView.setTypeSubElementItemColor(
                        ColorManager.getColor(
                            currentView.context,
                            subElementItem.titleColor
                        )
                    )
                    subElementItem.chipList?.forEach {
                        try {
                            subElementItemView.setChipGroupSubElementItem(
                                currentView.context,
                                it
                            )
                        } catch (e: Exception) {
                            // a chip that cannot be added is skipped
                        }

                    }
                    // The same right-arrow icon resource, tinted with the main button background
                    // color, is generated again for each sub-element.
                    val drawable = IconManager.generateIconWithColorValue(
                        currentView.context,
                        currentView.context.getString(R.string.icon_right1),
                        ColorManager.getColor(
                            currentView.context,
                            ColorManager.COLORS.mainButtonBackgroundColor
                        )
                    )
                    subElementItemView.setImageViewSubElementItem(
                        drawable
                    )
                    // The item and its chip group report the same event, the item id with the
                    // onItemSelected name, so a tap on the chips acts like a tap on the item. A
                    // null listener makes both taps do nothing.
                    subElementItemView.setOnClickListener {
                        listener?.elementOnViewClick(subElementItem.id, arrayOf(SubElementItemView.LISTENER.onItemSelected.name))
                    }
                    subElementItemView.getChipGroupSubElementItem().setOnClickListener {
                        listener?.elementOnViewClick(subElementItem.id, arrayOf(SubElementItemView.LISTENER.onItemSelected.name))
                    }

                    currentView.findViewById<LinearLayout>(R.id.linear_sub_element_item_view).addView(subElementItemView)
                }
            } else {
                currentView.findViewById<LinearLayout>(R.id.linear_sub_element_item_view).removeAllViews()
                currentView.findViewById<LinearLayout>(R.id.linear_sub_element_item_view).setVisibility(View.GONE)
            }


        }
    }
}
