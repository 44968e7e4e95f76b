/*
 * Marks a field with a runtime-visible, argument-free annotation that reflection can read.
 */
package com.jaltetra.product.mrd.admin.model.annotation

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
@Repeatable()
annotation class ColorPicker
