/*
 * Shows one form row: a title above its value, drawn either as a single text label or as a group
 * of chips. The constructor only inflates row_simple_form, and nothing is filled in until initView
 * is called with the id, tag flag, title and values. initView applies the theme colours, then
 * either hides the whole row container when there is nothing to show or passes the title and
 * values to setTitleText and setElements. setBoldOnElementText can be called afterwards to make
 * the text label bold.
 */
package fr.jaltetra.ideocm.core.ui.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.chip.ChipGroup

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.chipGroup.chip.ChipView

class SimpleFormCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    enum class LISTENER {

    }

    /******************************************************************************/
    // MARK: - Properties
    /******************************************************************************/
    var isTag: Boolean? = null
    var id: String? = null

    /******************************************************************************/
    // MARK: - Init
    /******************************************************************************/
    init {
        inflate(context, R.layout.row_simple_form, this)
    }

    private fun initListener() {

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initListener()
    }

    /******************************************************************************/
    // MARK: - Open Fun
    /******************************************************************************/
    inner class SimpleFormCell

    fun initView(id: String, isTag: Boolean?,title : String?, elements: List<String>?){
        this.id = id
        this.isTag = isTag
        UiThemeManager.applyThirdTextColorText(findViewById<TextView>(R.id.tv_title))
        UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.tv_label))



        // A null or blank title, or a null or empty list, hides the whole row and leaves the
        // title, label and chips untouched. This guard also keeps setElements from reading
        // elements[0] of an empty list.
        if(title.isNullOrBlank() || elements.isNullOrEmpty()){
            findViewById<ConstraintLayout>(R.id.row_form_list_container).visibility = View.GONE
            return
        }
        setTitleText(title)
        // A null isTag is treated as text mode.
        setElements(elements, isTag = isTag?:false)


    }

    fun setBoldOnElementText(isBold : Boolean?) {
        // Only true changes the typeface; false or null leave the label as it is and do not reset
        // it to normal.
        if (isBold == true) {
            findViewById<TextView>(R.id.tv_label).setTypeface(null, Typeface.BOLD)
        }
    }

    fun setElements(elements: List<String>, isTag: Boolean) {
        when(isTag){
            true -> {
                findViewById<TextView>(R.id.tv_label).visibility = View.GONE
                findViewById<ChipGroup>(R.id.chip_group_theme).visibility = View.VISIBLE

                // Each value becomes one ChipView, added after any chips the group already holds,
                // so calling this twice shows both sets.
                elements.forEach {
                    findViewById<ChipGroup>(R.id.chip_group_theme).addView(ChipView(context, null, textOnly = it))
                }

            }
            false -> {
                findViewById<TextView>(R.id.tv_label).visibility = View.VISIBLE
                findViewById<ChipGroup>(R.id.chip_group_theme).visibility = View.GONE
                // Text mode shows only the first value; with ["", "x"] the row is hidden and "" is
                // still written to the label. An empty list throws IndexOutOfBoundsException here,
                // so callers must pass at least one value.
                if(elements[0] == ""){
                    findViewById<ConstraintLayout>(R.id.row_form_list_container).visibility = View.GONE
                }
                findViewById<TextView>(R.id.tv_label).text = elements[0]
            }
        }
    }

    fun setTitleText(text: String) {
        findViewById<TextView>(R.id.tv_title).text = text
    }



}
