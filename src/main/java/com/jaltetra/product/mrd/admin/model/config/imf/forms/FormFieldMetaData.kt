/*
 * Holds one metadata key and value, both nullable and empty by default.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.forms

class FormFieldMetaData(
    val key : String? = "",
    val value : String? = ""
)
