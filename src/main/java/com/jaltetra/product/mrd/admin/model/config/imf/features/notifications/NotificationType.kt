/*
 * Notification type record: code, name, axis metadata, parent category code, updatable flag and
 * resource type name, each with a default.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.notifications

class NotificationType (
    val code: String = "",
    val name: String = "",
    val axeMetadataRessourceId: String = "",
    val axeMetadataCode: String = "",
    val parentCategoryCode: String = "",
    val updatable: Boolean = false,
    val resourceTypeName: String = ""
)
