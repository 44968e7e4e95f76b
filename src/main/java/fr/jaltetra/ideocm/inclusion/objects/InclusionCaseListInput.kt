/*
 * Input for the case-list screen: a listener that receives the chosen case type, and a
 * worklist-origin flag that defaults to false.
 */
package fr.jaltetra.ideocm.inclusion.objects

import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.TypeParcours

class InclusionCaseListInput(
    val listener: InclusionCaseListListener,
    val isFromWorklist: Boolean = false
){
    interface InclusionCaseListListener {
        fun onCaseTypeSelected(caseType: TypeParcours)
    }
}
