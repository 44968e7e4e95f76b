/*
 * Routes the account activation RIB to its password definition step by pushing that screen onto
 * the shared ScreenStack. On attach, it subscribes to the screen's lifecycle so
 * ViewRouterExtended.handleScreenEvents can react with the child's current router.
 */
package fr.jaltetra.ideocm.accountActivation.ribs

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.accountActivation.ribs.passwordDefinition.PasswordDefinitionScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.utils.HandlerUtils

class AccountActivationRouter(
  private val screenStack: ScreenStack,
  private val passwordDefinitionScreen: PasswordDefinitionScreen,
  view: AccountActivationView,
  interactor: AccountActivationInteractor,
  component: AccountActivationBuilder.Component
) : ViewRouterExtended<AccountActivationView, AccountActivationInteractor, AccountActivationBuilder.Component>(
    view, interactor, component
) {

    private val disposables = CompositeDisposable()

    fun attachPasswordDefinition() {
        screenStack.pushScreen(passwordDefinitionScreen)
    }

    /**
     * The child router is read on the UI thread and may be null if the screen was never built, in
     * which case nothing is detached.
     */
    private fun detachPasswordDefinition() {
        HandlerUtils.runOnUiThread {
            val child = passwordDefinitionScreen.router
            if (child != null) {
                detachChild(child)
            }
        }
    }

    fun detachAllChildMasterRibs() {
        detachPasswordDefinition()
    }

    override fun willAttach() {

        // willDetach never clears this container, so the subscription outlives a detach; this
        // guard stops a re-attach from adding a second one.
        if (disposables.size() != 0) {
            return
        }
        disposables.add(
            passwordDefinitionScreen.lifecycle().subscribe { event ->
                handleScreenEvents(passwordDefinitionScreen.router, event)
            }
        )
    }

    override fun willDetach() {
        super.willDetach()

    }
}
