/*
 * Shows a month calendar with a period selector, a grid of days backed by CalendarAdapter and a
 * row of selectable time-slot buttons. User actions change currentDate, rebuild the day grid
 * through updateCalendarViewByDate and then notify the host's CalendarListener. currentDate stays
 * null until setCurrentMonth is called or a month is picked in the dialog. Slot selection state is
 * shared by selectedSlotId and currentSlotsMap, which are both keyed by slot id.
 */
package fr.jaltetra.ideocm.core.ui.views

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.views.adapters.CalendarAdapter
import fr.jaltetra.ideocm.core.utils.DateUtil

import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.calendar_view.view.*

import timber.log.Timber

class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
	LinearLayout(context, attrs, defStyle) {
	
	/**
	 * Only the first three callbacks must be implemented; the other three have empty default
	 * bodies.
	 */
	interface CalendarListener {
		fun onDaySelected(date: OffsetDateTime)

		fun onSlotRemoved()

		fun onSlotSelected(slot: Slot)

		fun onButtonSelectorValidation(date: OffsetDateTime) {

		}

		fun onNextPeriodClick(date: OffsetDateTime) {

		}

		fun onPreviousPeriodClick(date: OffsetDateTime) {

		}
	}
	
	/**
	 * The id identifies the slot for selection and is the key of currentSlotsMap, so two slots
	 * with the same id share one map entry.
	 */
	class Slot(val id: Int, val date: OffsetDateTime)
	
	private var calendarAdapter: CalendarAdapter? = null
	/**
	 * Keeps each slot's button so the previously selected one can be restyled when another is
	 * clicked.
	 */
	private val currentSlotsMap: MutableMap<Int, Button> = mutableMapOf()
	private var selectedSlotId: Int? = null
	/**
	 * Always the first day of a month at midnight UTC when set, because setCurrentMonth and the
	 * month dialog are its only non-relative writers.
	 */
	private var currentDate: OffsetDateTime? = null
	private var calendarListener: CalendarListener? = null
	private var dateSelectorDialog: DatePickerDialog? = null
	private var hidePreviousPeriodForPastMonth: Boolean = false
	
	
	init {
		inflate(context, R.layout.calendar_view, this)
	}
	
	/**
	 * Grid and selector setup runs here, after the layout's children exist, rather than in the
	 * constructor.
	 */
	override fun onFinishInflate() {
		super.onFinishInflate()
		initView()
		initListener()
	}
	
	
	
	/**
	 * Does nothing while the flag is off. When it is on, the previous button is hidden only if the
	 * given month and year match the device's current month.
	 */
	private fun checkTimeSelectors(time: OffsetDateTime){
		if(hidePreviousPeriodForPastMonth){
			val currentMonth = OffsetDateTime.now();
			if(time.monthValue == currentMonth.monthValue && time.year == currentMonth.year){
				timePeriodSelector.showPreviousPeriodButton(false);
			}else{
				timePeriodSelector.showPreviousPeriodButton(true);
			}
		}
	}
	
	/**
	 * Day taps from the adapter go to the host listener and are dropped if none is set.
	 */
	private fun createCalendarListener(): CalendarAdapter.CalendarListener {
		return object : CalendarAdapter.CalendarListener {
			override fun onDaySelected(date: OffsetDateTime) {
				calendarListener?.onDaySelected(date)
			}
			
		}
	}
	
	private fun initDaysLabels() {
		for (i in 0 until linearLayout_days_labels.childCount) {
			val dayButton = linearLayout_days_labels.getChildAt(i) as TextView
			// Label index i is passed as i + 1 and the name is cut to its first three characters.
			val day: String = DateUtil.getDayName(i + 1)
			dayButton.text = day.substring(0, 3)
			dayButton.gravity = Gravity.CENTER
			UiThemeManager.applySecondaryColorText(dayButton)
		}
	}
	
	private fun initListener() {
		timePeriodSelector.setListener(object : TimePeriodSelectorView.TimeSelectorListener {
			override fun onButtonClick() {
				showMonthDialogSelector()
			}
			
			override fun onNextPeriodClick() {
				// Clicks are ignored while currentDate is null, so next and previous do nothing
				// until a month has been set. Month 12 plus one month gives month 1 of the next
				// year.
				if(currentDate != null) {
					currentDate = currentDate?.plusMonths(1)
					updateElementsByDate(currentDate!!)
					calendarListener?.onNextPeriodClick(currentDate!!)
				}
			}
			
			override fun onPreviousPeriodClick() {
				if(currentDate != null) {
					currentDate = currentDate?.minusMonths(1)
					updateElementsByDate(currentDate!!)
					calendarListener?.onPreviousPeriodClick(currentDate!!)
				}
			}
			
		})
	}
	
	private fun initView() {
		
		UiThemeManager.applyTextBanner(
			textView_available_slots,
			ColorManager.getColor(context, ColorManager.COLORS.mainColor),
			Color.WHITE,
			true,
			10
		)
		initDaysLabels()
		// The first grid shows the current month without setting currentDate.
		timePeriodSelector.setCurrentDate(OffsetDateTime.now())
		updateCalendarViewByDate(OffsetDateTime.now())
	}
	
	private fun setDefaultSlotStyle(slot: Button) {
		val backgroundColor = ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor)
		UiThemeManager.applyOptionButtonStyle(slot, true, Color.WHITE, backgroundColor, backgroundColor, null, false)
	}
	
	private fun setSelectedSlotStyle(slot: Button) {
		val backgroundColor = ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor)
		UiThemeManager.applyOptionButtonStyle(slot, true, backgroundColor, Color.WHITE, backgroundColor, null, false)
	}
	
	private fun showMonthDialogSelector() {
		// Prevents stacking a second dialog on repeated button clicks.
		if (dateSelectorDialog?.isShowing == true) {
			return
		}
		// Falls back to the current month unless currentDate was set first, for example by setCurrentMonth.
		val year = (currentDate ?: OffsetDateTime.now()).year
		val month = (currentDate ?: OffsetDateTime.now()).monthValue - 1
		val dialog = DatePickerDialog(context, R.style.CustomDatePickerDialogTheme, {
			_, selectedYear, selectedMonth, _ ->
			val date = OffsetDateTime.of(selectedYear, (selectedMonth + 1), 1, 0, 0, 0, 0, ZoneOffset.ofHours(0))
			currentDate = date
			updateCalendarViewByDate(date)
			timePeriodSelector.setCurrentDate(date)
			calendarListener?.onButtonSelectorValidation(date)
		}, year, month, 1);
		dateSelectorDialog = dialog
		
		try {
			// Hide the day column so that only a month and a year can be picked
			((dialog.datePicker?.getChildAt(0) as LinearLayout).getChildAt(0) as LinearLayout).getChildAt(0).visibility = View.GONE
		} catch (e: Exception) {
			Timber.e("error hiding day zone ${e.message}")
		}
		
		// Bounds run from the first of this month, keeping today's time of day, to two years
		// later. They are converted to epoch milliseconds as DatePicker expects.
		val currentActualDate = OffsetDateTime.now().withDayOfMonth(1);
		
		dateSelectorDialog?.datePicker?.apply {
			minDate = currentActualDate.toEpochSecond() * 1000
		}
		
		dateSelectorDialog?.datePicker?.apply {
			maxDate = currentActualDate.plusYears(2).toEpochSecond() * 1000
		}
		
		dateSelectorDialog?.show()
	}
	
	private fun updateElementsByDate(currentDate: OffsetDateTime) {
		timePeriodSelector.setCurrentDate(currentDate)
		updateCalendarViewByDate(currentDate)
	}
	
	private fun applySlotListener(slot: Button, calendarSlot: Slot) {
		slot.setOnClickListener {
			// Clicking an unselected slot highlights it, resets the old one and reports it;
			// clicking the selected slot deselects it and reports onSlotRemoved.
			if(selectedSlotId == null || selectedSlotId != calendarSlot.id) {
				setSelectedSlotStyle(slot)
				// When nothing was selected the lookup uses a null key and finds no button.
				val previousSelected = currentSlotsMap[selectedSlotId]
				if(previousSelected != null)
					setDefaultSlotStyle(previousSelected)
				selectedSlotId = calendarSlot.id
				calendarListener?.onSlotSelected(calendarSlot)
			} else {
				setDefaultSlotStyle(slot)
				selectedSlotId = null
				calendarListener?.onSlotRemoved()
			}
		}
	}
	
	fun setCalendarListener(calendarListener: CalendarListener) {
		this.calendarListener = calendarListener
	}
	
	/**
	 * month is 1-based. Only the selector label changes; the grid is not rebuilt and the listener
	 * is not called.
	 */
	fun setCurrentMonth(month: Int, year: Int){
		currentDate = OffsetDateTime.of(year, month, 1, 0, 0, 0, 0, ZoneOffset.ofHours(0))
		timePeriodSelector.setCurrentDate(currentDate!!)
	}
	
	
	fun hidePreviousPeriodForPastMonth(hidePreviousPeriodForPastMonth: Boolean){
		this.hidePreviousPeriodForPastMonth = hidePreviousPeriodForPastMonth
		// Without a date the flag takes effect on the next grid update.
		if(currentDate != null){
			checkTimeSelectors(currentDate!!)
		}
	}
	
	fun clearCurrentDateSelection(){
		calendarAdapter?.resetSelectedDateView()
	}
	
	fun clearCurrentAvailableDates(){
		setAvailableDates(listOf())
	}
	
	/**
	 * Unlike a click on the selected slot, this clears the selection without calling
	 * onSlotRemoved.
	 */
	fun clearCurrentSlots(){
		currentSlotsMap.clear()
		flexBox_slots.removeAllViews()
		selectedSlotId = null
	}
	
	fun setAvailableSlots(slotsList: List<Slot>, restoreSelection: Boolean = false) {
		// selectedSlotId is kept only when restoreSelection is set, so it can re-highlight a slot
		// whose id is still in the list.
		if (!restoreSelection) selectedSlotId = null
		currentSlotsMap.clear()
		flexBox_slots.removeAllViews()
		slotsList.forEach { slot ->
			val slotView = Button(context)
			setDefaultSlotStyle(slotView)
			// Label is the hour and the minute, each passed through
			// DateUtil.getCorrect2DigitsHour, joined by "h".
			slotView.text =
				DateUtil.getCorrect2DigitsHour(slot.date.hour.toString()) + ("h") + DateUtil.getCorrect2DigitsHour(
					slot.date.minute.toString()
				)
			
			applySlotListener(slotView, slot)
			currentSlotsMap[slot.id] = slotView
			flexBox_slots.addView(slotView)
			// Re-highlights the kept selection when its id is still in the new list; if it is
			// absent, selectedSlotId is still kept.
			if(restoreSelection && slot.id == selectedSlotId){
				setSelectedSlotStyle(slotView)
			}
		}
	}
	
	fun setAvailableDates(list: List<Int>) {
		calendarAdapter?.setAvailableDates(list)
	}
	
	fun preSelectDate(date: OffsetDateTime) {
		calendarAdapter?.preSelectOfDayInCalendar(date)
	}
	
	fun refreshView() {
		calendarAdapter?.refreshView()
	}
	
	
	
	fun updateCalendarViewByDate(date: OffsetDateTime) {
		checkTimeSelectors(date)
		val cal: Calendar = Calendar.getInstance().clone() as Calendar
		// Sets the year, the 0-based month and day 1; the time fields keep the current time.
		cal[date.year, date.monthValue - 1] = 1
		// Number of cells before the 1st of the month, weeks starting on Monday
		var monthBeginningCell = cal[Calendar.DAY_OF_WEEK] - 1
		if (monthBeginningCell == 0) monthBeginningCell = 7
		monthBeginningCell -= 1
		cal.add(Calendar.DAY_OF_MONTH, -monthBeginningCell)
		
		val days: ArrayList<Date> = ArrayList()
		// Builds leading cells plus the month's days, for example 2 + 31 = 33 dates, with no cells
		// after the last day.
		while (days.size < DateUtil.getMonthLength(date) + monthBeginningCell) {
			days.add(cal.time)
			cal.add(Calendar.DAY_OF_MONTH, 1)
		}
		
		// The adapter is created on the first call and reused after that, with new data.
		if (calendarAdapter == null) {
			calendarAdapter = CalendarAdapter(context, days, date, createCalendarListener())
			gridView_calendar.adapter = calendarAdapter
		} else {
			calendarAdapter?.updateData(days, date)
		}
	}
	
}
