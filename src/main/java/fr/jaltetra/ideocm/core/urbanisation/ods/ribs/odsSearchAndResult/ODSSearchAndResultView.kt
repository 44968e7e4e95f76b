/*
 * Builds the search-and-result panel of a RIB screen. It styles and wires a modify-search button,
 * a redirection button and a clickable outside-search overlay, and turns their clicks into ACTIONS
 * events on a PublishSubject that the interactor reads through getActionsListener. The interactor
 * drives the panel back through the presenter methods, which toggle container visibility, set
 * texts and refresh the toolbar. Setup runs in onFinishInflate, so views are looked up only once
 * the XML children exist.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.views.IconButtonView
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager.SelectionType
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager.ToolbarId
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import io.reactivex.subjects.PublishSubject

class ODSSearchAndResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle), ODSSearchAndResultInteractor.ODSSearchAndResultPresenter {

    /**
     * Icon value passed to applySecondaryButtonStyle for the modify-search button.
     */
    val SEARCH_ICON_VALUE = "e963"

    // ******* PRESENTER & ACTIONS *******
    enum class ACTIONS {
        MODIFY_SEARCH,
        SEARCH_OUTSIDE_CLICK,
        REDIRECTION_CLICK
    }

    /** Observable indicating the things the user did to this view, as well as the arguments with which they did it */
    private val actionsListener = PublishSubject.create<Pair<Any, Any?>>()

    /**
     * Every pair emitted here has an ACTIONS value first and null second. Being a PublishSubject,
     * it delivers only to observers already subscribed, so clicks made before the interactor
     * subscribes are dropped.
     */
    override fun getActionsListener(): PublishSubject<Pair<Any, Any?>> {
        return this.actionsListener
    }

    // ******* INFLATE *******
    override fun onFinishInflate() {
        super.onFinishInflate()

        // Both calls use findViewById, which needs the children inflated, so they must run after
        // super.onFinishInflate.
        initView()
        initListener()
    }

    // ******* INIT *******

    private fun initView() {
        val buttonModifySearch: IconButtonView = findViewById(R.id.iconButton_modifySearch)
        buttonModifySearch.setText(context.getString(R.string.ods_modify_search))
        buttonModifySearch.applySecondaryButtonStyle(SEARCH_ICON_VALUE)

        val buttonRedirection: Button = findViewById(R.id.button_redirectionButton)
        UiThemeManager.applyDefaultMainButton(buttonRedirection)
    }

    private fun initListener() {
        // modify search
        val buttonModifySearch: IconButtonView = findViewById(R.id.iconButton_modifySearch)
        buttonModifySearch.setOnClickListener(::onModifySearchClick)

        // search outside
        val containerOutsideSearch: ConstraintLayout? = findViewById(R.id.container_outsideSearch)
        // The outside-search click listener is bound in a runnable posted to this container, so it
        // is set only once the message queue runs it, not during inflation. If the layout lacks
        // the container, the safe call skips binding entirely.
        containerOutsideSearch?.post(::bindOutsideSearchListener)

        // redirection
        val buttonRedirection: Button = findViewById(R.id.button_redirectionButton)
        buttonRedirection.setOnClickListener(::onRedirectionClick)
    }

    // ******* CLICKS *******

    private fun onModifySearchClick(view: View) {
        this.actionsListener.onNext(Pair(ACTIONS.MODIFY_SEARCH, null))
    }

    private fun bindOutsideSearchListener() {
        findViewById<ConstraintLayout>(R.id.container_outsideSearch)
            .setOnClickListener(::onOutsideSearchClick)
    }

    private fun onOutsideSearchClick(view: View) {
        this.actionsListener.onNext(Pair(ACTIONS.SEARCH_OUTSIDE_CLICK, null))
    }

    private fun onRedirectionClick(view: View) {
        this.actionsListener.onNext(Pair(ACTIONS.REDIRECTION_CLICK, null))
    }

    // ******* PUBLIC *******

    override fun initRedirectionButtonLabel(label: String) {
        // Label and modify-button updates are posted to the UI thread so callers on other threads
        // can use them. The other presenter methods touch views directly and expect to be called
        // on the UI thread.
        HandlerUtils.runOnUiThread {
            setRedirectionLabel(label)
        }
    }

    private fun setRedirectionLabel(label: String) {
        val buttonRedirection: Button = findViewById(R.id.button_redirectionButton)
        buttonRedirection.text = label
    }

    override fun showSearchContainer(isShown: Boolean) {
        val containerSearch: ConstraintLayout = findViewById(R.id.container_search)
        if (isShown) {
            containerSearch.visibility = VISIBLE
        } else {
            containerSearch.visibility = GONE
        }
    }

    /**
     * A null msg keeps the current text. When show is true, the outside-search overlay is hidden
     * and the info container is shown. When show is false, only the info container becomes
     * INVISIBLE, keeping its layout space, and the overlay is left as it was. showBtn shows or
     * removes the redirection button independently of show.
     */
    override fun showSearchInfoMsg(show: Boolean, msg: String?, showBtn: Boolean) {
        msg?.let {
            val textViewSearchInfo: TextView = findViewById(R.id.textView_searchInfo)
            textViewSearchInfo.text = it
        }
        if (show) {
            val containerOutsideSearch: ConstraintLayout = findViewById(R.id.container_outsideSearch)
            containerOutsideSearch.visibility = GONE
            val containerSearchInfo: ConstraintLayout = findViewById(R.id.container_searchInfo)
            containerSearchInfo.visibility = VISIBLE
        } else {
            val containerSearchInfo: ConstraintLayout = findViewById(R.id.container_searchInfo)
            containerSearchInfo.visibility = INVISIBLE
        }
        if (showBtn) {
            val redirectionButton: Button = findViewById(R.id.button_redirectionButton)
            redirectionButton.visibility = VISIBLE
        } else {
            val redirectionButton: Button = findViewById(R.id.button_redirectionButton)
            redirectionButton.visibility = GONE
        }
    }

    override fun showModifyButon(isShown: Boolean) {
        HandlerUtils.runOnUiThread {
            setModifyButtonVisible(isShown)
        }
    }

    private fun setModifyButtonVisible(isShown: Boolean) {
        val iconButtonView: IconButtonView = findViewById(R.id.iconButton_modifySearch)
        // Visibility is reset to GONE first and raised to VISIBLE only when isShown is true, so
        // the end state is VISIBLE or GONE, never INVISIBLE.
        iconButtonView.visibility = GONE

        if (isShown) {
            iconButtonView.visibility = VISIBLE
        }
    }

    override fun updateToolbar(
        selectionValue: String?,
        surTitle: String?,
        modified: String?,
        mainTitle: String?
    ) {
        // The toolbar id defaults to the unique variant, and only a selectionValue equal to
        // SelectionType.MULTIPLE.name picks the multiple one. For example, "MULTIPLE" gives
        // odsSearchAndResultMultiple, while null, "UNIQUE" or any other string gives
        // odsSearchAndResultUnique.
        var toolbarId = ToolbarId.odsSearchAndResultUnique.name
        selectionValue?.let {
            toolbarId = when (it) {
                SelectionType.MULTIPLE.name -> ToolbarId.odsSearchAndResultMultiple.name
                SelectionType.UNIQUE.name -> ToolbarId.odsSearchAndResultUnique.name
                else -> ToolbarId.odsSearchAndResultUnique.name
            }
        }
        // Null titles fall back: surTitle uses the search_hint string and mainTitle uses the
        // toolbar id name itself. modified is passed through even when null.
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.getConfig().features.ods.toolbars,
            toolbarId,
            surTitle ?: resources.getString(R.string.search_hint),
            modified,
            mainTitle ?: toolbarId
        )
    }

    override fun showBlurOnResults(show: Boolean) {
        if (show) {
            // The blur is the outside-search container, whose click listener emits
            // SEARCH_OUTSIDE_CLICK, so taps on the blurred area reach the interactor only while it
            // is shown.
            findViewById<ConstraintLayout>(R.id.container_outsideSearch).visibility = VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.container_outsideSearch).visibility = GONE
        }
    }
}
