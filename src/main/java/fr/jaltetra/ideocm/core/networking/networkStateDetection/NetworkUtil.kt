/*
 * Groups the two-value connectivity enum, the listener contract that receives it, and a one-shot
 * check of the active network.
 */
package fr.jaltetra.ideocm.core.networking.networkStateDetection

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

class NetworkUtil
{

    @Suppress("DEPRECATION")
    companion object {
        fun getConnectivityStatus(context: Context): NetworkStateChangedEnum {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val activeNetwork: NetworkInfo? = cm?.activeNetworkInfo

            // A missing ConnectivityManager, no active network, or an active network that is not
            // connected all yield TYPE_NOT_CONNECTED.
            return if (null != activeNetwork && activeNetwork.isConnected)
                NetworkStateChangedEnum.TYPE_CONNECTED
            else
                NetworkStateChangedEnum.TYPE_NOT_CONNECTED
        }
    }

    enum class NetworkStateChangedEnum
    {
        TYPE_CONNECTED, TYPE_NOT_CONNECTED
    }

    abstract class NetworkStateChangedListener
    {
        abstract fun networkStateChange(state: NetworkStateChangedEnum)
    }
}
