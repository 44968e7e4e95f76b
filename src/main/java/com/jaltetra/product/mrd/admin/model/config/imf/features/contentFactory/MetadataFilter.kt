/*
 * Pairs a metadata id with a list of filtered values and provides a default set of such pairs.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.contentFactory

import com.jaltetra.product.mrd.admin.model.annotation.Require
import jdk.jfr.Label

/**
 * metadataFilters is nullable despite its empty-list default, so readers must handle both null and
 * an empty list.
 */
class MetadataFilter(
    @Require
    @Label("Identifiant de la métadonnée")
    val metadataId: String = "",
    @Label("Liste des valeurs filtrées")
    val metadataFilters: List<String>? = emptyList()


) {
    companion object {
        /**
         * Liste de filtres de métadonnées par défaut
         */
        fun getDefaultMetadataFilter(): List<MetadataFilter> {
            // Numeric keys come first, then group ids. DISCOVERY, SELECTION, TOPNEWS and
            // LATESTNEWS match GroupContentObject defaults, NEWS has no entry, and MOST_READ and
            // MY_CONTENTS have no default group.
            return listOf(
                MetadataFilter("7", listOf("9", "7")),
                MetadataFilter("2", listOf("14")),
                MetadataFilter("9", listOf("7", "9")),
                MetadataFilter("10", listOf("10")),
                MetadataFilter("12", listOf("12")),

                MetadataFilter("DISCOVERY",listOf("7", "9", "2")),
                MetadataFilter("SELECTION",listOf("2")),
                MetadataFilter("TOPNEWS",listOf("2")),
                MetadataFilter("LATESTNEWS",listOf("2")),
                MetadataFilter("MOST_READ",listOf("2")),
                MetadataFilter("MY_CONTENTS",listOf("2")),
            )
        }



    }
}
