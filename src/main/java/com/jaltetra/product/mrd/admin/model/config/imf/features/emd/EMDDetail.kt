/*
 * Holds the settings for an opened EMD: two boolean flags, both true by default, and a list of
 * Section objects that starts empty and is titled by templateId in the admin annotations.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.emd

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.config.imf.Section

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * The section list is mutable so that EMDModule.initModule can add its default sections to it
 * after construction.
 */
class EMDDetail(
    @Label("Accéder à l'équipe de prise en charge depuis l'EMD")
    @Description("Un lien sera disponible depuis l'EMD pour accéder à l'équipe de prise en charge")
    val showCareTeam: Boolean = true,
    @Label("Accéder à l'entourage du patient depuis l'EMD")
    @Description("Un lien sera disponible depuis l'EMD pour accéder à l'entourage du patient")
    val showPatientRelatives: Boolean = true,
    @Label("Templates de liste de l'EMD")
    @Description("Definit la liste des EMD")
    @ObjetTitle("templateId")
    @AddInParent
    val dimensionsListSection: MutableList<Section> = mutableListOf()
)
