/*
 * Drives the case type list. On activation it sets up the toolbar, the nav bar and back handling.
 * It then either loads the available case types through InclusionDataProvider or, when a saved
 * bundle shows it is only resuming, keeps what is already shown. Results reach
 * dataProviderListener, which hides the progress dialog and either fills the presenter with a
 * sorted list or shows an empty-state message chosen by the failure type. Tapping a case type
 * opens a confirmation dialog, and accepting it hands the type to the input's listener.
 */
package fr.jaltetra.ideocm.inclusion.ribs.inclusioncaselist

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.TypeParcours
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.inclusion.managers.CaseTypeViewAdapter
import fr.jaltetra.ideocm.inclusion.managers.InclusionDataProvider
import fr.jaltetra.ideocm.inclusion.managers.InclusionManager
import fr.jaltetra.ideocm.inclusion.objects.InclusionCaseListInput
import fr.jaltetra.ideocm.root.managers.RootManager

import retrofit2.Call

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Named

class InclusionCaseListInteractor : Interactor<InclusionCaseListInteractor.InclusionCaseListPresenter, InclusionCaseListRouter>() {

    private var dataProvider: InclusionDataProvider? = null

    enum class BundleKeys {
        Resume
    }

    interface InclusionCaseListPresenter {

        val actionsListener: PublishSubject<InclusionCaseListView.ACTIONS>

        fun showEmptyListView(isEmpty: Boolean, message: String)

        fun updateToolbar()

        fun initCaseTypeList(caseTypeList: List<TypeParcours>,
                             listener: CaseTypeViewAdapter.CaseTypeItemListener)
    }

    @Inject
    lateinit var presenter: InclusionCaseListPresenter

    @Inject
    @Named("input")
    lateinit var input: InclusionCaseListInput

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Entries are cancelled and removed in willResignActive, keyed by a string so that each key
     * holds at most one call.
     */
    private val wsCallsMap: MutableMap<String, Call<*>> = LinkedHashMap()

    companion object

    /**
     * Resolves strings through the router's view, so it needs the router to be set, which is true
     * while the interactor is active.
     */
    private fun getContext(): Context {
        return router.view.context
    }

    /**
     * Cleared, not disposed, on resign, so the same container can take new subscriptions on the
     * next activation.
     */
    var actionsDisposable = CompositeDisposable()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // While this screen is active, a back press returns to the worklist through the emitted
        // manager.
        actionsDisposable.add(RootManager.onBackPressed.subscribe { manager ->
            manager.backToWorklist()
        })

        presenter.updateToolbar()

        rootInteraction.showWorklistNavBar(input.isFromWorklist)

        UiDisplayerManager.hideFloatingButtonAndMenu()

        // Does the rib have just been resume ?
        val resume = SaveInstanceManager.getInstance().getBundle(this)

        // willResignActive stores Resume = true. The next activation sees the flag, resets it and
        // skips reloading. The activation after that finds false and reloads through initRib.
        if (resume != null && resume.getBoolean(BundleKeys.Resume.name)) {
            resume.putBoolean(BundleKeys.Resume.name, false)
        } else {
            initRib()
        }
    }

    private val dataProviderListener = object : InclusionDataProvider.InclusionDataProviderListener {
        override fun onSearchCaseTypeSuccess(caseTypeList: List<TypeParcours>) {
            UiDisplayerManager.hideProgressDialog()
            initCaseTypeList(caseTypeList)
        }

        override fun onSearchCaseTypeFailed(failType: InclusionDataProvider.FailType) {
            UiDisplayerManager.hideProgressDialog()

            // DataError and PatientKeyError show the empty-list message plus a generic error
            // snackbar. DataEmpty and WsFailure show only the empty message. NoNetwork shows a
            // network-specific message instead.
            when (failType) {

                InclusionDataProvider.FailType.DataError, InclusionDataProvider.FailType.PatientKeyError -> {
                    var errorString: String? = getContext().getString(R.string.inclusion_case_type_list_empty)
                    presenter.showEmptyListView(true, errorString!!)
                    errorString = getContext().getString(R.string.ws_generic_error)
                    UiDisplayerManager.showSimpleLongSnackBar(errorString)
                }

                InclusionDataProvider.FailType.DataEmpty, InclusionDataProvider.FailType.WsFailure -> {
                    val emptyListMsg = getContext().getString(R.string.inclusion_case_type_list_empty)
                    presenter.showEmptyListView(true, emptyListMsg)
                }

                InclusionDataProvider.FailType.NoNetwork -> {
                    val noNetworkErrorString = getContext().getString(R.string.inclusion_case_type_list_no_network)
                    presenter.showEmptyListView(true, noNetworkErrorString)
                }
            }
        }
    }


    fun initRib() {
        UiDisplayerManager.showProgressDialog()
        // The empty state is shown first, under the progress dialog, so a failure path that
        // replaces the message still leaves a consistent view.
        var errorString: String? = getContext().getString(R.string.inclusion_case_type_list_empty)
        presenter.showEmptyListView(true, errorString!!)
        dataProvider = InclusionDataProvider(dataProviderListener)
        if (null != dataProvider) {
            (dataProvider as InclusionDataProvider).getAvailableCaseType(getContext())
        }
    }

    fun initCaseTypeList(caseTypeList: List<TypeParcours>) {
        var emptyListMsg = getContext().getString(R.string.inclusion_case_type_list_empty)
        presenter.showEmptyListView(false, emptyListMsg)
        // sortedBy uses compareValues, so a null libelle sorts first. For example, labels b, null,
        // a come out as null, a, b.
        presenter.initCaseTypeList(
            caseTypeList.sortedBy { it.libelle },
            caseTypeListListener
        )
    }

    /**
     * Differents Listeners
     */
    private val caseTypeListListener: CaseTypeViewAdapter.CaseTypeItemListener = object : CaseTypeViewAdapter.CaseTypeItemListener {
        override fun onClick(caseType: TypeParcours, position: Int) {
            manageConfirmDialogBox(caseType)
        }


    }

    /**
     * Accepting forwards the chosen type to the caller through input.listener. Declining only runs
     * the interface's default OnDecline, so the list stays as it is.
     */
    private fun manageConfirmDialogBox(caseType: TypeParcours) {
        var listener: UiDisplayerManager.DialogAnswerListener? = object : UiDisplayerManager.DialogAnswerListener {
            override fun OnAccept(nEventType: Int) {
                input.listener.onCaseTypeSelected(caseType)
            }

            override fun OnDecline(nEventType: Int) {
                super.OnDecline(nEventType)
            }
        }
        var confirmStatusMessage = caseType.libelle
        val dialog = InclusionManager.getIncludeCaseTypeDialog(getContext(), listener!!, confirmStatusMessage ?: "")
        UiDisplayerManager.showDialog(dialog)
    }


    /**
     * The resume flag is written before super.willResignActive, so the bundle is ready before the
     * interactor finishes resigning. Pending web calls are cancelled so their callbacks do not
     * arrive after the view is gone.
     */
    override fun willResignActive() {

        // Save info to rebuild the activity
        val bundle = SaveInstanceManager.getInstance().getOrCreateBundle(this)
        bundle!!.putBoolean(BundleKeys.Resume.name, true)

        for (entry in wsCallsMap.entries) {
            entry.value.cancel()
        }
        wsCallsMap.clear()

        actionsDisposable.clear()

        super.willResignActive()
    }


}
