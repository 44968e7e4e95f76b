/*
 * Tags a function with a required field name and a package list that defaults to empty, readable
 * at runtime.
 */
package com.jaltetra.product.mrd.admin.model.annotation

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@Repeatable()
annotation class ErrorTest(
    val fieldname: String,
    val listeningFieldsPackage: Array<String> = []
)
