/*
 * Groups a nullable list of Measure items with integer date fields, a device id and a comment.
 */
package fr.jaltetra.ideocm.core.iot.custom_providers.models

class Measuregrp(
    var attrib: Int?,
    var date: Int?,
    var created: Int?,
    var category: Int?,
    var deviceid: String?,
    var measures: List<Measure>?,
    var comment: String?
)
