/*
 * Routes the relatives-creation flow to two child RIBs, the identity search and the contact PHM
 * search, and keeps each child router in a nullable field while it is attached. Every public
 * attach or detach call goes through HandlerUtils.runOnUiThread, and the companion functions it
 * runs make the actual tree changes. The identity child is rebuilt on every attach. The contact
 * PHM child is built once and reused for each new search until detachContactPhm clears it.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesCreation

import android.content.Context
import android.view.ViewGroup

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects.ContactPHMSearchInput
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.ContactPHMRibBuilder
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.ContactPHMRibInteractor
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.ContactPHMRibRouter
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityInput
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityBuilder
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityRouter
import fr.jaltetra.ideocm.core.utils.HandlerUtils

class PatientRelativesCreationRouter(
    val parentView: ViewGroup,
    interactor: PatientRelativesCreationInteractor,
    component: PatientRelativesCreationBuilder.Component,
    val screenStack : ScreenStack,
    private val identityBuilder: IdentityBuilder,
    private val contactPhmBuilder: ContactPHMRibBuilder,
) : RouterExtended<PatientRelativesCreationInteractor, PatientRelativesCreationBuilder.Component>(
    interactor, component
) {


    private val disposables = CompositeDisposable()
    /**
     * Non-null only while the contact PHM child is attached. The detach function resets it, so the
     * next attach builds a fresh child.
     */
    var contactPhmRouter: ContactPHMRibRouter? = null
    /**
     * The interactor's callbacks read this field, and their calls on it do nothing while it is
     * null.
     */
    var identityMasterRouter : IdentityRouter? = null

    override fun willAttach() {
        disposables.size()
    }

    override fun willDetach() {
    }

    companion object {

        private fun attachContactPhmOnUi(router: PatientRelativesCreationRouter, context : Context,
                                         searchInput: ContactPHMSearchInput,
                                         listener: ContactPHMRibInteractor.PHMSearchAndResultsListener
        ) {
            // Builds and attaches the child only on the first call; later calls reuse it and just
            // start a new search. Attaching before the search call means the child's interactor is
            // already active when searchAndShowResults runs.
            if (router.contactPhmRouter == null) {

                router.contactPhmRouter = router.contactPhmBuilder.build(router.parentView)
                router.attachChild(router.contactPhmRouter!!)

            }

            router.contactPhmRouter?.let {
                (it.interactor as ContactPHMRibInteractor).searchAndShowResults(
                    context,
                    searchInput,
                    listener
                )
            }

        }

        private fun attachIdentityOnUi(router: PatientRelativesCreationRouter,  input: IdentityInput) {
            // Detaching first keeps at most one identity child in the tree. The old router is
            // dropped and replaced by one built from the new input.
            detachIdentityOnUi(router)
            router.identityMasterRouter = router.identityBuilder.build(input)
            router.attachChild(router.identityMasterRouter!!)
        }


        private fun detachContactPhmOnUi(router: PatientRelativesCreationRouter) {
            // Does nothing when no contact PHM child is attached, so repeated detaches are
            // harmless.
            router.contactPhmRouter?.let {
                router.detachChild(it)
                router.contactPhmRouter = null
            }
        }

        private fun detachIdentityOnUi(router: PatientRelativesCreationRouter) {
            // Clearing the field after detaching is what makes the next attachIdentityOnUi build a
            // fresh router.
            router.identityMasterRouter?.let {
                router.detachChild(it)
                router.identityMasterRouter = null
            }
        }

    }

    fun attachContactPhm(context: Context,
                         searchInput: ContactPHMSearchInput,
                         listener: ContactPHMRibInteractor.PHMSearchAndResultsListener
    ) {
        // Wrapping the call in HandlerUtils.runOnUiThread makes attachChild, and the search it
        // starts, run on the UI thread whatever thread the interactor calls from.
        HandlerUtils.runOnUiThread {
            attachContactPhmOnUi(this, context, searchInput, listener)
        }
    }


    fun attachIdentity(input: IdentityInput) {
        HandlerUtils.runOnUiThread {
            attachIdentityOnUi(this, input)
        }
    }


    fun detachContactPhm() {
        HandlerUtils.runOnUiThread {
            detachContactPhmOnUi(this)
        }
    }


    fun detachIdentity() {
        HandlerUtils.runOnUiThread {
            detachIdentityOnUi(this)
        }
    }

}
