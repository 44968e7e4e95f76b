/*
 * A stacked screen that keeps an input, builds its view through the builder when asked, and
 * forgets both router and input once the view is removed.
 */
package fr.jaltetra.ideocm.core.common.documentviewer.ribs

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.common.documentviewer.objects.DocumentViewerInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class DocumentViewerScreen(private val builder: DocumentViewerBuilder) : ScreenBase()
{
	private var router: DocumentViewerRouter? = null

	var input: DocumentViewerInput? = null

	fun getRouter(): DocumentViewerRouter?
	{
		return router
	}

	fun instantiateElement(input: DocumentViewerInput)
	{
		this.input = input
	}

	override fun buildView(parentView: ViewGroup): View
	{
		// instantiateElement has to run before buildView, or the builder receives a null input.
		router = builder.build(parentView, input)
		return getRouter()!!.view
	}

	override fun doOnViewRemoved()
	{
		router = null
		input = null
	}
}
