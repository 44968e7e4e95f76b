/*
 * Shows the empty-state panel for missions: a LinearLayout that inflates its own layout into
 * itself in the constructor. After XML inflation it fills the header and four description texts,
 * taking configured no-mission texts where present and string resources otherwise. It then colours
 * the labels, descriptions and add-mission button from the theme. A host reacts to the button by
 * passing a click listener through setOnActionIconClickListener.
 */
package fr.jaltetra.ideocm.missions.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager

class MissionInformationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflating in the constructor means the children are present before onFinishInflate calls
     * initView and before any listener is attached.
     */
    init {
        inflate(context, R.layout.layout_list_missions_empty, this)
    }

    private fun initListener() {


    }

    /**
     * Each description uses the configured text when both noMissionTexts and that field are
     * non-null; for example, a null noMissionTexts shows all four fallback strings.
     */
    private fun initView() {


        findViewById<TextView>(R.id.textView_headerTitle).text = resources.getString(R.string.mission_no_mission)
        findViewById<TextView>(R.id.textView_description)
                .text = ConfigManager.getConfig().features.missions.noMissionTexts?.globalDescription
                ?: resources.getString(R.string.mission_global_description_missing)
        findViewById<TextView>(R.id.textView_action_desc)
                .text = ConfigManager.getConfig().features.missions.noMissionTexts?.actionDescription
                ?: resources.getString(R.string.mission_action_description_missing)
        findViewById<TextView>(R.id.textView_info_mission_desc)
                .text = ConfigManager.getConfig().features.missions.noMissionTexts?.infoDescription
                ?: resources.getString(R.string.mission_info_description_missing)
        findViewById<TextView>(R.id.textView_secondary_mission_desc)
                .text = ConfigManager.getConfig().features.missions.noMissionTexts?.complementaryDescription
                ?: resources.getString(R.string.mission_complementary_description_missing)


        //style
        UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.button_add_new_mission))
        // Section labels take the main button background colour, while the header and the
        // description take the main button text colour further down.
        findViewById<TextView>(R.id.textView_action_label).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor))
        findViewById<TextView>(R.id.textView_complementary_label).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor))
        findViewById<TextView>(R.id.textView_info_label).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor))
        UiThemeManager.applyThirdTextColorText(findViewById<TextView>(R.id.textView_action_desc))
        UiThemeManager.applyThirdTextColorText(findViewById<TextView>(R.id.textView_info_mission_desc))
        UiThemeManager.applyThirdTextColorText(findViewById<TextView>(R.id.textView_secondary_mission_desc))
        findViewById<Button>(R.id.button_add_new_mission).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor))
        findViewById<TextView>(R.id.textView_description).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor))
        findViewById<TextView>(R.id.textView_headerTitle).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor))
    }


    enum class LISTENER


    /**
     * The framework calls this only when the view is inflated from XML, so a view built directly
     * in code gets no texts or colours.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }


    /**
     * Sets the click listener on the add-mission button, replacing any listener it had before.
     */
    fun setOnActionIconClickListener(listener: View.OnClickListener) {
        findViewById<Button>(R.id.button_add_new_mission).setOnClickListener(listener)
    }

    fun showMissionsList() {


    }

}
