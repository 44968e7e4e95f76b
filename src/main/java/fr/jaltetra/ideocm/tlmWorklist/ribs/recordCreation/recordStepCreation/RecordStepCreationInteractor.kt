/*
 * Runs a multi-step record creation wizard over the ordered step kinds in input.stepsList,
 * attaching one child screen per step through the router and tracking the position in currentStep.
 * Pressing validate, or a child reporting completion, first publishes SetInformation on
 * handleCallbackListener, then checks the step's data in the shared recordCreationData before
 * moving forward; on the last step the listener is asked to create the record. Going back also
 * publishes SetInformation, then moves back one step without any check. The step index and a
 * resume flag are written to a saved bundle when the interactor resigns and read back when it
 * becomes active. Inner listener classes let child screens enable or show the button and trigger
 * navigation.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation

import android.content.Context
import android.os.Bundle

import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlmWorklist.manager.RecordCreationManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistManager
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordStepCreationInput
import fr.jaltetra.ideocm.tlmWorklist.objects.StrictInformationInput
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.extendedInformation.ExtendedInformationInteractor
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection.RecipientStepSelectionInteractor
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.requestTypeSelection.RequestTypeSelectionInteractor
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.strictInformation.StrictInformationInteractor

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber
import io.reactivex.subjects.PublishSubject

class RecordStepCreationInteractor : Interactor<RecordStepCreationInteractor.RecordStepCreationPresenter, RecordStepCreationRouter>() {
	
	/**
	 * Supplies stepsList, which decides the wizard order, and recordCreationData, which is shared
	 * with every child screen and changed in place by the recipient listener.
	 */
	@Inject
	@Named(value = "input")
	lateinit var input: RecordStepCreationInput
	
	@Inject
	lateinit var presenter: RecordStepCreationPresenter
	
	@Inject
	lateinit var listener: RecordStepCreationListener
	
	private val disposables = CompositeDisposable()
	
	/**
	 * Zero-based index into input.stepsList; it only decreases when it is not 0 and only increases
	 * when it is not the last index.
	 */
	private var currentStep: Int = 0
	private var bundle: Bundle? = null
	
	/**
	 * Emits Pair(kind, payload) events to subscribers, here always SetInformation with a null
	 * payload, before the step is validated or left.
	 */
	val recordCreationInterface: RecordCreationManager.RecordCreationInterface
		= object : RecordCreationManager.RecordCreationInterface {
			override var handleCallbackListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create ()
		}


	override fun didBecomeActive(savedInstanceState: com.uber.rib.core.Bundle?) {
		super.didBecomeActive(savedInstanceState)
		
		disposables.addAll (
			// Handle push notification
			PushNotificationsUtils.ribCreationChecker.subscribe { (it.first as PushNotificationsUtils.CreationCheckerCallback).defaultAction (it.second as NotificationV3Object) },
			
			// Handle back pressed
			RootManager.onBackPressed.subscribe { manageBack () },
			
			// handle validation button presses
			presenter.validationButton().subscribe { manageButtonNavigationSelected () },
		)
		
		// The step count comes from the input list; setWizardPosition below takes the zero-based
		// index.
		presenter.setStepNumber(input.stepsList.size)
		
		val bundle = SaveInstanceManager.instance.getBundle(this)
		// A missing bundle or key gives step 0, the first activation.
		currentStep = bundle?.getInt(BundleKeys.CurrentStep.name) ?: 0
		
		presenter.setWizardPosition(currentStep)
		
		// After a save at step 2 the bundle holds CurrentStep=2 and Resume=true, so this path runs
		// once and clears the flag. A later activation that has no save in between goes to initRib
		// instead.
		if (bundle != null && bundle.getBoolean(BundleKeys.Resume.name)) {
			bundle.putBoolean(BundleKeys.Resume.name, false)
			
			wakeRecipientSelection()
		} else initRib()
	}
	
	override fun willResignActive() {
		super.willResignActive()
		
		// Creates the bundle on the first save, so the next didBecomeActive can always find the
		// state.
		val bundle = SaveInstanceManager.instance.getOrCreateBundle(this)
		
		bundle.putBoolean(BundleKeys.Resume.name, true)
		bundle.putInt(BundleKeys.CurrentStep.name, currentStep)
		
		// Clear listeners
		disposables.dispose()
	}
	
	/**
	 * Manage back button press.
	 */
	private fun manageBack() {
		// On the first step, back asks for confirmation and only an accept cancels the whole
		// creation. Recipient steps ignore back here; going back from them goes through
		// onCloseRecipientSelectionRequest.
		if(currentStep == 0) {
			TLMWorklistManager.showCancelCreationPopup(router.view.context, object : UiDisplayerManager.DialogAnswerListener {
				override fun OnAccept(whichButton: Int) = listener.cancel()
			})
		} else {
			when (input.stepsList[currentStep]) {
				EnumStepCreation.TLM_RECIPIENTS_PRO,
				EnumStepCreation.TLM_RECIPIENTS_OFFER,
				-> { }
				else -> goToPreviousScreen()
			}
		}
	}
	
	/**
	 * Clicking on validate button. Save the data and go to the next step or end the step creation.
	 */
	private fun manageButtonNavigationSelected() {
		// A subscriber that does not switch threads receives this event before the check below
		// reads recordCreationData.
		recordCreationInterface.handleCallbackListener.onNext(Pair(RecordCreationManager.RecordCreationEnum.SetInformation, null))
		
		// Check if current step according to position in the list is valid
		if(stepIsValid(input.stepsList[currentStep])) {
			// With 3 steps, index 2 starts the record creation; index 1 moves to 2, and the button
			// then reads validate.
			if(isLastPage()) { manageRecordCreation() }
			else {
				currentStep ++
				presenter.setWizardPosition(currentStep)
				manageAttachNextScreen(currentStep)
			}
		}
	}
	
	/**
	 * Validate the step according to the step.
	 *
	 * @param [step] [EnumStepCreation] type.
	 *
	 * @return [Boolean] true if step is valid, false otherwise.
	 */
	private fun stepIsValid(step: EnumStepCreation?): Boolean {
		// Only the request type and offer steps depend on data; a null step falls into else and
		// blocks navigation.
		return when(step) {
			
			EnumStepCreation.TLM_RECIPIENTS_PRO -> true
			
			EnumStepCreation.EXTENDED_INFORMATION -> true
			EnumStepCreation.STRICT_INFORMATIONS -> true
			
			EnumStepCreation.REQUEST_TYPE_SELECTION -> {
				val requestType = input.recordCreationData.requestType
				
				requestType != null
			}
			
			EnumStepCreation.TLM_RECIPIENTS_OFFER -> {
				val offer = input.recordCreationData.offer
				
				// An offer list that is present but empty still blocks the step.
				offer != null && offer.isNotEmpty()
			}
			
			else -> false
		}
	}
	
	/**
	 * Launch the record creation process.
	 */
	private fun manageRecordCreation() {
		// The loader is hidden on both outcomes, but only success detaches the child screens.
		listener.manageRecordCreation(router.view.context, object : CoreInterfaces.ActionManagerListener {
			override fun onSuccess(actionId: String, networkCode: CoreInterfaces.NetworkCode, data: Any?) {
				presenter.showLoader(false)
				router.detachALL()
			}
			
			override fun onFailure(actionId: String, networkCode: CoreInterfaces.NetworkCode, errorMessage: String?, data: Any?) {
				presenter.showLoader(false)
			}
			
		})
	}
	
	/**
	 * For a 4-step list the last page is index 3.
	 */
	private fun isLastPage() = currentStep == (input.stepsList.size - 1)
	
	/**
	 * Depending on the step, call the right function to correspond to the action in progress.
	 */
	private fun manageAttachNextScreen(step: Int) {
		// The button text is reset to next on every attach and replaced with validate only on the
		// last index.
		presenter.showLoader(true)
		presenter.setValidationButtonText(router.view.context.getString(R.string.next_capitalized))
		
		// An index outside 0..size-1 attaches nothing, but the loader is still hidden below.
		if(step >= 0) {
			try {
				if(step <= input.stepsList.size - 1) {
					// All children are detached and the view is cleared first, so only the screen
					// for this step is shown.
					router.detachALL()
					router.clearView()
					presenter.showValidationButton(true)
					
					when(input.stepsList[step]) {
						EnumStepCreation.TLM_RECIPIENTS_PRO,
						EnumStepCreation.TLM_RECIPIENTS_OFFER,
						-> recipientStepSelection()
						
						EnumStepCreation.STRICT_INFORMATIONS -> router.attachStrictInformation(StrictInformationInput(input.recordCreationData, input.listConfiguration))
						EnumStepCreation.EXTENDED_INFORMATION -> router.attachExtendedInformation(input.recordCreationData)
						EnumStepCreation.REQUEST_TYPE_SELECTION -> router.attachRequestTypeSelection(input.recordCreationData)
						else -> {}
					}
					
					// At the last step, modify the button text by "validate"
					if(step == (input.stepsList.size - 1)) presenter.setValidationButtonText(router.view.context.getString(R.string.validate))
				}
			} catch (e: Exception) { Timber.e(e) }
		}
		
		// Hide loader
		presenter.showLoader(false)
	}
	
	/**
	 * Init the current step.
	 */
	private fun initRib() = manageAttachNextScreen(currentStep)
	
	/**
	 * Go to the previous step.
	 */
	private fun goToPreviousScreen() {
		recordCreationInterface.handleCallbackListener.onNext(Pair(RecordCreationManager.RecordCreationEnum.SetInformation, null))
		
		// Moving back skips stepIsValid; the wizard position is updated only after the previous
		// screen is attached.
		currentStep --
		
		manageAttachNextScreen(currentStep)
		
		presenter.setWizardPosition(currentStep)
	}
	
	/**
	 * If in resume mode, it calls the right RIB corresponding to the current step.
	 */
	private fun wakeRecipientSelection() {
		// On resume, only a recipient step gets its screen back; for any other step this call
		// attaches nothing.
		when(input.stepsList[currentStep]) {
			EnumStepCreation.TLM_RECIPIENTS_PRO,
			EnumStepCreation.TLM_RECIPIENTS_OFFER,
			-> router.reAttachRecipientSelection()
			
			else -> {}
		}
	}
	
	fun recipientStepSelection () {
		// The recipient screen gets the step index through the shared data object, not as its own
		// argument.
		input.recordCreationData.currentStep = currentStep
		
		router.attachRecipientStepSelection(input.recordCreationData)
		
		// The flag is cleared only after the attach call, so the attach still sees it set.
		if (input.recordCreationData.isNewStepSelected) input.recordCreationData.isNewStepSelected = false
	}
	
	
	/**
	 * Interface [RecordStepCreationListener].
	 */
	interface RecordStepCreationListener {
		fun attachSearchEngine(searchEngineListener: SearchEngineBehaviourListener)
		fun detachSearchEngine()
		fun cancel()
		/**
		 * The outcome is reported through actionListener; manageRecordCreation above relies on it
		 * to hide the loader.
		 */
		fun manageRecordCreation(context: Context, actionListener: CoreInterfaces.ActionManagerListener)
	}
	
	/**
	 * Embedded enum which represent the step possibility in dataprovided during the creation.
	 */
	enum class EnumStepCreation {
		STRICT_INFORMATIONS,
		EXTENDED_INFORMATION,
		REQUEST_TYPE_SELECTION,
		TLM_RECIPIENTS_PRO,
		TLM_RECIPIENTS_OFFER,
	}
	
	/**
	 * Interface [RecordStepCreationPresenter].
	 */
	interface RecordStepCreationPresenter {
		fun activateButton(activate: Boolean)
		fun setStepNumber(stepNumber: Int)
		fun setWizardPosition(position: Int)
		fun validationButton(): Observable<Unit>
		fun showLoader(isVisible: Boolean)
		fun showValidationButton(isVisible: Boolean)
		fun setValidationButtonText(newText: String)
	}
	
	/**
	 * Embedded enum used as keys to save the state in the bundle.
	 */
	enum class BundleKeys {
		/**
		 * The constant names are the bundle keys, so renaming a constant stops earlier saved state
		 * from being read.
		 */
		CurrentStep,
		Resume,
	}
	
	/**
	 * [StrictInformationInteractor.StrictInformationListener] used to manage the end of tlm info step.
	 */
	inner class StrictInformationListener : StrictInformationInteractor.StrictInformationListener {
		/**
		 * Finishing the strict information form acts exactly like pressing the validation button.
		 */
		override fun onStrictInformationAnswered() = manageButtonNavigationSelected ()
		
		override fun onFormValidation(isValid: Boolean) = presenter.activateButton(isValid)
		
		override fun onShowValidationButton(isVisible: Boolean) = presenter.showValidationButton(isVisible)
	}
	
	/**
	 * [RequestTypeSelectionInteractor.RequestTypeSelectionListener] used to activate the button of the requesttype step.
	 */
	inner class RequestTypeSelectionListener : RequestTypeSelectionInteractor.RequestTypeSelectionListener {
		override fun activatebutton(isActive: Boolean) = presenter.activateButton(isActive)
	}
	
	/**
	 * [RecipientStepSelectionInteractor.RecipientStepSelectionListener] used to manage the end of recipient step.
	 */
	inner class RecipientStepSelectionListener : RecipientStepSelectionInteractor.RecipientStepSelectionListener {
		override fun onCloseRecipientSelectionRequest(): Boolean {
			// Returning false tells the recipient screen that the close was not handled here: at
			// the first step, or when the wizard is only the professional recipients step.
			// Otherwise it goes back one step and returns true.
			if(currentStep == 0 || (input.stepsList.size == 1 && input.stepsList[0] == EnumStepCreation.TLM_RECIPIENTS_PRO)) return false
			
			goToPreviousScreen()
			return true
		}
		
		override fun showValidationButton(isVisible: Boolean) = presenter.showValidationButton(isVisible)
		
		override fun onCancel() = listener.cancel()
		
		override fun onRecipientsSelectionDone(
			proLogins: List<String>,
			groupNames: List<String>,
			offerIds: List<String>
		) {
			Timber.d("DLOG - Recipients selection : $proLogins, $groupNames, $offerIds")
			
			// The list is rebuilt as logins followed by group names, so [a] and [g] give [a, g]. A
			// null list stays null.
			input.recordCreationData.recipientsOrBroadcastLists?.clear()
			input.recordCreationData.recipientsOrBroadcastLists?.addAll(proLogins)
			input.recordCreationData.recipientsOrBroadcastLists?.addAll(groupNames)
			// Offer ids replace the existing entries.
			input.recordCreationData.offer?.clear()
			input.recordCreationData.offer?.addAll(offerIds)
			
			// Goes through the same validation as the button, so an offer step only advances when
			// offerIds was non-empty and the offer list exists.
			manageButtonNavigationSelected ()
		}
		
	}
	
	/**
	 * ExtendedInformationListener used to activate the button of the extended information step.
	 */
	inner class ExtendedInformationListener : ExtendedInformationInteractor.ExtendedInformationListener {
		/**
		 * The extended information step only controls whether the button is enabled, and
		 * stepIsValid always accepts it.
		 */
		override fun activateButton(isActive: Boolean) = presenter.activateButton(isActive)
	}
}
