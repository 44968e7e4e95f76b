/*
 * Bundles the inputs for an ODS record: an optional card or pro, the ODS context, a simple-view
 * flag, a sub-module, linked professionals and an establishment name.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.objects

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card

import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.objects.SubModule
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager

class ODSRecordInput(
    val card:Card? = null,
    val odsContext:ODSManager.ODSContext,
    val simpleView: Boolean,
    val subModule: SubModule? = null,
    val pro: ProfessionalObject_Couchbase? = null,
    val proLinks: ProLinks? = null,
    val establishmentName: String? = null
) {
    /**
     * Pairs linked professionals' idNat values with a section title; proCards is mutable and
     * starts null, so it can be set after construction.
     */
    data class ProLinks(
        val proLinksIdNat: List<String>,
        val sectionTitle: String,
        var proCards:List<Card>? = null)
}
