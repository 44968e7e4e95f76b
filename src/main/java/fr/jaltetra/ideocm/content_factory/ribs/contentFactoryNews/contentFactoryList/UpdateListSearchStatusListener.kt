/*
 * Carries a content-factory response and an id list through a follow-up search call. When the
 * search answers, both results go to the interactor's updateListDependingOnContext together with
 * the context name. A failed search only hides the progress bar and shows no message, and other
 * loaders are left as they are.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList

import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnContentFactoryProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.SearchContentResponseProxy
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Response

class UpdateListSearchStatusListener(private val outer: ContentFactoryListInteractor,
                                     private val inputContext: ContentFactoryManager.CONTEXTLIST,
                                     private val responseBodyCF: ReturnContentFactoryProxy,
                                     private val listId: MutableList<String>) : WebserviceCallbackListener {
    override fun onResponse(call: Call<*>, response: Response<*>) {
        // The body is cast without a null check, so a null body fails here.
        val responseBody = response.body() as SearchContentResponseProxy
        outer.updateListDependingOnContext(inputContext.name, responseBodyCF, responseBody, listId)
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        outer.presenter.hideProgressBar()
    }

}
