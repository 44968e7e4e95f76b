/*
 * Pushes the four identity child screens (search, results, record, creation) onto the shared
 * ScreenStack, each after handing it its input, and handles their saved state and lifecycle. Each
 * attach method calls instantiateElement before pushScreen, so the input is already stored when
 * the screen builds its view; the creation screen, for one, reads it in buildView. IdentityRouting
 * offers the same four pushes behind IdentityRoutingInterface by delegating to the outer router.
 * willAttach subscribes to every child's lifecycle, and clearAllChildsBundle drops the saved
 * bundles of whichever children currently have a router and an interactor.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityCreationInput
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityRecordInput
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityResultsInput
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentitySearchInput
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_creation.IdentityCreationScreen
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_record.IdentityRecordScreen
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.IdentitySearchScreen
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.identity_results.IdentityResultsScreen

import timber.log.Timber

class IdentityRouter(
    interactor: IdentityInteractor,
    component: IdentityBuilder.Component,
    val screenStack: ScreenStack,
    val identitySearchScreen: IdentitySearchScreen,
    val identityResultsScreen: IdentityResultsScreen,
    private val identityRecordScreen: IdentityRecordScreen,
    private val identityCreationScreen: IdentityCreationScreen
) :
    RouterExtended<IdentityInteractor, IdentityBuilder.Component>(interactor, component) {

    /**
     * Storing the input first matters: the pushed screen passes identityCreationInput to the
     * builder when it builds its view, and doOnViewRemoved resets it to null, so every push needs
     * a fresh call here.
     */
    fun attachIdentityCreationIntoScreenstack(creationInput: IdentityCreationInput) {
        identityCreationScreen.instantiateElement(creationInput)
        screenStack.pushScreen(identityCreationScreen)
    }

    fun attachIdentityRecordIntoScreenstack(recordInput: IdentityRecordInput) {
        identityRecordScreen.instantiateElement(recordInput)
        screenStack.pushScreen(identityRecordScreen)
    }

    fun attachIdentityResultsIntoScreenstack(resultsInput: IdentityResultsInput) {
        identityResultsScreen.instantiateElement(resultsInput)
        screenStack.pushScreen(identityResultsScreen)
    }

    fun attachIdentitySearchIntoScreenstack(searchInput: IdentitySearchInput) {
        identitySearchScreen.instantiateElement(searchInput)
        screenStack.pushScreen(identitySearchScreen)
    }

    /**
     * Removes the SaveInstanceManager bundle keyed by each child's interactor. A child whose
     * router is null (not built yet, or cleared when its view was removed) or whose interactor is
     * null is skipped without error, so this can be called whether or not the children are on
     * screen.
     */
    fun clearAllChildsBundle() {
        Timber.d("DLOG - identity - clearAllChildsBundle")
        identitySearchScreen.router?.let {
            it.interactor?.let { interactor ->
                SaveInstanceManager.getInstance().removeBundle(interactor);
            }
        }
        identityResultsScreen.getRouter()?.let {
            it.interactor?.let { interactor ->
                SaveInstanceManager.getInstance().removeBundle(interactor);
            }
        }
        identityRecordScreen.router?.let {
            it.interactor?.let { interactor ->
                SaveInstanceManager.getInstance().removeBundle(interactor);
            }
        }
        identityCreationScreen.router?.let {
            it.interactor?.let { interactor ->
                SaveInstanceManager.getInstance().removeBundle(interactor);
            }
        }
    }

    /**
     * Holds the four lifecycle subscriptions made in willAttach.
     */
    private val disposables = CompositeDisposable()
    /**
     * Each lambda reads the screen's router when the event arrives, not when subscribing, because
     * a router exists only once its screen has built its view and may be null or replaced later.
     */
    override fun willAttach() {
        // Forwards each child screen's lifecycle events to its current router
        disposables.addAll(
            identitySearchScreen.lifecycle().subscribe { event ->
                handleScreenEvents(identitySearchScreen.router, event)
            },
            identityResultsScreen.lifecycle().subscribe { event ->
                handleScreenEvents(identityResultsScreen.getRouter(), event)
            },
            identityRecordScreen.lifecycle().subscribe { event ->
                handleScreenEvents(identityRecordScreen.router, event)
            },
            identityCreationScreen.lifecycle().subscribe { event ->
                handleScreenEvents(identityCreationScreen.router, event)
            }
        )
    }


    interface IdentityRoutingInterface {
        fun attachIdentityCreation(creationInput: IdentityCreationInput)
        fun attachIdentityRecord(recordInput: IdentityRecordInput)
        fun attachIdentityResults(resultsInput: IdentityResultsInput)
        fun attachIdentitySearch(searchInput: IdentitySearchInput)
    }

    /**
     * Inner class, so each instance is tied to the IdentityRouter that created it and every call
     * lands on that router's screens and ScreenStack.
     */
    inner class IdentityRouting : IdentityRoutingInterface {
        override fun attachIdentityCreation(creationInput: IdentityCreationInput) {
            this@IdentityRouter.attachIdentityCreationIntoScreenstack(
                creationInput
            )
        }

        override fun attachIdentityRecord(recordInput: IdentityRecordInput) {
            this@IdentityRouter.attachIdentityRecordIntoScreenstack(
                recordInput
            )
        }

        override fun attachIdentityResults(resultsInput: IdentityResultsInput) {
            this@IdentityRouter.attachIdentityResultsIntoScreenstack(
                resultsInput
            )
        }

        override fun attachIdentitySearch(searchInput: IdentitySearchInput) {
            this@IdentityRouter.attachIdentitySearchIntoScreenstack(
                searchInput
            )
        }

    }


}
