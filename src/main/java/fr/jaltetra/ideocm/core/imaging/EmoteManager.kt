/*
 * Holds emoji characters as enum constants, each exposing its text through code.
 */
package fr.jaltetra.ideocm.core.imaging

class EmoteManager {
    enum class EmoteCode(val code: String) {
        WARNING("⚠")
    }
}
