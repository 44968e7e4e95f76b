/*
 * Maps each progress-note operation to a right code. Every default starts with a dot, and
 * ProgressNotesRights stores these next to a prefix that ends in one.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.progressNotes

import jdk.jfr.Label

class NotesRights(
    @Label("Accès à la worklist")
    val wklist: String = ".WKS.GET",

    @Label("Ajout d'une note")
    val add: String = ".ADD",

    @Label("Accéder aux notes")
    val get: String = ".GET",

    @Label("Editer le contenu de la note")
    val update: String = ".UPDATE",

    @Label("Reprendre le contenu de la note")
    val redo: String = ".REPRISE",

    @Label("Signer la note")
    val sign: String = ".SIGNATURE",

    @Label("Supprimer la note")
    val delete: String = ".DELETE",
)
