/*
 * Runs the event filter screen. On activation it subscribes to back presses and to the presenter's
 * action stream, then sets the view's colours and filter names from the injected input. Each
 * action is a LISTENER value plus a payload. A reset clears the view and notifies the callback. A
 * validation writes the chosen tags and month into EventManager's shared fields and then passes
 * them to the callback.
 */
package fr.jaltetra.ideocm.event.ribs

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.event.manager.EventManager
import fr.jaltetra.ideocm.event.ribs.EventFilterView.LISTENER
import fr.jaltetra.ideocm.event.ribs.event_filter.objects.EventFilterInput
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import java.time.OffsetDateTime
import javax.inject.Inject
import javax.inject.Named
import kotlin.jvm.JvmField
import io.reactivex.subjects.PublishSubject

class EventFilterInteractor : Interactor<EventFilterInteractor.EventFilterPresenter,
                                         EventFilterRouter>() {

    @Inject
    lateinit var presenter: EventFilterPresenter

    /**
     * Nullable, but didBecomeActive dereferences it with !!, so it must be injected before
     * activation or that call throws.
     */
    @Inject
    @Named("input")
    @JvmField
    var input: EventFilterInput? = null

    @Inject
    lateinit var eventFilterCallback : EventFilterCallback

    var actionsDisposable = CompositeDisposable()

    override fun didBecomeActive(savedInstanceState: Bundle?) {

        super.didBecomeActive(savedInstanceState)

        actionsDisposable.addAll(

            RootManager.onBackPressed.subscribe(::handleBackPress),

            presenter.actionsListener.subscribe(::onActionEvent)

        )

        presenter.initViewAndColorTheme(
            input!!.backgroundColor,
            input!!.bannerColor,
            input!!.bannerTextColor
        )

        presenter.showFilters(input!!.filterNameList)
    }

    override fun willResignActive() {

        super.willResignActive()
        // Ends both subscriptions, so no back press or action is handled after resign.
        actionsDisposable.dispose()
    }

    private fun handleBackPress(manager: RootInteractor.BackPressManager) = manager.defaultBackPressManagement()

    /**
     * The first element of the pair is cast to LISTENER, and the second is passed on unchanged as
     * the payload.
     */
    private fun onActionEvent(action: Pair<*, *>) = manageActions(action.first as LISTENER, action.second)

    private fun manageActions(listener: LISTENER, action: Any?) {

        when (listener) {

            LISTENER.reinitFilter -> {

                presenter.clearFilters()
                eventFilterCallback.onFilterReset()
            }

            LISTENER.filterValidate -> {

                // A validation payload holds the selected tag names and a (month, year) pair.
                val filterAction = action as Pair<List<String>, Pair<Int, Int>>

                this.manageFilter(
                    filters = filterAction.first,
                    dateFilter = filterAction.second
                )
            }

            else -> {}
        }

    }


    fun manageFilter(filters: List<String>?, dateFilter: Pair<Int, Int>?) {

        var customDateFilter: OffsetDateTime? = null

        // withMonth clamps the day to the month's length. For example, (2, 2023) gives 2000-02-29,
        // which withYear turns into 2023-02-28.
        dateFilter?.let { date ->

            val monthFilter = OffsetDateTime.parse("2000-01-31T00:00:00.100+01:00")
                .withMonth(date.first)
                .withYear(date.second)

            // For the current month, both EventManager date fields are cleared and the callback
            // gets a null month.
            if (DateUtil.isFromCurrentMonth(monthFilter)) {

                EventManager.eventDateFilter = null
                EventManager.dateFilter = null
            } else {
                EventManager.eventDateFilter = monthFilter
                customDateFilter = monthFilter
            }
        }

        // Null filters leave activeFilterList unchanged, but the callback still receives null.
        filters?.let { EventManager.activeFilterList = it }

        eventFilterCallback.applyFilter(filters, customDateFilter)
    }


    interface EventFilterPresenter {

        fun initViewAndColorTheme(backgroundColor: Int?, bannerColor: Int?, bannerTextColor: Int?)
        fun showFilters(filterNameList: List<Pair<String, Boolean>>?)
        fun clearFilters()
        val actionsListener: PublishSubject<Pair<EventFilterView.LISTENER, Any?>>
    }

    interface EventFilterCallback {

        fun onFilterReset()
        fun applyFilter(tagsList: List<String>?, monthFilter: OffsetDateTime?)
    }
}
