/*
 * Links one NotificationType to its list of per-channel user parameters.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.notifications

class NotificationPreference (
    val type: NotificationType,
    val canaux: List<NotificationUserNotifParameters>
)
