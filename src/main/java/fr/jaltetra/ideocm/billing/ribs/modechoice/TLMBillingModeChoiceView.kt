/*
 * Layout view that acts as the presenter for the billing mode choice. Each of its two buttons
 * emits an action paired with a null payload on a PublishSubject that the interactor subscribes
 * to. It also refreshes the billing toolbar on request and applies the theme styles to its
 * background and buttons.
 */
package fr.jaltetra.ideocm.billing.ribs.modechoice

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.billing.managers.TLMBillingManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

import kotlin.jvm.JvmOverloads

import kotlinx.android.synthetic.main.rib_tlm_billing_mode_choice.view.*

import io.reactivex.subjects.PublishSubject

class TLMBillingModeChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), TLMBillingModeChoiceInteractor.TLMBillingModeChoicePresenter {

    /**
     * The toolbar is looked up in the billing feature's toolbar config by the billing selection id
     * and given the billing title string.
     */
    override fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.config.features.billing.toolbars,
            TLMBillingManager.ToolbarsId.billingSelection.name,
            resources.getString(R.string.billing_toolbar_title)
        )
    }

    /**
     * A PublishSubject replays nothing, so a click sent before the interactor subscribes is lost.
     */
    override val actionsListener = PublishSubject.create<Pair<Any, Any?>>()

    enum class ACTIONS {
        SELECT_SEPHIRA,
        SELECT_HOSPITAL
    }

    private fun initListener() {
        btn_sephiraBilling.setOnClickListener {
            // The payload is null, and the interactor only reads the action.
            actionsListener.onNext(Pair(ACTIONS.SELECT_SEPHIRA, null))
        }
        btn_hospitBilling.setOnClickListener {
            actionsListener.onNext(Pair(ACTIONS.SELECT_HOSPITAL, null))
        }
    }

    private fun initView() {
        setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.whiteColor))
        // The hospital button gets the main style and the Sephira button the secondary one.
        UiThemeManager.applyDefaultMainButton(btn_hospitBilling)
        UiThemeManager.applyDefaultSecondaryButton(btn_sephiraBilling)
    }

    /**
     * Setup runs here, after inflation, because only then are the child buttons present for the
     * synthetic lookups.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

}
