/*
 * Parameterless marker annotation that can be repeated, is kept at runtime and is allowed only on
 * fields.
 */
package com.jaltetra.product.mrd.admin.model.annotation

@Repeatable
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Visible
