/*
 * Renders the billing-act screen as a ConstraintLayout that is also the interactor's presenter.
 * After inflation it styles itself and wires the validate button. Clicks reach the interactor only
 * as (action, value) pairs on a PublishSubject. The interactor calls back to enable the button,
 * fill the billing history, set the toolbar title and reach the form container. Every lookup uses
 * findViewById, so these calls need the layout inflated first.
 */
package fr.jaltetra.ideocm.billing.ribs.act

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.billing.managers.TLMBillingManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import io.reactivex.subjects.PublishSubject

class TLMBillingActView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), TLMBillingActInteractor.TLMBillingActPresenter {
    /**
     * Emissions are not replayed, so clicks made before the interactor subscribes are lost. The
     * first element is an ACTIONS value and the second its payload, which is null for validation.
     */
    private val actionsListener = PublishSubject.create<Pair<Any, Any?>>()
    override fun getActionsListener(): PublishSubject<Pair<Any, Any?>> = actionsListener

    enum class ACTIONS {
        VALIDATE_BILLING,
    }

    private fun initListener() {
        findViewById<Button>(R.id.btn_validateBilling)
            .setOnClickListener {
                actionsListener.onNext(Pair(ACTIONS.VALIDATE_BILLING, null))
            }
    }

    private fun initView() {
        setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.whiteColor))
        UiThemeManager.applyDisableButton(findViewById<Button>(R.id.btn_validateBilling))
        findViewById<Button>(R.id.btn_validateBilling).isClickable = false
        UiThemeManager.applyTextBanner(findViewById<TextView>(R.id.textViewBillingHistoryBanner))
    }

    override fun getFormContainer(): LinearLayout {
        return findViewById(R.id.ll_section_container_form)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs here rather than in the constructor because both steps look up children that exist
        // only after inflation. The button is styled disabled before its click listener is set.
        initView()
        initListener()
    }

    /**
     * The llBillingHistory section is shown only for a non-empty list, but the rows go into
     * llacts. For two strings the section becomes visible and two full-width black TextViews are
     * appended. For an empty list the section is hidden and nothing is added. Earlier rows are not
     * removed, so each call adds to those already present.
     */
    override fun showBillingHistory(billings: List<SpannableString>) {
        val linearLayoutCompat = findViewById<LinearLayoutCompat>(R.id.llBillingHistory)
        linearLayoutCompat.showOrHide(billings.isNotEmpty())

        for (billing in billings) {
            // Create a new TextView
            val textView = TextView(context)

            // Set the layout parameters
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textView.layoutParams = layoutParams

            // Set the text
            textView.text = billing

            // Set the text color
            textView.setTextColor(Color.BLACK)

            findViewById<LinearLayoutCompat>(R.id.llacts).addView(textView)
        }
    }

    /**
     * Style and clickability change together, so the button's look matches whether taps are
     * handled.
     */
    override fun enableValidationButton(enable: Boolean) {
        if (enable) {
            UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.btn_validateBilling))
        } else {
            UiThemeManager.applyDisableButton(findViewById<Button>(R.id.btn_validateBilling))
        }

        findViewById<Button>(R.id.btn_validateBilling).isClickable = enable
    }

    override fun updateToolbar(billingMode: TLMBillingManager.BillingMode) {
        val toolbarsId = TLMBillingManager.ToolbarsId.billingAct.name
        // HOSPITAL picks the hospital title, while SEPHIRA and any other mode use the SEPHIRA
        // title.
        val billingTitle = when (billingMode) {
            TLMBillingManager.BillingMode.HOSPITAL -> context.getString(R.string.billing_selection_hospit_title)
            TLMBillingManager.BillingMode.SEPHIRA -> context.getString(R.string.billing_selection_sephira_title)
            else -> context.getString(R.string.billing_selection_sephira_title)
        }

        // The toolbar is looked up under the fixed billingAct id among the billing feature's
        // configured toolbars.
        ToolbarManager.updateToolbarByRibModule(
            context = context,
            moduleToolbars = ConfigManager.config.features.billing.toolbars,
            toolbarId = toolbarsId,
            title = billingTitle
        )
    }
}
