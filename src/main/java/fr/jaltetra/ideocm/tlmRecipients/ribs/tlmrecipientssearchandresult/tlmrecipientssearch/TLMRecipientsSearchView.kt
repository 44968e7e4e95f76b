/*
 * The search form view, acting as the presenter. After inflation it themes both buttons and the
 * error text, formats the minimum-fields message and hides the reduce button. Button clicks go out
 * on a PublishSubject as an ACTIONS value paired with null. It also exposes the form's
 * LinearLayout and shows or hides the error and reduce views on request.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientssearch

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager

import kotlin.jvm.JvmOverloads

import io.reactivex.subjects.PublishSubject

class TLMRecipientsSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), TLMRecipientsSearchInteractor.TLMRecipientsSearchPresenter {
    /**
     * A PublishSubject does not replay, so clicks before anything subscribes are lost.
     */
    private val actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

    enum class ACTIONS {
        SearchButton,
        ReduceButton
    }

    open override fun getActionsListener(): PublishSubject<Pair<Any, Any?>> {
        return actionsListener
    }

    /**
     * Looked up on every access, not cached.
     */
    override val formContainer: LinearLayout
        get() = findViewById(R.id.ll_section_container_form)

    override fun showFieldsErrorMsg(show: Boolean) {
        showOrHide(findViewById(R.id.tv_error_search), show)
    }

    override fun showReduceButton(show: Boolean) {
        showOrHide(findViewById(R.id.btn_reduceForm), show)
    }

    private fun initView() {
        UiThemeManager.applyDefaultMainButton(findViewById(R.id.btn_validateSearch))
        UiThemeManager.applyDefaultButtonCaracteristics(findViewById(R.id.btn_validateSearch), 30, 20)
        UiThemeManager.applyDefaultSecondaryButton(findViewById(R.id.btn_reduceForm))
        UiThemeManager.applyDefaultButtonCaracteristics(findViewById(R.id.btn_reduceForm), 30, 20)
        UiThemeManager.applyDefaultErrorInfo(findViewById(R.id.tv_error_search))
        // Filled once at inflation with the configured minimum, so a later config change does not
        // update the text.
        findViewById<TextView>(R.id.tv_error_search).text = context.getString(R.string.ods_set_at_least_x_fields,ConfigManager.config.features.tlmRecipients.minimumSearchFieldsRequired)
        // The reduce button starts hidden; only showReduceButton(true) reveals it.
        showReduceButton(false)
    }

    private fun initListener() {
        findViewById<Button>(R.id.btn_validateSearch).setOnClickListener {
            actionsListener.onNext(
                Pair(
                    ACTIONS.SearchButton,
                    null
                )
            )
        }
        findViewById<Button>(R.id.btn_reduceForm).setOnClickListener {
            actionsListener.onNext(
                Pair(
                    ACTIONS.ReduceButton,
                    null
                )
            )
        }
    }

    /**
     * Child views exist only once inflation finishes, so setup and listeners must wait for this
     * point.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }
}
