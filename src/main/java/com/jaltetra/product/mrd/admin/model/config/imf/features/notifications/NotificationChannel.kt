/*
 * Pairs a channel id with a value; both nullable, empty by default.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.notifications

class NotificationChannel (
        val id: String? = "",
        val value: String? = ""
)
