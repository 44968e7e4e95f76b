/*
 * Holds the listener for two requests: open one questionnaire, possibly read-only, or open all
 * previous ones.
 */
package fr.jaltetra.ideocm.remote_monitoring.objects

class RmHomeInput(val listener: RmHomeListener) {
    interface RmHomeListener {
        fun onOpenQuestionnaireRequest(questionnaire: RmQuestionnaireModel, readOnly: Boolean)
        fun onOpenAllPreviousQuestionnairesRequest()
    }
}
