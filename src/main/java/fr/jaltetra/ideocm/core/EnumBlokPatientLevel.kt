/*
 * Declares the constants T and F, with ordinals 0 and 1.
 */
package fr.jaltetra.ideocm.core

enum class EnumBlokPatientLevel {
	T,
	F
}
