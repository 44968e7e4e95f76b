/*
 * Extends the secondary-label cell with extra slots: a second main label, two bottom elements,
 * each with a text, a colour and an icon, and images at the top right, bottom right and top. The
 * full constructor fills the inherited fields, then the new ones.
 */
package fr.jaltetra.ideocm.core.ui.viewModel

import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.ImageViewModel

/**
 * Modèle de cellule secondaire avec des éléments personnalisables
 *
 */
class ThirdPartViewSecondaryLabelModel: SecondaryLabelModel {

    constructor() : super()

    /**
     * String fields start empty and image or icon fields start null, so an object built with the
     * no-argument constructor has no null labels.
     */
    var mainLabelBis: String = ""
    var bottomFirstElement: String = ""
    var bottomFirstElementColor: String = ""
    var bottomSecondElement: String = ""
    var bottomSecondElementColor: String = ""
    var rightTopImage: ImageViewModel? = null
    var topSmallImage: Any? = null
    var topSmallImageColor: String? = null
    var bottomFirstElementIcon: Any? = null
    var bottomSecondElementIcon: Any? = null
    var rightBottomImage: ImageViewModel? = null

    /**
     * Parameter names differ from the fields they fill: imageBottom goes to rightBottomImage, and
     * notificationImage and notificationImageColor go to topSmallImage and topSmallImageColor. It
     * calls super() rather than the parent's full constructor, so isBold and isCard keep their
     * defaults.
     */
    constructor(identifiant: String, image:ImageViewModel, mainLabell:String, secondaryLabel:String, showRibon:String,rightTopImage:ImageViewModel,mainLabelBis:String,bottomFirstElement:String,bottomFirstElementColor:String,bottomFirstElementIcon:Any,bottomSecondElement:String,bottomSecondElementColor:String,bottomSecondElementIcon:Any,imageBottom:ImageViewModel,notificationImage: Any,notificationImageColor:String) : super() {
        this.identifiant = identifiant
        this.image = image
        this.mainLabel = mainLabell
        this.secondaryLabel = secondaryLabel
        this.showRibon = showRibon
        this.rightTopImage=rightTopImage
        this.mainLabelBis=mainLabelBis
        this.bottomFirstElement=bottomFirstElement
        this.bottomFirstElementColor = bottomFirstElementColor
        this.bottomFirstElementIcon=bottomFirstElementIcon
        this.bottomSecondElement=bottomSecondElement
        this.bottomSecondElementColor = bottomSecondElementColor
        this.bottomSecondElementIcon=bottomSecondElementIcon
        this.rightBottomImage=imageBottom
        this.topSmallImage = notificationImage
        this.topSmallImageColor = notificationImageColor
    }



}
