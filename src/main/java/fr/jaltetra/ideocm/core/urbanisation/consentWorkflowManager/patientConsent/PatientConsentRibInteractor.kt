/*
 * Drives the patient consent screen. Once active, it reacts to back presses and to view actions,
 * fills the view's texts and toolbar from the injected input, and reports validation through the
 * input's callback. Subscriptions are gathered in one CompositeDisposable created with the
 * instance and disposed when the interactor resigns.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.patientConsent

import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects.PatientConsentInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

import kotlin.jvm.JvmField

import io.reactivex.subjects.PublishSubject

class PatientConsentRibInteractor :
    Interactor<PatientConsentRibInteractor.PatientConsentRibPresenter, PatientConsentRibRouter>() {
    @Inject
    @JvmField
    @Named("input")
    var input: PatientConsentInput? = null

    @Inject
    lateinit var presenter: PatientConsentRibPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Filled in didBecomeActive and disposed in willResignActive.
     */
    var actionsDisposable = CompositeDisposable()

    /**
     * Implemented by PatientConsentRibView and bound to it in the builder's module.
     */
    interface PatientConsentRibPresenter {
        // The first element of each pair is an action constant and the second is an optional
        // payload. didBecomeActive casts the first element to ACTIONS.
        val actionsListener: PublishSubject<Pair<Any, Any?>>

        fun updateToolbar(
            ribName: String?,
            toolbarList: List<Toolbar>?,
            title: String?,
            subTitle: String?,
        )

        fun setTextValues(input: PatientConsentInput?)
    }

    private fun manageActions(
        action: PatientConsentRibView.ACTIONS,
        payload: Any?,
    ) {
        when (action) {
            PatientConsentRibView.ACTIONS.CLOSE_RIB ->
                {
                    // With a null input or a null callback, the safe calls make CLOSE_RIB do
                    // nothing.
                    input?.patientConsentCallback?.onConsentValidated()
                }
        }
    }

    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)
        // Each back-press event is handed to defaultBackPressManagement. View actions are routed
        // to manageActions.
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() },
            presenter.actionsListener.subscribe {
                manageActions(it.first as PatientConsentRibView.ACTIONS, it.second)
            },
        )
        // Runs on every activation, after the subscriptions are in place, so the view shows the
        // current input each time.
        manageSetInfos()
    }

    fun manageSetInfos() {
        presenter.setTextValues(input)
        presenter.updateToolbar(
            input?.ribName,
            input?.toolbarList,
            input?.toolBartitle,
            input?.toolBarSubTitle,
        )
    }

    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
    }
}
