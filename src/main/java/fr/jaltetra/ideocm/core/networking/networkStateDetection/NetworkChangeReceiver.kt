/*
 * Broadcast receiver that reads the current connectivity status and passes it to the given
 * listener, but only for the CONNECTIVITY_CHANGE action.
 */
package fr.jaltetra.ideocm.core.networking.networkStateDetection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NetworkChangeReceiver(private val networkStateChangedListener: NetworkUtil.NetworkStateChangedListener): BroadcastReceiver()
{
    override fun onReceive(context: Context, intent: Intent)
    {
        val status = NetworkUtil.getConnectivityStatus(context)

        if ("android.net.conn.CONNECTIVITY_CHANGE" ==  intent.getAction())
            networkStateChangedListener.networkStateChange(status)
    }
}
