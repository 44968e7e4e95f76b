/*
 * Holds four boolean UI flags as constructor vars, each false unless a caller passes another
 * value.
 */
package com.jaltetra.product.mrd.admin.model.config.imf

import com.jaltetra.product.mrd.admin.model.annotation.Deprecated
import com.jaltetra.product.mrd.admin.model.annotation.NoEditable
import com.jaltetra.product.mrd.admin.model.annotation.NoVisible

import jdk.jfr.Description
import jdk.jfr.Label

class UiParameters(
    @Deprecated
    @NoEditable
    @NoVisible
    var toolbarFontExoticUsed: Boolean = false,
    @Deprecated
    @NoEditable
    @NoVisible
    var navBarFontExoticUsed: Boolean = false,

    @Description("Permet d'arrondir les côtés des boutons principaux (boutons pleins).")
    @Label("Boutons principaux arrondis ?")
    var mainButtonIsRound: Boolean = false,
    @Description("Permet d'arrondir les côtés des boutons secondaires (boutons avec un contour).")
    @Label("Boutons secondaires arrondis ?")
    var secondaryButtonIsRound: Boolean = false
)
