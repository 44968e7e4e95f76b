/*
 * Drives the consent screen. On activation it subscribes to back presses and view actions, fills
 * the view from the userConsent config, and takes consentMap from the services the view lays out.
 * Toggle actions set one consentMap entry by service name. The validation action saves the whole
 * map through UserServicesConsentManager, then notifies the input's listener. Both subscriptions
 * live in actionsDisposable and are disposed when the interactor resigns.
 */
package fr.jaltetra.ideocm.root.ribs.user_services_consent

import com.jaltetra.product.mrd.admin.model.config.imf.userconsent.ServicesConsent
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.UserServicesConsentManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import fr.jaltetra.ideocm.R

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Named

class UserServicesConsentInteractor : Interactor<UserServicesConsentInteractor.UserServicesConsentPresenter, UserServicesConsentRouter>() {

    @Inject
    @Named("input")
    lateinit var input: UserServicesConsentInput

    @Inject
    lateinit var presenter: UserServicesConsentPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    var actionsDisposable = CompositeDisposable()

    /**
     * Maps each service name, as carried by the view's actions, to whether it is activated.
     * showFoldableAll first replaces the whole map, and toggles then update single entries.
     */
    var consentMap: MutableMap<String, Boolean> = mutableMapOf()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { data: RootInteractor.BackPressManager ->
                data.defaultBackPressManagement()
            },
            presenter.actionsListener.subscribe { actionEvent -> manageActions(actionEvent.first, actionEvent.second) }
        )

        initRib()
    }

    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
    }

    private fun initRib(){
        if(checkConfigData()){  //Test des données de configurations.
            // A missing userConsent section or text field becomes an empty string rather than an
            // error.
            presenter.setTitleAndDescription(
                ConfigManager.config.userConsent?.userConsentTitle ?: "",
                ConfigManager.config.userConsent?.userConsentDescription ?: "")
            presenter.setButtonText(ConfigManager.config.userConsent?.userConsentValidateButton ?: "")

            manageConsent()
        }
        else{
            // Reads the context through router.view, so the router must already be attached to
            // this interactor.
            val errorMessage = router.view.context.getString(R.string.data_consent_missing_data)
            UiDisplayerManager.showSimpleLongSnackBar(errorMessage)
        }
        // A null title leaves both the toolbar and the navigation bar untouched. A non-null title
        // updates the toolbar and also hides the navigation bar.
        input.toolbarTitle?.let {
            presenter.updateToolbar(it)
            rootInteraction.hideNavBar()
        }
    }

    private fun checkConfigData(): Boolean{   //Vérification des données de configuration.
        return true
    }

    /**
     * Toggle actions need a non-null value, because "value as String" throws on null. For example,
     * (OnServiceActivated, "x") followed by (OnServiceNotActivated, "x") leaves consentMap["x"] =
     * false, because the last action wins.
     */
    private fun manageActions(action: UserServicesConsentView.ACTIONS, value: Any?){
        when(action){
            UserServicesConsentView.ACTIONS.ValidationConsent -> validationConsent()
            UserServicesConsentView.ACTIONS.OnServiceActivated -> {
                consentMap[value as String] = true
            }
            UserServicesConsentView.ACTIONS.OnServiceNotActivated -> {
                consentMap[value as String] = false
            }
            else -> {} //Do nothing
        }
    }

    private  fun manageConsent(){
        // If userConsent or servicesConsent is null or empty, consentMap stays as it was, so
        // validation saves whatever it already holds.
        ConfigManager.config.userConsent?.servicesConsent?.let {
            if(it.isNotEmpty()){
                // The returned map replaces consentMap outright, dropping any earlier entries.
                consentMap = presenter.showFoldableAll(it, input)
            }
        }
    }

    private fun validationConsent(){
        val context = router.view.context
        // The save runs before the listener is called, so the listener only runs once the save
        // call has returned.
        UserServicesConsentManager.saveAllServicesConsentWithState(context, consentMap)
        input.listener.onConsentValidation()
    }

    interface UserServicesConsentPresenter {
        fun setTitleAndDescription(title: String, description: String)

        fun setButtonText(text: String)

        /**
         * Returns the starting consent states that become consentMap.
         */
        fun showFoldableAll(consentListConfig: List<ServicesConsent>, input: UserServicesConsentInput): MutableMap<String, Boolean>

        fun updateToolbar(text: String)

        /**
         * Emits pairs of an action and an optional value, which is the service name for toggle
         * actions.
         */
        val actionsListener: Observable<Pair<UserServicesConsentView.ACTIONS, String?>>
    }
}
