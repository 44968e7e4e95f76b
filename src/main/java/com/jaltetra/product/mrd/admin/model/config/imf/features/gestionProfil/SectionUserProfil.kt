/*
 * Configures a user-profile section with an enabled flag, a title and a list of action strings,
 * which is empty by default.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.gestionProfil

import com.jaltetra.product.mrd.admin.model.annotation.Link

import jdk.jfr.Label

class SectionUserProfil(
    @Label("Activer")
    val enabled: Boolean = false,

    @Label("Titre de la section")
    val title: String = "",

    @Label("Actions dans la section")
    @Link("listActions")
    val actions: List<String> = emptyList()
)
