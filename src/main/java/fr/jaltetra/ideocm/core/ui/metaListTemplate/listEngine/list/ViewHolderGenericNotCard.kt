/*
 * Binds one row of a generic list into reused RecyclerView row views, either a label row built
 * from a SecondaryLabelModel or a section header/footer built from a SectionViewModel. Each bind
 * call first reapplies theme colours and clears the texts and widths that earlier binds may have
 * changed. It then fills the shared left image, labels and ribbon, and turns on one of three
 * right-hand layouts depending on the model subtype. Values the model lacks, such as the secondary
 * label, the main image and the image border colour, are requested from the optional
 * ListManager.FieldActionListener, and their callbacks land on the UI thread only while the bind
 * generation still matches. Width and constraint changes run from the companion helpers through
 * View.post, after the row has been laid out and widths are measured.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.AsynchListKeyManaged
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.CircleImageView
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.GenericListClickListener
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.GenericTypeOfView
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.SectionViewModel
import fr.jaltetra.ideocm.core.ui.viewModel.RightImageViewSecondaryLabelModel
import fr.jaltetra.ideocm.core.ui.viewModel.SecondaryLabelModel
import fr.jaltetra.ideocm.core.ui.viewModel.ThirdPartViewSecondaryLabelModel
import fr.jaltetra.ideocm.core.ui.viewModel.TwoRightElementViewSecondaryLabelModel
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import timber.log.Timber

/**
 * Row holder that looks up its child views once and rebinds them on every bind call. Every view is
 * reused across models, so each branch of bind sets the visibility of the views it relies on
 * explicitly.
 */
class ViewHolderGenericNotCard(
    view: View,
    onItemClickListener: View.OnClickListener,
    onLongClickListener: View.OnLongClickListener,
    private val onFieldActionListener: ListManager.FieldActionListener?,
) : RecyclerViewHolder(view), RecyclerViewAdapterGeneric.Binder<GenericTypeOfView> {
    /**
     * The label, image and container views below are resolved once in init and never reassigned;
     * bind and the companion helpers only change their content, visibility, width and constraints.
     */
    private var textViewMainLabel: TextView
    private var textViewSecondaryLabel: TextView
    private var textViewRightTopLabel: TextView
    private var textViewRightBottomLabel: TextView
    private var imageViewRightImage: ImageView
    private var circleImageView_left_image: CircleImageView
    private var imageView_left_image: ImageView
    private var imageViewNotificationDot: ImageView
    private var row_generic_container: ConstraintLayout
    private var row_generic_container_container: ConstraintLayout
    private var container_right_bottom_label: ConstraintLayout
    private var iv_background_bottom_label: ImageView
    private var iv_icon_small_image: ImageView
    private var civ_back_small_image: CircleImageView
    private var cl_container_left_image: ConstraintLayout
    private var cl_speciality_container: ConstraintLayout
    private var textViewHeaderFooter: TextView
    private var iv_ribbon: ImageView
    private var iv_top_right_image: ImageView
    private var iv_icon_bottom_first_element: ImageView
    private var iv_icon_bottom_second_element: ImageView
    private var tv_bottom_element_first: TextView
    private var tv_bottom_element_second: TextView
    private var ll_bottom_element_first: ConstraintLayout
    private var ll_bottom_element_second: ConstraintLayout
    private var tv_main_label_bis: TextView
    private var civ_bottom_right_image: CircleImageView
    /**
     * Stroke image drawn around the main image; it is tinted with a SRC_IN colour filter, so only
     * its opaque pixels take the border colour.
     */
    private var mainImageBorderView: ImageView
    private var textViewGenericBottomDescription: TextView
    /**
     * Holds at most one custom view; bind empties it first and refills it only for
     * RightImageViewSecondaryLabelModel rows.
     */
    private var customViewContainer: LinearLayout
    /**
     * Width limits read from the inflated layout before any bind. The width helpers call
     * TextView.setWidth, which pins both min and max width to one value, so bind restores these
     * two to undo that.
     */
    private val mainLabelMinWidth: Int
    private val mainLabelMaxWidth: Int
    /**
     * Incremented at the start of every bind. Each asynchronous label, image or border callback
     * captures the value current at its request and applies its result only if it still matches. A
     * result that arrives after the holder was recycled for another item is therefore dropped
     * instead of overwriting the new row.
     */
    private var bindGeneration = 0


    /**
     * Sets the holder as the row's tag so it can be recovered from the view through getTag, and
     * wires the row-level click and long-click listeners once per holder, not per bind.
     */
    init {
        itemView.tag = this
        itemView.setOnClickListener(onItemClickListener)
        itemView.setOnLongClickListener(onLongClickListener)

        textViewMainLabel = view.findViewById(mc.gouv.monacosante.patient.R.id.tv_main_label)
        textViewMainLabel.setSingleLine(true)
        // Captured here, after inflation and before any width helper has run, so these are the
        // layout's own values.
        mainLabelMinWidth = textViewMainLabel.minWidth
        mainLabelMaxWidth = textViewMainLabel.maxWidth

        textViewSecondaryLabel = view.findViewById(mc.gouv.monacosante.patient.R.id.tv_secondary_label)
        textViewSecondaryLabel.setSingleLine(true)

        textViewRightTopLabel = view.findViewById(mc.gouv.monacosante.patient.R.id.tv_right_top_label)
        textViewRightTopLabel.setSingleLine(true)

        textViewRightBottomLabel = view.findViewById(R.id.tv_right_bottom_label)
        textViewRightBottomLabel.setSingleLine(true)

        // The remaining lookups need the ids to exist in the inflated layout; the lateinit-free
        // non-null fields would fail on a missing id when first used.
        imageViewRightImage = view.findViewById(R.id.iv_right_image)
        circleImageView_left_image = view.findViewById(R.id.civ_left_image)
        imageView_left_image = view.findViewById(R.id.iv_left_image)
        imageViewNotificationDot = view.findViewById(mc.gouv.monacosante.patient.R.id.iv_notification_dot)
        row_generic_container = view.findViewById(mc.gouv.monacosante.patient.R.id.cl_row_generic_container)
        row_generic_container_container =
            view.findViewById(R.id.cl_row_generic_container_container)
        container_right_bottom_label = view.findViewById(R.id.cl_right_bottom_label)
        iv_background_bottom_label = view.findViewById(R.id.iv_background_bottom_label)
        iv_icon_small_image = view.findViewById(R.id.iv_icon_small_image)
        civ_back_small_image = view.findViewById(R.id.civ_back_small_image)
        cl_container_left_image = view.findViewById(R.id.cl_container_left_image)
        cl_speciality_container = view.findViewById(R.id.cl_speciality_container)
        textViewHeaderFooter = view.findViewById(R.id.tv_header_footer)
        textViewHeaderFooter.setSingleLine(true)
        iv_ribbon = view.findViewById(mc.gouv.monacosante.patient.R.id.iv_ribbon)
        iv_top_right_image = view.findViewById(R.id.iv_top_right_image)
        iv_icon_bottom_first_element = view.findViewById(R.id.iv_icon_bottom_first_element)
        iv_icon_bottom_second_element = view.findViewById(R.id.iv_icon_bottom_second_element)
        tv_bottom_element_first = view.findViewById(R.id.tv_bottom_element_first)
        tv_bottom_element_second = view.findViewById(R.id.tv_bottom_element_second)
        ll_bottom_element_first = view.findViewById(R.id.ll_bottom_element_first)
        ll_bottom_element_second = view.findViewById(R.id.ll_bottom_element_second)
        tv_main_label_bis = view.findViewById(R.id.tv_main_label_bis)
        civ_bottom_right_image = view.findViewById(R.id.civ_bottom_right_image)
        mainImageBorderView = view.findViewById(R.id.imageView_stroke)
        textViewGenericBottomDescription = view.findViewById(R.id.textView_generic_bottom_description)
        textViewGenericBottomDescription.setSingleLine(true)
        customViewContainer = view.findViewById(mc.gouv.monacosante.patient.R.id.ll_customView)
    }

    override fun bind(
        data: GenericTypeOfView,
        listener: GenericListClickListener?,
    ) {
        // Theme colours are applied on every bind rather than once in init, so a holder reused
        // after a theme change, or after a branch that set explicit colours, starts from the
        // themed state.
        UiThemeManager.applyDotDrawable(iv_background_bottom_label)
        UiThemeManager.applyTextAndBackGroundColor(textViewRightBottomLabel, null, ColorManager.getColor(itemView.context, ColorManager.COLORS.whiteColor))
        UiThemeManager.applySecondaryColorText(textViewMainLabel)
        UiThemeManager.applySecondaryColorText(tv_main_label_bis)
        UiThemeManager.applyThirdTextColorText(textViewSecondaryLabel)
        UiThemeManager.applyThirdTextColorText(textViewRightTopLabel)
        UiThemeManager.applySecondaryColorText(tv_bottom_element_first)
        UiThemeManager.applySecondaryColorText(tv_bottom_element_second)
        UiThemeManager.applyThirdTextColorText(textViewGenericBottomDescription)

        // Both bottom chips get the same drawable tinted with the chip background colour; each
        // call fetches a fresh Drawable from ContextCompat.
        UiThemeManager.applyColoredDrawable(ll_bottom_element_first, ContextCompat.getDrawable(itemView.context, R.drawable.background_bottom_element), ColorManager.getColor(itemView.context, ColorManager.COLORS.chipBackgroundColor))
        UiThemeManager.applyColoredDrawable(ll_bottom_element_second, ContextCompat.getDrawable(itemView.context, R.drawable.background_bottom_element), ColorManager.getColor(itemView.context, ColorManager.COLORS.chipBackgroundColor))

        UiThemeManager.applyColoredDrawable(imageViewNotificationDot, ContextCompat.getDrawable(itemView.context, R.drawable.icone_not_read_message), ColorManager.getColor(itemView.context, ColorManager.COLORS.newNotificationDotColor))

        // REINITIALISTION
        bindGeneration++
        textViewMainLabel.minWidth = mainLabelMinWidth
        // With the minWidth restore just before it, this undoes any fixed width set on the main
        // label by a previous bind's width helpers.
        textViewMainLabel.maxWidth = mainLabelMaxWidth
        tv_main_label_bis.text = null

        // All texts are cleared so that a branch which does not set a text leaves it empty instead
        // of showing the previous item's text.
        textViewMainLabel.text = null
        textViewSecondaryLabel.text = null
        textViewRightTopLabel.text = null
        textViewHeaderFooter.text = null
        textViewRightBottomLabel.text = null
        tv_bottom_element_first.text = null
        tv_bottom_element_second.text = null
        textViewGenericBottomDescription.text = null

        // Label row path. Everything from here to the end of the branch applies to
        // SecondaryLabelModel and every subtype handled below.
        if (data is SecondaryLabelModel) {
            // Label rows may be swiped both ways; section rows set these to false.
            isSwippable = true
            isSwippableRight = true
            isSwippableLeft = true

            textViewHeaderFooter.visibility = View.GONE
            row_generic_container.visibility = View.VISIBLE
            row_generic_container_container.setBackgroundColor(Color.WHITE)

            // With isBold null neither typeface call runs, so the main label keeps the typeface
            // left by the previous bind or by the theme calls above.
            if (data.isBold == true) {
                textViewMainLabel.setTypeface(null, Typeface.BOLD)
            } else if (data.isBold == false) {
                textViewMainLabel.setTypeface(null, Typeface.NORMAL)
                textViewSecondaryLabel.setTypeface(null, Typeface.NORMAL)
            }
            textViewMainLabel.text = data.mainLabel

            // Only rows whose id equals the name of template_id_list.simpleOptionList get a 150 px
            // minimum height and may wrap; no other branch sets these two properties back.
            if (data.id == template_id_list.simpleOptionList.name) {
                textViewMainLabel.minHeight = 150
                textViewMainLabel.isSingleLine = false
            }

            // mainLabelColor is converted with toInt and used directly as an ARGB colour. In the
            // plain-text secondary label path below, the values 0 and 1 are also read as style
            // codes that replace this colour with theme colours.
            var colortxt: Int? = data.mainLabelColor?.toInt()
            if (colortxt != null) {
                textViewMainLabel.setTextColor(
                    colortxt!!,
                )
            }
            // An Enum_Hide_Show_list_part value only toggles visibility: GONE hides the secondary
            // label and any other constant shows it with the text that was cleared above, so it
            // stays empty.
            if (data.secondaryLabel is Enum_Hide_Show_list_part) {
                if (data.secondaryLabel == Enum_Hide_Show_list_part.GONE) {
                    textViewSecondaryLabel.visibility = View.GONE
                } else {
                    textViewSecondaryLabel.visibility = View.VISIBLE
                }
            } else {
                if (data.secondaryLabel != null) {
                    textViewSecondaryLabel.visibility = View.VISIBLE
                    UiThemeManager.applySecondaryColorText(textViewSecondaryLabel)

                    // Any non-enum, non-null value is shown through toString.
                    textViewSecondaryLabel.text = data.secondaryLabel.toString()
                    if (data.secondaryLabelColor != null) {
                        // The colour must be a decimal integer string: "-16777216" gives
                        // 0xFF000000, opaque black, while a value such as "#FF0000" gives null and
                        // the themed colour is kept.
                        colortxt = data.secondaryLabelColor.toString().toIntOrNull()
                        if (colortxt != null) {
                            textViewSecondaryLabel.setTextColor(
                                colortxt!!,
                            )
                        }
                    }
                } else {
                    // No secondary label in the model: the listener is asked for one with the
                    // item's identifiant and the SECONDARYLABEL key. The reply may come on any
                    // thread, so it is posted to the UI thread and applied only if no newer bind
                    // has happened.
                    val labelGeneration = bindGeneration
                    val labelListener =
                        object : ListManager.ListLabelListener {
                            override fun setLabel(label: String) {
                                HandlerUtils.runOnUiThread { if (bindGeneration == labelGeneration) applyLabelText(this@ViewHolderGenericNotCard, label) }
                            }
                        }
                    // Without a FieldActionListener no request is made and the secondary label
                    // stays empty, which the posts at the end of this branch turn into a hidden
                    // label.
                    onFieldActionListener?.onLabelWanted(labelListener, data.identifiant.toString(), AsynchListKeyManaged.SECONDARYLABEL)
                }

                // Style codes: 0 gives a bold main label with both labels in the main text colour,
                // and 1 gives a bold main label in the main text colour with the secondary label
                // in the secondary colour. Other values keep the ARGB colour set earlier.
                if (data.mainLabelColor != null) {
                    if (data.mainLabelColor?.toInt() == 0) {
                        textViewMainLabel.setTypeface(null, Typeface.BOLD)
                        textViewSecondaryLabel.setTypeface(null, Typeface.NORMAL)
                        UiThemeManager.applyMainTextColorText(textViewMainLabel)
                        UiThemeManager.applyMainTextColorText(textViewSecondaryLabel)
                    } else if (data.mainLabelColor?.toInt() == 1) {
                        textViewMainLabel.setTypeface(null, Typeface.BOLD)
                        textViewSecondaryLabel.setTypeface(null, Typeface.NORMAL)
                        UiThemeManager.applyMainTextColorText(textViewMainLabel)
                        UiThemeManager.applySecondaryColorText(textViewSecondaryLabel)
                    }
                }
            }

            // Both null and "" hide the bottom description, so the row collapses that line instead
            // of keeping an empty gap.
            if (data.bottomLabel.isNullOrEmpty()) {
                textViewGenericBottomDescription.visibility = View.GONE
            } else {
                textViewGenericBottomDescription.visibility = View.VISIBLE
                textViewGenericBottomDescription.text = data.bottomLabel
            }

            // image
            if (data.image!!.source is Enum_Hide_Show_list_part) {
                // The model's image must be non-null for every label row, because each !! here
                // throws otherwise. GONE hides the whole left image area; any other enum constant
                // shows the circular image with whatever bitmap it already holds.
                if (data.image!!.source == Enum_Hide_Show_list_part.GONE) {
                    circleImageView_left_image.visibility = View.GONE
                    imageView_left_image.visibility = View.GONE
                    cl_container_left_image.visibility = View.GONE
                } else {
                    circleImageView_left_image.visibility = View.VISIBLE
                    cl_container_left_image.visibility = View.VISIBLE
                }
            } else {
                // The square image starts hidden and is shown again only in the isRound == false
                // block below.
                imageView_left_image.visibility = View.GONE
                if (data.image!!.source != null) {
                    circleImageView_left_image.visibility = View.VISIBLE
                    cl_container_left_image.visibility = View.VISIBLE
                    // Three source forms are accepted: a Bitmap, a Drawable, or a String naming a
                    // drawable resource, which RecyclerViewAdapterGeneric.getResId looks up in
                    // R.drawable. A lookup result of 0 or below sets nothing, so the view keeps
                    // its current drawable.
                    if (data.image!!.source is Bitmap) {
                        circleImageView_left_image.setImageBitmap(data.image!!.source!! as Bitmap)
                    } else if (data.image!!.source is Drawable) {
                        circleImageView_left_image.setImageDrawable(data.image!!.source as Drawable?)
                    } else if (data.image!!.source is String) {
                        val resId =
                            RecyclerViewAdapterGeneric.getResId(
                                data.image!!.source!!.toString(),
                                R.drawable::class.java,
                            )
                        if (resId > 0) {
                            circleImageView_left_image.setImageDrawable(ContextCompat.getDrawable(itemView.context, resId))
                        }
                    }
                } else {
                    // A null source means the image is fetched on demand with the MAINIMAGE key.
                    // The callback only ever targets the circular view, even for a non-round
                    // image.
                    val imageGeneration = bindGeneration
                    val callback =
                        object : ListManager.ListImageListener {
                            override fun setImage(image: Bitmap) {
                                HandlerUtils.runOnUiThread { if (bindGeneration == imageGeneration) circleImageView_left_image.setImageBitmap(image) }
                            }
                        }

                    onFieldActionListener?.onImageWanted(callback, data.identifiant.toString(), AsynchListKeyManaged.MAINIMAGE)
                }
                // isRound false swaps the circular view for the square ImageView and centres the
                // container horizontally with a bias of 0.5. A null isRound counts as round.
                if (data.image!!.isRound == false) {
                    circleImageView_left_image.visibility = View.GONE
                    cl_container_left_image.visibility = View.VISIBLE
                    imageView_left_image.visibility = View.VISIBLE
                    val layoutParams = cl_container_left_image.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.horizontalBias = 0.5f
                    cl_container_left_image.layoutParams = layoutParams
                    // Same Bitmap, Drawable or resource-name dispatch as for the circular image,
                    // applied to the square view.
                    if (data.image!!.source != null) {
                        if (data.image!!.source is Bitmap) {
                            imageView_left_image.setImageBitmap(data.image!!.source!! as Bitmap)
                        } else if (data.image!!.source is Drawable) {
                            imageView_left_image.setImageDrawable(data.image!!.source as Drawable?)
                        } else if (data.image!!.source is String) {
                            val resId =
                                RecyclerViewAdapterGeneric.getResId(
                                    data.image!!.source!!.toString(),
                                    R.drawable::class.java,
                                )
                            if (resId > 0) {
                                imageView_left_image.setImageDrawable(ContextCompat.getDrawable(itemView.context, resId))
                            }
                        }
                    }
                }
            }

            // A border colour from the model is applied immediately; otherwise the border stays
            // hidden until the listener supplies one for the IMAGEBORDER key.
            val imageBorderColor = data.image?.imageBorderColor
            if (imageBorderColor != null) {
                mainImageBorderView.visibility = View.VISIBLE
                mainImageBorderView.setColorFilter(imageBorderColor, PorterDuff.Mode.SRC_IN)
            } else {
                mainImageBorderView.visibility = View.GONE
                val borderGeneration = bindGeneration
                val imageBorderListener =
                    object : ListManager.ListDataListener {
                        override fun setData(data: Any?) {
                            // Only Int replies are used, and applyBorderColor relies on this when
                            // it casts.
                            if (data is Int) {
                                HandlerUtils.runOnUiThread { if (bindGeneration == borderGeneration) applyBorderColor(this@ViewHolderGenericNotCard, data) }
                            }
                        }
                    }
                onFieldActionListener?.onDataWanted(imageBorderListener, data.identifiant.toString(), AsynchListKeyManaged.IMAGEBORDER)
            }

            // A non-empty action makes the left image area clickable and forwards the action with
            // the adapter position. Otherwise the listener and clickability are cleared, so a
            // recycled row does not fire the previous item's action.
            if (data.image!!.action.isNotEmpty()) {
                cl_container_left_image.setOnClickListener { v ->
                    onLeftImageClick(
                        listener,
                        this,
                        data,
                        v,
                    )
                }
            } else {
                cl_container_left_image.setOnClickListener(null)
                cl_container_left_image.isClickable = false
            }

            // Only the right image variant shows the notification dot, a custom view or dimming.
            imageViewNotificationDot.visibility = View.GONE
            customViewContainer.removeAllViews()
            // The alpha reset runs before the variant branches so that a row dimmed to 0.5 as a
            // right-image row comes back fully opaque when rebound with another model.
            listOf<View>(
                customViewContainer,
                cl_container_left_image,
                textViewMainLabel,
                textViewSecondaryLabel,
            ).forEach { it.alpha = 1f }

            // right image
            if (data.javaClass == RightImageViewSecondaryLabelModel::class.java) {
                // Matched on exact class rather than with is, so a subclass of
                // RightImageViewSecondaryLabelModel does not take this branch.
                imageViewRightImage.visibility = View.VISIBLE
                val modelData: RightImageViewSecondaryLabelModel = data as RightImageViewSecondaryLabelModel
                // rightImage must be non-null here. A null source hides the right image, while an
                // unresolvable resource name leaves it visible with its previous drawable.
                if (modelData.rightImage!!.source != null) {
                    if (modelData.rightImage!!.source is Bitmap) {
                        imageViewRightImage.setImageBitmap(
                            modelData.rightImage!!.source!! as Bitmap,
                        )
                    } else if (modelData.rightImage!!.source is Drawable) {
                        imageViewRightImage.setImageDrawable(
                            modelData.rightImage!!.source as Drawable?,
                        )
                    } else if (modelData.rightImage!!.source is String) {
                        val resId =
                            RecyclerViewAdapterGeneric.getResId(
                                modelData.rightImage!!.source!!.toString(),
                                R.drawable::class.java,
                            )
                        if (resId > 0) {
                            imageViewRightImage.setImageDrawable(ContextCompat.getDrawable(itemView.context, resId))
                        }
                    }
                } else {
                    imageViewRightImage.visibility = View.GONE
                }
                // Clicks are forwarded only when the right image has an action; clearing the
                // listener also drops the handler set by a previous bind.
                if (modelData.rightImage!!.action.isNotEmpty()) {
                    imageViewRightImage.setOnClickListener { v ->
                        onRightImageClick(
                            listener,
                            this,
                            data,
                            v,
                        )
                    }
                } else {
                    imageViewRightImage.setOnClickListener(null)
                    imageViewRightImage.isClickable = false
                }
                // Notification dot
                if (modelData.notificationImage) {
                    imageViewNotificationDot.visibility = View.VISIBLE
                } else {
                    imageViewNotificationDot.visibility = View.GONE
                }

                // Right-image rows always have a bold main label, whatever isBold or the style
                // codes chose above.
                textViewMainLabel.setTypeface(null, Typeface.BOLD)

                // Hides every view that belongs to the other two right-hand layouts, since the
                // holder may last have shown one of them.
                container_right_bottom_label.visibility = View.GONE
                textViewRightBottomLabel.visibility = View.GONE
                textViewRightTopLabel.visibility = View.GONE
                iv_background_bottom_label.visibility = View.GONE
                iv_top_right_image.visibility = View.GONE
                tv_bottom_element_first.visibility = View.GONE
                tv_bottom_element_second.visibility = View.GONE
                iv_icon_bottom_first_element.visibility = View.GONE
                iv_icon_bottom_second_element.visibility = View.GONE
                ll_bottom_element_first.visibility = View.GONE
                ll_bottom_element_second.visibility = View.GONE
                civ_bottom_right_image.visibility = View.GONE
                tv_main_label_bis.visibility = View.GONE

                // Schedule the layout adjustment
                val viewToAdjust = tv_main_label_bis
                // Deferred so it runs after layout. scheduleRightImageLayout then posts again and
                // narrows the main label only if it overlaps the right image.
                viewToAdjust.post { scheduleRightImageLayout(this) }

                // For custom View
                val customView = modelData.customView
                // Both paths empty the container; a provided custom view is inflated against the
                // container's context and added as the only child.
                if (customView == null) {
                    customViewContainer.removeAllViews()
                } else {
                    customViewContainer.removeAllViews()
                    customViewContainer.addView(customView.getView(customViewContainer.context))
                }

                // Dimming covers the custom view, left image and both labels but not the right
                // image or notification dot; null counts as not dimmed.
                val alpha = if (modelData.isDimmed == true) 0.5f else 1f
                listOf<View>(
                    customViewContainer,
                    cl_container_left_image,
                    textViewMainLabel,
                    textViewSecondaryLabel,
                ).forEach { it.alpha = alpha }
            }

            // two right elements
            else if (data.javaClass == TwoRightElementViewSecondaryLabelModel::class.java) {
                imageViewRightImage.visibility = View.GONE
                // Matched on exact class like the right-image branch. The right-bottom text is
                // shown as a badge.
                textViewRightBottomLabel.text = (data as TwoRightElementViewSecondaryLabelModel).rightBottomLabel

                // The badge is hidden for "0" and for empty text; any other text, including "00",
                // shows it.
                if (textViewRightBottomLabel.text.toString() != "0" && textViewRightBottomLabel.text.toString() != "") {
                    container_right_bottom_label.visibility = View.VISIBLE
                    textViewRightBottomLabel.visibility = View.VISIBLE
                    iv_background_bottom_label.visibility = View.VISIBLE
                } else {
                    container_right_bottom_label.visibility = View.GONE
                    textViewRightBottomLabel.visibility = View.GONE
                    iv_background_bottom_label.visibility = View.GONE
                }

                if (container_right_bottom_label.visibility == View.VISIBLE) {
                    // Texts longer than two characters are replaced by the more_than_99 string in
                    // a larger badge. For example "120" has length 3, so it is replaced and sized
                    // 24 dp, which is 72 px at density 3.0; "99" stays and gets 19 dp, 57 px at
                    // that density.
                    if (textViewRightBottomLabel.text.toString().length > 2) {
                        textViewRightBottomLabel.text = itemView.context.getString(R.string.more_than_99)

                        // Without display metrics in ListManager the badge keeps its current size,
                        // which may still be the size from a previous bind.
                        if (ListManager.metrics != null) {
                            val layoutParams: ViewGroup.LayoutParams = container_right_bottom_label.layoutParams
                            layoutParams.height = (24F * ListManager.metrics!!.density).toInt()
                            layoutParams.width = (24F * ListManager.metrics!!.density).toInt()
                            container_right_bottom_label.layoutParams = layoutParams
                        }
                    } else {
                        if (ListManager.metrics != null) {
                            val layoutParams: ViewGroup.LayoutParams = container_right_bottom_label.layoutParams
                            layoutParams.height = (19F * ListManager.metrics!!.density).toInt()
                            layoutParams.width = (19F * ListManager.metrics!!.density).toInt()
                            container_right_bottom_label.layoutParams = layoutParams
                        }
                    }
                }

                // Applies one of the TextStyle presets to both labels; any other value, such as
                // null, leaves the typefaces and colours already set.
                when (data.textStyle) {
                    TextStyle.Bold -> {
                        textViewMainLabel.setTypeface(null, Typeface.BOLD)
                        textViewMainLabel.setTextColor(
                            ColorManager.getColor(
                                itemView.context,
                                ColorManager.COLORS.textAccentColor,
                            ),
                        )
                        textViewSecondaryLabel.setTextColor(
                            ColorManager.getColor(
                                itemView.context,
                                ColorManager.COLORS.textAccentColor,
                            ),
                        )
                    }
                    TextStyle.Light -> {
                        textViewMainLabel.setTypeface(null, Typeface.NORMAL)
                        textViewSecondaryLabel.setTypeface(null, Typeface.NORMAL)
                        UiThemeManager.applyThirdTextColorText(textViewMainLabel)
                        UiThemeManager.applyThirdTextColorText(textViewSecondaryLabel)
                    }
                    TextStyle.Normal -> {
                        textViewMainLabel.setTypeface(null, Typeface.NORMAL)
                        textViewSecondaryLabel.setTypeface(null, Typeface.NORMAL)
                        UiThemeManager.applySecondaryColorText(textViewMainLabel)
                        UiThemeManager.applyThirdTextColorText(textViewSecondaryLabel)
                    }
                    else -> {}
                }

                textViewRightTopLabel.text =
                    data.rightTopLabel
                // The top-right label is always shown in this variant, even when rightTopLabel is
                // empty, while the third-part views are hidden.
                textViewRightTopLabel.visibility = View.VISIBLE
                iv_top_right_image.visibility = View.GONE
                tv_bottom_element_first.visibility = View.GONE
                tv_bottom_element_second.visibility = View.GONE
                iv_icon_bottom_first_element.visibility = View.GONE
                iv_icon_bottom_second_element.visibility = View.GONE
                tv_main_label_bis.visibility = View.GONE
                ll_bottom_element_first.visibility = View.GONE
                ll_bottom_element_second.visibility = View.GONE
                civ_bottom_right_image.visibility = View.GONE

                // Schedule the layout adjustment
                val viewToAdjust = tv_main_label_bis
                // After layout, scheduleRightTopLabelLayout narrows the main label so it does not
                // run into the top-right label.
                viewToAdjust.post { scheduleRightTopLabelLayout(this) }
            }
            // Third part view
            else if (data is ThirdPartViewSecondaryLabelModel) {
                // Third-part rows show the top-right image, the second main label and both bottom
                // elements; later steps may hide the bottom chips again when their texts are
                // empty.
                iv_top_right_image.visibility = View.VISIBLE
                tv_main_label_bis.visibility = View.VISIBLE
                tv_bottom_element_first.visibility = View.VISIBLE
                tv_bottom_element_second.visibility = View.VISIBLE
                iv_icon_bottom_first_element.visibility = View.VISIBLE
                iv_icon_bottom_second_element.visibility = View.VISIBLE
                // IMAGE RIGTH TOP
                if (data.rightTopImage!!.source != null) {
                    // rightTopImage must be non-null. A null source clears the view's drawable,
                    // while an unresolvable resource name keeps the previous one.
                    if (data.rightTopImage!!.source is Bitmap) {
                        iv_top_right_image.setImageBitmap(
                            data.rightTopImage!!.source!! as Bitmap,
                        )
                    } else if (data.rightTopImage!!.source is Drawable) {
                        iv_top_right_image.setImageDrawable(
                            data.rightTopImage!!.source as Drawable?,
                        )
                    } else if (data.rightTopImage!!.source is String) {
                        val resId =
                            RecyclerViewAdapterGeneric.getResId(
                                data.rightTopImage!!.source!!.toString(),
                                R.drawable::class.java,
                            )
                        if (resId > 0) {
                            iv_top_right_image.setImageDrawable(ContextCompat.getDrawable(itemView.context, resId))
                        }
                    }
                } else {
                    iv_top_right_image.setImageDrawable(null)
                }

                // IMAGE RIGTH BOTTOM
                if (data.rightBottomImage!!.source != null) {
                    // rightBottomImage must be non-null. Its view is shown whenever there is a
                    // source, even if a resource name fails to resolve, and is cleared and hidden
                    // otherwise.
                    if (data.rightBottomImage!!.source is Bitmap) {
                        civ_bottom_right_image.setImageBitmap(
                            data.rightBottomImage!!.source!! as Bitmap,
                        )
                    } else if (data.rightBottomImage!!.source is Drawable) {
                        civ_bottom_right_image.setImageDrawable(
                            data.rightBottomImage!!.source as Drawable?,
                        )
                    } else if (data.rightBottomImage!!.source is String) {
                        val resId =
                            RecyclerViewAdapterGeneric.getResId(
                                data.rightBottomImage!!.source!!.toString(),
                                R.drawable::class.java,
                            )
                        if (resId > 0) {
                            civ_bottom_right_image.setImageDrawable(ContextCompat.getDrawable(itemView.context, resId))
                        }
                    }
                    civ_bottom_right_image.visibility = View.VISIBLE
                } else {
                    civ_bottom_right_image.setImageDrawable(null)
                    civ_bottom_right_image.visibility = View.GONE
                }

                // Only the top-right image can carry an action in this variant; the bottom-right
                // image gets no click handling.
                if (data.rightTopImage!!.action.isNotEmpty()) {
                    iv_top_right_image.setOnClickListener { v ->
                        onTopRightImageClick(
                            listener,
                            this,
                            data,
                            v,
                        )
                    }
                } else {
                    iv_top_right_image.setOnClickListener(null)
                    iv_top_right_image.isClickable = false
                }

                // Typefaces and colours are set explicitly here, so isBold and the main label
                // colour from the model do not apply to third-part rows.
                textViewMainLabel.setTypeface(null, Typeface.NORMAL)
                tv_main_label_bis.setTypeface(null, Typeface.NORMAL)
                textViewSecondaryLabel.setTypeface(null, Typeface.NORMAL)

                UiThemeManager.applySecondaryColorText(textViewMainLabel)
                UiThemeManager.applySecondaryColorText(tv_main_label_bis)
                UiThemeManager.applyThirdTextColorText(textViewSecondaryLabel)

                tv_main_label_bis.text = data.mainLabelBis

                // bTTOM FISRT LABEL
                tv_bottom_element_first.text =
                    data.bottomFirstElement
                // The bottom element texts are set before the visibility checks below, which test
                // the model strings rather than the views.
                tv_bottom_element_second.text =
                    data.bottomSecondElement

                // Colours use Color.parseColor, for example "#FF0000" or "red". An unparsable
                // string throws IllegalArgumentException, which is logged, and the themed colour
                // set at the start of bind stays.
                if (data.bottomFirstElementColor.isNotEmpty()) {
                    try {
                        tv_bottom_element_first.setTextColor(
                            Color.parseColor(data.bottomFirstElementColor),
                        )
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }

                try {
                    // Only a Bitmap icon is applied to the first bottom element; any other value
                    // leaves that view's previous image in place.
                    if (data.bottomFirstElementIcon is Bitmap) {
                        iv_icon_bottom_first_element.setImageBitmap(data.bottomFirstElementIcon as Bitmap)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }

                if (data.bottomSecondElementColor.isNotEmpty()) {
                    try {
                        tv_bottom_element_second.setTextColor(
                            Color.parseColor(data.bottomSecondElementColor),
                        )
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }

                try {
                    // The second icon accepts a Drawable, a Bitmap or a drawable resource name.
                    // Any other value, including null, hides the icon view after it was made
                    // visible above.
                    when (data.bottomSecondElementIcon) {
                        is Drawable -> {
                            iv_icon_bottom_second_element.setImageDrawable(data.bottomSecondElementIcon as Drawable)
                        }
                        is Bitmap -> {
                            iv_icon_bottom_second_element.setImageBitmap(data.bottomSecondElementIcon as Bitmap)
                        }
                        is String -> {
                            val iconId = RecyclerViewAdapterGeneric.getResId(data.bottomSecondElementIcon as String, R.drawable::class.java)
                            if (iconId > 0) {
                                iv_icon_bottom_second_element.setImageDrawable(ContextCompat.getDrawable(itemView.context, iconId!!))
                            }
                        }
                        else -> {
                            iv_icon_bottom_second_element.visibility = View.GONE
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }

                // Hides the views of the other two right-hand variants, which a recycled holder
                // may still show.
                container_right_bottom_label.visibility = View.GONE
                textViewRightBottomLabel.visibility = View.GONE
                textViewRightTopLabel.visibility = View.GONE
                iv_background_bottom_label.visibility = View.GONE
                imageViewRightImage.visibility = View.GONE

                // Each bottom chip container is shown only when its model text is non-empty, so an
                // empty element takes no space even though its text and icon views are visible.
                if (data.bottomFirstElement.isEmpty()) {
                    ll_bottom_element_first.visibility = View.GONE
                } else {
                    ll_bottom_element_first.visibility = View.VISIBLE
                }

                if (data.bottomSecondElement.isEmpty()) {
                    ll_bottom_element_second.visibility = View.GONE
                } else {
                    ll_bottom_element_second.visibility = View.VISIBLE
                }

                // Schedule the layout adjustment
                val viewToAdjust = tv_main_label_bis
                // After layout, scheduleTopImageLayout narrows the main label beside the top-right
                // image, but only when mainLabelBis is empty.
                viewToAdjust.post { scheduleTopImageLayout(this) }
            }

            // The ribbon starts hidden on every bind. A non-null showRibon is read through
            // toString as a colour and painted into a 50 x 500 px bitmap; a value that does not
            // parse is logged and leaves the ribbon hidden.
            iv_ribbon.visibility = View.GONE
            if (data.showRibon != null) {
                val bmp = Bitmap.createBitmap(50, 500, Bitmap.Config.ARGB_8888)
                try {
                    bmp.eraseColor(Color.parseColor(data.showRibon.toString()))
                    iv_ribbon.setImageBitmap(bmp)
                    iv_ribbon.visibility = View.VISIBLE
                } catch (e: Exception) {
                    Timber.e(e)
                }
            } else if (data.showRibon == null) {
                iv_ribbon.visibility = View.GONE
                iv_ribbon.setImageBitmap(null)
            } else if (data.showRibon == false) {
                iv_ribbon.visibility = View.GONE
                iv_ribbon.setImageBitmap(null)
            } else {
                iv_ribbon.visibility = View.GONE
                iv_ribbon.setImageBitmap(null)
            }

            // The small badge over the main image. An enum GONE hides it and any other enum
            // constant shows it unchanged; any other source rebuilds it.
            if (data.image!!.smallImageSource is Enum_Hide_Show_list_part) {
                if (data.image!!.smallImageSource == Enum_Hide_Show_list_part.GONE) {
                    cl_speciality_container.visibility = View.GONE
                    civ_back_small_image.visibility = View.GONE
                    iv_icon_small_image.visibility = View.GONE
                } else {
                    cl_speciality_container.visibility = View.VISIBLE
                    civ_back_small_image.visibility = View.VISIBLE
                    iv_icon_small_image.visibility = View.VISIBLE
                }
            } else {
                cl_speciality_container.visibility = View.VISIBLE
                civ_back_small_image.visibility = View.VISIBLE
                iv_icon_small_image.visibility = View.VISIBLE

                // The badge background is a 24 x 24 px bitmap filled with the parsed colour. An
                // empty colour string hides the background, and a parse failure is logged, keeping
                // the previous visibility and image.
                val bmp = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)
                val backgroundColor: String = data.image!!.smallImageBackgroundColor
                if (backgroundColor.isNotEmpty()) {
                    if (backgroundColor == "") {
                        civ_back_small_image.visibility = View.GONE
                    } else {
                        try {
                            bmp.eraseColor(Color.parseColor(backgroundColor))
                            civ_back_small_image.setImageBitmap(bmp)
                            civ_back_small_image.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }
                } else {
                    civ_back_small_image.visibility = View.GONE
                }

                val smallImageSource = data.image!!.smallImageSource
                // Same Bitmap, Drawable or resource-name forms as the main image. A null source
                // hides only the icon and keeps the coloured background.
                if (smallImageSource != null) {
                    when (smallImageSource) {
                        is Bitmap -> {
                            iv_icon_small_image.setImageBitmap(smallImageSource as Bitmap?)
                            iv_icon_small_image.visibility = View.VISIBLE
                        }
                        is Drawable -> {
                            iv_icon_small_image.setImageDrawable(smallImageSource as Drawable?)
                            iv_icon_small_image.visibility = View.VISIBLE
                        }
                        is String -> {
                            val imageName: String = smallImageSource
                            val iconId = RecyclerViewAdapterGeneric.getResId(imageName, R.drawable::class.java)
                            if (iconId > 0) {
                                iv_icon_small_image.setImageDrawable(ContextCompat.getDrawable(itemView.context, iconId!!))
                            }
                            iv_icon_small_image.visibility = View.VISIBLE
                        }
                    }
                } else {
                    iv_icon_small_image.visibility = View.GONE
                }
            }

            // Read after every branch has run, so the check sees the final text. An async label
            // that arrives later goes through applyLabelText, which makes the label visible again.
            val secondaryText = textViewSecondaryLabel.text
            if (secondaryText.isNullOrEmpty()) {
                // An empty secondary label is hidden and the main label may then take two lines; a
                // non-empty one forces a single-line main label. Both are posted so they run after
                // the current layout pass.
                textViewMainLabel.post { hideSecondaryLabel(this) }
            } else {
                // Keep textViewMainLabel on a single line
                textViewMainLabel.post { collapseMainLabel(this) }
            }
        }

        // hearder footer
        else if (data is SectionViewModel) {
            // Section rows cannot be swiped and hide the whole row container, showing only the
            // header/footer text on the section's background colour.
            isSwippable = false
            isSwippableRight = false
            isSwippableLeft = false

            UiThemeManager.applyTextBanner(textViewHeaderFooter)
            textViewHeaderFooter.visibility = View.VISIBLE
            textViewHeaderFooter.text = data.title
            textViewHeaderFooter.setTextColor(data.titleColor)
            textViewHeaderFooter.setBackgroundColor(data.backgroundColor)
            row_generic_container_container.setBackgroundColor(data.backgroundColor)
            row_generic_container.visibility = View.GONE
        }

        // Adjust label layout
        textViewMainLabel.post { realignMainLabel(this) }
        // Runs for every row type, after the label-row posts queued above. realignMainLabel sees
        // the secondary label's visibility as those earlier posts left it.
        textViewSecondaryLabel.post { adjustSecondaryLabelWidth(this) }
    }

    /**
     * Presets for two-right-element rows. Bold uses the accent colour on both labels, Light the
     * third text colour on both, and Normal the secondary colour on the main label and the third
     * colour on the secondary one.
     */
    enum class TextStyle {
        Bold,
        Light,
        Normal,
    }
    /**
     * Helpers called from posted runnables. They take the holder as a parameter and read its
     * private views directly.
     */
    companion object {
        /**
         * When the main label overlaps the right image, its width becomes the container width
         * minus the right image and the left image area, each with its start and end margins. For
         * example 1080 - 120 - 16 - 16 - 160 - 24 - 24 = 720 px. The bind that follows undoes the
         * fixed width by restoring the min and max widths.
         */
        private fun adjustLabelWidthBesideRightImage(card: ViewHolderGenericNotCard) {
            if (ViewHelper.isViewOverlapping(card.textViewMainLabel, card.imageViewRightImage)) {
                val layoutParams2 = card.imageViewRightImage.layoutParams as ConstraintLayout.LayoutParams
                val layoutParams3 = card.cl_container_left_image.layoutParams as ConstraintLayout.LayoutParams
                card.textViewMainLabel.width = (
                    card.row_generic_container_container.width -
                        card.imageViewRightImage.width -
                        layoutParams2.marginEnd -
                        layoutParams2.marginStart -
                        card.cl_container_left_image.width -
                        layoutParams3.marginStart -
                        layoutParams3.marginEnd
                    )
            }
        }

        /**
         * In the two-right-element branch bind has cleared tv_main_label_bis, so the check passes
         * unless the holder was rebound as a third-part row before this runnable ran. The second
         * post waits for the top-right label's own layout.
         */
        private fun scheduleRightTopLabelLayout(card: ViewHolderGenericNotCard) {
            val mainLabelBis = card.tv_main_label_bis
            if (mainLabelBis.text.isNullOrEmpty()) {
                card.textViewRightTopLabel.post { adjustRightTopLabelWidth(card) }
            }
        }

        /**
         * The listener must be non-null and data must be a RightImageViewSecondaryLabelModel,
         * since both the !! and the cast throw otherwise. adapterPosition is
         * RecyclerView.NO_POSITION (-1) while the adapter has pending updates.
         */
        private fun onRightImageClick(listener: GenericListClickListener?, card: ViewHolderGenericNotCard, data: GenericTypeOfView, v: View?) {
            listener!!.imageClick(
                card.adapterPosition,
                (data as RightImageViewSecondaryLabelModel).rightImage!!.action,
            )
        }

        /**
         * Reports the main image's action together with the row's adapter position; same non-null
         * listener requirement as the other click helpers.
         */
        private fun onLeftImageClick(listener: GenericListClickListener?, card: ViewHolderGenericNotCard, data: GenericTypeOfView, v: View?) {
            listener!!.imageClick(card.adapterPosition, (data as SecondaryLabelModel).image!!.action)
        }

        /**
         * Same guard as scheduleRightTopLabelLayout: it narrows the main label only while
         * tv_main_label_bis is still empty, which holds for right-image rows unless a later bind
         * set it.
         */
        private fun scheduleRightImageLayout(card: ViewHolderGenericNotCard) {
            val mainLabelBis = card.tv_main_label_bis
            if (mainLabelBis.text.isNullOrEmpty()) {
                card.imageViewRightImage.post { adjustLabelWidthBesideRightImage(card) }
            }
        }

        /**
         * Hides the empty secondary label first, then expands the main label in a separate post so
         * the expansion runs after the hidden label has left the layout.
         */
        private fun hideSecondaryLabel(card: ViewHolderGenericNotCard) {
            card.textViewSecondaryLabel.visibility = View.GONE
            card.textViewSecondaryLabel.post { expandMainLabel(card) }
        }

        /**
         * Allows the main label to wrap onto at most two lines, using the room the hidden
         * secondary label gave up.
         */
        private fun expandMainLabel(card: ViewHolderGenericNotCard) {
            card.textViewMainLabel.isSingleLine = false
            card.textViewMainLabel.maxLines = 2
        }

        /**
         * Same width formula as adjustLabelWidthBesideRightImage, measured against the top-right
         * image of third-part rows instead of the right image.
         */
        private fun adjustLabelWidthBesideTopImage(card: ViewHolderGenericNotCard) {
            if (ViewHelper.isViewOverlapping(card.textViewMainLabel, card.iv_top_right_image)) {
                val layoutParams2 = card.iv_top_right_image.layoutParams as ConstraintLayout.LayoutParams
                val layoutParams3 = card.cl_container_left_image.layoutParams as ConstraintLayout.LayoutParams
                card.textViewMainLabel.width = (
                    card.row_generic_container_container.width -
                        card.iv_top_right_image.width -
                        layoutParams2.marginEnd -
                        layoutParams2.marginStart -
                        card.cl_container_left_image.width -
                        layoutParams3.marginStart -
                        layoutParams3.marginEnd
                    )
            }
        }

        /**
         * data must be a ThirdPartViewSecondaryLabelModel with a non-null rightTopImage, and the
         * listener must be non-null.
         */
        private fun onTopRightImageClick(listener: GenericListClickListener?, card: ViewHolderGenericNotCard, data: GenericTypeOfView, v: View?) {
            listener!!.imageClick(
                card.adapterPosition,
                (data as ThirdPartViewSecondaryLabelModel).rightTopImage!!.action,
            )
        }

        /**
         * Undoes expandMainLabel for rows that do have a secondary label and makes sure that label
         * is visible again.
         */
        private fun collapseMainLabel(card: ViewHolderGenericNotCard) {
            card.textViewMainLabel.maxLines = 1
            card.textViewMainLabel.isSingleLine = true
            card.textViewSecondaryLabel.visibility = View.VISIBLE
        }

        /**
         * Third-part rows set tv_main_label_bis from mainLabelBis, so the width adjustment only
         * happens when that second main label is empty.
         */
        private fun scheduleTopImageLayout(card: ViewHolderGenericNotCard) {
            val mainLabelBis = card.tv_main_label_bis
            if (mainLabelBis.text.isNullOrEmpty()) {
                card.iv_top_right_image.post { adjustLabelWidthBesideTopImage(card) }
            }
        }

        /**
         * Gives the main label the secondary label's width minus the top-right label's width, for
         * example 600 - 150 = 450 px, so the two top texts sit side by side without overlapping.
         */
        private fun adjustRightTopLabelWidth(card: ViewHolderGenericNotCard) {
            if (ViewHelper.isViewOverlapping(card.textViewMainLabel, card.textViewRightTopLabel)) {
                card.textViewMainLabel.width = (card.textViewSecondaryLabel.width - card.textViewRightTopLabel.width)
            }
        }

        private fun realignMainLabel(card: ViewHolderGenericNotCard) {
            // Center the main label vertically when it is alone in the row
            if (card.textViewSecondaryLabel.visibility == View.GONE) {
                // Both branches pin the main label to the top and bottom of the row container with
                // 8 dp margins converted by FontIconDrawable.dpToPx; only the vertical bias
                // differs. A bias of 0.5 centres a lone main label, while 0.0 keeps it at the top
                // above a visible secondary label.
                val constraintSet = ConstraintSet()
                constraintSet.clone(card.row_generic_container)
                constraintSet.connect(
                    mc.gouv.monacosante.patient.R.id.tv_main_label,
                    ConstraintSet.TOP,
                    mc.gouv.monacosante.patient.R.id.cl_row_generic_container,
                    ConstraintSet.TOP,
                    FontIconDrawable.dpToPx(card.itemView.resources, 8),
                )
                constraintSet.connect(
                    mc.gouv.monacosante.patient.R.id.tv_main_label,
                    ConstraintSet.BOTTOM,
                    mc.gouv.monacosante.patient.R.id.cl_row_generic_container,
                    ConstraintSet.BOTTOM,
                    FontIconDrawable.dpToPx(card.itemView.resources, 8),
                )
                constraintSet.setVerticalBias(mc.gouv.monacosante.patient.R.id.tv_main_label, 0.5f)
                constraintSet.applyTo(card.row_generic_container)
            } else {
                // Cloning the container's current constraints and applying them back changes only
                // the two connections and the bias set here, leaving every other constraint as
                // laid out.
                val constraintSet = ConstraintSet()
                constraintSet.clone(card.row_generic_container)
                constraintSet.connect(
                    mc.gouv.monacosante.patient.R.id.tv_main_label,
                    ConstraintSet.TOP,
                    mc.gouv.monacosante.patient.R.id.cl_row_generic_container,
                    ConstraintSet.TOP,
                    FontIconDrawable.dpToPx(card.itemView.resources, 8),
                )
                constraintSet.connect(
                    mc.gouv.monacosante.patient.R.id.tv_main_label,
                    ConstraintSet.BOTTOM,
                    mc.gouv.monacosante.patient.R.id.cl_row_generic_container,
                    ConstraintSet.BOTTOM,
                    FontIconDrawable.dpToPx(card.itemView.resources, 8),
                )
                constraintSet.setVerticalBias(mc.gouv.monacosante.patient.R.id.tv_main_label, 0.0f)
                constraintSet.applyTo(card.row_generic_container)
            }
        }

        /**
         * Acts only on a visible, non-empty secondary label that overlaps the top-right image. It
         * narrows that label with the same formula the main label uses beside the top-right image.
         */
        private fun adjustSecondaryLabelWidth(card: ViewHolderGenericNotCard) {
            val text = card.textViewSecondaryLabel.text
            if (!text.isNullOrEmpty() && card.textViewSecondaryLabel.visibility != View.GONE) {
                if (ViewHelper.isViewOverlapping(
                        card.textViewSecondaryLabel,
                        card.iv_top_right_image,
                    )
                ) {
                    // The clone and applyTo pair writes the container's current constraints back
                    // onto it before the width is set.
                    val constraintSet2 = ConstraintSet()
                    constraintSet2.clone(card.row_generic_container)
                    // constraintSet2.e(): an obfuscated ConstraintSet call; nothing around it tells what it did
                    constraintSet2.applyTo(card.row_generic_container)
                    val layoutParams2 =
                        card.iv_top_right_image.layoutParams as ConstraintLayout.LayoutParams
                    val layoutParams3 =
                        card.cl_container_left_image.layoutParams as ConstraintLayout.LayoutParams
                    val newWidth =
                        (
                            card.row_generic_container_container.width -
                                card.iv_top_right_image.width -
                                layoutParams2.marginEnd -
                                layoutParams2.marginStart -
                                card.cl_container_left_image.width -
                                layoutParams3.marginStart -
                                layoutParams3.marginEnd
                        )
                    // setWidth fixes the secondary label at exactly this many pixels. Unlike the
                    // main label, its min and max widths are not restored by bind.
                    card.textViewSecondaryLabel.width = newWidth
                }
            }
        }

        /**
         * Shows the border and tints it with the colour delivered by the IMAGEBORDER request; the
         * cast relies on the caller having checked for Int.
         */
        private fun applyBorderColor(card: ViewHolderGenericNotCard, data: Any?) {
            card.mainImageBorderView.visibility = View.VISIBLE
            card.mainImageBorderView.setColorFilter((data as Int), PorterDuff.Mode.SRC_IN)
        }

        /**
         * Applies a secondary label that arrived asynchronously: it shows the label again, even if
         * hideSecondaryLabel already hid it, and gives it the secondary text colour.
         */
        private fun applyLabelText(card: ViewHolderGenericNotCard, data: String) {
            card.textViewSecondaryLabel.visibility = View.VISIBLE
            UiThemeManager.applySecondaryColorText(card.textViewSecondaryLabel)
            card.textViewSecondaryLabel.text = data
        }
    }
}
