/*
 * Coordinates the actions feature: events from the list, filter and detail child ribs arrive
 * through three inner listener classes and become router calls or screen-stack pops. While active
 * it subscribes to the shared actions stream and clears that subscription on resign. Filter
 * results go into the shared PPCSActionsDataProvider before the list screen is told to reload.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs

import com.uber.rib.core.Bundle
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.ppcsActions.managers.PPCSActionsActionsManager
import fr.jaltetra.ideocm.ppcsActions.managers.PPCSActionsDataProvider
import fr.jaltetra.ideocm.ppcsActions.objects.PPCSActionDetailInput
import fr.jaltetra.ideocm.ppcsActions.objects.PPCSFilterSettings
import fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsList.PPCSActionsListInteractor
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject

class PPCSActionsInteractor : Interactor<EmptyPresenter, PPCSActionsRouter>() {

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    var actionsDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * The subscription is added to actionsDisposable, which is cleared in willResignActive. Each
     * activation adds a new subscription to the same bag.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Each stream item is a pair, split into the action and its optional payload for
        // manageActions.
        actionsDisposable.add(PPCSActionsActionsManager.actionsStream.subscribe { manageActions(it.first, it.second) })
    }

    inner class PPCSActionsListListener : fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsList.PPCSActionsListInteractor.PPCSActionsListListener {

        override fun attachDetailScreen(input: PPCSActionDetailInput) {
            router.attachDetailScreen(input)
        }

        override fun attachFilterScreen() {
            router.attachFilterScreen()
        }
    }

    inner class PPCSActionsFilterListener : fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsFilter.PPCSActionsFilterInteractor.PPCSActionsFilterListener {
        /**
         * Settings are stored before the reload and the pop comes last; if the list screen has no
         * router or interactor, the safe calls skip the reload but the pop still runs.
         */
        override fun validateFilter(ppcsFilterSettings: PPCSFilterSettings) {
            PPCSActionsDataProvider.ppcsFilterSettings = ppcsFilterSettings
            router.ppcsActionsListScreen.router?.interactor?.reloadDataFromFilter()
            router.screenStack.popScreen()
        }

    }

    inner class PPCSActionsDetailListener : fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionDetail.PPCSActionDetailInteractor.PPCSActionsDetailListener {
        /**
         * Same reload-then-pop sequence as validateFilter, leaving the stored filter settings
         * unchanged.
         */
        override fun actionUpdated() {
            router.ppcsActionsListScreen.router?.interactor?.reloadDataFromFilter()
            router.screenStack.popScreen()
        }

    }

    private fun manageActions(actions: PPCSActionsActionsManager.Actions, o: Any?) {

    }

    fun openListScreen() {
        router.attachListScreen()
    }

    private fun manageToolbarActions(s: String) {
        when (s) {

        }
    }

    override fun willResignActive() {
        super.willResignActive()
        // clear() rather than dispose() keeps the bag usable, so the next didBecomeActive can add
        // to it; a disposed CompositeDisposable disposes anything added at once.
        actionsDisposable.clear()
    }

    private fun manageBottomSheetClick(s: String, o: Any) {
        when (s) {
        }
    }

}
