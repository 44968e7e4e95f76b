/*
 * Describes one configurable field through read-only properties; only discriminatingField must be
 * given, and every other property accepts null.
 */
package fr.jaltetra.ideocm.core.form_creator.models

data class ConfTransitionClass(
    val label: String?,
    val internalId: String?,
    val uiType: UiType?,
    val valueType: ValueType?,
    val order: Int?,
    val suppParamKey: String?,
    val suppParamVal: String?,
    val metaDatas:Map<String,String>?,
    val limit:Int?,
    val minChar:Int?,
    val discriminatingField:Boolean
)
