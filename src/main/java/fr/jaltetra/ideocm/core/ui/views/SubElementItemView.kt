/*
 * Builds one list row holding an image, a type label, a horizontal group of text chips and an
 * action icon, inflating its layout and grey background in the constructor. Callers fill the row
 * through the setters, which each look the child view up by id, and add chips one at a time either
 * from plain text or from a template element.
 */
package fr.jaltetra.ideocm.core.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.chip.ChipGroup

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.chipGroup.chip.ChipView
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.TemplateElementViewModel

/**
 * - setImageViewSubElementItem
 * - setTypeSubElementItem
 * - setTypeSubElementItemColor
 * - setOnActionIconClickListener
 * - hideTypeSubElementItem
 * - setChipGroupSubElementItem
 */
class SubElementItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

     /**
      * Inflation happens in the constructor, so the child views exist for the setters as soon as
      * the view is built, even when it is created in code.
      */
     init {
        inflate(context, R.layout.row_sub_element_item, this)
        initViews()
         initListener()
    }

    enum class LISTENER {
        onItemSelected
    }

    private fun initViews() {
        findViewById<LinearLayout>(R.id.container_main).let {
            it.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor))
        }
    }


    fun initListener(){

    }

    fun getChipGroupSubElementItem(): ChipGroup =findViewById(R.id.chip_group_type_item)

    fun setChipGroupSubElementItem(context: Context, label: String) {
        getChipGroupSubElementItem().addChip(context, label)
    }
    fun setChipGroupSubElementItem(context: Context, templateElement: TemplateElementViewModel) {
        getChipGroupSubElementItem().addChip(context, templateElement)
    }

    /**
     * The chip's tag holds the same text as its label. The text color is set only when the
     * element's foreground color converts to a non-null Int; otherwise the chip keeps its default
     * color.
     */
    private fun ChipGroup.addChip(context: Context, element: TemplateElementViewModel) {
        val chip = ChipView(context, textOnly = element.label)
        chip.tag = element.label

        element.foregroundColor?.toInt()?.let {
            chip.setColorText(element.foregroundColor?.toInt() ?: 0)
        }

        this.addView(chip)
    }

    /**
     * Plain-text variant: no color is applied, and the tag equals the text.
     */
    private fun ChipGroup.addChip(context: Context, chipText: String) {
        this.addView(
            ChipView(
                context,
                textOnly = chipText
            ).apply {
                tag = chipText
            }
        )
    }


    fun getImageViewSubElementItem(): ImageView =findViewById(R.id.image_view_row_sub_element_item)
    fun setImageViewSubElementItem(imageDrawable: Drawable){
        getImageViewSubElementItem().apply {
           setImageDrawable(imageDrawable)
        }
    }

    fun getTypeSubElementItem(): TextView =findViewById(R.id.text_view_type_sub_element_item)
    fun setTypeSubElementItem(label:String){
       getTypeSubElementItem().apply {
            setText(label)
        }
    }
    fun setTypeSubElementItemColor(color:Int){
        getTypeSubElementItem().setTextColor(color)
    }


    /**
     * GONE removes the label from the layout so the row closes up its space; setTypeSubElementItem
     * only sets text and does not make it visible again.
     */
    fun hideTypeSubElementItem(){
        getTypeSubElementItem().visibility = GONE
    }
    /**
     * The listener goes on the action icon only, not on the whole row.
     */
    fun setOnActionIconClickListener(listener: View.OnClickListener){
        findViewById<ImageView>(R.id.imageView_action_icon).setOnClickListener(listener)
    }



    fun getHorizontalScrollSubElementItem():HorizontalScrollView = findViewById(R.id.horizontal_scroll_sub_item)

    override fun onFinishInflate() {
        super.onFinishInflate()
    }
}
