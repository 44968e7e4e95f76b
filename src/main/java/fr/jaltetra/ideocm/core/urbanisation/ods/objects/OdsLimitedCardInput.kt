/*
 * Gathers sections with their ids and groups, plus optional pre-selected ids and groups that
 * default to null.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.objects

class OdsLimitedCardInput(
    val odsSectionWithIdsList: List<OdsSectionWithIds>?,
    val odsGroupList: List<OdsGroup>?,
    val preSelectedProIdNatList: List<String>? = null,
    val preSelectedGroupList: List<OdsGroup>? = null
)
