/*
 * Describes upload limits and allowed file types: a maximum size, plus two maps from file
 * extension to MIME type, one for reading and one for sending. Both map parameters default to maps
 * built by companion getters, and all three values are nullable.
 */
package com.jaltetra.product.mrd.admin.model.config.imf

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * The default size evaluates to 5 * 1024 * 1024 = 5,242,880.
 */
class FileInfo(
    @Description("Taille maximum des documents à envoyer")
    @Label("Taille maximum")
    val maxUploadFileSize: Int? = 5 * 1024 * 1024,
    @Description("Si la liste est vide ou nulle, tous les types de fichiers sont autorisés")
    @Label("Type de fichier autorisés en lecture")
    val authorizedMimeTypes: Map<String, String>? = defaultAuthorizedMimeTypes,
    @Description("Si la liste est vide ou nulle, tous les types de fichiers sont autorisés")
    @Label("Type de fichier autorisés a l'envoi")
    val authorizedMimeTypesToAdd: Map<String, String>? = defaultAuthorizedMimeTypesToAdd
) {
    /**
     * Both getters are written as get() = mapOf, so every access builds a new map, and each
     * FileInfo that uses a default gets its own instance.
     */
    companion object {
        /**
         * Maps 23 extensions; some share one type, such as jpeg and jpg to image/jpeg, and mpeg
         * and mpg to video/mpeg.
         */
        val defaultAuthorizedMimeTypes: Map<String, String>
            get() = mapOf(
            Pair("gif", "image/gif"),
            Pair("jpeg", "image/jpeg"), Pair("jpg", "image/jpeg"),
            Pair("txt", "text/plain"), Pair("png", "image/png"), Pair("pdf", "application/pdf"),
            Pair("doc", "application/msword"), Pair("xls", "application/vnd.ms-excel"), Pair("ppt", "application/vnd.ms-powerpoint"),
            Pair("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
            Pair("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
            Pair("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"),
            Pair("mp3", "audio/mpeg"), Pair("m4a", "audio/x-m4a"), Pair("mp4", "video/mp4"),
            Pair("mpeg", "video/mpeg"), Pair("mpg", "video/mpeg"), Pair("mov", "video/quicktime"), Pair("wmv", "video/x-ms-wmv"), Pair("avi", "video/x-msvideo"),
            Pair("ods", "application/vnd.oasis.opendocument.spreadsheet"),
            Pair("csv", "text/csv"), Pair("rtf", "text/rtf")
        )
        /**
         * A four-entry subset of the read map: the jpeg, jpg, png and pdf entries, with the same
         * MIME types.
         */
        val defaultAuthorizedMimeTypesToAdd: Map<String, String>
            get() = mapOf(
            Pair("jpeg", "image/jpeg"), Pair("jpg", "image/jpeg"),
            Pair("png", "image/png"), Pair("pdf", "application/pdf")
        )
    }
}
