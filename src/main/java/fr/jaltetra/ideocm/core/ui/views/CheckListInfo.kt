/*
 * Shows one labelled check line whose icon switches between a check and a cross. Both icons are
 * built once in the init block, with colours taken from ColorManager, before the layout is
 * inflated. initView then tints the container's background and styles the label. After that,
 * callers set the text with setLabel and pick an icon with updateIconState.
 */
package fr.jaltetra.ideocm.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable

class CheckListInfo @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    // listener
    enum class LISTENER { }

    /**
     * Cross icon coloured with the warning action colour; it is shown when updateIconState
     * receives false.
     */
    val iconWrong: FontIconDrawable

    val iconOk: FontIconDrawable

    init {

        //Generate icons
        iconWrong = IconManager.generateIconWithColorValue(
            context, IconManager.IconCode.CrossInPleinCircle.code,
            ColorManager.getColor(context, ColorManager.COLORS.warningActionColor)
        )

        // Check icon, built from the R.string.icon_check_on glyph and coloured with the check
        // colour.
        iconOk = IconManager.generateIconWithColorValue(
            context, context.getString(R.string.icon_check_on),
            ColorManager.getColor(context, ColorManager.COLORS.checkColor)
        )

        // layout
        inflate(context, R.layout.check_list_info, this)
        // This runs inside init, right after inflate, so the container and label are styled
        // whenever the view is constructed.
        initView()
    }

    private fun initListener() {
    }

    private fun initView() {
        UiThemeManager.applyColoredDrawable(
            findViewById(R.id.cl_container),
            ContextCompat.getDrawable(context, R.drawable.round_btn_disable),
            ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor)
        )
        // Only the label gets the main text colour; the icon view keeps whatever drawable it has.
        UiThemeManager.applyMainTextColorText(findViewById(R.id.tv_info_check))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initListener()
    }

    fun setLabel(text: String?) {
        findViewById<TextView>(R.id.tv_info_check).text = text
    }

    /**
     * This looks up the same label that setLabel writes to, so callers can style it directly.
     */
    val labelTextView: TextView
        get() = findViewById<TextView>(R.id.tv_info_check)

    fun getIconTextView(): ImageView {
        return findViewById<ImageView>(R.id.iv_icon)
    }

    /**
     * @param isOk : true si case coché sinon false
     * **/
    fun updateIconState(isOk: Boolean?) {
        // A null isOk matches neither branch, so the current drawable stays; for example, null
        // after true still shows the check icon.
        if (isOk == true) findViewById<ImageView>(R.id.iv_icon).setImageDrawable(iconOk)
        else if (isOk == false) findViewById<ImageView>(R.id.iv_icon)
            .setImageDrawable(iconWrong)
    }
}
