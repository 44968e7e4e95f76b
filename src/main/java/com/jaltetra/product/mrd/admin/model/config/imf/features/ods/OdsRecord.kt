/*
 * Holds fixed identifiers for ODS record screens: nomenclature type names, two search template ids
 * and two result-card sections built with only a templateId.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.ods

import com.jaltetra.product.mrd.admin.model.config.imf.Section

class OdsRecord {
    /**
     * Thirteen keys; the array reference is val, but its elements can still be reassigned.
     */
    val nomenclatures: Array<String> = arrayOf(
        "TYPE_ADRESSE_ETAB",
        "TYPE_ADRESSE_PRO",
        "TYPE_EMAIL_ETAB",
        "TYPE_EMAIL_PRO",
        "TYPE_LIEU",
        "TYPE_SITE_INTERNET",
        "TYPE_TEL_ETAB",
        "TYPE_TEL_PRO",
        "TYPE_UNITE",
        "VISIBILITE",
        "CATEGORIE_ETABLISSEMENT",
        "CIVILITE",
        "DISCIPLINE",
    )
    val odsRecordProsSearchTemplateId: String = "prosFromOfferUID"
    val odsRecordOffersSearchTemplateId: String = "offersFromEstablishmentUID"
    val odsRecordProsSection: Section = Section(
        templateId = "odsResultsProCardTemplate",
    )
    val odsRecordOffersSection: Section = Section(
        templateId = "odsResultsOfferCardTemplate",
    )
}
