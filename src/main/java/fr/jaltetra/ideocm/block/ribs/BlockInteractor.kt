/*
 * Interactor of the block RIB that gets its presenter (the BlockView) and RootInteraction by field
 * injection from BlockBuilder.Component. It keeps subscriptions in a CompositeDisposable that it
 * disposes when it resigns active.
 */
package fr.jaltetra.ideocm.block.ribs

import com.uber.rib.core.Interactor
import com.uber.rib.core.Bundle

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject

class BlockInteractor: Interactor<BlockInteractor.BlockPresenter, BlockRouter>() {

    /**
     * Reading this or rootInteraction before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: BlockPresenter
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * After dispose, RxJava disposes at once any Disposable added to this container, and it is not
     * replaced on reactivation.
     */
    var actionsDisposable: CompositeDisposable = CompositeDisposable()


    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
    }
    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
    }
    private fun manageToolbarActions(action: String) {
    }

    private fun manageBottomSheetClick(clickClass: String, result: Any) {
    }
    private fun manageActions(actions: BlockView.ACTIONS, result: Any) {
    }
    interface BlockPresenter {
    }
}
