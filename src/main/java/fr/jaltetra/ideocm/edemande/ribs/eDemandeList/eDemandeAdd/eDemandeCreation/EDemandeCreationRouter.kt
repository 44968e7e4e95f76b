/*
 * Routes the creation RIB's children. The choice picker is shown as a full screen on the shared
 * ScreenStack, while the ODS search and the identity RIB are attached as children inside this
 * RIB's view. Attaching and detaching ODS and identity run on the UI thread through HandlerUtils
 * and keep at most one router of each kind in nullable fields. Those fields are cleared on detach,
 * so the next attach builds a fresh child. willAttach subscribes to the choice picker screen's
 * lifecycle so its events reach handleScreenEvents.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.eDemandeCreation

import android.view.ViewGroup

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityInput
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityBuilder
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityRouter
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterRouter
import fr.jaltetra.ideocm.core.utils.HandlerUtils

class EDemandeCreationRouter(
    view: EDemandeCreationView,
    interactor: EDemandeCreationInteractor,
    component: EDemandeCreationBuilder.Component,
    val screenStack: ScreenStack,
    val choicePickerScreen: ChoicePickerScreen,
    private val odsMasterBuilder: ODSMasterBuilder,
    private val identityBuilder: IdentityBuilder
) : ViewRouterExtended<EDemandeCreationView, EDemandeCreationInteractor, EDemandeCreationBuilder.Component>(
    view,
    interactor,
    component)
{
    /**
     * These fields are null while no child of that kind is attached. The null checks in the attach
     * methods rely on this to avoid attaching a second instance.
     */
    var odsMasterRouter: ODSMasterRouter? = null
    var identityMasterRouter: IdentityRouter? = null
    /**
     * This holds the choice picker lifecycle subscription made in willAttach.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /* ------------------------------- */
    /*           Life Cycle            */
    /* ------------------------------- */
    override fun willAttach() {
        // Forward the choice picker screen events to the screen stack handling
        disposables.add(
            choicePickerScreen.lifecycle().subscribe { event ->
                handleScreenEvents(choicePickerScreen.router, event)
            }
        )
    }

    override fun willDetach() {
        super.willDetach()
    }

    /**
     * The input is set before the push, so the screen already holds it when the stack receives it.
     */
    fun attachChoicePicker(input: ChoicePickerInput) {
        choicePickerScreen.instantiateElement(input)
        screenStack.pushScreen(choicePickerScreen)
    }

    /**
     * If an identity child is already attached, the call does nothing and the new input is
     * ignored.
     */
    fun attachIdentity(input: IdentityInput) {
        HandlerUtils.runOnUiThread {
            if (identityMasterRouter == null) {
                val ids: IdentityRouter =
                    identityBuilder.build(input).also { identityMasterRouter = it }
                attachChild(ids)
            }
        }
    }

    fun attachOds(
        listener: ODSMasterInteractor.SearchResultListener,
        formId: String,
        recordCustomListener: ODSMasterInteractor.ODSRecordCustomListener?
    ) {
        HandlerUtils.runOnUiThread {
            if (odsMasterRouter == null){
                // The ODS child is built with this router's own view as its parent.
                odsMasterRouter = odsMasterBuilder.build(view as ViewGroup)
                attachChild(odsMasterRouter!!)
            }

            // This runs on every call, not just the first, so each attachOds opens a new search
            // with the given listener and formId. The cast throws if the child's interactor is not
            // an ODSMasterInteractor.
            odsMasterRouter?.let {
                (it.interactor as ODSMasterInteractor).openSearchAndResult(
                    listener,
                    formId,
                    recordCustomListener
                )
            }
        }
    }

    /**
     * Pops screens until the one whose class name is EDemandeCreationScreen, closing every screen
     * pushed above this RIB.
     */
    fun backToThisRib() {
        screenStack.popBackToScreenClassName(EDemandeCreationScreen::class.java.name)
    }

    /**
     * This pops whatever screen is on top, so it only closes the choice picker when the picker is
     * the top screen.
     */
    fun detachChoicePicker() {
        screenStack.popScreen()
    }

    /**
     * Resetting the field allows the next attachIdentity to build a new child. If nothing is
     * attached, the call only sets the field to null.
     */
    fun detachIdentity() {
        HandlerUtils.runOnUiThread {
            identityMasterRouter?.let {
                detachChild(it)
            }
            identityMasterRouter = null
        }
    }

    fun detachOds() {
        HandlerUtils.runOnUiThread {
            odsMasterRouter?.let {
                detachChild(it)
            }
            odsMasterRouter = null
        }
    }
}
