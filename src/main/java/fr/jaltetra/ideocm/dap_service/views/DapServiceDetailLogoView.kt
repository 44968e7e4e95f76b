/*
 * Renders a program's logo with an optional corner badge that reflects the program's state. The
 * init block inflates the logo row layout into this view. setLogo fills the image view from a
 * Base64 string or a placeholder. It then compares the state string with enum names and either
 * tints and shows the bottom-left triangle and its icon, or hides both. The triangle and its icon
 * are always made visible or gone together.
 */
package fr.jaltetra.ideocm.dap_service.views

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.dap_service.database.objects.DapProgramObject_Couchbase

class DapServiceDetailLogoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttributes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttributes) {


    // private *******************************************************************

    private fun initView() {
    }

    // fun *******************************************************************

    fun setLogo(base64Logo: String?, programState: String?) {
        // logo
        if (base64Logo != null) {
            // Base64.decode throws IllegalArgumentException on malformed input. decodeByteArray
            // returns null for bytes that are not a decodable image, and in that case the image
            // view is left without a bitmap.
            val imageBytes = Base64.decode(base64Logo, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            val programImage = this.findViewById<ImageView>(R.id.imageView_program_logo)
            programImage.setImageBitmap(bitmap)
        } else {
            // A null logo shows the 16:9 placeholder drawable instead.
            val programImage = this.findViewById<ImageView>(R.id.imageView_program_logo)
            programImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    this.resources,
                    R.drawable.place_holder_16_9,
                    null
                )
            )
        }
        // state
        if (programState == DapProgramObject_Couchbase.DapStateEnum.ACTIVE.name) {
            val checkColor = ColorManager.getColor(this.context, ColorManager.COLORS.checkColor)
            val colorOnPrimary = ColorManager.getColor(this.context, ColorManager.COLORS.mainButtonTextColor)

            val imageView_bottom_left_triangle = this.findViewById<ImageView>(
                R.id.imageView_bottom_left_triangle
            )
            // SRC_IN keeps the triangle's shape and replaces its pixels with the given color, so
            // the drawable's own color does not matter.
            imageView_bottom_left_triangle.setColorFilter(checkColor, PorterDuff.Mode.SRC_IN)
            val imageView_bottom_left_triangle_icon = this.findViewById<ImageView>(R.id.imageView_bottom_left_triangle_icon).apply {
                // Inside apply, this refers to the ImageView, so the outer view is named
                // explicitly for its context. The check icon is drawn in the main button text
                // color.
                setImageDrawable(IconManager.generateIconWithColorValue(this@DapServiceDetailLogoView.context, IconManager.IconCode.Check.code, colorOnPrimary))
            }
            // Both views are made visible explicitly, so a call that follows one which hid them
            // shows the badge again.
            imageView_bottom_left_triangle.visibility = View.VISIBLE
            imageView_bottom_left_triangle_icon.visibility = View.VISIBLE
        }
        else if (programState == DapProgramObject_Couchbase.DapStateEnum.CANCEL.name) {
            val errorColor = ColorManager.getColor(this.context, ColorManager.COLORS.errorColor)
            val colorOnPrimary = ColorManager.getColor(this.context, ColorManager.COLORS.mainButtonTextColor)

            val imageView_bottom_left_triangle = this.findViewById<ImageView>(
                R.id.imageView_bottom_left_triangle
            )
            // Same as the active badge, but with the error color and a cross-in-circle icon.
            imageView_bottom_left_triangle.setColorFilter(errorColor, PorterDuff.Mode.SRC_IN)
            val imageView_bottom_left_triangle_icon = this.findViewById<ImageView>(R.id.imageView_bottom_left_triangle_icon).apply {
                setImageDrawable(IconManager.generateIconWithColorValue(this@DapServiceDetailLogoView.context, IconManager.IconCode.CrossInPleinCircle.code, colorOnPrimary))
            }
            imageView_bottom_left_triangle.visibility = View.VISIBLE
            imageView_bottom_left_triangle_icon.visibility = View.VISIBLE
        }
        else if (programState == DapProgramObject_Couchbase.DapStateEnum.ELIGIBLE.name) {
            val imageView_bottom_left_triangle = this.findViewById<ImageView>(
                R.id.imageView_bottom_left_triangle
            )
            val imageView_bottom_left_triangle_icon = this.findViewById<ImageView>(R.id.imageView_bottom_left_triangle_icon)
            // Eligible and not-eligible states show no badge, and hiding both views clears any
            // badge left by an earlier active or cancelled call.
            imageView_bottom_left_triangle.visibility = View.GONE
            imageView_bottom_left_triangle_icon.visibility = View.GONE
        }
        else if (programState == DapProgramObject_Couchbase.DapStateEnum.NOTELIGIBLE.name) {
            val imageView_bottom_left_triangle = this.findViewById<ImageView>(
                R.id.imageView_bottom_left_triangle
            )
            val imageView_bottom_left_triangle_icon = this.findViewById<ImageView>(R.id.imageView_bottom_left_triangle_icon)
            imageView_bottom_left_triangle.visibility = View.GONE
            imageView_bottom_left_triangle_icon.visibility = View.GONE
        }
        else {
            val imageView_bottom_left_triangle = this.findViewById<ImageView>(
                R.id.imageView_bottom_left_triangle
            )
            val imageView_bottom_left_triangle_icon = this.findViewById<ImageView>(R.id.imageView_bottom_left_triangle_icon)
            // Null or any unrecognised state, such as a lowercase name, also hides the badge.
            imageView_bottom_left_triangle.visibility = View.GONE
            imageView_bottom_left_triangle_icon.visibility = View.GONE
        }
    }

    // init **********************************************************************

    init {
        View.inflate(
            context,
            R.layout.row_recycler_view_dap_service_detail_logo,
            this
        )
        initView()
    }

}
