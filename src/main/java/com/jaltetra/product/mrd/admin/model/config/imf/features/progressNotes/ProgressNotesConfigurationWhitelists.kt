/*
 * One filter entry: a configuration type and its OID list, both empty by default.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.progressNotes

import jdk.jfr.Label

class ProgressNotesConfigurationWhitelists {
    @Label("Type de configuration")
    val type: String = ""

    @Label("Liste des OID")
    val oidList: List<String> = emptyList()
}
