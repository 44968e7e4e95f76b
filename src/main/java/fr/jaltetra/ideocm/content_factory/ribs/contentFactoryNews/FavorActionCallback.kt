/*
 * Reacts to the result of a favourite toggle: on success it shows a snackbar saying the content
 * was added or removed, and on failure it restores the previous favourite state on the same
 * content's icon.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews

import android.widget.ImageView

import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumeContentProxy

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.content_factory.views.InputContentView
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces

internal class FavorActionCallback(
        private val consumeContentEnum: ConsumeContentProxy.ContentAppreciationEnum,
        private val interactor: ContentFactoryNewsInteractor,
        private val consumeContentFavor: ContentFactoryManager.Favor,
        private val contents: Pair<*, *>) : CoreInterfaces.ActionHandler {

    override fun onSuccess(response: Any?) {
        // Any appreciation other than LIKE is reported as a removal.
        if (consumeContentEnum == ConsumeContentProxy.ContentAppreciationEnum.LIKE) {
            val text = (interactor.router?.view as ContentFactoryNewsView).context.getString(R.string.content_favoris_add)
            UiDisplayerManager.showSimpleShortSnackBar(text)
        } else {
            val text = (interactor.router?.view as ContentFactoryNewsView).context.getString(R.string.content_favoris_delete)
            UiDisplayerManager.showSimpleShortSnackBar(text)
        }
    }

    override fun onFailure(response: Any?) {

        // The requested state is inverted to get back the one shown before the tap, e.g. a failed
        // LIKE redraws DISLIKE.
        val initialConsumeContentFavor = if (consumeContentFavor == ContentFactoryManager.Favor.LIKE) ContentFactoryManager.Favor.DISLIKE else ContentFactoryManager.Favor.LIKE
        // The pair must hold the content view first and its icon second; a missing idContent
        // throws.
        val idContent = (contents.first as InputContentView).content.idContent!!
        interactor.manageSetFavouritesView(initialConsumeContentFavor, idContent, contents.second as ImageView)
    }
}
