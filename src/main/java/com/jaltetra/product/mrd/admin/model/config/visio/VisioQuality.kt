/*
 * Holds video width, height, framerate and an activation flag, defaulting to zero or false.
 */
package com.jaltetra.product.mrd.admin.model.config.visio

class VisioQuality(
    val width: Int? = 0,
    val height: Int? = 0,
    val framerate: Int? = 0,
    val activated: Boolean? = false,
)
