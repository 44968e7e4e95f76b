/*
 * Bridges a connectivity listener to NetworkStateManager. Every reported state is stored as the
 * real state. It is published only when it differs from the last published state and offline is
 * not forced.
 */
package fr.jaltetra.ideocm.core.networking.networkStateDetection

import android.content.Context
import fr.jaltetra.ideocm.MainActivity

class ContextNetworkStateListener(private val context: Context): NetworkUtil.NetworkStateChangedListener()
{
    /**
     * The context must be a MainActivity, or the cast throws before the state is published or
     * recorded as current.
     */
    override fun networkStateChange(state: NetworkUtil.NetworkStateChangedEnum)
    {
        NetworkStateManager.realNetworkState = state
        if(state != NetworkStateManager.currentNetworkState && !NetworkStateManager.isOfflineForced)
        {
            // The new state is emitted on the UI thread
            (context as MainActivity).runOnUiThread { NetworkStateManager.networkChangedListener.onNext(state) }
            // The state is recorded after publishing, so a repeated report of the same state is
            // filtered out by the check above.
            NetworkStateManager.currentNetworkState = state;
        }
    }
}
