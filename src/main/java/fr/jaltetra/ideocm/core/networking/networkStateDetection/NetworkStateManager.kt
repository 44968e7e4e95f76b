/*
 * Holds process-wide network state in a companion object and republishes it on an RxJava
 * PublishSubject. It keeps two values: realNetworkState, what the system last reported, and
 * currentNetworkState, what was last published. The system callbacks and
 * ContextNetworkStateListener write the real state and publish only when it differs from the
 * published one and offline is not forced. forceOffline overrides this filter. Subscribers see
 * only events emitted after they subscribe, since a PublishSubject keeps no last value.
 */
package fr.jaltetra.ideocm.core.networking.networkStateDetection

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import io.reactivex.subjects.PublishSubject

/**
 * A state that keep the current network state
 */
class NetworkStateManager {

    companion object {

        /**
         * This is null until the first callback or broadcast arrives, and until then
         * isAppConnected returns false.
         */
        var realNetworkState: NetworkUtil.NetworkStateChangedEnum? = null
        var currentNetworkState: NetworkUtil.NetworkStateChangedEnum? = null

        val networkChangedListener = PublishSubject.create<NetworkUtil.NetworkStateChangedEnum>()

        fun isAppConnected(): Boolean {
            return !isOfflineForced && realNetworkState == NetworkUtil.NetworkStateChangedEnum.TYPE_CONNECTED
        }
        var isOfflineForced: Boolean = false

        fun forceOffline(isOffline: Boolean) {
            this.isOfflineForced = isOffline;
            if(isOffline) {
                currentNetworkState = NetworkUtil.NetworkStateChangedEnum.TYPE_NOT_CONNECTED
                networkChangedListener.onNext(NetworkUtil.NetworkStateChangedEnum.TYPE_NOT_CONNECTED)
            } else {
                // When forced offline ends, the published state falls back to the real one. If no
                // real state is known yet, subscribers receive TYPE_NOT_CONNECTED while
                // currentNetworkState stays null.
                currentNetworkState = realNetworkState
                networkChangedListener.onNext(realNetworkState?:NetworkUtil.NetworkStateChangedEnum.TYPE_NOT_CONNECTED)
            }
        }

        /**
         * Each call registers another default-network callback, and none is unregistered here.
         */
        fun initNetworkStateListener(context: Context){

            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            connectivityManager?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback(){
                override fun onAvailable(network: Network) {
                    realNetworkState = NetworkUtil.NetworkStateChangedEnum.TYPE_CONNECTED;
                    // While offline is forced, only the real state is updated, so a later
                    // forceOffline(false) can publish it.
                    if(realNetworkState != currentNetworkState && !isOfflineForced) {
                        networkChangedListener.onNext(NetworkUtil.NetworkStateChangedEnum.TYPE_CONNECTED)
                        currentNetworkState = realNetworkState
                    }
                }
                override fun onLost(network: Network) {
                    realNetworkState = NetworkUtil.NetworkStateChangedEnum.TYPE_NOT_CONNECTED;
                    if(realNetworkState != currentNetworkState && !isOfflineForced) {
                        networkChangedListener.onNext(NetworkUtil.NetworkStateChangedEnum.TYPE_NOT_CONNECTED)
                        currentNetworkState = realNetworkState
                    }
                }
            });

        }
    }
}
