/*
 * Long-term token state: not available, active session, or stay disconnected.
 */
package fr.jaltetra.ideocm.core

enum class EnumStateLongTermToken {
	TOKEN_NOT_AVAILABLE,
    ACTIVE_SESSION_AVAILABLE,
    STAY_NOT_CONNECTED
}
