/*
 * Groups health constants under a section heading: a label plus a list of ConstantObject entries.
 * MyConstants lists these sections, and both fields default to empty.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.constantes

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import jdk.jfr.Description
import jdk.jfr.Label

class ConstantSection(

        @Label("Intitulé de la section")
        @Description("Définit le titre dans l'entête de section")
        val label: String = "",

        @AddInParent
        @ObjetTitle("id")
        @Label("Liste des constantes de santé")
        @Description("Ensemble des constantes contenues dans la section")
        val constants: List<ConstantObject> = emptyList()
) {}
