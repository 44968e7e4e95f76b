/*
 * Binds a MultiSecondaryModel row into a list cell that shows a label with its unit, a main value,
 * a measure date, an optional progression value and icon, an action icon and an optional objective
 * badge. The constructor attaches the adapter's click and long-click listeners to the whole item
 * view. bind then looks up each child view by id on every call and sets text, visibility, images
 * and layout constraints from the model. Colour overrides come last, in the order left, right,
 * then top-right, so a later colour replaces an earlier one on the views they share. A tap on the
 * action icon goes through bindImageClick, which passes the holder's adapter position and the
 * icon's action string to the list listener.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.GenericListClickListener
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.GenericTypeOfView
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.MultiSecondaryModel

import timber.log.Timber

import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * Holder for a constants-overview row that is laid out without a card; it also serves as the
 * adapter's binder for GenericTypeOfView items.
 */
open class ViewHolderMultiSecondaryLabelNotCard(view: View, onItemClickListener: View.OnClickListener, onLongClickListener: View.OnLongClickListener) : RecyclerViewHolder(view), RecyclerViewAdapterGeneric.Binder<GenericTypeOfView> {

    /**
     * View of the cell of the list
     */
    var view: View


    init {
        // Stores the holder in the item view's tag, so code that only has the view can get back to
        // this holder.
        itemView.tag = this
        itemView.setOnClickListener(onItemClickListener)
        itemView.setOnLongClickListener(onLongClickListener)
        // Root used for every findViewById lookup in bind.
        this.view = view
    }

    @SuppressLint("SetTextI18n")
    override fun bind(data: GenericTypeOfView, listener: GenericListClickListener?) {
        // Any other GenericTypeOfView is ignored, and the cell keeps whatever it showed before.
        if (data is MultiSecondaryModel) {

            // This row accepts no swipe gesture in any direction.
            isSwippable = false
            isSwippableRight = false
            isSwippableLeft = false

            val  clHeader =  view!!.findViewById<ConstraintLayout>(R.id.cl_row_container_constants_overview)
            // Gives the row container the constants card background, tinted with the theme's white
            // colour.
            UiThemeManager.applyColoredDrawable(clHeader, ContextCompat.getDrawable(itemView.context, R.drawable.background_card_view_constants), ColorManager.getColor(itemView.context, ColorManager.COLORS.whiteColor))
            UiThemeManager.applyMainTextColorText(view!!.findViewById<TextView>(R.id.tv_overview_type_data))
            UiThemeManager.applyMainTextColorText(view!!.findViewById<TextView>(R.id.tv_overview_actual_data_value))

            // Label
            view!!.findViewById<TextView>(R.id.tv_overview_type_data).text = data.mainLabel
            // secondRightLabel is shown as the unit next to the main label.
            view!!.findViewById<TextView>(R.id.tv_overview_unit_data).text = data.secondRightLabel

            // Value
            view!!.findViewById<TextView>(R.id.tv_overview_actual_data_value).text = data.firstLeftLabel

            // DateTime
            if (data.mainLabelImage != null) {
                // Today and yesterday are taken from the current offset date-time, and
                // mainLabelImage must be an OffsetDateTime or the cast throws. A measure from the
                // day before now gets the "yesterday" string; older dates use day/month/year
                // without zero padding, so the 5th of the third month reads "le 5/3/" followed by
                // the year.
                val currentTime: LocalDate = OffsetDateTime.now().toLocalDate()
                val yesterday: LocalDate = currentTime.minusDays(1)
                val datetime: LocalDate = (data.mainLabelImage as OffsetDateTime).toLocalDate()
                if (datetime == currentTime) {view!!.findViewById<TextView>(R.id.date_first_measure).text = view!!.context.getString(R.string.constante_date_healthdata_today)}
                else if(datetime == yesterday) {view!!.findViewById<TextView>(R.id.date_first_measure).text = view!!.context.getString(R.string.constante_date_healthdata_yesterday)}
                else {view!!.findViewById<TextView>(R.id.date_first_measure).text = "le " + datetime.dayOfMonth + "/" + datetime.monthValue + "/" + datetime.year}
            }

            // Progression
            if (data.rightLabelImage == null) {
                // With no progression image, the icon is hidden and the value's end edge is pinned
                // to the start of the progression text.
                view!!.findViewById<ImageView>(R.id.iv_overview_icon_progression).visibility = View.GONE

                val  constraintSet =  ConstraintSet()
                constraintSet.clone(clHeader)
                // Clones the container's current constraints, changes only the value's END link,
                // and writes them back, leaving the other constraints untouched.
                constraintSet.connect(mc.gouv.monacosante.patient.R.id.tv_overview_actual_data_value, ConstraintSet.END, mc.gouv.monacosante.patient.R.id.tv_overview_value_progression, ConstraintSet.START, 0)
                constraintSet.applyTo(clHeader)
            }
            else {
                val ivRightImage = (view!!.findViewById<ImageView>(R.id.iv_overview_icon_progression))
                ivRightImage.visibility = View.VISIBLE
                // Clears any padding on the progression text while the icon is shown.
                view!!.findViewById<TextView>(R.id.tv_overview_value_progression).setPadding(0, 0, 0, 0)
                // The image may come as a Bitmap, a Drawable or a drawable resource name; any
                // other type leaves the icon's previous image in place.
                when (data.rightLabelImage) {
                    is Bitmap -> ivRightImage.setImageBitmap(data.rightLabelImage as Bitmap)
                    is Drawable -> ivRightImage.setImageDrawable(data.rightLabelImage as Drawable)
                    is String -> {
                        val resId = RecyclerViewAdapterGeneric.getResId(data.rightLabelImage.toString(), R.drawable::class.java)
                        // A drawable is loaded only for a positive id, so a name that gives no
                        // positive id leaves the icon unchanged.
                        if (resId > 0) ivRightImage.setImageDrawable(ContextCompat.getDrawable(itemView.context, resId))
                    }
                }
            }

            // This check runs after the image block and overrides the icon's visibility. A
            // non-empty firstRightLabel shows the icon even when rightLabelImage is null, and an
            // empty label hides it even when an image was just set.
            if (!data.firstRightLabel.isNullOrEmpty()) {
                view!!.findViewById<TextView>(R.id.tv_overview_value_progression).text = data.firstRightLabel
                view!!.findViewById<TextView>(mc.gouv.monacosante.patient.R.id.tv_overview_value_progression).visibility = View.VISIBLE
                view!!.findViewById<ImageView>(mc.gouv.monacosante.patient.R.id.iv_overview_icon_progression).visibility = View.VISIBLE
                view!!.findViewById<TextView>(mc.gouv.monacosante.patient.R.id.tv_progression_libelle).visibility = View.VISIBLE
            }
            else {
                view!!.findViewById<TextView>(mc.gouv.monacosante.patient.R.id.tv_overview_value_progression).visibility = View.GONE
                view!!.findViewById<ImageView>(mc.gouv.monacosante.patient.R.id.iv_overview_icon_progression).visibility = View.GONE
                view!!.findViewById<TextView>(mc.gouv.monacosante.patient.R.id.tv_progression_libelle).visibility = View.GONE
                val  clHeader =  view!!.findViewById<ConstraintLayout>(R.id.cl_row_container_constants_overview)
                val  constraintSet =  ConstraintSet()
                constraintSet.clone(clHeader)
                // Pins the value's end edge to the action icon's end edge, replacing the link set
                // above when both branches that change it have run.
                constraintSet.connect(mc.gouv.monacosante.patient.R.id.tv_overview_actual_data_value, ConstraintSet.END, mc.gouv.monacosante.patient.R.id.iv_overview_add_data, ConstraintSet.END, 0)
                constraintSet.applyTo(clHeader)
            }

            // Right Image / Add data /
            val rightIcon = data.rightImage!!

            // A click handler is set only when the icon has an action. The tap then dereferences
            // listener with !!, so a null listener fails at click time, not at bind time.
            if (rightIcon.action.isNotEmpty()) view!!.findViewById<ImageView>(R.id.iv_overview_add_data).setOnClickListener {
                bindImageClick(listener!!, this, data, it)
            } else {
                // Clears the handler so a recycled cell cannot fire the previous row's action.
                view!!.findViewById<ImageView>(R.id.iv_overview_add_data).setOnClickListener(null)
                view!!.findViewById<ImageView>(R.id.iv_overview_add_data).isClickable = false
            }

            // An Enum_Hide_Show_list_part source only toggles visibility and keeps the current
            // image. Any other non-null source shows the icon and sets its image. A null source
            // leaves both unchanged.
            if (rightIcon.source !=null && rightIcon.source is Enum_Hide_Show_list_part)
            {
                if (rightIcon.source == Enum_Hide_Show_list_part.GONE) view!!.findViewById<ImageView>(R.id.iv_overview_add_data).visibility = View.GONE
                else view!!.findViewById<ImageView>(R.id.iv_overview_add_data).visibility =  View.VISIBLE
            }
            else if(rightIcon.source != null) {
                val ivImage = (view!!.findViewById<ImageView>(R.id.iv_overview_add_data))
                ivImage.visibility = View.VISIBLE
                when (rightIcon.source) {
                    is Bitmap -> ivImage.setImageBitmap(rightIcon.source as Bitmap)
                    is Drawable -> ivImage.setImageDrawable(rightIcon.source as Drawable)
                    is String -> {
                        val resId = RecyclerViewAdapterGeneric.getResId(rightIcon.source.toString(), R.drawable::class.java)
                        if (resId > 0) ivImage.setImageDrawable(ContextCompat.getDrawable(itemView.context, resId))
                    }
                }
            }

            // A non-empty objective text shows the badge container and the two lines beside it,
            // and an empty one hides all three.
            if (!data.objectiveLabel.isNullOrEmpty()){
                try {
                    view!!.findViewById<TextView>(mc.gouv.monacosante.patient.R.id.tv_objectiv).text = data.objectiveLabel
                    view!!.findViewById<ConstraintLayout>(mc.gouv.monacosante.patient.R.id.container_objectiv).visibility = View.VISIBLE
                    view!!.findViewById<View>(R.id.left_line_objectiv).visibility = View.VISIBLE
                    view!!.findViewById<View>(R.id.right_line_objectiv).visibility = View.VISIBLE
                }
                catch(e: Exception)
                {
                    // A failure here is logged and the rest of bind continues.
                    Timber.e(e)
                }
            }else{
                view!!.findViewById<ConstraintLayout>(mc.gouv.monacosante.patient.R.id.container_objectiv).visibility = View.GONE
                view!!.findViewById<View>(R.id.left_line_objectiv).visibility = View.GONE
                view!!.findViewById<View>(R.id.right_line_objectiv).visibility = View.GONE
            }

            // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB". An unparsable
            // value throws, the exception is logged, and the text colours stay as they were.
            if (!data.leftLabelColor.isNullOrEmpty()){
                try {
                    val color = Color.parseColor(data.leftLabelColor)
                    view!!.findViewById<TextView>(R.id.tv_overview_type_data).setTextColor(color)
                    view!!.findViewById<TextView>(R.id.tv_overview_unit_data).setTextColor(color)
                }
                catch(e: Exception)
                {
                    Timber.e(e)
                }
            }

            // Runs after the left colour, so a valid right colour replaces it on the label and the
            // unit, and also tints the action icon.
            if (!data.rightLabelColor.isNullOrEmpty()){
                try {
                    val color = Color.parseColor(data.rightLabelColor)
                    view!!.findViewById<ImageView>(R.id.iv_overview_add_data).setColorFilter(color)
                    view!!.findViewById<TextView>(R.id.tv_overview_type_data).setTextColor(color)
                    view!!.findViewById<TextView>(R.id.tv_overview_unit_data).setTextColor(color)
                }
                catch(e: Exception)
                {
                    Timber.d(e)
                }
            }

            if (!data.topRightLabelColor.isNullOrEmpty()){
                try {
                    val color = Color.parseColor(data.topRightLabelColor)

                    view!!.findViewById<View>(R.id.left_line_objectiv).setBackgroundColor(color)
                    view!!.findViewById<View>(R.id.right_line_objectiv).setBackgroundColor(color)

                    // mutate() gives this row its own drawable state, so the SRC_IN tint does not
                    // spread to other users of the same drawable resource.
                    val drawable = ContextCompat.getDrawable(view!!.context, R.drawable.round_btn_default)!!.mutate()
                    drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                    view!!.findViewById<ConstraintLayout>(mc.gouv.monacosante.patient.R.id.container_objectiv).background = drawable

                    // The top-right colour also recolours the main value, the progression text and
                    // the progression icon.
                    view!!.findViewById<TextView>(R.id.tv_overview_actual_data_value).setTextColor(color)
                    view!!.findViewById<TextView>(R.id.tv_overview_value_progression).setTextColor(color)
                    view!!.findViewById<ImageView>(R.id.iv_overview_icon_progression).setColorFilter(color)
                }
                catch(e: Exception)
                {
                    Timber.d(e)
                }
            }
        }
    }

    /**
     * Holds the click dispatch shared by every instance, so the lambdas set in bind capture only
     * the holder and the data.
     */
    companion object {
        /** Dispatch click to the parent */
        private fun bindImageClick(
            listener: GenericListClickListener,
            vh: ViewHolderMultiSecondaryLabelNotCard,
            items: GenericTypeOfView,
            view: View,
        ) {
            // The position is read when the tap happens, not when bind runs, so the listener gets
            // the holder's position at that moment.
            val adapterPosition = vh.adapterPosition
            // The cast holds because the handler is attached only inside the MultiSecondaryModel
            // branch of bind.
            val rightIcon = (items as MultiSecondaryModel).rightImage!!
            listener.imageClick(adapterPosition, rightIcon.action)
        }
    }
}
