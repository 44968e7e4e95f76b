/*
 * Renders one group of contact coordinates as an optional title over one bold, coloured TextView
 * per string in the group. setCoordinate stores the group's type and listener on the view, then
 * builds the rows. Mail values are lowercased and location values go through per-word
 * capitalisation before they are displayed. A tap on a row reports the type code and the shown
 * text to the listener.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.managers.OdsRecordManager
import java.util.Locale

class OdsRecordContactCoordinateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.ods_record_list_coordonnee_view, this)
        initView()
        initListener()
    }

    private fun initView() {
        UiThemeManager.applyMainTextColorText(findViewById(R.id.text_view_title_data))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    var dataType: OdsRecordManager.CoordinatesType? = null
    /**
     * A null coordinate leaves the view untouched, and each non-null call appends rows to what is
     * already there.
     */
    fun setCoordinate(coordinate: ContactCoordinate?, coordinateColor: ColorManager.COLORS) {
        if (coordinate != null) {
            // A null or empty title hides the title label instead of showing blank text.
            if (coordinate.titleData.isNullOrEmpty()) {
                findViewById<TextView>(R.id.text_view_title_data).setVisibility(View.GONE)
            } else {
                findViewById<TextView>(R.id.text_view_title_data).setText(coordinate.titleData)
            }
            dataType = coordinate.dataType
            setListenerContact(coordinate.coordinateListener)
            coordinate.dataList?.forEach {
                var strData = it
                var view = TextView(getContext())
                val color = ColorManager.getColor(getContext(), coordinateColor)
                UiThemeManager.applyTextAndBackGroundColor(view, null, color)
                view.setTypeface(null, Typeface.BOLD)
                // A new TextView has no layout params yet, so fresh LinearLayout params are built.
                // The width is MATCH_PARENT in a vertical container and WRAP_CONTENT otherwise,
                // and the height wraps the content.
                val params = (view.layoutParams ?: LinearLayout.LayoutParams(
                    if (findViewById<LinearLayout>(R.id.container_data).orientation == LinearLayout.VERTICAL) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)) as? ViewGroup.MarginLayoutParams
                params?.let {
                    // setMargins takes pixels, so this adds a 3-pixel gap above each row.
                    it.setMargins(0, 3, 0, 0)
                    view.layoutParams = it
                }
                view.setOnClickListener {
                    // The dataType field and the row text are read at tap time, so the listener
                    // gets the normalised text, and an empty code when there is no type.
                    listener?.getContactCoordonnes(dataType?.code ?: "", view.text.toString())
                }
                when (coordinate.dataType) {
                    OdsRecordManager.CoordinatesType.Mail -> {
                        strData = strData.lowercase(Locale.ROOT)
                    }
                    OdsRecordManager.CoordinatesType.Location -> {
                        strData = StringManager.capitalizeEachWordsInString(strData)
                    }
                    else -> {

                    }
                }
                view.text = strData
                findViewById<LinearLayout>(R.id.container_data).addView(view)
            }
        }
    }

    /**
     * Holds everything setCoordinate needs: where taps go, which type controls formatting and the
     * tap code, the title, and the strings that become rows.
     */
    class ContactCoordinate(val coordinateListener : OdsRecordContactCoordonneesListener?, val dataType : OdsRecordManager.CoordinatesType?, val titleData : String?, val dataList : List<String>?)

    /**
     * This replaces any earlier listener, so after a second setCoordinate, taps on older rows go
     * to the newest listener.
     */
    fun setListenerContact(listener : OdsRecordContactCoordonneesListener?) {
        this.listener = listener
    }

    var listener : OdsRecordContactCoordonneesListener? = null

    interface OdsRecordContactCoordonneesListener {
        fun getContactCoordonnes(code : String, text : String)
    }


    fun initListener() {

    }
}
