/*
 * Six flags telling the introduction which kinds of steps are present.
 */
package fr.jaltetra.ideocm.mandatorySteps.objects

class MandatoryStepsIntroductionInput(
    val hasContent: Boolean,
    val hasGoal: Boolean,
    val hasMission: Boolean,
    val hasSurvey: Boolean,
    val hasSurveyGoal: Boolean,
    val hasRemoteMonitoringQuestionnaires: Boolean
)
