package fr.jaltetra.ideocm.core

/**
 * typology of each step / item in a program
 */
enum class EnumTypeOfSteps {
    /**
     * GOAL_SURVEY is its own constant, separate from GOAL and SURVEY.
     */
    MISSION,
    GOAL,
    CONTENT,
    SURVEY,
    GOAL_SURVEY,
    REMOTE_MONITORING_QUESTIONNAIRES
}
