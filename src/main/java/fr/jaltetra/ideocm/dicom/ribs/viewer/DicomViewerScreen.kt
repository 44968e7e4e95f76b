/*
 * Wraps the viewer builder as a screen-stack entry. instantiateElement must store the input before
 * buildView runs. The router is built once and its view is reused; removing the view drops the
 * interactor's saved bundle and the router, so the next build starts fresh.
 */
package fr.jaltetra.ideocm.dicom.ribs.viewer

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.dicom.objects.DicomViewerInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class DicomViewerScreen(private val builder: DicomViewerBuilder) : ScreenBase() {
	var router: DicomViewerRouter? = null
		private set

	/**
	 * Calling buildView before instantiateElement throws UninitializedPropertyAccessException.
	 */
	lateinit var input: DicomViewerInput
	fun instantiateElement(input: DicomViewerInput) {
		this.input = input
	}

	override fun buildView(parentView: ViewGroup): View {
		// Repeated calls return the existing view instead of building again.
		router?.let { router ->
			return router.view
		}

		return builder.build(parentView, this.input).apply {
			router = this
		}.view
	}

	override fun doOnViewRemoved() {
		router?.let { router ->
			router.interactor?.let { interactor ->
				SaveInstanceManager.instance.removeBundle(interactor)
			}
		}

		router = null
	}
}
