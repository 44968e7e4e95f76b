/*
 * Drives the answer screen for one question. On activation it subscribes to back presses and to
 * the presenter's action stream, then hands the question and its responses from the injected input
 * to the presenter. A send event goes through EDemandeActionManager, and manageAnswerQuestion
 * posts the answer text with the injected demand id only when that manager calls onCantProcess
 * with true. A successful reply is written to the database and the listener is told which question
 * was answered. willResignActive disposes the subscriptions made in didBecomeActive.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_answer

import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.edemande.database.objects.QuestionObject_Couchbase
import fr.jaltetra.ideocm.edemande.database.objects.ResponseObject_Couchbase
import fr.jaltetra.ideocm.edemande.managers.EDemandeActionManager
import fr.jaltetra.ideocm.edemande.managers.EDemandeDatabaseWriterManager
import fr.jaltetra.ideocm.edemande.managers.EDemandeWebserviceManager
import fr.jaltetra.ideocm.root.managers.RootManager
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named

class EDemandeAnswerInteractor : Interactor<EDemandeAnswerInteractor.EDemandeAnswerPresenter, EDemandeAnswerRouter>() {

    @Inject
    lateinit var presenter: EDemandeAnswerPresenter

    interface EDemandeAnswerPresenter {
        fun showQuestionSection(question: QuestionObject_Couchbase, responses: List<ResponseObject_Couchbase>)
        val actionsListener: PublishSubject<Pair<Any, Any?>>
    }

    @Inject
    lateinit var listener: EDemandeAnswerListener

    interface EDemandeAnswerListener {
        fun detachDemandeAnswer(answeredQuestionId: String)
    }

    /**
     * Expected to be a Pair whose first item is the question and whose second is its responses,
     * since both didBecomeActive and manageAnswerQuestion cast it to that shape.
     */
    @Inject
    @Named("input")
    @JvmField
    var input: Any? = null

    @JvmField
    @Inject
    @Named("id_demande")
    var idDemande: String = ""

    var actionsDisposable = CompositeDisposable()

    private fun manageActions(listener: EDemandeAnswerView.LISTENER, data: Any?) {
        var actionID: EDemandeActionManager.Actions? = null
        // Maps the view event to an action id; a LISTENER value without a branch here leaves
        // actionID null, and nothing is sent.
        when(listener) {
            EDemandeAnswerView.LISTENER.AnswerQuestion -> actionID = EDemandeActionManager.Actions.EDemandeAnswerQuestion
        }
        if (actionID != null) {
            val actionListener = object : CoreInterfaces.ActionHandler {
                override fun onCantProcess(cantProcess: Boolean) {
                    // The answer is posted only when the manager passes true here; onSuccess and
                    // onFailure do nothing. The data is the text from the view cast to String, so
                    // a payload of any other type throws ClassCastException.
                    if (cantProcess) {
                        when (actionID) {
                            EDemandeActionManager.Actions.EDemandeAnswerQuestion -> this@EDemandeAnswerInteractor.manageAnswerQuestion(data as String)
                            else -> {}
                        }
                    }
                }
                override fun onSuccess(data: Any?) {}
                override fun onFailure(data: Any?) {}
            }

            EDemandeActionManager.manageAction(router.view.context, actionID.name, EDemandeActionManager.ActionData(), actionListener)
        }
    }


    fun manageAnswerQuestion(answer: String) {
        // The question id comes from the first item of the input Pair; it goes to the request as a
        // string and to the listener once the reply succeeds.
        val questionId = (input as Pair<QuestionObject_Couchbase, List<ResponseObject_Couchbase>>).first.id

        EDemandeWebserviceManager.fetchAddResponse(object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // A successful status with a null body also takes the else branch, so the dialog
                // is hidden, only the status code is logged and the screen stays attached.
                if (response.isSuccessful && response.body() != null) {
                    EDemandeDatabaseWriterManager.manageProxyResponseSearch(listOf(response.body() as DemandeProxy))
                    listener.detachDemandeAnswer(questionId!!)
                    UiDisplayerManager.hideProgressDialog()
                } else {
                    UiDisplayerManager.hideProgressDialog()
                    Timber.d(" on Response error : ${response.code()}")
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                Timber.d(" on Failure : $call")
            }

        }, idDemande, questionId.toString(), answer, router.view.context)

        // The progress dialog is opened right after the request is started, and every callback
        // path above hides it.
        UiDisplayerManager.showProgressDialog(router.view.context.getString(R.string.edemande_answer_send_progress))

    }

    //region Manage BottomSheetListener and ToolbarListener
    private fun manageBottomSheetClick(identifier: String) {

    }

    private fun manageToolbarActions(identifier: String) {}
    //endregion


    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Both subscriptions share one CompositeDisposable so that willResignActive can end them
        // together.
        actionsDisposable.addAll(
                RootManager.onBackPressed.subscribe { manager -> manager.defaultBackPressManagement() },
                presenter.actionsListener.subscribe { event -> manageActions(event.first as EDemandeAnswerView.LISTENER, event.second) }
        )


        // With no input the question section stays empty, but the subscriptions above are still
        // active.
        if (input != null) {
            val questionAndResponses = input as Pair<QuestionObject_Couchbase, List<ResponseObject_Couchbase>>
            presenter.showQuestionSection(questionAndResponses.first, questionAndResponses.second)
        }
    }

    override fun willResignActive() {
        super.willResignActive()
        this.actionsDisposable.dispose()
    }
}
