/*
 * Shows the visio chat participant list in a RecyclerView run by a ListManager, and serves as the
 * presenter the interactor calls. Inflation finds the views and applies colours. The first
 * instantiateRecyclerView creates the ListManager, and every call refills it from the participant
 * map and the config sections. loadData, hideDataLoader, clearAllElements and refreshItemInList
 * then act on that same manager. A list asked to open at a nonzero scroll position is made visible
 * only after its rows exist and it has been scrolled.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatList

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.jaltetra.product.mrd.admin.model.config.imf.Config

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager
import fr.jaltetra.ideocm.visioConference.objects.liveSwitch.VisioConversation

import timber.log.Timber

import io.reactivex.subjects.PublishSubject

class VisioChatListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), VisioChatListInteractor.VisioChatListRibPresenter {

    enum class ACTIONS

    private var listManager: ListManager? = null
    private lateinit var textViewListEmpty: TextView
    private lateinit var recyclerView: RecyclerView
    /**
     * As a PublishSubject it replays nothing, so only observers subscribed when an event is
     * emitted receive it.
     */
    override val actionsListener = PublishSubject.create<RibEvents>()

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    /**
     * Runs from onFinishInflate; the presenter methods that read recyclerView or textViewListEmpty
     * need this to have run first.
     */
    private fun initView() {
        recyclerView = findViewById<RecyclerView>(R.id.rv_list_visio_participant).apply {
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    RecyclerView.VERTICAL
                )
            )
        }
        textViewListEmpty = findViewById(R.id.tv_visio_list_empty)
        applyConfigView()
    }

    /**
     * Paints the root and the list white and gives the empty-state text the theme's secondary text
     * colour.
     */
    private fun applyConfigView() {
        findViewById<VisioChatListView>(R.id.cl_rib_visio_chat_list_view).setBackgroundColor(
            ColorManager.getColor(
                context,
                ColorManager.COLORS.whiteColor
            )
        )

        findViewById<RecyclerView>(R.id.rv_list_visio_participant).setBackgroundColor(
            ColorManager.getColor(
                context,
                ColorManager.COLORS.whiteColor
            )
        )

        UiThemeManager.applySecondaryColorText(textViewListEmpty)

        recyclerView.setBackgroundColor(
            ColorManager.getColor(
                context,
                ColorManager.COLORS.whiteColor
            )
        )
    }

    override fun instantiateRecyclerView(
        config: Config,
        listParticipant: LinkedHashMap<String, VisioConversation>,
        recyclerViewActionsListener: RecyclerViewActionsListener,
        valueComputer: ValueComputer,
        scrollPosition: Int,
        invalidActions: LinkedHashMap<Any, List<String>>
    ) {
        try {
            // The manager is made once and then reused, so the listener and valueComputer passed
            // on later calls are not used.
            if (this.listManager == null) {
                listManager = ListManager(
                    context,
                    recyclerView,
                    null,
                    null,
                    textViewListEmpty,
                    resources.getString(R.string.visio_chat_empty_recipient_list),
                    recyclerViewActionsListener,
                    valueComputer,
                    null,
                    false
                ).apply {
                    showListWhenFilled = false
                }
            }
            val listSection = config.features.visio.visioChat.listParticipantSections.toTypedArray()
            // Copies the participants into an insertion-ordered map typed Any to Any and passes it
            // as the only data set in arrayOf.
            val participant = LinkedHashMap<Any, Any>().apply {
                listParticipant.forEach {
                    put(it.key, it.value)
                }
            }
            // Clearing first makes each call a full replacement of the rows rather than an append.
            listManager!!.clearAllElements()
            // The context is cast to MainActivity; in any other context the cast throws, and the
            // catch below only logs it.
            listManager!!.addAllElements(
                context as MainActivity,
                arrayOf(participant),
                listSection,
                config.listTemplates,
                config.listActions,
                invalidActions
            )
            manageListViewScrollAndVisibility(scrollPosition, listManager!!.recyclerView)
        } catch (e: Exception) {
            Timber.d("+++++++ ${this::class.java.simpleName} ${e}")
        }
    }

    override fun clearAllElements() {
        listManager?.clearAllElements()
    }

    /**
     * With no manager yet, this hides the recycler instead; hideDataLoader mirrors it by making
     * the recycler visible.
     */
    override fun loadData() {
        listManager?.loadData()
            ?: run { recyclerView.visibility = View.GONE }
    }

    override fun hideDataLoader() {
        listManager?.loadDataEnd()
            ?: run { recyclerView.visibility = View.VISIBLE }
    }


    /**
     * Replaces only the row whose conversationId matches, keyed by that id. Items for which the
     * listener returns null are left as they are. Calling this before instantiateRecyclerView
     * throws on the !!.
     */
    override fun refreshItemInList(conversation: VisioConversation) {
        val refreshListener = object : ListManager.RefreshOneElementListener {
            override fun todo(item: Any): Pair<Any, Any>? {
                when (item) {
                    is VisioConversation -> {
                        item?.let {
                            if (item.conversationId == conversation.conversationId)
                                return Pair(conversation, conversation.conversationId)
                        }
                    }
                }
                return null
            }
        }
        listManager!!.refreshOneElement(refreshListener, true)
    }

    // Waits in 10 ms steps until the list has children, then scrolls to the position and shows it
    private fun manageListViewScrollAndVisibility(position: Int, recyclerView: RecyclerView) {
        with(recyclerView) {
            if (position == 0)
                visibility = View.VISIBLE
            else {
                // Handler() binds to the looper of the thread that calls this method.
                val handler = Handler()
                handler.postDelayed({
                    if (childCount > 0) {
                        ListManager.scrollToPosition(
                            this,
                            position
                        )
                        visibility = View.VISIBLE
                    } else
                        handler.postDelayed({
                            manageListViewScrollAndVisibility(position, this)
                        }, 10)
                }, 10)
            }
        }
    }


    /**
     * The toolbar entry is taken from the visio toolbar config by the visioChat id name, with the
     * chat title string.
     */
    override fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.config.features.visio.toolbars,
            VisioConferenceManager.ToolbarsId.visioChat.name,
            resources.getString(R.string.visio_chat_toolbar_title)
        )
    }

}
