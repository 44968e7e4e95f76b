/*
 * Renders the progress-note information screen and serves as the interactor's presenter. It fills
 * the subject and information texts and drives a ListManager that lists rubrics in a RecyclerView
 * inside a nested scroll view, together with a swipe-refresh container, a top progress bar and an
 * empty-list text. The ListManager is created lazily by whichever of instantiateRequestList or
 * intializeListManager runs first, then reused. The listener and value computer from that first
 * call therefore stay in effect. Theme colours are applied once inflation completes, and the
 * shared disposables are disposed when the view leaves the window.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesInformation

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.objects.LabelObject_Couchbase
import fr.jaltetra.ideocm.core.form_creator.models.Category
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener

import java.util.LinkedHashMap

class ProgressNotesInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ProgressNotesInformationInteractor.ProgressNotesinformationPresenter {
    /**
     * Null until one of the two list initialisers runs; later calls keep the first instance.
     */
    private var listManager: ListManager? = null
    /**
     * Public so subscriptions can be added from outside; once disposed on detach, RxJava disposes
     * any newly added subscription immediately.
     */
    val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Resolved once at construction and handed to the ListManager as its empty-list message.
     */
    private val emptyList: String = context.resources.getString(R.string.progress_notes_no_contact)

    /**
     * Runs last in onFinishInflate, when the child views exist, so the ids it looks up can be
     * resolved.
     */
    private fun applyConfigView() {
        UiThemeManager.applyWhiteBackground(findViewById<ProgressNotesInformationView>(R.id.cl_rib_view))
        UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.tv_title_subject))
        UiThemeManager.applyThirdTextColorText( findViewById<TextView>(R.id.tv_information_note))
    }

    private fun initListener() {}

    private fun initView() {}

    private fun updateToolbar() {}

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposal is final for a CompositeDisposable, so a view attached again would not keep
        // subscriptions added afterwards.
        disposables.dispose()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
        updateToolbar()
        applyConfigView()
    }

    override fun setTitleSubject(text: String) {
        // Shown first, then hidden only for an empty string: "" ends GONE, any other text ends
        // VISIBLE, so an earlier hidden state never sticks.
        findViewById<TextView>(R.id.tv_title_subject)?.text = text
        findViewById<TextView>(R.id.tv_title_subject)?.visibility = View.VISIBLE
        if (text == ""){
            findViewById<TextView>(R.id.tv_title_subject)?.visibility = View.GONE
        }
    }

    override fun setInformationSubject(
        text: String
    ) {
        findViewById<TextView>(R.id.tv_information_note)?.text = text
    }

    override fun instantiateRequestList(
        config: Config,
        sections: Array<Section>,
        listRubric: Array<LinkedHashMap<Any, Any>>,
        recyclerViewActionsListener: RecyclerViewActionsListener,
        valueComputer: ValueComputer,
        positionScrollListRequest: Int
    ) {
        // Only the first caller's listener and value computer are captured; later values passed
        // here are ignored.
        if (listManager == null) {
            val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
            listManager = ListManager(
                context = context,
                recyclerView = recyclerView,
                swipeContainer = findViewById(R.id.refresh_swipe_recipients_container),
                progressBar = findViewById(R.id.pb_top_progressBar),
                textViewListEmpty = findViewById(R.id.tv_recipien_list_empty),
                listIsEmptyMessage = emptyList,
                recyclerViewActionsListener = recyclerViewActionsListener,
                valueComputer = valueComputer,
                nestedScrollView = findViewById(R.id.nested_scroll_recipients_view),
                dontShowSeparator = true
            )
        }
        // Clearing first makes the call a replacement, so calling it twice with the same rubrics
        // does not duplicate rows.
        listManager!!.clearAllElements()
        // The context must be a MainActivity or the cast throws ClassCastException; templates and
        // actions come from the supplied config.
        listManager!!.addAllElements((context as MainActivity), listRubric, sections, config.listTemplates, config.listActions, null, true)

    }

    /**
     * Same lazy creation as instantiateRequestList but without filling rows, so a later
     * instantiateRequestList reuses this manager.
     */
    override fun intializeListManager(recyclerViewActionsListener: RecyclerViewActionsListener, valueComputer: ValueComputer) {
        if (listManager == null) {
            val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
            listManager = ListManager(
                context = context,
                recyclerView = recyclerView,
                swipeContainer = findViewById(R.id.refresh_swipe_recipients_container),
                progressBar = findViewById(R.id.pb_top_progressBar),
                textViewListEmpty = findViewById(R.id.tv_recipien_list_empty),
                listIsEmptyMessage = emptyList,
                recyclerViewActionsListener = recyclerViewActionsListener,
                valueComputer = valueComputer,
                nestedScrollView = findViewById(R.id.nested_scroll_recipients_view),
                dontShowSeparator = true
            )
        }
    }

    override fun shownPullToRefresh(enabled: Boolean) {
        // Resetting then setting only when enabled leaves isRefreshing equal to enabled.
        findViewById<SwipeRefreshLayout>(R.id.refresh_swipe_recipients_container)?.isRefreshing = false
        if(enabled){
            findViewById<SwipeRefreshLayout>(R.id.refresh_swipe_recipients_container)?.isRefreshing = true
        }
    }

    /**
     * Runs through the activity's UI thread, so callers on other threads can use it; the list and
     * loader end up mutually exclusive: true shows only the progress bar, false only the scroll
     * view.
     */
    override fun shownLoader(visible: Boolean) {
        (context as MainActivity).runOnUiThread {
            // Show the list and hide the loader, then swap them if loading
            findViewById<NestedScrollView>(R.id.nested_scroll_recipients_view)?.visibility = View.VISIBLE
            findViewById<ProgressBar>(R.id.pb_top_progressBar)?.visibility = View.GONE
            if (visible) {
                findViewById<NestedScrollView>(R.id.nested_scroll_recipients_view)?.visibility = View.GONE
                findViewById<ProgressBar>(R.id.pb_top_progressBar)?.visibility = View.VISIBLE
            }
        }
    }

    override fun shownEmptyText(visible: Boolean) {
        // Hidden first, then shown only when requested, so the text's final visibility always
        // matches visible.
        findViewById<TextView>(R.id.tv_recipien_list_empty)?.visibility = View.GONE
        if (visible) {
            findViewById<TextView>(R.id.tv_recipien_list_empty)?.visibility = View.VISIBLE
        }
    }

    override fun manageLabelUpdated(labelobjectCouchbase: LabelObject_Couchbase, target: MutableList<Category>?) {

    }

    /**
     * A scrollTo of 0 just reveals the list. Otherwise it waits for rows before scrolling the
     * nested scroll view to y = scrollTo and revealing it. For example, with scrollTo 400 and rows
     * appearing after 35 ms, checks run at about 10, 30 and 50 ms, and the scroll happens at the
     * third.
     */
    fun manageListViewScrollAndVisibility(scrollTo: Int, recyclerView: RecyclerView) {
        if (scrollTo == 0) {
            findViewById<NestedScrollView>(R.id.nested_scroll_recipients_view)?.visibility = View.VISIBLE
        } else {
            // Fait défiler le RecyclerView
            val handler = Handler()
            handler.postDelayed({
                // Vérifie si la liste contient des éléments avant de défiler
                if (recyclerView.childCount > 0) {
                    // Assurez-vous que le scrollView n'est pas nul avant de tenter d'y accéder
                    findViewById<NestedScrollView>(R.id.nested_scroll_recipients_view)?.scrollTo(0, scrollTo)
                    findViewById<NestedScrollView>(R.id.nested_scroll_recipients_view)?.visibility = View.VISIBLE
                } else {
                    // Retrying through a fresh call adds 10 ms here plus 10 ms inside that call,
                    // about 20 ms between checks, with no limit on retries.
                    handler.postDelayed({ manageListViewScrollAndVisibility(scrollTo, recyclerView) }, 10)
                }
            }, 10)
        }
    }
}
