/*
 * Drives the series list. On activation it hooks back-press handling, sets the toolbar title,
 * hides the worklist nav bar and, unless resuming, fills the list from the input's series. Rows go
 * to the presenter keyed by id, together with a ValueComputer that resolves template field names
 * for a series and a listener that turns any row action into opening that series through the
 * parent listener. A Resume flag saved on resign lets the next activation skip repopulating.
 * Resigning also cancels pending calls and clears subscriptions.
 */
package fr.jaltetra.ideocm.dicom.ribs.series

import android.content.Context
import android.graphics.Color

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.dicom.database.`object`.DicomSerieItemObject_Couchbase
import fr.jaltetra.ideocm.dicom.objects.DicomSeriesInput
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Call

import io.reactivex.subjects.PublishSubject

import java.util.Locale

class DicomSeriesListInteractor : Interactor<DicomSeriesListInteractor.DicomSeriesListPresenter, DicomSeriesListRouter>() {

    interface DicomSeriesListListener {
        fun openDicomViewer(serie: DicomSerieItemObject_Couchbase)
    }

    @Inject
    lateinit var listener: DicomSeriesListListener

    @Inject
    lateinit var presenter: DicomSeriesListPresenter

    @Inject
    @field:Named("input")
    lateinit var input: DicomSeriesInput
    /**
     * Rebuilt by each showSeriesList call; series with a null id all share the empty key, so only
     * the last of them survives.
     */
    private lateinit var seriesMap: Map<String, DicomSerieItemObject_Couchbase>

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    private val wsCallsMap = mutableMapOf<String, Call<*>>()
    /**
     * Cleared rather than disposed on resign, so the same container accepts the new back-press
     * subscription on the next activation.
     */
    var actionsDisposable = CompositeDisposable()

    //region BUNDLE STATE MANAGEMENT
    enum class BundleKeys {
        Resume;
    }
    //endregion

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // A fresh subscription is made on every activation; clearing it in willResignActive keeps
        // back presses from being handled twice.
        actionsDisposable.add(RootManager.onBackPressed.subscribe { manager: RootInteractor.BackPressManager ->
            manager.defaultBackPressManagement()
        })

        this.presenter.updateToolbar(this.input.recordContentItem.label.orEmpty())
        this.rootInteraction.showWorklistNavBar(false)

        // The flag is true only after willResignActive ran for this interactor and the bundle
        // survived. A removed bundle or a first start both lead to initRib.
        val bundle = SaveInstanceManager.instance.getBundle(this)
        // Need to check if it's not the first start
        if (bundle != null && bundle.getBoolean(BundleKeys.Resume.name)) {
            // It's Resume case, no need to repopulate screen
            bundle.putBoolean(BundleKeys.Resume.name, false)
        } else {
            this.initRib()
        }
    }

    private fun initRib() {
        this.showSeriesList(this.input.seriesList)
        UiDisplayerManager.hideProgressDialog()
    }

    /**
     * Looks the series up in input.seriesList, not seriesMap; a null id or an unknown id does
     * nothing.
     */
    private fun openDicomViewer(identifiant: String?) {
        identifiant?.let { id ->
            this.input.seriesList.find { it.id == id }?.let { serie -> this.listener.openDicomViewer(serie) }
        }
    }

    private fun showSeriesList(list: List<DicomSerieItemObject_Couchbase>) {
        // Sorting puts null labels first, so labels null, "b", "A" order as null, "A", "b"; the
        // map keeps that order for the list.
        this.seriesMap = list.sortedBy { it.label?.lowercase() }.associateBy({ it.id ?: "" }, { it })

        val actionsListener = object: RecyclerViewActionsListener {
            override fun performPagination() {
                // Not used in that case
            }
            override fun pullToRefresh() {
                // Not used in that case
            }
            // The actions array is ignored, so every action on a row opens that row; a non-String
            // id becomes null and is dropped.
            override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
                this@DicomSeriesListInteractor.openDicomViewer(identifiant as? String)
            }
        }
        this.presenter.initializeList(getComputedValues(), actionsListener, this.seriesMap)
    }

    fun getSeriesComputedField(context: Context, serie: DicomSerieItemObject_Couchbase, value: String): Any? {
        // A field name is upper-cased with the French locale before lookup, and an unknown name
        // yields null. For example, "seriesPlanNumber" with 3 item ids gives "3 " followed by the
        // plural string, while 0 or 1 ids use the singular one.
        val key = DicomSeriesListView.ComputedFields.valueOfOrNull(value.uppercase(Locale.FRENCH)) ?: return null
        return when(key) {
            DicomSeriesListView.ComputedFields.SERIESNAME -> serie.label
            DicomSeriesListView.ComputedFields.SERIESNAMECOLOR -> Color.parseColor(ColorManager.getConfigColor(ColorManager.COLORS.textMainColor.name))
            DicomSeriesListView.ComputedFields.SERIESNAMEMAXLINES -> 1
            DicomSeriesListView.ComputedFields.SERIESPLANNUMBERCOLOR -> Color.parseColor(ColorManager.getConfigColor(ColorManager.COLORS.textMainColor.name))
            DicomSeriesListView.ComputedFields.OPENSERIESICON -> this.getArrowIcon(context)
            DicomSeriesListView.ComputedFields.SERIESPLANNUMBER -> {
                val planText = if ((serie.itemIdList?.size ?: 0) > 1)
                    context.getString(R.string.dicom_list_images_nb)
                else
                    context.getString(R.string.dicom_list_image_nb)
                // This return exits the whole function from inside the when branch.
                return "${serie.itemIdList?.size ?: 0} $planText"
            }
        }
    }

    private fun getArrowIcon(context: Context): FontIconDrawable {
        return IconManager.generateIconWithColorValue(
                context, IconManager.IconCode.RightArrowSelection.code,
                Color.parseColor(ColorManager.getConfigColor(ColorManager.COLORS.iconeActionColor.name))
        )
    }

    /**
     * The context is read from the router's view on each access, so the router must already be
     * set.
     */
    private val context: Context
        get() = this.router.view.context

    private fun getComputedValues(): ValueComputer {
        return ValueComputer(object : ValueComputer.ReturnComputedValue {
            override fun parseComputedField(value: String, parsedData: Any): Any? {
                // Data that is not a series yields null for every field.
                if (parsedData  is DicomSerieItemObject_Couchbase) {
                    return getSeriesComputedField(this@DicomSeriesListInteractor.context, parsedData, value)
                }
                return null
            }
        })
    }

    /**
     * The flag is set first so the next activation treats the screen as resumed; pending calls are
     * then cancelled and subscriptions cleared before the base class resigns.
     */
    override fun willResignActive() {
        // Saving this flag we will avoid to repopulate screen on Resume case
        SaveInstanceManager.instance.getOrCreateBundle(this).putBoolean(BundleKeys.Resume.name, true)

        for (call in this.wsCallsMap) {
            call.value.cancel()
        }
        this.wsCallsMap.clear()
        this.actionsDisposable.clear()
        super.willResignActive()
    }

    /**
     * The view implements this, as bound in the builder module, so these calls update the view
     * directly.
     */
    interface DicomSeriesListPresenter {
        fun updateToolbar(title: String)
        fun initializeList(
                valueComputer: ValueComputer,
                actionsListener: RecyclerViewActionsListener,
                items: Map<String,DicomSerieItemObject_Couchbase>
        )
        val actionsListener: PublishSubject<DicomSeriesListView.ACTIONS>
    }
}
