/*
 * Describes the OIDC login settings edited in the admin form, with labels, help text and
 * third-party service choices attached through annotations. Three ErrorTest methods check the same
 * rule from different fields: when isActive is true, clientId and defaultUrlHeader must not be
 * empty. Each method returns a message on failure and null when the field is valid.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.oidc

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ErrorTest
import com.jaltetra.product.mrd.admin.model.annotation.Helper

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Every property has a default, so a bare instance is inactive and all three tests return null for
 * it.
 */
class OidcModule(
    @Label("Activer OIDC")
    @Description("Active la gestion de open id connect. Si activé la connexion sera faite par oidc sinon la connexion sera gérée nativement.")
    val isActive: Boolean = false,

    @Label("Services tiers")
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Choices(
        values = [
            Choice(label = "Suivi matomo", value = "matomo"),
            Choice(label = "Google Maps", value = "googleMaps"),
            Choice(label = "Utilisation des cookies", value = "tracking")
        ]
    )
    val serviceTiers: List<String>? = emptyList(),

    @Label("Client Id")
    @Description("Client Id pour l'app mobile.")
    @Helper("A trouver dans directory sous sécurité/applications")
    val clientId: String = "",

    @Label("Préfixe url pour oidc")
    @Description("Préfixe de l'url pour fonctionnement oidc sur l'environnement ciblé.")
    @Helper("L'url se termine par default - Exemple d'url : https://exemple.dummy.url/auth/realms/default - A trouver dans directory sous sécurité/applications onglet Application openIdConnect")
    val defaultUrlHeader: String = ""
) {

    /**
     * Used by both the single-field test and testIsActive, so both report identical text.
     */
    fun getClientIdError() = "Le clientId ne peut être vide si le module est activé."

    fun getDefaultUrlHeaderError() = "Le defaultUrlHeader ne peut être vide si le module est activé."

    @ErrorTest(fieldname = "clientId", listeningFieldsPackage = ["com.jaltetra.product.mrd.admin.model.config.features.oidc.isActive"])
    fun testClientId(): String? {
        // isEmpty treats only a zero-length string as missing; a value made of spaces passes this
        // check.
        return if (isActive && clientId.isEmpty()) {
            getClientIdError()
        } else
            null
    }

    @ErrorTest(fieldname = "defaultUrlHeader", listeningFieldsPackage = ["com.jaltetra.product.mrd.admin.model.config.features.oidc.isActive"])
    fun testDefaultUrlHeader(): String? {
        return if (isActive && defaultUrlHeader.isEmpty()) {
            getDefaultUrlHeaderError()
        } else
            null
    }

    /**
     * Declared to listen to both text fields, it collects each failing rule in order, clientId
     * first, so one result covers both.
     */
    @ErrorTest(fieldname = "isActive", listeningFieldsPackage = ["com.jaltetra.product.mrd.admin.model.config.features.oidc.clientId", "com.jaltetra.product.mrd.admin.model.config.features.oidc.defaultUrlHeader"])
    fun testIsActive(): String? {
        val errors = mutableListOf<String>()

        if (isActive && clientId.isEmpty()) {
            errors.add(getClientIdError())
        }
        if (isActive && defaultUrlHeader.isEmpty()) {
            errors.add(getDefaultUrlHeaderError())
        }
        return if (errors.isNotEmpty()) {
            // With isActive true and both fields empty, this returns the clientId message, then "
            // - ", then the defaultUrlHeader message; with one field empty, only that message is
            // returned, with no separator.
            errors.joinToString(" - ")
        } else {
            null
        }
    }
}
