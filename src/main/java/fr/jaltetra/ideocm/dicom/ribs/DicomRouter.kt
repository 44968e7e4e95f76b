/*
 * Shows the DICOM screens by preparing each screen with its input and pushing it on the shared
 * screen stack, the series list first and the viewer above it.
 */
package fr.jaltetra.ideocm.dicom.ribs

import android.view.ViewGroup

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.dicom.objects.DicomSeriesInput
import fr.jaltetra.ideocm.dicom.objects.DicomViewerInput
import fr.jaltetra.ideocm.dicom.ribs.series.DicomSeriesListScreen
import fr.jaltetra.ideocm.dicom.ribs.viewer.DicomViewerScreen

class DicomRouter(
    val parentView: ViewGroup,
    interactor: DicomInteractor,
    component: DicomBuilder.Component,
    val screenStack: ScreenStack,
    val dicomSeriesListScreen: DicomSeriesListScreen,
    val dicomViewerScreen: DicomViewerScreen
) : RouterExtended<DicomInteractor, DicomBuilder.Component>(interactor, component) {

    private val disposables = CompositeDisposable()

    fun attachDicomSeriesList(dicomSeriesInput: DicomSeriesInput) {
        // The input is handed over before the push, so the screen already holds it when the stack
        // shows it.
        dicomSeriesListScreen.instantiateElement(dicomSeriesInput)
        screenStack.pushScreen(dicomSeriesListScreen)
    }

    fun attachDicomViewer(dicomViewerInput: DicomViewerInput) {
        dicomViewerScreen.instantiateElement(dicomViewerInput)
        screenStack.pushScreen(dicomViewerScreen)
    }

    override fun willAttach() {
        // Subscriptions are made only once, on the first attach
        if (disposables.size() != 0) return
        disposables.addAll(
            dicomSeriesListScreen.lifecycle().subscribe { event ->
                val router = dicomSeriesListScreen.router
                handleScreenEvents(router, event)
            },
            dicomViewerScreen.lifecycle().subscribe { event ->
                val router = dicomViewerScreen.router
                handleScreenEvents(router, event)
            }
        )
    }

    override fun willDetach() {
    }
}
