/*
 * Cell model that pairs an optional title with a mutable list of
 * DynamicFormListView.DynamicFormObject entries, using the Normal text style by default.
 */
package fr.jaltetra.ideocm.core.ui.viewModel

import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ViewHolderGenericNotCard
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.CellViewModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.TemplateViewModel
import fr.jaltetra.ideocm.core.ui.views.DynamicFormListView

class DynamicFormListModel : CellViewModel {
    var title: String? = null
    var elements: MutableList<DynamicFormListView.DynamicFormObject>? = null
    var isBold: Any? = null
    var textStyle: ViewHolderGenericNotCard.TextStyle = ViewHolderGenericNotCard.TextStyle.Normal
    /**
     * This has no value until it is assigned; reading it first throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var templateViewModel: TemplateViewModel
    /**
     * The init block runs before either constructor body, so both constructors leave
     * isHeaderFooter and isCard false. The isCard initializer further down runs after this block
     * and also sets it to false.
     */
    init {
        isHeaderFooter = false
        isCard = false
    }

    constructor(title: String?, elements: MutableList<DynamicFormListView.DynamicFormObject>?) {
        this.title = title
        this.elements = elements
    }

    constructor() {

    }

    override var isCard: Boolean = false
}
