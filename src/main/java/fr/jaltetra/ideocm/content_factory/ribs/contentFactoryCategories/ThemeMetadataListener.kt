/*
 * Handles the result of the type and theme metadata request. On success it stores the list in
 * ContentFactoryManager on the calling thread, then on the UI thread hides the type progress bar
 * and fills in types and themes. On failure it only hides the progress bar. Both callbacks need
 * the view context to be an Activity.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories

import android.app.Activity

import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnMetadataMetadatasProxy

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager

class ThemeMetadataListener(val interactor: ContentFactoryCategoriesInteractor) :
    ContentFactoryManager.GetMetadata {
    companion object {
        fun runOnSuccessUpdate(interactor: ContentFactoryCategoriesInteractor) {
            interactor.presenter.hideProgressBarType()
            interactor.initType()
            interactor.initTheme()
        }

        fun runOnFailUpdate(interactor: ContentFactoryCategoriesInteractor) {
            interactor.presenter.hideProgressBarType()
        }
    }

    override fun onFail(t: Throwable) {
        (interactor.router.view.context as Activity).runOnUiThread {
            runOnFailUpdate(interactor = interactor)
        }
    }

    override fun onSuccess(metadataList: List<ReturnMetadataMetadatasProxy>) {
        ContentFactoryManager.setMetadata(metadataList)
        (interactor.router.view.context as Activity).runOnUiThread {
            runOnSuccessUpdate(interactor = interactor)
        }
    }

}
