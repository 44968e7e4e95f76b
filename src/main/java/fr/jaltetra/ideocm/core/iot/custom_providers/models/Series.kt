/*
 * Series entry whose dates are kept as strings, with a timezone, a model and nested Data sleep
 * metrics.
 */
package fr.jaltetra.ideocm.core.iot.custom_providers.models

class Series(
    var timezone: String?,
    var model: Int?,
    var startdate: String?,
    var enddate: String?,
    var date: String?,
    var modified: String?,
    var data: Data?
)
