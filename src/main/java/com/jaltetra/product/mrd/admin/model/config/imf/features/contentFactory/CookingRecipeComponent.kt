/*
 * Pairs an identifier with a display label, both marked @Require. It also supplies the default
 * list that ContentFactoryModule uses for cookingRecipeComponents.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.contentFactory

import com.jaltetra.product.mrd.admin.model.annotation.Require

import jdk.jfr.Label

class CookingRecipeComponent(
        @Require
        @Label("Identifiant")
        var id: String? = "",

        @Require
        @Label("Libellé")
        var label: String? = ""
){

	/**
	 * Holds only the default list, so the defaults can be read without an instance.
	 */
	companion object {
        
                /**
                 * A getter, so each read builds a new list of five new instances. A module that
                 * edits its entries cannot change the defaults another module receives. Ids are
                 * lower snake_case strings and labels are French text.
                 */
                val defaultCookingRecipeComponent: List<CookingRecipeComponent>
                        get() = listOf(
                                CookingRecipeComponent(
                                        id = "seasonality",
                                        label = "Saison"
                                ),
                                CookingRecipeComponent(
                                        id = "diet",
                                        label = "Régimes"
                                ),
                                CookingRecipeComponent(
                                        id = "dish_type",
                                        label = "Types de plat"
                                ),
                                CookingRecipeComponent(
                                        id = "nutritional_characteristics",
                                        label = "Apports nutritionnels"
                                ),
                                CookingRecipeComponent(
                                        id = "pathology",
                                        label = "Pathologies"
                                )
                        )
        }
}
