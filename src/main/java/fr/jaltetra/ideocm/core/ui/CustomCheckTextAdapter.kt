/*
 * Array adapter that shows each string in a checkable text row. The list items come from the base
 * adapter, and the colour and size setters only store values in fields. getView reads those fields
 * on every bind, so a setter takes effect on rows bound after the call, for example after
 * notifyDataSetChanged.
 */
package fr.jaltetra.ideocm.core.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import fr.jaltetra.ideocm.R

class CustomCheckTextAdapter(private val mContext: Context, private val resourceLayout: Int, items: List<String>) :
    ArrayAdapter<String>(mContext, resourceLayout, items) {
    /**
     * Always applied as the row background; the default 0 is a fully transparent colour int.
     */
    private var itemBackColor = 0
    /**
     * Null means the text size set by the theme call is kept.
     */
    private var textSize: Int? = null
    private var textColor: Int? = null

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

    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var newConvertView = convertView
        // A recycled row is reused as is, so each styling step below must run on every bind to
        // overwrite the previous item's look.
        if (newConvertView == null) {
            val inflater = LayoutInflater.from(mContext)
            newConvertView = inflater.inflate(resourceLayout, null)
        }
        val itemValue = getItem(position)
        if (itemValue != null) {
            // Only this layout is bound; any other layout comes back inflated but without text.
            when (resourceLayout) {
                R.layout.simple_list_item_checked_custom -> {
                    val main_txt = newConvertView?.findViewById<CheckedTextView>(R.id.text1)
                    UiThemeManager.applyDefaultCheckedTextView(main_txt!!, true)
                    main_txt.setBackgroundColor(itemBackColor)
                    main_txt.text = itemValue
                    // Runs after the theme call, so a colour set here overrides the themed one.
                    textColor?.let {
                        main_txt.setTextColor(it)
                    }
                    textSize?.let {
                        main_txt.textSize = it.toFloat()
                    }
                }
                else -> {
                }
            }
        }
        return newConvertView!!
    }
}
