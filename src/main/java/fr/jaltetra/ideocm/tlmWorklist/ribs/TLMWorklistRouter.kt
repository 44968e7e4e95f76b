/*
 * Routes the TLM worklist to its children. The filter and choice-picker screens are pushed onto or
 * popped from the shared ScreenStack. Record creation and record modification are built as child
 * routers and attached or detached inside HandlerUtils.runOnUiThread. Each attached child router
 * is kept in its field so the matching detach can find it and then set it back to null. willAttach
 * subscribes once to both screens' lifecycles and passes each event to handleScreenEvents with
 * that screen's router.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs

import android.view.ViewGroup
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.tlmRecipients.ribs.TLMRecipientsRouter
import fr.jaltetra.ideocm.tlmRecipientsModification.objects.TlmRecordModificationMasterInput
import fr.jaltetra.ideocm.tlmRecipientsModifications.ribs.TlmRecordModificationMasterBuilder
import fr.jaltetra.ideocm.tlmRecipientsModifications.ribs.TlmRecordModificationMasterRouter
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationInput
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.RecordCreationBuilder
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.RecordCreationRouter
import fr.jaltetra.ideocm.tlmWorklist.ribs.tlmWorklistFilter.TLMWorklistFilterScreen
import fr.jaltetra.ideocm.wound.ribs.WoundMasterRouter

/**
 * Attaches and detaches the child ribs and screens of the TLM worklist
 **/
class TLMWorklistRouter(view: TLMWorklistView,
                        interactor: TLMWorklistInteractor,
                        component: TLMWorklistBuilder.Component,
                        val screenStack: ScreenStack,
                        private val tlmWorklistFilterScreen: TLMWorklistFilterScreen,
                        private val recordCreationBuilder: RecordCreationBuilder,
                        private val choicePickerScreen: ChoicePickerScreen,
                        private val tlmRecordModificationMasterBuilder: TlmRecordModificationMasterBuilder):ViewRouterExtended<TLMWorklistView, TLMWorklistInteractor, TLMWorklistBuilder.Component>(view, interactor, component){

    /**
     * Holds the lifecycle subscriptions; a non-empty set marks that willAttach has already
     * subscribed.
     */
    private val disposables = CompositeDisposable()


    var tlmRecipientsMasterRouter:TLMRecipientsRouter? = null
    var tlmRecordModificationMasterRouter:TlmRecordModificationMasterRouter? = null
    var woundMasterRouter:WoundMasterRouter? = null
    var recordCreationRouter:RecordCreationRouter? = null



    /**
     * The same screen object is reused: each call feeds it the new input before pushing it again.
     */
    fun attachChoicePicker(input: ChoicePickerInput){
        choicePickerScreen.instantiateElement(input)
        screenStack.pushScreen(choicePickerScreen)
    }
    fun attachRecordCreation(input: RecordCreationInput) {
        HandlerUtils.runOnUiThread {
            recordCreationRouter = recordCreationBuilder.build(input)
            // The !! holds because the field is assigned on the line above, within the same block.
            attachChild(recordCreationRouter!!)
        }
    }
    fun attachTLMWorklistFilter(){

        tlmWorklistFilterScreen.instantiateElement()
        screenStack.pushScreen(tlmWorklistFilterScreen)
    }
    fun attachTlmRecordModification(input: TlmRecordModificationMasterInput) {
        HandlerUtils.runOnUiThread {
            tlmRecordModificationMasterRouter = tlmRecordModificationMasterBuilder.build(this.view as ViewGroup, input)
            attachChild(tlmRecordModificationMasterRouter!!)
        }
    }



    /**
     * Detaches only record creation; record modification has its own detachTlmRecordModification.
     */
    fun detachAllChildMasterRibs(){

        detachRecordCreation()
    }
    fun detachLastScreen(){

        screenStack.popScreen()
    }
    fun detachRecordCreation(){
        HandlerUtils.runOnUiThread {
            // The null check runs inside the posted block, so a second detach queued before it
            // finds null and is skipped.
            if (recordCreationRouter != null) {
                detachChild(recordCreationRouter!!)
                recordCreationRouter = null
            }
        }
    }
    fun detachTlmRecordModification() {
        HandlerUtils.runOnUiThread {
            if (tlmRecordModificationMasterRouter != null) {
                detachChild(tlmRecordModificationMasterRouter!!)
                tlmRecordModificationMasterRouter = null
            }
        }
    }



    fun backToThisScreen(){

        HandlerUtils.runOnUiThread {
            // Pops screens until the one whose class name matches TLMWorklistScreen is reached.
            screenStack.popBackToScreenClassName(TLMWorklistScreen::class.java.name)
        }
    }



    override fun willAttach() {
        // Returns early when subscriptions already exist, so a repeated attach does not subscribe
        // twice and deliver each event twice.
        if (disposables.size() != 0) return

        disposables.addAll(
                tlmWorklistFilterScreen.lifecycle().subscribe { event ->
                    handleScreenEvents(
                            tlmWorklistFilterScreen.router, event)
                },
                choicePickerScreen.lifecycle().subscribe { event ->
                    handleScreenEvents(
                            choicePickerScreen.router, event)
                }
        )
    }
}
