/*
 * Routes the not-connected flow: it opens the login, OTP and PIN setup screens through the shared
 * ScreenStack, and mounts or unmounts the app icon and secondary block child routers inside this
 * view's own layout containers. In willAttach it subscribes to the lifecycle streams of those
 * three screens and passes each event, with that screen's current router, to handleScreenEvents.
 * Stack screens are closed with popScreen, which takes no argument, so their attach and detach
 * calls must pair up in stack order.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected

import android.widget.LinearLayout

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResquestAuthenticationLoginPasswordOTT
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResquestProvideOTTCode
import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.GeneratePatientAccountResponse
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.InformationsPersonneProxy

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.connection.ribs.notConnected.appIcon.AppIconBuilder
import fr.jaltetra.ideocm.connection.ribs.notConnected.appIcon.AppIconRouter
import fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.ForgotPasswordRouter
import fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput.LoginInputScreen
import fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput.OTPInputInteractor
import fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput.OTPInputScreen
import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupScreen
import fr.jaltetra.ideocm.connection.ribs.notConnected.secondaryBlock.SecondaryBlockBuilder
import fr.jaltetra.ideocm.connection.ribs.notConnected.secondaryBlock.SecondaryBlockRouter
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.screenstack.ScreenEvent

class NotConnectedRouter(
    view: NotConnectedView,
    interactor: NotConnectedInteractor,
    component: NotConnectedBuilder.Component,
    private val secondaryBlockBuilder: SecondaryBlockBuilder,
    private val appIconBuilder: AppIconBuilder,
    private val otpInputScreen: OTPInputScreen,
    private val pinCodeSetupScreen: PINCodeSetupScreen,
    private val loginInputScreen:LoginInputScreen,
    val screenStack: ScreenStack
) : ViewRouterExtended<NotConnectedView, NotConnectedInteractor, NotConnectedBuilder.Component>(
    view,
    interactor,
    component
) {

    /**
     * Holds the three lifecycle subscriptions made in willAttach.
     */
    private val disposables = CompositeDisposable()

    /**
     * Each child router field is null while that child is unmounted, so the detach methods do
     * nothing when called twice.
     */
    private var forgotPasswordRouter: ForgotPasswordRouter? = null
    private var secondaryBlockRouter: SecondaryBlockRouter? = null
    private var appIconRouter: AppIconRouter? = null


    fun attachLoginInput() {
        screenStack.pushScreen(loginInputScreen)
    }

    fun detachLoginInput(){
        // Pops whichever screen is on top, so this is correct only while the login screen is
        // topmost.
        screenStack.popScreen()
    }
    fun attachOTPInput(
        requestProvideCode  : ResquestProvideOTTCode? =null,
        displayMessage: String, payload        : ResquestAuthenticationLoginPasswordOTT? =null,
        typeError: OTPInputInteractor.OTPInputInterface? = null, newAcc: GeneratePatientAccountResponse? = null){
        // The screen is given its request, message, payload, error type and new-account data
        // before it is pushed, so it has them when it is built.
        otpInputScreen.instantiateElements(requestProvideCode,displayMessage,payload,typeError,newAcc)
        screenStack.pushScreen(otpInputScreen)
    }
    fun detachOTPInput(){
        screenStack.popScreen()
    }

    fun attachPINCodeSetup(profileUrlInformationList: List<InformationsPersonneProxy>?) {
        HandlerUtils.runOnUiThread {
            // The second argument is the luxTrust active flag, read from the config at the time of
            // the call.
            pinCodeSetupScreen.instantiateElements(
                profileUrlInformationList,
                ConfigManager.getConfig().features.luxTrust.active
            )
            // The PIN screen's view is built against this router's view before the push.
            pinCodeSetupScreen.buildView(view)
            screenStack.pushScreen(pinCodeSetupScreen)
        }
    }

    /**
     * Detaches forgot password screen from the host
     */
    fun detachForgotPassword() {
        HandlerUtils.runOnUiThread {
            if (forgotPasswordRouter != null) {
                // The view is removed before the router is detached, and the field is cleared last
                // so a later call finds null and skips.
                view.removeView(forgotPasswordRouter!!.view)
                detachChild(forgotPasswordRouter!!)
                forgotPasswordRouter = null
            }
        }
    }

    /**
     * Attaches secondary block to host
     */
    fun attachSecondaryBlock() {
        HandlerUtils.runOnUiThread {
            // The builder may return null, in which case nothing is attached or added.
            secondaryBlockRouter = secondaryBlockBuilder.build(view)
            if (secondaryBlockRouter != null) {
                // The child router is attached first, then its view is placed inside the
                // ll_secondaryBloc container rather than at this view's root.
                attachChild(secondaryBlockRouter!!)
                view.findViewById<LinearLayout>(R.id.ll_secondaryBloc)
                    .addView(secondaryBlockRouter!!.view)
            }
        }
    }

    /**
     * Detaches secondary block from host
     */
    fun detachSecondaryBlock() {
        HandlerUtils.runOnUiThread {
            if (secondaryBlockRouter != null) {
                // Teardown mirrors attachSecondaryBlock in reverse: view out of the container,
                // then detach, then clear the field.
                view.findViewById<LinearLayout>(R.id.ll_secondaryBloc)
                    .removeView(secondaryBlockRouter!!.view)
                detachChild(secondaryBlockRouter!!)
                secondaryBlockRouter = null
            }
        }
    }

    /**
     * Attaches app icon to host
     */
    fun attachAppIcon() {
        HandlerUtils.runOnUiThread {
            appIconRouter = appIconBuilder.build(view)
            if (appIconRouter != null) {
                attachChild(appIconRouter!!)
                // The icon's view goes into the ll_appImage container.
                view.findViewById<LinearLayout>(R.id.ll_appImage).addView(appIconRouter!!.view)
            }
        }
    }

    /**
     * Detaches app icon from host
     */
    fun detachAppIcon() {
        HandlerUtils.runOnUiThread {
            if (appIconRouter != null) {
                // The view is removed from the same ll_appImage container it was added to.
                view.findViewById<LinearLayout>(R.id.ll_appImage).removeView(appIconRouter!!.view)
                detachChild(appIconRouter!!)
                appIconRouter = null
            }
        }
    }

    /**
     * Updates current content of this screen
     *
     * @param config config to extract values from
     */
    fun updateContent(config: Config) {
        view.updateContent(
            config.features.connection.notConnectedCatchphrase,
            config.features.connection.notConnectedConnectionButtonText,
            config.features.connection.notConnectedLoginPlaceholder,
            config.features.connection.notConnectedPasswordPlaceholder,
            ColorManager.getColor(view.context, ColorManager.COLORS.mainColor),
            config.colors!![ColorManager.COLORS.errorColor.name] ?: ""
        )
    }

    override fun willAttach() {
        // Each screen's events are handled by a handler that reads that screen's router.
        disposables.addAll(
                pinCodeSetupScreen.lifecycle()
                    .subscribe { event: ScreenEvent ->
                        handlePINCodeSetupEvent(event)
                    },
                loginInputScreen.lifecycle()
                    .subscribe { event: ScreenEvent ->
                        handleLoginInputEvent(event)
                    },
                otpInputScreen.lifecycle()
                    .subscribe { event: ScreenEvent ->
                        handleOTPInputEvent(event)
                    }

        )
    }

    private fun handleLoginInputEvent(event: ScreenEvent) {
        // The router is read when the event arrives, not at subscription time, so it reflects
        // whatever router the screen holds at that moment.
        val router = loginInputScreen.router
        handleScreenEvents(router, event)
    }
    private fun handlePINCodeSetupEvent(event: ScreenEvent) {
        val router = pinCodeSetupScreen.router
        handleScreenEvents(router, event)
    }
    private fun handleOTPInputEvent(event: ScreenEvent) {
        val router = otpInputScreen.router
        handleScreenEvents(router, event)
    }
}
