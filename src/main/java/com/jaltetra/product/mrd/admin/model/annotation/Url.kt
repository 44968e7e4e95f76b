/*
 * Attaches two required strings, url and title, to a field, both readable at runtime.
 */
package com.jaltetra.product.mrd.admin.model.annotation

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
@Repeatable()
annotation class Url(
    val url: String,
    val title: String
)
