/*
 * Shows an HTML form in a web view and turns what the user does into events on one PublishSubject,
 * which the interactor reads through getActionsListener. The three buttons emit previous-page,
 * next-page and save-and-quit events. The web page emits IS_LOADED when it finishes loading, and
 * LAUNCH_BUTTON_ACTIONS when it navigates to an "actions:" URL. After each page load, a layout
 * listener compares the web view's height with the visible window frame and scrolls the form when
 * the keyboard opens or closes, using keyboardShown so that it scrolls only once per change.
 */
package fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.ScrollableWebView
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.tlmForm.manager.TLMFormManager
import io.reactivex.subjects.PublishSubject

class TLMFormDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), TLMFormDetailInteractor.TLMFormDetailPresenter {

    /**
     * A PublishSubject delivers only to subscribers present at emission time, so events sent
     * before the interactor subscribes are lost.
     */
    private val actionsListener = PublishSubject.create<Pair<ACTIONS, Any?>>()

    override fun getActionsListener(): PublishSubject<Pair<ACTIONS, Any?>> = actionsListener

    /**
     * Holds the listener currently registered, so that a later page load can remove it before
     * adding a new one.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Last keyboard state acted on; it starts false, which matches a form shown without the
     * keyboard.
     */
    private var keyboardShown = false

    /**
     * Each getter calls findViewById on every access, so these views resolve only once the layout
     * has been inflated into this view.
     */
    private val button_previous_page: Button
        get() = findViewById(R.id.button_previous_page)
    private val button_next_page: Button
        get() = findViewById(R.id.button_next_page)
    private val button_save_and_quit: Button
        get() = findViewById(R.id.button_save_and_quit)
    private val web_form_viewer: ScrollableWebView
        get() = findViewById(R.id.web_form_viewer)

    /**
     * LAUNCH_BUTTON_ACTIONS carries the text after "actions:" as its payload. Every other action
     * is sent with a null payload.
     */
    enum class ACTIONS {
        PREVIOUS_PAGE,
        NEXT_PAGE,
        SEND_VALUE_AND_QUIT,
        LAUNCH_BUTTON_ACTIONS,
        IS_LOADED
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun loadForm(content: String, listener: Any, saveDisabbled: Boolean) {
        // Only the save button's styling depends on this flag; the click listener set in
        // initListener stays attached either way.
        if(saveDisabbled){
            UiThemeManager.applyDisableButton(button_save_and_quit)
        }else{
            UiThemeManager.applyDefaultMainButton(button_save_and_quit)
        }
        val settings: WebSettings = web_form_viewer.settings
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        // The page's JavaScript reaches this object as "Android". The cast throws if listener is
        // not a TLMFormDetailInteractor.
        web_form_viewer.addJavascriptInterface(listener as TLMFormDetailInteractor, "Android")
        web_form_viewer.webChromeClient = WebChromeClient()
        web_form_viewer.webViewClient = getWebViewClient()
        // The base URL makes relative links in the HTML resolve against the app's form-tlm asset
        // folder.
        web_form_viewer.loadDataWithBaseURL("file:///android_asset/form-tlm/", content, "text/html", "UTF-8", null)
    }

    override fun onFinishInflate() {
        // onFinishInflate runs after the children are inflated, so the buttons exist when initView
        // and initListener look them up.
        super.onFinishInflate()
        initView()
        initListener()
    }

    override fun setNextBtn(visible: Boolean) {
        // INVISIBLE keeps the button's space in the layout, so the other buttons do not move.
        button_next_page.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun setPreviousBtn(visible: Boolean) {
        button_previous_page.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun updateToolbar(title: String, subtitle: String?) {
        // Posted to the UI thread because toolbar views may only be changed there, whoever the
        // caller is.
        HandlerUtils.runOnUiThread {
            ToolbarManager.hideAllButtons()
            ToolbarManager.updateToolbarByRibModule(
                context,
                ConfigManager.config.features.tlmRecordContent.toolbars,
                TLMFormManager.ToolbarsId.tlmFormDetail.name,
                title,
                subtitle
            )
        }
    }

        /*********************************************************************************
       *
       * Private element
       *
       */
    private fun getWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // IS_LOADED is emitted before the keyboard listener is installed.
                actionsListener.onNext(Pair(ACTIONS.IS_LOADED, null))
                handleKeyboardVisibility()
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                val url = request.url.toString()

                // An "actions:" URL is taken over here, and returning true stops the web view from
                // navigating to it.
                return if (url.startsWith("actions:")) {
                    // The remainder is passed on as is; it is not decoded here.
                    val actionb64 = url.replace("actions:", "")

                    HandlerUtils.runOnUiThread {
                        actionsListener.onNext(
                            Pair(
                                ACTIONS.LAUNCH_BUTTON_ACTIONS,
                                actionb64
                            )
                        )
                    }
                    true
                } else {
                    // Delegates to the two-argument overload, which this object does not override,
                    // so the WebViewClient default decides.
                    this.shouldOverrideUrlLoading(view, url)
                }
            }
        }
    }

    // The keyboard is considered open when the hidden part of the web view exceeds the given share of its height
    private fun handleKeyboardVisibility(percentageThresholdScreenHeight: Double = 0.15) {
        // Each page load calls this, so the old listener is removed first to keep listeners from
        // piling up.
        keyboardLayoutListener?.let { web_form_viewer.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val visibleFrame = Rect()
            web_form_viewer.getWindowVisibleDisplayFrame(visibleFrame)
            val screenHeight = web_form_viewer.height
            // For example, a height of 2000 with visibleFrame.bottom 1600 gives 400. That exceeds
            // 2000 × 0.15 = 300, so the keyboard counts as open.
            val keypadHeight = screenHeight - visibleFrame.bottom

            if (keypadHeight > screenHeight * percentageThresholdScreenHeight) {
                adjustViewsForKeyboard(true, keypadHeight)
            } else {
                adjustViewsForKeyboard(false, keypadHeight)
            }
        }
        keyboardLayoutListener = listener
        web_form_viewer.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    private fun adjustViewsForKeyboard(keyboardOpened: Boolean, keyboardHeight: Int) {
        // Global layout fires often; this guard scrolls only when the open/closed state actually
        // changes.
        if (keyboardOpened == keyboardShown) return
        keyboardShown = keyboardOpened
        if (keyboardOpened) {
            // Scrolls the content up by the measured hidden height to keep the focused field in
            // view, and scrolls it back down when the keyboard closes.
            web_form_viewer.scrollBy(0, keyboardHeight)
        } else {
            web_form_viewer.scrollBy(0, -keyboardHeight)
        }
    }

    /*********************************************************************************
     *
     * Init stuff
     *
     */

    private fun initListener() {
        button_previous_page.setOnClickListener {
            actionsListener.onNext(Pair(ACTIONS.PREVIOUS_PAGE, null))
        }
        button_next_page.setOnClickListener {
            actionsListener.onNext(Pair(ACTIONS.NEXT_PAGE, null))
        }
        button_save_and_quit.setOnClickListener {
            actionsListener.onNext(Pair(ACTIONS.SEND_VALUE_AND_QUIT, null))
        }
    }


    private fun initView() {
        // The save button starts styled as disabled until loadForm sets its style from the flag.
        UiThemeManager.applyDefaultSecondaryButton(button_previous_page)
        UiThemeManager.applyDefaultSecondaryButton(button_next_page)
        UiThemeManager.applyDisableButton(button_save_and_quit)
    }

}
