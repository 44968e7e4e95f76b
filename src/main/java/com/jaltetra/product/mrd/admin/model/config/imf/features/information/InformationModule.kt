package com.jaltetra.product.mrd.admin.model.config.imf.features.information

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Represents the configuration for the information module.
 *
 * @property isActive Indicates whether the module is active.
 * @property contents A list of informationContents to be displayed
 */
class InformationModule(
    @Description("Activation du module")
    @Label("Activer module")
    val isActive: Boolean = false,

    @Description("Il est possible d'ajouter un ou plusieurs contenus représentant différentes alertes qui seront proposés à l'utilisateur")
    @Label("Contenus")
    @AddInParent
    val contents: List<InformationContent> = emptyList(),
)
