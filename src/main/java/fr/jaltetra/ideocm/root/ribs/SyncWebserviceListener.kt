/*
 * Takes the user data source ID list from a webservice response, writes it to the constants
 * database, then starts data synchronization; a failed call is only logged.
 */
package fr.jaltetra.ideocm.root.ribs

import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.UserDatasourceID
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseWriterManager
import fr.jaltetra.ideocm.constants.managers.OCWebserviceManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber
import kotlin.concurrent.thread

internal class SyncWebserviceListener (
    private val interactor: RootInteractor
) :  WebserviceCallbackListener {

    override fun onResponse(call: Call<*>, response: Response<*>) {

        // The work runs on a new background thread, and a null or non-list body ends that thread
        // without writing or syncing.
        thread {
            val listResponse = response.body() as? List<UserDatasourceID> ?: return@thread
            ConstantsDatabaseWriterManager.manageResponseListOC(listResponse, interactor.router.view.context)
            OCWebserviceManager.getInstance().synchronizeData(interactor.router.view.context)
        }
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        Timber.e(t)
    }
}
