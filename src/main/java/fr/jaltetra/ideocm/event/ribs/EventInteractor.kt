/*
 * Drives an event list screen: on activation it wires back presses and view actions, applies the
 * display options from the injected EventInput, then asks the presenter to render the list. The
 * view reports actions as (action, payload) pairs on the presenter's subject, and they are
 * forwarded to the injected EventCallback. A filter click also makes the router push a filter
 * screen, which reports back through EventFilterCallback; that updates EventManager's shared
 * filter state and detaches the screen. The host changes the list through addEvents or
 * updateEvents, each of which re-renders the whole input.
 */
package fr.jaltetra.ideocm.event.ribs

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.event.manager.EventManager
import fr.jaltetra.ideocm.event.objects.EventInput
import fr.jaltetra.ideocm.event.objects.EventObj
import fr.jaltetra.ideocm.root.managers.RootManager
import java.time.OffsetDateTime
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.subjects.PublishSubject

class EventInteractor : Interactor<EventInteractor.EventPresenter, EventRouter>() {

    @Inject
    lateinit var presenter: EventPresenter

    @Inject
    @Named("input")
    lateinit var input : EventInput

    @Inject
    lateinit var eventCallback : EventCallback

    /**
     * Holds the subscriptions made in didBecomeActive so that willResignActive can cancel them
     * together.
     */
    var actionsDisposable = CompositeDisposable()

    /**
     * Host-side hooks for this screen's user actions; the interactor only forwards to them and
     * loads no data itself.
     */
    interface EventCallback{
        fun onPullToRefresh(refreshLayout: SwipeRefreshLayout)

        fun onFilterReset()

        fun onEventClick(objId: String)

        fun onFilterMenuClick()

        fun onPullDownToRefresh()

        fun onBottomReached()

        // Receives the current list with the chosen categories and date, either of which may be
        // null when that criterion is unset.
        fun applyFilter(eventList : List<EventObj>, categories: List<String>? , date: OffsetDateTime?)
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { manager ->
                // Default handling runs unless the listener answers false
                if (input.listener?.onBackPressRequest() != false) {
                    manager.defaultBackPressManagement()
                }
            },
            presenter.getActionsListener().subscribe { (action, payload) ->
                manageActions(action, payload)
            }
        )


        // filterIsActivated is passed as showFilter, and both filter colours come straight from
        // the input.
        presenter.initViewAndColorTheme(
            input.backgroundColor,
            input.filterIsActivated,
            input.secondaryTabBarTextColor,
            input.secondaryTabBarBackgroundColor
        )

        // A null or empty text leaves the presenter's own empty-list message in place.
        input.emptyListText?.let{
            if(it.isNotEmpty()){
                presenter.changeEmptyText(it)
            }
        }

        if(!input.pullToRefreshIsActivated){
            presenter.disablePullToRefresh()
        }

        // The active banner colour needs both a filter active in the shared EventManager state and
        // filtering enabled for this screen; the colour is resolved with the router view's
        // context.
        if(EventManager.filterIsActive && input.filterIsActivated) {
            val context = router.view.context
            presenter.changeFilterBannerColor(ColorManager.getColor(context, ColorManager.COLORS.secondaryTabbarActiveColor))
        }

        presenter.showEvents(input)
    }

    /**
     * The payload type depends on the action: EventClick carries the clicked object id as a String
     * and PullToRefresh carries the SwipeRefreshLayout, so a payload of any other type makes the
     * cast throw ClassCastException.
     */
    private fun manageActions(action: EventView.LISTENER, payload: Any?) {
        when(action){
            EventView.LISTENER.FilterClick ->{
                eventCallback.onFilterMenuClick()
                // Passes every filter from the input together with the ones currently active in
                // EventManager, so the filter screen can mark its selection.
                router.attachEventFilter(input.filterList,
                    EventManager.activeFilterList,
                    input.backgroundColor,
                    input.dateBannerColor,
                    input.dateColor)
            }

            EventView.LISTENER.EventClick ->{
                eventCallback.onEventClick(payload as String)
            }

            EventView.LISTENER.PullToRefresh ->{
                // Refresh requests are ignored when the input disables pull-to-refresh, even if
                // the view still emits them.
                if(input.pullToRefreshIsActivated){
                    eventCallback.onPullToRefresh(payload as SwipeRefreshLayout)
                }
            }

            EventView.LISTENER.PullDownToRefresh ->{
                eventCallback.onPullDownToRefresh()
            }

            EventView.LISTENER.BottomReached ->{
                eventCallback.onBottomReached()
            }

            else ->{
                //TODO warn unhandeled ations
            }
        }
    }

    /**
     * Appends to the input's mutable list and re-renders it; e.g. 20 shown plus 10 new gives 30,
     * which getEventsShownNb then returns.
     */
    fun addEvents(newEvents : List<EventObj>){
        input.eventList.addAll(newEvents)
        presenter.showEvents(input)
    }

    fun updateEvents(newEvents : List<EventObj>){
        // Replaces the list with a mutable copy, so later addEvents calls do not change the
        // caller's list.
        input.eventList = newEvents.toMutableList()
        presenter.showEvents(input)
    }

    fun getEventsShownNb() : Int{
        return input.eventList.size
    }

    /**
     * Returns the date of the last item in list order and throws NoSuchElementException when the
     * list is empty.
     */
    fun getLastEventDate(): OffsetDateTime {
        return input.eventList.last().date
    }

    /**
     * Read from the presenter on every access, not cached.
     */
    val scrollPosition: Int get() {
        return presenter.getScrollPosition()
    }

    fun scrollToPosition(i: Int) {
        presenter.scrollToPosition(i)
    }

    /**
     * View-side contract; getActionsListener is the source of every action handled in
     * manageActions.
     */
    interface EventPresenter {
        fun showEvents(input : EventInput)

        fun changeEmptyText(text : String)

        fun getActionsListener(): PublishSubject<Pair<EventView.LISTENER, Any?>>

        fun initViewAndColorTheme(
            backgroundColor: Int?, showFilter: Boolean,
            filterTextColor: Int, filterBannerColor: Int
        )

        fun changeFilterBannerColor(color: Int)

        fun disablePullToRefresh()

        fun getScrollPosition(): Int

        fun scrollToPosition(i: Int)
    }

    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
    }

    /**
     * Inner so it can reach the enclosing interactor's input, eventCallback and router.
     */
    inner class EventFilterCallback : EventFilterInteractor.EventFilterCallback {
        override fun applyFilter(categories: List<String>?, cal: OffsetDateTime?) {
            // The flag is cleared first and set again only for a date or a non-empty category
            // list, so the callback runs while it is still false; e.g. categories [] with a null
            // date leaves the filter inactive. The month is stored zero-based, so monthValue 3 is
            // stored as Pair(2, year).
            EventManager.filterIsActive = false
            eventCallback.applyFilter(input.eventList, categories, cal)
            if (cal != null) {
                EventManager.filterIsActive = true
                EventManager.dateFilter = Pair(cal.monthValue - 1,cal.year)
            }
            if(categories!= null && categories.isNotEmpty()) EventManager.filterIsActive = true
            // Pops the filter screen once the choice has been applied.
            router.detachEventFilter()
        }

        override fun onFilterReset() {
            eventCallback.onFilterReset()
        }
    }
}
