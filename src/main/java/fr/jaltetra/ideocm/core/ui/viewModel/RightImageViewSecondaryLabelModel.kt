/*
 * Extends SecondaryLabelModel with a right image, a dim flag, a custom view, an image listener and
 * a notification flag. The full constructor fills the inherited identifiant, image, mainLabel,
 * secondaryLabel and showRibon along with the fields declared here. The empty constructor leaves
 * those fields null, and notificationImage false.
 */
package fr.jaltetra.ideocm.core.ui.viewModel

import android.graphics.Bitmap
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ListCustomView
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.ImageViewModel

open class RightImageViewSecondaryLabelModel : SecondaryLabelModel {
    var rightImage: ImageViewModel? = null
    var isDimmed: Boolean? = null
    var customView: ListCustomView? = null
    var cardListener: RightImageModelListener? = null
    var notificationImage: Boolean = false

    /**
     * Implementers must return a non-null Bitmap for the requested item id.
     */
    interface RightImageModelListener {
        fun onMainImageRequest(itemId: String): Bitmap
    }

    /**
     * Every parameter is non-null here. mainLabell is written into the inherited mainLabel.
     */
    constructor(identifiant: String, image: ImageViewModel, mainLabell: String, secondaryLabel: String, showRibon: String, rightImage: ImageViewModel, notificationImage : Boolean) {
        this.identifiant = identifiant
        this.image = image
        mainLabel = mainLabell
        this.secondaryLabel = secondaryLabel
        this.showRibon = showRibon
        this.rightImage = rightImage
        this.notificationImage = notificationImage
    }

    constructor()
}
