/*
 * Holds the text and settings for a consent flow: the services needing consent, the wording of two
 * popups and of a consent list view, and the domains to track. Every property is nullable and has
 * a default, so an instance built with no arguments still carries full content.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.userconsent

import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Per their descriptions, the NoConsent fields apply when consent was never validated and the
 * UpdateConsent fields when consent was validated before but a new one exists; each group has a
 * title, a description and two button labels. Text defaults are LOCALIZED: strings, not literal
 * wording. servicesConsent defaults to the three services of
 * ServicesConsent.defaultServicesConsent and trackingDomains to a one-element list; passing null
 * explicitly overrides either one, since Kotlin applies defaults only to omitted arguments.
 */
class UserConsent(
    @ObjetTitle("id")
    @Description("Liste des services nécessitant un consentement")
    @Label("Services nécessitant un consentement")
    val servicesConsent: List<ServicesConsent>? = ServicesConsent.defaultServicesConsent,
    @Description("Titre de la popup si on n'a jamais validé de consentements")
    @Label("Titre de la popup de consentements")
    val popupNoConsentTitle: String? = "LOCALIZED:userConsentPopupNoConsentTitle",
    @Description("Description de la popup si on n'a jamais validé de consentements")
    @Label("Description de la popup de consentements")
    val popupNoConsentDescription: String? = "LOCALIZED:userConsentPopupNoConsentDescription",
    @Description("Libelle du premier bouton de la popup si on n'a jamais validé de consentements")
    @Label("Premier bouton de la popup de consentements")
    val popupNoConsentFirstButton: String? = "LOCALIZED:userConsentPopupNoConsentFirstButton",
    @Description("Libelle du second bouton de la popup si on n'a jamais validé de consentements")
    @Label("Second bouton de la popup de consentements")
    val popupNoConsentSecondButton: String? = "LOCALIZED:userConsentPopupNoConsentSecondButton",
    @Description("Titre de la popup si on a déjà validé de consentements mais qu'il y en a un nouveau")
    @Label("Titre de la popup mise à jour consentements")
    val popupUpdateConsentTitle: String? = "LOCALIZED:userConsentPopupUpdateConsentTitle",
    @Description("Description de la popup si on a déjà validé de consentements mais qu'il y en a un nouveau")
    @Label("Description de la popup mise à jour consentements")
    val popupUpdateConsentDescription: String? = "LOCALIZED:userConsentPopupUpdateConsentDescription",
    @Description(
        "Libelle du premier bouton de la popup si on a déjà validé de consentements mais qu'il y en a un nouveau",
    )
    @Label("Premier bouton de la popup mise à jour consentements")
    val popupUpdateConsentFirstButton: String? = "LOCALIZED:userConsentPopupUpdateConsentFirstButton",
    @Description(
        "Libelle du second bouton de la popup si on a déjà validé de consentements mais qu'il y en a un nouveau",
    )
    @Label("Second bouton de la popup mise à jour consentements")
    val popupUpdateConsentSecondButton: String? = "LOCALIZED:userConsentPopupUpdateConsentSecondButton",
    @Description("Titre de la vue de la liste des consentements")
    @Label("Titre liste de consentements")
    val userConsentTitle: String? = "LOCALIZED:userConsentUserConsentTitle",
    @Description("Description de la vue de la liste des consentements")
    @Label("Description liste de consentements")
    val userConsentDescription: String? = "LOCALIZED:userConsentUserConsentDescription",
    @Description("Libelle du bouton de la vue de la liste des consentements")
    @Label("Bouton liste de consentements")
    val userConsentValidateButton: String? = "LOCALIZED:userConsentUserConsentValidateButton",
    @Description(
        "Liste des domaines à traquer.\n Utilisé pour ouvrir des webview (comme les détails des contenus de l'UAC)",
    )
    @Label("Domaines à traquer")
    val trackingDomains: List<String>? = listOf(
        "staging.health-portal.example",
    ),
)
