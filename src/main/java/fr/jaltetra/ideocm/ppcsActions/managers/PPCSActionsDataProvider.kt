/*
 * Loads PPCS plans with their actions and sends single-action updates to the server. The network
 * flag picks the source: the webservice when it is set, the local database otherwise. Each request
 * starts a new thread and answers only through PPCSActionsDataProviderListener. Webservice results
 * are filtered and written through PPCSActionsDatabaseWriterManager before the listener receives
 * them. The filter settings sit in the companion, so every instance shares them, and they shape
 * both the database query and the webservice parameters.
 */
package fr.jaltetra.ideocm.ppcsActions.managers

import android.content.Context
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.ppcsActions.database.objects.PPCSActionObject_Couchbase
import fr.jaltetra.ideocm.ppcsActions.database.objects.PPCSObject_Couchbase
import fr.jaltetra.ideocm.ppcsActions.objects.PPCSFilterSettings
import com.jaltetra.product.mrd.proxymobile.api.android.ppcs.model.SearchElementsPlanPPCSDataResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppcs.model.SearchElementsPlanPPCSResponseProxy
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Response

class PPCSActionsDataProvider(
    var isNetworkAvailable: Boolean,
    var ppcsActionsDataProviderListener: PPCSActionsDataProviderListener
) {
    companion object {
        /**
         * Starts with an empty state list and both flags false; any change here affects every
         * later fetch on every instance.
         */
        var ppcsFilterSettings = PPCSFilterSettings(listOf(), false, false)
    }

    /**
     * Every callback has an empty default body, so implementers override only the ones they need;
     * calls may arrive off the main thread.
     */
    interface PPCSActionsDataProviderListener {
        fun onPPCSActionsReceived(ppcsActions: List<Pair<PPCSObject_Couchbase, List<PPCSActionObject_Couchbase>>>) {}
        fun onActionUpdated() {}
        fun onActionUpdateFailed() {}
        fun onFail(errorMessage: String?) {}
    }

    /**
     * paginationData is (offset, limit); for example, (20, 10) asks the webservice for 10 plans
     * starting at 20. The database path ignores both pagination and actorId.
     */
    fun getPPCSActions(context: Context, paginationData: Pair<Int, Int>, actorId: String?) {
        if (isNetworkAvailable) {
            fetchDataFromWebservice(context, paginationData, actorId)
        } else {
            fetchDataFromDatabase(ppcsFilterSettings)
        }
    }

    /**
     * Updates made offline are not queued: failure is reported at once, on the caller's thread.
     */
    fun updatePPCSAction(context: Context, ppcsObject: PPCSObject_Couchbase, ppcsActionObject: PPCSActionObject_Couchbase) {
        if (isNetworkAvailable) {
            updateDataWithWebservice(context, ppcsObject, ppcsActionObject)
        } else {
            ppcsActionsDataProviderListener.onActionUpdateFailed()
        }
    }

    private fun fetchDataFromDatabase(ppcsFilterSettings: PPCSFilterSettings) {
        thread {
            val ppcsObject = PPCSActionsDatabaseReaderManager.getPPCSObjects(ppcsFilterSettings)
            ppcsActionsDataProviderListener.onPPCSActionsReceived(ppcsObject)
        }
    }

    private fun fetchDataFromWebservice(context: Context, paginationData: Pair<Int, Int>, actorId: String?) {
        thread {
            val callback = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // A null body, or a body of another type, is treated as a failure; onFail
                    // never receives a message here.
                    val responseProxy = response.body() as? SearchElementsPlanPPCSResponseProxy
                    if (responseProxy == null) {
                        ppcsActionsDataProviderListener.onFail(null)
                        return
                    }

                    val proxy = responseProxy.ppcsList

                    // A missing list counts as an empty result, not as a failure.
                    if (proxy != null) {
                        val ppcsObject = ArrayList<SearchElementsPlanPPCSDataResponseProxy>()

                        // Finished PPCS are left out
                        for (o in proxy) {
                            // Filtering happens before the write, so finished plans are not stored
                            // locally either.
                            if (o.ppcsEtat != SearchElementsPlanPPCSDataResponseProxy.PpcsEtatEnum.FINISHED) {
                                ppcsObject.add(o)
                            }
                        }

                        val objects = PPCSActionsDatabaseWriterManager.manageProxyResponse(ppcsObject)
                        ppcsActionsDataProviderListener.onPPCSActionsReceived(objects)
                    } else {
                        ppcsActionsDataProviderListener.onPPCSActionsReceived(ArrayList())
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    ppcsActionsDataProviderListener.onFail(null)
                }
            }

            // Flags and action states are read from the shared settings when this thread runs.
            // Plan states are always these three.
            PPCSActionsWsManager.getPPCSAction(
                context,
                callback,
                returnBlockingPoint = ppcsFilterSettings.onlyBlocked,
                returnOutDatedElement = ppcsFilterSettings.onlyOverdueDate,
                actorId = actorId,
                actionStatesList = ppcsFilterSettings.state,
                ppcsStatesList = listOf(
                    PPCSActionsWsManager.PPCSState.IN_PROGRESS,
                    PPCSActionsWsManager.PPCSState.NOT_COMPLETED,
                    PPCSActionsWsManager.PPCSState.VALID
                ),
                offset = paginationData.first,
                limit = paginationData.second

            )
        }
    }

    private fun updateDataWithWebservice(context: Context, ppcsObject: PPCSObject_Couchbase, ppcsActionObject: PPCSActionObject_Couchbase) {
        thread {
            val callback = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // Any non-2xx status counts as failure, and the local copy is changed only
                    // once the server has accepted the update.
                    if (!response.isSuccessful) {
                        ppcsActionsDataProviderListener.onActionUpdateFailed()
                        return
                    }
                    PPCSActionsDatabaseWriterManager.updatePPCSActionObject(ppcsActionObject)
                    ppcsActionsDataProviderListener.onActionUpdated()
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    ppcsActionsDataProviderListener.onActionUpdateFailed()
                }
            }

            // Null identifiers are sent as 0L and a null uidElement as an empty string; the other
            // fields are passed as they are.
            PPCSActionsWsManager.updatePPCSAction(context, callback, ppcsObject.id ?: 0L, ppcsActionObject.id ?: 0L, ppcsActionObject.planId ?: 0L,
                ppcsActionObject.uidElement ?: "", ppcsActionObject.parentId, ppcsActionObject.label, ppcsActionObject.hasDocument,
                ppcsActionObject.intervenantsId, ppcsActionObject.blockingPoint, ppcsActionObject.dueDate, ppcsActionObject.comment,
                ppcsActionObject.state, ppcsActionObject.modificationDate)
        }
    }
}
