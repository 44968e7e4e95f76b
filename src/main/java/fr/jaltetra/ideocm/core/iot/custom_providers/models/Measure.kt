/*
 * One measurement made of six nullable, mutable integer fields, including value, type and unit.
 */
package fr.jaltetra.ideocm.core.iot.custom_providers.models

class Measure(
    var value: Int?,
    var type: Int?,
    var unit: Int?,
    var algo: Int?,
    var fm: Int?,
    var fw: Int?
)
