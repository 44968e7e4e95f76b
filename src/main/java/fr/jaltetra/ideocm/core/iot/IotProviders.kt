/*
 * Base provider implementing IotInterface with default behaviour. connect and disconnect complete
 * at once, updating state before notifying the listener. getData and validConnexion do nothing,
 * and the three callback handlers throw when called. Because the class is open, subclasses can
 * override any of these.
 */
package fr.jaltetra.ideocm.core.iot

import android.content.Context

open class IotProviders(val context: Context, val id: IotManager.SupportedProviders, val type: TYPE, var supportedData: MutableList<IotManager.SupportedData>) : IotInterface {

    enum class TYPE{
        PhysicalObject, Cloud, CustomService
    }

    enum class STATE{
        Connected, Disconnected
    }

    /**
     * Starts as Disconnected; connect and disconnect update it through the private helpers below.
     */
    var state:STATE = STATE.Disconnected

    private fun onConnectionDone(listener: IotInterface.ConnectionListener) {
        // Set before the callback so a listener that reads state already sees Connected.
        state = STATE.Connected
        listener.onConnectionDone()
    }

    private fun onDisconnectionDone(listener: IotInterface.DisconnectionListener) {
        state = STATE.Disconnected
        listener.onDisconnectionDone()
    }

    override fun connect(listener: IotInterface.ConnectionListener, listenerData: IotInterface.DataRetriever) {
        onConnectionDone(listener)
    }

    override fun disconnect(listener: IotInterface.DisconnectionListener) {
        onDisconnectionDone(listener)
    }

    override fun getData(listener: IotInterface.DataRetriever, dataList:List<IotManager.SupportedData>) {
    }
    /**
     * Keeps the order of dataList, including repeated entries. For example, supportedData [A, B]
     * with dataList [B, C, B] gives [B, B].
     */
    fun getOnlySupportedDataFromList(dataList: List<IotManager.SupportedData>): List<IotManager.SupportedData> {
        val results = mutableListOf<IotManager.SupportedData>()
        dataList.forEach {
            if (this@IotProviders.supportedData.contains(it)){
                results.add(it)
            }
        }
        return results
    }

    override fun validConnexion(uri: String) {
    }

    override fun manageAndroidPermissionCallback() {
        TODO("Not yet implemented")
    }

    override fun manageUserAuthorisationCallback() {
        TODO("Not yet implemented")
    }

    override fun manageUrlCallback(urlCallBack: String) {
        TODO("Not yet implemented")
    }
}
