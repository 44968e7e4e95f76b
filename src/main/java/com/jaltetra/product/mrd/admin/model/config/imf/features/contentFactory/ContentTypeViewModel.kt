/*
 * Describes one content type: a numeric id defaulting to 0, an icon string, an inFindAlso flag
 * labelled as presence in search, and metadata filter strings, all nullable.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.contentFactory

import jdk.jfr.Description
import jdk.jfr.Label

class ContentTypeViewModel(

        @Description("L'identifiant est présent dans l'usine a contenu")
        @Label("Identifiant du type")
        var id: Int? = 0,

        @Description("Icone affiché a côté du type")
        @Label("Icone")
        var icon: String? = "",

        @Label("Présent dans la recherche")
        val inFindAlso: Boolean? = false,

        @Label("Filtre sur les métadonnées")
        val metadataFilters: List<String>? = emptyList()
)
