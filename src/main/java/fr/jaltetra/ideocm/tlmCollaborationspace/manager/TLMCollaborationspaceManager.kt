/*
 * Downloads collaboration-space data from the server through
 * TLMCollaborationspaceWebserviceManager and stores it locally through the database writer
 * managers and CoreDatabaseManager. The data covers form models, trees, authorized file types,
 * last offers and the application profile. getMissingTLMModels compares the server's model list
 * with the stored models and returns the ones to fetch, which suits downloadMissingTLMModelsSync
 * as input. The two bulk download functions block until all items are done and run at most 20
 * requests at once. Each item gets up to three attempts, a shared progress dialog tracks
 * successes, and failures are gathered for a snackbar whose action opens a dialog listing them.
 * The other downloads are asynchronous and store results from listener callbacks, and
 * switchApplicationProfile reports its outcome through a ValueCallback.
 */
package fr.jaltetra.ideocm.tlmCollaborationspace.manager

import android.content.Context
import android.webkit.ValueCallback
import com.jaltetra.product.mrd.proxymobile.api.android.data.model.AuthorizedFilesResponse
import com.jaltetra.product.mrd.proxymobile.api.android.forms.model.DataProxyModeleFormulaire
import com.jaltetra.product.mrd.proxymobile.api.android.proxy.model.ProfilApplicatifJson
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.LastOfferResponse
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.offlineManager.database.OfflineModels
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.CollaborationspaceObject_Couchbase
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.TreeObject_Couchbase
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.configInjector.TLMConfigInjector
import fr.jaltetra.ideocm.tlmForm.database.objects.FormModelObject_Couchbase
import fr.jaltetra.ideocm.tlmForm.manager.TLMFormDatabaseReaderManager
import fr.jaltetra.ideocm.tlmForm.manager.TLMFormDatabaseWriterManager
import com.google.gson.Gson
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

/**
 * Every function sits in the companion object, so callers use it statically and no instance state
 * is shared between calls.
 */
class TLMCollaborationspaceManager {

    enum class ToolbarsId {
        collaborationspaces
    }

    companion object {

        /** Model Sync Functions **/

        internal fun downloadModelSync(
            context: Context, model: DataProxyModeleFormulaire
        ): Boolean {
            // Returns true only when the server sent a body and it was written, and false
            // otherwise. Any exception becomes false, including the one thrown when cleModele or
            // cleWorkflow is null, so the caller treats it as a failed attempt and retries.
            return try {
                // This synchronous request blocks the current thread, which is why the bulk caller
                // runs it on the IO dispatcher.
                val modelResponse = TLMCollaborationspaceWebserviceManager.getModelSync(context, model.cleModele!!, model.cleWorkflow!!)
                val modelContent = modelResponse.body()
                if (modelContent != null) {
                    TLMFormDatabaseWriterManager.writeModelInDatabase(model, modelContent)
                    true
                } else {
                    false
                }
            } catch (ex: Exception) {
                false
            }
        }

        internal fun downloadTreeSync(context: Context, tree: TreeObject_Couchbase) : Boolean {
            // Every element of the received tree is saved against this tree object with a third
            // argument of 0. A null body or any exception removes the tree object from the
            // database before returning false.
            return try {
                val treeResponse = TLMCollaborationspaceWebserviceManager.getTree(context, tree.identifier!!)
                val treeElements = treeResponse.body()
                if (treeElements != null) {

                    // Save elements
                    treeElements.elements?.forEach { treeElement ->
                         TLMCollaborationspaceDatabaseWriterManager.saveTreeContentBDD(tree, treeElement, 0)
                    }

                    true
                } else {
                    // No content was received, delete tree object in database as it contains no data for now
                    TLMCollaborationspaceDatabaseWriterManager.removeTree(tree)
                    false
                }
            } catch (ex: Exception) {
                // If an error occurred while downloading tree content, delete tree object in database as it contains no data for now
                TLMCollaborationspaceDatabaseWriterManager.removeTree(tree)
                false
            }
        }

        /**
         * Shows a dialog listing the models that failed to download.
         */
        private fun showModelDownloadErrorPopup(context: Context, formContentToDownload: List<DataProxyModeleFormulaire>) {
            // The failed model names are joined below the detail text, one per line, with no
            // trailing newline; for models named A and B the message is the detail, a newline, " -
            // A", a newline, " - B".
            var message = context.getString(R.string.tlm_form_models_download_failure_popup_detail) + "\n"

            for (form in formContentToDownload) {
                message += " - ${form.nom}"
                if (formContentToDownload.indexOf(form) != formContentToDownload.size-1) message += "\n"
            }

            UiDisplayerManager.showTextDialog(
                context,
                "",
                message,
                "",
                context.getString(R.string.tlm_download_failure_popup_validation),
                null,
                true
            )
        }

        /**
         * The full list is captured in the action lambda, so the detailed popup is only built if
         * the user taps the snackbar action.
         */
        private fun showModelDownloadErrorSnackBar(context: Context, formsContentToDownload: List<DataProxyModeleFormulaire>) {
            val message: String = context.getString(R.string.tlm_form_models_download_failure_text)
            val actionMessage: String = context.getString(R.string.tlm_download_failure_btn)

            UiDisplayerManager.showLongSnackBarWithAction(
                message,
                actionMessage,
                { showModelDownloadErrorPopup(context, formsContentToDownload) }
            )
        }

        /**
         * Shows a dialog listing the trees that failed to download.
         */
        private fun showTreesDownloadErrorPopup(context: Context, treeContentToDownload: List<TreeObject_Couchbase>) {
            // Builds the same one-name-per-line message as the model popup, using each tree's
            // label.
            var message = context.getString(R.string.tlm_tree_download_failure_popup_detail) + "\n"

            for (tree in treeContentToDownload) {
                message += " - ${tree.label}"
                if (treeContentToDownload.indexOf(tree) != treeContentToDownload.size-1) message += "\n"
            }

            UiDisplayerManager.showTextDialog(
                context,
                "",
                message,
                "",
                context.getString(R.string.tlm_download_failure_popup_validation),
                null,
                true
            )
        }

        private fun showTreesDownloadErrorSnackBar(context: Context, treesErrorToDownload: List<TreeObject_Couchbase>) {
            val message: String = context.getString(R.string.tlm_tree_download_failure_text)

            val actionMessage: String = context.getString(R.string.tlm_download_failure_btn)

            UiDisplayerManager.showLongSnackBarWithAction(
                message,
                actionMessage,
                { showTreesDownloadErrorPopup(context, treesErrorToDownload) }
            )
        }

        fun downloadMissingTLMModelsSync(context: Context, formsContentToDownload: List<DataProxyModeleFormulaire>) {
            // count is shared by all the download coroutines, and each change to it is made under
            // the lock on formsErrorToDownload.
            var count = 0
            val size = formsContentToDownload.count()
            val formsErrorToDownload = ArrayList<DataProxyModeleFormulaire>()
            // The dialog opens at zero progress with a "(0/size)" counter before any request
            // starts.
            val message = context.getString(R.string.tlm_form_models_download_description) + " (${count}/${size})"
            UiDisplayerManager.showProgressBarDialog(0, context.getString(R.string.tlm_download_title), message)

            // The semaphore allows at most 20 downloads at the same time; further coroutines
            // suspend until a permit is released.
            val maxJobCount = 20
            val requestSemaphore = Semaphore(maxJobCount)

            // runBlocking holds the calling thread until every coroutine launched inside
            // withContext has finished, so the failure list is complete when it is checked below.
            runBlocking {
                withContext(Dispatchers.IO) { // Execute the coroutine on the IO dispatcher
                    for (model in formsContentToDownload) {
                        launch { // Launch a separate coroutine
                            requestSemaphore.withPermit { // Acquire a permit
                                // Call the synchronous model download function with a retry mechanism
                                var downloadSuccess: Boolean = false
                                var retryTime = 0
                                // Each model gets at most three attempts, and the loop ends on the
                                // first success.
                                while (!downloadSuccess && retryTime < 3) {
                                    downloadSuccess = downloadModelSync(context, model)
                                    if (!downloadSuccess) {
                                        retryTime++
                                    } else synchronized(formsErrorToDownload) {
                                        count++

                                        // Update the progress bar
                                        val progress = count * 100 / size

                                        UiDisplayerManager.updateProgressBarDialog(progress,null, context.getString(R.string.tlm_form_models_download_description) + " (${count}/${size})")

                                    }
                                }
                                // A model that failed all three attempts is recorded so that it
                                // appears in the error snackbar and popup.
                                if (!downloadSuccess) {
                                    synchronized(formsErrorToDownload) { formsErrorToDownload.add(model) }
                                }
                            }
                        }

                    }
                }
            }

            // Show error snackbar if download failed
            if (formsErrorToDownload.isNotEmpty()) {
                showModelDownloadErrorSnackBar(context, formsErrorToDownload)
            }
        }

        /**
         * Downloads the content of the given trees and saves it in the database,
         * trying each tree up to 3 times.
         */
        fun downloadMissingTrees(context: Context, treeContentToDownload: List<TreeObject_Couchbase>) {
            // Same bounded, retried and blocking scheme as the model download, applied to trees;
            // count is guarded by the lock on treesErrorToDownload.
            var count = 0
            val size = treeContentToDownload.count()
            val treesErrorToDownload = ArrayList<TreeObject_Couchbase>()
            val message = context.getString(R.string.tlm_tree_download_description) + " (${count}/${size})"
            UiDisplayerManager.showProgressBarDialog(0, context.getString(R.string.tlm_download_title), message)

            val maxJobCount = 20
            val requestSemaphore = Semaphore(maxJobCount)

            runBlocking {
                withContext(Dispatchers.IO) { // Execute the coroutine on the IO dispatcher
                    for (tree in treeContentToDownload) {
                        launch { // Launch a separate coroutine
                            requestSemaphore.withPermit { // Acquire a permit
                                // Call the synchronous tree download function with a retry mechanism
                                var downloadSuccess: Boolean = false
                                var retryTime = 0
                                while (!downloadSuccess && retryTime < 3) {
                                    // A failed attempt has already removed the tree object from
                                    // the database before the next retry starts.
                                    downloadSuccess = downloadTreeSync(context, tree)
                                    if (!downloadSuccess) {
                                        retryTime++
                                    } else synchronized(treesErrorToDownload) {
                                        count++

                                        // Update the progress bar
                                        val progress = count * 100 / size

                                        UiDisplayerManager.updateProgressBarDialog(progress,null, context.getString(R.string.tlm_tree_download_description) + " (${count}/${size})")

                                    }
                                }
                                if (!downloadSuccess) {
                                    synchronized(treesErrorToDownload) { treesErrorToDownload.add(tree) }
                                }
                            }
                        }

                    }
                }
            }

            // Show error snackbar if download failed
            if (treesErrorToDownload.isNotEmpty()) {
                showTreesDownloadErrorSnackBar(context, treesErrorToDownload)
            }
        }

        /**
         * Downloads the file types authorized by the server
         * and stores them on the current collaboration space.
         */
        fun downloadTLMAuthorizedFiles(context: Context) {
            // The result is handled in the listener, so this function returns before the
            // authorized file types are stored.
            val webserviceCallbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val responseAuthorizedFiles = response.body() as? AuthorizedFilesResponse
                    if (responseAuthorizedFiles != null) {
                        // The collaboration space is looked up by the profile currently set in the
                        // server parameters. If none is found, or the body is not an
                        // AuthorizedFilesResponse, nothing is stored.
                        val currentCollaborationSpace: CollaborationspaceObject_Couchbase? = TLMCollaborationspaceDatabaseReaderManager.getCollaborationspaceById(ConfigManager.getServerParameters().profilApplicatif)
                        if (currentCollaborationSpace != null){
                            // The whole response is kept as a JSON string on the space and then
                            // saved by passing its map to createAndSaveDocument.
                            currentCollaborationSpace.authorizedMimeTypes = Gson().toJson(responseAuthorizedFiles)
                            CoreDatabaseManager.getSharedInstance().createAndSaveDocument(currentCollaborationSpace.getMap())
                        }
                    }
                }
                // A failed request is only logged, and any previously stored file types stay as
                // they were.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    Timber.d("onfailure : ${call.request().newBuilder().toString()}")
                }}
            TLMCollaborationspaceWebserviceManager.getAuthorizedFiles(context, webserviceCallbackListener)
        }

        /**
         * Downloads the last offers from the server
         * and replaces the stored ones with them.
         */
        fun downloadTLMLastOffers(context: Context) {
            val webserviceCallbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val lastOfferResponse = response.body() as? LastOfferResponse
                    if (lastOfferResponse != null) {
                        // Stored offers are cleared before the new ones are saved, so the database
                        // ends up holding only the latest response. A null body keeps the old
                        // offers.
                        TLMCollaborationspaceDatabaseWriterManager.removeAllProfilLastOffers()
                        TLMCollaborationspaceDatabaseWriterManager.saveLastOffers(lastOfferResponse)
                    }
                }
                override fun onFailure(call: Call<*>, t: Throwable) {
                    Timber.d("onfailure : ${call.request().newBuilder().toString()}")
                }}
            TLMCollaborationspaceWebserviceManager.getLastOffers(webserviceCallbackListener, context)
        }

        fun getMissingTLMModels(context: Context) : List<DataProxyModeleFormulaire> {
            val missingModelList = ArrayList<DataProxyModeleFormulaire>()

            // Optimisation : Get all stored models
            val models = TLMFormDatabaseReaderManager.getModelsList().associateBy { it.workflowKey!! }.toMutableMap()

            // Get all models from server
            val webServiceCallModels = TLMCollaborationspaceWebserviceManager.getModelsSync(context)
            @Suppress("UNCHECKED_CAST")
            val modelFetchedList = webServiceCallModels.body() as List<DataProxyModeleFormulaire>? ?: return missingModelList

            if (modelFetchedList != null) {
                for (model: DataProxyModeleFormulaire in modelFetchedList) {
                    // Check if model exist
                    if (model.cleModele != null && model.cleWorkflow != null) {
                        // A server model with a null model or workflow key is skipped and is never
                        // reported as missing.
                        val localModel = models[model.cleWorkflow]

                        // Check if stored model is coherent with online model
                        if (localModel == null || localModel.modelKey != model.cleModele || localModel.data == null) missingModelList.add(model)

                        // Remove model from models to check it is existing on server
                        if (localModel != null) models.remove(model.cleWorkflow)
                    }

                }
            }

            // Remove models that are no longer stored on server
            for (model: FormModelObject_Couchbase in models.values) {
                val id = model.id
                // Each leftover stored model that has an id is deleted by that id, using the Task
                // table name.
                if (id != null) CoreDatabaseManager.getSharedInstance().deleteDocumentById(OfflineModels.Companion.TABLE_NAMES.Task.name, id)
            }

            return missingModelList
        }


        /**
         * Switch application profile
         * - Get application profile model from server
         * - Save application profile model
         * - Translate localized attributes of the profile, then inject config if asked
         * - Update current serverParameters profilApplicatif
         */
        fun switchApplicationProfile(context: Context, profil: String, injectConfig: Boolean, callback: ValueCallback<Boolean>) {
            // The listener reports false on a null body or a request failure. Otherwise it saves
            // the profile, waits for translation and reports true only after the translation
            // listener fires.
            val webserviceCallbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val profilApplicatif = response.body()
                    if (profilApplicatif == null) callback.onReceiveValue(false)
                    profilApplicatif?.let {
                        // The non-null body is cast to ProfilApplicatifJson before it is saved
                        // under the requested profile key.
                        val newAppProfile = it as ProfilApplicatifJson
                        TLMCollaborationspaceDatabaseWriterManager.saveAppProfileConfig(profil, newAppProfile)
                        // Injection and the profile switch wait until the localized attributes are
                        // replaced, so the injected config uses the translated profile.
                        ConfigManager.replaceLocalizedAttributesInAppProfile(context, newAppProfile, object : ConfigManager.TranslationListener{
                            override fun onFinishTLMActionsTranslation(applicationProfile: ProfilApplicatifJson) {
                                if (injectConfig) TLMConfigInjector.injectConfig(context, applicationProfile)
                                // The current profile changes only after the optional injection,
                                // just before success is reported.
                                ConfigManager.getServerParameters().profilApplicatif = profil
                                callback.onReceiveValue(true)
                            }
                        })
                    }
                }
                override fun onFailure(call: Call<*>, t: Throwable) {
                    Timber.d("onfailure : ${call.request().newBuilder().toString()}")
                    callback.onReceiveValue(false)
                }
            }
            // Call the function to fetch the profilApplicatif
            thread {
                TLMCollaborationspaceWebserviceManager.getProfilApplicatif(webserviceCallbackListener, context, profil)
            }
        }

    }

}
