/*
 * Keeps localized labels available from the local database and fetches the ones that are absent or
 * empty from the web service. Reads go through CoreDatabaseReader; keys with no stored value or
 * children go to CoreWebServiceManager.fetchLabels, and responses are written through
 * CoreDatabaseWriter.manageProxyResponse. Separately, handleDatabaseUpdate turns a Label-table
 * database document into a LabelObject_Couchbase and emits it on syncLabelPublisher. The companion
 * creates one shared instance lazily, and its init subscribes to the database update stream.
 */
package fr.jaltetra.ideocm.core.managers

import android.content.Context
import com.couchbase.lite.Document
import com.jaltetra.product.mrd.proxymobile.api.android.socle.model.LabelProxy
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseModels
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseWriter
import fr.jaltetra.ideocm.core.database.objects.LabelObject_Couchbase
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager
import kotlin.concurrent.thread
import kotlin.jvm.JvmStatic
import timber.log.Timber
import io.reactivex.subjects.PublishSubject
import retrofit2.Call
import retrofit2.Response

class SyncLabelManager {

    enum class SyncLabelActions {
        LABEL_UPDATED
    }

    /**
     * Hot stream of (action, label) pairs. As a PublishSubject it replays nothing, so a subscriber
     * only sees labels emitted after it subscribed.
     */
    val syncLabelPublisher = PublishSubject.create<Pair<SyncLabelActions, LabelObject_Couchbase>>()

    init {
        // Publish every label document written to the database
        CoreDatabaseManager.databaseUpdateListener.subscribe(ConfigurationConsumer(this, 1))
    }

    companion object {
        @JvmStatic
        fun handleDatabaseUpdate(syncLabelManager: SyncLabelManager, document: Document) {
            // Documents of any other table are ignored. The whole document map goes to fromMap, so
            // the label fields are read from the same map that holds the tableName key.
            if (document.getString(CoreDatabaseConstants.Companion.KEYS.tableName.toString()) == CoreDatabaseModels.TABLE_NAMES.Label.name) {
                var labelUpdated = LabelObject_Couchbase().fromMap(document.toMap())
                syncLabelManager.syncLabelPublisher.onNext(Pair(SyncLabelActions.LABEL_UPDATED, labelUpdated))
            }
        }

        private var _instance: SyncLabelManager? = null
        val instance: SyncLabelManager @JvmName("instance") get() = getInstance()

        @JvmStatic
        fun getInstance(): SyncLabelManager {
            if (_instance == null) {
                _instance = SyncLabelManager()
            }
            return _instance ?: SyncLabelManager()
        }
    }

    private fun fetchLabel(
        context: Context,
        locale: String,
        ids: List<String>?,
        keys: List<String>
    ) {
        // The response is persisted and nothing is returned to the caller. A null body or a body
        // that is not a LabelProxy is dropped, and a failure is only logged.
        val webserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                response.body()?.let {
                    if (it is LabelProxy) {
                        CoreDatabaseWriter.manageProxyResponse(it)
                    }
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.e(t)
            }
        }
        CoreWebServiceManager.fetchLabels(context, webserviceCallbackListener, locale, ids, keys)
    }

    private fun fetchLabelWithCallback(
        context: Context,
        locale: String,
        ids: List<String>?,
        keys: List<String>,
        callback: (List<LabelObject_Couchbase>) -> Unit
    ) {
        val webserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                response.body()?.let {
                    if (it is LabelProxy) {
                        // Gives the caller the labels that manageProxyResponse returns for this
                        // response. When the body is null or not a LabelProxy, or the call fails,
                        // callback is never invoked.
                        callback.invoke(CoreDatabaseWriter.manageProxyResponse(it))
                    }
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.e(t)
            }
        }
        CoreWebServiceManager.fetchLabels(context, webserviceCallbackListener, locale, ids, keys)
    }

    // A key is missing when no stored label has it with a value or children
    private fun getMissingKeys(
        keys: List<String>,
        labels: List<LabelObject_Couchbase>
    ): MutableList<String> {
        val missingKeys = mutableListOf<String>()
        // Example: keys [a, b, c], with a stored with a value and b stored with both value and
        // children null, gives [b, c]. A key repeated in keys is reported once per repetition.
        keys.forEach { key ->
            labels.firstOrNull { it.key == key && (it.value != null || it.children != null) } ?: run {
                missingKeys.add(key)
            }
        }
        return missingKeys
    }

    fun getLabelsByKeyList(context: Context, keys: List<String>): List<LabelObject_Couchbase> {
        val labels = CoreDatabaseReader.getLabelsObjectByKeyList(keys)
        val missingKeys = getMissingKeys(keys, labels)
        if (missingKeys.isNotEmpty()) {
            // The fetch runs asynchronously with locale fr_FR and no ids, so this call still
            // returns the stored labels, incomplete ones included. Fetched labels only reach the
            // database, for later reads.
            fetchLabel(context, "fr_FR", null, missingKeys)
        }
        return labels
    }

    fun interface LabelByKeyListener {
        fun onReceivedLabels(labels: List<LabelObject_Couchbase>)
    }

    fun getLabelsByKeyListWithListener(
        context: Context,
        keys: List<String>,
        listener: LabelByKeyListener
    ) {
       // The read and the merge run off the caller's thread. onReceivedLabels is called either
       // here or from the web service callback, so a listener must not assume the UI thread.
       thread(start = true) {
           val labels = CoreDatabaseReader.getLabelsObjectByKeyList(keys)
           val missingKeys = getMissingKeys(keys, labels)
           if (missingKeys.isNotEmpty()) {
               fetchLabelWithCallback(context, "fr_FR", null, missingKeys) { missingLabels ->
                   val resultLabels = mutableListOf<LabelObject_Couchbase>()
                   // Result order follows keys, and a key with neither a stored nor a fetched
                   // label is left out. Example: a stored with value x and fetched empty keeps the
                   // stored a; b stored empty and fetched with a value keeps the fetched b.
                   keys.forEach { key ->
                       val label = labels.firstOrNull { it.key == key }
                       val missingLabel = missingLabels.firstOrNull { it.key == key }
                       // Prefer the fetched label, fall back to the stored one when the fetched one is empty
                       if (label != null && missingLabel != null) {
                           if (missingLabel.value == null && missingLabel.children == null) {
                               if (label.value != null || label.children != null) {
                                   resultLabels.add(label)
                               } else {
                                   Timber.e("Missing label for key : $key")
                               }
                           } else {
                               resultLabels.add(missingLabel)
                           }
                       } else {
                           (missingLabel ?: label)?.let { resultLabels.add(it) }
                       }
                   }
                   listener.onReceivedLabels(resultLabels)
               }
           } else {
               // Every key was complete locally, so the stored labels are delivered as read, with
               // no web service call.
               listener.onReceivedLabels(labels)
           }
       }
    }
}
