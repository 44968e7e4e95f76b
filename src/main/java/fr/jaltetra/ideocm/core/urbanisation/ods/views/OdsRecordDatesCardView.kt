/*
 * Builds a titled card listing opening dates. Construction inflates the dates layout and tints the
 * title in the third text color. Callers then set the title and icon and pass in prebuilt
 * OdsRecordOpeningDatesView rows, which are appended to the inner container on the UI thread.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager

class OdsRecordDatesCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.ods_record_dates_view, this)
        initView()
        initListener()
    }
    private fun initListener() {

    }
    private fun initView() {
        UiThemeManager.applyThirdTextColorText(findViewById<TextView>(R.id.textview_dates))
    }

    /**
     * The context must be a MainActivity or the cast throws. Rows are only appended, never
     * cleared, so a second call adds to the rows already shown. A row that already has a parent
     * cannot be added again.
     */
    fun initDataAndView(cardList: List<OdsRecordOpeningDatesView>) {
        (context as MainActivity).runOnUiThread {
            for (card in cardList) {
                findViewById<LinearLayout>(R.id.container_dates).addView(card)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /**
     * The icon is drawn in the same third text color as the title.
     */
    fun setIcon(iconValue: String) {
        findViewById<ImageView>(R.id.image_dates).setImageDrawable(
        IconManager.generateIconWithColorValue(context, iconValue, ColorManager.getColor(context,ColorManager.COLORS.textThirdColor))
        )
    }

    fun setTitle(text: String) {
        findViewById<TextView>(R.id.textview_dates).text = text
    }
}
