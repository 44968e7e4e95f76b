/*
 * Holds the settings of the content module: activation, consent services, tab titles, page sizes,
 * metadata ids, content types, recipe parts, home groups, filters, section templates and toolbars.
 * Every constructor parameter has a default, so the class can be built with no arguments and gets
 * filled values. Each property carries a French label and description through the jdk.jfr Label
 * and Description annotations. List properties name a property of their element type through
 * ObjetTitle. initModule, marked @PostConstruct, hands the section and toolbar lists, along with
 * defaults built by the companion object, to Section.addMissingSections and
 * Toolbar.addMissingToolbars.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.contentFactory

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Nullable fields default to concrete values, so a module built without arguments reads, for
 * example, maxNumberTopNews 4 and pagination 20. A null passed in explicitly stays null, so
 * readers of these fields must still handle null. The two section lists, toolbars and
 * cookingRecipeComponents are not nullable. The tab titles default to strings with a LOCALIZED:
 * prefix rather than display text. The metadata ids are kept as strings, not numbers.
 */
class ContentFactoryModule (
        
        @Label("Activer module")
        @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
        var active: Boolean? = false,
        
        @Label("Services tiers")
        @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
        @Choices(Choice(value = "matomo", label = "Suivi matomo"), 
                Choice(value = "googleMaps", label = "Google Maps"),
                Choice(value = "tracking", label = "Utilisation des cookies"))
        val serviceTiers: List<String>? = emptyList(),
        
        
        @Label("Titre de l'onglet de gauche")
        @Description("L'onglet regroupe les contenus récents et les groupements")
        var titleFirstTab: String? = "LOCALIZED:contentFactoryTitleFirstTab",
        
        @Label("Titre de l'onglet de droite")
        @Description("L'onglet regroupe tous les contenus")
        var titleSecondTab: String? = "LOCALIZED:contentFactoryTitleSecondTab",
        
        @Label("Mombre des contenus maximum mis en avant")
        @Description("Les contenus mis en vant se trouve dans la catégorie \"À la une\" (news)")
        var maxNumberTopNews: Int? = 4,
        
        @Label("Nombre de contenus par page")
        @Description("Visibles dans les listes de contenus, par exemple les plus consultés")
        var pagination: Int? = 20,
        
        @Label("Id type client pour organisation")
        @Description("Peut varier entre les plateformes, permet de récupérer l'organisation dans les métadata")
        var clientTypeUID: String? = "25",
        
        @Label("Identifiant du theme en métadonnées")
        @Description("Peut varier entre les plateformes")
        var metaThemesID: String? = "31",
        
        @Label("Identifiant du sous-theme en métadonnées")
        @Description("Peut varier entre les plateformes")
        var metaSubthemesID: String? = "32",
        
        @Label("Identifiant du score en métadonnées")
        var metaScoresID: String? = "8",
        
        @Label("Identifiant du type en métadonnées")
        var typesUID: String? = "2",
        
        @Label("Liste des types de contenus")
        @Description("Permet paramétrer chaque types (présent dans l'onglet tous les contenus), par exemple leur icone")
        @ObjetTitle("id")
        var contentTypes: List<ContentTypeViewModel>? = emptyList(),
        
        @Label("Type de contenu de la partie \"à table\"")
        @Description("Permet de mettre l'uid du type de contenu que l'on souhaite afficher dans la partie \"à table\" du module")
        var recipesComponentUID: String? = "cooking_recipe",
        
        @Label("Type de contenu de la partie \"cuisine\"")
        @Description("Permet de mettre l'uid du type de contenu que l'on souhaite afficher dans la partie \"cuisine\" du module")
        var recipesTypeUID: String? = "kitchen",
        
        @Label("Type de contenu de la partie \"découverte\"")
        @Description("Permet de mettre l'uid du type de contenu que l'on souhaite afficher dans la partie \"découverte\" du module")
        val discoveryComponentUID: String? = "editorial_content",
        
        @Label("Composants de la partie \"recette\"")
        @Description("Les composants sont visibles au dessus de chaque recette")
        @ObjetTitle("id")
        var cookingRecipeComponents: List<CookingRecipeComponent> = CookingRecipeComponent.defaultCookingRecipeComponent,
        
        @Label("Groupes en première page")
        @Description("Liste des groupes à afficher en première page")
        @ObjetTitle("id")
        var listGroupNews: List<GroupContentObject>? = GroupContentObject.getDefaultGroupContentObject(),
        
        @Label("Filtre sur les métadonnées")
        @ObjetTitle("metadataId")
        val categoriesMetadataFilters: List<MetadataFilter>? = MetadataFilter.getDefaultMetadataFilter(),
        
        @Label("Template de liste sur l'UAC")
        @AddInParent
        @ObjetTitle("templateId")
        var contentFactoryListSections: List<Section> = arrayListOf(),
        
        @Label("Template de liste de la recherche sur l'UAC")
        @AddInParent
        @ObjetTitle("templateId")
        val contentFactorySearchEngineHistorySections: List<Section> = arrayListOf(),
        
        @Label("Toolbars")
        @Description("Liste des barres d'outils présentes au dessus de l'application")
        @ObjetTitle("id")
        val toolbars: List<Toolbar> = arrayListOf(),

        ) {

        	// INIT MODULE

        @PostConstruct
        fun initModule() {
                // The configured list is passed first and the defaults second. Neither call's
                // result is stored, so only what the helper does to the passed list object carries
                // over to the module.
                Section.addMissingSections(contentFactoryListSections, defaultFactoryListSections)
                // Same call shape for the search history sections. Here the default list is a
                // fresh one holding a single Section with templateId standardLeftIconList.
                Section.addMissingSections(
                        contentFactorySearchEngineHistorySections, 
                        defaultFactorySearchEngineHistorySections
                )
                // toolbars is a val, so the property always points to the list it was built with.
                // Any change made by Toolbar.addMissingToolbars has to be made on that list
                // object.
                Toolbar.addMissingToolbars(toolbars, defaultToolbars)
        }
        
        // The defaults are computed getters, not stored lists. Every read builds new Section and
        // Toolbar objects, so two modules, or two calls, never share a default instance.
        companion object {
                
                /**
                 * Read once per initModule call, this yields a one-element list whose Section has
                 * templateId contentFactoryList.
                 */
                val defaultFactoryListSections: List<Section>
                        get() = listOf(
                                Section(
                                        templateId = "contentFactoryList"
                                )
                        )
                
                val defaultFactorySearchEngineHistorySections: List<Section>
                        get() = listOf(
                                Section(
                                        templateId = "standardLeftIconList"
                                )
                        )
                
                /**
                 * Eight toolbars, told apart by id. Seven include btnArrowBackWithoutText;
                 * contentHome is the only one without it. btnSearch appears in contentHome,
                 * contentList and toolbarIconColor. The two contentDetailFavor entries differ only
                 * in btnFavoriteIn versus btnFavoriteOut.
                 */
                val defaultToolbars: List<Toolbar>
                        get() = listOf(
                                Toolbar(
                                        id = "contentHome",
                                        buttons = listOf("btnBell", "btnSearch")
                                ),
                                Toolbar(
                                        id = "contentDetailFavorIn",
                                        buttons = listOf("btnFavoriteIn", "btnArrowBackWithoutText")
                                ),
                                Toolbar(
                                        id = "contentDetailFavorOut",
                                        buttons = listOf("btnFavoriteOut", "btnArrowBackWithoutText")
                                ),
                                Toolbar(
                                        id = "contentThemeSelector",
                                        buttons = listOf("btnArrowBackWithoutText")
                                ),
                                Toolbar(
                                        id = "contentList",
                                        buttons = listOf("btnSearch", "btnArrowBackWithoutText")
                                ),
                                Toolbar(
                                        id = "contentSearch",
                                        buttons = listOf("btnArrowBackWithoutText")
                                ),
                                Toolbar(
                                        id = "contentFilterSelector",
                                        buttons = listOf("btnArrowBackWithoutText")
                                ),
                                Toolbar(
                                        id = "toolbarIconColor",
                                        buttons = listOf("btnArrowBackWithoutText", "btnSearch")
                                )
                        )
        }
        
}
