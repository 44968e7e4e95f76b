/*
 * Attaches one required string to a field, readable at runtime through reflection.
 */
package com.jaltetra.product.mrd.admin.model.annotation

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
@Repeatable()
annotation class ObjetTitle(val value: String)
