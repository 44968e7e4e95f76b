/*
 * Drives the mission-information screen. On activation it subscribes to back presses and to the
 * continue button, and forwards each button tap to the injected listener as a finished step. It
 * then asks the presenter to display the injected mission step. Subscriptions are held in one
 * CompositeDisposable that is cleared when the interactor resigns.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsMissionInformation

import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.MissionStepProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.root.managers.RootManager

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

class MandatoryStepsMissionInformationInteractor :
    Interactor<MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationPresenter, MandatoryStepsMissionInformationRouter>() {

    @Inject
    lateinit var presenter: MandatoryStepsMissionInformationPresenter

    @Inject
    @Named("input")
    lateinit var input: MissionStepProxy

    @Inject lateinit var listener: MandatoryStepsMissionInformationListener

    /**
     * clear, not dispose, is used on resign, so the same container can accept new subscriptions if
     * the interactor becomes active again.
     */
    var actionsDisposable: CompositeDisposable = CompositeDisposable()

    interface MandatoryStepsMissionInformationPresenter {
        val buttonClickListener: Observable<Unit>
        fun showData(mission: MissionStepProxy)

    }

    interface MandatoryStepsMissionInformationListener{
        fun stepDone()
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        actionsDisposable.addAll(
            RootManager.onBackPressed
                .subscribe {
                    it.defaultBackPressManagement()
                }
            ,
            presenter.buttonClickListener
                .subscribe {
                    listener.stepDone()
                }
        )

        // Called after subscribing, so the data is shown each time the interactor becomes active.
        presenter.showData(input)
    }

    override fun willResignActive() {
        super.willResignActive()

        actionsDisposable.clear()
    }

}
