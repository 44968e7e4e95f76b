/*
 * Drives the screen from its input. When it becomes active, it subscribes to global back presses
 * and to the view's action stream, then pushes the input's visibility flags, texts, toolbar
 * settings and checked elements to the presenter. A close action from the view calls the input's
 * callback onValidation. Both subscriptions live in actionsDisposable, which is disposed when the
 * interactor resigns.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.recordCreationVisualisation

import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects.CheckedElement
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects.RecordCreationVisualisationInput
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named

class RecordCreationVisualisationRibInteractor :
    Interactor<RecordCreationVisualisationRibInteractor.RecordCreationVisualisationRibPresenter, RecordCreationVisualisationRibRouter>() {

    interface RecordCreationVisualisationRibPresenter {
        fun setInfosInView(infos: String?, errorMessage: String?, btnTitle: String?)
        fun setCheckedElements(checkedElements: List<CheckedElement>?)
        fun showHideParts(showValidatioButton: Boolean?, showErrorMessage: Boolean?)
        fun getActionsListener(): PublishSubject<Pair<Any, Any?>>
        fun updateToolbar(ribName: String?, toolsList: List<Toolbar>?, title: String?, subTitle: String?)

    }

    @field:Named("input")
    @Inject
    @JvmField
    var input: RecordCreationVisualisationInput? = null

    @Inject
    lateinit var presenter: RecordCreationVisualisationRibPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Holds the back-press and action subscriptions so that willResignActive can end them
     * together.
     */
    var actionsDisposable = CompositeDisposable()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // The first element of each event is cast to ACTIONS, which holds because the view only
        // emits (CLOSE_RIB, null). While this interactor is active, each back press gets the
        // default back handling.
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { backPressResult: RootInteractor.BackPressManager -> backPressResult.defaultBackPressManagement() },
            presenter.getActionsListener()
                .subscribe { event ->
                    manageActions(
                        event.first as RecordCreationVisualisationRibView.ACTIONS,
                        event.second
                    )
                })
        manageSetInfos()
    }

    /**
     * Null visibility flags leave the layout's visibility unchanged. For example,
     * showButtonValidation false with showErrorInfo null hides the button and leaves the error
     * text as it was.
     */
    fun manageSetInfos() {
        presenter.showHideParts(
            input?.showButtonValidation, input?.showErrorInfo
        )
        presenter.setInfosInView(
            input?.patientInfos, input?.errorInfo, input?.buttonValidationText
        )
        presenter.updateToolbar(
            ribName = input?.ribName,
            toolsList = input?.toolbarList,
            title = input?.toolBartitle,
            subTitle = input?.toolBarSubTitle
        )
        presenter.setCheckedElements(input?.checkedElements)
    }

    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
    }

    private fun manageActions(
        actions: RecordCreationVisualisationRibView.ACTIONS,
        data: Any?,
    ) {
        when (actions) {
            // If the input or its callback is null, the tap does nothing.
            RecordCreationVisualisationRibView.ACTIONS.CLOSE_RIB -> input?.callback?.onValidation()
        }
    }

    private fun manageToolbarActions(action: String?) {
    }

    private fun manageBottomSheetClick(actionName: String?, data: Any?) {
    }
}
