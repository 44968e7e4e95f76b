/*
 * Compound view for the detail title row. Construction inflates the layout and styles the title,
 * and callers then fill it through setTitle and setCancelDate. Each setCancelDate call sets the
 * cancel line's visibility, so the same view can be rebound from a dated item to an undated one
 * and back.
 */
package fr.jaltetra.ideocm.dap_service.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.utils.DateUtil

import java.time.OffsetDateTime

class DapServiceDetailTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.row_recycler_view_dap_service_detail_title, this)
        initView()
    }

    private fun initView() {
        UiThemeManager.applyTitleTextColor(findViewById(R.id.textView_program_title))
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.textView_program_title).text = title
    }

    // set cancel date, hidden when there is none
    fun setCancelDate(time: OffsetDateTime?) {
        // A non-null time is formatted by DateUtil.getSimpleStringDate into the canceled-since
        // string. The let block returns a non-null TextView, so run is reached only when time is
        // null.
        time?.let {
            findViewById<TextView>(R.id.textView_cancelDate).apply {
                text =
                    context.getString(R.string.dap_service_canceled_since, DateUtil.getSimpleStringDate(it))
                visibility = View.VISIBLE
            }
        } ?: run {
            findViewById<TextView>(R.id.textView_cancelDate).apply {
                // GONE rather than INVISIBLE, so the hidden line takes no space in the row.
                visibility = View.GONE
            }
        }
    }
}
