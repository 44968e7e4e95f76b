/*
 * Manages the single Identity child of the eDoc patient search RIB. attachIdentity builds and
 * attaches it only when none is held, and detachIdentity detaches it and drops the reference; both
 * post their work through HandlerUtils to the UI thread. identityRouter is public so the
 * interactor can push record screens and reach the results screen inside the Identity tree.
 */
package fr.jaltetra.ideocm.edoc.ribs.edocPatientSearchAndResults

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityInput
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityBuilder
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityRouter
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import timber.log.Timber

class EdocPatientSearchAndResultsRouter(interactor: EdocPatientSearchAndResultsInteractor,
                                        component: EdocPatientSearchAndResultsBuilder.Component,
                                        val screenStack: ScreenStack,
                                        private val identityBuilder: IdentityBuilder) : RouterExtended<EdocPatientSearchAndResultsInteractor, EdocPatientSearchAndResultsBuilder.Component?>(interactor, component) {

    //------------------------------------------------------------------
    // Attributes
    //------------------------------------------------------------------

    private val disposables = CompositeDisposable()
    /**
     * Non-null only between a successful attach and the next detach; the interactor reads it to
     * push identity record screens.
     */
    var identityRouter: IdentityRouter? = null

    //------------------------------------------------------------------
    // Attach and detach
    //------------------------------------------------------------------

    fun attachIdentity(input: IdentityInput) {
        HandlerUtils.runOnUiThread {
            if (identityRouter == null) {
                // If build returns null, an error is logged and the field stays null, so a later
                // attachIdentity call can try again.
                identityRouter = identityBuilder.build(input)
                identityRouter?.let {
                    attachChild(it)
                } ?: run {
                    Timber.e("DLOG - EdocPatientSearchAndResultsRouter - attachIdentity - identityRouter null")
                }
            }
        }
    }

    fun detachIdentity() {
        HandlerUtils.runOnUiThread {
            identityRouter?.let {
                detachChild(it)
                // Reset so the next attachIdentity builds a new child instead of skipping.
                identityRouter = null
            }
        }
    }

    fun detachAllChild() {
        HandlerUtils.runOnUiThread {
            // Identity is the only child this router attaches, so detaching it detaches every
            // child.
            detachIdentity()
        }
    }

    //------------------------------------------------------------------
    // Lifecycle
    //------------------------------------------------------------------

    override fun willAttach() {
        if (disposables.size() != 0) return
        disposables.addAll()
    }

    override fun willDetach() {
    }
}
