/*
 * Wraps a replaceable list of VariableSurvey rows; sendData and attachIhealthDevice both take it
 * whole.
 */
package fr.jaltetra.ideocm.survey.objects

class MappingDataSurvey(
    var values: List<VariableSurvey>
)
