/*
 * A filter screen for PPCS actions. When inflated, it copies the shared filter settings and styles
 * its widgets. It then shows that copy in three state chips and two switches, and only after that
 * attaches the listeners. The validate button builds a new PPCSFilterSettings from the widgets as
 * they stand and emits it on actionsListener; the view itself writes nothing back to the data
 * provider. The reset button clears the local copy and syncs the widgets to it again, and every
 * toggle restyles the reset button.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsFilter

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.Button

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.chip.Chip

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.ppcsActions.managers.PPCSActionsActionsManager
import fr.jaltetra.ideocm.ppcsActions.managers.PPCSActionsDataProvider
import fr.jaltetra.ideocm.ppcsActions.managers.PPCSActionsManager
import fr.jaltetra.ideocm.ppcsActions.objects.ActionState
import fr.jaltetra.ideocm.ppcsActions.objects.PPCSFilterSettings

import io.reactivex.subjects.PublishSubject

class PPCSActionsFilterView
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), PPCSActionsFilterInteractor.PPCSActionsFilterPresenter {

    // Assigned only in initDatas. initFilterSettings and the reset listener read it, so it must be
    // set before either runs, or lateinit throws UninitializedPropertyAccessException.
    private lateinit var ppcsFilterSettings: PPCSFilterSettings



    // Emits (action id, payload) pairs. In this class only the validate button emits, sending
    // actionFilter with the PPCSFilterSettings built from the widgets.
    override val actionsListener = PublishSubject.create<Pair<Any, Any?>>()

    enum class ACTIONS {
    }

    // Each ColorStateList holds two entries, one for checked and one for unchecked. A color
    // missing from the config falls back to 0, which as ARGB is fully transparent.
    private fun initChipColors() {
        val enabledColor = ConfigManager.getColorById( ColorManager.COLORS.whiteColor) ?: 0
        val disabledColor = ConfigManager.getColorById( ColorManager.COLORS.textThirdColor) ?: 0
        // ColorStateList uses the first spec that matches. The negated attribute matches when not
        // checked, so index 0 of each color array applies when checked and index 1 otherwise.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked))

        val chipTextColor = ColorStateList(states, intArrayOf(enabledColor, disabledColor))
        findViewById<Chip>(R.id.chip_ppcs_filter_realized).setTextColor(chipTextColor)
        findViewById<Chip>(R.id.chip_ppcs_filter_unrealized).setTextColor(chipTextColor)
        findViewById<Chip>(R.id.chip_ppcs_filter_waiting).setTextColor(chipTextColor)

        // Each chip has its own checked background, but all three share the grey background when
        // unchecked.
        val chipRealizedBackgroundColor = ColorStateList(states, intArrayOf(ConfigManager.getColorById( ColorManager.COLORS.ppcsRealizedColor) ?: 0, ConfigManager.getColorById( ColorManager.COLORS.greyBackgroundColor) ?: 0))
        findViewById<Chip>(R.id.chip_ppcs_filter_realized).setChipBackgroundColor(chipRealizedBackgroundColor)

        val chipUnrealizedBackgroundColor = ColorStateList(states, intArrayOf(ConfigManager.getColorById(  ColorManager.COLORS.ppcsUnrealizedColor) ?: 0, ConfigManager.getColorById( ColorManager.COLORS.greyBackgroundColor) ?: 0))
        findViewById<Chip>(R.id.chip_ppcs_filter_unrealized).setChipBackgroundColor(chipUnrealizedBackgroundColor)

        val chipWaitingBackgroundColor = ColorStateList(states, intArrayOf(ConfigManager.getColorById( ColorManager.COLORS.ppcsWaitingColor) ?: 0, ConfigManager.getColorById( ColorManager.COLORS.greyBackgroundColor) ?: 0))
        findViewById<Chip>(R.id.chip_ppcs_filter_waiting).setChipBackgroundColor(chipWaitingBackgroundColor)
    }

    // Once initListener has run, setting a switch's isChecked here fires its change listener when
    // the value actually changes. Setting a chip's isChecked fires no click listener.
    private fun initFilterSettings() {
        val state = ppcsFilterSettings.state
        findViewById<Chip>(R.id.chip_ppcs_filter_realized).isChecked = state.contains(ActionState.REALIZED)
        findViewById<Chip>(R.id.chip_ppcs_filter_unrealized).isChecked = state.contains(ActionState.UNREALIZED)
        findViewById<Chip>(R.id.chip_ppcs_filter_waiting).isChecked = state.contains(ActionState.WAITING)
        findViewById<SwitchCompat>(R.id.switch_ppcs_filter_by_blocking_point_filter).isChecked = ppcsFilterSettings.onlyBlocked
        findViewById<SwitchCompat>(R.id.switch_ppcs_filter_by_overdue_date_filter_filter).isChecked= ppcsFilterSettings.onlyOverdueDate
    }

    private fun initListener() {
        findViewById<Button>(R.id.button_ppcs_filter_reset_filter).setOnClickListener {
            // Chip setters do not trigger click listeners, so manageReinitButton is called
            // explicitly after the widgets are synced.
            ppcsFilterSettings.reset()
            initFilterSettings()
            manageReinitButton()
        }
        findViewById<Button>(R.id.button_ppcs_filter_validate_filter).setOnClickListener {
                // Chips are read in the order realized, unrealized, waiting, so the list keeps
                // that order. For example, waiting and realized checked gives [REALIZED, WAITING];
                // no chip checked gives an empty list.
                var state = mutableListOf<ActionState>()
                if (findViewById<Chip>(R.id.chip_ppcs_filter_realized).isChecked) state.add(ActionState.REALIZED)
                if (findViewById<Chip>(R.id.chip_ppcs_filter_unrealized).isChecked) state.add(ActionState.UNREALIZED)
                if (findViewById<Chip>(R.id.chip_ppcs_filter_waiting).isChecked) state.add(ActionState.WAITING)

            val filter = PPCSFilterSettings(state, findViewById<SwitchCompat>(R.id.switch_ppcs_filter_by_blocking_point_filter).isChecked, findViewById<SwitchCompat>(R.id.switch_ppcs_filter_by_overdue_date_filter_filter).isChecked)

            // The local ppcsFilterSettings is not updated here. A later reset still acts on the
            // copy taken in initDatas.
            actionsListener.onNext(Pair(PPCSActionsActionsManager.Actions.actionFilter, filter))
        }
        // A Chip toggles its checked state before its click listener runs, so manageReinitButton
        // sees the new state.
        findViewById<Chip>(R.id.chip_ppcs_filter_realized).setOnClickListener {
            manageReinitButton()
        }
        findViewById<Chip>(R.id.chip_ppcs_filter_unrealized).setOnClickListener {
            manageReinitButton()
        }
        findViewById<Chip>(R.id.chip_ppcs_filter_waiting).setOnClickListener {
            manageReinitButton()
        }
        findViewById<SwitchCompat>(R.id.switch_ppcs_filter_by_blocking_point_filter).setOnCheckedChangeListener { _, _ ->
            manageReinitButton()
        }

        findViewById<SwitchCompat>(R.id.switch_ppcs_filter_by_overdue_date_filter_filter).setOnCheckedChangeListener { _, _ ->
            manageReinitButton()
        }

    }

    // The reset button starts in the disabled style. manageReinitButton then corrects it once
    // initFilterSettings has applied the saved settings.
    private fun initView() {
        UiThemeManager.applyWhiteBackground( findViewById(R.id.rib_ppcsActionsFilter))

        UiThemeManager.applyTextBanner( findViewById(R.id.textView_ppcs_filter_by_state_filter_title))
        UiThemeManager.applyTextBanner( findViewById(R.id.textView_ppcs_filter_by_blocking_point_filter_title))
        UiThemeManager.applyTextBanner( findViewById(R.id.textView_ppcs_filter_by_overdue_date_filter_title))


        UiThemeManager.applyDefaultMainButton( findViewById(R.id.button_ppcs_filter_validate_filter))
        UiThemeManager.applyDisableButton( findViewById(R.id.button_ppcs_filter_reset_filter))


        initChipColors()
        initFilterSettings()
        manageReinitButton()
    }

    // The reset button is only styled as active while at least one filter is set
    private fun manageReinitButton() {
        // Example: all chips unchecked and both switches off gives the disabled style, while any
        // single one set gives the secondary style. This only changes the styling; the reset click
        // listener stays attached either way.
        if (findViewById<Chip>(R.id.chip_ppcs_filter_realized).isChecked
                || findViewById<Chip>(R.id.chip_ppcs_filter_unrealized).isChecked
                || findViewById<Chip>(R.id.chip_ppcs_filter_waiting).isChecked
                || findViewById<SwitchCompat>(R.id.switch_ppcs_filter_by_blocking_point_filter).isChecked
                || findViewById<SwitchCompat>(R.id.switch_ppcs_filter_by_overdue_date_filter_filter).isChecked) {
            UiThemeManager.applyDefaultSecondaryButton( findViewById(R.id.button_ppcs_filter_reset_filter))

        } else UiThemeManager.applyDisableButton( findViewById(R.id.button_ppcs_filter_reset_filter))

    }
    // reset() is later called on this copy, not on the provider's instance.
    fun initDatas() {
        ppcsFilterSettings = PPCSActionsDataProvider.ppcsFilterSettings.copy()
    }

    // Listeners are attached last, so setting the widgets from the saved settings during initView
    // triggers none of them.
    override fun onFinishInflate() {
        super.onFinishInflate()
        initDatas()
        initView()
        initListener()
    }

    // Looks up the filter toolbar by the ppcsActionsFilter id name among the configured
    // ppcsActions toolbars and passes the localized filter title.
    override fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.config.features.ppcsActions.toolbars,
                PPCSActionsManager.ToolbarsId.ppcsActionsFilter.name,  resources.getString(R.string.ppcs_actions_toolbar_filter))
    }
}
