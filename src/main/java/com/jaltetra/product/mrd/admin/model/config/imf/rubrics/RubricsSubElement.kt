/*
 * Groups the ordered rubrics of one numbered section and checks that the main navigation, section
 * 0, holds at most five rubrics.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.rubrics

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.ErrorTest
import com.jaltetra.product.mrd.admin.model.annotation.NoSort
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import jdk.jfr.Description
import jdk.jfr.Label

/**
 * liste de rubrique
 */
class RubricsSubElement(

    @field:Label("Identifiant de la section")
    @field:Description("La section d'identifiant 0 correspond à la navigation principale, les autres seront dans le menu \"Plus\"")
    val sectionNumber: Int =0,

    @AddInParent
    @ObjetTitle("id")
    @NoSort
    @field:Label("Liste des rubriques")
    @field:Description("Les rubriques seront affichées de gauche à droite dans l'ordre vertcial de cette liste")
    val listeRubric: ArrayList<Rubric> = ArrayList()


)    {

    @ErrorTest(fieldname = "listeRubric")
    fun testMainListRubric(): String? {
        // Both conditions must hold for a message. Section 0 with 6 rubrics gets the error, while
        // section 0 with 5 rubrics, or section 2 with 10, returns null.
        return if (sectionNumber == 0 && listeRubric.size > 5) "Il y a trop de rubriques dans la navigation principale" else null
    }


    /**
     * The text form is the section number, for example "0".
     */
    override fun toString(): String {
        return sectionNumber.toString()
    }


}
