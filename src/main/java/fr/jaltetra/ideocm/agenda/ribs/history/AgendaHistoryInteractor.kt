/*
 * Drives the past-appointment history screen. On activation it subscribes to back presses and to
 * view actions, hides the navigation bar and fetches the first page. Each page request runs on a
 * new thread through AgendaWebServiceManager with PAGINATION_NB rows at offsetPagination. The
 * callback appends the rows to appointmentsList, advances the offset and sends the whole list,
 * sorted by start date, to the presenter. BottomReached events ask for the next page, and
 * isLoadingPage, shared between the request and its callback, blocks overlapping loads.
 */
package fr.jaltetra.ideocm.agenda.ribs.history

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.GetDatesResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.RdvProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.agenda.managers.AgendaWebServiceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response
import io.reactivex.subjects.PublishSubject

class AgendaHistoryInteractor : Interactor<AgendaHistoryInteractor.AgendaHistoryPresenter, AgendaHistoryRouter>() {
    interface AgendaHistoryPresenter {
        val actionsListener: PublishSubject<Pair<Any?, Any?>>

        fun showAppointments(appointmentsList: List<RdvProxy>)
    }

    @Inject
    lateinit var presenter: AgendaHistoryPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    @Named("input")
    lateinit var input: Any

    var actionsDisposable = CompositeDisposable()

    /**
     * Holds every page received so far and is never cleared here, so each showAppointments call
     * gets the full accumulated list.
     */
    var appointmentsList: MutableList<RdvProxy> = mutableListOf()
    val PAGINATION_NB = 10
    /**
     * Offset sent with the next request; it grows by PAGINATION_NB after each successful response
     * (0, then 10, then 20).
     */
    var offsetPagination = 0
    private var isLoadingPage = false

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Both subscriptions live in one CompositeDisposable so that willResignActive drops them
        // together.
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe {
                it.defaultBackPressManagement()
            },
            presenter.actionsListener.subscribe { event ->
                manageActions(event.first as AgendaHistoryView.ACTIONS, event.second)
            }
        )

        rootInteraction.hideNavBar()
        getPreviousAppointments()
    }

    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
    }

    //region Actions Management
    private fun manageBottomSheetClick(actionId: String, data: Any?) {

    }

    private fun manageActions(action: AgendaHistoryView.ACTIONS, data: Any?) {
        when (action) {
            AgendaHistoryView.ACTIONS.BottomReached -> {
                managePagination()
            }
            else -> {}
        }
    }

    private fun managePagination() {
        // Stops when the last page came back short: 10 rows at offset 10 loads again, but 7 rows
        // gives 7 < 10 and no further requests.
        if (isLoadingPage || appointmentsList.size < offsetPagination) return

        getPreviousAppointments()
    }

    //endregion


    private fun getPreviousAppointments(layout: SwipeRefreshLayout? = null) {
        // Set before the thread starts so that a BottomReached arriving during the request is
        // ignored by managePagination.
        isLoadingPage = true

        val th = Thread {

            val webServiceCall = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    isLoadingPage = false
                    if (response.isSuccessful && response.body() != null) {
                        val getDatesResponseProxy: GetDatesResponseProxy =
                            response.body() as GetDatesResponseProxy

                        layout?.isRefreshing = false

                        getDatesResponseProxy.rdvList?.let { appointmentsList.addAll(it) }
                        // Advances by the full page size even when fewer rows or a null list came
                        // back, which is what lets the size check in managePagination stop paging.
                        offsetPagination += PAGINATION_NB

                        // sortedBy orders ascending and puts null dates first; the view reverses
                        // this order.
                        presenter.showAppointments(appointmentsList.sortedBy { it.dateDebut })

                        UiDisplayerManager.hideProgressDialog()

                    } else {
                        // An unsuccessful response leaves the list and offset untouched, so the
                        // next BottomReached requests the same page again.
                        layout?.isRefreshing = false

                        UiDisplayerManager.hideProgressDialog()
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    isLoadingPage = false
                    layout?.isRefreshing = false
                    UiDisplayerManager.hideProgressDialog()
                    Timber.e(t)
                }
            }
            UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))
            // The offset is read when the thread runs, which is before the callback can advance
            // it.
            AgendaWebServiceManager.fetchAppointments(
                router.view.context,
                webServiceCall,
                true,
                PAGINATION_NB,
                offsetPagination
            )
        }

        th.start()
    }


    //region Toolbars Management
    private fun manageToolbarActions(action: String) {

    }
    //endregion
}
