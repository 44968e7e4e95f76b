/*
 * Runtime field annotation carrying a version value, author initials and a report flag that
 * defaults to true.
 */
package com.jaltetra.product.mrd.admin.model.annotation

@Repeatable
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Version(val value: String, val authorInitials:String, val showInVersionReport:Boolean = true)
