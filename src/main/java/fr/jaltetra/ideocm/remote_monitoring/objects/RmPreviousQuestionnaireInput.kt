package fr.jaltetra.ideocm.remote_monitoring.objects

/**
 * Wraps the single listener that is asked to open a questionnaire, with a flag choosing read-only
 * mode.
 */
class RmPreviousQuestionnaireInput(val listener: RmPreviousQuestionnaireListener) {
    //region Interface
    interface RmPreviousQuestionnaireListener {
        fun onOpenQuestionnaireRequest(questionnaire: RmQuestionnaireModel, readOnly: Boolean)
    }
    //endregion
}
