/*
 * Three survey kinds: normal, external response, and content factory consumption.
 */
package fr.jaltetra.ideocm.core

enum class EnumSurveyType {
    NORMAL_SURVEY,
    EXTERNAL_RESPONSE_SURVEY,
    CONSUME_CONTENT_FACTORY_SURVEY
}
