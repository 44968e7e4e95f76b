/*
 * One user setting for a notification type and app: activate and deactivate flags, frequency,
 * configuration uid, all defaulted.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.notifications

class NotificationUserNotifParameters (
    val activate: Boolean = false,
    val frequency: String = "",
    val deactivate: Boolean = false,
    val notificationTypeCode: String = "",
    val appCode: String = "",
    val configurationUid: String = ""
)
