/*
 * Holds the admin-editable settings of the agenda module, each constructor parameter carrying a
 * label, a description and, for some, a fixed set of allowed values. The companion builds the
 * default toolbar list. initModule passes the stored toolbars, an instance-owned MutableList,
 * together with those defaults to Toolbar.addMissingToolbars.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.agenda

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Every parameter has a default, so an instance can be built with no arguments, and the nullable
 * ones also accept an explicit null. appointmentDefaultDuration is in hours (default 1), and the
 * two counts (20 and 2) drive pagination of future and past appointments.
 */
class AgendaModule(
        @Label("Activer module")
        @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
        val active: Boolean = false,
        @Label("Services tiers")
        @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
        @Choices(
                Choice(label = "Suivi matomo", value = "matomo"),
                Choice(label = "Google Maps", value = "googleMaps"),
                Choice(label = "Utilisation des cookies", value = "tracking"))
        val serviceTiers: List<String>? = emptyList(),
        @Label("Durée par défaut d'un rdv (heure)")
        @Description("Durée en heure")
        val appointmentDefaultDuration: Int? = 1,
        @Label("Actions sur un rdv")
        @Description("Les codes actions doivent être dans la liste des actions")
        @Choices(Choice(label = "Modifier rdv", value = "modifyMyAppointment"), Choice(label = "Annuler rdv", value = "cancelMyAppointment"))
        val appointmentOptions: Array<String>? = arrayOf("modifyMyAppointment", "cancelMyAppointment"),
        @Label("Nombre de rdv à récupérer à la fois")
        @Description("Pagination sur les futurs rdv")
        val totalNumberOfAppointments: Int? = 20,
        @Label("Nombre de rdv passés à afficher")
        @Description("Pagination sur les rdv passés")
        val numberOfPastAppointments: Int? = 2,
        @ObjetTitle("id")
        @Label("Toolbars")
        @Description("Liste des barres d'outils présentes au dessus de l'application")
        val toolbars: MutableList<Toolbar> = ArrayList()
) {
    // The two constants match the values allowed by the Choices on appointmentOptions and by its
    // default array.
    enum class Actions {
        modifyMyAppointment,
        cancelMyAppointment
    }

    companion object {
        /**
         * Builds a new list of new Toolbar objects on each call, so no default instance is shared
         * between modules or calls.
         */
        fun getDefaultToolbars(): List<Toolbar> {
            return listOf(
                    Toolbar("agendaMyAppointments", buttons = listOf("btnBell")),
                    Toolbar("agendaHistory", buttons = listOf("btnArrowBackWithoutText")),
                    Toolbar("agendaCalendar", buttons = listOf("btnArrowBackWithoutText"))
            )

        }
    }

    // Marked with the project's PostConstruct annotation, it hands the toolbars list as stored,
    // with the three defaults, to Toolbar.addMissingToolbars.
    @PostConstruct
    fun initModule() {
        Toolbar.addMissingToolbars(toolbars, Companion.getDefaultToolbars())
    }

}
