/*
 * Holds one lazily created process-wide instance storing the last deep-link Intent. It also
 * exposes a PublishSubject that broadcasts action–Intent pairs. Subscribers receive only items
 * emitted after they subscribe.
 */
package fr.jaltetra.ideocm.core.managers

import android.content.Intent

import io.reactivex.subjects.PublishSubject

class DeepLinkManager {
    // Publisher
    val deepLinkManagerPublisher = PublishSubject.create<Pair<DeepLinkManagerActions, Intent?>>()

    var intent: Intent? = null
        private set

    companion object {
        private var instance: DeepLinkManager? = null

        @JvmStatic
        fun getInstance(): DeepLinkManager {
            if (instance == null) {
                instance = DeepLinkManager()
            }
            return instance ?: DeepLinkManager()
        }

        fun setIntent(intent: Intent) {
            getInstance().intent = intent
        }
    }

    enum class DeepLinkManagerActions {
        ATTACH_PASSWORD_RESET
    }

}
