/*
 * Root layout of the calendar screen, acting as the interactor's presenter. It exposes the
 * inflated calendarView and a subject of user actions, and switches the validate button's style.
 * After inflation it styles the button as disabled, updates the toolbar under the "agendaCalendar"
 * key, and makes each click emit (Validate, null).
 */
package fr.jaltetra.ideocm.agenda.ribs.calendar

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.views.CalendarView

import kotlinx.android.synthetic.main.rib_agenda_calendar.view.*

import io.reactivex.subjects.PublishSubject

/**
 * Top level view for [AgendaCalendarBuilder.AgendaCalendarScope].
 */
class AgendaCalendarView : ConstraintLayout, AgendaCalendarInteractor.AgendaCalendarPresenter{

    override fun getActionsListener(): PublishSubject<Pair<ACTIONS, Any?>>
    {
        return actionsListener
    }
    /**
     * A PublishSubject is hot, so only observers subscribed before a click receive its Validate
     * event. Clicks made earlier are dropped.
     */
    private var actionsListener = PublishSubject.create<Pair<ACTIONS, Any?>>();

    enum class ACTIONS {
        Validate
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * The synthetic accessor for button_validate can find its child view only once inflation
     * finishes, which is why setup happens here rather than in the constructor.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    private fun initListener() {
        button_validate.setOnClickListener { actionsListener.onNext(Pair(ACTIONS.Validate, null)) }
    }

    private fun initView() {
        enableValidateButton(false)
        updateToolbar()
    }

    private fun updateToolbar() {

        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.getConfig().features.agenda.toolbars,"agendaCalendar", resources.getString(R.string.agenda_toolbar_calendar))
    }


    /**
     * The click listener stays attached in both branches. This call changes only the style
     * UiThemeManager applies.
     */
    override fun enableValidateButton(enable: Boolean) {
        if(enable)
        {
            UiThemeManager.applyDefaultMainButton(button_validate, false)
        }
        else
        {
            UiThemeManager.applyDisableButton(button_validate, false)
        }
    }

    override fun getCalendarView(): CalendarView {

        return calendarView
    }
}
