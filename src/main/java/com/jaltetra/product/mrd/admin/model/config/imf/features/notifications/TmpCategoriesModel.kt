/*
 * Groups notification preferences under a category id and label; the label and preferences can be
 * reassigned.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.notifications

class TmpCategoriesModel (
    val id: String = "",
    var label: String = "",
    var preferences: List<NotificationPreference> = listOf()
)
