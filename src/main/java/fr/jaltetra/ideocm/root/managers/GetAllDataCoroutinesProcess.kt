/*
 * Runs the after-connection data step as a callable: it blocks while root data loads, then looks
 * up missing models and trees on the IO dispatcher, downloads each non-empty list, hides the
 * progress dialog and notifies the listener.
 */
package fr.jaltetra.ideocm.root.managers

import android.content.Context
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.TLMCollaborationspaceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Retrieves all the data needed after connection, downloads the missing TLM models and trees,
 * then hides the progress dialog and notifies [coroutineListener].
 */
internal class GetAllDataCoroutinesProcess(private val context: Context,
                                  private val coroutineListener: RootAfterConnectionProcessManager.RootAfterConnectionProcessListener) : () -> Unit {

    override fun invoke() {
        // These flags are read on the calling thread before the lookup and passed to it as
        // arguments.
        val isTLMApp = ConfigManager.isTlmAppConfig
        val isWoundModuleActive = CoreManager.isWoundModuleActive
        val isPro = User.getInstance().isPro

        // These are vars so the IO block can assign them; they start empty.
        var missingModelsToDownload: List<String> = emptyList()
        var missingTreesToDownload: List<String> = emptyList()

        // runBlocking makes the root data load finish before the lookup starts.
        runBlocking { RootAfterConnectionProcessManager.loadRootData(context) }
        runBlocking {
            // The missing models and trees are looked up off the calling thread
            withContext(Dispatchers.IO) {
                val missingData = RootAfterConnectionProcessManager.fetchMissingData(context, isTLMApp, isWoundModuleActive, isPro)
                // first holds the model identifiers and second the tree identifiers.
                missingModelsToDownload = missingData.first
                missingTreesToDownload = missingData.second
            }
        }

        // Each download is skipped when its list is empty, and models are downloaded before trees.
        if (missingModelsToDownload.isNotEmpty()) {
            TLMCollaborationspaceManager.downloadMissingTLMModelsSync(context, missingModelsToDownload)
        }
        if (missingTreesToDownload.isNotEmpty()) {
            TLMCollaborationspaceManager.downloadMissingTrees(context, missingTreesToDownload)
        }
        // This runs only after both download calls have returned.
        UiDisplayerManager.hideProgressBarDialog()
        coroutineListener.onGetAllDataDone()
    }
}
