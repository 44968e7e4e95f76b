/*
 * Enumerates survey actions; its single constant is newDataForSurvey.
 */
package fr.jaltetra.ideocm.survey.objects

enum class EnumActionForSurvey {
    newDataForSurvey
}
