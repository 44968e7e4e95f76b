/*
 * Shows two labelled sections of chips, one for assignments and one for roles, inflated from a
 * layout into this LinearLayout. The init block inflates the layout and then styles both labels,
 * so those views exist before setData looks them up. setData builds one ChipView per usable string
 * and adds it through HandlerUtils.runOnUiThread, while it sets each section's visibility directly
 * on the calling thread. Nothing here removes chips added earlier, so each call appends to what
 * the chip groups already hold.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.chip.ChipGroup

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.chipGroup.chip.ChipView
import fr.jaltetra.ideocm.core.utils.HandlerUtils

/**
 * The default arguments let XML inflation and code use the same primary constructor.
 */
class OdsRecordSpecView(context: Context, attrs: AttributeSet? = null, defStyle : Int = 0) : LinearLayout(context, attrs, defStyle) {
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    init {
        // Inflation has to come first, because initView calls findViewById on the inflated
        // children.
        inflate(context, R.layout.worklist_ods_record_spec_view, this)
        initView()
        initListener()
    }

    private fun initView(){
        UiThemeManager.applyTextBanner(findViewById<TextView>(R.id.textView_mandateLabel))
        UiThemeManager.applyTextBanner(findViewById<TextView>(R.id.textView_rolesLabel))
    }

    private fun initListener() {}

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /**
     * Entries equal to "" or to the literal string "null" are skipped in both lists. An assignment
     * is coloured orange when it exactly equals any entry of textInOrange.
     */
    fun setData(listAffectation : List<String>, roleList : List<String>, textInOrange : List<String>){
        var affectationExist = false
        for (affectation in listAffectation) {
            if (affectation != "" && affectation != "null"){
                val chip = ChipView(context,null,textOnly = affectation)
                if (textInOrange.isNotEmpty()){
                    for (textOrange in textInOrange){
                        // A repeated entry in textInOrange only sets the same colour again.
                        if (affectation == textOrange)chip.setColorText(
                            ColorManager.getColor(context, ColorManager.COLORS.proAffectationOrangeColor))
                    }
                }
                HandlerUtils.runOnUiThread { findViewById<ChipGroup>(R.id.chipgroup_affectation_ods).addView(chip) }
                affectationExist = true
            }
        }

        // For example, listAffectation ["", "null"] makes no chip, so the label and the group are
        // both set to GONE.
        if (!affectationExist){
            findViewById<TextView>(R.id.textView_mandateLabel).visibility = View.GONE
            findViewById<ChipGroup>(R.id.chipgroup_affectation_ods).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.textView_mandateLabel).visibility = View.VISIBLE
            findViewById<ChipGroup>(R.id.chipgroup_affectation_ods).visibility = View.VISIBLE
        }

        // Roles follow the same filtering and visibility rule as assignments, but their chips are
        // never coloured.
        var rolesExist = false
        for (role in roleList) {
            if (role != "" && role != "null"){
                val chip = ChipView(context,null,textOnly = role)
                HandlerUtils.runOnUiThread { findViewById<ChipGroup>(R.id.chipgroup_roles_ods).addView(chip) }
                rolesExist = true
            }
        }

        if (!rolesExist){
            findViewById<TextView>(R.id.textView_rolesLabel).visibility = View.GONE
            findViewById<ChipGroup>(R.id.chipgroup_roles_ods).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.textView_rolesLabel).visibility = View.VISIBLE
            findViewById<ChipGroup>(R.id.chipgroup_roles_ods).visibility = View.VISIBLE
        }
    }
}
