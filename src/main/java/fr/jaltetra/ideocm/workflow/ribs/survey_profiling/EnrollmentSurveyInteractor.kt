/*
 * Drives the survey step. On activation it sizes the view, hands it the survey content and this
 * interactor, and listens for view actions and back presses. When a page script submits answers
 * through sendQuest, the answers are turned into field values, a case id is fetched, the patient
 * key is looked up and the values are posted. The outcome either notifies the input's listener or
 * shows a snackbar. A progress dialog is shown for the whole submission and hidden on each exit
 * path.
 */
package fr.jaltetra.ideocm.workflow.ribs.survey_profiling

import android.webkit.JavascriptInterface
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.SendValueResponse
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.survey.manager.SurveyManager
import fr.jaltetra.ideocm.survey.manager.SurveyWebserviceManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import javax.inject.Inject
import javax.inject.Named
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Response
import io.reactivex.subjects.PublishSubject

class EnrollmentSurveyInteractor : Interactor<EnrollmentSurveyInteractor.EnrollmentPreProfilingPresenter, EnrollmentSurveyRouter>() {

  @Inject lateinit var masterInteraction: WorkflowProcessManager.WorkflowMasterInteraction
  @Inject lateinit var rootInteraction: RootManager.RootInteraction
  @Inject lateinit var presenter: EnrollmentPreProfilingPresenter
  @Inject
  @field:Named("input")
  lateinit var input: SurveyInput



  /**
   * Holds the subscriptions made in didBecomeActive so that willResignActive can end them
   * together.
   */
  var actionsDisposable : CompositeDisposable = CompositeDisposable()



  override fun didBecomeActive(bundle: Bundle?) {
    super.didBecomeActive(bundle)

    actionsDisposable.addAll(
      // back presses are consumed without any action on this step
      RootManager.onBackPressed.subscribe { },
      presenter.actionsListener.subscribe {
        manageActions(it.first, it.second)
      }
    )

    //set the view height
    presenter.setViewHeight(masterInteraction.stepRibContainerHeight)

    // A missing survey content is passed as an empty string, since loadData takes a non-null
    // String. The @JavascriptInterface annotation on sendQuest is what lets a WebView expose it to
    // page scripts once this object is registered.
    presenter.loadData(input.survey.content ?: "", this)
  }

// makes it able to call this function from webview via js plugin
  @JavascriptInterface
  fun sendQuest(data: String) {
    // The submission is started on a new thread, so the calling thread returns at once.
    thread {

      UiDisplayerManager.showProgressDialog()

      val fieldsValue = SurveyManager.getFieldsValueByQuest(data)

      val wsCb = object : WebserviceCallbackListener {
        override fun onResponse(call: Call<*>, response: Response<*>) {
          val sivResp = response.body() as SendValueResponse
          // Comparing with true treats a null isSuccess as a failure.
          if (sivResp.isSuccess == true) {
            AnalyticsManager.getInstance().trackEvent(
              KeyConfigAnalitycs.Companion.KEYEVENT.VALID_FORM.name,
              WorkflowProcessManager.currentStep.name
            )
            // The listener receives the raw quest data, not the computed field values.
            input.listener.onValidation(data)
          } else {
            AnalyticsManager.getInstance().trackEvent(
              KeyConfigAnalitycs.Companion.KEYEVENT.INVALID_FORM.name,
              WorkflowProcessManager.currentStep.name
            )
            val errMessages = router.view.context.getString(R.string.enrollment_survey_fail_saving_values)
            UiDisplayerManager.showSimpleShortSnackBar(errMessages)
          }

          // Hidden after either branch, so the dialog closes whether the save was accepted or not.
          UiDisplayerManager.hideProgressDialog()
        }

        override fun onFailure(call: Call<*>, t: Throwable) {
          UiDisplayerManager.hideProgressDialog()
          val errMessages = router.view.context.getString(R.string.enrollment_survey_fail_saving_values)
          UiDisplayerManager.showSimpleShortSnackBar(errMessages)
        }
      }


      val tempCaseIdCb = object : WorkflowProcessManager.WorkflowIdFetcher{
        override fun onDone(id: String) {
          val mainKeyKeyNat = CoreDatabaseReader.getPatientKeyByDomain(User.getInstance().idNat, WebserviceDomain.IDEOCM)
          // Without a patient key, no save request is sent: the dialog is closed and an error
          // snackbar ends the submission.
          if(mainKeyKeyNat == null)
          {
            UiDisplayerManager.hideProgressDialog()
            val errMessages = router.view.context.getString(R.string.enrollment_survey_error_savepatientusersurveysocle_key_null)
            UiDisplayerManager.showSimpleShortSnackBar(errMessages)
            return
          }
          IdUtil.getHl7IdFromPatientIdSecond(mainKeyKeyNat.keyId, mainKeyKeyNat.domainValue)
          val mainKeyId = mainKeyKeyNat.keyId
          // id.toLong() throws NumberFormatException if the case id is not a decimal number.
          SurveyWebserviceManager.saveSurveySocle(router.view.context,wsCb,input.survey,fieldsValue,mainKeyId?.toLong(), id.toLong())
        }

        override fun onFail() {
          UiDisplayerManager.hideProgressDialog()
          val errMessages = router.view.context.getString(R.string.enrollment_survey_error_temp_caseid)
          UiDisplayerManager.showSimpleShortSnackBar(errMessages)
        }
      }

      // First link of the chain: the case id callback triggers the patient key lookup and the
      // save, and the save's response callback ends the flow.
      WorkflowProcessManager.getTempOrCurrentCaseId(router.view.context, tempCaseIdCb)
    }
  }




    override fun willResignActive()
    {
        super.willResignActive()
        // Disposing here ends both the back press subscription and the action subscription when
        // the step resigns.
        actionsDisposable.dispose()
    }



    private fun manageActions(action: EnrollmentSurveyView.ACTIONS,payload: Any)
    {
    }

    private fun manageToolbarActions(viewAction : String)
    {

    }

    private fun manageBottomSheetClick(viewAction : String, payload: Any)
    {
    }


  interface EnrollmentPreProfilingPresenter {
    fun loadData(data : String, interactor : Any)
    fun setViewHeight(height : Int)
    /**
     * Emits view actions paired with a payload. didBecomeActive forwards each one to
     * manageActions.
     */
    val actionsListener : PublishSubject<Pair<EnrollmentSurveyView.ACTIONS, Any>>
}

}
