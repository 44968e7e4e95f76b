/*
 * Mutable record of one activity entry whose fields are all nullable, mixing numeric counts with
 * distance and calorie values kept as strings.
 */
package fr.jaltetra.ideocm.core.iot.custom_providers.models

class Activity(
    var date: String?,
    var timezone: String?,
    var deviceid: String?,
    var brand: Int?,
    var isTracker: Boolean?,
    var steps: Int?,
    var distance: String?,
    var elevation: Int?,
    var soft: Int?,
    var moderate: Int?,
    var intense: Int?,
    var active: Int?,
    var calories: String?,
    var totalcalories: String?
)
