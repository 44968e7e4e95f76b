/*
 * Groups the items that link identity search fields to creation fields, and the list is empty by
 * default.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.identity

import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import jdk.jfr.Description
import jdk.jfr.Label

class SearchToCreationConfig {

    /**
     * ObjetTitle points at the searchFormId property that each item declares.
     */
    @Label("Reprise des éléments")
    @ObjetTitle("searchFormId")
    @Description("Reprise des éléments de recherche lors de la création d'une identité")
    val searchToCreationItems: List<SearchToCreationItem> = emptyList()
}
