/*
 * Binds a PatientRelativeContactModel into a reusable list row that shows a main label, an
 * optional secondary label, a link description, two chip-styled bottom elements and an optional
 * top-right image. The constructor looks up the row's child views once and wires the row's click
 * and long-click listeners. Because one holder is rebound to different items, bind first resets
 * the theme colours and the bottom texts, then applies the model. Clicks on the top-right image go
 * through dispatchImageClick to the GenericListClickListener passed to bind. For rows with an
 * image, a posted call to adjustBottomFirstWidth caps the first bottom element's width once layout
 * has run.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.GenericListClickListener
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.GenericTypeOfView
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.PatientRelativeContactModel

import mc.gouv.monacosante.patient.R.id as PatientViewIds

import timber.log.Timber

/**
 * Open, so subclasses can reuse this binding. onItemClickListener and onFieldActionListener are
 * kept as properties, while onLongClickListener is only used in init.
 */
public open class ViewHolderPatientRelativeContact(
    view: View,
    val onItemClickListener: View.OnClickListener,
    onLongClickListener:  View.OnLongClickListener,
    val onFieldActionListener: ListManager.FieldActionListener?
) : RecyclerViewHolder(view), RecyclerViewAdapterGeneric.Binder<GenericTypeOfView> {

    /**
     * Same view as itemView; bind and adjustBottomFirstWidth search it for child views by id.
     */
    var view: View

    /**
     * These child views are cached in init. Each non-null cast throws if the layout lacks the id
     * or holds another widget type, so the row layout must provide all six.
     */
    private var cl_bottom_element_first : ConstraintLayout
    private var tv_bottom_element_first : TextView
    private var cl_bottom_element_second : ConstraintLayout
    private var tv_bottom_element_second : TextView
    private var tv_secondary_label : TextView
    private var iv_top_right_image: ImageView

    init {
        // Stores the holder on the row view so that code holding only the view can get back to it.
        itemView.setTag(this)
        itemView.setOnClickListener(onItemClickListener)
        itemView.setOnLongClickListener(onLongClickListener)
        this.view = view
        tv_bottom_element_first = view.findViewById<View>(R.id.tv_bottom_element_first) as TextView
        tv_bottom_element_second = view.findViewById<View>(R.id.tv_bottom_element_second) as TextView
        cl_bottom_element_first = view.findViewById<View>(R.id.cl_bottom_element_first) as ConstraintLayout
        cl_bottom_element_second = view.findViewById<View>(R.id.cl_bottom_element_second) as ConstraintLayout
        // This id comes from the patient module's R class, unlike the other ids.
        tv_secondary_label = view.findViewById<View>(PatientViewIds.tv_secondary_label) as TextView
        iv_top_right_image = view.findViewById<View>(R.id.iv_top_right_image) as ImageView
    }

    override fun bind(data: GenericTypeOfView, listener: GenericListClickListener?) {
        // Theme colours are reapplied on every bind before the model is checked, so they are set
        // even when data is not a PatientRelativeContactModel.
        UiThemeManager.applySecondaryColorText(tv_bottom_element_first)
        UiThemeManager.applySecondaryColorText(tv_bottom_element_second)
        UiThemeManager.applySecondaryColorText(view.findViewById<TextView>(R.id.tv_secondary_label))
        UiThemeManager.applyColoredDrawable(cl_bottom_element_first,
            ContextCompat.getDrawable(itemView.context, R.drawable.background_bottom_element),
            ColorManager.getColor(itemView.context, ColorManager.COLORS.chipBackgroundColor))
        UiThemeManager.applyColoredDrawable(cl_bottom_element_second,
            ContextCompat.getDrawable(itemView.context, R.drawable.background_bottom_element),
            ColorManager.getColor(itemView.context, ColorManager.COLORS.chipBackgroundColor))
        view.findViewById<ConstraintLayout>(R.id.cl_row_generic_container).setBackgroundColor(ColorManager.getColor(itemView.context, ColorManager.COLORS.whiteColor))
        // Clearing the bottom texts first keeps a recycled row from showing the previous item's
        // values if the cast below yields null.
        tv_bottom_element_first.text = null
        tv_bottom_element_second.text = null
        // Safe cast: any other GenericTypeOfView yields null, and the rest of the binding is
        // skipped.
        val localModel = data as? PatientRelativeContactModel
        localModel?.let { patientRelativeContactModel ->
            view?.let { view ->
                view.findViewById<TextView>(R.id.tv_main_label).text = patientRelativeContactModel.mainLabel
                view.findViewById<TextView>(R.id.tv_link_description).text = patientRelativeContactModel.secondaryLabelColor


                // Without a mainLabelColor, the text falls back to textMainColor, so a colour from
                // an earlier item does not carry over. A given colour is converted with toInt
                // before being used as an ARGB value.
                patientRelativeContactModel.mainLabelColor?.let { color ->
                    view.findViewById<TextView>(R.id.tv_main_label).setTextColor(color.toInt())
                } ?: view.findViewById<TextView>(R.id.tv_main_label).setTextColor(
                    ColorManager.getColor(
                        view.context,
                        ColorManager.COLORS.textMainColor
                    )
                );

                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException for anything else, including an empty string. The error
                // is only logged, and binding continues.
                try {
                    val color = Color.parseColor(patientRelativeContactModel.secondaryLabelColor)
                    view.findViewById<TextView>(R.id.tv_secondary_label).setTextColor(color)
                } catch (ex: Exception) {
                    Timber.e(ex)
                }

                // Each visibility flag is whether the element's backing text is non-empty. For
                // example, bottomFirstElement = "" passes false for both the text and its chip
                // container.
                showOrHide(view.findViewById(R.id.tv_secondary_label), patientRelativeContactModel.secondaryLabel.isNotEmpty())
                showOrHide(view.findViewById(R.id.tv_link_description), patientRelativeContactModel.bottomLabel.isNotEmpty())
                showOrHide(tv_bottom_element_first, patientRelativeContactModel.bottomFirstElement.isNotEmpty())
                showOrHide(tv_bottom_element_second, patientRelativeContactModel.bottomSecondElement.isNotEmpty())
                showOrHide(cl_bottom_element_first, patientRelativeContactModel.bottomFirstElement.isNotEmpty())
                showOrHide(cl_bottom_element_second, patientRelativeContactModel.bottomSecondElement.isNotEmpty())
                showOrHide(tv_secondary_label, patientRelativeContactModel.secondaryLabel.isNotEmpty())
                if (patientRelativeContactModel.secondaryLabel.isNotEmpty()) {
                    tv_secondary_label!!.text = patientRelativeContactModel.secondaryLabel
                }

                // Both bottom texts are assigned even when empty, so hidden elements do not keep
                // old text.
                tv_bottom_element_first!!.text = patientRelativeContactModel.bottomFirstElement
                tv_bottom_element_second!!.text = patientRelativeContactModel.bottomSecondElement
                // Visibility depends only on source being non-null, whatever its type.
                showOrHide(iv_top_right_image, patientRelativeContactModel.rightTopImage?.source != null)

                if (patientRelativeContactModel.bottomLabel.isNotEmpty()) {
                    view.findViewById<TextView>(R.id.tv_link_description).text =
                        patientRelativeContactModel.bottomLabel
                }
                // Bottom colours are parsed only when non-empty, so an empty value skips the parse
                // and its logged exception.
                if (patientRelativeContactModel.bottomFirstElementColor.isNotEmpty()) {
                    try {
                        val color =
                            Color.parseColor(patientRelativeContactModel.bottomFirstElementColor)
                        tv_bottom_element_first!!.setTextColor(color)
                    } catch (ex: Exception) {
                        Timber.e(ex)
                    }
                }

                if (patientRelativeContactModel.bottomSecondElementColor.isNotEmpty()) {
                    try {
                        val color =
                            Color.parseColor(patientRelativeContactModel.bottomSecondElementColor)
                        tv_bottom_element_second!!.setTextColor(color)
                    } catch (ex: Exception) {
                        Timber.e(ex)
                    }

                }
                // Bitmap and Drawable sources are set directly. A String source is treated as a
                // drawable resource name and resolved through getResId. Any other source type
                // leaves the image view as it was.
                if (patientRelativeContactModel.rightTopImage?.source != null) {
                    if (patientRelativeContactModel.rightTopImage?.source is Bitmap) {
                        iv_top_right_image.setImageBitmap(patientRelativeContactModel.rightTopImage?.source as Bitmap)
                    } else if (patientRelativeContactModel.rightTopImage?.source is Drawable) {
                        iv_top_right_image.setImageDrawable(patientRelativeContactModel.rightTopImage?.source as Drawable)
                    } else if (patientRelativeContactModel.rightTopImage?.source is String) {
                        val resId = RecyclerViewAdapterGeneric.getResId(
                            patientRelativeContactModel.rightTopImage?.source.toString(),
                            R.drawable::class.java)
                        // Only a positive id is applied; otherwise the image is left unchanged.
                        if (resId > 0) {
                            iv_top_right_image.setImageDrawable(
                                ContextCompat.getDrawable(itemView.context, resId))
                        }
                    }

                    // True when action is null or an empty array; such images get no click
                    // handling. An array holding at least one id makes the image clickable.
                    var multiTargetListener = patientRelativeContactModel.rightTopImage?.action == null || patientRelativeContactModel.rightTopImage?.action?.isEmpty() == true
                    if (!multiTargetListener && patientRelativeContactModel.rightTopImage?.action != null) {
                        val actionIds = patientRelativeContactModel.rightTopImage?.action!!
                        // actionIds is captured at bind time, while the position is read only when
                        // the click happens.
                        iv_top_right_image.setOnClickListener { clickedView ->
                            dispatchImageClick(listener, this, actionIds, clickedView)
                        }
                    } else {
                        // A recycled row may still carry the handler set for a previous item, so
                        // both the listener and clickability are cleared.
                        iv_top_right_image.setOnClickListener(null)
                        iv_top_right_image.isClickable = false
                    }

                    // Posting defers the width check until after this bind returns, so widths are
                    // read after layout has had a chance to run. It is queued only for rows with a
                    // top-right image source.
                    tv_bottom_element_first?.post { adjustBottomFirstWidth(this) }
                }
            }
        }
    }

    companion object {
        /**
         * Forwards an image click as the holder's adapterPosition plus the action ids.
         * adapterPosition is RecyclerView.NO_POSITION (-1) when the item was removed or a layout
         * is pending. Nothing happens when listener is null.
         */
        internal fun dispatchImageClick(
            listener: GenericListClickListener?,
            contact: ViewHolderPatientRelativeContact,
            actionIds: Array<String>,
            view: View,
        ) {
            listener?.imageClick(
                contact.adapterPosition,
                actionIds
            )
        }

        // Keeps the first bottom element within half the row when a second element is shown.
        private fun adjustBottomFirstWidth(contact: ViewHolderPatientRelativeContact) {
            // Returns early when the second bottom text is empty, leaving the first element's
            // width as it is.
            if (contact.tv_bottom_element_second.text.isEmpty()) {
                return
            }
            val container =
                contact.view.findViewById<ConstraintLayout>(R.id.cl_row_generic_container)
            // Example: with a 1000 px container and dpToPx returning 45 for 15 dp, targetWidth is
            // 500 - 45 = 455. A first element measured at 600 px is set to 455, and one at 300 px
            // is left alone. Integer division drops odd pixels, so 1001 px also halves to 500.
            val targetWidth = (container.width / 2) - ImageManager.dpToPx(contact.tv_bottom_element_first.context, 15)
            if (contact.tv_bottom_element_first.width > targetWidth) {
                contact.tv_bottom_element_first.width = targetWidth
            }
        }
    }
}
