/*
 * Holds the settings for an application-parameter section: an enabled flag that defaults to false
 * and four text properties that all default to empty strings. Each property carries a French label
 * and description annotation, and the class has no logic.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.gestionProfil

import jdk.jfr.Description
import jdk.jfr.Label

class SectionAppSettings(
    @Label("Activer la section")
    @Description("Activation de la section paramètre d'application")
    val enabled: Boolean = false,
    @Label("Titre")
    @Description("Titre de la section paramètre d'application")
    val title: String = "",
    @Label("Sous-titre")
    @Description("Sous-titre de la section paramètre d'application")
    val subtitle: String = "",
    @Label("Description")
    @Description("Description de la section paramètre d'application")
    val description: String = "",
    @Label("Action paramétrable")
    @Description("Action paramétrable de la section paramètre d'application")
    val action: String = "",
)
