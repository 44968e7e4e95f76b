/*
 * Holds the three texts shown on a workflow's agenda home view, each with French label and
 * description annotations for the admin form.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.workflow

import com.jaltetra.product.mrd.admin.model.annotation.Helper

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * All three default to an empty string, but callers may still pass null, as two of the default
 * workflows do for modificationMessage.
 */
class WorkflowAgendaData(
    @Label("Titre")
    @Description("Définit le texte du titre de la vue")
    val title: String? = "",
    @Label("Informations")
    @Description("Définit le texte explicatif de la vue")
    val homeInformation: String? = "",
    @Label("Message de modification")
    @Description("Définit le texte affiché lorsqu'un rendez-vous est déjà sélectionné")
    @Helper("Indique qu'il est possible de supprimer ou de modifier le rendez-vous. N'apparaît plus une fois le créneau modifié.")
    val modificationMessage: String? = ""
)
