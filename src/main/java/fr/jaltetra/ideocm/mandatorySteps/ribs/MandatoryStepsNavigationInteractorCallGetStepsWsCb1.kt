/*
 * Handles the reply of the get-steps web service call: it copies the contents, goals, missions,
 * questionnaires and remote-monitoring questionnaires of the response into the interactor's lists
 * and adds their sizes to interactor.stepsSize. When nothing was returned, the interactor's input
 * listener is told the process is finished. Otherwise the wizard is shown and initialised on the
 * UI thread, and the router attaches the introduction screen with flags saying which step kinds
 * exist. A failed call also finishes the process, after hiding the progress dialog.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs

import android.app.Activity

import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetStepsResponseProxy

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.mandatorySteps.objects.MandatoryStepsIntroductionInput

import retrofit2.Call
import retrofit2.Response

class MandatoryStepsNavigationInteractorCallGetStepsWsCb1(private val interactor: MandatoryStepsNavigationInteractor) :
    WebserviceCallbackListener {
    override fun onResponse(call: Call<*>, response: Response<*>) {
        if (response.isSuccessful) {
            val element = response.body()
            if (element != null) {
                (element as GetStepsResponseProxy?).let { getStepsResponse ->

                    val contentExists: Boolean = getStepsResponse?.contents.isNullOrEmpty().not()
                    if (contentExists) {
                        // The received list replaces any earlier contentList, but stepsSize is
                        // added to, so steps counted before this callback are kept.
                        getStepsResponse!!.contents!!.let { contentIdsProxyList -> interactor.contentList = contentIdsProxyList }
                        interactor.stepsSize += interactor.contentList.size
                    }

                    var goalsExists = getStepsResponse?.goals.isNullOrEmpty().not()
                    if (goalsExists) {
                        getStepsResponse!!.goals!!.let { goalIdsProxyList -> interactor.goalList = goalIdsProxyList }
                        interactor.stepsSize += interactor.goalList.size
                    }

                    var missionsExists = getStepsResponse?.missions.isNullOrEmpty().not()
                    if (missionsExists) {
                        getStepsResponse!!.missions!!.let { missionIdsProxyList -> interactor.missionsList = missionIdsProxyList }
                        interactor.stepsSize += interactor.missionsList.size
                    }

                    var surveyExists = false
                    var goalSurveyExists = false
                    if (getStepsResponse?.questionnaires.isNullOrEmpty().not()) {
                        getStepsResponse?.questionnaires!!.forEach {
                            // Questionnaires whose context is exactly "ContentFactory" count as
                            // surveys; any other context, null included, goes to goalSurveyList.
                            // Example: three questionnaires with one "ContentFactory" add one
                            // survey, two goal surveys and 3 to stepsSize.
                            if (it.context == "ContentFactory") {
                                interactor.surveysList.add(it)
                                interactor.stepsSize++
                                surveyExists = true
                            } else {
                                interactor.goalSurveyList.add(it)
                                interactor.stepsSize++
                                goalSurveyExists = true
                            }
                        }
                    }

                    // A null questionnairesTelesuivi list adds nothing; the flag for this kind is
                    // later read from remoteMonitoringQuestionnaires itself, so entries already in
                    // that list also count.
                    getStepsResponse?.questionnairesTelesuivi?.forEach {
                        interactor.remoteMonitoringQuestionnaires.add(it)
                        interactor.stepsSize++
                    }

                    UiDisplayerManager.hideProgressDialog()

                    val hasNoSteps = contentExists.not() && goalsExists.not() && missionsExists.not()
                    if (hasNoSteps && surveyExists.not() && goalSurveyExists.not() && interactor.remoteMonitoringQuestionnaires.isEmpty()) {
                        // If there are no steps to display, the process is finished
                        interactor.input.listener.onProcessFinished()
                    } else {
                        val mandatoryStepsIntroductionInput = MandatoryStepsIntroductionInput(
                            contentExists,
                            goalsExists,
                            missionsExists,
                            surveyExists,
                            goalSurveyExists,
                            interactor.remoteMonitoringQuestionnaires.isNotEmpty()
                        )

                        (interactor.router.view.context as Activity).runOnUiThread {
                            // runOnUiThread runs this block at once when already on the main
                            // thread and otherwise posts it, so attachIntroduction below may run
                            // before the wizard is initialised.
                            interactor.presenter.showWizard(true)
                            interactor.presenter.initWizard(interactor.stepsSize, interactor.currentStep)
                        }

                        interactor.router.attachIntroduction(mandatoryStepsIntroductionInput)
                    }
                    return
                }
            }
        }
        // Reached for an unsuccessful response or a null body: only the dialog is hidden, and the
        // process listener is not called.
        UiDisplayerManager.hideProgressDialog()
    }

        override fun onFailure(call: Call<*>, t: Throwable) {
            UiDisplayerManager.hideProgressDialog()
            interactor.input.listener.onProcessFinished()
        }
}
