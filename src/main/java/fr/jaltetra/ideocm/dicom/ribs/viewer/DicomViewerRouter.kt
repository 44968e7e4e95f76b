/*
 * Routes the DICOM viewer, keeping the screen stack from the builder and a disposable bag that is
 * handled when the router attaches.
 */
package fr.jaltetra.ideocm.dicom.ribs.viewer

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

import io.reactivex.disposables.CompositeDisposable

class DicomViewerRouter(
	view: DicomViewerView,
	interactor: DicomViewerInteractor,
	component: DicomViewerBuilder.Component,
	val screenStack: ScreenStack
) : ViewRouterExtended<DicomViewerView, DicomViewerInteractor, DicomViewerBuilder.Component>
	(view, interactor, component) {

	private val disposables = CompositeDisposable()
	override fun willAttach() {
		// Only disposes the bag while it holds nothing
		if (disposables.size() != 0) {
			return
		}
		// A disposed CompositeDisposable also disposes anything added to it later, so the bag
		// cannot be reused.
		disposables.dispose()
	}

	override fun willDetach() {
	}
}
