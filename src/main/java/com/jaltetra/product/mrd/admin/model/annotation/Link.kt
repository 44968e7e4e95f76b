/*
 * Attaches a required string to a field, plus two boolean flags that both default to false, all
 * readable at runtime.
 */
package com.jaltetra.product.mrd.admin.model.annotation

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
@Repeatable()
annotation class Link(
    val value: String,
    val acceptOtherValue: Boolean = false,
    val isColorMap: Boolean = false
)
