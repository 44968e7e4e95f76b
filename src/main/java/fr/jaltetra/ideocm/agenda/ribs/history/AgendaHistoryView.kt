/*
 * Renders the past-appointment list and reports scrolling to the interactor. showAppointments
 * rebuilds the container on every call, adding a month-and-year banner wherever the month changes
 * and an AgendaManager card for each appointment. A scroll listener created in onFinishInflate is
 * registered on the scroll view while the view is attached, and it emits BottomReached through
 * actionsListener. Inflation also records the screen with analytics and sets the toolbar.
 */
package fr.jaltetra.ideocm.agenda.ribs.history

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ScrollView
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.RdvProxy
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.agenda.database.Appointment_Couchbase
import fr.jaltetra.ideocm.agenda.managers.AgendaManager
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import io.reactivex.subjects.PublishSubject

class AgendaHistoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), AgendaHistoryInteractor.AgendaHistoryPresenter {
    //Analytics
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.AGENDA_HISTORY.name

    //region Actions
    enum class ACTIONS {
        PullToRefresh,
        BottomReached
    }
    /**
     * Carries pairs of an ACTIONS value and a payload to the interactor; this view only emits
     * BottomReached with a null payload.
     */
    override val actionsListener: PublishSubject<Pair<Any?, Any?>> = PublishSubject.create()

    //endregion

    private var bottomReached = false

    /**
     * Text of the last banner added; it is reset on each rebuild so that the first dated
     * appointment always gets a banner.
     */
    private var currentBannerText: String = ""

    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Relies on onFinishInflate having created the listener before attachment; if the listener
        // is null, no scroll events are reported.
        scrollChangedListener?.let {
            findViewById<ScrollView>(R.id.scrollview).viewTreeObserver.addOnScrollChangedListener(it)
        }
    }

    override fun onDetachedFromWindow() {
        // Unregistering here stops scroll callbacks from reaching a detached view.
        scrollChangedListener?.let {
            findViewById<ScrollView>(R.id.scrollview).viewTreeObserver.removeOnScrollChangedListener(it)
        }
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()


        AnalyticsManager.instance.trackScreen(SCREEN_KEY)
        initView()
        initListener()

    }

    override fun showAppointments(appointmentList: List<RdvProxy>) {
        // The container is cleared because every call receives the full accumulated list, not only
        // the new page.
        findViewById<LinearLayout>(R.id.linearLayout_container).removeAllViews()

        currentBannerText = ""

        // The interactor sends the list in ascending order, so reversing shows the newest first;
        // undated appointments, sorted first, end up last.
        appointmentList.reversed().forEach {
            it.dateDebut?.let { dateDebut ->

                var date = DateUtil.getMonthName(dateDebut.monthValue)
                val year = dateDebut.year
                date = "$date $year"
                // Two appointments in the same month and year share one banner, and a third from
                // the previous month gets a new one.
                if(date != currentBannerText){

                    val txtDate = TextView(context)
                    txtDate.text = "$date"

                    currentBannerText = "$date"

                    UiThemeManager.applyTextBanner(
                        txtDate,
                        ColorManager.getColor(context, ColorManager.COLORS.mainColor),
                        Color.WHITE,
                        true,
                        5
                    )

                    findViewById<LinearLayout>(R.id.linearLayout_container).addView(txtDate)
                }

            }

            // A card is built for every appointment, whether or not it has a date.
            val ap = Appointment_Couchbase(
                it.id.toString(),
                it.libelle,
                it.libelleType,
                it.dateDebut,
                false,
                it.etat
            )

            val v = AgendaManager.getAppointmentCardViewByObject(context, ap, true, true)

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(
                ImageManager.dpToPx(context, 7),
                ImageManager.dpToPx(context, 0),
                ImageManager.dpToPx(context, 7),
                ImageManager.dpToPx(context, 0)
            )
            v.layoutParams = params

            findViewById<LinearLayout>(R.id.linearLayout_container).addView(v)
        }
    }

    //region Init
    private fun initListener() {

        // Emits BottomReached once each time the scroll view hits its bottom
        scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
            // canScrollVertically(1) is false at the bottom, and also when the content is too
            // short to scroll.
            if (!findViewById<ScrollView>(R.id.scrollview).canScrollVertically(1)) {
                // The flag limits emission to one event per arrival at the bottom.
                if (!bottomReached) {
                    bottomReached = true

                    actionsListener.onNext(Pair(ACTIONS.BottomReached, null))
                }
            } else {
                // Scrolling away from the bottom re-arms the flag, so the next arrival emits
                // again.
                bottomReached = false
            }
        }
    }

    private fun initView() {

        updateToolbar()
    }

    //endregion
    //region Toolbars Management
    private fun updateToolbar() {

        // The "agendaHistory" key selects this screen's entry from the agenda toolbar
        // configuration.
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.config.features.agenda.toolbars,
            "agendaHistory",
            resources.getString(R.string.agenda_toolbar_history)
        )
    }
    //endregion
}
