/*
 * Starts visio token generation when invoked as a function. It reads the shared conference input
 * and builds a LiveSwitch client, which it stores on the interactor. It then declares two kickable
 * channels, the session and its screen-share twin, and asks the web service for a token. The reply
 * goes to GenerateVisioTokenCallback, which hands the interactor's client and the token to the
 * listener.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioVideo

import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.VisioChannel
import fm.liveswitch.Client
import fm.liveswitch.Guid
import fr.jaltetra.ideocm.core.utils.LetUtil
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceWebserviceManager

/**
 * étape 1 - générer un token visio
 */
class GenerateVisioTokenAction(private val callback: VisioVideoInteractor.VisioTokenGenerationListener, private val interactor: VisioVideoInteractor) : () -> Unit {
    override fun invoke() {
        generateToken()
    }

    private fun generateToken() {
        val channels = ArrayList<VisioChannel>()
        val wsCallback = GenerateVisioTokenCallback(callback, interactor)
        val visioConferenceInput = VisioConferenceManager.visioConferenceInput
        // If the input is null, or the application id, gateway URL or session id is missing,
        // nothing is sent and the listener gets neither success nor failure.
        if (visioConferenceInput != null) {

            run {
                val applicationId = visioConferenceInput.visioLiveSwitch?.applicationId
                val gatewayUrl = visioConferenceInput.visioLiveSwitch?.gatewayUrl
                val channelId = visioConferenceInput.idSession
                // A session id "abc" gives the share channel "abc-screen"; a null idSession would
                // give "null-screen", but the check below then skips that case.
                val channelIdShareScreen = visioConferenceInput.idSession + "-screen"

                if (applicationId != null && gatewayUrl != null && channelId != null) {
                    // The dashes are stripped so the GUID is plain hex digits. The same id goes
                    // both to the Client and to getVisioToken.
                    val id = Guid.newGuid().toString().replace("-".toRegex(), "")
                    interactor.client = Client(gatewayUrl, applicationId, VisioConferenceManager.localPeerName, id)


                    // Definition des canaux utilisé
                    val channel = VisioChannel()
                    channel.id = channelId
                    channel.setCanKick(true)

                    val channelShareScreen = VisioChannel()
                    channelShareScreen.id = channelIdShareScreen
                    channelShareScreen.setCanKick(true)

                    channels.add(channel)
                    channels.add(channelShareScreen)

                    interactor.client?.let { client ->
                        val peerName = VisioConferenceManager.localPeerName
                        if (peerName != null) {
                            VisioConferenceWebserviceManager.getVisioToken(interactor.context, wsCallback, id, client.id, peerName, channels)
                        } else {
                            callback.onGenerationFailure()
                        }
                    }

                    if (interactor.client == null) {
                        callback.onGenerationFailure()
                    }

                }
            }
        }
    }
}
