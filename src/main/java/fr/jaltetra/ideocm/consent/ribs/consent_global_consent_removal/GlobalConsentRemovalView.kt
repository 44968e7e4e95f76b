/*
 * A ConstraintLayout screen for withdrawing global consent, acting as presenter for
 * GlobalConsentRemovalInteractor. Once inflated, it records the screen view, styles and fills its
 * texts, shows the remove button in its disabled style, and wires the button and switch. User
 * actions go out through actionsListener. The interactor drives the view back through commentText,
 * initMotivesList, showProgressBarSearch, showValidationButton and updateToolbar.
 */
package fr.jaltetra.ideocm.consent.ribs.consent_global_consent_removal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Switch

import androidx.constraintlayout.widget.ConstraintLayout

import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeMotifProxy

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.manager.ConsentsManager
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

import kotlinx.android.synthetic.main.rib_global_consent_removal.view.*

import io.reactivex.subjects.PublishSubject

class GlobalConsentRemovalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), GlobalConsentRemovalInteractor.GlobalConsentRemovalPresenter {

    /**
     * Kinds of user event sent through actionsListener.
     */
    enum class ACTIONS {
        RefuseGlobalConsent,
        SwitchValueChanged
    }

    /**
     * The second element of each pair is null for RefuseGlobalConsent and the new Boolean checked
     * state for SwitchValueChanged. As a PublishSubject, it only delivers events to subscribers
     * already attached when they are emitted.
     */
    override val actionsListener: PublishSubject<Pair<ACTIONS, Any?>> = PublishSubject.create()

    /**
     * Analytics screen key passed to trackScreen in onFinishInflate.
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.PROFIL_DATA_CONSENT_STOP_SERVICE.name

    private fun initListener() {
        val button = findViewById<Button>(R.id.button_remove_consent)
        // The click is emitted whatever style showValidationButton last applied to the button.
        button.setOnClickListener { actionsListener.onNext(Pair(ACTIONS.RefuseGlobalConsent, null)) }
        findViewById<Switch>(R.id.switch_remove_consent).setOnCheckedChangeListener { _, isChecked ->
            actionsListener.onNext(Pair(ACTIONS.SwitchValueChanged, isChecked))
        }
    }

    private fun initView() {
        UiThemeManager.applyMainTextColorText(textView_description_stop)
        UiThemeManager.applyMainTextColorText(textView_description2_stop)
        UiThemeManager.applyMainTextColorText(textView_description3_stop)
        UiThemeManager.applyMainTextColorText(textView_description4_stop)
        UiThemeManager.applyDefaultSwitchColor(switch_remove_consent)
        // The button starts in the disabled style until showValidationButton(true) is called.
        UiThemeManager.applyDisableButton(button_remove_consent)

        textView_description_stop.text = context.getString(R.string.data_consent_stop_service_note_title)

        // The same closure delay fills both the title text and the confirmation text below.
        val accountClosureDelayInDays = ConfigManager.config.features.userProfile.accountClosureDelayInDays

        textView_description2_stop.text = context.getString(R.string.consent_gcr_text_title, accountClosureDelayInDays)

        textView_description3_stop.text = context.getString(R.string.consent_gcr_text_description)

        textView_description4_stop.text = context.getString(R.string.consent_gcr_confirm_text, accountClosureDelayInDays)
    }

    override val commentText: String
        get() = editText_comment.text.toString()

    /**
     * Fills the spinner from the given motives and attaches the interactor's selection listener.
     */
    override fun initMotivesList(
        motives: List<DemandeMotifProxy>,
        spinnerListener: AdapterView.OnItemSelectedListener
    ) {
        val motivesWordingList: MutableList<String> = mutableListOf()
        // A placeholder entry sits at position 0, so the motive at list index i appears at spinner
        // position i + 1. For example, a selection at position 2 is motives[1].
        motivesWordingList.add(context.getString(R.string.spinner_consent_stop_1))
        // A motive with a null label is shown as an empty row rather than being skipped, which
        // keeps positions aligned with the list.
        motives.forEach { motivesWordingList.add(it.labelMotif ?: "") }
        spinner_motives.onItemSelectedListener = spinnerListener
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, motivesWordingList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner_motives.adapter = adapter
    }

    /**
     * Child views and their synthetic accessors are only usable after inflation, so setup runs
     * here rather than in the constructor.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
        initView()
        initListener()
    }

    /**
     * Exactly one of the content container and the progress bar is visible after each call.
     */
    override fun showProgressBarSearch(show: Boolean) {
        if (show) {
            linearLayout_home_container_consent_stop.visibility = View.GONE
            pb_progress_bar_list_all_data_consent_stop.visibility = View.VISIBLE
        } else {
            pb_progress_bar_list_all_data_consent_stop.visibility = View.GONE
            linearLayout_home_container_consent_stop.visibility = View.VISIBLE
        }
    }

    override fun showValidationButton(show: Boolean) {
        if (show) UiThemeManager.applyDefaultMainButton(button_remove_consent)
        else UiThemeManager.applyDisableButton(button_remove_consent)
    }

    override fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.config.features.userProfile.toolbars,
            ConsentsManager.ToolbarsId.dataConsentStopServices.name,
            resources.getString(R.string.consent_gcr_toolbar_title)
        )
    }
}
