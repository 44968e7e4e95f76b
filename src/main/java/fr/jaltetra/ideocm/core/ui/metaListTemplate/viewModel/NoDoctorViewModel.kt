/*
 * Holds list-row state around an optional NoDoctorObject and a ViewHolderGenericNotCard text
 * style; the row is neither a card nor a header or footer unless changed.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel

import fr.jaltetra.ideocm.care_team.objects.NoDoctorObject
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ViewHolderGenericNotCard

open class NoDoctorViewModel  : GenericTypeOfView {
    override var isHeaderFooter: Boolean = false
    /**
     * Must be assigned before any read, or Kotlin throws UninitializedPropertyAccessException.
     */
    override lateinit var templateViewModel: TemplateViewModel
    override var isCard: Boolean = false
var noDoctorObject: NoDoctorObject? =  null
var textStyle: ViewHolderGenericNotCard.TextStyle = ViewHolderGenericNotCard.TextStyle.Normal
}
