/*
 * Pairs the client rights prefix with the per-operation right suffixes, both defaulted.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.progressNotes

import jdk.jfr.Label

class ProgressNotesRights(

    @Label("Prefix client")
    val prefix: String = "DME.FRONT.CONF.OBSERV.",

    @Label("Droits utilisateurs")
    val rights: NotesRights = NotesRights()
)
