/*
 * Renders the agenda's upcoming and past appointment cards and reports user gestures outward as
 * events, while an interactor drives it through the MyAppointmentsPresenter methods. Once
 * inflation finishes, the view records a screen view, styles itself and wires its listeners.
 * Clicks, pull-to-refresh and card buttons each push a Pair of ACTIONS and a payload into
 * actionsListener. The presenter methods rebuild or adjust the two LinearLayout containers: the
 * "next" list holds interactive cards and the "done" list holds read-only ones.
 */
package fr.jaltetra.ideocm.agenda.ribs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.agenda.database.Appointment_Couchbase
import fr.jaltetra.ideocm.agenda.managers.AgendaManager
import fr.jaltetra.ideocm.agenda.views.AppointmentCardView
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

import io.reactivex.subjects.PublishSubject

class AgendaMyAppointmentsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
    AgendaMyAppointmentsInteractor.MyAppointmentsPresenter {

    // Properties
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.AGENDA_LIST.name
    // ------------------------------------------ Events to Listen
    enum class ACTIONS { DisplayHistory, AddReminderById, ShowOptionById, PullToRefresh }
    /**
     * Payload types depend on the action: null for DisplayHistory, the SwipeRefreshLayout for
     * PullToRefresh, and a card id String for the two ById actions. As a PublishSubject, it
     * delivers only events emitted after a subscriber attaches, so gestures made earlier are lost.
     */
    override val actionsListener = PublishSubject.create<Pair<AgendaMyAppointmentsView.ACTIONS, Any?>>()

    // --------------------------------------- END Events to Listen

    /*******************************************************************
     * Title: onFinishInflate
     *******************************************************************/
    override fun onFinishInflate() {
        super.onFinishInflate()
        // SCREEN_KEY is the enum constant's name, so the tracked key is a plain string.
        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
        // Styling runs before the listeners are attached, and both need the inflated children that
        // findViewById looks up.
        initView()
        initListener()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.textView_see_more_appointments).setOnClickListener { view ->
            onSeeMoreClick(view)
        }
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener { onRefreshAction() }

    }

    //----------------------------------------------------
    //                  Listeners
    //----------------------------------------------------
    private fun onSeeMoreClick(view: View) {
        actionsListener.onNext(Pair(ACTIONS.DisplayHistory, null))
    }

    private fun onRefreshAction() {
        // Sends the layout itself as payload, and nothing in this view turns off its refreshing
        // spinner.
        actionsListener.onNext(Pair(ACTIONS.PullToRefresh, findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)))
    }

    private fun initView() {
        UiThemeManager.applyTitleTextColor(findViewById<TextView>(R.id.textView_next_appointment_title))
        UiThemeManager.applyTitleTextColor(findViewById<TextView>(R.id.textView_previous_appointments_title))
        // Only the text colour of "see more" is themed here; the two section titles use the shared
        // title colour.
        val color = ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor)
        findViewById<TextView>(R.id.textView_see_more_appointments).setTextColor(color)
        updateToolbar()

        // Set Theme
        UiThemeManager.applySwipeRefresh(findViewById<SwipeRefreshLayout>(R.id.swipeRefresh))
    }

    // --------------------------------------------------
    //                  Toolbar
    // --------------------------------------------------
    private fun updateToolbar() {
        // The fixed key selects this module's entry in the agenda toolbar config, and the
        // localized string is passed as the title.
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.getConfig().features.agenda.toolbars,
            "agendaMyAppointments",
            this.resources.getString(R.string.agenda_toolbar_my_appointments)
        )
    }

    // --------------------------------------------------
    //                  Section Listener
    // --------------------------------------------------
    val cardListener = object : AppointmentCardView.CardOnCLickListener {
        // Forwards only the card's id, so the subscriber resolves which appointment it belongs to.
        override fun onReminderClick(id: String) {
            actionsListener.onNext(Pair(ACTIONS.AddReminderById, id))
        }

        override fun onOptionClick(id: String) {
            actionsListener.onNext(Pair(ACTIONS.ShowOptionById, id))
        }

    }

    /*************************************************************************************************
    Manage view API
     ************************************************************************************************/
    // Visibility
    override fun showNoNextAppointmentsMessage(show: Boolean) {
        if (show) findViewById<TextView>(R.id.textView_no_next_appointments).visibility = View.VISIBLE
        else findViewById<TextView>(R.id.textView_no_next_appointments).visibility = View.GONE
    }
    override fun showSeeMoreAppointments(show: Boolean) {
        if (show) findViewById<TextView>(R.id.textView_see_more_appointments).visibility = View.GONE
        else findViewById<TextView>(R.id.textView_see_more_appointments).visibility = View.VISIBLE
    }
    override fun hidePreviousAppointmentsZone(hide: Boolean) {
        // The title and its container are always toggled together, so the past section never shows
        // a heading without its list or the reverse.
        if (hide) {
            findViewById<TextView>(R.id.textView_previous_appointments_title).visibility = View.GONE
            findViewById<LinearLayout>(R.id.linearLayout_done_appointments).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.textView_previous_appointments_title).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.linearLayout_done_appointments).visibility = View.VISIBLE
        }

    }

    // Set data
    override fun showNextAppointments(appointmentList: List<Appointment_Couchbase>) {
        // Clean container
        findViewById<LinearLayout>(R.id.linearLayout_next_appointments).removeAllViews()

        // Get sorted list
        val listSorted = appointmentList.sortedBy { it.date }
        // Cards follow ascending date order, e.g. dates 3, 1, 2 give cards 1, 2, 3. The container
        // was emptied first, so repeated calls replace the cards instead of appending to them.
        for (obj in listSorted) {

            val view =
                AgendaManager.getAppointmentCardViewByObject(context, obj)
            // Only upcoming cards receive cardListener, so only they can emit AddReminderById or
            // ShowOptionById.
            view.setCardListener(cardListener)
            findViewById<LinearLayout>(R.id.linearLayout_next_appointments).addView(view)
        }
    }

    override fun showPreviousAppointments(appointmentList: List<Appointment_Couchbase>) {
        // Clean container
        findViewById<LinearLayout>(R.id.linearLayout_done_appointments).removeAllViews()

        // Get sorted reversed list
        val listSorted = appointmentList.sortedBy { it.date }.reversed()
        // The order is newest first, e.g. dates 3, 1, 2 give 3, 2, 1. Because sortedBy is stable
        // and then reversed, appointments with equal dates appear in reverse input order.
        for (obj in listSorted) {

            // The force flags build cards without reminder and option controls, and no listener is
            // attached, so past cards emit nothing.
            val view =
                AgendaManager.getAppointmentCardViewByObject(
                    context,
                    obj,
                    forceNoReminder = true,
                    forceNoOption = true
                )
            findViewById<LinearLayout>(R.id.linearLayout_done_appointments).addView(view)
        }
    }

    override fun clearNextAppointmentsList() {
        // Clean container
        findViewById<LinearLayout>(R.id.linearLayout_next_appointments).removeAllViews()
    }

    override fun hideReminderButtonByCardId(cardId: String){
        // Each iteration calls findViewById again, and the loop relies on the container holding
        // only AppointmentCardView children. Any other child makes the cast throw.
        for (viewPosition in 0 until findViewById<LinearLayout>(R.id.linearLayout_next_appointments).childCount) {
            val view = findViewById<LinearLayout>(R.id.linearLayout_next_appointments).getChildAt(viewPosition) as AppointmentCardView
            if (view.getCardId() == cardId) {
                view.showReminderButton(false)
                // After the reminder button is hidden, the height constraint is reset and then
                // checked again so the card can resize to its reduced content.
                view.initCardHeightConstraint()
                view.verifyCardHeight()
                // Only the first card with a matching id is changed. An unknown id leaves every
                // card as it is.
                break
            }
        }
    }

    override fun manageNavBarHeight(height: Int) {
        // Sets only the bottom padding to the given height. Any existing left, top or right
        // padding on the ScrollView is overwritten with zero.
        findViewById<ScrollView>(R.id.scrollView).setPadding(0,0,0, height)
    }

}
