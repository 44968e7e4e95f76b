/*
 * Holds one form category and merges default categories into a configured category list by id.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.forms

import jdk.jfr.Label

class CategoryConfiguration(
    @Label("Id de la catégorie")
    val id: String = "",
    @Label("Nom de la catégorie")
    val label: String = "",
    @Label("Order de la catégorie")
    val ordre : Int = 0,
){
    companion object {
        /**
         * Appends in place each default whose id is missing and keeps existing entries as they
         * are, so the list passed must be mutable at runtime. Example: current a,b plus defaults
         * a,c gives a,b,c.
         */
        fun addCategoryConfigurations(currentCategory: List<CategoryConfiguration>, defaultCategory : List<CategoryConfiguration>) {
            val currentIdList = currentCategory.map { it.id }.toSet()
            for (categoryConfiguration in defaultCategory) {
                if (currentIdList.contains(categoryConfiguration.id).not()) {
                    (currentCategory as MutableList<CategoryConfiguration>).add(categoryConfiguration)
                }
            }
        }
    }
}
