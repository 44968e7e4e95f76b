/*
 * Inflated layout that acts as the news screen's presenter. It renders five ContentGroup sections
 * (top news, selection, news, discovery, latest news) from lists of InputContentView. Clicks,
 * refreshes and group completions go out as (ACTIONS, payload) pairs on one PublishSubject. Each
 * initGroupContent* call runs a handle* helper that clears its section, builds the header from
 * ContentFactoryManager config, and then fills the section or handles an empty list. The call then
 * emits onFinishGroupView and hides the empty message. Loading, empty and content states are
 * switched by toggling the progress bar, the empty-message text and the scroll view, always posted
 * to the UI thread.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.content_factory.views.ContentGroup
import fr.jaltetra.ideocm.content_factory.views.InputContentGroup
import fr.jaltetra.ideocm.content_factory.views.InputContentView
import fr.jaltetra.ideocm.core.IdGroupContentFactory
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.viewPager.ViewModel.PageViewModelContentLargeSizeView
import fr.jaltetra.ideocm.core.ui.viewPager.ViewModel.PageViewModelContentMediumSizeView
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import io.reactivex.subjects.PublishSubject

class ContentFactoryNewsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ContentFactoryNewsInteractor.ContentFactoryNewsPresenter {

    /**
     * Single outlet for all events from this view. The payload is null for option taps and
     * refresh, an InputContentView for content taps, a Pair(InputContentView, ImageView) for
     * favourite taps, and the group id name for onFinishGroupView. A PublishSubject delivers only
     * to observers subscribed at the moment of emission.
     */
    override val actionsListener = PublishSubject.create<Pair<ACTIONS, Any?>>()

    enum class ACTIONS { onClickContentNews, onClickContentSelection, onClickContentTopNews, onClickContentLatestNews, onClickOptionTopNews, onClickOptionSelection, onClickOptionNews, onClickContentNewsFavor, onClickContentSelectionFavor, onClickContentTopNewsFavor, onClickContentLatestNewsFavor, onClickContentDiscovery, onClickOptionDiscovery, onFinishGroupView, onRefreshContent }

    /**
     * Empties the news, selection, top and latest-news groups on the UI thread; the discovery
     * group's content is left as it is.
     */
    override fun reinitialisationOfView() {
        HandlerUtils.runOnUiThread {
            mNewsGroup.clearAllContent()
            mContentGroupSelection.clearAllContent()
            mContentGoupTop.clearAllContent()
            mContentGroupLatestNews.clearAllContent()
        }
    }

    /**
     * Each view accessor calls findViewById on every read instead of caching the view. They only
     * resolve after inflation, and an id missing from the layout throws when the property is read.
     */
    private val mNscContent: NestedScrollView
        get() = findViewById(R.id.nsv_content_factory_news)

    private val mTvEmptyContent: TextView
        get() = findViewById(R.id.tv_empty_content)

    private val mContentGroupDiscovery: ContentGroup
        get() = findViewById(R.id.discovery)

    private val mContentGroupLatestNews: ContentGroup
        get() = findViewById(R.id.lastestNews)

    private val mContentGroupSelection: ContentGroup
        get() = findViewById(R.id.contentGroupSelection)

    private val mNewsGroup: ContentGroup
        get() = findViewById(R.id.news)

    private val mContentGoupTop: ContentGroup
        get() = findViewById(R.id.topGroup)

    private val mSwipeRefreshLayout: SwipeRefreshLayout
        get() = findViewById(R.id.refresh_swipe_content_factory_news)

    private val mPbContentFactory: ProgressBar
        get() = findViewById(R.id.pb_factoryNews)

    /**
     * Only this method resets isRefreshing, so whoever handles onRefreshContent must call it once
     * reloading ends, or the swipe spinner keeps turning.
     */
    override fun endPullToRefreshLoader() {
        HandlerUtils.runOnUiThread {
            mSwipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Loading state shows only the spinner. hideProgressBar later reveals the scroll content but
     * leaves the empty message untouched, so showEmptyMessage decides that on its own.
     */
    override fun showProgressBar() {
        HandlerUtils.runOnUiThread {
            mPbContentFactory.showOrHide(true)
            mTvEmptyContent.showOrHide(false)
            mNscContent.showOrHide(false)
        }
    }

    override fun hideProgressBar() {
        HandlerUtils.runOnUiThread {
            mPbContentFactory.showOrHide(false)
            mNscContent.showOrHide(true)
        }
    }


    /**
     * The text is set on every call, so it is ready whenever shown. Showing the message also hides
     * the progress bar, while hiding it leaves the progress bar as it was.
     */
    override fun showEmptyMessage(show: Boolean) {
        HandlerUtils.runOnUiThread {
            mTvEmptyContent.text = context.getString(R.string.content_no_content)
            mTvEmptyContent.showOrHide(show)
            if (show) {
                mPbContentFactory.showOrHide(false)
            }
        }
    }

    /**
     * All five initGroupContent* methods follow this order: rebuild the section, announce
     * onFinishGroupView with the group id name, then hide the empty message. For example,
     * initGroupContentNews(emptyList()) sets the news group to GONE yet still emits NEWS and hides
     * the empty text. The handle* work is not posted through runOnUiThread, so callers must
     * already be on the UI thread.
     */
    override fun initGroupContentTopNews(listTopGroup: List<InputContentView>) {
        handleTopGroup(listTopGroup)
        actionsListener.onNext(Pair(ACTIONS.onFinishGroupView, IdGroupContentFactory.TOPNEWS.name))
        showEmptyMessage(false)
    }

    override fun initGroupContentSelection(listSelectionGroup: List<InputContentView>) {
        handleSelectionGroup(listSelectionGroup)
        actionsListener.onNext(Pair(ACTIONS.onFinishGroupView, IdGroupContentFactory.SELECTION.name))
        showEmptyMessage(false)
    }

    override fun initGroupContentNews(listNewsGroup: List<InputContentView>) {
        handleNewsGroup(listNewsGroup)
        actionsListener.onNext(Pair(ACTIONS.onFinishGroupView, IdGroupContentFactory.NEWS.name))
        showEmptyMessage(false)
    }

    override fun initGroupContentDiscorvery(listDiscoveryGroup: List<InputContentView>) {
        handleDiscoveryGroup(listDiscoveryGroup)
        actionsListener.onNext(Pair(ACTIONS.onFinishGroupView, IdGroupContentFactory.DISCOVERY.name))
        showEmptyMessage(false)
    }

    override fun initGroupContentLatestNews(listLatestNews: List<InputContentView>) {
        handleLatestNewsGroup(listLatestNews)
        actionsListener.onNext(Pair(ACTIONS.onFinishGroupView, IdGroupContentFactory.LATESTNEWS.name))
        showEmptyMessage(false)
    }

    /**
     * Listeners and theming are attached here because the child views only exist once inflation
     * has finished.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        mSwipeRefreshLayout.setOnRefreshListener {
            actionsListener.onNext(Pair(ACTIONS.onRefreshContent, null))
        }
        this.applyConfigView()
    }

    private fun applyConfigView() {
        //ProgressBar
        UiThemeManager.applyDefaultProgressBarColor(mPbContentFactory)
        UiThemeManager.applySecondaryColorText(mTvEmptyContent)
    }


    /**
     * The top group gets a right-arrow icon tinted with the main button colour, and tapping the
     * header emits onClickOptionTopNews.
     */
    private fun handleTopGroup(ListTopGroup: List<InputContentView>) {
        val config =
            ContentFactoryManager.getConfigGroupFromId(IdGroupContentFactory.TOPNEWS.name)
        val actionListener = View.OnClickListener {
            actionsListener.onNext(Pair(ACTIONS.onClickOptionTopNews, null))
        }
        // Clearing before initView keeps a repeated call from stacking old content on top of new.
        mContentGoupTop.clearAllContent()
        val inputGroup = InputContentGroup(
            config,
            IconManager.generateIconWithColorValue(
                context,
                IconManager.IconCode.RightArrowIntoCircle.code,
                ColorManager.getColor(
                    context,
                    ColorManager.COLORS.mainButtonBackgroundColor
                )
            ),
            actionListener
        )

        mContentGoupTop.initView(inputGroup)
        // Items receive the raw actionsListener, so the group emits its own item events. An empty
        // list sets the section to GONE, which also removes the space it takes.
        if (ListTopGroup.isNotEmpty()) {
            mContentGoupTop.setDataTop(ListTopGroup, actionsListener)
            mContentGoupTop.setVisibility(View.VISIBLE)
        } else {
            mContentGoupTop.setVisibility(View.GONE)
        }
    }

    /**
     * Unlike the other groups, the header icon here depends on config. Also, an empty list keeps
     * the section VISIBLE with a placeholder instead of hiding it.
     */
    private fun handleSelectionGroup(ListSelectionGroup: List<InputContentView>) {
        val config =
            ContentFactoryManager.getConfigGroupFromId(IdGroupContentFactory.SELECTION.name)
        val actionListener = View.OnClickListener {
            actionsListener.onNext(Pair(ACTIONS.onClickOptionSelection, null))
        }
        // Content taps become onClickContentSelection with the item. Favourite taps become
        // onClickContentSelectionFavor with Pair(item, ImageView), so the tapped view travels with
        // the event.
        val pageModellistener =
            object : PageViewModelContentMediumSizeView.PageModelSelectionListener {
                override fun onClickContent(input: InputContentView) {
                    actionsListener.onNext(
                        Pair(
                            ACTIONS.onClickContentSelection,
                            input
                        )
                    )
                }

                override fun onClickFavoris(input: InputContentView, favorView: ImageView) {
                    actionsListener.onNext(
                        Pair(
                            ACTIONS.onClickContentSelectionFavor,
                            Pair(input, favorView)
                        )
                    )
                }
            }
        mContentGroupSelection.clearAllContent()
        // config is nullable. When config is null or its optionText is null or empty, the else
        // branch builds the header with no icon, though the option listener is still passed.
        val optionText = config?.optionText
        if (!optionText.isNullOrEmpty()) {
            val inputGroup = InputContentGroup(
                config, IconManager.generateIconWithColorValue(
                    context,
                    IconManager.IconCode.RightArrowIntoCircle.code,
                    ColorManager.getColor(
                        context,
                        ColorManager.COLORS.mainButtonBackgroundColor
                    )
                ),
                actionListener
            )
            mContentGroupSelection.initView(inputGroup)
        } else {
            val inputGroup = InputContentGroup(config, null, actionListener)
            mContentGroupSelection.initView(inputGroup)
        }

        if (ListSelectionGroup.isNotEmpty()) {
            mContentGroupSelection.setDataSelection(ListSelectionGroup, pageModellistener)
            mContentGroupSelection.setVisibility(View.VISIBLE)
        } else {
            mContentGroupSelection.setVisibility(View.VISIBLE)
            mContentGroupSelection.showEmptyPlaceHolder()
        }
    }

    private fun handleNewsGroup(ListNewsGroup: List<InputContentView>) {
        val config = ContentFactoryManager.getConfigGroupFromId(IdGroupContentFactory.NEWS.name)
        // The large-size listener maps content taps to onClickContentNews and favourite taps to
        // onClickContentNewsFavor with Pair(item, ImageView).
        val pageModellistener = object : PageViewModelContentLargeSizeView.PageModelNewsListener {
            override fun onClickContent(input: InputContentView) {
                actionsListener.onNext(Pair(ACTIONS.onClickContentNews, input))
            }

            override fun onClickFavoris(input: InputContentView, favorView: ImageView) {
                actionsListener.onNext(
                    Pair(ACTIONS.onClickContentNewsFavor, Pair(input, favorView))
                )
            }
        }
        val actionListenerNews = View.OnClickListener {
            actionsListener.onNext(Pair(ACTIONS.onClickOptionNews, null))
        }
        mNewsGroup.clearAllContent()
        val actionNews = InputContentGroup(
            config, IconManager.generateIconWithColorValue(
                context,
                IconManager.IconCode.RightArrowIntoCircle.code,
                ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor)
            ),
            actionListenerNews
        )

        mNewsGroup.initView(actionNews)


        if (ListNewsGroup.isNotEmpty()) {
            // Casting context to Activity means this view must be inflated with an Activity
            // context, or a ClassCastException is thrown. The display width in pixels is what
            // setDataNews receives for sizing its items.
            val width = (context as Activity).window.windowManager.defaultDisplay.width
            mNewsGroup.setDataNews(ListNewsGroup, pageModellistener, width)
            mNewsGroup.setVisibility(View.VISIBLE)
        } else {
            mNewsGroup.setVisibility(View.GONE)
        }
    }

    private fun handleDiscoveryGroup(ListDiscoveryGroup: List<InputContentView>) {
        val config =
            ContentFactoryManager.getConfigGroupFromId(IdGroupContentFactory.DISCOVERY.name)
        val actionListener = View.OnClickListener {
            actionsListener.onNext(Pair(ACTIONS.onClickOptionDiscovery, null))
        }
        // Discovery reuses the news listener type but ignores favourite taps, so only content taps
        // are emitted, as onClickContentDiscovery with the item.
        val pageModellistener = object : PageViewModelContentLargeSizeView.PageModelNewsListener {
            override fun onClickContent(input: InputContentView) {
                actionsListener.onNext(Pair(ACTIONS.onClickContentDiscovery, input))
            }

            override fun onClickFavoris(input: InputContentView, favorView: ImageView) {
                //not used here
            }
        }
        mContentGroupDiscovery.clearAllContent()
        val inputGroup = InputContentGroup(
            config,
            IconManager.generateIconWithColorValue(
                context,
                IconManager.IconCode.RightArrowIntoCircle.code,
                ColorManager.getColor(
                    context,
                    ColorManager.COLORS.mainButtonBackgroundColor
                )
            ),
            actionListener
        )
        mContentGroupDiscovery.initView(inputGroup)
        if (ListDiscoveryGroup.isNotEmpty()) {
            mContentGroupDiscovery.setDataDiscovery(ListDiscoveryGroup, pageModellistener)
            mContentGroupDiscovery.setVisibility(View.VISIBLE)
        } else {
            mContentGroupDiscovery.setVisibility(View.GONE)
        }
    }

    private fun handleLatestNewsGroup(ListLatestNewsGroup: List<InputContentView>) {
        val config =
            ContentFactoryManager.getConfigGroupFromId(IdGroupContentFactory.LATESTNEWS.name)
        mContentGroupLatestNews.clearAllContent()
        // The latest-news header gets neither an icon nor an option listener, so no option action
        // exists for this group. Its items receive actionsListener directly, and an empty list
        // hides the section.
        val inputGroup = InputContentGroup(config, null, null)
        mContentGroupLatestNews.initView(inputGroup)

        if (ListLatestNewsGroup.isNotEmpty()) {
            mContentGroupLatestNews.setDataLatestNews(ListLatestNewsGroup, actionsListener)
            mContentGroupLatestNews.setVisibility(View.VISIBLE)
        } else {
            mContentGroupLatestNews.setVisibility(View.GONE)
        }
    }
}
