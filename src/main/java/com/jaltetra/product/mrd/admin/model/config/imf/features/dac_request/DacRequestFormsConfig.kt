/*
 * Holds the DAC request form settings: a field-to-label-id map, upload size and count limits, a
 * comment length limit and the allowed extensions with their MIME types.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.dac_request

import com.jaltetra.product.mrd.admin.model.annotation.TextField
import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Default expressions run on each construction, so every instance gets newly built maps. The
 * default 5242880 equals 5*1024*1024 bytes. All limits are nullable, so readers must accept null.
 */
class DacRequestFormsConfig(
    @Description("Id des libellés à afficher par champs. Les libellés proviendront du socle")
    @Label("Libellés à afficher par champ")
    val labelsPerField: Map<String, String> = initLabelsPerField(),

    @TextField
    @Description("Valeur en octets, pour 5Mo faire 5*1024*1024")
    @Label("Taille max des fichiers en upload")
    val maxUploadFileSize: Long? = 5242880, //5Mo par défaut

    @Description("")
    @Label("Nombre max de pièces jointes")
    val attachmentMaxNb: Int? = 5,

    @Description("En nombre de caractères")
    @Label("Taille max des commentaires")
    val commentMaxSize: Int? = 500,

    @Description("Map d'extensions associées à leurs mime types")
    @Label("Type de fichiers autorisés")
    val authorizedMimeTypesToAdd: Map<String, String>? = initMimeTypes()
){
    companion object{
        /**
         * Keys are form field ids and values are label ids. The guardian, legal guardian and
         * contact fields all share ENTOURAGE_LIEN_PARENTE.
         */
        fun initLabelsPerField(): Map<String, String>{
            return mapOf(
                "FIELD_REQUESTER_PROFESSION" to "TYPE_PROFESSION_PRO_DAC",
                "FIELD_REQUEST_RECEIVED_BY" to "PEC_DAC_MODE_RECEPTION_DEMANDE",
                "FIELD_GUARDIAN_LINK" to "ENTOURAGE_LIEN_PARENTE",
                "FIELD_LEGAL_GUARDIAN_LINK" to "ENTOURAGE_LIEN_PARENTE",
                "FIELD_CONTACT_LINK" to "ENTOURAGE_LIEN_PARENTE",
            )
        }

        /**
         * Both jpeg and jpg map to image/jpeg, so lookups go by extension and one MIME type may
         * appear for several keys.
         */
        fun initMimeTypes(): Map<String, String>{
            return mapOf(
                "jpeg" to "image/jpeg",
                "jpg" to "image/jpeg",
                "png" to "image/png",
                "pdf" to "application/pdf"
            )
        }
    }
}
