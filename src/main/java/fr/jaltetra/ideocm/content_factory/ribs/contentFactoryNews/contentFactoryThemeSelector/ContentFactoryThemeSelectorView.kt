/*
 * Shows a theme picker. addTheme fills a chip group with the given metadata sorted by label and
 * pre-selects the ids stored under "theme_our_selection" in KeychainHelper. Selection state is the
 * allTheme flag plus listThemeSelected; the chip, "all themes", reset and validate handlers keep
 * these in step, and updateAllTheme repaints the "all themes" label after each flag change.
 * Validating emits an ACTIONS value with a theme list on actionsListener.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryThemeSelector

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.material.chip.ChipGroup

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager.Companion.InputDynamicMetadata
import fr.jaltetra.ideocm.content_factory.views.ChipView
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ColorManager.COLORS
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

import io.reactivex.subjects.PublishSubject

/**
 * The inflated layout must contain chip_group_theme, tv_all_theme_chip and both buttons, because
 * every findViewById result here is assigned to a non-null type and fails at runtime if the id is
 * absent.
 */
class ContentFactoryThemeSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorPresenter {

    /**
     * Built from the enum constant's name and tracked once each time the view finishes inflating.
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.CONTENT_FACTORY_THEM_SELECTOR.name

    /**
     * True means "all themes" mode. Selecting a chip clears it, but deselecting the last chip does
     * not set it back, so false with an empty selection is a reachable state.
     */
    private var allTheme = true
    private val listThemeSelected = mutableListOf<InputDynamicMetadata>()
    /**
     * Every chip created by addTheme is kept here so the reset and toggle handlers can unselect
     * all of them.
     */
    private val listThemeView = mutableListOf<ChipView>()
    private var allDynamicMetadataAvailable : List<InputDynamicMetadata> = listOf()

    override fun onFinishInflate() {
        super.onFinishInflate()

        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)

        // Runs before addTheme so the label is painted for the initial true value; it is repainted
        // whenever addTheme or a handler changes the flag.
        updateAllTheme()
        applyConfigView()
        updateToolbar()
        setListener()
    }

    /**
     * A PublishSubject delivers only to current subscribers, so a validation made before anyone
     * subscribes is dropped.
     */
    override val actionsListener: PublishSubject<Pair<ACTIONS, List<InputDynamicMetadata>>> = PublishSubject.create()

    override fun addTheme(listDynamicMetadata: List<InputDynamicMetadata>) {

        // Themes saved earlier are shown as selected; without any, "all themes" is active
        val originalThemesSelected = KeychainHelper.getStringList(context, "theme_our_selection")
        // Any stored id at all starts the screen in per-theme mode, even if none of those ids is
        // in the list passed in.
        if (originalThemesSelected.isNotEmpty()) {
            allTheme = false
            updateAllTheme()
        }else{
            allTheme = true
            updateAllTheme()
        }

        // Sorted by dataLabel, e.g. "Sport", "Culture" becomes "Culture", "Sport", which sets the
        // chip order in the group.
        allDynamicMetadataAvailable= listDynamicMetadata.sortedWith { a, b ->
            compareValues(a.dataLabel, b.dataLabel)
        }

        // Each call appends chips and selections to the existing lists without clearing them
        // first.
        for(currentTheme in allDynamicMetadataAvailable){
            val chipCustom = ChipView(context,currentTheme,null)
            // Stored strings are compared with dataId, not with the label.
            if(originalThemesSelected.contains(currentTheme.dataId)){
                chipCustom.setSelectedUI()
                listThemeSelected.add(currentTheme)
            }
            chipCustom.setOnClickListener { onThemeChipClick(chipCustom, currentTheme, it) }
            listThemeView.add(chipCustom)
            // A view that already has a parent cannot be added to another ViewGroup (addView
            // throws), so it is detached first.
            if (chipCustom.parent != null) {
                (chipCustom.parent as ViewGroup).removeView(chipCustom)
            }
            val chipGroup: ChipGroup = findViewById(R.id.chip_group_theme)
            chipGroup.addView(chipCustom)
        }

    }


    private fun onThemeChipClick(chipView: ChipView, inputDynamicMetadata: InputDynamicMetadata,v: View){
        // The chip's own selected state decides the toggle, so listThemeSelected mirrors the chips
        // only while every change goes through this handler.
        if (chipView.getStateSelected()) {
            listThemeSelected.remove(inputDynamicMetadata)
            chipView.setUnselectedUI()
        } else {
            listThemeSelected.add(inputDynamicMetadata)
            chipView.setSelectedUI()
            if(allTheme){
                allTheme = false
                updateAllTheme()
            }
        }
    }

    /**
     * Turning the mode off leaves the chips untouched; turning it on also clears the selection and
     * every chip.
     */
    private fun onAllThemeToggle(v: View){
        if(allTheme){
            allTheme = false
            updateAllTheme()
        }else{
            allTheme = true
            updateAllTheme()
            listThemeSelected.clear()
            for (chipView in listThemeView){
                chipView.setUnselectedUI()
            }
        }
    }

    /**
     * Unlike the toggle, this always ends in "all themes" mode with nothing selected.
     */
    private fun onResetThemeClick(v: View){
        allTheme = true
        updateAllTheme()
        for (chipView in listThemeView){
            chipView.setUnselectedUI()
        }
        listThemeSelected.clear()
    }

    private fun onValidateClick(v: View){
        if(allTheme){
            // In "all themes" mode every available theme is sent, not the selection; the list is
            // empty when addTheme has not run.
            actionsListener.onNext(Pair(ACTIONS.OnClickValidAllFilter,allDynamicMetadataAvailable))
        }else {
            // Sends the same mutable list instance held by this view, so later clicks change what
            // a subscriber is holding. In the false-with-empty-selection state it sends an empty
            // list.
            actionsListener.onNext(Pair(ACTIONS.OnClickValidChoiceFilter,listThemeSelected))
        }
    }

    private fun applyConfigView() {
        val primaryButton: Button = findViewById(R.id.button_valid_theme_selector)
        UiThemeManager.applyDefaultMainButton(primaryButton)
        val secondaryButton: Button = findViewById(R.id.button_cancel_theme_selector)
        // The !! throws if uiParameters or mainButtonIsRound is null in the config.
        UiThemeManager.applyDefaultCaracteristicsButton(
            secondaryButton,
            ConfigManager.getConfig().uiParameters?.mainButtonIsRound!!,
            ColorManager.getColor(context, COLORS.transparentColor),
            ColorManager.getColor(context, COLORS.mainButtonBackgroundColor),
            ColorManager.getColor(context, COLORS.mainButtonBackgroundColor)
        )
    }

    private fun setListener() {
        val allThemeChipGroup: TextView = findViewById(R.id.tv_all_theme_chip)

        allThemeChipGroup.setOnClickListener { onAllThemeToggle(it) }

        val cancelButton : Button = findViewById(R.id.button_cancel_theme_selector)

        cancelButton.setOnClickListener { onResetThemeClick(it) }

        val validButton : Button = findViewById(R.id.button_valid_theme_selector)

        validButton.setOnClickListener { onValidateClick(it) }
    }

    /**
     * Both branches tint a newly loaded drawable with SRC_IN. On gives a main-colour background
     * with button text colour; off gives a grey background with main-colour text. Q and later use
     * BlendModeColorFilter; older versions use the PorterDuff form.
     */
    private fun updateAllTheme(){
        if(allTheme){
            val backgroundDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.background_btn_round_grey)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                backgroundDrawable?.colorFilter = BlendModeColorFilter(
                    ColorManager.getColor(context, COLORS.mainColor),
                    BlendMode.SRC_IN
                )
            } else {
                backgroundDrawable?.setColorFilter(
                    ColorManager.getColor(context, COLORS.mainColor),
                    PorterDuff.Mode.SRC_IN
                )
            }
            findViewById<TextView>(R.id.tv_all_theme_chip).background = backgroundDrawable
            findViewById<TextView>(R.id.tv_all_theme_chip).setTextColor(ColorManager.getColor(context, COLORS.mainButtonTextColor))
        }else{
            val backgroundDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.background_btn_round_grey)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                backgroundDrawable?.colorFilter = BlendModeColorFilter(
                    ColorManager.getColor(context, COLORS.greyBackgroundColor),
                    BlendMode.SRC_IN
                )
            } else {
                backgroundDrawable?.setColorFilter(
                    ColorManager.getColor(context, COLORS.greyBackgroundColor),
                    PorterDuff.Mode.SRC_IN
                )
            }
            findViewById<TextView>(R.id.tv_all_theme_chip).background = backgroundDrawable
            findViewById<TextView>(R.id.tv_all_theme_chip).setTextColor(ColorManager.getColor(context, COLORS.mainColor))
        }
    }

    private fun updateToolbar() {
        // "contentThemeSelector" is the key used to pick this screen's toolbar from the content
        // factory toolbar config.
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.getConfig().features.contentFactory.toolbars,
            "contentThemeSelector",
            resources.getString(R.string.content_title_theme_selector)
        )
    }

    /**
     * Tells the subscriber whether the list sent is every available theme or the user's choice.
     */
    enum class ACTIONS {
        OnClickValidChoiceFilter,
        OnClickValidAllFilter
    }
}
