/*
 * Holds the settings of a module listing mobile video conference rooms: activation, consented
 * third-party services, room and participant section lists, allowed room strategies and toolbars.
 * initModule passes each configurable list to the matching Toolbar or Section helper along with
 * the companion defaults, which are rebuilt on every read.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.tlmRoomList

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * listActiveStrategies defaults to PEER, SFU and MCU, the three values its Choices annotation
 * offers, while both section lists start empty.
 */
class TLMRoomListModule(
    @Label("Activer module")
    @Description("Il faut ajouter le module dans les rubric pour accéder au module")
    val active: Boolean = false,
    @Label("Services tiers")
    @Choices(
        values = [
            Choice("Suivi matomo", "matomo"),
            Choice("Google Maps", "googleMaps"),
            Choice("Utilisation des cookies", "tracking")
        ]
    )
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    val serviceTiers: List<String>? = emptyList(),
    @Label("Liste des salles")
    @Description("Liste des salles de visioconférence mobile")
    @ObjetTitle("templateId")
    @AddInParent
    var listRoomSections: MutableList<Section> = mutableListOf(),
    @Label("Liste des participants d'une salle")
    @Description("Liste des participants présent actuellement dans la salle correspondante")
    @ObjetTitle("templateId")
    @AddInParent
    var listParticipantSections: MutableList<Section> = mutableListOf(),
    @Label("Type de salle de visio")
    @Choices(
        values = [
            Choice("PEER", "PEER"),
            Choice("SFU", "SFU"),
            Choice("MCU", "MCU")
        ]
    )
    @Description("Liste des types de salles de visioconférence autorisées")
    var listActiveStrategies: Array<String>? = arrayOf("PEER", "SFU", "MCU"),
    @Label("Toolbars du module")
    @ObjetTitle("id")
    val toolbars: MutableList<Toolbar> = mutableListOf()
) {
    // Completes the configured toolbars and sections with the defaults they lack
    @PostConstruct
    fun initModule() {
        Toolbar.addMissingToolbars(toolbars, defaultToolbars)
        // Inside the class, the instance property listRoomSections shadows the companion property
        // of the same name, so the Companion qualifier is needed to pass the defaults rather than
        // the list itself.
        Section.addMissingSections(listRoomSections, Companion.listRoomSections)
        // The same shadowing applies here; simpleRecipientList is the only default participant
        // section.
        Section.addMissingSections(listParticipantSections, Companion.listParticipantSections)
    }

    companion object {
        /**
         * tlmRoomList takes Toolbar's defaults for everything except its id, and
         * tlmParticipantRoomList adds only a back button.
         */
        val defaultToolbars: List<Toolbar>
            get() = listOf(
                Toolbar(
                    id = "tlmRoomList"
                ),
                Toolbar(
                    id = "tlmParticipantRoomList",
                    buttons = listOf("btnArrowBackWithoutText")
                )
            )

        val listRoomSections: List<Section>
            get() = listOf(Section("roomList"))
        val listParticipantSections: List<Section>
            get() = listOf(Section("simpleRecipientList"))
    }
}
