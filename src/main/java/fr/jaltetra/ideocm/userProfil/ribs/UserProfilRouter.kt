/*
 * Routes the user profile feature to its child screens: each attach method hands input to one
 * injected screen and pushes it on the shared screen stack, and each detach method pops that
 * stack. Gamification is the exception, attached as a child router built on demand rather than
 * pushed as a screen. willAttach subscribes to every screen's lifecycle so that events reach that
 * screen's router through handleScreenEvents. Those subscriptions are all held in one
 * CompositeDisposable.
 */
package fr.jaltetra.ideocm.userProfil.ribs

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.gamification.ribs.GamificationBuilder
import fr.jaltetra.ideocm.passwordChange.PasswordChangeScreen
import fr.jaltetra.ideocm.passwordChange.input.ChangePasswordContext
import fr.jaltetra.ideocm.passwordChange.input.PasswordChangeInput
import fr.jaltetra.ideocm.root.ribs.user_services_consent.UserServicesConsentInput
import fr.jaltetra.ideocm.root.ribs.user_services_consent.UserServicesConsentScreen
import fr.jaltetra.ideocm.userProfil.managers.UserProfilManager
import fr.jaltetra.ideocm.userProfil.`object`.TlmUserPreferencesInput
import fr.jaltetra.ideocm.userProfil.ribs.appSettings.AppSettingsScreen
import fr.jaltetra.ideocm.userProfil.ribs.caseClosingForm.CaseClosingFormScreen
import fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.DataConsentInformationScreen
import fr.jaltetra.ideocm.userProfil.ribs.event_declaration.EventDeclarationScreen
import fr.jaltetra.ideocm.userProfil.ribs.photoEditor.PhotoEditorScreen
import fr.jaltetra.ideocm.userProfil.ribs.profilEditorInformation.ProfilEditorScreen
import fr.jaltetra.ideocm.userProfil.ribs.tlm_user_preferences.TlmUserPreferencesScreen
import java.io.File

/**
 * Each screen arrives injected as a single instance, so every attach call reuses the same screen
 * object and hands it fresh input before pushing it again.
 */
class UserProfilRouter(
    view: UserProfilView,
    interactor: UserProfilInteractor,
    component: UserProfilBuilder.Component,
    val screenStack: ScreenStack,
    profilEditorScreen: ProfilEditorScreen,
    passwordChangeScreen: PasswordChangeScreen,
    appSettingsScreen: AppSettingsScreen,
    photoEditorScreen: PhotoEditorScreen,
    caseClosingFormScreen: CaseClosingFormScreen,
    eventDeclarationScreen: EventDeclarationScreen,
    dataConsentInformationScreen: DataConsentInformationScreen,
    val gamificationBuilder: GamificationBuilder,
    tlmUserPreferencesScreen: TlmUserPreferencesScreen,
    userServicesConsentScreen: UserServicesConsentScreen
) : ViewRouterExtended<UserProfilView, UserProfilInteractor, UserProfilBuilder.Component>(view, interactor, component){

    /**
     * Holds the nine lifecycle subscriptions made in willAttach, one per injected screen.
     */
    private val disposables = CompositeDisposable()

    /**
     * Constructor parameters are re-exposed as public properties, and the lifecycle subscriptions
     * read each screen's router through these.
     */
    val profilEditorScreen = profilEditorScreen
    val passwordChangeScreen = passwordChangeScreen
    val appSettingsScreen = appSettingsScreen
    val photoEditorScreen = photoEditorScreen
    val caseClosingFormScreen = caseClosingFormScreen
    val eventDeclarationScreen = eventDeclarationScreen
    val dataConsentInformationScreen = dataConsentInformationScreen
    val tlmUserPreferencesScreen = tlmUserPreferencesScreen
    val userServicesConsentScreen = userServicesConsentScreen





    /**
     * Each lambda reads screen.router when an event arrives rather than capturing it once. It
     * therefore sees whatever router the screen holds at that moment, which can change between
     * pushes.
     */
    override fun willAttach() {
        // Forward each child screen's lifecycle events to its router
        disposables.add(profilEditorScreen.lifecycle().subscribe{event->handleScreenEvents(profilEditorScreen.router,event)})
        disposables.add(passwordChangeScreen.lifecycle().subscribe{event->handleScreenEvents(passwordChangeScreen.router,event)})
        disposables.add(appSettingsScreen.lifecycle().subscribe{event->handleScreenEvents(appSettingsScreen.router,event)})
        disposables.add(photoEditorScreen.lifecycle().subscribe{event->handleScreenEvents(photoEditorScreen.router,event)})
        disposables.add(caseClosingFormScreen.lifecycle().subscribe{event->handleScreenEvents(caseClosingFormScreen.router,event)})
        disposables.add(eventDeclarationScreen.lifecycle().subscribe{event->handleScreenEvents(eventDeclarationScreen.router,event)})
        disposables.add(dataConsentInformationScreen.lifecycle().subscribe{event->handleScreenEvents(dataConsentInformationScreen.router,event)})
        disposables.add(tlmUserPreferencesScreen.lifecycle().subscribe{event->handleScreenEvents(tlmUserPreferencesScreen.router,event)})
        disposables.add(userServicesConsentScreen.lifecycle().subscribe{event->handleScreenEvents(userServicesConsentScreen.router,event)})
    }

    //***************************** ACTION *****************************
    // -------------------------------------------------------------------------------------
    //                                       WIDGETS
    // -------------------------------------------------------------------------------------
    fun attachGamification() {
        // Builds a fresh gamification router on each call and attaches it as a direct child. It
        // never goes through screenStack, so none of the detach methods here remove it.
        attachChild(gamificationBuilder.build())
    }



    // -------------------------------------------------------------------------------------
    //                                      EDIT USER
    // -------------------------------------------------------------------------------------
    // Attach profil editor
    fun attachProfilEditor() {
        // instantiateElement comes before pushScreen so the screen already holds its state when
        // the stack receives it. Every attach method repeats this order.
        profilEditorScreen.instantiateElement()
        screenStack.pushScreen(profilEditorScreen)
    }
    // Detach profil editor
    fun detachProfilEditor() {
        // popScreen takes no argument, so this removes whatever screen is on top. Call it only
        // while the profile editor is the top screen.
        screenStack.popScreen()
    }

    //Attach password change
    fun attachPasswordChange() {
        // Login and mail are read from KeychainHelper under the keys user_login and user_mail on
        // each call, so the form gets the values stored at that moment, tagged with
        // ChangePasswordContext.PROFIL.
        val login = KeychainHelper.getStringValue(view.context, "user_login")
        val mail = KeychainHelper.getStringValue(view.context, "user_mail")
        passwordChangeScreen.instantiateElement(PasswordChangeInput(login, mail, ChangePasswordContext.PROFIL))
        screenStack.pushScreen(passwordChangeScreen)
    }
    //Detach password change
    fun detachPasswordChange() {
        screenStack.popScreen()
    }

    // -------------------------------------------------------------------------------------
    //                                      APP SETTINGS
    // -------------------------------------------------------------------------------------
    fun attachAppSettings() {
        appSettingsScreen.instantiateElement()
        screenStack.pushScreen(appSettingsScreen)
    }

    fun detachAppSettings() {
        screenStack.popScreen()
    }



    // -------------------------------------------------------------------------------------
    //                                       PHOTO
    // -------------------------------------------------------------------------------------
    // Attach photo editor
    fun attachPhotoEditor(file: File) {
        // The chosen image file is handed to the editor screen unchanged.
        photoEditorScreen.instantiateElement(file)
        screenStack.pushScreen(photoEditorScreen)
    }
    fun detachPhotoEditor() {
        // Like every detach here, this pops the top screen without checking which one it is.
        screenStack.popScreen()
    }
    // -------------------------------------------------------------------------------------
    //                                       END CASE
    // -------------------------------------------------------------------------------------
    //Attach case closing form
    fun attachCaseClosingForm() {
        caseClosingFormScreen.instantiateElement()
        screenStack.pushScreen(caseClosingFormScreen)
    }
    //Detach case closing form
    fun detachCaseClosingForm() {
        screenStack.popScreen()
    }
    // -------------------------------------------------------------------------------------
    //                                  EVENT DECLARATION
    // -------------------------------------------------------------------------------------
    //Attach
    fun attachEventDeclaration() {
        eventDeclarationScreen.instantiateElement()
        screenStack.pushScreen(eventDeclarationScreen)
    }
    //Detach
    fun detachEventDeclaration() {
        screenStack.popScreen()
    }


    /**
     * context is nullable with CLASSICAL as its default. Omitting it gives CLASSICAL, while an
     * explicit null is passed through to the screen as null.
     */
    fun attachDataConsentInformation(context: UserProfilManager.AccountContext?=UserProfilManager.AccountContext.CLASSICAL) {
        dataConsentInformationScreen.instantiateElement(context)
        screenStack.pushScreen(dataConsentInformationScreen)
    }
    fun detachDataConsentInformation() {
        screenStack.popScreen()
    }

    /**
     * Unlike the profile editor, this screen's input is built by the caller and forwarded
     * unchanged.
     */
    fun attachUserServicesConsent(input: UserServicesConsentInput) {
        userServicesConsentScreen.instantiateElement(input)
        screenStack.pushScreen(userServicesConsentScreen)
    }
    fun detachUserServicesConsent() {
        screenStack.popScreen()
    }

    /**
     * The preferences input comes from the caller and is stored on the screen before the push.
     */
    fun attachTlmUserPreferences(tlmUserPreferencesInput: TlmUserPreferencesInput) {
        tlmUserPreferencesScreen.instantiateElement(tlmUserPreferencesInput)
        screenStack.pushScreen(tlmUserPreferencesScreen)
    }
    fun detachTlmUserPreferences() {
        screenStack.popScreen()
    }
    /**
     * Pops the top screen exactly like the other detach methods. The name does not tell which
     * consent screen is removed, so the caller must know what sits on top.
     */
    fun detachConsents() {
        screenStack.popScreen()
    }
}
