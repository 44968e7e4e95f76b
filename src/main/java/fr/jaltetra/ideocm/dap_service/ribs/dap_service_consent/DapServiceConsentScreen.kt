package fr.jaltetra.ideocm.dap_service.ribs.dap_service_consent

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.dap_service.objects.DapServiceListConsentInput
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

/**
 * Screen básico para instanciar o fluxo de consentimentos do DAP Service.
 *
 * Essa classe:
 * - recebe o builder do RIB
 * - recebe o input correto
 * - cria o router com `builder.build(...)`
 */
class DapServiceConsentScreen(private val builder: DapServiceConsentBuilder) : ScreenBase() {
    /**
     * Set through instantiateElement before buildView, or reading it throws.
     */
    lateinit var input: DapServiceListConsentInput

    var router: DapServiceConsentRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        // Reuses the router so a repeated call builds no second RIB.
        if (router != null) {
            return router!!.view
        }

        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        // The router is cleared so the next buildView builds afresh; the saved bundle is keyed by
        // the old interactor.
        val interactorCopy = router?.interactor
        router = null

        interactorCopy?.let {
            SaveInstanceManager.getInstance().removeBundle(it)
        }
    }

    fun instantiateElement(input: DapServiceListConsentInput) {
        this.input = input
    }
}
