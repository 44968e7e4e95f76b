/*
 * Inflates the enrollment summary card layout into this LinearLayout and colours its title,
 * description and icon with the configured main button text colour. Construction runs inflation
 * first, then initView, so the synthetic view references resolve to the inflated children. After
 * that, the public setters change the texts, colours, image and icon click listener.
 */
package fr.jaltetra.ideocm.workflow.views

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.ColorInt

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager

import kotlinx.android.synthetic.main.card_summary_card_enrollment.view.*

class SummaryCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
):  LinearLayout(context,attrs,defStyle) {

    init {
        inflate(context,R.layout.card_summary_card_enrollment,this)
        initView()
        initListener()
    }

    private fun initListener() {
    }

    private fun initView() {
        context.apply {
            // One colour is applied to both texts and the icon, so they match by default; the
            // colour setters below override only the texts, never the icon.
            val textColor = ColorManager.getColor(this,ColorManager.COLORS.mainButtonTextColor)
            textView_title.setTextColor(textColor)
            textView_description.setTextColor(textColor)

            imageView_icon.apply {
                // The icon drawable is generated from a glyph code in the same text colour, at
                // MODIFY_ICON_SIZE.
                setImageDrawable(
                    IconManager.generateIconWithColorValue(
                        context,
                        "e955",
                        textColor,
                        MODIFY_ICON_SIZE))
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    // Targets imageView, a different view from imageView_icon, so the generated icon is not
    // replaced.
    fun setImage(image: Bitmap){
        imageView.apply {
            setImageBitmap(image)
        }
    }

    fun setTitle(text:String){
        textView_title.apply {
            this.text = text
        }
    }

    fun setTitleColor(@ColorInt color: Int){
        textView_title.apply {
            setTextColor(color)
        }
    }

    fun setDescription(text:String){
        textView_description.apply {
            this.text = text
        }
    }

    fun setDescriptionColor(@ColorInt color: Int){
        textView_description.apply {
            setTextColor(color)
        }
    }

    // Only the icon view receives the listener; taps elsewhere on the card are not wired.
    fun setOnIconClickListener(listener: View.OnClickListener){
        imageView_icon.apply {
            setOnClickListener(listener)
        }
    }

    companion object{
        const val MODIFY_ICON_SIZE = 35
    }
}
