/*
 * Marks a function, not a field, with a runtime-visible annotation that takes no arguments.
 */
package com.jaltetra.product.mrd.admin.model.annotation

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@Repeatable()
annotation class PostConstruct
