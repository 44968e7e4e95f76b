/*
 * Describes a measurement unit; every field is nullable and defaults to null, so any subset can be
 * given.
 */
package fr.jaltetra.ideocm.core.iot

class UnitData (val id: String? = null,
                val label: String? = null,
                val abbreviation : String? = null,
                val isReferenceUnit: Boolean? = null,
                val parentUnitId: String? = null,
                val ratio: Float? = null)
