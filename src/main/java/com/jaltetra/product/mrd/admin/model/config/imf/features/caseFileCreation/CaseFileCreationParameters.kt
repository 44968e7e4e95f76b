/*
 * Sets how the creator is attached to a new case file and the title of the organisation picker,
 * which the description says is skipped when only one main organisation exists.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.caseFileCreation

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * The roles default to an empty list and the PPS flag defaults to true. Passing null explicitly
 * keeps null rather than these defaults. orgasSelectionTitle's key uses only the caseFileCreation
 * prefix, not the class name.
 */
class CaseFileCreationParameters (
    @Label("Roles du créateur du dossier à ajouter par défaut")
    @Description("L'utilisateur qui créer le dossier de coordination sera automatiquement ajouté en tant que intervenant sur celui-ci avec le roles souhaités.")
    val defaultIntervenantRoles: List<Long>? = listOf(),

    @Label("Accès au PPS du créateur du dossier à ajouter par défaut")
    @Description("L'utilisateur qui créer le dossier de coordination sera automatiquement ajouté en tant que intervenant avec l'accès ou non au PPS")
    val defaultIntervenantIsPPSMember: Boolean? = true,

    @Label("Titre de la fenêtre de choix de l'organisation")
    @Description("L'utilisateur devra choisir une organisation parmis les organisation principales sur laquelle créer le dossier. Si une seule orginsation principale est définie, elle sera automatiquement sélectionnée.")
    val orgasSelectionTitle: String? = "LOCALIZED:caseFileCreationOrgasSelectionTitle"
)
