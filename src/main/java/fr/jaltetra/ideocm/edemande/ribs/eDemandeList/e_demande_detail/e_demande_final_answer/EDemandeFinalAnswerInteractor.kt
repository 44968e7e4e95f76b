/*
 * Drives the screen where a final comment is entered and a request's new status is posted. On
 * activation it subscribes to global back presses and to the presenter's action stream, then
 * uppercases the title. Comment events toggle the validate button. Validate shows a progress
 * dialog and posts the status with the comment. On success it stores the returned request, hides
 * the dialog and pops this screen; on failure it only hides the dialog. The subscriptions are
 * disposed when the interactor resigns.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_final_answer

import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.edemande.managers.EDemandeDatabaseWriterManager
import fr.jaltetra.ideocm.edemande.managers.EDemandeManager
import fr.jaltetra.ideocm.edemande.managers.EDemandeWebserviceManager
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Call
import retrofit2.Response

import io.reactivex.subjects.PublishSubject

/** Coordinates Business Logic for [EDemandeFinalAnswerView].  */
class EDemandeFinalAnswerInteractor :
    Interactor<EDemandeFinalAnswerInteractor.EDemandeFinalAnswerPresenter, EDemandeFinalAnswerRouter>() {
    /**
     * Bound by the builder's `input()`; validation casts it to `Pair<String,
     * EDemandeManager.Status>`, so any other type throws `ClassCastException` when Validate is
     * pressed.
     */
    @Inject
    @field:Named("input")
    lateinit var input: Any
    /**
     * Collects the back-press and action subscriptions so both end together in `willResignActive`.
     */
    var actionsDisposable = CompositeDisposable()


    @Inject
    lateinit var presenter: EDemandeFinalAnswerPresenter


    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() },
            presenter.actionsListener.subscribe { manageActions(it.first, it.second) }
        )
        // Relies on the interface default `show = true`, so the title label is set to all caps.
        presenter.setAllTitleToUpperCase()
        input
    }


    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
    }

    private fun manageBottomSheetClick(btnName: String) {

    }

    private fun manageToolbarActions(btnName: String) {

    }

    /**
     * `data` is only read for Validate, where the view sends the comment text; the two comment
     * events carry null.
     */
    private fun manageActions(listener: EDemandeFinalAnswerView.LISTENER, data: Any?) {
        when (listener) {
            EDemandeFinalAnswerView.LISTENER.Validate -> manageValidation(data as String)
            EDemandeFinalAnswerView.LISTENER.CommentNotEmpty -> {
                presenter.enableValidationButton(true)
            }
            EDemandeFinalAnswerView.LISTENER.CommentRemoved -> {
                presenter.enableValidationButton(false)
            }
            else -> {}
        }
    }

    /**
     * The callback is created before the request so that either outcome hides the progress dialog
     * shown just below.
     */
    private fun manageValidation(comment: String) {
        val callback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // The body is wrapped in a one-element list because the database writer takes a
                // list of proxies.
                val proxy = response.body() as DemandeProxy
                EDemandeDatabaseWriterManager.manageProxyResponseSearch(listOf(proxy))
                UiDisplayerManager.hideProgressDialog()
                // The screen is popped only after the response is written and the dialog hidden,
                // returning the user to the previous screen.
                router.screenStack.popScreen()
            }

            // The screen stays in place with its comment, so Validate can be pressed again.
            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
            }
        }
        UiDisplayerManager.showProgressDialog(
            router.view.resources.getString(R.string.please_wait))
        // For example, `input = Pair(id, status)` sends `id` and `status` as the request's first
        // two values, followed by the comment.
        val actionEvent = input as Pair<String, EDemandeManager.Status>
        EDemandeWebserviceManager.postNewStatusForRequest(
            callback,
            router.view.context,
            actionEvent.first,
            actionEvent.second,
            comment
        )
    }

    /** The presenter interface that the [EDemandeFinalAnswerInteractor] can use. */
    interface EDemandeFinalAnswerPresenter {
        /**
         * Action listener to be used in the [EDemandeFinalAnswerView]
         */
        val actionsListener: PublishSubject<Pair<EDemandeFinalAnswerView.LISTENER, Any?>>

        fun enableValidationButton(enabled: Boolean)

        fun setAllTitleToUpperCase(show: Boolean=true)

    }
}
