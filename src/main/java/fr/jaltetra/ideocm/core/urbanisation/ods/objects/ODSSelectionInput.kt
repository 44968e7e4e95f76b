/*
 * Holds the cards and groups offered for selection; allowEmptySelection is nullable and defaults
 * to false.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.objects

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager

class ODSSelectionInput(
    val odsContext : ODSManager.ODSContext,
    val cardList: List<Card>,
    val groupList: List<OdsGroup>,
    val allowEmptySelection: Boolean? = false
)
