/*
 * Bundles what the event screen starts with: a listener, the events, filter labels and colours,
 * plus switches that can only be set after construction.
 */
package fr.jaltetra.ideocm.event.objects

class EventInput(listener: EventListener?, eventList: List<EventObj>, filterList: List<String>, backgroundColor: Int? = null,
                 dateBannerColor: Int? = null, dateColor: Int? = null, secondaryTabBarBackgroundColor: Int, secondaryTabBarTextColor: Int) {
    var listener: EventListener? = listener
    /**
     * Copied into a new mutable list, so edits made here do not touch the list the caller passed
     * in.
     */
    var eventList: MutableList<EventObj> = eventList.toMutableList()
    var backgroundColor: Int? = backgroundColor
    var dateBannerColor: Int? = dateBannerColor
    var secondaryTabBarBackgroundColor: Int = secondaryTabBarBackgroundColor
    var secondaryTabBarTextColor: Int = secondaryTabBarTextColor
    var dateColor: Int? = dateColor
    var filterList: List<String> = filterList
    /**
     * Filtering and pull-to-refresh both start enabled; the constructor takes no value for them.
     */
    var filterIsActivated = true
    var pullToRefreshIsActivated = true
    var emptyListText: String? = null

    interface EventListener {
        /**
         * Defaults to true, so implementers only override it to return something else.
         */
        fun onBackPressRequest(): Boolean = true
    }
}
