/*
 * Pairs one identity search field id with an array of creation field ids, and both default to
 * empty.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.identity

import jdk.jfr.Label

class SearchToCreationItem {
    @Label("Champs de recherche identity")
    val searchFormId: String = ""

    @Label("Champs de création identity")
    val creationFormIdList: Array<String> = emptyArray()

}
