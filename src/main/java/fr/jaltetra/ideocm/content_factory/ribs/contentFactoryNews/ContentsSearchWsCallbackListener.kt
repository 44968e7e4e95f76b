/*
 * Handles a content search reply by collecting the distinct content ids and choosing how to go on:
 * with fewer ids than the limit it asks the interactor to fetch more, otherwise it passes at most
 * limit ids on without the query.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews

import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.SearchContentResponseProxy

import fr.jaltetra.ideocm.core.IdGroupContentFactory
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

internal class ContentsSearchWsCallbackListener(private val interactor: ContentFactoryNewsInteractor, 
                                                        private val limit: Int, 
                                                        private val query: String, 
                                                        private val random: String,
                                                        private val displayMetadata: Int?) : WebserviceCallbackListener {
    override fun onResponse(call: Call<*>, response: Response<*>) {
        
        Timber.d("D2LOG - ContentFactoryNewsInteractor - fetchContentsWsPhmThenCF - att?:" + interactor.isAttached + " ")
        
        // Replies arriving after the interactor detaches are ignored.
        if (!interactor.isAttached) return
        
        val responseBody = response.body() as SearchContentResponseProxy

        val idContentList = mutableListOf<String>()

        responseBody.contentProxy?.forEach {
            it.idContent?.also {idContent ->
                idContentList.add(idContent)
            }
        }
        
        // Example with limit 10: 7 distinct ids call manageFetchPatientContent with additionalQty
        // 3; 12 ids pass the first 10 to getOnlyAllContent with a null query; exactly 10 pass all
        // ten.
        idContentList.distinct().toMutableList().apply {
            if(this.size < limit) {
                val additionalQty = limit.minus(this.size)
                interactor.manageFetchPatientContent(responseBody, this, limit, query, random, displayMetadata, additionalQty)
            } else {
                // subList is a view backed by the deduplicated list, not a copy.
                val firstElements = if(this.size > limit) this.subList(0, limit)
                else this
                
                interactor.getOnlyAllContent(responseBody, firstElements, limit, query = null, random, displayMetadata)
            }
        }
        
        
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        Timber.e(t)
        // Failure ends loading under the NEWS group name, whatever the search was for.
        interactor.dataLoadingFinished(IdGroupContentFactory.NEWS.name)
    }
}
