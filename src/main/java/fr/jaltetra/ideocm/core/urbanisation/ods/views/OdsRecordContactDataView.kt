/*
 * Builds a contact section with an icon and a title, followed by one
 * OdsRecordContactCoordinateView per ContactCoordinate stacked inside data_list. Each child view
 * receives the same coordinate colour, which defaults to the main button background colour. A null
 * or empty list hides the icon and the title and adds no rows.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.urbanisation.ods.views.OdsRecordContactCoordinateView.ContactCoordinate

class OdsRecordContactDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {


    init {
        inflate(context, R.layout.ods_record_contact_view, this)
        initView()
        initListener()
    }

    private fun initView() {
        // The title uses textThirdColor, the same colour used to tint the icon in setContactsData,
        // so the header reads as one colour.
        UiThemeManager.applyTextAndBackGroundColor(findViewById(R.id.text_view_title), null, ColorManager.getColor(context, ColorManager.COLORS.textThirdColor))
    }

    fun setContactsData(imageManagerName : String?, title : String?,contactCoordinate: MutableList<ContactCoordinate>?, coordinateColor: ColorManager.COLORS = ColorManager.COLORS.mainButtonBackgroundColor) {
        // When there is nothing to list, the header is hidden and no rows are added.
        if (contactCoordinate.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.image_view).setVisibility(View.GONE)
            findViewById<TextView>(R.id.text_view_title).setVisibility(View.GONE)
            return
        }
        // A null icon name is passed to IconManager as an empty string.
        findViewById<ImageView>(R.id.image_view).setImageDrawable(IconManager.generateIconWithColorValue(context,imageManagerName ?: "", ColorManager.getColor(context, ColorManager.COLORS.textThirdColor)))
        findViewById<TextView>(R.id.text_view_title).setText(title ?: "")
        contactCoordinate.forEach {
            setContactCoordinate(it, coordinateColor)
        }
    }

    private fun setContactCoordinate(contactCoordinate: ContactCoordinate, coordinateColor: ColorManager.COLORS) {
        // Each coordinate gets its own child view. Rows are appended and never cleared, so
        // repeated calls add more groups.
        val dataCoordinate = OdsRecordContactCoordinateView(context)
        dataCoordinate.setCoordinate(contactCoordinate, coordinateColor)
        findViewById<LinearLayout>(R.id.data_list).addView(dataCoordinate)
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    private fun initListener() {

    }
}
