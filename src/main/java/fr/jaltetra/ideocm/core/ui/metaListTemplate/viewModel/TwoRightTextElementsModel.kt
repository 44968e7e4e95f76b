/*
 * Holds the data for one list row, adding two right-hand texts, an optional third label and two
 * optional colors to SecondaryLabelModel.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel

import fr.jaltetra.ideocm.core.ui.viewModel.SecondaryLabelModel

class TwoRightTextElementsModel : SecondaryLabelModel {

  var firstRightText  = ""
  var secondRightText = ""
  var thirdLabel      : String? = null
  var thirdLabelColor : Int?  = null
  var secondLabelColor: Int?  = null

  @Suppress("unused")
  constructor(): super()
  /**
   * Calls the no-argument parent constructor and then fills the inherited fields through super;
   * thirdLabel and both colors stay null until set afterwards.
   */
  @Suppress("CanBePrimaryConstructorProperty")
  constructor(identifiant: String,
              image: ImageViewModel,
              mainLabell: String,
              secondaryLabel: String,
              showRibon: String,
              firstRightText: String,
              secondRightText: String
  ) : super() {
      super.identifiant = identifiant
      super.image = image
      super.mainLabel = mainLabell
      super.secondaryLabel = secondaryLabel
      super.showRibon = showRibon
      this.firstRightText = firstRightText
      this.secondRightText = secondRightText
  }
}
