/*
 * Renders one line of dates and hours for the opening-dates card, with both labels in the main
 * text color. Callers set the two strings and may make the dates label bold. Theming runs in init
 * and again in onFinishInflate, which Android calls only when the view is inflated from XML.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiThemeManager

class OdsRecordOpeningDatesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.ods_record_openning_dates_view, this)
        initView()
        initListener()
    }

    private fun initView() {
        UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.text_view_dates_labels))
        UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.text_view_hours_labels))
    }

    fun initListener() {}

    override fun onFinishInflate() {
        super.onFinishInflate()
        // After XML inflation this reapplies the same main text color, giving the same result as
        // the call in init.
        initView()
        initListener()
    }

    fun setDatesView(dates: String) {
        findViewById<TextView>(R.id.text_view_dates_labels).text = dates
    }

    fun setDatesViewBold(flag : Boolean){
        // Passing false resets the typeface, so the text goes back to normal weight on
        // this view.
        findViewById<TextView>(R.id.text_view_dates_labels).setTypeface(null, if (flag) Typeface.BOLD else Typeface.NORMAL)
    }

    fun setHoursView(hours: String) {
        findViewById<TextView>(R.id.text_view_hours_labels).text = hours
    }

}
