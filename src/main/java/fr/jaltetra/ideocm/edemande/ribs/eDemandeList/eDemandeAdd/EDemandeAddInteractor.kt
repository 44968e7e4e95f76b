package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd

import android.view.View

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.edemande.`object`.EdemandeCreationInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject

/**
 * Shows the add button over the request list; a click opens the creation of a new request.
 */
class EDemandeAddInteractor : Interactor<EDemandeAddInteractor.EDemandeAddPresenter, EDemandeAddRouter>() {

    @Inject
    lateinit var presenter: EDemandeAddPresenter

    @Inject
    lateinit var listener: EDemandeAddListener

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        presenter.showAddButton { handleViewClick(this, it) }
    }

    companion object {
        /**
         * A new request has no request to modify and no concerned patient yet.
         */
        @JvmStatic
        fun handleViewClick(interactor: EDemandeAddInteractor, view: View) {
            interactor.listener.hideNavBar()
            interactor.router.attachEdemandeCreation(EdemandeCreationInput(null, null))
        }
    }

    interface EDemandeAddListener {
        fun hideNavBar()
    }

    interface EDemandeAddPresenter {
        fun showAddButton(listener: View.OnClickListener)
    }
}
