/*
 * Drives the inclusion flow in two steps. On activation it asks the router to show the case list,
 * and when a case type is picked it asks the router to show the result screen for that type. When
 * the result screen reports completion, the outcome goes to the caller's InclusionInput listener,
 * with the patient key from InclusionManager on success, and onClosed follows in both cases.
 */
package fr.jaltetra.ideocm.inclusion.ribs

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.TypeParcours
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.inclusion.managers.InclusionManager
import fr.jaltetra.ideocm.inclusion.objects.InclusionCaseListInput
import fr.jaltetra.ideocm.inclusion.objects.InclusionInput
import fr.jaltetra.ideocm.inclusion.objects.InclusionResultInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

class InclusionInteractor: Interactor<EmptyPresenter, InclusionRouter>() {
    @Inject
    @Named("input")
    lateinit var input: InclusionInput

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    var actionsDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * The router is read only when a type is selected, which happens after this interactor is
     * attached.
     */
    private val inclusionCaseListListener: InclusionCaseListInput.InclusionCaseListListener = //CASE List
        object : InclusionCaseListInput.InclusionCaseListListener {
            override fun onCaseTypeSelected(caseType: TypeParcours) {
                this@InclusionInteractor.router.attachInclusionResult(
                    InclusionResultInput(
                        this@InclusionInteractor.inclusionResultListener,
                        caseType
                    )
                )
            }
        }

    private val inclusionResultListener: InclusionResultInput.InclusionResultListener = //CASE result
        object : InclusionResultInput.InclusionResultListener {
            override fun onFinishInclusionProcess(success: Boolean, timeInMilli: Long) {
                if(success) {
                    this@InclusionInteractor.input.listener.onProcessSuccess(
                        InclusionManager.getPatientKeyHL7(),
                        timeInMilli
                    )
                } else {
                    this@InclusionInteractor.input.listener.onProcessFailed()
                }
                // onClosed follows the outcome call in both branches, so a listener can react to
                // the result before handling the close.
                this@InclusionInteractor.input.listener.onClosed()
            }
        }

    private val context: Context
        get() = this.router.parentView.context

    private fun init() {
        this.router.attachInclusionCaseList(
            InclusionCaseListInput(
                this.inclusionCaseListListener,
                input.isFromWorklist
            )
        ) //CASE List
    }

    override fun didBecomeActive(savedInstanceState: com.uber.rib.core.Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // The composite is cleared on each activation before the case list is shown again.
        actionsDisposable.clear()
        this.init()
    }

    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
    }
}
