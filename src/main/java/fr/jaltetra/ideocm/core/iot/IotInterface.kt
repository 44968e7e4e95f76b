/*
 * Contract for IoT providers: callers connect, request data and disconnect. Results come back
 * asynchronously through the nested listener interfaces rather than as return values.
 */
package fr.jaltetra.ideocm.core.iot

interface IotInterface {
    fun connect(listener: ConnectionListener, listenerData: DataRetriever)
    fun disconnect(listener: DisconnectionListener)
    fun getData(listener: DataRetriever, dataList:List<IotManager.SupportedData>)
    fun validConnexion(uri: String)

    fun manageAndroidPermissionCallback()

    fun manageUserAuthorisationCallback()

    fun manageUrlCallback(urlCallBack:String)

    interface ConnectionListener {
        fun onConnectionDone()
    }

    interface DisconnectionListener {
        fun onDisconnectionDone()
        /**
         * Has an empty default body, so implementers may ignore disconnection failures.
         */
        fun onDisconnecetdFailed() {}
    }

    interface DataRetriever {
        fun onDataCollected(dataCollection: IotDataCollection)
    }
}
