/*
 * Pairs a required string value with a label that may be omitted; Choices takes these as its
 * elements.
 */
package com.jaltetra.product.mrd.admin.model.annotation

annotation class Choice(
    val value: String,
    val label: String = ""
)
