package com.jaltetra.product.mrd.admin.model.config.imf.features.instantMessaging

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Représente la propriété [PatientCreationParam] de la messagerie Mrd
 * @param overrideRecipients Permet de ne pas appeler le webservice servant à récupérer les destinataires du dossier lors de la création d'une discussion
 * @param recipients Permet de définir la personne pouvant recevoir les messages émis par le patient
 * @param name Permet de définir le nom de la personne pouvant recevoir les messages émis par le patient
 */
class PatientCreationParam(

    @Label("Passer outre la liste des destinataires")
    @Description("Ne fait pas d'appel webservice pour récupérer les destinataires du dossier lors de la création de la discussion")
    var overrideRecipients: Boolean = false,

    @Label("Identifiant du destinataire")
    @Description("Définit l'identifiant du destinataire à ajouter")
    var recipients: String? = "ROLE;1",

    @Label("Nom du destinataire")
    @Description("Définit le nom du destinataire à ajouter")
    var name: String? = "LOCALIZED:correspondencePatientCreationTitle",
)
