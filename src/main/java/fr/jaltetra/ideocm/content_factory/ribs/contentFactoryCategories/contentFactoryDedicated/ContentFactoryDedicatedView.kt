/*
 * Renders a dedicated-content screen with three grid sections (unread, unsent survey, others), a
 * one-tab filter bar, a loading spinner, an empty-list message and pull-to-refresh. User gestures
 * become (ACTIONS, payload) pairs on actionsListener for the interactor to consume. The interactor
 * drives the screen back through the presenter overrides. Each init*List call builds a fresh
 * adapter for its section. Later pages go through addOtherContent into the "others" adapter only,
 * so initOtherList must first have run with a non-empty list. Reaching the bottom of the scroll
 * shows the pagination spinner and emits OnTriggerPagination; loadPagination(false) must be called
 * later to hide it.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.contentFactoryDedicated

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.objects.ContentFactoryListRecyclerViewAdapter
import fr.jaltetra.ideocm.content_factory.views.InputContentView
import fr.jaltetra.ideocm.core.EnumFactoryContentUi
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.secondaryTabBar.SecondaryTabBar
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

import kotlin.jvm.JvmOverloads

import io.reactivex.subjects.PublishSubject

class ContentFactoryDedicatedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle),
    ContentFactoryDedicatedInteractor.ContentFactoryDedicatedPresenter {

    /**
     * A PublishSubject only delivers to subscribers present at emission time, so actions fired
     * before the interactor subscribes are lost.
     */
    override val actionsListener = PublishSubject.create<Pair<Any, Any?>>()
    /**
     * Null until initUnreadList gets a non-empty list, then replaced by a new adapter on every
     * such call.
     */
    private var contentFactoryUnreadRecyclerViewAdapter: ContentFactoryListRecyclerViewAdapter? =
        null
    private var contentFactoryUnsendSurveyRecyclerViewAdapter: ContentFactoryListRecyclerViewAdapter? =
        null

    /**
     * Target of addOtherContent, which does nothing while this is still null.
     */
    private var contentFactoryAllOthersContentRecyclerViewAdapter: ContentFactoryListRecyclerViewAdapter? =
        null

    // View of the last clicked content item
    private var selectedView: View? = null


    /**
     * Child views exist only after inflation, which is why all findViewById wiring happens here.
     * SCREEN_KEY and the listener properties are initialised in the constructor, before this runs,
     * so they are already set.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
        // The refresh spinner keeps spinning until the interactor calls endPullToRefreshLoader.
        findViewById<SwipeRefreshLayout>(R.id.refresh_swipe_container_dedicated).setOnRefreshListener {
            actionsListener.onNext(Pair(ACTIONS.OnRefreshContent, null))
        }
        applyUi()
        initRibView()
        // Any tab selection emits OnClickFilter with a null payload, so the receiver cannot tell
        // which tab fired; the subscription is kept in disposable.
        disposable.add(findViewById<SecondaryTabBar>(R.id.container_filter_content_factory_dedicated)
            .selection()
            .subscribe { actionsListener.onNext(Pair(ACTIONS.OnClickFilter, null)) })
    }

    /**
     * Payload per action: OnClickContent carries an InputContentView, OnClickContentFavoris
     * carries Pair<InputContentView, ImageView>, and the other actions carry null.
     */
    enum class ACTIONS {
        OnClickContent,
        OnClickFilter,
        OnRefreshContent,
        OnClickContentFavoris,
        OnTriggerPagination
    }

    /**
     * Only the unread and unsent-survey sections get the grey background, tinted icon and tinted
     * title; the others section is not styled here.
     */
    fun applyUi() {
        UiThemeManager.applyWhiteBackground(findViewById<ContentFactoryDedicatedView>(R.id.cl_content_factory_dedicated))
        findViewById<ConstraintLayout>(R.id.cl_content_unread)
            .setBackgroundColor(
                ColorManager.getColor(
                    context,
                    ColorManager.COLORS.greyBackgroundColor
                )
            )
        findViewById<ConstraintLayout>(R.id.cl_content_unsend_survey)
            .setBackgroundColor(
                ColorManager.getColor(
                    context,
                    ColorManager.COLORS.greyBackgroundColor
                )
            )
        // IconManager builds the drawable from a hex glyph code string and a color value.
        findViewById<ImageView>(R.id.iv_content_icone_section_unread).setImageDrawable(
            IconManager.generateIconWithColorValue(
                context, "e935",
                ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor)
            )
        )
        findViewById<ImageView>(R.id.iv_content_icone_section_unsend_survey)
            .setImageDrawable(
                IconManager.generateIconWithColorValue(
                    context,
                    "e9d1",
                    ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor)
                )
            )
        findViewById<TextView>(R.id.tv_content_unread).setTextColor(
            ColorManager.getColor(context,
                ColorManager.COLORS.mainButtonBackgroundColor))

        findViewById<TextView>(R.id.tv_content_unsend_survey)
            .setTextColor(
                ColorManager.getColor(context,
                    ColorManager.COLORS.mainButtonBackgroundColor)
            )

        findViewById<TextView>(R.id.tv_content_unread).text =
            context.getString(R.string.content_dedicated_content_unread)
        findViewById<TextView>(R.id.tv_content_unsend_survey).text =
            context.getString(R.string.content_dedicated_content_unsend_survey)
        UiThemeManager.applyDefaultProgressBarColor(findViewById(R.id.pb_progress_bar_content_factory_dedicated))
    }

    /**
     * Hides all three sections up front, so nothing is shown until an init*List call receives
     * data.
     */
    private fun initRibView() {
        findViewById<ConstraintLayout>(R.id.cl_content_unread).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_content_unsend_survey).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_content_others).visibility = View.GONE
        // Only the text is set here; its visibility is controlled by showEmptyList and the
        // progress-bar methods.
        findViewById<TextView>(R.id.tv_empty_list).text =
            context.getString(R.string.content_missing_content_dedicated_content)
        setListenerScroll()
    }

    private fun setListenerScroll() {
        // The scroll listener is registered once and fires for every scroll change for the
        // lifetime of the view.
        findViewById<NestedScrollView>(R.id.nsv_dedicated_content)
            .setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView, _, scrollY, _, _ ->
                // Bottom of the content reached: load the next page
                if (scrollY ==
                    scrollView.getChildAt(0).measuredHeight - scrollView.measuredHeight
                ) {
                    // Shows the spinner before emitting, so it is already visible if the
                    // subscriber reacts synchronously.
                    loadPagination(true)
                    actionsListener.onNext(Pair(ACTIONS.OnTriggerPagination, null))
                }
            })
    }

    override fun clearList() {

    }

    /**
     * Always targets tab index 0, because showFilterTab configures a single tab.
     */
    override fun setFilterActivated(activated: Boolean) {
        if (activated) {
            findViewById<SecondaryTabBar>(R.id.container_filter_content_factory_dedicated).setItemActivated(
                0
            )
        } else {
            findViewById<SecondaryTabBar>(R.id.container_filter_content_factory_dedicated).setItemDeactivated(
                0
            )
        }
    }

    /**
     * Hides the whole list container and the empty text while loading.
     */
    override fun showProgressBar() {
        findViewById<TextView>(R.id.tv_empty_list).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_container_all_list).visibility = View.GONE
        findViewById<ProgressBar>(R.id.pb_progress_bar_content_factory_dedicated).visibility =
            View.VISIBLE
    }

    /**
     * This also hides the empty text, so showEmptyList(true) only takes effect if it is called
     * after this method.
     */
    override fun hideProgressBar() {
        findViewById<TextView>(R.id.tv_empty_list).visibility = View.GONE
        findViewById<ProgressBar>(R.id.pb_progress_bar_content_factory_dedicated).visibility =
            View.GONE
        findViewById<ConstraintLayout>(R.id.cl_container_all_list).visibility = View.VISIBLE
    }

    override fun endPullToRefreshLoader() {
        findViewById<SwipeRefreshLayout>(R.id.refresh_swipe_container_dedicated).isRefreshing =
            false
    }


    /**
     * A null or empty list hides the section and leaves the previous adapter in the field.
     * Otherwise a new two-column grid and a new adapter replace the old ones, and the list is
     * added.
     */
    override fun initUnreadList(list: List<InputContentView>?) {
        if (list.isNullOrEmpty()) {
            findViewById<ConstraintLayout>(R.id.cl_content_unread).visibility = View.GONE
        } else {
            findViewById<ConstraintLayout>(R.id.cl_content_unread).visibility = View.VISIBLE
            val layoutManager = GridLayoutManager(context, 2)
            findViewById<RecyclerView>(R.id.rv_content_unread).layoutManager = layoutManager
            contentFactoryUnreadRecyclerViewAdapter = ContentFactoryListRecyclerViewAdapter(
                context,
                EnumFactoryContentUi.NO_LARGE_SIZE
            )
            contentFactoryUnreadRecyclerViewAdapter?.setClickListener(itemClickListener)
            contentFactoryUnreadRecyclerViewAdapter?.setFavouriteClickListener(
                favouriteClickListener
            )
            findViewById<RecyclerView>(R.id.rv_content_unread).adapter =
                contentFactoryUnreadRecyclerViewAdapter
            // The field was assigned a few lines above on the same thread, so the non-null
            // assertion holds.
            contentFactoryUnreadRecyclerViewAdapter!!.addData(list)
            // Nested scrolling is disabled so the outer NestedScrollView scrolls all sections as
            // one, which is what makes the bottom-of-scroll check in setListenerScroll work.
            findViewById<RecyclerView>(R.id.rv_content_unread).isNestedScrollingEnabled = false
        }
    }

    /**
     * Same pattern as initUnreadList, applied to the unsent-survey section.
     */
    override fun initUnsendSurveyList(list: List<InputContentView>?) {
        if (list.isNullOrEmpty()) {
            findViewById<ConstraintLayout>(R.id.cl_content_unsend_survey).visibility = View.GONE
        } else {

            findViewById<ConstraintLayout>(R.id.cl_content_unsend_survey).visibility = View.VISIBLE
            val layoutManager = GridLayoutManager(context, 2)
            findViewById<RecyclerView>(R.id.rv_content_unsend_survey).layoutManager = layoutManager
            contentFactoryUnsendSurveyRecyclerViewAdapter = ContentFactoryListRecyclerViewAdapter(
                context, EnumFactoryContentUi
                    .NO_LARGE_SIZE
            )
            contentFactoryUnsendSurveyRecyclerViewAdapter?.setClickListener(itemClickListener)
            contentFactoryUnsendSurveyRecyclerViewAdapter?.setFavouriteClickListener(
                favouriteClickListener
            )
            findViewById<RecyclerView>(R.id.rv_content_unsend_survey).adapter =
                contentFactoryUnsendSurveyRecyclerViewAdapter
            contentFactoryUnsendSurveyRecyclerViewAdapter!!.addData(list)
            findViewById<RecyclerView>(R.id.rv_content_unsend_survey).isNestedScrollingEnabled =
                false
        }
    }

    /**
     * Same pattern again. The adapter built here is the one that later pages are appended to.
     */
    override fun initOtherList(list: List<InputContentView>?) {
        if (list.isNullOrEmpty()) {
            findViewById<ConstraintLayout>(R.id.cl_content_others).visibility = View.GONE
        } else {
            findViewById<ConstraintLayout>(R.id.cl_content_others).visibility = View.VISIBLE
            val layoutManager = GridLayoutManager(context, 2)
            findViewById<RecyclerView>(R.id.rv_content_others).layoutManager = layoutManager
            findViewById<RecyclerView>(R.id.rv_content_others).isNestedScrollingEnabled = false
            contentFactoryAllOthersContentRecyclerViewAdapter =
                ContentFactoryListRecyclerViewAdapter(context, EnumFactoryContentUi.NO_LARGE_SIZE)
            contentFactoryAllOthersContentRecyclerViewAdapter?.setClickListener(itemClickListener)
            contentFactoryAllOthersContentRecyclerViewAdapter?.setFavouriteClickListener(
                favouriteClickListener
            )
            findViewById<RecyclerView>(R.id.rv_content_others).adapter =
                contentFactoryAllOthersContentRecyclerViewAdapter
            contentFactoryAllOthersContentRecyclerViewAdapter!!.addData(list)
        }
    }

    /**
     * Appends a page to the existing others grid. If initOtherList never received a non-empty
     * list, the adapter is null and these items are dropped silently.
     */
    override fun addOtherContent(contentViewList: List<InputContentView>) {
        contentFactoryAllOthersContentRecyclerViewAdapter?.addData(contentViewList)
    }

    override fun updateToolbar() {
        val title = context.getString(R.string.content_dedicated_content_title)
        // The toolbar setup is taken from the content-factory toolbar config and looked up by the
        // "contentDedicated" key.
        ToolbarManager.updateToolbarByRibModule(
            context, ConfigManager.getConfig().features.contentFactory.toolbars,
            "contentDedicated", title
        )
    }

    /**
     * Shared by all three adapters. It emits the click first and stores the tapped view
     * afterwards, so a subscriber reacting synchronously still sees the previously selected view.
     */
    private val itemClickListener = object : ContentFactoryListRecyclerViewAdapter.ItemClickListener {
        override fun onItemClick(inputContentView: InputContentView, view: View?) {
            actionsListener.onNext(Pair(ACTIONS.OnClickContent, inputContentView))
            selectedView = view
        }
    }

    /**
     * Only toggles the text. hideProgressBar resets it to GONE, so the call order matters.
     */
    override fun showEmptyList(show: Boolean) {
        if (show){
            findViewById<TextView>(R.id.tv_empty_list).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_empty_list).visibility = View.GONE
        }
    }

    /**
     * Shared by all three adapters. The emitted payload pairs the content with the ImageView that
     * was tapped.
     */
    private val favouriteClickListener = object : ContentFactoryListRecyclerViewAdapter.FavouriteClickListener{
        override fun onFavouriteClicked(contentClicked: Pair<InputContentView, ImageView>) {
            actionsListener.onNext(Pair(ACTIONS.OnClickContentFavoris, contentClicked))
        }
    }

    override fun showFilterTab(show: Boolean) {
        if (show) {
            // The bar is reduced to exactly one tab, index 0, which setFilterActivated relies on.
            findViewById<SecondaryTabBar>(R.id.container_filter_content_factory_dedicated).setTabNumber(
                1
            )
            findViewById<SecondaryTabBar>(R.id.container_filter_content_factory_dedicated).setIconTab(
                0,
                Integer.parseInt("e938", 16).toChar().toString()
            )
            findViewById<SecondaryTabBar>(R.id.container_filter_content_factory_dedicated).setTitleTab(
                0,
                context.getString(R.string.filter)
            )
            findViewById<SecondaryTabBar>(R.id.container_filter_content_factory_dedicated).setSecondaryTabBarColor(
                0,
                ColorManager.getColor(
                    context, ColorManager.COLORS.mainColor
                ),
                ColorManager.getColor(
                    context, ColorManager.COLORS.mainColor
                ),
                ColorManager.getColor(
                    context, ColorManager.COLORS.whiteColor
                ),
                ColorManager.getColor(
                    context, ColorManager.COLORS.whiteColor
                )
            )
            findViewById<SecondaryTabBar>(R.id.container_filter_content_factory_dedicated).visibility =
                View.VISIBLE
        } else {
            // When hidden, the tab selection subscription from onFinishInflate stays active but
            // cannot be triggered.
            findViewById<SecondaryTabBar>(R.id.container_filter_content_factory_dedicated).visibility =
                View.GONE
        }
    }

    /**
     * Shows or hides the spinner at the bottom of the list. The scroll listener only shows it, so
     * the interactor must hide it once a page has loaded.
     */
    override fun loadPagination(show: Boolean) {
        if (show) {
            findViewById<ProgressBar>(R.id.pb_pagination).visibility = View.VISIBLE
        } else {
            findViewById<ProgressBar>(R.id.pb_pagination).visibility = View.GONE
        }
    }

    /**
     * Holds the filter-tab subscription made in onFinishInflate so it can be disposed together
     * with any later ones.
     */
    val disposable = CompositeDisposable()
    /**
     * The analytics screen name is the enum constant's name, passed to trackScreen in
     * onFinishInflate.
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.CONTENT_FACTORY_DEDICATED.name
}
