/*
 * One variable row whose five fields are all mutable, non-null strings, including value.
 */
package fr.jaltetra.ideocm.survey.objects

class VariableSurvey(
    var idchamp: String,
    var typeMobile: String,
    var idVariableCM: String,
    var unit: String,
    var value: String
)
