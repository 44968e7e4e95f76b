/*
 * Describes a group with an id, a label and member ids; it is selectable by default.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.objects

class OdsGroup(
    val id: String,
    val label: String,
    val membersId: List<String>?,
    val isSelectable: Boolean = true
)
