/*
 * Runs the inclusion request for the case type in its input and reports the outcome. On the first
 * activation it shows the loader and asks InclusionActionsManager to run the IncludeCaseType
 * action. The listener then hides the loader, shows success or failure on the view, and records
 * isSuccess. A finish click passes that flag and the case type id to input.listener. A Resume flag
 * saved through SaveInstanceManager on resign makes a later activation skip the request. The
 * view's action subscription is added on activation and cleared on resign.
 */
package fr.jaltetra.ideocm.inclusion.ribs.inclusionresult

import io.reactivex.subjects.PublishSubject
import android.content.Context
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.inclusion.managers.InclusionActionsManager
import fr.jaltetra.ideocm.inclusion.managers.InclusionActionsManager.ActionSelectedCaseType
import fr.jaltetra.ideocm.inclusion.managers.InclusionActionsManager.Actions
import fr.jaltetra.ideocm.inclusion.managers.InclusionActionsManager.FailType
import fr.jaltetra.ideocm.inclusion.objects.InclusionResultInput
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Call

class InclusionResultInteractor : Interactor<InclusionResultInteractor.InclusionResultPresenter, InclusionResultRouter>() {

    companion object

    /**
     * Bound to InclusionResultView by the builder's module.
     */
    @Inject lateinit var presenter: InclusionResultPresenter
    @Inject lateinit var rootInteraction: RootManager.RootInteraction
    @Inject @Named("input") lateinit var input: InclusionResultInput

    private val wsCallsMap: MutableMap<String, Call<*>> = mutableMapOf()
    /**
     * Becomes true only in onSuccess. It stays false after a failure, and also if finish is
     * clicked before any answer arrives.
     */
    private var isSuccess = false
    enum class BundleKeys { Resume }

    /**
     * Read through the router, so it is usable only once the router has been set on this
     * interactor.
     */
    private val context: Context
        get() = router.view.context


//************************************************************************************************//
//--                                              ACTIONS                                       --//
//************************************************************************************************//

    private fun manageActions(actions: InclusionResultView.ACTIONS){
        // Only the finish click is acted on, and the pair's second value is never read.
        when(actions){
            InclusionResultView.ACTIONS.OnInclusionFinishClick -> {
                // A null id is sent as 0. A click before the result arrives reports (false, id).
                input.listener.onFinishInclusionProcess(isSuccess, input.caseType.id?.toLong() ?: 0)
            }
            else -> {}
        }
    }

    private fun affectCaseTypeToPatient() {
        // The loader goes up before the request, and both listener callbacks take it down again.
        presenter.showLoader(true)
        InclusionActionsManager.manageAction(
            context,
            ActionSelectedCaseType(Actions.IncludeCaseType.name, input.caseType),
            actionManagerListener)
    }

//************************************************************************************************//
//--                                     ACTION MANAGER LISTENER                                --//
//************************************************************************************************//

    private val actionManagerListener = object : CoreInterfaces.ActionManagerListener {
        // Updates the view before setting the flag; both happen in this callback with no await
        // between them.
        override fun onSuccess(actionId: String, networkCode: CoreInterfaces.NetworkCode, data: Any?) {
            presenter.showLoader(false)
            presenter.showResultBySuccess(true)
            isSuccess = true
        }

        override fun onFailure(actionId: String, networkCode: CoreInterfaces.NetworkCode, errorMessage: String?, data: Any?) {
            presenter.showLoader(false)
            presenter.showResultBySuccess(false)
            // errorMessage is handed on as the fail type and compared with FailType names.
            dispatchAndProcessError(actionId, errorMessage)
        }
    }

//************************************************************************************************//
//--                                         DISPATCH ERROR                                     --//
//************************************************************************************************//

    private fun dispatchAndProcessError(actionId: String, failType: String?) {
        // The snackbar appears only for IncludeCaseType with fail type DataError, PatientKeyError
        // or IncludeFailure. For example, "WsFailure", null or any other name shows nothing here
        // beyond the failure view.
        val actionIsIncludeCaseType = actionId == Actions.IncludeCaseType.name
        val failTypeIsWsFailure = failType == FailType.WsFailure.name
        val failTypeByInclusionCaseTypeError = failType == FailType.DataError.name
                || failType == FailType.PatientKeyError.name
                || failType == FailType.IncludeFailure.name

        if (actionIsIncludeCaseType) {
            if (!failTypeIsWsFailure) {
                if (failTypeByInclusionCaseTypeError) {
                    UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.ws_generic_error))
                }
            }
        }
    }


//************************************************************************************************//
//--                                         LIFECYCLE RIB                                      --//
//************************************************************************************************//

    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)
        // Only the first element of each emitted pair reaches manageActions.
        actionsDisposable.add(
            presenter.actionsListener.subscribe { manageActions(it.first) }
        )
        // A null libelle gives an empty toolbar title.
        presenter.updateToolbar(input.caseType.libelle ?: "")
        rootInteraction.showWorklistNavBar(false)

        // region CHECK RESUME CASE
        val bundle = SaveInstanceManager.instance.getBundle(this)
        when {
            // If the bundle says Resume, the flag is reset and the request is not sent again. If
            // there is no bundle or the flag is false, as on the first activation, initRib sends
            // it.
            bundle?.getBoolean(BundleKeys.Resume.name) == true -> bundle.putBoolean(BundleKeys.Resume.name, false)
            else -> initRib()
        }
        // endregion
    }

    override fun willResignActive() {
        // Marks this interactor as resuming, so the next didBecomeActive skips initRib.
        SaveInstanceManager.instance.getOrCreateBundle(this).putBoolean(BundleKeys.Resume.name, true)
        // Cancels every call held in the map and then empties it, so no cancelled call is kept.
        wsCallsMap.forEach { it.value.cancel() }
        wsCallsMap.clear()
        // clear, not dispose, so the same composite can accept the subscription added on the next
        // activation.
        actionsDisposable.clear()
        super.willResignActive()
    }

    /**
     * Filled in didBecomeActive and emptied in willResignActive.
     */
    var actionsDisposable = CompositeDisposable()


//************************************************************************************************//
//--                                           initRib                                          --//
//************************************************************************************************//

    private fun initRib() {
        affectCaseTypeToPatient()
    }


//************************************************************************************************//
//--                                         PRESENTER RIB                                      --//
//************************************************************************************************//

    interface InclusionResultPresenter {
        /**
         * Emits pairs of an action and an optional payload.
         */
        val actionsListener: PublishSubject<Pair<InclusionResultView.ACTIONS, Any?>>
        fun showLoader(show: Boolean)
        fun showResultBySuccess(success: Boolean)
        fun updateToolbar(title: String)
    }
}
