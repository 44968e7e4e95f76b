/*
 * Wraps the collaboration-space web calls: each function builds a new API client from
 * ConfigManager.getConfig() and the given Context, then either enqueues the request and forwards
 * both Retrofit callbacks unchanged to a WebserviceCallbackListener, or runs it synchronously and
 * returns the Retrofit Response. The async functions and the six sync functions with nullable
 * results first ask NetworkStateManager.isAppConnected(). When offline, the async ones hand the
 * listener to WebserviceCallbackListener.notConnectedCall and the sync ones return null. Nothing
 * is kept between calls, so the functions have no required order. Four sync functions skip both
 * the connectivity check and exception handling, so their failures reach the caller.
 */
package fr.jaltetra.ideocm.tlmCollaborationspace.manager

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.AccountCreationResponse
import com.jaltetra.product.mrd.proxymobile.api.android.data.model.AuthorizedFilesResponse
import com.jaltetra.product.mrd.proxymobile.api.android.forms.model.DataProxyModeleFormulaire
import com.jaltetra.product.mrd.proxymobile.api.android.proxy.model.EspacesCollaborationResponse
import com.jaltetra.product.mrd.proxymobile.api.android.proxy.model.ProfilApplicatifJson
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.Arborescence
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.InformationCreationDossier
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.LastOfferResponse
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.ListeArborescenceDataMobile
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.OfferRequestTypesResponse
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.RecordsRights
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.RequestTypeProxy
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.WorkflowsAndIcons

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.ConnexionApiClient
import fr.jaltetra.ideocm.core.networking.DataApiClient
import fr.jaltetra.ideocm.core.networking.FormCovotemApiClient
import fr.jaltetra.ideocm.core.networking.ProxyApiClient
import fr.jaltetra.ideocm.core.networking.RecordsApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import timber.log.Timber

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * `TLMCollaborationspaceWebserviceManager` est une classe qui regroupe, dans le scope de la Collaboration space, des appels webservice.
 */
class TLMCollaborationspaceWebserviceManager() {

    /**
     * Every function lives here, so callers use the class name and never need an instance; no
     * field is shared between calls, so each call depends only on its arguments and the global
     * config and network state.
     */
    companion object {

        /**
         * With the default null listener the request is still sent when connected, but its outcome
         * is dropped; when offline and the listener is null, nothing happens at all.
         */
        fun accountCreationCovotem(context: Context,webserviceCallbackListener: WebserviceCallbackListener? = null) {
            val connexionAPIClient = ConnexionApiClient(ConfigManager.getConfig(), context)
            // The client is built before this check, so it is created even when offline. When
            // offline, no request is sent and the listener is passed with notConnectedCall to
            // enqueue instead.
            if (NetworkStateManager.isAppConnected()) {
                // Connectivity is checked only once, before sending, so if the link drops after
                // the check the outcome arrives through onFailure instead.
                connexionAPIClient.api.accountCreation().enqueue(object : Callback<AccountCreationResponse> {
                    override fun onFailure(call: Call<AccountCreationResponse>, t: Throwable) {
                        webserviceCallbackListener?.onFailure(call, t)
                    }
                    override fun onResponse(call: Call<AccountCreationResponse>, response: Response<AccountCreationResponse?>) {
                        webserviceCallbackListener?.onResponse(call, response)
                    }
                })
            } else if (webserviceCallbackListener != null) {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Unlike account creation the listener is non-null, so exactly one path always reaches it:
         * the enqueued request when connected, notConnectedCall otherwise.
         */
        fun getAuthorizedFiles(context: Context, webserviceCallbackListener: WebserviceCallbackListener) {
            val dataAPIClient = DataApiClient(ConfigManager.getConfig(), context)
            if (NetworkStateManager.isAppConnected()) {
                // The callback only forwards. Retrofit calls onResponse for every HTTP status, so
                // 4xx and 5xx answers reach the listener's onResponse and it must check
                // isSuccessful itself; onFailure is only for I/O or conversion errors.
                dataAPIClient.api.authorizedFiles.enqueue(object : Callback<AuthorizedFilesResponse> {
                    override fun onResponse(call: Call<AuthorizedFilesResponse>, response: Response<AuthorizedFilesResponse?>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                    override fun onFailure(call: Call<AuthorizedFilesResponse>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }
                })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Blocks the calling thread until the server answers, so it must run off the Android main
         * thread. Returns null when offline or when execute throws; an HTTP error status still
         * comes back as a non-null Response, so callers must test both null and isSuccessful.
         */
        fun getAuthorizedFilesSync(context: Context) : Response<AuthorizedFilesResponse?>?{
            // Stays null unless execute returns normally, which makes null the single signal for
            // offline or failure.
            var dataAPIClient: Response<AuthorizedFilesResponse?>? = null
            if (NetworkStateManager.isAppConnected()) {
                // Unlike the async functions, the client is only built once the connectivity check
                // has passed, so an offline call creates nothing.
                val client = DataApiClient(ConfigManager.getConfig(), context)
                try {
                    dataAPIClient = client.api.authorizedFiles.execute()
                } catch (e: Exception) {
                    // The exception is interpolated into the message, so only its toString is
                    // logged and the stack trace is not passed to Timber.
                    Timber.e("DLOG - TLMCollaborationspaceWebserviceManager - getAuthorizedFilesSync - fails - $e")
                }
            }
            return dataAPIClient
        }

        /**
         * Fetches the collaboration spaces through the proxy client and forwards the listener the
         * unchanged Call and Response.
         */
        fun getEc(webserviceCallbackListener: WebserviceCallbackListener, context: Context, defaultOffset: Int) {
            val proxyAPIClient = ProxyApiClient(ConfigManager.getConfig(), context)
            if (NetworkStateManager.isAppConnected()) {
                proxyAPIClient
                    .api.getEc("", 0, false)
                    .enqueue(object : Callback<EspacesCollaborationResponse> {
                        override fun onResponse(call: Call<EspacesCollaborationResponse>, response: Response<EspacesCollaborationResponse?>) {
                            webserviceCallbackListener.onResponse(call, response)
                        }
                        override fun onFailure(call: Call<EspacesCollaborationResponse>, t: Throwable) {
                            webserviceCallbackListener.onFailure(call, t)
                        }
                    })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Asks the records client for the information needed to create a record; the listener gets
         * the raw Response and must read the body and status itself.
         */
        fun getInformationCreationDossier(context: Context, webserviceCallbackListener: WebserviceCallbackListener) {
            val recordsAPIClient = RecordsApiClient(ConfigManager.getConfig(), context)
            if (NetworkStateManager.isAppConnected()) {
                recordsAPIClient.api.creationInfo().enqueue(object : Callback<InformationCreationDossier> {
                    override fun onResponse( call: Call<InformationCreationDossier>, response: Response<InformationCreationDossier?> ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                    override fun onFailure(call: Call<InformationCreationDossier>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }
                })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Same contract as the other nullable sync functions: null when offline or when execute
         * threw, otherwise the Response whatever its HTTP status.
         */
        fun getInformationCreationDossierSynch(context: Context): Response<InformationCreationDossier?>? {
            var recordsAPIClient: Response<InformationCreationDossier?>? = null
            if( NetworkStateManager.isAppConnected() ) {
                val client = RecordsApiClient(ConfigManager.getConfig(), context)
                try {
                    recordsAPIClient = client.api.creationInfo().execute()
                } catch (e: Exception) {
                    Timber.e("DLOG - TLMCollaborationspaceWebserviceManager - getInformationCreationDossierSynch - fails - $e")
                }
            }
            return recordsAPIClient
        }

        /**
         * Forwards the latest offers to the listener. The listener type is shared by every async
         * function here, so one listener object passed to several of them receives calls with
         * different payload types.
         */
        fun getLastOffers(webserviceCallbackListener: WebserviceCallbackListener, context: Context) {
            val recordsAPIClient = RecordsApiClient(ConfigManager.getConfig(), context)
            if (NetworkStateManager.isAppConnected()) {
                recordsAPIClient.api.lastOffers.enqueue(object : Callback<LastOfferResponse> {
                    override fun onResponse(call: Call<LastOfferResponse>, response: Response<LastOfferResponse?>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                    override fun onFailure(call: Call<LastOfferResponse>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }
                })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Returns null in the two failure cases. A caller that needs to tell offline from a
         * network error must query NetworkStateManager itself, since both give the same result.
         */
        fun getLastOffersSync(context: Context): Response<LastOfferResponse?>? {
            var recordsAPIClient: Response<LastOfferResponse?>? = null
            if( NetworkStateManager.isAppConnected() ) {
                val client = RecordsApiClient(ConfigManager.getConfig(), context)
                try {
                    recordsAPIClient = client.api.lastOffers.execute()
                } catch (e: Exception) {
                    Timber.e("DLOG - TLMCollaborationspaceWebserviceManager - getLastOffersSync - fails - $e")
                }
            }
            return recordsAPIClient
        }

        /**
         * No connectivity check and no try/catch. When offline the request is still attempted, and
         * any exception from execute propagates to the caller. The body is typed as a nullable
         * String, so the model arrives as text for the caller to interpret.
         */
        fun getModelSync(context: Context, modelKey: String, workflowKey: String) : Response<String?>{
            val formCovotemAPIClient = FormCovotemApiClient(ConfigManager.getConfig(), context)
            return formCovotemAPIClient.api.getModel(modelKey, workflowKey).execute()
        }

        /**
         * Same unchecked blocking pattern as getModelSync. The list elements are typed nullable,
         * so callers iterating the body must handle null entries.
         */
        fun getModelsSync(context: Context) : Response<List<DataProxyModeleFormulaire?>>{
            val formCovotemAPIClient = FormCovotemApiClient(ConfigManager.getConfig(), context)
            return formCovotemAPIClient.api.models.execute()
        }

        /**
         * Passes offerUniqueId to the endpoint unchanged, so an empty or unknown id is sent as is
         * and any rejection comes back through the listener.
         */
        fun getOfferRequestTypes(context: Context, offerUniqueId: String,webserviceCallbackListener: WebserviceCallbackListener) {
            val recordsAPIClient = RecordsApiClient(ConfigManager.getConfig(), context)
            if (NetworkStateManager.isAppConnected()) {
                recordsAPIClient.api.getOfferRequestTypes(offerUniqueId).enqueue(object : Callback<OfferRequestTypesResponse> {
                    override fun onResponse(call: Call<OfferRequestTypesResponse>, response: Response<OfferRequestTypesResponse?>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                    override fun onFailure(call: Call<OfferRequestTypesResponse>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }
                })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Fetches the application profile named by profil from the proxy client. The string is not
         * checked here, so an invalid profile only shows up in the server's response.
         */
        fun getProfilApplicatif(webserviceCallbackListener: WebserviceCallbackListener, context: Context, profil: String) {
            val proxyAPIClient = ProxyApiClient(ConfigManager.getConfig(), context)
            if (NetworkStateManager.isAppConnected()) {
                proxyAPIClient.api.getProfilApplicatif(profil).enqueue(object : Callback<ProfilApplicatifJson> {
                    override fun onResponse(call: Call<ProfilApplicatifJson>, response: Response<ProfilApplicatifJson?>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                    override fun onFailure(call: Call<ProfilApplicatifJson>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }
                })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Async counterpart of getRecordsRightsSync. It builds the same records client but
         * delivers the result through the listener instead of returning it.
         */
        fun getRecordsRights(webserviceCallbackListener: WebserviceCallbackListener, context: Context) {
            val recordsAPIClient = RecordsApiClient(ConfigManager.getConfig(), context)
            if (NetworkStateManager.isAppConnected()) {
                recordsAPIClient.api.recordsRights.enqueue(object : Callback<RecordsRights> {
                    override fun onResponse(call: Call<RecordsRights>, response: Response<RecordsRights?>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                    override fun onFailure(call: Call<RecordsRights>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }
                })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Blocking; when connected it returns the rights Response, whose body may still be null on
         * an error status, and returns null when offline or on exception.
         */
        fun getRecordsRightsSync(context: Context): Response<RecordsRights?>? {
            var recordsAPIClient: Response<RecordsRights?>? = null
            if( NetworkStateManager.isAppConnected() ) {
                val client = RecordsApiClient(ConfigManager.getConfig(), context)
                try {
                    recordsAPIClient = client.api.recordsRights.execute()
                } catch (e: Exception) {
                    Timber.e("DLOG - TLMCollaborationspaceWebserviceManager - getRecordsRightsSync - fails - $e")
                }
            }
            return recordsAPIClient
        }

        /**
         * The callback's Call type argument is nullable, which lets the anonymous object override
         * the Callback<List<RequestTypeProxy>> methods expected by enqueue.
         */
        fun getRequestsTypes(webserviceCallbackListener: WebserviceCallbackListener, context: Context) {
            val recordsAPIClient = RecordsApiClient(ConfigManager.getConfig(), context)
            if (NetworkStateManager.isAppConnected()) {
                recordsAPIClient.api.listeTypesDemandes.enqueue(object : Callback<List<RequestTypeProxy>> {
                    override fun onResponse(call: Call<List<RequestTypeProxy>?>, response: Response<List<RequestTypeProxy>?>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                    override fun onFailure(call: Call<List<RequestTypeProxy>?>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }
                })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Returns null when offline or when execute throws; a successful Response may still carry
         * a null list body, so callers must check both levels.
         */
        fun getRequestsTypesSync(context: Context): Response<List<RequestTypeProxy>?>? {
            var recordsAPIClient: Response<List<RequestTypeProxy>?>? = null
            if( NetworkStateManager.isAppConnected() ) {
                val client = RecordsApiClient(ConfigManager.getConfig(), context)
                try {
                    recordsAPIClient = client.api.listeTypesDemandes.execute()
                } catch (e: Exception) {
                    Timber.e("DLOG - TLMCollaborationspaceWebserviceManager - getRequestsTypesSync - fails - $e")
                }
            }
            return recordsAPIClient
        }

        /**
         * Loads a single tree by treeId. Like the model functions it neither checks connectivity
         * nor catches exceptions, so I/O failures throw to the caller and the call blocks its
         * thread.
         */
        fun getTree(context: Context, treeId: String) : Response<ListeArborescenceDataMobile?> {
            val recordsAPIClient = RecordsApiClient(ConfigManager.getConfig(), context)
            return recordsAPIClient.api.getArborescence(treeId).execute()
        }

        /**
         * Loads all trees in one blocking request with no connectivity check. Its list elements
         * are nullable, and errors propagate as exceptions or as an unsuccessful Response.
         */
        fun getTrees(context: Context)  : Response<List<Arborescence?>> {
            val recordsAPIClient = RecordsApiClient(ConfigManager.getConfig(), context)
            return recordsAPIClient.api.arborescences.execute()
        }

        /**
         * Forwards the workflows and icons response to the listener. When offline the listener
         * goes to notConnectedCall, so callers share one handling path for both cases.
         */
        fun getWorkflows(webserviceCallbackListener: WebserviceCallbackListener, context: Context) {
            val recordsAPIClient = RecordsApiClient(ConfigManager.getConfig(), context)
            if (NetworkStateManager.isAppConnected()) {
                recordsAPIClient.api.workflows.enqueue(object : Callback<WorkflowsAndIcons> {
                    override fun onResponse(call: Call<WorkflowsAndIcons>, response: Response<WorkflowsAndIcons?>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                    override fun onFailure(call: Call<WorkflowsAndIcons>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }
                })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Blocking twin of getWorkflows: null when offline or when execute threw (logged with
         * Timber); otherwise the Response, successful or not.
         */
        fun getWorkflowsSync(context: Context): Response<WorkflowsAndIcons?>? {
            var recordsAPIClient: Response<WorkflowsAndIcons?>? = null
            if( NetworkStateManager.isAppConnected() ) {
                val client = RecordsApiClient(ConfigManager.getConfig(), context)
                try {
                    recordsAPIClient = client.api.workflows.execute()
                } catch (e: Exception) {
                    Timber.e("DLOG - TLMCollaborationspaceWebserviceManager - getWorkflowsSync - fails - $e")
                }
            }
            return recordsAPIClient
        }


    }
}
