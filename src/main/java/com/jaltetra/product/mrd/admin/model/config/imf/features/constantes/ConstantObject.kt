/*
 * Describes one health constant by its back-office id, with a flag that places it on the
 * dashboard. Every constructor parameter has a default, so an instance can be built with no
 * arguments.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.constantes

import com.jaltetra.product.mrd.admin.model.annotation.Helper
import jdk.jfr.Description
import jdk.jfr.Label

class ConstantObject(

        @Label("Identifiant de la constante")
        @Description("Identifiant de la constante côté BackOffice")
        @Helper("Attention à la casse et à l'orthographe")
        val id: String = "",

        @Label("Affichage dans le tableau de bord")
        @Description("Définit si la constante est affichée dans le tableau de bord")
        @Helper("Ce paramètre n'est plus pris en compte une fois que l'utilisateur à customisé son tableau de bord")
        val isInDashBoard: Boolean = false
) {}
