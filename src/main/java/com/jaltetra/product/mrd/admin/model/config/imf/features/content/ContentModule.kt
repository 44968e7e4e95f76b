/*
 * Holds the content feature settings: an activation flag, third-party services, a case type,
 * several display texts, an old-data flag and the module's toolbars. The getters return each value
 * as stored. initModule passes the owned toolbar list, with a freshly built default list, to
 * Toolbar.addMissingToolbars, and getToolbars exposes that same list afterwards.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.content

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * The text parameters without annotations are non-null and default to an empty string, so their
 * getters never return null; serviceTiers is the only nullable parameter.
 */
class ContentModule(

    @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
    @Label("Activer module")
    private val active: Boolean = false,

    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Label("Services tiers")
    @Choices(
        values = [
            Choice(value = "matomo", label = "Suivi matomo"),
            Choice(value = "googleMaps", label = "Google Maps"),
            Choice(value = "tracking", label = "Utilisation des cookies")
        ],
    )
    private val serviceTiers: List<String>? = emptyList(),

    private val caseTypeId: String = "",

    private val indication: String = "",

    private val emptyBottomText: String = "",

    private val BottomText: String = "",

    private val libelleButton: String = "",

    private val libelleRefreshButton: String = "",

    private val loadOldData: Boolean = false,

    @ObjetTitle("id")
    @Label("Toolbars du module")
    private val toolbars: MutableList<Toolbar> = mutableListOf(),
) {

    fun getActive(): Boolean {
        return active
    }

    /**
     * Reads the parameter named BottomText, with a capital B, which is separate from
     * emptyBottomText.
     */
    fun getBottomText(): String {
        return BottomText
    }

    fun getCaseTypeId(): String {
        return caseTypeId
    }

    fun getEmptyBottomText(): String {
        return emptyBottomText
    }

    fun getIndication(): String {
        return indication
    }

    fun getLibelleButton(): String {
        return libelleButton
    }

    fun getLibelleRefreshButton(): String {
        return libelleRefreshButton
    }

    fun getLoadOldData(): Boolean {
        return loadOldData
    }

    fun getServiceTiers(): List<String>? {
        return serviceTiers
    }

    fun getToolbars(): List<Toolbar> {
        return toolbars
    }

    @PostConstruct
    fun initModule() {
        Toolbar.addMissingToolbars(toolbars, defaultToolbars)
    }

    /**
     * The getter builds a new list and a new Toolbar on each read; this default sets only an id,
     * so every other Toolbar argument takes its default from that class's constructor.
     */
    companion object {

        // Built anew on each access
        val defaultToolbars: List<Toolbar>
            get() = listOf(
                Toolbar(
                    id = "newContentDetection",
                ),
            )
    }
}
