package fr.jaltetra.ideocm.core.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import fr.jaltetra.ideocm.R

/**
 * Binds person rows of R.layout.row_person_card: the name in the main info text, and a radio
 * icon showing whether the row is selected.
 */
class CustomCheckPersonViewAdapter(private val mContext: Context, private val resourceLayout: Int, items: List<String>) :
    ArrayAdapter<String>(mContext, resourceLayout, items) {
    private var textSize: Int? = null
    private var textColor: Int? = null

    /** Permet de modifier la couleur du texte des objets de la liste **/
    fun setTextColor(color: Int) {
        textColor = color
    }

    /** Permet de modifier la taille du texte des objets de la liste **/
    fun setTextSize(size: Int) {
        textSize = size
    }

    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var newConvertView = convertView
        if (newConvertView == null) {
            newConvertView = LayoutInflater.from(mContext).inflate(resourceLayout, null)
        }
        val itemValue = getItem(position)
        if (itemValue != null && resourceLayout == R.layout.row_person_card) {
            val mainInfo = newConvertView!!.findViewById<TextView>(R.id.textView_main_info)
            UiThemeManager.applyMainTextColorText(mainInfo)
            mainInfo.text = itemValue
            textColor?.let { mainInfo.setTextColor(it) }
            textSize?.let { mainInfo.textSize = it.toFloat() }
            // Preselected rows are checked on the list, so the icon follows the list's state.
            setImageSelected(newConvertView, (parent as? ListView)?.isItemChecked(position) == true)
        }
        return newConvertView!!
    }

    fun setImageSelected(selectedView: View, selected: Boolean) {
        val icon = if (selected) R.drawable.ic_radio_button_check else R.drawable.ic_radio_button_uncheck
        selectedView.findViewById<ImageView>(R.id.imageView_action_icon)?.setImageDrawable(ContextCompat.getDrawable(mContext, icon))
    }
}
