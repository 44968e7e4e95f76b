/*
 * Shows one progress note: a title whose text and colour are set from outside, an HTML body, a
 * bold status and author line, and a list of attachments driven by ListManager. The interactor
 * that holds this presenter interface pushes data in through the override methods, and taps go
 * back out through actionsListener. onFinishInflate fills labels, wires the click and applies
 * theme colours once the XML children exist. listManager is built by whichever of
 * instantiateRequestList or intializeListManager runs first, and that same instance is reused
 * afterwards. The loader, empty-state and refresh methods post their work through the hosting
 * MainActivity onto the UI thread.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener

import java.util.Locale

import kotlin.jvm.JvmOverloads

class ProgressNotesContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ProgressNotesContentInteractor.ProgressNotesContentPresenter {
    /**
     * Resolved from resources when the view is constructed, and used as the empty-list message by
     * both instantiateRequestList and listIsEmpty.
     */
    private val LIST_EMPTY = resources.getString(R.string.progress_notes_no_attachment_in_list)
    /**
     * Reading this before either init method has run throws UninitializedPropertyAccessException.
     */
    lateinit var listManager: ListManager
    /**
     * Cleared, not disposed, on detach, so it can still accept subscriptions if the view is
     * attached again.
     */
    val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Emits pairs of event key and payload; a PublishSubject only reaches current subscribers, so
     * events sent before the interactor subscribes are lost.
     */
    override val actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

    /**
     * Tints the root, the text views and the arrow drawable; the arrow and the "view all" label
     * both use mainColor.
     */
    private fun applyConfigView() {
        UiThemeManager.applyWhiteBackground(findViewById<ProgressNotesContentView>(R.id.cl_rib_view))
        UiThemeManager.applyThirdTextColorText(findViewById<TextView>(R.id.textview_content_title))
        UiThemeManager.applyThirdTextColorText(findViewById<TextView>(R.id.textview_attachment))
        UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.webview_content))
        UiThemeManager.applyColoredDrawable(findViewById<ImageView>(R.id.imageview_logo_view_note), context.getDrawable(R.drawable.ic_arrow_right), context.resources.getColor(R.color.mainColor))
    }

    private fun initListener() {
        // Tapping the content block emits OnClickContent with a null payload.
        findViewById<ConstraintLayout>(R.id.container_view_note).setOnClickListener {
            actionsListener.onNext(Pair(LISTENER.OnClickContent, null))
        }
    }

    /**
     * Sets the title's base label here; makeTitleColor later appends to this text. The attachment
     * header is upper-cased with the French locale whatever the device locale is.
     */
    private fun initView() {
        findViewById<TextView>(R.id.textview_title).text = resources.getString(R.string.progress_notes_note_type_title)
        findViewById<TextView>(R.id.textview_logo_view_note).text = resources.getString(R.string.progress_notes_content_view_all)
        findViewById<TextView>(R.id.textview_logo_view_note).setTextColor(context.resources.getColor(R.color.mainColor))
        findViewById<TextView>(R.id.textview_attachment).text = resources.getString(R.string.progress_notes_content_view_attachment).toUpperCase(Locale.FRENCH)
    }

    private fun updateToolbar() {
    }
    /**
     * The first drawable becomes the background of the content header icon, and the second becomes
     * the background of the attachment header icon.
     */
    override fun initIcon(
        icon: FontIconDrawable?,
        iconPullToRefresh: FontIconDrawable?) {
        findViewById<ImageView>(R.id.image_content_logo).background = icon
        findViewById<ImageView>(R.id.image_attachment_logo).background = iconPullToRefresh
    }


    /**
     * Fails with ClassCastException unless the view's context is a MainActivity.
     */
    override fun instantiateRequestList(
        config: Config,
        sections: Array<Section>,
        listRubric: Array<LinkedHashMap<Any, Any>>,
        recyclerViewActionsListener: RecyclerViewActionsListener,
        valueComputer: ValueComputer, positionScrollListRequest: Int
    ) {
        // If intializeListManager already built the manager, that instance and the listener and
        // computer it was given are kept, and the arguments passed here are not used to rebuild
        // it.
        if (!::listManager.isInitialized) {
            listManager = ListManager(
                context,
                findViewById<RecyclerView>(R.id.recyclerView),
                findViewById<SwipeRefreshLayout>(R.id.refresh_swipe_content),
                findViewById<ProgressBar>(R.id.pb_top_progressBar),
                findViewById<TextView>(R.id.textview_empty_list),
                LIST_EMPTY, recyclerViewActionsListener, valueComputer, null, false
            )
        }
        // The list is cleared before adding, so calling this again replaces the rows instead of
        // appending to them.
        listManager.clearAllElements()
        listManager.addAllElements(
            context as MainActivity,
            listRubric,
            sections,
            config.listTemplates,
            config.listActions,
            null, true
        )
    }

    /**
     * Builds the manager without filling it, so later calls to instantiateRequestList reuse this
     * instance.
     */
    override fun intializeListManager(
        recyclerViewActionsListener: RecyclerViewActionsListener,
        valueComputer: ValueComputer) {
        if (!::listManager.isInitialized) {
            listManager = ListManager(
                context,
                findViewById<RecyclerView>(R.id.recyclerView),
                findViewById<SwipeRefreshLayout>(R.id.refresh_swipe_content),
                findViewById<ProgressBar>(R.id.pb_top_progressBar),
                findViewById<TextView>(R.id.textview_empty_list),
                "",
                recyclerViewActionsListener,
                valueComputer, null, false)
        }
    }

    /**
     * The text is reset to LIST_EMPTY on every call. When isEmpty is true the message is shown and
     * the list hidden; when false the reverse happens. Safe calls skip any view that is missing.
     */
    override fun listIsEmpty(isEmpty: Boolean) {
        (context as MainActivity).runOnUiThread(Runnable {
            findViewById<TextView>(R.id.textview_empty_list)?.text = LIST_EMPTY
            if (isEmpty)
            {
                findViewById<TextView>(R.id.textview_empty_list)?.visibility = VISIBLE
                findViewById<RecyclerView>(R.id.recyclerView)?.visibility = GONE
            } else
            {
                findViewById<TextView>(R.id.textview_empty_list)?.visibility = GONE
                findViewById<RecyclerView>(R.id.recyclerView)?.visibility = VISIBLE
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun makeTitleColor(color: Int, type: String) {
        findViewById<TextView>(R.id.textview_title).text = findViewById<TextView>(R.id.textview_title).text.toString() + " " + type.toLowerCase(
            Locale.FRENCH
        )
        findViewById<TextView>(R.id.textview_title).setTextColor(color)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
    }

    /**
     * The children exist only after inflation, so the findViewById lookups in these helpers work
     * from this point on.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()


        initView()
        initListener()
        updateToolbar()
        applyConfigView()
    }
    enum class LISTENER() {
        OnClickContent;
    }


    /**
     * Rebuilds the title from the base string, so repeated calls do not pile up. A null title is
     * concatenated as the text "null". A null colour keeps the current colour, and a string
     * Color.parseColor cannot read, unlike "#FF0000", throws IllegalArgumentException.
     */
    @SuppressLint("SetTextI18n")
    override fun setColorAndTextTilte(
        color: String?,
        title: String?
    ) {
        findViewById<TextView>(R.id.textview_title).text =
            context.resources.getString(R.string.progress_notes_note_type_title) + " " + title
            if (color != null) {
                findViewById<TextView>(R.id.textview_title).setTextColor(Color.parseColor(color))
            }
    }

    override fun setContent(text: String) {
        // Turns the HTML tags into styled spans; nothing happens if the view is missing.
        findViewById<TextView>(R.id.webview_content)?.text = Html.fromHtml(text)
    }


    override fun setInformationText(
        progressNotesStatus: String,
        creatorName: String,
        creationDate: String,
        creationHours: String
    ) {
        findViewById<TextView>(R.id.textview_information)?.let{
            // Each value is wrapped in <b> and joined by localized connector words, so the line
            // reads as status, connector, name, connector, date, connector, hours.
            val informationText = "<b>" + progressNotesStatus + "</b> " +
                    "${context.getString(R.string.by)} <b>${creatorName}</b> ${context.getString(
                        R.string.the_transition)} <b>${creationDate}</b> ${context.getString(R.string.at_transition_preposition)} <b>$creationHours</b>"
            it.text = Html.fromHtml(informationText)
        }
    }

    override fun setTitleDescription(text: String) {
        findViewById<TextView>(R.id.textview_content_title).text = text
    }

    /**
     * Showing the loader hides both the empty message and the list. Hiding it brings back only the
     * list, so listIsEmpty must run again if the empty message should come back.
     */
    override fun shownLoader(isGoing: Boolean) {
        (context as MainActivity).runOnUiThread(Runnable {
            if (isGoing) {
                findViewById<TextView>(R.id.textview_empty_list)?.visibility = GONE
                findViewById<ProgressBar>(R.id.pb_top_progressBar)?.visibility =
                    VISIBLE
                findViewById<RecyclerView>(R.id.recyclerView)?.visibility = GONE

            } else {
                findViewById<ProgressBar>(R.id.pb_top_progressBar)?.visibility = GONE
                findViewById<RecyclerView>(R.id.recyclerView)?.visibility = VISIBLE
            }
        })
    }

    /**
     * Runs directly, not through runOnUiThread, so it must be called on the main thread; the !!
     * throws if the image is missing from the layout.
     */
    override fun shownLogo(isGoing: Boolean) {
        findViewById<ImageView>(R.id.image_logo)!!.visibility = View.GONE
        if (isGoing){
            findViewById<ImageView>(R.id.image_logo)!!.visibility = View.VISIBLE
        }
    }

    override fun shownPullToRefresh(isGoing: Boolean) {
        (context as MainActivity).runOnUiThread(Runnable {
            // The spinner is stopped first and then started again only when isGoing is true.
            findViewById<SwipeRefreshLayout>(R.id.refresh_swipe_content).isRefreshing = false

            if(isGoing)
            {   findViewById<SwipeRefreshLayout>(R.id.refresh_swipe_content).isRefreshing = true }
        })

    }

     companion object {
    }


}
