/*
 * Wraps the RIB as a ScreenBase for the screen stack. `instantiateElement` must run before
 * `buildView`, because `input` is lateinit and `build` reads it. `buildView` keeps the router and
 * returns its view, and `doOnViewRemoved` drops the interactor's saved bundle and the router.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSSearchAndResultInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ODSSearchAndResultScreen(private val builder: ODSSearchAndResultBuilder) : ScreenBase() {

	lateinit var input: ODSSearchAndResultInput
	fun instantiateElement(input: ODSSearchAndResultInput) {
		this.input = input
	}

	var router: ODSSearchAndResultRouter? = null
		private set
	override fun buildView(parentView: ViewGroup): View {
		router = builder.build(parentView, input)
		return router!!.view
	}


	/**
	 * The interactor is used as the SaveInstanceManager key; nothing happens when no router was
	 * built.
	 */
	override fun doOnViewRemoved() {
		router?.interactor?.let {
			SaveInstanceManager.instance.removeBundle(it)
		}
		router = null
	}
}
