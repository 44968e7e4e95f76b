/*
 * Shows the content list as a two-column grid and turns each user gesture into an (ACTIONS,
 * payload) pair on actionsListener, exposed through the ContentFactoryListPresenter interface
 * declared in ContentFactoryListInteractor. Item taps, favourite taps, pull-to-refresh, filter tab
 * selection and settling at the bottom of the list each emit one action. The other side drives the
 * view back through the presenter members. These switch between the full-screen progress bar, the
 * list and the empty-state text, hand rows to the adapter, control the pagination loader and
 * report a scroll position. Several of them wrap their view changes in HandlerUtils.runOnUiThread.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.content_factory.objects.ContentFactoryListRecyclerViewAdapter
import fr.jaltetra.ideocm.content_factory.views.InputContentView
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.managers.ColorManager.COLORS
import fr.jaltetra.ideocm.core.managers.ColorManager.Companion.getColor
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils

import kotlinx.android.synthetic.main.content_factory_list_view.view.*

class ContentFactoryListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ContentFactoryListInteractor.ContentFactoryListPresenter {

    // Created in initRecyclerView during onFinishInflate, and stays null before that. Presenter
    // calls that reach it through safe calls are silently skipped until then.
    private var contentFactoryListRecyclerViewAdapter: ContentFactoryListRecyclerViewAdapter? = null
    // Row view of the last tapped item, read by scrollPosition. It stays null until the first tap.
    private var selectedView: View? = null

    // OnClickContent carries the InputContentView and OnClickContentFavoris carries the (view,
    // icon) pair. The other actions send null as payload.
    enum class ACTIONS {
        OnClickContent, OnClickFilter, OnRefreshContent,OnClickContentFavoris,OnTriggerPagination
    }

    // Analytics screen name, tracked once when inflation finishes.
    val SCREEN_KEY: String = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.CONTENT_FACTORY_LIST.name

    // Single outgoing stream for all user actions. A PublishSubject delivers only to observers
    // subscribed at emission time, so actions emitted before anyone subscribes are not replayed.
    override val actionsListener = PublishSubject.create<Pair<ACTIONS, Any?>>()

    private val itemClickListener = object :
        ContentFactoryListRecyclerViewAdapter.ItemClickListener {
        override fun onItemClick(
            inputContentView: InputContentView,
            view: View?
        ) {
            // The action is emitted before selectedView changes, so an observer that reads
            // scrollPosition synchronously inside onNext still sees the previously tapped view.
            actionsListener.onNext(
                Pair(
                    ACTIONS.OnClickContent,
                    inputContentView
                )
            )
            selectedView = view
        }
    }


    private val favouriteClickListener = object : ContentFactoryListRecyclerViewAdapter.FavouriteClickListener {
        override fun onFavouriteClicked(
            contentClicked: Pair<InputContentView, ImageView>
        ) {
            actionsListener.onNext(
                Pair(ACTIONS.OnClickContentFavoris, contentClicked)
            )
        }

    }


    // Holds the filter tab subscription made in onFinishInflate. It is cleared in onViewRemoved.
    val disposable = CompositeDisposable()
    override fun onFinishInflate() {
        super.onFinishInflate()

        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)

        // This only emits. The swipe spinner keeps turning until endPullToRefreshLoader sets
        // isRefreshing back to false.
        refresh_swipe_content_factory_list.setOnRefreshListener {
            actionsListener.onNext(Pair(ACTIONS.OnRefreshContent, null))
        }

        disposable.add (

            container_filter_content_factory_list.selection().subscribe {
                actionsListener.onNext(Pair(ACTIONS.OnClickFilter, null))
            }

        )


        // Runs after inflation because both steps use the synthetic child view references, and
        // those children exist only once the layout is inflated.
        applyConfigView()
        initRecyclerView()
    }


    private fun applyConfigView() {
        UiThemeManager.applySecondaryColorText(tv_empty_list)
        UiThemeManager.applyDefaultProgressBarColor(pb_progress_bar_content_factory_list)
        UiThemeManager.applyDefaultProgressBarColor(pb_pagination)
    }

    companion object {
        /**
         * Span count of the grid. With the span lookup in initRecyclerView, position 0 takes a
         * full row, positions 1 and 2 share the second row, 3 and 4 the third, and so on.
         */
        const val numberOfColumns: Int = 2
    }

    private fun initRecyclerView() {
        val layoutManager = GridLayoutManager(context, numberOfColumns).apply {
            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position == 0) 2 else 1 // the first item spans the whole row
                }
            }
        }
        rv_content_factory_list.layoutManager = layoutManager


        contentFactoryListRecyclerViewAdapter =
            ContentFactoryListRecyclerViewAdapter(
                context
            )
        // These listeners convert adapter callbacks into actionsListener emissions, so the adapter
        // never touches the subject itself.
        contentFactoryListRecyclerViewAdapter!!.setClickListener(itemClickListener)
        contentFactoryListRecyclerViewAdapter?.setFavouriteClickListener(favouriteClickListener)
        rv_content_factory_list.adapter = contentFactoryListRecyclerViewAdapter
        setListenerScroll()
    }


    private fun setListenerScroll() {
        rv_content_factory_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires only when a scroll comes to rest with no more content below. Each such
                // stop emits again, and isLoadPagination reports whether the pagination loader is
                // already visible.
                if (!recyclerView.canScrollVertically(1)
                    && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    actionsListener.onNext(Pair(ACTIONS.OnTriggerPagination, null))
                }
            }
        })
    }

    override fun clearList() {
        // Only empties the adapter. The visibility of the list, the loaders and the empty text is
        // left unchanged.
        contentFactoryListRecyclerViewAdapter?.clearAllData()
    }

    override fun endPullToRefreshLoader() {
        HandlerUtils.runOnUiThread {
            refresh_swipe_content_factory_list.isRefreshing = false
        }
    }

    // Moves the selected item towards the middle of the visible range when possible
    override val scrollPosition: Int get() {
        val sv = selectedView
        return if (sv != null) {
            // Half the count of visible positions is the distance used to centre the item.
            // Example: first visible 4 and last 11 give 7, halved to 3. A selected view at
            // position 10 returns 7, while one at position 2 gives -1, which is not above 0, so 2
            // is returned unchanged.
            val mOffsetToCenter = (rv_content_factory_list.layoutManager as GridLayoutManager)
                .findLastVisibleItemPosition() - (rv_content_factory_list.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
            val mOffsetToCenter2 = mOffsetToCenter / 2

            if ((rv_content_factory_list.layoutManager as GridLayoutManager).getPosition(sv)
                - mOffsetToCenter2 > 0
            ) {
                (rv_content_factory_list.layoutManager as GridLayoutManager).getPosition(sv) - mOffsetToCenter2
            } else {
                (rv_content_factory_list.layoutManager as GridLayoutManager).getPosition(sv)
            }

        } else {
            (rv_content_factory_list.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
        }
    }

    // Shows the list and hides the full-screen loader and any empty text. pb_pagination is changed
    // only by loadPagination.
    override fun hideProgressBar() {
        HandlerUtils.runOnUiThread {
            tv_empty_list.visibility = View.GONE
            pb_progress_bar_content_factory_list.visibility = View.GONE
            rv_content_factory_list.visibility = View.VISIBLE
        }
    }

    override val isLoadPagination: Boolean get() {
        // This reads the pagination progress bar, not the full-screen one.
        return ( pb_pagination.visibility ==  View.VISIBLE)
    }

    override fun loadPagination(isVisible: Boolean) {
        if (isVisible){
            pb_pagination.visibility = View.VISIBLE
        }else{
            pb_pagination.visibility = View.GONE
        }
    }


    // showFilterTab creates a single tab, so index 0 is the only one toggled here.
    override fun setFilterActivated(isActivated: Boolean) {
       if (isActivated){
           container_filter_content_factory_list.setItemActivated((0))
       }else{
           container_filter_content_factory_list.setItemDeactivated((0))
       }

    }

    // ViewGroup calls this whenever a child is removed from this layout. CompositeDisposable.clear
    // disposes the filter subscription but leaves the container usable for later additions.
    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        disposable.clear()
    }

    override fun scrollToPosition(position: Int) {
        // Posting runs the scroll after the current message, so it can follow rows just handed to
        // the adapter in the same call chain.
        rv_content_factory_list.post {
            rv_content_factory_list.scrollToPosition(position)
        }


    }

    override fun setListContent(listContent: List<InputContentView>) {
        // Passes the rows to the adapter's addData. Emptying the adapter is the separate clearList
        // call.
        contentFactoryListRecyclerViewAdapter?.addData(listContent)
    }

    // contextView is matched against CONTEXTLIST enum names. Only the dynamic metadata and type
    // cases append text after the fixed message. An unmatched name leaves the previous text in
    // place but still makes the label visible.
    override fun showEmptyListText(text: String, contextView: String) {


        HandlerUtils.runOnUiThread {
            pb_progress_bar_content_factory_list.visibility = View.GONE
            rv_content_factory_list.visibility = View.GONE
            when {
                contextView == ContentFactoryManager.CONTEXTLIST.MY_CONTENTS.name -> {
                    tv_empty_list.text =
                        getContext().getString(R.string.content_missing_content_dedicated_content)
                }
                contextView == ContentFactoryManager.CONTEXTLIST.MOST_READ.name -> {
                    tv_empty_list.text =
                        getContext().getString(R.string.content_missing_content_most_viewed)
                }
                contextView == ContentFactoryManager.CONTEXTLIST.FAVOURITES.name -> {
                    tv_empty_list.text =
                        getContext().getString(R.string.content_missing_content_favoris)
                }
                contextView == ContentFactoryManager.CONTEXTLIST.DYNAMIC_METADATA.name -> {
                    tv_empty_list.text =
                        getContext().getString(R.string.content_missing_dynamic_content) + "$text"
                }
                contextView == ContentFactoryManager.CONTEXTLIST.TYPE.name -> {
                    tv_empty_list.text =
                        getContext().getString(R.string.content_missing_content_type) + "$text"
                }
                contextView == ContentFactoryManager.CONTEXTLIST.DISCOVERY.name  -> {
                    tv_empty_list.text =
                        getContext().getString(R.string.content_missing_content_a_la_une)
                }
            }
            tv_empty_list.visibility = View.VISIBLE


        }


    }

    // Sets up one tab at index 0 with an icon character built from a hexadecimal code, the filter
    // title and main and white colours. That single tab is the one setFilterActivated later
    // toggles.
    override fun showFilterTab(isVisible: Boolean) {
        if (isVisible) {
            container_filter_content_factory_list.setTabNumber(1)
            container_filter_content_factory_list.setIconTab(
                0,
                "e938".toInt(16).toChar().toString()
            )
            container_filter_content_factory_list.setTitleTab(
                0,
                context.getString(R.string.filter)
            )
            container_filter_content_factory_list.setSecondaryTabBarColor(
                0,
                getColor(
                    context,
                    COLORS.mainColor
                ),
                getColor(
                    context,
                    COLORS.mainColor
                ),
                getColor(
                    context,
                    COLORS.whiteColor
                ),
                getColor(
                    context,
                    COLORS.whiteColor
                )
            )
            container_filter_content_factory_list.visibility = View.VISIBLE
        } else {
            container_filter_content_factory_list.visibility = View.GONE

        }
    }

    // Counterpart of hideProgressBar: hides the list and the empty text and shows only the
    // full-screen loader.
    override fun showProgressBar() {
        HandlerUtils.runOnUiThread {
            tv_empty_list.visibility = View.GONE
            rv_content_factory_list.visibility = View.GONE
            pb_progress_bar_content_factory_list.visibility = View.VISIBLE
        }
    }


    // The title is applied through ToolbarManager, using the contentFactory feature's toolbar
    // config under the key contentList.
    override fun updateToolbar(title: String) {
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.getConfig().features.contentFactory.toolbars,
            "contentList",
            title
        )
    }
}
