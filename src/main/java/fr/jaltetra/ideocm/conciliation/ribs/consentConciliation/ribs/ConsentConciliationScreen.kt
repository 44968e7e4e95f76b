/*
 * Builds the consent conciliation router lazily from the input set by instantiateElement. That
 * call must come before buildView, or reading the lateinit input throws. On removal it drops the
 * saved bundle and the consent list, then clears router so the next buildView builds again.
 */
package fr.jaltetra.ideocm.conciliation.ribs.consentConciliation.ribs

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.conciliation.objects.ConsentConciliationInput
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ConsentConciliationScreen(private val builder: ConsentConciliationBuilder) : ScreenBase() {

  lateinit var input: ConsentConciliationInput

  var router: ConsentConciliationRouter? = null
    private set

  /**
   * Reuses the existing router's view while one exists.
   */
  override fun buildView(parentView: ViewGroup): View {
    return router?.view ?: run {
      router = builder.build(parentView, input)
      router!!.view
    }
  }

  override fun doOnViewRemoved() {
    (router?.interactor)?.let {
      SaveInstanceManager.getInstance().removeBundle(it)
    }
    router?.apply {
      detachConsentList()
      this@ConsentConciliationScreen.router = null
    }
  }

  fun instantiateElement(input: ConsentConciliationInput) {
    this.input = input
  }

}
