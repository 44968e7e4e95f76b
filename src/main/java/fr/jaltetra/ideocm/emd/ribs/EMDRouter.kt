/*
 * Manages the two EMD screens, creation and detail, on a shared ScreenStack. Each attach stores
 * the input in its screen and pushes that screen on the UI thread, and each detach pops the top of
 * the stack. When the router first attaches, it subscribes to both screens' lifecycle streams.
 * Each event is handed to the inherited handleScreenEvents together with that screen's current
 * router.
 */
package fr.jaltetra.ideocm.emd.ribs

import android.view.ViewGroup
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.emd.objects.InputEMDCreation
import fr.jaltetra.ideocm.emd.objects.InputEMDDetail
import fr.jaltetra.ideocm.emd.ribs.creation.EMDCreationScreen
import fr.jaltetra.ideocm.emd.ribs.detail.EMDDetailScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenEvent

class EMDRouter(val parentView: ViewGroup,
                interactor: EMDInteractor,
                component: EMDBuilder.Component,
                val screenStack: ScreenStack,
                val emdCreationScreen: EMDCreationScreen,
                val emdDetailScreen: EMDDetailScreen)
    : RouterExtended<EMDInteractor, EMDBuilder.Component>(interactor, component) {


    private val disposables = CompositeDisposable()

    override fun willAttach() {
        // willDetach does not clear the disposables, so the subscriptions survive a reattach, and
        // this size check keeps a second willAttach from subscribing each screen twice.
        if (disposables.size() != 0) return
        disposables.addAll(
            emdCreationScreen.lifecycle().subscribe(::handleCreationEvent),
            emdDetailScreen.lifecycle().subscribe(::handleDetailEvent)
        )
    }

    override fun willDetach() {

    }


    /*****************************************/
    /*                                       */
    /*                EMDCREATION            */
    /*                                       */
    /*****************************************/

    fun attachEMDCreation(input: InputEMDCreation) {
        HandlerUtils.runOnUiThread { attachCreationOnUi(input) }
    }

    private fun attachCreationOnUi(input: InputEMDCreation) {
        // The input must be stored before the push, because building the creation screen's view
        // reads it and fails if it was never set.
        emdCreationScreen.instantiateElement(input)
        screenStack.pushScreen(emdCreationScreen)
    }

    private fun handleCreationEvent(event: ScreenEvent) {
        // The screen's router stays null until buildView runs and becomes null again after the
        // view is removed, so the event can arrive with a null router.
        handleScreenEvents(emdCreationScreen.router, event)
    }


    fun detachEMDCreation() {
        // This pops whatever screen is on top, so it only removes creation when creation is the
        // top screen.
        screenStack.popScreen()
    }


    /*****************************************/
    /*                                       */
    /*                EMDDETAIL              */
    /*                                       */
    /*****************************************/

    fun attachEMDDetail(input: InputEMDDetail) {
        HandlerUtils.runOnUiThread { attachDetailOnUi(input) }
    }

    private fun attachDetailOnUi(input: InputEMDDetail) {
        emdDetailScreen.instantiateElement(input)
        screenStack.pushScreen(emdDetailScreen)
    }


    private fun handleDetailEvent(event: ScreenEvent) {
        handleScreenEvents(emdDetailScreen.getRouter(), event)
    }



    fun detachEMDDetail() {
        // This pops whatever screen is on top, so it only removes detail when detail is the top
        // screen.
        screenStack.popScreen()
    }
}
