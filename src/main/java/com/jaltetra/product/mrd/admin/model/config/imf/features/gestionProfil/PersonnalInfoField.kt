/*
 * Describes one personal-information field with two flags, a placeholder key and a source data
 * key. Its defaults match the identifier field built in ObjectSectionPersonnalInfo.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.gestionProfil

import jdk.jfr.Label

class PersonnalInfoField(
    @Label("Activer la section")
    val enabled: Boolean = false,
    @Label("Rendre la section obligatoire")
    val required: Boolean = false,
    @Label("Description")
    val placeholder: String = "LOCALIZED:userProfilePersonalInformationsSectionsIdentifierFieldPlaceholder",
    @Label("Clé des données à afficher")
    val source: String = "directory.login",
)
