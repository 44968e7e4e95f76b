/*
 * Shows an event filter screen where the user checks event types in a list and picks a month and
 * year, then sends the choice to a listener through actionsListener. onFinishInflate binds the
 * views and loads the starting date from EventManager.dateFilter. Only after that may the
 * presenter call showFilters, clearFilters or initViewAndColorTheme, since they use the lateinit
 * views. filterChosenList and dateFilterChosen are shared by the list click handler, the date
 * dialog and the validate button. The validate button reads both and sends them as one payload.
 */
package fr.jaltetra.ideocm.event.ribs

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.CustomCheckTextAdapter
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.event.manager.EventManager
import timber.log.Timber
import java.text.DateFormatSymbols
import java.time.OffsetDateTime
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import io.reactivex.subjects.PublishSubject

class EventFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), EventFilterInteractor.EventFilterPresenter {

    /**
     * Each event is a Pair of LISTENER and payload. filterValidate carries Pair(filterChosenList,
     * dateFilterChosen), and reinitFilter carries null.
     */
    override val actionsListener: PublishSubject<Pair<LISTENER, Any?>> = PublishSubject.create()
    /**
     * Labels of the checked type rows. The click handler checks contains before adding, so a click
     * never adds a label twice.
     */
    private var filterChosenList : ArrayList<String> = ArrayList()
    /**
     * Holds (1-based month, year), unlike EventManager.dateFilter, which is 0-based. Month index 2
     * from the manager is stored here as 3.
     */
    private var dateFilterChosen : Pair<Any, Any>? = null
    private lateinit var filterListView : ListView
    private lateinit var dateFilterTextView : TextView
    private var calendarDialog : DatePickerDialog? = null

    override fun initViewAndColorTheme(
        backgroundColor: Int?, bannerColor: Int?, bannerTextColor: Int?
    ) {
        UiThemeManager.applyTextBanner(
            findViewById(R.id.textView_eventFilter_banner_type), bannerColor, bannerTextColor
        )
        UiThemeManager.applyTextBanner(
            findViewById(R.id.textView_eventFilter_banner_date), bannerColor, bannerTextColor
        )
        backgroundColor?.let { this.setBackgroundColor(it) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        updateToolbar()
        applyConfigView()
    }

    private fun applyConfigView(){
        findViewById<View>(R.id.view_eventFilter).setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor))
    }

    private fun initView() {
        filterListView = findViewById(R.id.listView_eventFilter_filter)
        dateFilterTextView = findViewById(R.id.textView_eventFilter_filter_date)

        UiThemeManager.applyDefaultMainButton(
            findViewById(R.id.button_eventFilter_validate)
        )
        UiThemeManager.applyDisableButton(
            findViewById(R.id.button_eventFilter_reinit)
        )
        UiThemeManager.applyUnderlinedTextView(dateFilterTextView)
        val imageView = findViewById<ImageView>(R.id.imageView_eventFilter_calendar)
        imageView.setImageDrawable(
            IconManager.generateIconWithColorValue(
                context, IconManager.IconCode.Calendar.code, ColorManager.getColor(context, ColorManager.COLORS.iconeActionColor)
            )
        )
        findViewById<LinearLayout>(R.id.section_eventFilter_dateFilter).setOnClickListener {
            showCalendarDialog()
        }
        findViewById<Button>(R.id.button_eventFilter_validate).setOnClickListener {
            // The payload holds the filterChosenList object itself, not a snapshot of it.
            actionsListener.onNext(Pair(LISTENER.filterValidate, Pair(filterChosenList, dateFilterChosen)))
        }
        findViewById<Button>(R.id.button_eventFilter_reinit).setOnClickListener {
            actionsListener.onNext(Pair(
                LISTENER.reinitFilter, null))
        }

        // EventManager.dateFilter holds (0-based month, year).
        if ( EventManager.dateFilter != null){
            val year = EventManager.dateFilter!!.second
            val month = EventManager.dateFilter!!.first
            // Adds one to match the 1-based month that showDefaultDateFilter and the date dialog
            // also store.
            this.dateFilterChosen = Pair<Any, Any>(month + 1, year)
            // DateFormatSymbols().months uses the default locale and is indexed 0 to 11, so the
            // 0-based stored month indexes it directly.
            var monthinText =
                DateFormatSymbols().months[month]
            monthinText = StringManager.capitalizeString(monthinText)
            this.dateFilterTextView.text = "$monthinText $year"
        }
        else this.showDefaultDateFilter()
    }

    private fun showDefaultDateFilter(){
        // Falls back to the current month. monthValue is 1 to 12, so it is lowered by one for the
        // names array but stored as is; for example, 5 reads months[4] and stores 5.
        val actualDate = OffsetDateTime.now()
        var monthinText =
            DateFormatSymbols().months[actualDate.monthValue - 1]
        monthinText = StringManager.capitalizeString(monthinText)
        this.dateFilterTextView.text = "$monthinText ${actualDate.year}"
        this.dateFilterChosen = Pair<Any, Any>(actualDate.monthValue, actualDate.year)
    }

    /**
     * newDate = true always enables the reinit button, even if the picked month equals the
     * default. Otherwise the button is enabled only when a type is checked or
     * EventManager.dateFilter is set.
     */
    private fun manageReinitButton(newDate: Boolean = false) {
        if (newDate) {
            UiThemeManager.applyDefaultMainButton(
                findViewById<Button>(R.id.button_eventFilter_reinit)
            )
        } else {
            if (this.filterChosenList.isEmpty() && EventManager.dateFilter == null) {
                UiThemeManager.applyDisableButton(
                    findViewById<Button>(R.id.button_eventFilter_reinit)
                )
            } else UiThemeManager.applyDefaultMainButton(
                findViewById<Button>(R.id.button_eventFilter_reinit)
            )
        }
    }

    override fun showFilters(typeFilterList: List<Pair<String, Boolean>>?) {
        // A null or empty list hides the whole type section. The reinit button state is still
        // refreshed below.
        if (typeFilterList == null || typeFilterList.isEmpty() ) findViewById<LinearLayout>(
            R.id.section_eventFilter_typeFilter).visibility = View.GONE
        else {
            // Sorting by label makes list row i match sortedList[i], which the check loop below
            // relies on.
            val sortedList = typeFilterList.sortedBy { it.first }

            val adapter = CustomCheckTextAdapter(
                this.context, R.layout.simple_list_item_checked_custom,
                sortedList.map { it.first }
            )

            filterListView.choiceMode = ListView.CHOICE_MODE_MULTIPLE
            filterListView.adapter = adapter

            sortedList.indices.forEach { i ->
                filterListView.setItemChecked(i, sortedList[i].second)
                // Seeds the chosen list with the labels that start checked, so validating without
                // any click keeps them.
                if (sortedList[i].second) filterChosenList.add(sortedList[i].first)
            }
            // In multiple-choice mode the ListView toggles the row's check state before this
            // listener runs, so isChecked already reflects the new state.
            filterListView.onItemClickListener = AdapterView.OnItemClickListener { _, view, _, _ ->
                val checkedView = view as CheckedTextView
                val label = checkedView.text.toString()
                if (checkedView.isChecked) {
                    if (!filterChosenList.contains(label)) filterChosenList.add(label)
                } else filterChosenList.remove(label)
                manageReinitButton()
            }
        }
        manageReinitButton()
    }

    /**
     * Resets only this view's state: labels, row checks, the reinit button and the shown date.
     * EventManager.dateFilter is left as is.
     */
    override fun clearFilters() {
        filterChosenList.clear()
        val adapteur = filterListView.adapter
        // The adapter is null when showFilters got no types, so there are no rows to uncheck.
        if (adapteur != null) {
            for ( i in 0 until adapteur.count) {
                filterListView.setItemChecked(i, false)
            }
        }
        UiThemeManager.applyDisableButton(
            findViewById<Button>(R.id.button_eventFilter_reinit)
        )
        showDefaultDateFilter()
    }

    private fun showCalendarDialog() {
        // Stops a second tap on the date section from opening another dialog over the one already
        // showing.
        if (calendarDialog != null && this.calendarDialog!!.isShowing) return
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, _ ->
            var monthinText =
                DateFormatSymbols().months[month]
            monthinText = StringManager.capitalizeString(monthinText)
            this.dateFilterTextView.text = "$monthinText $year"
            dateFilterChosen = Pair<Any, Any>(month + 1, year)
            manageReinitButton(true)
        }
        // DatePickerDialog takes a 0-based month. The current month is lowered by one, while
        // EventManager.dateFilter.first is passed as is. The day is fixed at 1 because only month
        // and year matter.
        calendarDialog = if (EventManager.dateFilter == null) {
            val actualDate = OffsetDateTime.now()
            DatePickerDialog(
                context,
                R.style.CustomDatePickerDialogTheme,
                dateSetListener,
                actualDate.year,
                actualDate.monthValue - 1,
                1
            )
        } else {
            DatePickerDialog(
                context,
                R.style.CustomDatePickerDialogTheme,
                dateSetListener,
                EventManager.dateFilter!!.second,
                EventManager.dateFilter!!.first,
                1
            )
        }
        // Hide the day column so only month and year can be picked
        try {
            val sectionCalendar = this.calendarDialog!!.datePicker
            sectionCalendar.getChildAt(0).let {
                (it as LinearLayout)
                val sectionHeader = it.getChildAt(0)
                val sectionDate = sectionHeader as LinearLayout
                val sectionDay = sectionDate.getChildAt(0)
                sectionDay.visibility = GONE
            }
        } catch (e: Exception) {
            Timber.e("error hiding day zone $e")
        }
        try {
            // Sets maxDate to now, so months after the current one cannot be picked. A failure
            // only logs and leaves the range open.
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            val time = calendar.time.time
            calendarDialog?.datePicker?.maxDate = time
        } catch (e: Exception) {
            Timber.e("error to fix max of the years choice in the calendar $e")
        }
        this.calendarDialog?.show()
    }

    /**
     * Tags sent as the first element of each actionsListener pair.
     */
    enum class LISTENER {
        filterValidate, reinitFilter
    }

    /**
     * Sets the toolbar title to the event filter label, then asks ToolbarManager to show the back
     * arrow button. hideAllButtons is called last, after that request.
     */
    fun updateToolbar() {
        val toolbarTitle = resources.getString(R.string.event_filter_label)
        ToolbarManager.displayToolbar(context, null, null, toolbarTitle)
        ToolbarManager.manageToolbarButtonsDisplay(
            context, ToolbarManager.BUTTON_ID.btnArrowBackWithoutText.name
        )
        ToolbarManager.hideAllButtons()
    }
}
