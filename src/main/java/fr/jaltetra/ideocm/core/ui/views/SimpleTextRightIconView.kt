/*
 * Shows a text label with an icon and a divider, as a LinearLayout inflated from
 * row_simple_text_right_icon. The init block inflates the children, so every getter and setter can
 * find them with findViewById. The getters repeat that lookup on each access and keep no reference
 * to the views. Callers set the label text, an icon built from an icon code and a colour value,
 * separate click listeners for the icon and the label, and the label padding in dp.
 */
package fr.jaltetra.ideocm.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager

class SimpleTextRightIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    enum class LISTENER{

    }
    /******************************************************************************/
    // MARK: - Init
    /******************************************************************************/
    init {
        inflate(context, R.layout.row_simple_text_right_icon, this)
    }

    /******************************************************************************/
    // MARK: - Overridden Items
    /******************************************************************************/
    override fun onFinishInflate() {
        // initView and initListener are empty, so this override does nothing beyond calling the
        // parent.
        super.onFinishInflate()
        initView()
        initListener()
    }

    private fun initListener() {

    }

    private fun initView(){

    }

    /******************************************************************************/
    // MARK: - Getter & Setter
    /******************************************************************************/
    val iconImageView: ImageView get() = findViewById<ImageView>(R.id.imageView_icon)

    val dividerView: ImageView get() = findViewById<ImageView>(R.id.imageView_divider)
    val labelTextView: TextView get() = findViewById<TextView>(R.id.textView_label)
    /******************************************************************************/
    // MARK: - Open Fun
    /******************************************************************************/
    fun setHint(hint : String){
        findViewById<TextView>(R.id.textView_label).text = hint
    }

    fun setHintAndIcon(hint: String, iconCode: String, colorValue: Int){
        // The icon is replaced before the text; IconManager builds the drawable from iconCode and
        // colorValue.
        findViewById<ImageView>(R.id.imageView_icon).setImageDrawable(IconManager.generateIconWithColorValue(context, iconCode, colorValue))
        setHint(hint)
    }

    fun setOnIconClickListener(listener : OnClickListener){
        findViewById<ImageView>(R.id.imageView_icon).setOnClickListener(listener)
    }

    fun setOnTextClickListener(listener: OnClickListener){
        findViewById<TextView>(R.id.textView_label).setOnClickListener(listener)
    }

    /**
     * Both arguments are in dp and go through ImageManager.dpToPx. The horizontal value fills left
     * and right and the vertical value fills top and bottom, so setLabelPadding(8, 16) puts the 16
     * dp value on the sides and the 8 dp value above and below.
     */
    fun setLabelPadding(vertical : Int, horizontal : Int){
        val verticalPadding = ImageManager.dpToPx(findViewById<TextView>(R.id.textView_label).context, vertical)
        val horizontalPadding = ImageManager.dpToPx(findViewById<TextView>(R.id.textView_label).context, horizontal)
        findViewById<TextView>(R.id.textView_label).setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
    }
}
