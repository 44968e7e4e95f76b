/*
 * Two survey actions, SAVE and SEND, with ordinals 0 and 1.
 */
package fr.jaltetra.ideocm.core

enum class EnumSurveyAction {
	SAVE,
    SEND
}
