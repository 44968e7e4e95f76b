/*
 * Pairs a selected group id with a notification preferences search response, both read-only.
 */
package fr.jaltetra.ideocm.notifications.objects

import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.SearchNotifPreferencesResponse

class NotificationSettingsInput(val selectedGroupId: String, val notificationsData: SearchNotifPreferencesResponse)
