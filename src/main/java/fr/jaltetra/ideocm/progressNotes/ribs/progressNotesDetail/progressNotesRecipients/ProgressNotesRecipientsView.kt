/*
 * Provides the recipients list view and acts as the presenter for the recipients interactor. The
 * first call to intializeListManager or instantiateRequestList creates one ListManager. It is
 * wired to the recycler view, the swipe-refresh container, the top progress bar, the empty-list
 * text and the nested scroll view. instantiateRequestList then replaces the list contents with the
 * given rubrics, sections and config templates and actions. The remaining overrides show or hide
 * the empty text, the loader and the pull-to-refresh indicator. Subscriptions in disposables are
 * cleared when the view leaves the window.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesRecipients

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener

class ProgressNotesRecipientsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
    ProgressNotesRecipientsInteractor.ProgressNotesRecipientsPresenter {

    /**
     * Created lazily. Whichever of the two initialising methods runs first decides the final
     * boolean passed to the constructor (true or false), and later calls reuse that instance.
     */
    private var listManager: ListManager? = null

    /**
     * Resolved once when the view is constructed and handed to ListManager as its empty-list
     * message.
     */
    private var emptyList: String =
        resources.getString(R.string.progress_notes_no_recipients_in_list)

    /**
     * clear() rather than dispose() on detach, so the composite can still accept new subscriptions
     * if the view is attached again.
     */
    val disposables = CompositeDisposable()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
    }

    /**
     * Runs after the layout's children exist, so findViewById calls made from here on can resolve
     * them.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
        updateToolbar()
        applyConfigView()
    }

    private fun initView() {
    }

    private fun initListener() {
    }

    private fun updateToolbar() {
    }


    private fun applyConfigView() {
    }

    override fun intializeListManager(
        recyclerViewActionsListener: RecyclerViewActionsListener,
        valueComputer: ValueComputer
    ) {
        // The null check keeps a single ListManager even if the interactor calls this more than
        // once.
        if (listManager == null) {
            listManager = ListManager(
                context,
                findViewById(R.id.recyclerView),
                findViewById(R.id.refresh_swipe_recipients_container),
                findViewById(R.id.pb_top_progressBar),
                findViewById(R.id.tv_recipien_list_empty),
                emptyList,
                recyclerViewActionsListener,
                valueComputer,
                findViewById(R.id.nested_scroll_recipients_view),
                true
            )
        }
    }

    override fun instantiateRequestList(
        config: Config,
        sections: Array<Section>,
        listRubric: Array<LinkedHashMap<Any, Any>>,
        recyclerViewActionsListener: RecyclerViewActionsListener,
        valueComputer: ValueComputer,
        positionScrollListRequest: Int
    ) {
        if (listManager == null) {
            listManager = ListManager(
                context,
                findViewById(R.id.recyclerView),
                findViewById(R.id.refresh_swipe_recipients_container),
                findViewById(R.id.pb_top_progressBar),
                findViewById(R.id.tv_recipien_list_empty),
                emptyList,
                recyclerViewActionsListener,
                valueComputer,
                findViewById(R.id.nested_scroll_recipients_view),
                false,
            )
        }
        // Clearing first makes a repeated call replace the rows instead of appending to them.
        listManager?.clearAllElements()
        // Requires the view's context to be MainActivity, because the cast fails for any other
        // context.
        listManager?.addAllElements(
            context as MainActivity,
            listRubric,
            sections,
            config.listTemplates,
            config.listActions,
            null,
            true,
        )
    }


    /**
     * Resetting to GONE and then setting VISIBLE only when value is true means false hides the
     * text and true shows it. The two loader toggles below work the same way.
     */
    override fun showEmptyText(value: Boolean) {
        findViewById<TextView>(R.id.tv_recipien_list_empty)?.visibility = android.view.View.GONE
        if (value) {
            findViewById<TextView>(R.id.tv_recipien_list_empty)?.visibility =
                android.view.View.VISIBLE
        }
    }

    override fun shownLoader(value: Boolean) {
        findViewById<ProgressBar>(R.id.pb_top_progressBar)?.visibility = android.view.View.GONE
        if (value) {
            findViewById<ProgressBar>(R.id.pb_top_progressBar)?.visibility =
                android.view.View.VISIBLE
        }
    }

    /**
     * Posted through runOnUiThread so callers on a background thread can toggle the refresh
     * indicator. The other two toggles touch their views directly.
     */
    override fun shownPullToRefresh(value: Boolean) {
        (context as MainActivity).runOnUiThread {
            findViewById<SwipeRefreshLayout>(R.id.refresh_swipe_recipients_container)?.isRefreshing =
                false
            if (value) {
                findViewById<SwipeRefreshLayout>(R.id.refresh_swipe_recipients_container)?.isRefreshing =
                    true
            }
        }
    }
}
