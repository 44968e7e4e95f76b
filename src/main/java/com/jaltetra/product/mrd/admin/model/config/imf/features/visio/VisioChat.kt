/*
 * Holds the labels of the video-conference chat's two messaging tabs and the sections of its
 * participant list, each with a default. The PostConstruct method passes the configured mutable
 * section list and a freshly built default list to Section.addMissingSections.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.visio

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.annotation.Require
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import jdk.jfr.Description
import jdk.jfr.Label

class VisioChat(@field:Label("Intitulé du premier onglet de messagerie avec tous les participants") @field:Require val firstTabLabel: String = "LOCALIZED:visioChatFirstTabLabel",

                @field:Label("Intitulé du second onglet de messagerie avec un participant") @field:Require val secondTabLabel: String = "LOCALIZED:visioChatSecondTabLabel",

                @field:Label("Sections de liste des participants dans la salle de visioconférence") @field:Description("Definit les sections de la liste des participants en cours dans la salle de visioconférence") @field:AddInParent @field:ObjetTitle(
    "templateId") val listParticipantSections: MutableList<Section> = ArrayList()) {

    /**
     * The getter builds a new one-element list on every read, so no caller can alter a stored
     * default.
     */
    val defaultListParticipantSections: List<Section>
        get() = listOf(Section("visioChatParticipantList"))
    @PostConstruct
    fun initModule()  {
        Section.addMissingSections(listParticipantSections, defaultListParticipantSections)
    }

}
