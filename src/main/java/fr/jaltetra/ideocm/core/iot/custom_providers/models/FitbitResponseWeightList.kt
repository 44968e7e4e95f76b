/*
 * Non-null Weight array read from the key weight, whose name matches the property.
 */
package fr.jaltetra.ideocm.core.iot.custom_providers.models

class FitbitResponseWeightList(
    val weight: Array<Weight>
)
