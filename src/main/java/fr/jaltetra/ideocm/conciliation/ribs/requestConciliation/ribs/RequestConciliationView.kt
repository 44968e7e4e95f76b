/*
 * A ConstraintLayout screen that asks the user to accept general conditions through a checkbox
 * whose label holds a clickable link, with a next button and a decline button. Setup runs once in
 * onFinishInflate: styling first, then listeners. Each button click is emitted as an ACTIONS pair
 * with a null payload on actionsListener, which the presenter side subscribes to. The checkbox
 * state only switches the next button's styling. updateCatchPhraseCGU and updateToolbar are called
 * from outside to fill the catch phrase and the toolbar.
 */
package fr.jaltetra.ideocm.conciliation.ribs.requestConciliation.ribs

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.conciliation.managers.ConciliationManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler

import io.reactivex.subjects.PublishSubject

class RequestConciliationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), RequestConciliationInteractor.RequestConciliationPresenter {
    /**
     * A PublishSubject only delivers to observers already subscribed, so clicks emitted before
     * subscription are lost.
     */
    override val actionsListener: PublishSubject<Pair<ACTIONS, Any?>> = PublishSubject.create()
    private fun initListener() {
        findViewById<Button>(R.id.btn_decline).setOnClickListener {
            actionsListener.onNext(Pair(ACTIONS.BACK_BUTTON, null))
        }
        findViewById<Button>(R.id.btn_next).setOnClickListener {
            actionsListener.onNext(Pair(ACTIONS.BUTTON_NEXT, null))
        }
        // Restyles the next button on every toggle: main style when checked, disabled style when
        // unchecked.
        findViewById<AppCompatCheckBox>(R.id.cb_dialogCheckBox).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.btn_next))
            } else {
                UiThemeManager.applyDisableButton(findViewById<Button>(R.id.btn_next))
            }
        }
    }

    private fun initView() {
        val tvAccrocheCgu: TextView = findViewById(R.id.tv_accroche_cgu)
        UiThemeManager.applyMainTextColorText(tvAccrocheCgu)
        // Gives the next button its disabled styling from the start, until the checkbox listener
        // restyles it.
        UiThemeManager.applyDisableButton(findViewById<Button>(R.id.btn_next))
        UiThemeManager.applyDefaultSecondaryButton(findViewById<Button>(R.id.btn_decline))
        UiThemeManager.applyDefaultCheckBoxColor(findViewById<AppCompatCheckBox>(R.id.cb_dialogCheckBox))
        setCheckboxClickable()
    }

    private fun setCheckboxClickable() {
        val cgu = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Cancels the click the checkbox would otherwise perform, so tapping the link does
                // not also toggle the box.
                widget.cancelPendingInputEvents()

                // Hands the action key "openGeneralConditions" to GlobalActionHandler with this
                // view's context.
                GlobalActionHandler.hasToExecuteAction(context, "openGeneralConditions", true)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ColorManager.getColor(context, ColorManager.COLORS.blueColor)
            }
        }

        val cguText = SpannableString(resources.getString(R.string.conciliation_request_cgu))
        // The span covers the whole string, from 0 to its length; exclusive flags keep text later
        // inserted at either edge outside the link.
        cguText.setSpan(cgu, 0, cguText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val resultText = TextUtils.expandTemplate(
            resources.getString(R.string.conciliation_request_checkbox_label_cgu),
            cguText
        )

        findViewById<AppCompatCheckBox>(R.id.cb_dialogCheckBox).text = resultText
        // Without LinkMovementMethod, touches on the text never reach the ClickableSpan.
        findViewById<AppCompatCheckBox>(R.id.cb_dialogCheckBox).movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Called after the children are inflated, so the findViewById calls in initView and
     * initListener can find them.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    override fun updateCatchPhraseCGU(conciliateText: String) {
        // Legacy HTML mode can add line breaks around block tags; trim drops leading and trailing
        // whitespace so the text sits flush.
        findViewById<TextView>(R.id.tv_accroche_cgu).text = HtmlCompat.fromHtml(conciliateText, HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
    }

    override fun updateToolbar() {
        // The toolbar setup for this screen is looked up under the conciliationRequest enum name,
        // with title and subtitle from string resources.
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.config.features.conciliation.toolbars,
            ConciliationManager.ToolbarsId.conciliationRequest.name,
            resources.getString(R.string.conciliation_request_title),
            resources.getString(R.string.conciliation_request_subtitle)
        )
    }

    enum class ACTIONS {
        BACK_BUTTON, BUTTON_NEXT
    }
}
