/*
 * Describes one eDemande status: an id, a full and a summary label, text and background colours,
 * and an order number.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.eDemande

import jdk.jfr.Label

class EDemandeStatus {
    @Label("Id du status")
    val id = ""

    @Label("Libellé du status")
    val libelle = ""

    @Label("Libellé synthèse du status")
    val libelleSynthesis = ""

    @Label("Couleur du text")
    val color = ""

    @Label("Couleur de fond")
    val backgroundColor = ""

    @Label("Ordre du status")
    var order = 0
        /**
         * Order defaults to zero and can only be assigned inside the class.
         */
        private set

}
