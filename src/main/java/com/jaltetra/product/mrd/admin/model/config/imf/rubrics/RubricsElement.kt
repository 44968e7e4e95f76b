/*
 * Holds one navigation configuration keyed by id, made of numbered rubric sections plus a list of
 * section templates. The companion merges default configurations into a current list by id. It
 * appends each default whose id is absent and leaves existing entries and their order untouched.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.rubrics

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Elément de paramètrage dans la liste
 */
class RubricsElement(

    @field:Label("Identifiant de la rubrique")
    @field:Description("Ce paramètre permet de conditionner le rubricage du sous niveau de navigation dans un dossier de coordiantaion / parcours.<br><ul><li>Il peut être laissé vide dans le cas du rubricage principal de l'application.</li><li>Il doit contenir CASEFILE pour que le rubricage soit associé au menu d'un dossier de coordination.</li><li>Il doit contenir DEFAULT pour que ce rubricage soit associé au menu des parcours (peu importe le type).</li><li>Il doit contenir un identifiant de parcours ex: 12 (information se trouvant dans le Back Office PHM) pour que ce rubricage soit associé à tous les types de parcours.</li></ul>")
    val id: String="",

    @AddInParent
    @ObjetTitle("sectionNumber")
    @field:Label("Liste des sections")
    @field:Description("Liste des sections et de rubriques associées.<br>La section d'identifiant 0 correspond à la navigation principale, les autres seront dans le menu \"Plus\"")
    var listRubricSection:  ArrayList<RubricsSubElement>? = arrayListOf(),

    @AddInParent
    @ObjetTitle("id")
    @field:Label("Liste des templates")
    @field:Description("Liste des templates associés à chaque section")
    val sections:  ArrayList<Section>? = arrayListOf()
   ){
    /**
     * The text form is the configuration id only; sections and templates are left out.
     */
    override fun toString(): String {
        return id
    }

    companion object {

        /**
         * Ajoute les éléments manquants dans la liste
         */
        fun addMissingRubric(currentRubricElements: List<RubricsElement>, defaultRubricElements: List<RubricsElement>) {
            // Ids are collected once, before the loop, so each default is compared only with the
            // entries present at the start. Two defaults that share a missing id are therefore
            // both appended.
            val currentIds = currentRubricElements.map { it.id }.toSet()
            for (defaultElement in defaultRubricElements) {
                // The list is changed in place through a cast, so the caller must pass a list that
                // is really mutable, or add throws UnsupportedOperationException. Example: current
                // ids {"CASEFILE"} and default ids {"CASEFILE", "DEFAULT"} append only the
                // "DEFAULT" element, at the end.
                if (!currentIds.contains(defaultElement.id)) {
                    (currentRubricElements as MutableList<RubricsElement>).add(defaultElement)
                }
            }
        }
    }
}
