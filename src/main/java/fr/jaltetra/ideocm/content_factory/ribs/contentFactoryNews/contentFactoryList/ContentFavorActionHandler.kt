/*
 * Handles the result of a like or unlike request on one content item. On success it shows a short
 * snackbar that matches the requested appreciation. On failure it asks the interactor to put the
 * favourite icon back to the opposite of the requested favour. The contents pair is cast without a
 * check: the input content view comes first and the icon image view second.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList

import android.widget.ImageView
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumeContentProxy
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.content_factory.views.InputContentView
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces

class ContentFavorActionHandler(private val consumeContentEnum: ConsumeContentProxy.ContentAppreciationEnum,
                                private val outer: ContentFactoryListInteractor,
                                private val consumeContentFavor: ContentFactoryManager.Favor,
                                private val contents: Pair<*, *>) :
    CoreInterfaces.ActionHandler {
    override fun onCantProcess(cantProcess: Boolean) {
        super.onCantProcess(cantProcess)
    }

    override fun onFailure(data: Any?) {
        // set old state when fail
        val newConsumeContentFavor =
            if(consumeContentFavor == ContentFactoryManager.Favor.LIKE)
                // Example: a failed LIKE restores the icon with DISLIKE, and a failed DISLIKE
                // restores it with LIKE.
                ContentFactoryManager.Favor.DISLIKE
            else
                ContentFactoryManager.Favor.LIKE
        // right operation to set old state when fail
        outer.manageSetFavouritesView(
            newConsumeContentFavor, (contents.first as InputContentView).content.idContent!!, contents.second as ImageView)
    }

    override fun onSuccess(data: Any?) {
        // The message follows consumeContentEnum, while the failure path uses consumeContentFavor,
        // so callers pass matching values to keep text and icon in agreement.
        if (consumeContentEnum == ConsumeContentProxy.ContentAppreciationEnum.LIKE) {
            UiDisplayerManager.showSimpleShortSnackBar(
                outer.router.view.context.getString(R.string.content_favoris_add)
            )
        } else {
            UiDisplayerManager.showSimpleShortSnackBar(
                outer.router.view.context.getString(R.string.content_favoris_delete)
            )
        }
    }

}
