/*
 * Drives the remote-monitoring flow. While active it subscribes to
 * RemoteMonitoringActionsManager's action stream and releases that subscription on resign. The
 * home and previous-questionnaires screens are attached through the router, each with a listener.
 * That listener fetches a questionnaire through RemoteMonitoringManager and attaches the survey
 * detail screen. When a survey is saved, a consumeQuestionnaire action is sent. On success this
 * reports to the user and returns the router to home; on failure it shows an error. A progress
 * dialog is shown around each network step and hidden in every callback.
 */
package fr.jaltetra.ideocm.remote_monitoring.ribs

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumSurveyAction
import fr.jaltetra.ideocm.core.managers.ClickManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces.ActionHandler
import fr.jaltetra.ideocm.remote_monitoring.managers.RemoteMonitoringActionsManager
import fr.jaltetra.ideocm.remote_monitoring.managers.RemoteMonitoringActionsManager.ActionData
import fr.jaltetra.ideocm.remote_monitoring.managers.RemoteMonitoringActionsManager.Actions
import fr.jaltetra.ideocm.remote_monitoring.managers.RemoteMonitoringManager
import fr.jaltetra.ideocm.remote_monitoring.objects.RemoteMonitoringDataProvider.RemoteMonitoringDataProviderListener
import fr.jaltetra.ideocm.remote_monitoring.objects.RmHomeInput
import fr.jaltetra.ideocm.remote_monitoring.objects.RmPreviousQuestionnaireInput
import fr.jaltetra.ideocm.remote_monitoring.objects.RmQuestionnaireModel
import fr.jaltetra.ideocm.root.managers.RootManager.RootInteraction
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput
import javax.inject.Inject

class RemoteMonitoringInteractor : Interactor<EmptyPresenter, RemoteMonitoringRouter>() {

    @Inject
    lateinit var rootInteraction: RootInteraction


    /**
     * Holds the action-stream subscription added in didBecomeActive. It is disposed in
     * willResignActive.
     */
    var actionsDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Read through the router's parent view on each access, so it is only usable while a router is
     * attached.
     */
    private val context: Context
        get() = router.parentView.context

    override fun didBecomeActive(savedInstance: Bundle?) {
        super.didBecomeActive(savedInstance)
        // listens to the actions emitted by the other classes
        run {
            // Each emitted event is a pair: `first` is the Actions value and `second` is its
            // optional payload. Both are forwarded to manageActions.
            actionsDisposable.add(RemoteMonitoringActionsManager.actionsStream
                .subscribe { event ->
                    manageActions(
                        event.first,
                        event.second
                    )
                }
            )

        }

    }

    override fun willResignActive() {
        super.willResignActive()
        // Disposing ends the stream subscription so no actions reach this interactor after it
        // resigns.
        actionsDisposable.dispose()
    }


    /**
     * Permet de gérer les actions envoyées depuis les autres classes
     */
    private fun manageActions(actions: Actions, data: Any?) {
    }

    //region manage user actions


    /**
     * Permet de gérer les clics utilisateurs sur la toolbar
     */
    private fun manageToolbarActions(action: String) {
    }


    private fun manageBottomSheetClick(action: String, data: Any?) {
    }
    //endregion

    fun openAllPreviousQuestionnaires() {
        // Questionnaires opened from the previous list always pass fromPrevious = true, keeping
        // the caller's prescriptionCall.
        val listener = object : RmPreviousQuestionnaireInput.RmPreviousQuestionnaireListener {
            override fun onOpenQuestionnaireRequest(
                rmQuestionnaireModel: RmQuestionnaireModel,
                prescriptionCall: Boolean,
            ) {
                getQuestionnaireAndOpenIt(rmQuestionnaireModel, true, prescriptionCall)
            }
        }
        val input = RmPreviousQuestionnaireInput(listener)
        router.attachPreviousQuestionnaires(input)
    }


    fun openHomeScreen() {
        val listener = object : RmHomeInput.RmHomeListener {
            override fun onOpenAllPreviousQuestionnairesRequest() {
                // The previous-questionnaires screen opens only when ClickManager.isClickValid()
                // returns true.
                if (ClickManager.isClickValid()) {
                    openAllPreviousQuestionnaires()
                }
            }

            override fun onOpenQuestionnaireRequest(
                rmQuestionnaireModel: RmQuestionnaireModel,
                prescriptionCall: Boolean,
            ) {
                if (ClickManager.isClickValid()) {
                    // Here prescriptionCall is passed as both fromPrevious and prescriptionCall.
                    // For example, a home request with prescriptionCall = false fetches with
                    // fromPrevious = false as well.
                    getQuestionnaireAndOpenIt(
                        rmQuestionnaireModel,
                        prescriptionCall,
                        prescriptionCall
                    )
                }
            }


        }
        val input = RmHomeInput(listener)
        router.attachHome(input)
    }


    private fun getQuestionnaireAndOpenIt(
        rmQuestionnaireModel: RmQuestionnaireModel,
        fromPrevious: Boolean,
        prescriptionCall: Boolean,
    ) {


        // The dialog is shown before the request. Each callback below hides it: after showing the
        // error on failure, or after attaching the survey on success.
        UiDisplayerManager.showProgressDialog()

        //listener pour  transmission de questionnaires
        val questionnaireListener =
            object : RemoteMonitoringDataProviderListener {
                override fun onGetQuestionnaireFailure(msg: String) {
                    UiDisplayerManager.hideProgressDialog()
                    // The error snackbar always uses the fixed fetching-error string; `msg` from
                    // the provider is not shown.
                    val errorMsg =
                        context.resources.getString(R.string.remote_monitoring_questionnaire_fetching_error)
                    UiDisplayerManager.showSimpleLongSnackBar(errorMsg)

                }

                override fun onGetQuestionnaireReceived(questionnaireProxy: QuestionnaireProxy) {
                    // Builds the survey input from the received proxy and the model's caseId and
                    // uid. It uses a listener bound to this model, so toolbar texts and save
                    // handling refer back to it.
                    val surveyInput = RemoteMonitoringManager.getSurveyDetailInputFromQuestionnaireProxy(
                        getSurveyListener(rmQuestionnaireModel),
                        questionnaireProxy,
                        rmQuestionnaireModel.caseId,
                        rmQuestionnaireModel.uid
                    )
                    // The survey screen is attached before the dialog is hidden, so the dialog
                    // stays up until the new screen is in place.
                    router.attachQuestionnaire(surveyInput)
                    UiDisplayerManager.hideProgressDialog()
                }
            }


        // Passes the model id as a Long together with the iteration id, origin flag, prescription
        // flag and case id; results arrive through questionnaireListener.
        RemoteMonitoringManager.getQuestionnaire(
            context,
            questionnaireListener,
            rmQuestionnaireModel.modelId.toLong(),
            rmQuestionnaireModel.iterationId,
            fromPrevious,
            prescriptionCall,
            rmQuestionnaireModel.caseId
        )
    }


    private fun getSurveyListener(rmQuestionnaireModel: RmQuestionnaireModel): SurveyDetailInput.SurveyDetailListener =
        object : SurveyDetailInput.SurveyDetailListener {

            override fun getToolbarTexts(): Pair<String, String>? {
                // Toolbar texts come from the model's label and rmLabel, captured when the survey
                // was opened.
                return Pair(rmQuestionnaireModel.label, rmQuestionnaireModel.rmLabel)
            }

            override fun successSaveSurvey(
                onActionEvent: EnumSurveyAction,
                surveyInput: SurveyDetailInput,
                iterationId: Long?
            ) {
                UiDisplayerManager.showProgressDialog()
                // Reports the saved questionnaire as a consumeQuestionnaire action. A null modelId
                // or uidQuestionnaire is sent as an empty string, and iterationId is passed
                // through, possibly null.
                RemoteMonitoringActionsManager.manageAction(
                    context,
                    Actions.consumeQuestionnaire.name,
                    ActionData(
                        surveyInput.modelId ?:"",
                        surveyInput.uidQuestionnaire?:"",
                        iterationId
                    ), object : ActionHandler {
                        override fun onFailure(data: Any?) {
                            UiDisplayerManager.hideProgressDialog()
                            // A non-null failure payload is shown through its toString(). Only a
                            // null payload falls back to the generic saving-error string.
                            val errorMsg = (data?.toString() ?: context.resources.getString(
                                R.string.remote_monitoring_questionnaire_saving_error
                            ))
                            UiDisplayerManager.showSimpleLongSnackBar(errorMsg)
                        }

                        override fun onSuccess(data: Any?) {
                            UiDisplayerManager.hideProgressDialog()
                            val successMsg = context.resources.getString(
                                R.string.remote_monitoring_questionnaire_sent
                            )
                            UiDisplayerManager.showSimpleLongSnackBar(successMsg)
                            // After a successful send, the router is asked to return to the home
                            // screen, with `true` as its argument.
                            router.backToHome(true)
                        }
                    })
            }

        }

}
