/*
 * Shows a scrollable list of events grouped under one date banner per day, and reports user
 * actions to subscribers. Every action, such as a filter tap, an event tap, reaching the bottom or
 * a pull gesture, is pushed into one PublishSubject as a pair of a LISTENER value and an optional
 * payload. The presenter methods that change views wrap their work in HandlerUtils.runOnUiThread.
 * The lazy view lookups only resolve after inflation, so onFinishInflate first styles the views
 * and then wires the listeners.
 */
package fr.jaltetra.ideocm.event.ribs

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.event.objects.EventInput
import fr.jaltetra.ideocm.event.objects.EventObj

import java.time.OffsetDateTime

import kotlin.math.abs

import mc.gouv.monacosante.patient.R.id as PatientViewIds

import io.reactivex.subjects.PublishSubject

class EventView : ConstraintLayout, EventInteractor.EventPresenter {
    // region Variables
    private var bottomReached = false
    private val emptyListTextView: TextView by lazy { findViewById(R.id.textView_event_empty) }
    private val eventsSection: LinearLayout by lazy { findViewById(R.id.event_section_child) }
    private val filterImageView: ImageView by lazy { findViewById(R.id.imageView_eventList_filterLogo) }
    private val filterSection: LinearLayout by lazy { findViewById(R.id.event_section_filter) }
    private val filterTextView: TextView by lazy { findViewById(R.id.textView_eventList_filterText) }
    private var pullToRefresh = false
    /**
     * Y coordinate of the first ACTION_MOVE seen after the bottom was reached; 0f means no start
     * point has been recorded yet.
     */
    private var touchDownLocation = 0f
    private val upSwipeRefresh: SwipeRefreshLayout by lazy { findViewById(R.id.swipeRL_eventSwipeRL) }
    /**
     * Pixel margin placed around date banners; setMargins takes pixels, not dp.
     */
    private val DATE_SECTION_MARGIN = 30
    /**
     * Minimum vertical travel, in pixels, of a move at the bottom before PullDownToRefresh is
     * emitted.
     */
    private val SWIPE_DISTANCE = 200
    // endregion

    // region Listener
    enum class LISTENER {
        FilterClick,
        EventClick,
        BottomReached,
        PullToRefresh,
        PullDownToRefresh
    }

    /**
     * Carries every user action as (type, payload): EventClick sends the event id String,
     * PullToRefresh sends the SwipeRefreshLayout, and the other types send null.
     */
    private val actionsListener = PublishSubject.create<Pair<LISTENER, Any?>>()
    override fun getActionsListener(): PublishSubject<Pair<LISTENER, Any?>> = actionsListener
    // endregion

    // region Constructors
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : super(context, attrs, defStyle)
    // endregion

    public override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs before initListener so the swipe layout is styled and the empty label hidden before
        // any callback can fire.
        initView()
        initListener()
    }

    // region Functions
    override fun getScrollPosition(): Int
        = findViewById<ScrollView>(R.id.scrollView_eventList).scrollY

    override fun changeEmptyText(text: String) {
        HandlerUtils.runOnUiThread {
            emptyListTextView.text = text
        }
    }

    override fun changeFilterBannerColor(color: Int) {
        HandlerUtils.runOnUiThread {
            filterImageView.setColorFilter(color)
            filterTextView.setTextColor(color)
        }
    }

    override fun disablePullToRefresh() {
        HandlerUtils.runOnUiThread {
            upSwipeRefresh.isEnabled = false
        }
    }

    override fun initViewAndColorTheme(
        backgroundColor: Int?,
        showFilter: Boolean,
        filterTextColor: Int,
        filterBannerColor: Int
    ) {
        // When showFilter is false the section is hidden and gets no click listener, so
        // FilterClick can never be emitted.
        HandlerUtils.runOnUiThread {
            // Init filter part
            if (showFilter) {
                filterTextView.setTextColor(filterTextColor)
                filterImageView.setImageDrawable(
                    IconManager.generateIconWithColorValue(context, IconManager.IconCode.Filter.code, filterTextColor)
                )
                filterSection.setOnClickListener {
                    actionsListener.onNext(Pair(LISTENER.FilterClick, null))
                }
            } else {
                filterSection.visibility = GONE
            }

            // A null background leaves the view's current background unchanged.
            backgroundColor?.let {
                // Init background color
                setBackgroundColor(backgroundColor)
            }

            // Init color for section banner
            findViewById<LinearLayout>(R.id.event_section_filter).setBackgroundColor(filterBannerColor)
        }
    }

    override fun scrollToPosition(position: Int) {
        // The scroll is posted so it runs on the ScrollView's message queue, after pending layout,
        // when the content height is known.
        findViewById<ScrollView>(R.id.scrollView_eventList).post {
            findViewById<ScrollView>(R.id.scrollView_eventList).scrollTo(0, position)
        }
    }

    override fun showEvents(eventInput: EventInput) {
        HandlerUtils.runOnUiThread {
            eventsSection.removeAllViews()
            val inflater = LayoutInflater.from(context)
            // Banners are added only when the label differs from the previous event's label, so
            // the list must already be ordered by day. Unordered input gives the same day several
            // banners.
            var lastDateLabel = ""
            for (event in eventInput.eventList) {
                // Add a date banner each time the day changes
                val dateLabel = getDateLabel(event.date)
                if (lastDateLabel != dateLabel) {
                    val dateBanner = TextView(context)
                    UiThemeManager.applyTextBanner(dateBanner, eventInput.dateBannerColor, eventInput.dateColor)
                    dateBanner.text = dateLabel
                    eventsSection.addView(dateBanner)
                    // An empty lastDateLabel marks the first banner: it gets only a bottom margin
                    // of 30. Later banners get 30 above and below. For example, events of today,
                    // today and yesterday produce a "today" banner with a bottom margin only, and
                    // a "yesterday" banner with margins on both sides before the third row.
                    if (lastDateLabel.isEmpty()) {
                        (dateBanner.layoutParams as LinearLayout.LayoutParams)
                            .setMargins(0, 0, 0, DATE_SECTION_MARGIN)
                    } else {
                        (dateBanner.layoutParams as LinearLayout.LayoutParams)
                            .setMargins(0, DATE_SECTION_MARGIN, 0, DATE_SECTION_MARGIN)
                    }
                    lastDateLabel = dateLabel
                }

                val eventRow = inflater.inflate(R.layout.row_event, null) as LinearLayout
                eventRow.findViewById<ImageView>(R.id.imageView_event_line).setBackgroundColor(
                    ColorManager.getColor(eventRow.context, ColorManager.COLORS.grey_background)
                )
                eventRow.findViewById<TextView>(R.id.textView_event_date).text =
                    DateUtil.getStringTimeFromOffsetDateTime(event.date)
                eventRow.findViewById<TextView>(R.id.textView_event_date).setTextColor(event.mainTextColor)
                // Rows without an author have the author field hidden, so the row takes no space
                // for it.
                if (!event.authorName.isNullOrEmpty()) {
                    eventRow.findViewById<TextView>(R.id.textView_event_author).text = event.authorName
                    eventRow.findViewById<TextView>(PatientViewIds.textView_event_author)
                        .setTextColor(event.mainTextColor)
                } else {
                    eventRow.findViewById<TextView>(R.id.textView_event_author).visibility = GONE
                }
                eventRow.findViewById<TextView>(R.id.textView_event_title).text = event.title
                eventRow.findViewById<TextView>(R.id.textView_event_title).setTextColor(event.secondTextColor)
                // An empty description leaves the description view with its layout defaults.
                if (!event.description.isNullOrEmpty()) {
                    eventRow.findViewById<TextView>(R.id.textView_event_description).text = event.description
                    eventRow.findViewById<TextView>(R.id.textView_event_description)
                        .setTextColor(event.secondTextColor)
                }
                eventRow.findViewById<LinearLayout>(R.id.linearLayout_eventCard).setBackgroundColor(event.cardColor)
                UiThemeManager.applyDotDrawable(eventRow.findViewById<ImageView>(R.id.imageView_event_dot), event.dotColor)
                // The click only forwards the id; finding the event is left to subscribers.
                eventRow.setOnClickListener { onEventViewClick(event.eventId) }
                eventsSection.addView(eventRow)
            }
            // Passes true to showOrHide only when an empty eventList added neither banners nor
            // rows.
            emptyListTextView.showOrHide(eventsSection.childCount == 0)
        }
    }

    // region Private Function
    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        upSwipeRefresh.setOnRefreshListener {
            actionsListener.onNext(Pair(LISTENER.PullToRefresh, upSwipeRefresh))
        }

        findViewById<ScrollView>(R.id.scrollView_eventList).apply {
            // Listen to scrollView to reach bottom of view
            viewTreeObserver.addOnScrollChangedListener {
                val view: View = this@EventView.findViewById<ScrollView>(R.id.scrollView_eventList)
                    ?: return@addOnScrollChangedListener
                // canScrollVertically(1) is false once no more content lies below. The
                // bottomReached flag makes BottomReached fire once per arrival at the bottom, not
                // on every scroll tick there.
                if (!view.canScrollVertically(1)) {
                    // bottom of scroll view
                    if (!bottomReached) {
                        bottomReached = true
                        actionsListener.onNext(Pair(LISTENER.BottomReached, null))
                    }
                } else {
                    // reset bottom reach data & pull to refresh state
                    bottomReached = false
                    // Scrolling back up re-arms both one-shot events, so a later arrival at the
                    // bottom can emit BottomReached and PullDownToRefresh again.
                    pullToRefresh = false
                }
            }

            // Listen to touch on scrollView
            setOnTouchListener { _, motionEvent ->
                if (!bottomReached) {
                    // Away from the bottom, any recorded start point is discarded so an old
                    // gesture cannot count toward the swipe distance.
                    touchDownLocation = 0f
                } else if (motionEvent.action == MotionEvent.ACTION_MOVE) {
                    // The first move becomes the start point, and only later moves are measured. A
                    // move at exactly y 0 reads as unset and is recorded again.
                    if (touchDownLocation == 0f) {
                        touchDownLocation = motionEvent.y
                    } else {
                        if (!pullToRefresh) {
                            // The direction is not checked because the distance is absolute. For
                            // example, a start at y 900 and a move at 680 gives 220, which is over
                            // 200, so the event fires once until pullToRefresh is reset by
                            // scrolling up.
                            if (abs(motionEvent.y - touchDownLocation) > SWIPE_DISTANCE) {
                                pullToRefresh = true
                                touchDownLocation = 0f
                                actionsListener.onNext(Pair(LISTENER.PullDownToRefresh, null))
                            }
                        }
                    }
                }
                // Returning false leaves the touch unconsumed, so the ScrollView still scrolls
                // normally.
                false
            }
        }
    }

    private fun initView() {
        // Init View
        upSwipeRefresh.run {
            UiThemeManager.applySwipeRefresh(this)
        }
        // The empty label starts hidden until showEvents decides whether any content exists.
        emptyListTextView.visibility = GONE
    }

    private fun onEventViewClick(eventId: String) {
        actionsListener.onNext(Pair(LISTENER.EventClick, eventId))
    }
    // endregion

    private fun getDateLabel(date: OffsetDateTime): String {
        // The labels returned here double as the grouping key in showEvents, so two days that
        // format to the same string share one banner.
        return if (DateUtil.isToday(date)) {
            resources.getString(R.string.today)
        } else if (DateUtil.isYesterday(date)) {
            resources.getString(R.string.yesterday)
        } else {
            DateUtil.getSimpleStringDateByLanguage(date)
        }
    }
    // endregion

}
