/*
 * Extends CellViewModel with an optional top-right image and three extra text fields, each paired
 * with a colour string; every string starts empty.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel

public class PatientRelativeContactModel : CellViewModel() {

    var rightTopImage: ImageViewModel? = null
    var bottomFirstElement: String = ""
    var bottomFirstElementColor: String = ""
    var bottomSecondElement: String = ""
    var bottomSecondElementColor: String = ""
    var secondaryLabel: String = ""
    var secondaryLabelColor: String = ""
}
