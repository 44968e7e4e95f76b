/*
 * Links a field to an ODS card by card id, attribute and direction.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.ods

class Link
(
    val cardId: String? = "",

    val attributeId: String? = "",

    val linkDirection: String? = ""
)
