/*
 * Lays out chips built from template element view models inside the flexbox inflated from
 * view_chip_group. The init block inflates the layout first, so initView and setCenterAligment can
 * find chip_group and chip_group_container by id. Each initView call appends one ChipView per
 * model, in list order, all with the same margins, and keeps any chips added earlier.
 */
package fr.jaltetra.ideocm.core.ui.chipGroup

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import com.google.android.flexbox.FlexboxLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.chipGroup.chip.ChipView
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.TemplateElementViewModel

/**
 * This class is used to display to group chip at the same time :
 * - [TemplateElementViewModel]
 */
class CustomChipGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * The label serves as both the chip text and its tag. Colours present on the model are
     * converted with toInt and override the chip's default colours; absent ones leave the
     * defaults.
     */
    private fun createChip(chip: TemplateElementViewModel): ChipView {
        val chipView = ChipView(context, textOnly = chip.label)
        chipView.tag = chip.label
        chip.foregroundColor?.let {
            chipView.setColorText(it.toInt())
        }
        chip.backgroundColor?.let {
            chipView.setChipBackColor(it.toInt())
        }
        return chipView
    }


    fun initView(
        chips: List<TemplateElementViewModel>,
        left: Int = 0,
        top: Int = 0,
        right: Int = 0,
        bottom: Int = 0
    ) {
        for (chip in chips) {
            val chipView = createChip(chip)
            chipView.setMarginChipView(left, top, right, bottom)
            findViewById<FlexboxLayout>(R.id.chip_group).addView(chipView)
        }
    }

    fun setCenterAligment() {
        findViewById<LinearLayout>(R.id.chip_group_container).let {
            it.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        }

    }

    init {
        inflate(context, R.layout.view_chip_group, this)
    }

}
