/*
 * Variant of the checkable text adapter that shows BasicItem entries by label and reports clicks
 * by id. Styling setters store values that getView applies on every bind, in the same order:
 * theme, background, label, optional colour and size overrides. A click on a row calls the
 * BasicItemListener with the item's id and its position, so callers track selection by id rather
 * than by label text.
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

class CustomCheckTextAdapterV2(
    private val conte: Context,
    private val resourceLayout: Int,
    val listener: BasicItemListener,
    val items: List<BasicItem>
) :
    ArrayAdapter<CustomCheckTextAdapterV2.BasicItem>(conte, resourceLayout, items) {
    private var itemBackColor = 0
    private var textSize: Int? = null
    private var textColor: Int? = null

    /**
     * Pairs the value passed back on click with the text shown in the row.
     */
    class BasicItem(val id: String, val label: String)

    /** Permet de modifier la couleur de fond  des objets de la liste **/
    fun setItemBackgroundColor(color: Int) {
        this.itemBackColor = color
    }

    /** Permet de modifier la couleur du texte des objets de la liste **/
    fun setTextColor(color: Int) {
        this.textColor = color
    }

    /** Permet de modifier la taille du texte des objets de la liste **/
    fun setTextSize(size: Int) {
        textSize = size
    }

    /**
     * Reads straight from the constructor list and returns a non-null item, so getView needs no
     * null check; an index outside the list throws.
     */
    override fun getItem(position: Int): BasicItem {
        return items[position]
    }

    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var newConvertView = convertView
        if (newConvertView == null) {
            val inflater = LayoutInflater.from(conte)
            newConvertView = inflater.inflate(resourceLayout, null)
        }
        val itemValue = getItem(position)
        when (resourceLayout) {
            R.layout.simple_list_item_checked_custom -> {
                val main_txt = newConvertView?.findViewById<CheckedTextView>(R.id.text1)
                UiThemeManager.applyDefaultCheckedTextView(main_txt!!, true)
                main_txt.setBackgroundColor(itemBackColor)
                main_txt.text =  itemValue.label
                textColor?.let {
                    main_txt.setTextColor(it)
                }
                textSize?.let {
                    main_txt.textSize = it.toFloat()
                }
                // Set again on every bind, so a recycled row always reports the item it currently
                // shows and not an earlier one.
                main_txt.setOnClickListener {
                    listener.onClick(itemValue.id, position)
                }

            }
            else -> {
            }
        }
        return newConvertView!!
    }

    /**
     * Implemented by the caller; code is the BasicItem id and position is the row index.
     */
    interface BasicItemListener {
        fun onClick(code: String, position: Int): Unit
    }
}
