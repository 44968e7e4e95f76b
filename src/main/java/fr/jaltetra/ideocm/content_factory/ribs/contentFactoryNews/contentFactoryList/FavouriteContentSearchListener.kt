/*
 * Handles the favourites search response. It stores the response on the interactor and collects
 * the ids of content-factory items into the interactor's favourite id list. It then removes
 * duplicates and asks the interactor to fetch those contents in the FAVOURITES context. On failure
 * it stops the refresh and pagination loaders, hides the progress bar and shows the empty-list
 * text.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList

import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ContentProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.SearchContentResponseProxy
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Response

class FavouriteContentSearchListener(private val outer: ContentFactoryListInteractor,
                                     private val contextList: String) : WebserviceCallbackListener {
    override fun onResponse(call: Call<*>, response: Response<*>) {
        val responseBodySearchContentResponseProxy = response.body() as SearchContentResponseProxy
        outer.favorisResponsePHM = responseBodySearchContentResponseProxy
        // Keeps ids longer than four characters whose type is CONTENT_FACTORY; a null id throws at
        // the !! before the type is checked.
        responseBodySearchContentResponseProxy.contentProxy?.forEach { contentProxy ->
            if(contentProxy.idContent?.length!! > 4 &&
                // get only content factory id
                contentProxy.contentType == ContentProxy.ContentTypeEnum.CONTENT_FACTORY) {
                outer.listIdFavorisContent.add(contentProxy.idContent!!)
            }
        }

        // remove duplication and update list
        if(!outer.listIdFavorisContent.isNullOrEmpty()) {
            // distinct keeps first occurrences in order, so [a, b, a] becomes [a, b]; ids already
            // in the list from before this response are kept.
            val contentIdSimplifiedList = outer.listIdFavorisContent.distinct()
            outer.listIdFavorisContent.clear()
            outer.listIdFavorisContent.addAll(contentIdSimplifiedList)
        }
        // Runs even when no id was collected, and passes the list even if it is empty.
        outer.getContentWS(ContentFactoryManager.CONTEXTLIST.FAVOURITES, outer.listIdFavorisContent,
            null, responseBodySearchContentResponseProxy)
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        outer.presenter.endPullToRefreshLoader()
        outer.presenter.loadPagination(false)
        outer.presenter.hideProgressBar()
        outer.presenter.showEmptyListText("", contextList)
    }
}
