package fr.jaltetra.ideocm.visioConference.ribs.visioVideo

import fm.liveswitch.Channel
import fm.liveswitch.Client
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager
import timber.log.Timber

/**
 * Démarrage de la visio une fois le token récupéré
 */
class StartVisioCallback(private val interactor: VisioVideoInteractor) : VisioVideoInteractor.VisioTokenGenerationListener {
    /**
     * Local media must start before joining, because the join opens outgoing connections for it.
     */
    override fun onGenerationDone(client: Client, visioToken: String) {
        val localMedia = interactor.startLocalMedia()

        localMedia?.then({
// Immediately after we obtain our local media, set our local media started field
            VisioConferenceManager.localMediaStarted = true

            // Join with the token.
// This connects to the server, registers our token,
// and establishes outgoing connections for our local media.
            val value = VisioConferenceManager.joinAsync(interactor.router.view.context, client, visioToken)

            // conferenceStarted becomes true only after the join completes. localMediaStarted is
            // already true even if the join fails later.
            value?.then({ channels2: Array<Channel>? ->
                // It's now possible to release the UI related to this particular
// action if necessary
                VisioConferenceManager.conferenceStarted = true
            })
        },
                {
                    // Failures are only logged and not shown to the user.
                    Timber.e(it)
                })?.fail {
            Timber.e(it)
        }
    }

    /**
     * Any token failure shows an error and ends the visio.
     */
    override fun onGenerationFailure() {
        // EndCall & Message d'erreur
        val message = interactor.context.getString(R.string.visio_getToken_error)
        UiDisplayerManager.showSimpleLongSnackBar(message)
        interactor.endVisio()
    }
}
