/*
 * Declares the constants N, R and I, with ordinals 0, 1 and 2.
 */
package fr.jaltetra.ideocm.core

enum class EnumConfidentialityLevel {
    N,
    R,
    I
}
