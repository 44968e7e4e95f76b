/*
 * Wraps the account activation RIB as a stack screen. Its router is built lazily and its view
 * reused while the router exists.
 */
package fr.jaltetra.ideocm.accountActivation.ribs

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

/** Screen implementation for the account activation RIB */
class AccountActivationScreen(private val builder: AccountActivationBuilder) : ScreenBase() {

  /** The router instance associated with the master screen. */
  var router: AccountActivationRouter? = null
    private set

  /**
   * An existing router first drops its password child and reuses its view; otherwise the builder
   * creates one.
   */
  override fun buildView(parentView: ViewGroup): View {
    router?.detachAllChildMasterRibs()
    return router?.view ?: run {
      router = builder.build(parentView)
      return router!!.view
    }
  }

  /**
   * Dropping the saved bundle and router means the next buildView starts a fresh interactor with
   * no Resume state.
   */
  override fun doOnViewRemoved() {
    router
      ?.interactor
      ?.let { interactor ->
        SaveInstanceManager.getInstance().removeBundle(interactor)
      }
    router = null
  }
}
