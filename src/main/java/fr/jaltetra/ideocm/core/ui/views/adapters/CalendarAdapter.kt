package fr.jaltetra.ideocm.core.ui.views.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * CalendarAdapter
 *
 *Adapter used to populate calendar
 *
 *@property context Context
 *@property days list of days to show
 */
class CalendarAdapter(
    context: Context,
    val days: ArrayList<Date>,
    var currentDate: OffsetDateTime,
    val calendarListener: CalendarListener
) : ArrayAdapter<Date>(
    context, R.layout.calendar_day_view, days
) {

    private var selectedDateTextView: TextView? = null
    private var preSelectionDayValue: OffsetDateTime? = null
    /**
     * Holds day-of-month numbers only, so an entry such as 12 matches the 12th of whatever month
     * is shown.
     */
    private var availableDates: MutableList<Int> = mutableListOf()

    companion object {

        // Acts only on an available day that differs from the current selection, so clicking the
        // selected day again neither restyles it nor notifies the listener twice. The old view is
        // reset before the new one is styled because setSelectedStyle overwrites
        // selectedDateTextView.
        private fun onDayClick(adapter: CalendarAdapter, date: OffsetDateTime, textView: TextView?, root: View) {
            if(adapter.isDateAvailable(date)){
                textView?.takeIf { !DateUtil.isSameDay(adapter.preSelectionDayValue, date) }?.run {
                    adapter.resetSelectedDateView()
                    adapter.setSelectedStyle(this)
                    adapter.preSelectionDayValue = date

                    /* Notify the listener of the new selection */
                    adapter.calendarListener.onDaySelected(date)
                }
            }
        }
    }

    /**
     * A day must be in availableDates and not before today's local date; times and offsets are
     * ignored in the comparison.
     */
    private fun isDateAvailable(date: OffsetDateTime) :Boolean{
       val today = OffsetDateTime.now().toLocalDate()
        val available = availableDates.contains(date.dayOfMonth)
        return !date.toLocalDate().isBefore(today) && available
    }

    /**
     * setAvailableStyle
     *
     * Method which is called when the day is available
     *
     * @param textView
     */
    private fun setAvailableStyle(textView: TextView) {
        textView.setTextColor(ColorManager.getColor(context!!, ColorManager.COLORS.mainColor))
    }

    /**
     * setSelectedStyle
     *
     * Method which is called when the day is selected
     *
     * @param textView
     */
    private fun setSelectedStyle(textView: TextView) {

        textView.setTextColor(ColorManager.getColor(context!!, ColorManager.COLORS.whiteColor))
        // mutate() keeps the colour filter from changing the drawable state shared with other
        // views loaded from the same resource.
        val background =
            textView.resources.getDrawable(R.drawable.round_circle_background_solid).mutate()
        background.setColorFilter(
            ColorManager.getColor(
                textView.context,
                ColorManager.COLORS.mainButtonBackgroundColor
            ), PorterDuff.Mode.SRC_IN
        )
        textView.background = background
        // Remembered so resetSelectedDateView can restore this view later.
        selectedDateTextView = textView
    }

    /**
     * setTodayStyle
     *
     * Method which is called when the day is today
     *
     * @param textView
     */
    private fun setTodayStyle(textView: TextView) {
        textView.setTextColor(ColorManager.getColor(context!!, ColorManager.COLORS.mainButtonBackgroundColor))
    }

    private fun setUnavailableStyle(textView: TextView) {
        textView.setTextColor(ColorManager.getColor(context!!, ColorManager.COLORS.greyBackgroundColor))
    }

    /**
     * getView
     *
     * This method displays a date according to the position and sets its style
     *
     * @param position
     * @param convertView
     * @param parent
     * @return view
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Calendar uses the default time zone, while dateOfMonth below is built at offset zero.
        val c = Calendar.getInstance()
        c.time = days[position]

        //Build the day style
        val day = c[Calendar.DAY_OF_MONTH]
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH] + 1 //Calendar months start at zero, OffsetDateTime months at one
        // Midnight at offset zero; for example, day 5 with Calendar month 2 gives 5 March.
        val dateOfMonth = OffsetDateTime.of(year, month, day, 0, 0, 0, 0, ZoneOffset.ofHours(0))

        val view = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.calendar_day_view, parent, false)

        //Check whether this date is today's date
        val now = OffsetDateTime.now()
        // Compared field by field so the time of day does not matter.
        val today = (now.dayOfMonth == c[Calendar.DAY_OF_MONTH]
                && now.monthValue == c[Calendar.MONTH] + 1
                && now.year == c[Calendar.YEAR])

        //Find the textview widget that represents the day of the month
        val day_number = view?.findViewById<TextView>(R.id.textView_day_number)

        //Days outside the current month are left blank
        if (currentDate.monthValue != c[Calendar.MONTH] + 1) {
           day_number?.text = ""
        } else {
           day_number?.setText(c[Calendar.DAY_OF_MONTH].toString())

            // Pick the style of the day
            when {
                // Order sets priority: selection beats today, and today beats availability, so
                // today keeps its style even when it is unavailable.
                DateUtil.isSameDay(preSelectionDayValue, dateOfMonth) -> {
                    day_number?.let {
                        setSelectedStyle(it)
                    }
                }
                today -> {
                    day_number?.let {
                        setTodayStyle(it)
                    }
                }
                else -> {

                    if(isDateAvailable(dateOfMonth)){
                        day_number?.let {
                            setAvailableStyle(it)
                        }
                    } else {
                        day_number?.let {
                            setUnavailableStyle(it)
                        }
                    }
                }
            }
        }

        /* On day click listener */
        view?.setOnClickListener { clicked ->
            if (currentDate.monthValue == month) onDayClick(this@CalendarAdapter, dateOfMonth, day_number, clicked)
        }

        return view
    }

    /**
     * preSelectOfDayInCalendar
     *
     * Selects a day and notifies the listener.
     *
     * @param date
     */
    fun preSelectOfDayInCalendar(date: OffsetDateTime) {
        // Only stores the date and notifies the listener, even for an unavailable day; no view is
        // restyled until getView runs again.
        preSelectionDayValue = date
        calendarListener.onDaySelected(date)
    }

    /**
     * refreshView
     *
     * Force view refresh.
     *
     */
    fun refreshView() {
        // Forces every visible day view to be rebuilt through getView.
        notifyDataSetInvalidated()
    }

    /**
     * resetSelectedDateView
     *
     * Reset selected day depending of the context (availability…).
     *
     */
    fun resetSelectedDateView() {
        // Uses the still-current preSelectionDayValue to choose between today and available
        // styles; the selection value itself is kept.
        selectedDateTextView?.run {
            if (DateUtil.isToday(preSelectionDayValue)) {
                setTodayStyle(this)
            } else {
                setAvailableStyle(this)
            }
            // Drops the filled circle added by setSelectedStyle.
            background = null
        }
        selectedDateTextView = null
    }

    /**
     * setAvailableDates
     *
     * Sets the available days of the month
     *
     * @param availableDates
     */
    fun setAvailableDates(availableDates: List<Int>) {
        // Replaces the previous days rather than merging; views keep their style until refreshView
        // is called.
        this.availableDates.clear()
        this.availableDates.addAll(availableDates)
    }

    /**
     * updateData
     *
     * Updates this's data.
     * @param days
     * @param currentDate
     */
    fun updateData(days: ArrayList<Date>, currentDate: OffsetDateTime) {
        // The ArrayAdapter was built on this same list, so changing it changes the adapter's data
        // directly.
        this.days.clear()
        this.days.addAll(days)
        this.currentDate = currentDate
        // Views are about to be rebound, so the old styled view reference is dropped.
        resetSelectedDateView()
        notifyDataSetInvalidated()
    }

    /**
     * Called both for user clicks and for preSelectOfDayInCalendar.
     */
    interface CalendarListener {
        fun onDaySelected(day: OffsetDateTime)
    }
}
