/*
 * Holds a nullable banner title and metadata id, both defaulting to empty.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.contentFactory

class CategoriesFilter(
        val bannerTitle: String? = "",
        val metadataId: String? = "",
)
