/*
 * Drives the app settings screen: on activation it hides the tab bar, pushes the current config
 * into the presenter and subscribes to the presenter's streams, and on resignation it drops those
 * subscriptions. A fast-unlock toggle either pushes the authentication-choice screen or records
 * that the user stays disconnected, and a language action opens a single-choice picker fed from
 * the config's languages. Screen changes go through the router, outward requests such as tab bar,
 * language change and LuxTrust go through the injected listener, and the chosen language is kept
 * in KeychainHelper under "language_selected".
 */
package fr.jaltetra.ideocm.userProfil.ribs.appSettings

import android.content.Context

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ActionEnum
import fr.jaltetra.ideocm.core.EnumStateLongTermToken
import fr.jaltetra.ideocm.core.common.choice_picker.ChoiceItem
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.userProfil.ribs.appSettings.choiceAuthentification.ChoiceAuthentificationInteractor

import io.reactivex.Observable

import javax.inject.Inject

import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.CompositeDisposable

class AppSettingsInteractor :
    Interactor<AppSettingsInteractor.AppSettingsPresenter, AppSettingsRouter>() {
    private val disposables: CompositeDisposable = CompositeDisposable()

    @Inject
    lateinit var presenter: AppSettingsInteractor.AppSettingsPresenter

    @Inject
    lateinit var listener: AppSettingsInteractor.AppSettingsListener

    /**
     * Read from the router's view on each access, so it can only be used once a router is set.
     */
    private val context: Context
        get() = router.view.context

    /**
     * Used when long-term authentication is on: true pushes the authentication-choice screen,
     * false stores the STAY_NOT_CONNECTED name with "long_term_token" and pushes nothing.
     */
    private fun handleTokenLongTermEnable(isInvalidToken: Boolean) {
        if (isInvalidToken) {
            router.attachChoiceAuthentification()
        } else {
            // Remember that the user chose not to stay connected
            context?.let {
                KeychainHelper.setStringValue(
                    it,
                    EnumStateLongTermToken.STAY_NOT_CONNECTED.name,
                    "long_term_token"
                )
            }
        }
    }

    /**
     * Used when long-term authentication is off; it maps true and false the same way as
     * handleTokenLongTermEnable, and only its parameter name differs.
     */
    private fun handleTokenLongTermDisable(isValidToken: Boolean) {
        if (isValidToken) {
            router.attachChoiceAuthentification()
        } else {
            // Remember that the user chose not to stay connected
            context?.let {
                KeychainHelper.setStringValue(
                    it,
                    EnumStateLongTermToken.STAY_NOT_CONNECTED.name,
                    "long_term_token"
                )
            }
        }
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        listener.hideTabbar()

        // The presenter is filled from the config only here, so the screen shows the config as it
        // stood at activation.
        ConfigManager.config.let {
            presenter.updateLanguageSelection(it)
            presenter.updateViewVersionningApp(it)
            presenter.updateToolbar(it)
            presenter.updateStayConnectedInfos(it)
        }

        // All four subscriptions go into one CompositeDisposable so willResignActive can end them
        // together; without that, each reactivation would stack a second set of handlers.
        disposables.addAll(
            RootManager.onBackPressed.subscribe {
                it.defaultBackPressManagement()
            },
            presenter.fastUnlockApp()
                .subscribe {
                    // The flag is read on every emission and only picks which handler runs; for
                    // example, with the flag on, an emitted true pushes the authentication-choice
                    // screen.
                    if (ConfigManager.config.features.connection.longTermAuthentication) {
                        handleTokenLongTermEnable(it)
                    } else {
                        handleTokenLongTermDisable(it)
                    }
                },
            presenter.actionSelected
                .subscribe {
                    // Only the LuxTrust association name is acted on; any other string emitted
                    // here is ignored.
                    if (it == ActionEnum.openLuxTrustAssociation.name) {
                        listener.attachLuxtrust()
                    }
                },
            presenter.actionsListener
                .subscribe {
                    manageActions(it.first.name, it.second)
                }
        )
    }

    override fun willResignActive() {
        super.willResignActive()

        // clear, unlike dispose, leaves the composite reusable, so the next didBecomeActive can
        // add fresh subscriptions.
        disposables.clear()
    }

    private fun manageActions(name: String, payload: Any?) {

        // Only SELECT_LANGUAGE leads anywhere; other action names fall through with no effect.
        if (name == AppSettingsView.ACTIONS.SELECT_LANGUAGE.name) {
            openLanguagesChoicePicker()
        }

    }

    private fun openLanguagesChoicePicker() {

        val languages = ConfigManager.config.availableLanguages
        // The stored language, if any, becomes the picker's preselected id, so the current choice
        // appears selected.
        var language = KeychainHelper.getPlainString(
            context,
            "language_selected"
        )

        // Each pair is (locale, description), and the locale is the id the picker reports back;
        // for example, entries fr with "Français" and de with no description give the single pair
        // ("fr", "Français").
        val listChoice: MutableList<Pair<String, String>> = mutableListOf()

        // Only languages with both a locale and a description can be offered
        languages.forEach {
            it.locale?.let { itLocale ->
                it.description?.let { itin ->
                    listChoice.add(Pair(itLocale, itin))
                }
            }
        }

        val choiceListener: ChoicePickerInput.ChoicePickerListener =
            object : ChoicePickerInput.ChoicePickerListener {
                override fun onBackPressed() {
                    router.detachChoicePicker()
                }

                override fun onChoiceValidation(selectedId: List<String>) {
                    // In single choice only the first id is kept; first() throws on an empty list,
                    // so this relies on validation always carrying a selection. The id is saved
                    // before the dialog appears, so it stays stored even if the dialog is never
                    // accepted.
                    KeychainHelper.savePlainString(
                        context,
                        "language_selected",
                        selectedId.first()
                    )
                    val descriptionStr =
                        context.getString(R.string.app_settings_language_modification_pop_up_description)
                    val validate =
                        context.getString(R.string.app_settings_language_modification_pop_up_validate)
                    val showLanguageModificationPopup: UiDisplayerManager.DialogAnswerListener =
                        object : UiDisplayerManager.DialogAnswerListener {
                            override fun OnAccept(index: Int) {
                                // Only accepting the dialog asks the listener to apply the
                                // language change.
                                this@AppSettingsInteractor.listener.changeLanguage()
                            }
                        }

                    UiDisplayerManager.showDialog(
                        UiDisplayerManager.getTextDialog(
                            context,
                            title = "",
                            message = descriptionStr,
                            declineText = "",
                            acceptText = validate,
                            dialogAnswerListener = showLanguageModificationPopup
                        )
                    )
                }
            }

        val choiceTitle =
            context.getString(R.string.app_settings_choice_picker_language_title)

        // A single section with no title holds every offered language.
        val choices = listOf(
            ChoiceItem(
                titleSection = null,
                listItem = listChoice
            )
        )

        val choiceType = ChoicePickerInput.ChoiceType.SingleChoice

        val validateLabel = context.getString(R.string.select)

        val initialSelection: List<String> = listOf(language ?: "")

        // The listener built above is how the picker's back press and validation reach this
        // interactor.
        val cpInput = ChoicePickerInput(
            choiceListener = choiceListener,
            choiceType = choiceType,
            authorizeNoSelection = false,
            toolbarTitle = choiceTitle,
            choiceList = choices,
            validateButtonText = validateLabel,
            preselectedItemIdList = initialSelection

        )

        // The picker stays pushed until onBackPressed detaches it; validation in this code does
        // not detach it.
        router.attachChoicePicker(cpInput)
    }

    interface AppSettingsPresenter {
        fun updateToolbar(config: Config)
        fun updateViewVersionningApp(config: Config)
        fun updateStayConnectedInfos(config: Config)
        fun updateLanguageSelection(config: Config)
        val actionSelected: PublishSubject<String>
        val actionsListener: PublishSubject<Pair<AppSettingsView.ACTIONS, Any?>>
        fun fastUnlockApp(): Observable<Boolean>
    }

    interface AppSettingsListener {
        fun hideTabbar()
        fun showTabbar()
        fun changeLanguage()
        fun attachLuxtrust()
    }

    /**
     * The builder provides this to the authentication-choice child, whose goAppSettings pops that
     * child off the stack to return here.
     */
    inner class ChoiceAuthentificationListener : ChoiceAuthentificationInteractor.ChoiceAuthentificationListener {
        override fun goAppSettings() {
            this@AppSettingsInteractor.router.detachChoiceAuthentification()
        }
    }
}
