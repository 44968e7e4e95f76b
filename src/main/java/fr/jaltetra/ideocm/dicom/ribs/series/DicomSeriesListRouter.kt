/*
 * Routes the series list. It holds the view, the interactor, the component and the screen stack
 * handed over by the builder, and attaches no child routers. willAttach returns early when its own
 * disposable set has entries and otherwise clears it. willDetach does nothing.
 */
package fr.jaltetra.ideocm.dicom.ribs.series

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class DicomSeriesListRouter(
        view: DicomSeriesListView,
        interactor: DicomSeriesListInteractor,
        component: DicomSeriesListBuilder.Component,
        val screenStack: ScreenStack
) : ViewRouterExtended<DicomSeriesListView, DicomSeriesListInteractor, DicomSeriesListBuilder.Component>(view, interactor, component) {

    private val disposables = CompositeDisposable()

    override fun willAttach() {
        if (this.disposables.size() != 0) {
            return
        }
        this.disposables.clear()
    }

    override fun willDetach() {
    }
}
