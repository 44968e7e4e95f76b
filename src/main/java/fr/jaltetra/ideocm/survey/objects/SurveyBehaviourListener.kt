/*
 * Single callback that hands a MappingDataSurvey of variable values to whoever implements it.
 */
package fr.jaltetra.ideocm.survey.objects

interface SurveyBehaviourListener {
    fun sendData(mappingData: MappingDataSurvey)
}
