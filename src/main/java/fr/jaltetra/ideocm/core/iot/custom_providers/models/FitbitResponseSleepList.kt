/*
 * Non-null Sleep array read from the key sleep, so no renaming annotation is needed.
 */
package fr.jaltetra.ideocm.core.iot.custom_providers.models

class FitbitResponseSleepList(
    val sleep: Array<Sleep>
)
