/*
 * Describes one section of the personal-information screen: an enabled flag, localization keys for
 * the title and description, and a nested field. Its defaults reproduce the identifier section,
 * except that enabled is false here while ObjectSectionPersonnalInfo passes true.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.gestionProfil

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent

import jdk.jfr.Description
import jdk.jfr.Label

class SectionPersonnalInfo(
    @Label("Activation de la section")
    @Description("Activation de la section informations personnelles")
    val enabled: Boolean = false,
    @Label("Titre de la section")
    @Description("Titre de la section informations personnelles")
    val title: String = "LOCALIZED:userProfilePersonalInformationsSectionsIdentifierTitle",
    @Label("Description de la section")
    @Description("Description de la section informations personnelles")
    val description: String = "LOCALIZED:userProfilePersonalInformationsSectionsIdentifierDescription",

    @AddInParent
    @Label("Informations personnelles")
    val field: PersonnalInfoField = PersonnalInfoField(),
)
