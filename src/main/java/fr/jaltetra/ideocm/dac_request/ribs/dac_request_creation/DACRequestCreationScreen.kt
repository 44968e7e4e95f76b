/*
 * Provides the creation rib's view to the screen stack from the input stored by
 * instantiateElement. It keeps one router across buildView calls and tears it down, including
 * saved bundle and form data, when the view is removed.
 */
package fr.jaltetra.ideocm.dac_request.ribs.dac_request_creation

import android.view.View
import android.view.ViewGroup

import com.uber.rib.core.screenstack.ViewProvider

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.dac_request.managers.DACRequestFormManager
import fr.jaltetra.ideocm.dac_request.objects.DACRequestCreationInput

class DACRequestCreationScreen(
  private val builder: DACRequestCreationBuilder
) : ViewProvider() {

  /**
   * instantiateElement must run before the first buildView, or reading this throws
   * UninitializedPropertyAccessException.
   */
  lateinit var input: DACRequestCreationInput

  var router: DACRequestCreationRouter? = null
    private set


  override fun buildView(parentView: ViewGroup): View {

    // On a rebuild with a live router, the child ribs are dropped and the same view is returned
    // instead of building a new rib.
    router?.detachAllChildMasterRibs()
    if (router != null) {

      return router!!.view
    }
    router = builder.build(parentView, input)
    return router!!.view
  }

  override fun doOnViewRemoved() {

    router?.detachOds()
    router?.detachIdentity()
    router?.detachContactPhm()

    router?.interactor?.let {
      SaveInstanceManager.instance.removeBundle(it)
    }

    DACRequestFormManager.resetData()
    // Clearing the router makes the next buildView build a fresh rib.
    router = null
  }


  fun instantiateElement(input: DACRequestCreationInput) {
    this.input = input
  }



}
