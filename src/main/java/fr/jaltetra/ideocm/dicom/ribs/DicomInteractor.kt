/*
 * Drives the DICOM feature once attached: on activation it subscribes to the shared actions
 * stream, creates a data provider, then asks it for the series of the input's content item while a
 * progress dialog shows. A successful fetch pushes the series list screen through the router, and
 * a failure hides the dialog and shows a snackbar chosen by failure type. The inner listener given
 * to the series list pushes the viewer for a chosen series. The actions subscription lasts only
 * from activation to resignation.
 */
package fr.jaltetra.ideocm.dicom.ribs

import android.content.Context

import com.uber.rib.core.Bundle
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.dicom.database.`object`.DicomSerieItemObject_Couchbase
import fr.jaltetra.ideocm.dicom.managers.DicomActionsManager
import fr.jaltetra.ideocm.dicom.managers.DicomDataProvider
import fr.jaltetra.ideocm.dicom.objects.DicomInput
import fr.jaltetra.ideocm.dicom.objects.DicomSeriesInput
import fr.jaltetra.ideocm.dicom.objects.DicomViewerInput
import fr.jaltetra.ideocm.dicom.ribs.series.DicomSeriesListInteractor
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

class DicomInteractor : Interactor<EmptyPresenter, DicomRouter>() {

    //region Properties
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    @Named("input")
    lateinit var input: DicomInput

    private lateinit var dicomDataProvider: DicomDataProvider

    private var actionsDisposable = CompositeDisposable()

    /**
     * Read through the router on every access, so it only works once the router has been set.
     */
    private val context: Context
        get() {
            return router.parentView.context
        }
    //endregion

    private fun init() {
        // With a null identifier nothing is fetched and no progress dialog appears.
        val tlmRecordContentId = input.recordContentItem.identifier

        tlmRecordContentId?.let {
            UiDisplayerManager.showProgressDialog()
            dicomDataProvider.getSeries(context, input.recordId, tlmRecordContentId)
        }

    }

    @Suppress("UNUSED_PARAMETER")
    private fun manageActions(actions: DicomActionsManager.Actions, o: Any?) {
    }

    private fun manageDataProvider() {
        dicomDataProvider = DicomDataProvider(context, object : DicomDataProvider.DicomDataProviderListener {
            override fun onGetSeriesListSuccess(seriesList: List<DicomSerieItemObject_Couchbase>) {
                val dicomSeriesInput = DicomSeriesInput(input.recordId, input.recordContentItem, seriesList)
                router.attachDicomSeriesList(dicomSeriesInput)
            }

            override fun onGetSeriesListFailure(failType: DicomDataProvider.FailType) {
                UiDisplayerManager.hideProgressDialog()
                // NoNetwork gets its own message, while WsFailure and DataIsNull share the same
                // operation error message.
                when (failType) {
                    DicomDataProvider.FailType.NoNetwork -> {
                        UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.need_download_to_consult))
                    }
                    DicomDataProvider.FailType.WsFailure -> {
                        UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.operation_error))
                    }
                    DicomDataProvider.FailType.DataIsNull -> {
                        UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.operation_error))
                    }
                }
            }
        })
    }

    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)

        // Each emitted pair carries an action and its payload
        actionsDisposable.addAll(DicomActionsManager.actionsStream.subscribe { manageActions(it.first, it.second) })

        // Runs before init because init calls the provider, which stays uninitialized until this
        // point.
        manageDataProvider()
        init()
    }

    override fun willResignActive() {
        super.willResignActive()
        // Unlike dispose, clear leaves the composite usable, so a later activation can subscribe
        // again.
        actionsDisposable.clear()
    }

    inner class DicomSeriesListListener: DicomSeriesListInteractor.DicomSeriesListListener {
        override fun openDicomViewer(serie: DicomSerieItemObject_Couchbase) {
            // A content item without a label gives an empty study label.
            router.attachDicomViewer(DicomViewerInput(input.recordId, input.recordContentItem.label ?: "", serie))
        }
    }
}
