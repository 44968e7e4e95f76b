/*
 * Implements the waiting screen's presenter as a `ConstraintLayout`. Once inflated, it tints its
 * progress bar and text through `UiThemeManager`. The interactor drives it through
 * `showScreenLoader` and `showInfoText`, which switch those children between `VISIBLE` and `GONE`
 * on the UI thread. `actionsListener` is the stream the interactor subscribes to for user actions.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2.wating_screen

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils

import kotlin.jvm.JvmOverloads

import io.reactivex.subjects.PublishSubject

class TlmRecordContentWaitingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle), TlmRecordContentWaitingInteractor.TlmRecordContentWaitingPresenter {

    /**
     * A `PublishSubject` delivers only items emitted after a subscriber joins. Actions sent before
     * the interactor subscribes are lost.
     */
    override val actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

    enum class ACTIONS { }

    private fun initView() {
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        UiThemeManager.applyDefaultProgressBarColor(progressBar)

        val textView = findViewById<TextView>(R.id.textView)
        UiThemeManager.applyThirdTextColorText(textView)
    }

    private fun initListener() { }

    /**
     * The children exist only after inflation finishes, so the `findViewById` lookups in
     * `initView` succeed here and not in the constructor.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    override fun updateToolbar() { }

    override fun showScreenLoader(visible: Boolean) {
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        showView(progressBar, visible)
    }
    /**
     * Both the lookup and the update run in the posted block. A null text keeps the previous
     * message while visibility still changes.
     */
    override fun showInfoText(visible: Boolean, text: String?) {
        HandlerUtils.runOnUiThread {
            val textView = findViewById<TextView>(R.id.textView)
            showView(textView, visible)
            if(text != null) findViewById<TextView>(R.id.textView).setText(text)
        }
    }

    /**
     * `GONE`, not `INVISIBLE`, so a hidden child takes no layout space.
     */
    private fun showView(view: View, visible: Boolean) {
        HandlerUtils.runOnUiThread { view.visibility = if(visible) VISIBLE else GONE }
    }
}
