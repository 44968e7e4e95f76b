/*
 * This is the room RIB's interactor. Its presenter, the TLMRoomView, is injected by the builder's
 * component, and both lifecycle hooks only call super.
 */
package fr.jaltetra.ideocm.tlmRoomList.ribs.tlmRoom

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import javax.inject.Inject

public class TLMRoomInteractor :
    Interactor<TLMRoomInteractor.TLMRoomPresenter, TLMRoomRouter>() {


    @Inject
    lateinit var presenter: TLMRoomPresenter

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
    }


    override fun willResignActive() {
        super.willResignActive()

    }


    /**
     * This interface has no members. TLMRoomView implements it so that it can be bound as the
     * presenter.
     */
    interface TLMRoomPresenter

}
