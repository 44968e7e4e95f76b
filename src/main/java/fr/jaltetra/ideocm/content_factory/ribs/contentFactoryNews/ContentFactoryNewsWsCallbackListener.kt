/*
 * Handles the content list reply for one content-factory group: it collects the content ids and
 * passes them, with the body and the group, to the interactor, or ends loading for that group on
 * failure.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews

import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnContentFactoryProxy

import fr.jaltetra.ideocm.core.IdGroupContentFactory
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

internal class ContentFactoryNewsWsCallbackListener(private val interactor: ContentFactoryNewsInteractor, private val factory: IdGroupContentFactory) : WebserviceCallbackListener {
    override fun onResponse(call: Call<*>, response: Response<*>) {
        
        Timber.d("D2LOG - ContentFactoryNewsInteractor - fetchContentWS - att?:" + interactor.isAttached + " ")
        
        // Replies that arrive after the interactor detaches are dropped.
        if (!interactor.isAttached) return
        
        // Assumes a non-null body of this type; contents without an id are skipped.
        val responseBody = response.body() as ReturnContentFactoryProxy

        val idContentList = ArrayList<String>()

        responseBody.contents?.forEach {
            it.idContent?.also {idContent ->
                idContentList.add(idContent)
            }
        }
        interactor.manageSearchPatientContent(responseBody, factory, idContentList)
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        Timber.e(t)
        interactor.dataLoadingFinished(factory.name)
    }
}
