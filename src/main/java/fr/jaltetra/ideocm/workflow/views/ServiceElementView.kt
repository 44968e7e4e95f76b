/*
 * A row view for one service. It inflates its layout, tints the row background grey and colors the
 * title with mainColor. The title can be set as plain text or as a bold title followed by a
 * normal-weight subtitle. cardId is a non-null view of the nullable id field.
 */
package fr.jaltetra.ideocm.workflow.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager

class ServiceElementView : LinearLayout {

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        View.inflate(context, R.layout.service_element_enrollement, this)
        initView()
        initListener()
    }

    private fun initListener() {
    }

    private fun initView() {
        var color = ColorManager.getColor(
            context,
            ColorManager.COLORS.greyBackgroundColor
        )
        // SRC_IN recolors the background drawable's visible pixels with the grey while keeping its
        // shape and transparency.
        findViewById<LinearLayout>(R.id.service_item).background.setColorFilter(
            color, PorterDuff.Mode.SRC_IN
        )

        var titleColor = ColorManager.getColor(
            context,
            ColorManager.COLORS.mainColor
        )
        findViewById<TextView>(R.id.textView_service_title).setTextColor(titleColor)

    }

    fun setServiceName(text: String) {
        findViewById<TextView>(R.id.textView_service_title).text = text
    }

    fun setServiceName(title: String, subTitle: String?) {
        // Resets the typeface so that the span below is the only source of bold, and a subtitle
        // never comes out bold.
        findViewById<TextView>(R.id.textView_service_title).typeface = Typeface.DEFAULT

        // For example, title "Blood" with subtitle "test" gives "Blood test", and a null subtitle
        // gives just "Blood".
        var text = if (subTitle != null) "$title $subTitle" else title

        val spannable = SpannableStringBuilder(text)

        // The span covers indices 0 up to title.length, so only the title part is bold.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unstyled.
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, title.length,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        findViewById<TextView>(R.id.textView_service_title).text = spannable
    }

    /**
     * Reads and writes id. A null id reads back as an empty string, and setting a value stores it
     * in id.
     */
    var cardId: String
        get() { 
            if(id!=null){
                return id!!
            }
            return ""
        }
        set(value) { 
            id = value
        }

    var id: String? = null

    public override fun onFinishInflate() {
        super.onFinishInflate()

    }


}
