/*
 * Holds the three texts of the appointment view, each defaulting to a string made of the
 * LOCALIZED: prefix and a key name. All three are nullable, so an explicit null replaces the
 * default.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.dap_service

import jdk.jfr.Label

class DapAppointmentData(
    @Label("Intitulé du titre de la prise de rendez-vous") val title: String? = "LOCALIZED:dapServiceAppointementTitle",
    @Label("Texte de description de la prise de rendez-vous") val homeInformation: String? = "LOCALIZED:dapServiceAppointementHomeInformation",
    @Label("Texte affiché lors de la modification d'un rendez-vous") val modificationMessage: String? = "LOCALIZED:dapServiceAppointementModificationMessage"
)
