/*
 * Binds one row of a generic card list to its view model: a SectionViewModel becomes a coloured
 * header banner, and a SecondaryLabelModel becomes a card whose optional parts depend on its exact
 * subtype (right image, right counter and label, or third-part layout with bottom chips and a top
 * small image). The init block looks up every view once and saves the main label's starting width
 * bounds, text size and container background. Each bind resets text, theme colours and those saved
 * values, because a recycled holder still carries its previous row's state. Width adjustments need
 * measured views, so bind queues GenericCardRunnable codes with View.post; some of those re-post
 * further codes. GenericCardClickListener sends taps on images to companion handlers with the
 * adapter position and the image's action string.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.util.TypedValue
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
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.objects.showOrHide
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
 * Holder for one generic card row. The item and long-click listeners cover the whole row.
 * onFieldActionListener is used only to ask for a missing top small image; when it is null, that
 * image stays hidden. bind is the only entry point for content, and every optional view's
 * visibility is decided there again on each call.
 */
class ViewHolderGenericCard(view: View, onItemClickListener: View.OnClickListener, onLongClickListener: View.OnLongClickListener, private val onFieldActionListener: ListManager.FieldActionListener?) : RecyclerViewHolder(view), RecyclerViewAdapterGeneric.Binder<GenericTypeOfView> {

    private lateinit var textViewMainLabel: TextView
    /**
     * Centred alternative to the main label; only the mainLabelColor == 10 case with no secondary
     * label shows it.
     */
    private lateinit var textViewMainLabelCenter: TextView

    private lateinit var textViewSecondaryLabel: TextView

    private lateinit var textViewGenericBottomDescription: TextView

    private lateinit var textViewRightTopLabel: TextView
    private lateinit var textViewRightBottomLabel: TextView

    private lateinit var imageViewRightImage: ImageView
    private lateinit var circleImageView_left_image: CircleImageView
    private lateinit var row_generic_container: ConstraintLayout
    private lateinit var row_generic_container_container: ConstraintLayout
    private lateinit var container_right_bottom_label: ConstraintLayout
    private lateinit var iv_background_bottom_label: ImageView
    private lateinit var iv_icon_small_image: ImageView
    private lateinit var civ_back_small_image: CircleImageView
    private lateinit var cl_container_left_image: ConstraintLayout
    private lateinit var cl_speciality_container: ConstraintLayout
    /**
     * Shown only for a RightImageViewSecondaryLabelModel whose right image source is of a type
     * that is not handled as an image; hidden at the start of every item-row bind.
     */
    private lateinit var imageViewNotificationDot: ImageView

    /**
     * Holds the section title for SectionViewModel rows and a copy of the main label for the
     * simpleOptionList row; hidden for other item rows.
     */
    private lateinit var textViewHeaderFooter: TextView

    private lateinit var iv_ribbon: ImageView

    private lateinit var iv_top_right_image: ImageView

    private lateinit var iv_icon_bottom_first_element: ImageView
    private lateinit var iv_icon_bottom_second_element: ImageView
    private lateinit var tv_bottom_element_first: TextView
    private lateinit var tv_bottom_element_second: TextView
    private lateinit var ll_bottom_element_first: LinearLayout
    private lateinit var ll_bottom_element_second: ConstraintLayout
    private lateinit var tv_main_label_bis: TextView
    private lateinit var civ_bottom_right_image: CircleImageView
    private lateinit var mainImageBorderView: ImageView

    /**
     * Target of the top small image, which may arrive later through the async listener built in
     * bind; internal rather than private.
     */
    internal lateinit var topSmallImageView: ImageView

    /**
     * Taken from the inflated label in init and written back on every item-row bind. The fit
     * helpers call TextView.setWidth, which sets both min and max width to one value, so restoring
     * these bounds removes a width set for an earlier row.
     */
    private var mainLabelMinWidth = 0
    private var mainLabelMaxWidth = Int.MAX_VALUE
    /**
     * Stored in pixels (TextView.textSize returns px), so it is restored with COMPLEX_UNIT_PX; the
     * color-10 case sets 17 in sp, which would differ from this value on most densities.
     */
    private var mainLabelTextSize = 0f
    /**
     * ConstantState of the container's inflated background, so each item-row bind can build a
     * fresh drawable from it after a section bind replaced it with a flat colour. It is null when
     * the layout gives no background, and the item row then gets none.
     */
    private var containerBackgroundState: Drawable.ConstantState? = null
    /**
     * Identifier of the row whose top small image was last requested; an async reply is shown only
     * if it still matches, and bind clears it first so a reply for an earlier row is dropped.
     */
    private var topSmallImageRequestId: String? = null

    init {
        // Lets anything holding the item view get back to this holder through the view's tag.
        itemView.tag = this
        itemView.setOnClickListener(onItemClickListener)
        itemView.setOnLongClickListener(onLongClickListener)
        // Ids come from two different R classes; each one must match a view in the inflated row
        // layout. The main label starts single-line, and later binds switch it between one and two
        // lines.
        textViewMainLabel = view.findViewById(mc.gouv.monacosante.patient.R.id.tv_main_label)
        textViewMainLabel.setSingleLine(true)
        textViewMainLabelCenter = view.findViewById(R.id.tv_main_label_bis_bis)
        textViewSecondaryLabel = view.findViewById(mc.gouv.monacosante.patient.R.id.tv_secondary_label)
        textViewGenericBottomDescription = view.findViewById(R.id.textView_generic_bottom_description)
        textViewSecondaryLabel.setSingleLine(true)
        textViewGenericBottomDescription.setSingleLine(true)

        textViewRightTopLabel = view.findViewById(mc.gouv.monacosante.patient.R.id.tv_right_top_label)
        textViewRightTopLabel.setSingleLine(true)
        textViewRightBottomLabel = view.findViewById(R.id.tv_right_bottom_label)
        textViewRightBottomLabel.setSingleLine(true)

        imageViewRightImage = view.findViewById(R.id.iv_right_image)
        circleImageView_left_image = view.findViewById(R.id.civ_left_image)
        row_generic_container = view.findViewById(mc.gouv.monacosante.patient.R.id.cl_row_generic_container)
        row_generic_container_container = view.findViewById(R.id.cl_row_generic_container_container)
        container_right_bottom_label = view.findViewById(R.id.cl_right_bottom_label)
        iv_background_bottom_label = view.findViewById(R.id.iv_background_bottom_label)
        iv_icon_small_image = view.findViewById(R.id.iv_icon_small_image)
        civ_back_small_image = view.findViewById(R.id.civ_back_small_image)
        cl_container_left_image = view.findViewById(R.id.cl_container_left_image)
        cl_speciality_container = view.findViewById(R.id.cl_speciality_container)
        imageViewNotificationDot = view.findViewById(mc.gouv.monacosante.patient.R.id.iv_notification_dot)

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

        topSmallImageView = view.findViewById(R.id.iv_topSmallImage)

        // Read before any bind can change them, so these are the layout's own values.
        mainLabelMinWidth = textViewMainLabel.minWidth
        mainLabelMaxWidth = textViewMainLabel.maxWidth
        mainLabelTextSize = textViewMainLabel.textSize
        // The ?. keeps a layout without a container background from failing here;
        // containerBackgroundState then stays null.
        containerBackgroundState = row_generic_container_container.background?.constantState
    }

    override fun bind(data: GenericTypeOfView, listener: GenericListClickListener?) {

        // Theme styling is applied again on every bind, not only once in init, as the row branches
        // below override colours and typefaces per row.
        UiThemeManager.applyDotDrawable(iv_background_bottom_label)


        // The counter text takes the white colour; passing null for the background lets
        // UiThemeManager decide what to do with the background, which is not shown here.
        UiThemeManager.applyTextAndBackGroundColor(textViewRightBottomLabel, null, ColorManager.getColor(itemView.context, ColorManager.COLORS.whiteColor))

        //Labels
        UiThemeManager.applySecondaryColorText(textViewMainLabel)
        UiThemeManager.applySecondaryColorText(tv_main_label_bis)
        UiThemeManager.applyThirdTextColorText(textViewSecondaryLabel)
        UiThemeManager.applyThirdTextColorText(textViewGenericBottomDescription)
        UiThemeManager.applyThirdTextColorText(textViewRightTopLabel)
        UiThemeManager.applySecondaryColorText(tv_bottom_element_first)
        UiThemeManager.applySecondaryColorText(tv_bottom_element_second)

        // The card body, and both bottom chips, get their shape drawables tinted from ColorManager
        // colours on each bind.
        UiThemeManager.applyColoredDrawable(row_generic_container, ContextCompat.getDrawable(itemView.context, R.drawable.background_card_view), ColorManager.getColor(itemView.context, ColorManager.COLORS.whiteColor))
        UiThemeManager.applyColoredDrawable(ll_bottom_element_first, ContextCompat.getDrawable(itemView.context, R.drawable.background_bottom_element), ColorManager.getColor(itemView.context, ColorManager.COLORS.chipBackgroundColor))
        UiThemeManager.applyColoredDrawable(ll_bottom_element_second, ContextCompat.getDrawable(itemView.context, R.drawable.background_bottom_element), ColorManager.getColor(itemView.context, ColorManager.COLORS.chipBackgroundColor))

        // All texts are cleared so no label keeps text from the row this holder showed before;
        // branches below set only what their model provides.
        tv_main_label_bis.text = null

        textViewMainLabel.text = null
        textViewSecondaryLabel.text = null
        textViewGenericBottomDescription.text = null
        textViewRightTopLabel.text = null
        textViewHeaderFooter.text = null
        textViewRightBottomLabel.text = null
        tv_bottom_element_first.text = null
        tv_bottom_element_second.text = null
        // Resetting the request id makes any pending top-small-image reply for the previous row
        // fail its match check.
        topSmallImageRequestId = null

        UiThemeManager.applyColoredDrawable(imageViewNotificationDot, ContextCompat.getDrawable(itemView.context, R.drawable.icone_not_read_message), ColorManager.getColor(itemView.context, ColorManager.COLORS.newNotificationDotColor))

        // Item rows: every SecondaryLabelModel, including the three subtypes checked below by
        // exact class or is.
        if (data is SecondaryLabelModel) {
            val model = data
            // Item rows allow swiping in both directions; section rows turn all three flags off.
            isSwippable = true
            isSwippableRight = true
            isSwippableLeft = true
            textViewHeaderFooter.visibility = View.GONE
            row_generic_container.visibility = View.VISIBLE
            // Undoes the flat colour a section bind may have put on this shared container.
            row_generic_container_container.background = containerBackgroundState?.newDrawable()
            textViewMainLabel.visibility = View.VISIBLE
            textViewMainLabelCenter.visibility = View.GONE
            // Removes any fixed width set by fitMainLabelBesideTopRightImage,
            // fitMainLabelBesideRightImage or fitMainLabelBesideRightTopLabel for an earlier row.
            textViewMainLabel.minWidth = mainLabelMinWidth
            textViewMainLabel.maxWidth = mainLabelMaxWidth
            // The color-10 case below enlarges the left image and the main label and hides the
            // dot; other rows get back the layout's 40dp image, gone dot and first text size.
            circleImageView_left_image.layoutParams.width = ImageManager.dpToPx(itemView.context, 40)
            circleImageView_left_image.layoutParams.height = ImageManager.dpToPx(itemView.context, 40)
            circleImageView_left_image.requestLayout()
            textViewMainLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainLabelTextSize)
            imageViewNotificationDot.visibility = View.GONE

            // isBold is tri-state: true and false set both labels' typeface, while null leaves
            // whatever typeface the previous bind or theme left.
            if (model.isBold == true) {
                textViewMainLabel.setTypeface(null, Typeface.BOLD)
                textViewSecondaryLabel.setTypeface(null, Typeface.BOLD)
            } else if (model.isBold == false) {
                textViewMainLabel.setTypeface(null, Typeface.NORMAL)
                textViewSecondaryLabel.setTypeface(null, Typeface.NORMAL)
            }

            textViewMainLabel.text = model.mainLabel
            // Both null and "" hide the bottom description; any other text shows it.
            if (model.bottomLabel.isNullOrEmpty()) {
                textViewGenericBottomDescription.visibility = View.GONE
            } else {
                textViewGenericBottomDescription.visibility = View.VISIBLE
                textViewGenericBottomDescription.text = model.bottomLabel
            }
            // Only the row whose id equals the name of template_id_list.simpleOptionList gets a
            // wrapping main label of up to two lines with no ellipsis, a minimum height of 150 px,
            // and a copy of its text in the header/footer view.
            if (data.id == template_id_list.simpleOptionList.name) {
                textViewMainLabel.maxLines = 2
                textViewMainLabel.ellipsize = null
                val params = textViewMainLabel.layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                textViewMainLabel.minHeight = 150
                textViewMainLabel.isSingleLine = false

                // The header/footer view is read from the main label after it was set above, so it
                // shows the same text as model.mainLabel.
                textViewHeaderFooter.text = textViewMainLabel.text
                textViewHeaderFooter.visibility = View.VISIBLE

                // Reassigning the params object is what makes the view pick up the WRAP_CONTENT
                // sizes set on it.
                textViewMainLabel.layoutParams = params
            }
            // secondaryLabel is tri-state: an Enum_Hide_Show_list_part value only toggles
            // visibility and sets no text, any other non-null value is shown through toString, and
            // null leads to the last branch.
            val secondaryLabel = model.secondaryLabel
            if (secondaryLabel is Enum_Hide_Show_list_part) {
                // With VISIBLE the label is shown but empty (its text was cleared above), so the
                // later post of code 6 hides it again and lets the main label wrap.
                if (model.secondaryLabel == Enum_Hide_Show_list_part.GONE) {
                    textViewSecondaryLabel.visibility = View.GONE
                } else {
                    textViewSecondaryLabel.visibility = View.VISIBLE
                }
            } else if (model.secondaryLabel != null) {
                textViewSecondaryLabel.visibility = View.VISIBLE
                textViewSecondaryLabel.text = model.secondaryLabel.toString()
                if (model.mainLabelColor != null) {
                    val mainLabelColor = model.mainLabelColor
                    // Only the value 10 changes anything: left image 45dp instead of 40dp, bold
                    // main label in objectiveListPrimaryColor at 17sp, normal secondary label in
                    // the secondary text colour, dot hidden.
                    if (mainLabelColor == 10) {
                        val params = circleImageView_left_image.layoutParams
                        params.width = ImageManager.dpToPx(itemView.context, 45)
                        val params1 = circleImageView_left_image.layoutParams
                        params1.height = ImageManager.dpToPx(itemView.context, 45)
                        circleImageView_left_image.requestLayout()

                        textViewMainLabel.setTypeface(null, Typeface.BOLD)
                        textViewSecondaryLabel.setTypeface(null, Typeface.NORMAL)
                        UiThemeManager.applyTextAndBackGroundColor(textViewMainLabel, null, ColorManager.getColor(itemView.context, ColorManager.COLORS.objectiveListPrimaryColor))
                        // The textSize setter takes sp, so 17f is scaled by the font scale, unlike
                        // the px value restored at the start of the branch.
                        textViewMainLabel.textSize = 17f
                        imageViewNotificationDot.visibility = View.GONE

                        UiThemeManager.applySecondaryColorText(textViewSecondaryLabel)
                    }
                }
            } else {
                // No secondary label: with mainLabelColor 10, both stacked labels are hidden and
                // the same main text moves to the centred label, styled bold, 17sp,
                // objectiveListPrimaryColor.
                if (model.mainLabelColor != null) {
                    val mainLabelColor = model.mainLabelColor
                    if (mainLabelColor == 10) {
                        val params = circleImageView_left_image.layoutParams
                        params.width = ImageManager.dpToPx(itemView.context, 45)
                        val params1 = circleImageView_left_image.layoutParams
                        params1.height = ImageManager.dpToPx(itemView.context, 45)
                        circleImageView_left_image.requestLayout()
                        textViewMainLabel.visibility = View.GONE
                        textViewSecondaryLabel.visibility = View.GONE
                        textViewMainLabelCenter.visibility = View.VISIBLE
                        textViewMainLabelCenter.setTypeface(null, Typeface.BOLD)
                        textViewMainLabelCenter.text = model.mainLabel
                        UiThemeManager.applyTextAndBackGroundColor(textViewMainLabelCenter, null, ColorManager.getColor(itemView.context, ColorManager.COLORS.objectiveListPrimaryColor))
                        textViewMainLabelCenter.textSize = 17f
                        imageViewNotificationDot.visibility = View.GONE
                    }
                }
            }

            // model.image must be non-null for every item row; the !! throws a
            // NullPointerException otherwise. The same object is read again for the small image
            // further down.
            val image = model.image!!

            // Same tri-state as the secondary label: an Enum_Hide_Show_list_part value only sets
            // visibility and leaves the current picture. A String is a drawable name resolved
            // through getResId; a result not above zero leaves the current picture in place.
            if (image.source is Enum_Hide_Show_list_part) {
                if (image.source == Enum_Hide_Show_list_part.GONE) {
                    circleImageView_left_image.visibility = View.GONE
                } else {
                    circleImageView_left_image.visibility = View.VISIBLE
                }
            } else if (image.source != null) {
                circleImageView_left_image.visibility = View.VISIBLE
                if (image.source is Bitmap) {
                    circleImageView_left_image.setImageBitmap(image.source as Bitmap?)
                } else if (image.source is Drawable) {
                    circleImageView_left_image.setImageDrawable(image.source as Drawable?)
                } else if (image.source is String) {
                    val resId = RecyclerViewAdapterGeneric.getResId((image.source as String?)!!, R.drawable::class.java)
                    if (resId > 0) {
                        circleImageView_left_image.setImageDrawable(ContextCompat.getDrawable(itemView.context, resId))
                    }
                }
            }

            // SRC_IN keeps the border drawable's own alpha shape and replaces its colour with
            // imageBorderColor; no colour hides the border.
            val imageBorderColor = image.imageBorderColor
            if (imageBorderColor != null) {
                mainImageBorderView.visibility = View.VISIBLE
                mainImageBorderView.setColorFilter(imageBorderColor, PorterDuff.Mode.SRC_IN)
            } else {
                mainImageBorderView.visibility = View.GONE
            }

            // Type 0 falls to the else branch of GenericCardClickListener, so taps on the left
            // image go to onLeftImageClick with image.action.
            if (image.action.isNotEmpty()) {
                cl_container_left_image.setOnClickListener(GenericCardClickListener(listener, this@ViewHolderGenericCard, data, 0))
            } else {
                cl_container_left_image.setOnClickListener(null)
                // setOnClickListener makes a view clickable even when given null, so clickability
                // is cleared here; otherwise the left image area would still take taps meant for
                // the row.
                cl_container_left_image.isClickable = false
            }

            // Exact class match, not is: a subclass of RightImageViewSecondaryLabelModel falls
            // through to the later checks.
            if (data.javaClass == RightImageViewSecondaryLabelModel::class.java) {
                imageViewRightImage.visibility = View.VISIBLE
                // rightImage must be non-null for this model type; the !! throws otherwise.
                val rightImage = (data as RightImageViewSecondaryLabelModel).rightImage!!
                // A null source hides the right image. A source that is not a Bitmap, Drawable or
                // String keeps the view visible, and notificationImage then decides whether the
                // dot shows.
                if (rightImage.source != null) {
                    if (rightImage.source is Bitmap) {
                        imageViewRightImage.setImageBitmap(rightImage.source as Bitmap?)
                    } else if (rightImage.source is Drawable) {
                        imageViewRightImage.setImageDrawable(rightImage.source as Drawable?)
                    } else if (rightImage.source is String) {
                        val resId = RecyclerViewAdapterGeneric.getResId((rightImage.source as String?)!!, R.drawable::class.java)
                        if (resId > 0) {
                            imageViewRightImage.setImageDrawable(ContextCompat.getDrawable(itemView.context, resId))
                        }
                    } else {
                        //This is notification dot
                        if (data.notificationImage) {
                            imageViewNotificationDot.visibility = View.VISIBLE
                        } else {
                            imageViewNotificationDot.visibility = View.GONE
                        }
                    }
                } else {
                    imageViewRightImage.visibility = View.GONE
                }
                // Type 1 makes a tap call onRightImageClick, which casts data back to
                // RightImageViewSecondaryLabelModel; this branch is the only place type 1 is
                // assigned.
                if (rightImage.action.isNotEmpty()) {
                    imageViewRightImage.setOnClickListener(GenericCardClickListener(listener, this@ViewHolderGenericCard, data, 1))
                } else {
                    imageViewRightImage.setOnClickListener(null)
                    imageViewRightImage.isClickable = false
                }

                // Views that belong to the other row variants are hidden, as this holder may last
                // have shown one of them.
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
                tv_main_label_bis.visibility = View.GONE
                civ_bottom_right_image.visibility = View.GONE

                // Code 2 runs scheduleRightImageOverlapCheck. tv_main_label_bis was cleared above
                // and is not set in this branch, so its text is empty and code 9 is always queued
                // next, which then narrows the main label if it runs into the right image.
                tv_main_label_bis.post(GenericCardRunnable(this@ViewHolderGenericCard, 2))

            } else if (data.javaClass == TwoRightElementViewSecondaryLabelModel::class.java) {

                imageViewRightImage.visibility = View.GONE

                // The !! throws if the cast gives null; the counter text comes straight from
                // rightBottomLabel.
                textViewRightBottomLabel.text = (data as (TwoRightElementViewSecondaryLabelModel?))!!.rightBottomLabel

                // The counter shows for any text other than "0" or empty. For example, "5" shows
                // it and "0" hides the counter with its background.
                if (!textViewRightBottomLabel.text.toString().equals("0", ignoreCase = true) && !textViewRightBottomLabel.text.toString().equals("", ignoreCase = true)) {
                    container_right_bottom_label.visibility = View.VISIBLE
                    textViewRightBottomLabel.visibility = View.VISIBLE
                    iv_background_bottom_label.visibility = View.VISIBLE
                } else {
                    container_right_bottom_label.visibility = View.GONE
                    textViewRightBottomLabel.visibility = View.GONE
                    iv_background_bottom_label.visibility = View.GONE

                }
                if (container_right_bottom_label.visibility == View.VISIBLE) {
                    // More than two characters means 100 or more for a numeric label. For example,
                    // "120" becomes the more_than_99 string in a 24dp circle, while "42" keeps a
                    // 19dp circle. At density 2.0 these are 48 px and 38 px.
                    if (textViewRightBottomLabel.text.toString().length > 2) {
                        textViewRightBottomLabel.text = itemView.context.getString(R.string.more_than_99)
                        // Without ListManager.metrics the container keeps whatever size it had.
                        if (ListManager.metrics != null) {
                            val params = container_right_bottom_label.layoutParams
                            params.height = (24 * ListManager.metrics!!.density).toInt()
                            params.width = (24 * ListManager.metrics!!.density).toInt()
                            container_right_bottom_label.layoutParams = params
                        }
                    } else {
                        if (ListManager.metrics != null) {
                            val params = container_right_bottom_label.layoutParams
                            params.height = (19 * ListManager.metrics!!.density).toInt()
                            params.width = (19 * ListManager.metrics!!.density).toInt()
                            container_right_bottom_label.layoutParams = params
                        }
                    }

                    // A visible counter turns both labels bold in textAccentColor; otherwise they
                    // go back to normal weight and theme colours, as a recycled holder may still
                    // carry the accent.
                    textViewMainLabel.setTypeface(null, Typeface.BOLD)
                    textViewSecondaryLabel.setTypeface(null, Typeface.BOLD)
                    textViewMainLabel.setTextColor(ColorManager.getColor(itemView.context, ColorManager.COLORS.textAccentColor))
                    textViewSecondaryLabel.setTextColor(ColorManager.getColor(itemView.context, ColorManager.COLORS.textAccentColor))
                } else {
                    textViewMainLabel.setTypeface(null, Typeface.NORMAL)
                    textViewSecondaryLabel.setTypeface(null, Typeface.NORMAL)
                    UiThemeManager.applySecondaryColorText(textViewMainLabel)
                    UiThemeManager.applyThirdTextColorText(textViewSecondaryLabel)
                }
                // The right top label is always shown for this model type, even when its text is
                // null.
                textViewRightTopLabel.text = (data as (TwoRightElementViewSecondaryLabelModel?))!!.rightTopLabel
                textViewRightTopLabel.visibility = View.VISIBLE

                iv_top_right_image.visibility = View.GONE

                tv_bottom_element_first.visibility = View.GONE
                tv_bottom_element_second.visibility = View.GONE
                iv_icon_bottom_first_element.visibility = View.GONE
                iv_icon_bottom_second_element.visibility = View.GONE
                ll_bottom_element_first.visibility = View.GONE
                ll_bottom_element_second.visibility = View.GONE
                tv_main_label_bis.visibility = View.GONE
                civ_bottom_right_image.visibility = View.GONE

                // Code 3 runs scheduleRightTopLabelOverlapCheck. tv_main_label_bis is empty here,
                // so code 1 always follows, and it may narrow the main label to the secondary
                // label's width minus the right top label's width.
                tv_main_label_bis.post(GenericCardRunnable(this@ViewHolderGenericCard, 3))

            }
            else if (data is ThirdPartViewSecondaryLabelModel) {

                // rightTopImage and rightBottomImage must be non-null for this model type; the !!
                // throws otherwise. The top-right image is set visible only when its source is
                // non-null.
                val rightTopImage = data.rightTopImage!!
                if (rightTopImage.source != null) {
                    iv_top_right_image.visibility = View.VISIBLE
                    if (rightTopImage.source is Bitmap) {
                        iv_top_right_image.setImageBitmap(rightTopImage.source as Bitmap?)
                    } else if (rightTopImage.source is Drawable) {
                        iv_top_right_image.setImageDrawable(rightTopImage.source as Drawable?)
                    } else if (rightTopImage.source is String) {
                        val resId = RecyclerViewAdapterGeneric.getResId((rightTopImage.source as String?)!!, R.drawable::class.java)
                        if (resId > 0) {
                            iv_top_right_image.setImageDrawable(ContextCompat.getDrawable(itemView.context, resId))
                        }
                    }
                }
                // The bottom-right circle image is shown only when a source is given; a String is
                // resolved as a drawable name, and a name that does not resolve still makes the
                // view visible.
                val rightBottomImage = data.rightBottomImage!!
                if (rightBottomImage.source != null) {
                    if (rightBottomImage.source is Bitmap) {
                        civ_bottom_right_image.setImageBitmap(rightBottomImage.source as Bitmap?)
                    } else if (rightBottomImage.source is Drawable) {
                        civ_bottom_right_image.setImageDrawable(rightBottomImage.source as Drawable?)
                    } else if (rightBottomImage.source is String) {
                        val resID = RecyclerViewAdapterGeneric.getResId((rightBottomImage.source as String?)!!, R.drawable::class.java) //Enable ability to give resource Id as image
                        if (resID > 0) {
                            civ_bottom_right_image.setImageDrawable(ContextCompat.getDrawable(itemView.context, resID))
                        }
                    }
                    civ_bottom_right_image.visibility = View.VISIBLE

                }
                // Type 2 sends taps to onRightTopImageClick, which casts data back to
                // ThirdPartViewSecondaryLabelModel; only this branch assigns type 2.
                if (rightTopImage.action.isNotEmpty()) {
                    iv_top_right_image.setOnClickListener(GenericCardClickListener(listener, this@ViewHolderGenericCard, data, 2))
                } else {
                    iv_top_right_image.setOnClickListener(null)
                    iv_top_right_image.isClickable = false
                }

                // Reply handler for an async top small image. The Drawable overload only calls the
                // interface's default. The Bitmap overload switches to the UI thread and shows the
                // image only while topSmallImageRequestId still equals this row's identifiant;
                // after the holder is rebound, the id differs and the reply is dropped.
                val topSmallImageListener: ListManager.ListImageListener = object : ListManager.ListImageListener {
                    override fun setImage(drawable: Drawable) {
                        super.setImage(drawable)
                    }

                    override fun setImage(image: Bitmap) {
                        HandlerUtils.runOnUiThread {
                            if (topSmallImageRequestId == model.identifiant.toString()) {
                                showTopSmallImage(this@ViewHolderGenericCard, image)
                            }
                        }
                    }

                }
                // A ready Drawable, Bitmap or Icon is shown at once. Anything else, null included,
                // hides the view and asks onFieldActionListener for the image with key
                // TOPSMALLIMAGE. The request id is stored before the call so the reply can be
                // matched against it.
                when (val topSmallImage: Any? = data.topSmallImage) {
                    is Drawable -> {
                        topSmallImageView.setImageDrawable(data.topSmallImage as? Drawable)
                        showOrHide(topSmallImageView, true)
                    }

                    is Bitmap -> {
                        topSmallImageView.setImageBitmap(data.topSmallImage as Bitmap)
                        showOrHide(topSmallImageView, true)
                    }

                    is Icon -> {
                        topSmallImageView.setImageIcon(data.topSmallImage as? Icon)
                        showOrHide(topSmallImageView, true)
                    }
                    else -> {
                        showOrHide(topSmallImageView, false)
                        topSmallImageRequestId = model.identifiant.toString()
                        onFieldActionListener?.onImageWanted(topSmallImageListener, model.identifiant.toString(), AsynchListKeyManaged.TOPSMALLIMAGE)
                    }
                }


                // All three labels are set back to normal weight and theme colours, so no bold or
                // accent colour from an earlier counter row remains.
                textViewMainLabel.setTypeface(null, Typeface.NORMAL)
                tv_main_label_bis.setTypeface(null, Typeface.NORMAL)
                textViewSecondaryLabel.setTypeface(null, Typeface.NORMAL)

                UiThemeManager.applySecondaryColorText(textViewMainLabel)
                UiThemeManager.applySecondaryColorText(tv_main_label_bis)
                UiThemeManager.applyThirdTextColorText(textViewSecondaryLabel)

                tv_main_label_bis.text = data.mainLabelBis
                tv_bottom_element_first.text = data.bottomFirstElement
                tv_bottom_element_second.text = data.bottomSecondElement

                // Code 4 runs limitBottomFirstElementWidth after this bind has finished, so it
                // sees the texts and visibility set below.
                tv_bottom_element_first.post(GenericCardRunnable(this@ViewHolderGenericCard, 4))

                // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB"; an unparsable
                // value throws IllegalArgumentException, which is logged, and the text keeps its
                // current colour. An empty string skips parsing.
                if (data.bottomFirstElementColor.isNotEmpty()) {
                    try {
                        val color = Color.parseColor(data.bottomFirstElementColor)
                        tv_bottom_element_first.setTextColor(color)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
                // First chip icon: Drawable, Bitmap or a drawable name that resolves shows it; an
                // unresolved name or any other value hides it. Exceptions are logged at debug
                // level.
                try {
                    val img = data.bottomFirstElementIcon
                    if (img is Drawable) {
                        iv_icon_bottom_first_element.setImageDrawable(img)
                        showOrHide(iv_icon_bottom_first_element, true)
                    } else if (img is Bitmap) {
                        iv_icon_bottom_first_element.setImageBitmap(img)
                        showOrHide(iv_icon_bottom_first_element, true)
                    } else if (img is String) {
                        val resId = RecyclerViewAdapterGeneric.getResId(img, R.drawable::class.java)
                        if (resId > 0) {
                            iv_icon_bottom_first_element.setImageDrawable(ContextCompat.getDrawable(itemView.context, resId))
                            showOrHide(iv_icon_bottom_first_element, true)
                        } else {
                            showOrHide(iv_icon_bottom_first_element, false)
                        }
                    } else {
                        showOrHide(iv_icon_bottom_first_element, false)
                    }

                } catch (e: Exception) {
                    Timber.d(e)
                }

                if (data.bottomSecondElementColor.isNotEmpty()) {
                    try {
                        val color = Color.parseColor(data.bottomSecondElementColor)
                        tv_bottom_element_second.setTextColor(color)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
                try {
                    // The icon is shown for a Drawable, a Bitmap or a resolvable drawable name;
                    // unsupported types hide it.
                    val img = data.bottomSecondElementIcon
                    if (img is Drawable) {
                        iv_icon_bottom_second_element.setImageDrawable(img)
                        iv_icon_bottom_second_element.visibility = View.VISIBLE
                    } else if (img is Bitmap) {
                        iv_icon_bottom_second_element.setImageBitmap(img)
                        iv_icon_bottom_second_element.visibility = View.VISIBLE
                    } else if (img is String) {
                        // Unlike the first icon, a name that resolves to no id leaves this icon's
                        // visibility as it was.
                        val resId = RecyclerViewAdapterGeneric.getResId(img, R.drawable::class.java)
                        if (resId > 0) {
                            iv_icon_bottom_second_element.setImageDrawable(ContextCompat.getDrawable(itemView.context, resId))
                            iv_icon_bottom_second_element.visibility = View.VISIBLE
                        }
                    } else {
                        iv_icon_bottom_second_element.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }

                // The second text's visibility follows its own text, empty or not.
                if (tv_bottom_element_second.text.isEmpty()) {
                    tv_bottom_element_second.visibility = View.GONE
                } else {
                    tv_bottom_element_second.visibility = View.VISIBLE
                }

                showOrHide(tv_bottom_element_first, tv_bottom_element_first.text.isNotEmpty())
                // The first chip stays visible when it has only an icon; the second chip depends
                // on its text alone.
                showOrHide(ll_bottom_element_first, data.bottomFirstElement.isNotEmpty() || data.bottomFirstElementIcon != null)

                showOrHide(ll_bottom_element_second, data.bottomSecondElement.isNotEmpty())

                // Views belonging to the right-image and counter variants are hidden here.
                container_right_bottom_label.visibility = View.GONE
                textViewRightBottomLabel.visibility = View.GONE

                textViewRightTopLabel.visibility = View.GONE

                iv_background_bottom_label.visibility = View.GONE

                imageViewRightImage.visibility = View.GONE

                // Code 5 queues code 0 only when mainLabelBis left tv_main_label_bis empty; the
                // main label is then narrowed if it runs into the top-right image.
                tv_main_label_bis.post(GenericCardRunnable(this@ViewHolderGenericCard, 5))

            }

            //Ribbon
            iv_ribbon.visibility = View.GONE
            // showRibon must be an Int colour. Any other type makes the cast throw
            // ClassCastException, which is logged, and the ribbon stays gone since the cast comes
            // before it is shown.
            if (model.showRibon != null) {
                try {
                    val color = model.showRibon as Int
                    iv_ribbon.visibility = View.VISIBLE
                    // Clipping to the outline keeps the ribbon inside the card's background shape.
                    row_generic_container.clipToOutline = true
                    UiThemeManager.applyColoredDrawable(iv_ribbon, ContextCompat.getDrawable(itemView.context, R.drawable.ribbon_no_radius), color)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            } else {
                iv_ribbon.visibility = View.GONE
                iv_ribbon.setImageBitmap(null)
            }

            // A new 24×24 bitmap is made on each item-row bind; when a background colour parses,
            // it is filled with that colour and shown in the circle view as a solid disc.
            val bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)

            val smallImage = model.image!!

            // smallImageSource also uses the hide/show tri-state. GONE hides the whole left image
            // container; VISIBLE shows the small-image parts without changing their pictures.
            if (smallImage.smallImageSource is Enum_Hide_Show_list_part) {
                if (smallImage.smallImageSource == Enum_Hide_Show_list_part.GONE) {
                    cl_container_left_image.visibility = View.GONE
                    civ_back_small_image.visibility = View.GONE
                    iv_icon_small_image.visibility = View.GONE
                } else {
                    cl_container_left_image.visibility = View.VISIBLE
                    cl_speciality_container.visibility = View.VISIBLE
                    civ_back_small_image.visibility = View.VISIBLE
                    iv_icon_small_image.visibility = View.VISIBLE
                }
            } else {
                cl_container_left_image.visibility = View.VISIBLE
                cl_speciality_container.visibility = View.VISIBLE
                civ_back_small_image.visibility = View.VISIBLE
                iv_icon_small_image.visibility = View.VISIBLE
                val smallImageBackgroundColor = smallImage.smallImageBackgroundColor
                // An empty background colour hides the circle behind the small icon; a colour that
                // fails to parse is logged.
                if (smallImageBackgroundColor.isNotEmpty()) {
                    if (!smallImageBackgroundColor.equals("", ignoreCase = true)) {
                        try {
                            val color = Color.parseColor(smallImageBackgroundColor)
                            bitmap.eraseColor(color)
                            civ_back_small_image.setImageBitmap(bitmap)
                            civ_back_small_image.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    } else {
                        civ_back_small_image.visibility = View.GONE
                    }
                } else {
                    civ_back_small_image.visibility = View.GONE
                }
                // A drawable name that does not resolve still leaves the small icon visible with
                // its previous picture.
                if (smallImage.smallImageSource != null) {
                    if (smallImage.smallImageSource is Bitmap) {
                        iv_icon_small_image.setImageBitmap(smallImage.smallImageSource as Bitmap?)
                        iv_icon_small_image.visibility = View.VISIBLE
                    } else if (smallImage.smallImageSource is Drawable) {
                        iv_icon_small_image.setImageDrawable(smallImage.smallImageSource as Drawable?)
                        iv_icon_small_image.visibility = View.VISIBLE
                    } else if (smallImage.smallImageSource is String) {
                        val resId = RecyclerViewAdapterGeneric.getResId((smallImage.smallImageSource as String?)!!, R.drawable::class.java)
                        if (resId > 0) {
                            iv_icon_small_image.setImageDrawable(ContextCompat.getDrawable(itemView.context, resId))
                        }
                        iv_icon_small_image.visibility = View.VISIBLE
                    }
                } else {
                    iv_icon_small_image.visibility = View.GONE
                }
            }

            // The decision reads the label's final text, not the model. An empty secondary label
            // (Enum VISIBLE, null, or "") queues code 6, which hides it and allows two lines for
            // the main label; any text queues code 7, which restores one line.
            if (textViewSecondaryLabel.text == null || textViewSecondaryLabel.text.isEmpty()) {
                textViewMainLabel.post(GenericCardRunnable(this@ViewHolderGenericCard, 6))
            } else {
                textViewMainLabel.post(GenericCardRunnable(this@ViewHolderGenericCard, 7))
            }


        } else if (data is SectionViewModel) {

            // Section headers cannot be swiped in any direction.
            this@ViewHolderGenericCard.isSwippable = false
            this@ViewHolderGenericCard.isSwippableRight = false
            this@ViewHolderGenericCard.isSwippableLeft = false

            // Banner styling runs first; the title colour and background colour from the model
            // then replace what it set.
            UiThemeManager.applyTextBanner(textViewHeaderFooter)
            textViewHeaderFooter.visibility = View.VISIBLE
            textViewHeaderFooter.text = data.title
            textViewHeaderFooter.setTextColor(data.titleColor)

            textViewHeaderFooter.setBackgroundColor(data.backgroundColor)
            // This replaces the container background that item rows rebuild from
            // containerBackgroundState.
            row_generic_container_container.setBackgroundColor(data.backgroundColor)

            // Hiding the card body leaves only the header text visible in a section row.
            row_generic_container.visibility = View.GONE
        }

        // Queued for every bind; fitSecondaryLabelWidth itself returns without effect unless the
        // secondary label is visible and has text.
        textViewSecondaryLabel.post(GenericCardRunnable(this@ViewHolderGenericCard, 8))

    }

    /**
     * defin un listener sur les onglets généric dont un champ a été déclaré comme image
     */
    class GenericCardClickListener(private val listener: GenericListClickListener?, private val card: ViewHolderGenericCard, private val data: GenericTypeOfView, private val genericCardType: Int) : View.OnClickListener {

        /**
         * Type 1 goes to the right image, 2 to the top-right image, and every other value (bind
         * uses 0) to the left image. Each handler uses listener!!, so a tap throws when no
         * listener was given to bind.
         */
        override fun onClick(v: View) {
            when (genericCardType) {
                1 -> onRightImageClick(listener, card, data, v)
                2 -> onRightTopImageClick(listener, card, data, v)
                else -> onLeftImageClick(listener, card, data, v)
            }
        }
    }


    /**
     * Ajustements de mise en page différés, choisis selon l'index donné
     */
    class GenericCardRunnable (private val card: ViewHolderGenericCard, private val positionInTheList : Int) : Runnable {
        /**
         * Dispatch table for the deferred layout steps; an index outside 0–9 does nothing. Codes
         * 2, 3 and 5 only decide whether to queue 9, 1 or 0 respectively.
         */
        override fun run() {
            when (positionInTheList) {
                0 -> {
                    fitMainLabelBesideTopRightImage(card)
                }
                1 -> {
                    fitMainLabelBesideRightTopLabel(card)
                }
                2 -> {
                    scheduleRightImageOverlapCheck(card)
                }
                3 -> {
                    scheduleRightTopLabelOverlapCheck(card)
                }
                4 -> {
                    limitBottomFirstElementWidth(card)
                }
                5 -> {
                    scheduleTopRightImageOverlapCheck(card)
                }
                6 -> {
                    hideSecondaryLabelAndWrapMain(card)
                }
                7 -> {
                    restoreSingleLineMainLabel(card)
                }
                8 -> {
                    fitSecondaryLabelWidth(card)
                }
                9 -> {
                    fitMainLabelBesideRightImage(card)
                }
            }
        }
    }

    companion object {

        /**
         * Undoes hideSecondaryLabelAndWrapMain for a row that has secondary text.
         */
        @JvmStatic fun restoreSingleLineMainLabel(card: ViewHolderGenericCard) {
            card.textViewMainLabel.setMaxLines(1)
            card.textViewMainLabel.isSingleLine = true
            card.textViewSecondaryLabel.visibility = View.VISIBLE
        }

        /**
         * On overlap, the main label gets the width left over once the top-right image and the
         * left image container, with their start and end margins, are taken from the container.
         * For example, 1080 − 72 − (16 + 16) − 150 − (24 + 24) = 778 px. setWidth fixes the width
         * until the next bind restores min and max.
         */
        @JvmStatic fun fitMainLabelBesideTopRightImage(card: ViewHolderGenericCard) {
            if (ViewHelper.isViewOverlapping(card.textViewMainLabel, card.iv_top_right_image)) {
                val rightImageParams = card.iv_top_right_image.layoutParams as ConstraintLayout.LayoutParams
                val params = card.cl_container_left_image.layoutParams as ConstraintLayout.LayoutParams
                card.textViewMainLabel.width =
                    card.row_generic_container_container.width - card.iv_top_right_image.width - rightImageParams.marginEnd - rightImageParams.marginStart - card.cl_container_left_image.width - params.marginStart - params.marginEnd
            }
        }

        /**
         * Same calculation as fitMainLabelBesideTopRightImage, with the right image in place of
         * the top-right image; reached through code 9.
         */
        @JvmStatic fun fitMainLabelBesideRightImage(card: ViewHolderGenericCard) {
            if (ViewHelper.isViewOverlapping(card.textViewMainLabel, card.imageViewRightImage)) {
                val rightImageParams = card.imageViewRightImage.layoutParams as ConstraintLayout.LayoutParams
                val params = card.cl_container_left_image.layoutParams as ConstraintLayout.LayoutParams
                card.textViewMainLabel.width =
                    card.row_generic_container_container.width - card.imageViewRightImage.width - rightImageParams.marginEnd - rightImageParams.marginStart - card.cl_container_left_image.width - params.marginStart - params.marginEnd
            }
        }

        /**
         * On overlap, the main label gets the secondary label's width minus the right top label's.
         * For example, 600 − 120 = 480 px.
         */
        @JvmStatic fun fitMainLabelBesideRightTopLabel(card: ViewHolderGenericCard) {
            if (ViewHelper.isViewOverlapping(card.textViewMainLabel, card.textViewRightTopLabel)) {
                card.textViewMainLabel.width =
                    card.textViewSecondaryLabel.width - card.textViewRightTopLabel.width
            }
        }

        /**
         * Only a secondary label that is visible and has text is checked against the top-right
         * image.
         */
        @JvmStatic fun fitSecondaryLabelWidth(card: ViewHolderGenericCard) {
            if (card.textViewSecondaryLabel.text != null && card.textViewSecondaryLabel.text.isNotEmpty() && card.textViewSecondaryLabel.visibility != View.GONE) {
                if (ViewHelper.isViewOverlapping(card.textViewSecondaryLabel, card.iv_top_right_image)) {
                    // The set is cloned from the card's current constraints and applied back onto
                    // the same layout.
                    val set = ConstraintSet()
                    set.clone(card.row_generic_container)
                    // set.e(): an obfuscated ConstraintSet call; nothing around it tells what it did
                    set.applyTo(card.row_generic_container)

                    // Same remaining-width formula as fitMainLabelBesideTopRightImage, set this
                    // time on the secondary label.
                    val rightImageParams = card.iv_top_right_image.layoutParams as ConstraintLayout.LayoutParams
                    val params = card.cl_container_left_image.layoutParams as ConstraintLayout.LayoutParams
                    val w = card.row_generic_container_container.width - card.iv_top_right_image.width - rightImageParams.marginEnd - rightImageParams.marginStart - card.cl_container_left_image.width - params.marginStart - params.marginEnd
                    card.textViewSecondaryLabel.width = w
                }
            }
        }

        /**
         * With nothing on the right, the first chip keeps its full width.
         */
        @JvmStatic fun limitBottomFirstElementWidth(card: ViewHolderGenericCard) {
            if (card.tv_bottom_element_second.text.isEmpty()) {
                return  //On prend en compte si a droite on a rien
            }
            // Limiter la largeur à la moitié de la vue
            val middleWidth = card.row_generic_container.width / 2 - ImageManager.dpToPx(card.tv_bottom_element_first.context, 15)
            if (card.tv_bottom_element_first.width > middleWidth) {
                card.tv_bottom_element_first.width = middleWidth
            }
        }

        /**
         * Called only from the async Bitmap reply, after its request-id check.
         */
        private fun showTopSmallImage(card: ViewHolderGenericCard, image: Bitmap) {
            showOrHide(card.topSmallImageView, true)
            card.topSmallImageView.setImageBitmap(image)
        }

        /**
         * tv_main_label_bis is a label that has to be drawn in full, so the main label is narrowed
         * only when it is empty. The fit is posted on the right image view, which runs it in a
         * later queue turn than this check.
         */
        @JvmStatic fun scheduleRightImageOverlapCheck(card: ViewHolderGenericCard) {
            if (card.tv_main_label_bis.text == null || card.tv_main_label_bis.text.isEmpty()) {
                card.imageViewRightImage.post(GenericCardRunnable(card, 9))
            }
        }

        /**
         * Same gate as scheduleRightImageOverlapCheck, leading to code 1 on the right top label.
         */
        @JvmStatic fun scheduleRightTopLabelOverlapCheck(card: ViewHolderGenericCard) {
            if (card.tv_main_label_bis.text == null || card.tv_main_label_bis.text.isEmpty()) {
                card.textViewRightTopLabel.post(GenericCardRunnable(card, 1))
            }
        }

        /**
         * Same gate, leading to code 0 on the top-right image; used by the third-part layout,
         * where mainLabelBis may fill tv_main_label_bis.
         */
        @JvmStatic fun scheduleTopRightImageOverlapCheck(card: ViewHolderGenericCard) {
            if (card.tv_main_label_bis.text == null || card.tv_main_label_bis.text.isEmpty()) {
                card.iv_top_right_image.post(GenericCardRunnable(card, 0))
            }
        }

        /**
         * Reached through code 6 when the secondary label has no text, so the main label uses its
         * space for up to two lines.
         */
        @JvmStatic fun hideSecondaryLabelAndWrapMain(card: ViewHolderGenericCard) {
            card.textViewSecondaryLabel.visibility = View.GONE
            card.textViewMainLabel.isSingleLine = false
            card.textViewMainLabel.maxLines = 2
        }

        //Listener
        @JvmStatic fun onRightImageClick(
            listener: GenericListClickListener?,
            card: ViewHolderGenericCard,
            data: GenericTypeOfView,
            view: View
        ) {
            // adapterPosition is RecyclerView.NO_POSITION (-1) if the holder is no longer bound
            // when the tap arrives; the action string from the right image goes along with it.
            listener!!.imageClick(card.adapterPosition, (data as RightImageViewSecondaryLabelModel).rightImage!!.action)
        }

        @JvmStatic fun onRightTopImageClick(
            listener: GenericListClickListener?,
            card: ViewHolderGenericCard,
            data: GenericTypeOfView,
            view: View
        ) {
            // data must be a ThirdPartViewSecondaryLabelModel with a non-null rightTopImage, which
            // holds because only that branch assigns type 2.
            listener!!.imageClick(card.adapterPosition, (data as ThirdPartViewSecondaryLabelModel).rightTopImage!!.action)
        }

        @JvmStatic fun onLeftImageClick(
            listener: GenericListClickListener?,
            card: ViewHolderGenericCard,
            data: GenericTypeOfView,
            view: View
        ) {
            // Used for type 0, which every item row assigns; every item row is a
            // SecondaryLabelModel with a non-null image, which bind already required.
            listener!!.imageClick(card.adapterPosition, (data as SecondaryLabelModel).image!!.action)
        }
    }

}
