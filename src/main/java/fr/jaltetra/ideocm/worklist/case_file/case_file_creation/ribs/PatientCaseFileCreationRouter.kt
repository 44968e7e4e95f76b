/*
 * Routes the case-file creation flow: it pushes or removes full screens on the shared screen stack
 * and attaches the identity flow directly as a child router. Each screen gets its input through
 * instantiateElement before pushScreen, so the input is handed over before the screen goes on the
 * stack. In willAttach it subscribes to the lifecycle streams of the consent, creation-state and
 * choice-picker screens. It forwards each event, together with that screen's router, to
 * handleScreenEvents. The identity router is kept in a field so it can be detached later.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs

import android.view.ViewGroup

import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.RecordStateResponse

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerScreen
import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityInput
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityBuilder
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityRouter
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.objects.CaseFileCreationStateInput
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.objects.ConsentValidationInput
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.case_file_creation_state.CaseFileCreationStateScreen
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.consent_validation.ConsentValidationScreen

class PatientCaseFileCreationRouter(
    val parentView: ViewGroup,
    interactor: PatientCaseFileCreationInteractor,
    component: PatientCaseFileCreationBuilder.Component,
    val screenStack: ScreenStack,
    private val consentValidationScreen: ConsentValidationScreen,
    private val caseFileCreationStateScreen: CaseFileCreationStateScreen,
    private val identityBuilder: IdentityBuilder,
    private val choicePickerScreen: ChoicePickerScreen
) : RouterExtended<PatientCaseFileCreationInteractor, PatientCaseFileCreationBuilder.Component>(interactor, component) {

    /**
     * Non-null only between attachIdentity and a later detachIdentity; it is the handle
     * detachIdentity needs to remove the child.
     */
    var identityMasterRouter: IdentityRouter? = null

    /**
     * Collects the three lifecycle subscriptions made in willAttach.
     */
    private val disposables = CompositeDisposable()

    override fun willAttach() {
        disposables.addAll(
            consentValidationScreen
                .lifecycle()
                .subscribe { event ->
                    val router = consentValidationScreen.router
                    // The router is read at each event, not once at subscription, so every event
                    // uses whatever router the screen holds at that moment.
                    handleScreenEvents(router, event)
                },
            caseFileCreationStateScreen
                .lifecycle()
                .subscribe { event ->
                    val router = caseFileCreationStateScreen.getRouter()
                    handleScreenEvents(router, event)
                },
            choicePickerScreen
                .lifecycle()
                .subscribe { event ->
                    val router = choicePickerScreen.router
                    handleScreenEvents(router, event)
                }
        )
    }

    fun attachConsentValidationIntoScreenstack(consentValidationInput: ConsentValidationInput) {
        consentValidationScreen.instantiateElement(consentValidationInput)
        screenStack.pushScreen(consentValidationScreen)
    }

    fun detachConsentValidationIntoScreenstack() {
        val currentScreen = screenStack.currentScreenClassName
        // Pops only when the consent screen is on top. If another screen sits above it or the
        // stack is empty, nothing is removed, so a repeated call cannot pop an unrelated screen.
        if (currentScreen != null && currentScreen == ConsentValidationScreen::class.java.name)
            screenStack.popScreen()
    }

    fun attachCaseFileCreationStateIntoScreenstack(caseFileCreationStateInput: CaseFileCreationStateInput) {
        caseFileCreationStateScreen.instantiateElement(caseFileCreationStateInput)
        screenStack.pushScreen(caseFileCreationStateScreen)
    }

    fun attachChoicePicker(input: ChoicePickerInput) {
        choicePickerScreen.instantiateElement(input)
        screenStack.pushScreen(choicePickerScreen)
    }

    fun detachChoicePicker(removePickerScreen: Boolean) {
        // True removes the choice picker by class name wherever it sits in the stack. False pops
        // whatever is on top, which only removes the picker if it is the top screen.
        if(removePickerScreen)
            screenStack.removeScreenByName(ChoicePickerScreen::class.java.name)
        else
            screenStack.popScreen()
    }

    fun updateCaseFileCreationState(response: RecordStateResponse?) {
        // If the state screen has no router or interactor yet, the response is dropped without
        // error.
        caseFileCreationStateScreen.getRouter()?.interactor?.updateCaseFileCreationState(response)
    }

    fun attachIdentity(input: IdentityInput) {
        // Building, storing and attaching run together in one block, so the stored router matches
        // the child that was attached.
        HandlerUtils.runOnUiThread {
            val router = identityBuilder.build(input)
            identityMasterRouter = router
            attachChild(router)
        }
    }

    fun detachIdentity() {
        HandlerUtils.runOnUiThread {
            // With no identity attached this does nothing. Clearing the field afterwards makes a
            // second call a no-op.
            identityMasterRouter?.let {
                detachChild(it)
                identityMasterRouter = null
            }
        }
    }

    fun resetMaster() {
        // Only delegates to the interactor; no routing state in this class changes.
        interactor.resetMaster()
    }
}
