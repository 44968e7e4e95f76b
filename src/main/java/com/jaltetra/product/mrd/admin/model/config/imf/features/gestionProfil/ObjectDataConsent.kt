/*
 * Holds a request-type identifier plus the pop-up title and description for data consent. Both
 * pop-up texts are nullable; the identifier is not.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.gestionProfil

import jdk.jfr.Label

class ObjectDataConsent(
    @Label("Identifiant du type de demande")
    val requestTypeId: String = "LOCALIZED:userProfileDataConsentRequestTypeId",

    @Label("Titre de la pop-up")
    val titleDialog: String? = "LOCALIZED:userProfileDataConsentTitleDialog",

    @Label("Description de la pop up")
    val descriptionDialog: String? = "LOCALIZED:userProfileDataConsentDescriptionDialog",
)
