/*
 * Builds one titled content section: a header with optional title, secondary text, icon and
 * description, above a container that the setData methods fill with content blocks. The header
 * comes from an InputContentGroup, passed to the constructor or given later to initView. Each
 * setData method and showEmptyPlaceHolder appends children to the same container, and
 * clearAllContent empties the texts and the container so the view can be filled again. Clicks
 * leave the view either through a listener interface or as an action pair pushed onto a
 * PublishSubject. The pager blocks cast the context to RibActivity to reach its fragment manager
 * and its window's views.
 */
package fr.jaltetra.ideocm.content_factory.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.uber.rib.core.RibActivity

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.ContentFactoryNewsView
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.dpToPx
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.viewPager.CustomViewPager
import fr.jaltetra.ideocm.core.ui.viewPager.FragmentStatePagerAdapter
import fr.jaltetra.ideocm.core.ui.viewPager.ViewModel.PageViewModelContentLargeSizeView
import fr.jaltetra.ideocm.core.ui.viewPager.ViewModel.PageViewModelContentMediumSizeView

import io.reactivex.subjects.PublishSubject

/**
 * The header input is optional so that layout inflation, which passes only a context and
 * attributes, can still build this view.
 */
class ContentGroup(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, input : InputContentGroup? = null
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Used by layout inflation; it forwards style 0 and no input, so the header stays unset until
     * initView is called.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // Inflating must come before initView, because initView looks up its views inside this
        // layout and every lookup would return null without it.
        View.inflate(context, R.layout.content_group, this)
        input?.let {
            initView(it)
        }
    }

    /**
     * Clears the icon by setting resource 0 and removes every block added to the container;
     * visibility is left unchanged, so the next initView decides it again.
     */
    fun clearAllContent() {
        findViewById<TextView>(R.id.title_group_content).text = ""
        findViewById<TextView>(R.id.tv_secondary_group_content).text = ""
        findViewById<ImageView>(R.id.iv_group_content).setImageResource(0)
        findViewById<TextView>(R.id.description_group_content).text = ""
        findViewById<LinearLayout>(R.id.container_group_content).removeAllViews()
    }

    /**
     * Each header part follows one rule: a null or empty value hides its view with GONE so it
     * takes no space, otherwise the view is shown, filled and colored from the configured colors.
     */
    fun initView(input: InputContentGroup) {

        if (input.configGroup?.nameGroup.isNullOrEmpty()) {
            findViewById<TextView>(R.id.title_group_content).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.title_group_content).visibility = View.VISIBLE
            findViewById<TextView>(R.id.title_group_content).text = input.configGroup?.nameGroup
            // Color.parseColor throws IllegalArgumentException when the configured color string
            // can't be parsed, so a bad color configuration fails here.
            findViewById<TextView>(R.id.title_group_content).setTextColor(Color.parseColor(
                ColorManager.getConfigColor(ColorManager.COLORS.titlePresentationTextColor.name)))
        }
        if (input.configGroup?.optionText.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_secondary_group_content).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_secondary_group_content).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_secondary_group_content).text = input.configGroup?.optionText
            findViewById<TextView>(R.id.tv_secondary_group_content).setTextColor(Color.parseColor(
                ColorManager.getConfigColor(ColorManager.COLORS.mainButtonBackgroundColor.name)))
        }
        if (input.icon == null) {
            findViewById<ImageView>(R.id.iv_group_content).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.iv_group_content).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_group_content).setImageDrawable(input.icon)
        }
        if (input.configGroup?.description.isNullOrEmpty()) {
            findViewById<TextView>(R.id.description_group_content).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.description_group_content).visibility = View.VISIBLE
            findViewById<TextView>(R.id.description_group_content).text = input.configGroup?.description
            findViewById<TextView>(R.id.description_group_content).setTextColor(Color.parseColor(
                ColorManager.getConfigColor(ColorManager.COLORS.textMainColor.name)))
        }
        // A listener is attached only if the "more" container has none yet, so a later initView
        // call with a different listener keeps the first one.
        if (input.listener != null && !findViewById<ConstraintLayout>(R.id.container_content_group_more).hasOnClickListeners()) {
            findViewById<ConstraintLayout>(R.id.container_content_group_more).setOnClickListener(input.listener)
        }

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    // Display block for the DISCOVERY group
    fun setDataDiscovery(
        listDiscovery: List<InputContentView>,
        listener: PageViewModelContentLargeSizeView.PageModelNewsListener,
    ) {
        val contentGroup = findViewById<LinearLayout>(R.id.container_group_content)
        // Adds one card per item in list order; an empty list adds nothing, so a caller that wants
        // a placeholder must call showEmptyPlaceHolder.
        listDiscovery.forEach { input ->
            val cardSmallView = ContentCardSizeView(this.context, input)
            cardSmallView.setOnClickListener {
                listener.onClickContent(input)
            }
            contentGroup.addView(cardSmallView)
        }


    }

    // Display block for the LATEST NEWS group
    fun setDataLatestNews(
        listLatestNews: List<InputContentView>,
        listener: PublishSubject<Pair<ContentFactoryNewsView.ACTIONS, Any?>>
        ) {
        val contentGroup = findViewById<LinearLayout>(R.id.container_group_content)
        // Each row pushes onClickContentLatestNews with its own item to the subject.
        listLatestNews.forEach{ input->

            val notificationRow = ContentSmallSizeView(this.context, input)
            notificationRow.setOnClickListener {
                listener.onNext(
                    Pair(
                        ContentFactoryNewsView.ACTIONS.onClickContentLatestNews, input
                    )
                )
            }

            contentGroup.addView(notificationRow)
        }


    }

    // Display block for the NEWS group
    fun setDataNews(
        listNewsGroup: List<InputContentView>,
        listener: PageViewModelContentLargeSizeView.PageModelNewsListener,
        width : Int? = null
    ) {
        val contentGroup = findViewById<LinearLayout>(R.id.container_group_content)

        // The pager is built in code with no attributes, so its padding, id and height are all set
        // below.
        val vpTopNews = CustomViewPager(this.context, null)
        // Each pager gets a freshly generated id, so several pagers built by this group never
        // share one; an id that a view of the window already has (the bottom bar's items are
        // numbered from 0) is skipped, or the pager's pages would be placed in that view.
        do { vpTopNews.id = View.generateViewId() } while ((context as RibActivity).findViewById<View>(vpTopNews.id) != null)

        val listPageViewModelContentLargeSizeView = ArrayList<PageViewModelContentLargeSizeView>()


        // Adds one page per news item, each holding the shared listener.
        listNewsGroup.forEach { view ->
            listPageViewModelContentLargeSizeView.add(
                PageViewModelContentLargeSizeView(view, listener)
            )
        }

        val adapter =
            FragmentStatePagerAdapter(this.context, (this.context as RibActivity).supportFragmentManager)
        adapter.instantiatePageViewModel(listPageViewModelContentLargeSizeView)
        vpTopNews.setAdapter(adapter)
        // With more than one page, a tenth of the given width is added to the right padding so the
        // next page peeks in; for example, width 1080 gives 108 px. A null width or a single page
        // gives 0.
        val paddingRight = if (listNewsGroup.size > 1) {
            ((width ?: 0) * 0.1).toInt()
        } else {
            0
        }
        vpTopNews.setPadding(
            dpToPx(8f),
            0,
            dpToPx(8f) + paddingRight,
            0
        )
        // Turning off clipToPadding lets pages draw into the padding, which keeps the neighbouring
        // page visible.
        vpTopNews.clipToPadding = false
        vpTopNews.setListener(object : CustomViewPager.ViewPagerListener {
            override fun onNewMeasure(height: Int) {
                // The pager reports the height it measured. Posting the change keeps it out of the
                // current measure pass, and requestLayout then applies the new height.
                vpTopNews.post {
                    vpTopNews.layoutParams.height = height
                    vpTopNews.requestLayout()
                }
            }
        })
        contentGroup.addView(vpTopNews)
    }

    // Display block for the SELECTION group
    fun setDataSelection(
        listSelectionGroup: List<InputContentView>,
        listener: PageViewModelContentMediumSizeView.PageModelSelectionListener,
    ) {

        // Each page holds two items, so this list is about half as long as the input.
        val listPageViewModelContentMediumSizeView = ArrayList<PageViewModelContentMediumSizeView>()

        val contentGroup = findViewById<LinearLayout>(R.id.container_group_content)

        val vpTopNews = CustomViewPager(this.context, null)
        do { vpTopNews.id = View.generateViewId() } while ((context as RibActivity).findViewById<View>(vpTopNews.id) != null)

        val adapter =
            FragmentStatePagerAdapter(this.context, (this.context as RibActivity).supportFragmentManager)

        //Group two element in one block
        (0..listSelectionGroup.size - 1 step 2).forEach { i ->

            if (i + 1 > listSelectionGroup.size - 1) {
                // For an odd count, the last page pairs the final item with null; for example, 5
                // items give the pages (0,1), (2,3) and (4,null). An empty list makes the range
                // empty, so the adapter gets no pages.
                val actionEvent = Pair(listSelectionGroup[i], null)
                listPageViewModelContentMediumSizeView.add(
                    PageViewModelContentMediumSizeView(actionEvent, listener)
                )
            } else {
                val actionEvent =
                    Pair(listSelectionGroup[i], listSelectionGroup[i + 1])
                listPageViewModelContentMediumSizeView.add(
                    PageViewModelContentMediumSizeView(actionEvent, listener)
                )
            }
        }

        adapter.instantiatePageViewModel(listPageViewModelContentMediumSizeView)
        vpTopNews.setAdapter(adapter)

        // The left padding is 16dp and the right is 8dp, with no extra width added for peeking,
        // unlike the news pager.
        vpTopNews.setPadding(
            this@ContentGroup.dpToPx(16f),
            0,
            this@ContentGroup.dpToPx(8f),
            0
        )
        vpTopNews.clipToPadding = false

        contentGroup.addView(vpTopNews)

        // Uses the same deferred height update as setDataNews.
        vpTopNews.setListener(object : CustomViewPager.ViewPagerListener {
            override fun onNewMeasure(height: Int) {
                vpTopNews.post {
                    vpTopNews.layoutParams.height = height
                    vpTopNews.requestLayout()
                }
            }
        })
    }


    // Display block for the TOP NEWS group
    fun setDataTop(
        listTopGroup: List<InputContentView>,
        listener: PublishSubject<Pair<ContentFactoryNewsView.ACTIONS, Any?>>,

    ) {
        val contentGroup = findViewById<LinearLayout>(R.id.container_group_content)
        listTopGroup.forEach { input ->

            val notificationRow

                    = ContentLargeSizeView(this.context, input)

            // The favorite icon is sent along with the item so that whoever handles the action can
            // update that exact view.
            val largeSizeViewIcon = notificationRow.findViewById<ImageView>(R.id.icon_favorite_content_large_size_view)

            // A favorite tap emits onClickContentTopNewsFavor with a pair of the item and its icon
            // view.
            val clickListenerDelegated
                    = View.OnClickListener {
                listener.onNext(
                    Pair(
                        ContentFactoryNewsView.ACTIONS.onClickContentTopNewsFavor, Pair(input, largeSizeViewIcon)
                    )
                )
            }

            val largeSizeView = notificationRow.findViewById<View> (mc.gouv.monacosante.patient.R.id.iv_content_large_size_view)

            val width = FrameLayout.LayoutParams.MATCH_PARENT
            // The image gets a fixed height of 260dp, full width, and margins of 8dp on the left
            // and 16dp on the right.
            val height = dpToPx(260f)
            val param = ConstraintLayout.LayoutParams(
                width,
                height
            )
            param.setMargins(
                dpToPx(8f),
                0,
                dpToPx(16f), 0

            )
            val topNewsImageView = notificationRow.findViewById<ImageView>(
                mc.gouv.monacosante.patient.R.id.iv_content_large_size_view)
            topNewsImageView.setLayoutParams(param)

            // A tap anywhere else on the row emits onClickContentTopNews with the item alone.
            notificationRow.setOnClickListener {
                listener.onNext(
                    Pair(
                        ContentFactoryNewsView.ACTIONS.onClickContentTopNews, input
                    )
                )
            }
            // The favorite listener is set through the row's own method, so it stays separate from
            // the row's click listener set above.
            notificationRow.setListenerFavor(clickListenerDelegated)
            contentGroup.addView(notificationRow)
        }

    }

    // Display the empty view placeholder
    fun showEmptyPlaceHolder() {

        // The placeholder is a full-width, centered text at least 90dp tall, colored by the
        // theme's third text color.
        val emptyPlaceHolder = TextView(this.context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            minHeight = ImageManager.dpToPx(this@ContentGroup.context,90)
            text = this@ContentGroup.context.getString(R.string.content_factory_no_available_content)
            UiThemeManager.applyThirdTextColorText(this)
            gravity = Gravity.CENTER
        }

        // The placeholder is appended without removing existing blocks, so callers clear the
        // container first if it should stand alone.
        findViewById<LinearLayout>(R.id.container_group_content).addView(emptyPlaceHolder)
    }
}
