package fr.jaltetra.ideocm.core.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import fr.jaltetra.ideocm.R

/**
 * Binds only rows of R.layout.row_simple_text_right_icon. With any other layout the row comes back
 * inflated but unfilled.
 */
class CustomCheckSingleChoiceViewAdapter(private val mContext: Context, private val resourceLayout: Int, items: List<String>) :
    ArrayAdapter<String>(mContext, resourceLayout, items) {
    private var itemBackColor = 0
    private var drawableColor: Int? = null
    private var textSize: Int? = null
    private var textColor: Int? = null

    /** Permet de modifier la couleur des objets de la liste **/
    fun setColorImage(color: Int) {
        drawableColor = color
    }

    /** Permet de modifier la couleur de fond  des objets de la liste **/
    fun setItemBackgroundColor(color: Int) {
        itemBackColor = color
    }

    /** Permet de modifier la couleur du texte des objets de la liste **/
    fun setTextColor(color: Int) {
        textColor = color
    }

    /** Permet de modifier la taille du texte des objets de la liste **/
    fun setTextSize(size: Int) {
        textSize = size
    }

    /**
     * Rows are inflated without a parent, so layout params declared on the layout's root are not
     * applied.
     */
    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as is, and only its label is rebound.
        var newConvertView = convertView
        if (newConvertView == null) {
            val inflater = LayoutInflater.from(mContext)
            newConvertView = inflater.inflate(resourceLayout, null)
        }
        val itemValue = getItem(position)
        // A null item leaves the row showing whatever text it held before.
        if (itemValue != null) {
            when (resourceLayout) {
                R.layout.row_simple_text_right_icon -> {
                    val tvLabel = newConvertView?.findViewById<TextView>(mc.gouv.monacosante.patient.R.id.textView_label)
                    UiThemeManager.applyMainTextColorText(tvLabel!!)
                    tvLabel.text = itemValue
                }
                else -> {}
            }
        }
        return newConvertView!!
    }

    fun setImageSelected(
        selectedView: View,
        selected: Boolean
    ) {
    }
}
