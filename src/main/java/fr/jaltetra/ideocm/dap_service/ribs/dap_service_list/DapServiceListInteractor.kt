package fr.jaltetra.ideocm.dap_service.ribs.dap_service_list

import io.reactivex.subjects.PublishSubject
import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementParcoursProxy
import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementProxy
import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementValue
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchTypeParcoursEligibleResponse
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.views.ConsentCardView
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.views.ServiceCardView
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.dap_service.database.DapServiceDatabaseModels
import fr.jaltetra.ideocm.dap_service.database.objects.DapProgramObject_Couchbase
import fr.jaltetra.ideocm.dap_service.database.objects.DapServiceObject_Couchbase
import fr.jaltetra.ideocm.dap_service.managers.DapServiceActionsManager
import fr.jaltetra.ideocm.dap_service.managers.DapServiceDataProvider
import fr.jaltetra.ideocm.dap_service.managers.DapServiceDatabaseReaderManager
import fr.jaltetra.ideocm.dap_service.managers.DapServiceManager
import fr.jaltetra.ideocm.dap_service.objects.DapServiceListConsentInput
import fr.jaltetra.ideocm.dap_service.utils.DapServiceListRecyclerItems
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Inject
import android.os.Handler
import android.os.Looper
import kotlin.concurrent.thread
import timber.log.Timber
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import retrofit2.Call

/**
 * Shows the patient's programs and services, and handles subscribing, unsubscribing and consent
 * management for a service.
 */
class DapServiceListInteractor : Interactor<DapServiceListInteractor.DapServiceListPresenter, DapServiceListRouter>() {


	/**
	 * Listener of the DapServiceList interactor
	 */
	interface DapServiceListListener {
		/**
		 * Callback on the unsubscription of a service success.
		 */
		fun onUnsubscribeServiceDone()

		/**
		 * Callback on the unsubscription of a service error.
		 */
		fun onUnsubscribeServiceFailed()

		/**
		 * Callback on the subscription of a service success.
		 */
		fun onSubscribeServiceDone()

		/**
		 * Callback on the subscription of a service error.
		 */
		fun onSubscribeServiceFailed()

		/**
		 * Callback on the update of a consent success.
		 */
		fun onUpdatedConsent()
	}

	interface DapServiceListPresenter {
		/**
		 * Actions sent from the view.
		 */
		val actionsListener: PublishSubject<Pair<Any, Any?>>

		/**
		 * Initialize the service and consents lists recycler view.
		 */
		fun initRecyclerView(serviceActionsListener: ServiceCardView.ServiceActionsListener)

		/**
		 * Show the loader.
		 */
		fun showMainLoader(show: Boolean)

		/**
		 * Hide the pull to refresh loader.
		 */
		fun hideLoaderPullToRefresh()

		/**
		 * Update the toolbar of the interactor.
		 */
		fun updateToolbar()

		/**
		 * Method to initialize the swipe refresh listener.
		 */
		fun initSwipeRefreshListener(swipeRefreshListener: SwipeRefreshLayout.OnRefreshListener)

		/**
		 * Show the list of programs and services.
		 */
		fun showProgramsAndServices(itemsList: List<DapServiceListRecyclerItems>)
	}

	/**
	 * Key of the boolean that marks a resume, stored in the bundle SaveInstanceManager keeps for
	 * this interactor.
	 */
	enum class BundleKeys {
		Resume
	}

	@Inject
	lateinit var presenter: DapServiceListPresenter

	@Inject
	lateinit var listener: DapServiceListListener

	@Inject
	lateinit var rootInteraction: RootManager.RootInteraction

	/**
	 * Map of webservices launched by the interactor.
	 */
	private val wsCallsMap = mutableMapOf<String, Call<*>>()

	var actionsDisposable = CompositeDisposable()

	/**
	 * DapServiceDataProvider object to launch data actions.
	 */
	var dapServiceDataProvider: DapServiceDataProvider? = null

	/**
	 * This object is filled when we choose a service, to know with which service we are working on actions.
	 */
	var currentService: DapServiceObject_Couchbase? = null

	/**
	 * Instance of the list of programs.
	 */
	internal val programs: MutableList<DapProgramObject_Couchbase> = mutableListOf()

	/**
	 * Instance of the list of services.
	 */
	internal val services: MutableList<DapServiceObject_Couchbase> = mutableListOf()

	/**
	 * Swipe refresh listener.
	 */
	private val swipeRefreshListener: SwipeRefreshLayout.OnRefreshListener =
		SwipeRefreshLayout.OnRefreshListener { loadProgramsAndServices() }

	/**
	 * Service actions listener to perform service actions on the different types of services (subscribed or available).
	 */
	private val serviceActionsListener = object : ServiceCardView.ServiceActionsListener {
		override fun onActivationRequest(serviceId: String) {
			// An id with no matching service does nothing.
			services.find { it.id == serviceId }?.let { serviceObject ->
				val dialogListener = object : UiDisplayerManager.DialogAnswerListener {
					override fun OnAccept(index: Int) {
						// currentService must be set before the request, because
						// onReceivedPossibleConsent reads its id, version and title to subscribe.
						currentService = serviceObject
						UiDisplayerManager.showProgressDialog()
						serviceObject.id?.let { serviceId ->
							dapServiceDataProvider?.getPossibleConsents(
								router.view.context,
								listOf(serviceId)
							)
						}
					}
				}
				UiDisplayerManager.showTextDialog(
					router.view.context,
					router.view.context.getString(
						R.string.dap_service_subscribe_service_popup_title,
						serviceObject.title
					),
					router.view.context.getString(R.string.dap_service_popup_explanation),
					router.view.context.getString(R.string.dap_service_popup_cancel_button),
					router.view.context.getString(R.string.dap_service_subscribe_service_popup_accept_button),
					dialogListener
				)
			}
		}

		override fun onOpenConsents(serviceId: String) {
			services.find { it.id == serviceId }?.let { serviceObject ->
				currentService = serviceObject

				UiDisplayerManager.showProgressDialog()

				serviceObject.id?.let { parcoursId ->
					dapServiceDataProvider?.getConsentsPatient(
						router.view.context,
						CoreDatabaseReader.getPatientKeyByDomain(User.getInstance().idNat, WebserviceDomain.IDEOCM)?.keyId,
						parcoursId
					)
				}
			}
		}

		// The service id is passed as the bottom sheet value. manageBottomSheetClick uses it to
		// look up the service again.
		override fun onOptionsRequest(serviceId: String) {
			services.find { it.id == serviceId }?.let { serviceObject ->
				BottomSheetManager.showBottomSheetWithActions(
					router.view.context,
					listOf(
						DapServiceActionsManager.BottomSheetActions.optionManageConsentsPatientService.name,
						DapServiceActionsManager.BottomSheetActions.optionTerminatePatientService.name
					).toTypedArray(),
					serviceId
				)
			}
		}

		// The second button has no action in this list.
		override fun onSecondButtonClick(serviceId: String) { }

		override fun onCancelRequest(serviceId: String) {
			services.find { it.id == serviceId }?.let { serviceObject ->
				val dialogListener = object : UiDisplayerManager.DialogAnswerListener {
					// Unlike activation, cancelling does not set currentService. The service is
					// taken from the captured serviceObject.
					override fun OnAccept(index: Int) {
						UiDisplayerManager.showProgressDialog()
						serviceObject.id?.let { serviceId ->
							dapServiceDataProvider?.unsubscribeService(
								router.view.context,
								CoreDatabaseReader.getPatientKeyByDomain(
									User.getInstance().idNat,
									WebserviceDomain.IDEOCM
								)?.keyId?.toLong() ?: 0,
								null,
								serviceId = serviceId,
								serviceVersion = serviceObject.serviceVersion ?: "",
								protocolId = serviceObject.protocolId
							)
						}
					}
				}
				UiDisplayerManager.showTextDialog(
					router.view.context,
					router.view.context.getString(
						R.string.dap_service_unsubscribe_service_popup_title,
						serviceObject.title
					),
					router.view.context.getString(R.string.dap_service_popup_explanation),
					router.view.context.getString(R.string.dap_service_popup_cancel_button),
					router.view.context.getString(R.string.dap_service_unsubscribe_service_popup_accept_button),
					dialogListener
				)
			}
		}
	}

	/**
	 * Method to prepare the list of items to show on the Recycler view.
	 * Prepare a list of [DapServiceListRecyclerItems] sealed class items.
	 */
	internal fun getRecyclerViewItems() : MutableList<DapServiceListRecyclerItems> {
		// The item order is intro text, then a programs header and programs, then a services
		// header and services. For example, 2 programs (one NOTELIGIBLE) and 3 services give 1 + 1
		// + 1 + 1 + 3 = 7 items.
		val recyclerViewItemsList = mutableListOf<DapServiceListRecyclerItems>()

		// Add the introduction text.
		recyclerViewItemsList.add(DapServiceListRecyclerItems.Text(router.view.context.getString(R.string.dap_service_introduction)))

		// Add the programs to the list only if we have at least one.
		if (programs.isNotEmpty()) {
			// Add the header for the programs.
			recyclerViewItemsList.add(DapServiceListRecyclerItems.Header(router.view.context.getString(R.string.dap_service_programs_title)))
			// Sort the programs by state, drop the non-eligible ones and add the others to the recycler view.
			recyclerViewItemsList.addAll(programs.sortedBy { program -> program.state?.let { DapProgramObject_Couchbase.DapStateEnum.valueOf(it) } }
				.filter { it.state != DapProgramObject_Couchbase.DapStateEnum.NOTELIGIBLE.name+"" }
				.map { DapServiceListRecyclerItems.ProgramItem(it) })
		}

		// Add the services to the list only if we have at least one.
		if (services.isNotEmpty()) {
			// Add the header for the services.
			recyclerViewItemsList.add(DapServiceListRecyclerItems.Header(router.view.context.getString(R.string.dap_service_services_title)))
			// Sort the services and add all elements to the recycler view.
			recyclerViewItemsList.addAll(DapServiceManager.sortServicesByState(services).map { DapServiceListRecyclerItems.ServiceItem(it) })
		}

		return recyclerViewItemsList
	}

	/**
	 * Method to initialize the DapServiceDataProvider object.
	 */
	private fun initDapServiceDataProvider() {
		// Connectivity is read once, when the provider is created, and is not checked again by
		// this interactor.
		dapServiceDataProvider = DapServiceDataProvider(NetworkStateManager.isAppConnected(), dapServiceDataProviderListener)
	}

	/**
	 * Method to initialize the rib and load its data.
	 */
	private fun initRib() {
		// The data provider must exist before loading, because every request is made through a
		// safe call and would silently do nothing if the provider were null.
		presenter.initRecyclerView(serviceActionsListener)
		initDapServiceDataProvider()
		presenter.initSwipeRefreshListener(swipeRefreshListener)
		presenter.showMainLoader(true)

		// Launch data loading.
		loadProgramsAndServices()
	}

	/**
	 * Method to call the webservice getPatientPrograms: get all the programs for a patient.
	 */
	private fun loadPatientPrograms() {
		UiDisplayerManager.showProgressDialog()
		dapServiceDataProvider?.getPatientPrograms(
			router.view.context,
			CoreDatabaseReader.getAllOrganizations().first().id,
			CoreDatabaseReader.getPatientKeyByDomain(
				User.getInstance().idNat,
				WebserviceDomain.IDEOCM
			)?.keyId?.toLong()
		)
	}

	/**
	 * Method to call the both webservices to get and load all programs and all services.
	 */
	private fun loadProgramsAndServices() {
		// Both requests start without waiting for each other. Each result rebuilds the whole list
		// from both the programs and services lists, so the answer that arrives last shows the
		// complete list.
		loadPatientPrograms()
		loadPatientServices()
	}

	/**
	 * Manage the action event.
	 * Here we have all events sent from the view (recycler cards).
	 */
	private fun manageActions(actions: DapServiceListView.ACTIONS, uniqueId: Any?) {
		when (actions) {
			DapServiceListView.ACTIONS.onOpenConsents -> {
				// uniqueId must be a DapServiceObject_Couchbase, or this cast throws
				// ClassCastException.
				val serviceObject = uniqueId as DapServiceObject_Couchbase
				currentService = serviceObject

				UiDisplayerManager.showProgressDialog()

				serviceObject.id?.let { parcoursId ->
					dapServiceDataProvider?.getConsentsPatient(
						router.view.context,
						CoreDatabaseReader.getPatientKeyByDomain(User.getInstance().idNat, WebserviceDomain.IDEOCM)?.keyId,
						parcoursId
					)
				}
			}

			DapServiceListView.ACTIONS.onCancelService -> {
				val serviceObject = uniqueId as DapServiceObject_Couchbase
				val dialogListener = object : UiDisplayerManager.DialogAnswerListener {
					override fun OnAccept(index: Int) {
						UiDisplayerManager.showProgressDialog()
						serviceObject.id?.let { serviceId ->
							dapServiceDataProvider?.unsubscribeService(
								router.view.context,
								CoreDatabaseReader.getPatientKeyByDomain(
									User.getInstance().idNat,
									WebserviceDomain.IDEOCM
								)?.keyId?.toLong() ?: 0,
								null,
								serviceId = serviceId,
								serviceVersion = serviceObject.serviceVersion ?: "",
								protocolId = serviceObject.protocolId
							)
						}
					}
				}
				UiDisplayerManager.showTextDialog(
					router.view.context,
					router.view.context.getString(
						R.string.dap_service_unsubscribe_service_popup_title,
						serviceObject.title
					),
					router.view.context.getString(R.string.dap_service_popup_explanation),
					router.view.context.getString(R.string.dap_service_popup_cancel_button),
					router.view.context.getString(R.string.dap_service_unsubscribe_service_popup_accept_button),
					dialogListener
				)
			}

            else -> {}
		}
	}

	/**
	 * Manage the toolbar actions coming from the interactor model.
	 * But for now this interactor does not update or do actions associated with the toolbar.
	 */
	private fun manageToolbarActions(uniquIdKey: String) { }

	/**
	 * Manage the click action from the bottom sheet.
	 */
	private fun manageBottomSheetClick(uniqueIdKey: String, uniqueIdValue: Any?) {
		// An id with no matching service, for example after the list was reloaded, does nothing.
		if (uniqueIdKey == DapServiceActionsManager.BottomSheetActions.optionTerminatePatientService.name) {
			// Get the service matching the uniqueIdValue.
			val programObject = services.firstOrNull { it.id == uniqueIdValue } ?: return
			// Use the manageActions method to have one unique way to process the actions.
			this.manageActions(DapServiceListView.ACTIONS.onCancelService, programObject)
		} else if (uniqueIdKey == DapServiceActionsManager.BottomSheetActions.optionManageConsentsPatientService.name) {
			// Get the service matching the uniqueIdValue.
			val programObject = services.firstOrNull { it.id == uniqueIdValue } ?: return
			// Use the manageActions method to have one unique way to process the actions.
			this.manageActions(DapServiceListView.ACTIONS.onOpenConsents, programObject)
		}
	}

	/**
	 * This method is the callback for the data coming from the server.
	 * What to do with data received from the server.
	 */
	private val dapServiceDataProviderListener = object : DapServiceDataProvider.DapServiceDataProviderListener {
		// Programs arrive first and are kept. The eligibility request then decides their states
		// before anything is shown.
		override fun onReceivedPrograms(programObjects: List<DapProgramObject_Couchbase>) {
			// Save the programs in the instance variable to have all data in one place to display later.
			programs.clear()
			programs.addAll(programObjects)

			dapServiceDataProvider?.getEligiblePrograms(
				router.view.context,
				CoreDatabaseReader.getAllOrganizations().first().id,
				CoreDatabaseReader.getPatientKeyByDomain(
					User.getInstance().idNat,
					WebserviceDomain.IDEOCM
				)?.keyId?.toLong()
			)
		}

		// When eligibility fails, the programs from onReceivedPrograms are shown as received.
		override fun onEligibleProgramsFailed() {
			showPrograms()
		}

		override fun onEligibleProgramsSuccess(eligiblePrograms: SearchTypeParcoursEligibleResponse) {
			// Do the database work in a background thread.
			thread {
				val updatedAllPrograms = updateProgramsStateInDb(eligiblePrograms)
				// Then show the programs on the main thread.
				Handler(Looper.getMainLooper()).post { showPrograms(updatedAllPrograms) }
			}
		}

		// A null list keeps the current programs and only refreshes the display.
		fun showPrograms(listProgramsToShow: MutableList<DapProgramObject_Couchbase>? = null) {
			// Replace the programs when a new list is given.
			if (listProgramsToShow != null) {
				programs.clear()
				programs.addAll(listProgramsToShow)
			}

			// This is true only when exactly one program is ACTIVE. Zero or two active programs
			// give false.
			DapServiceManager.userHasOnlyOneDap = programs.filter { it.state == DapProgramObject_Couchbase.DapStateEnum.ACTIVE.name }.size == 1

			Timber.d("DLOG - userHasOnlyOneDap : ${DapServiceManager.userHasOnlyOneDap}")

			// Show the list of programs and services.
			showProgramsAndServices(getRecyclerViewItems())
			presenter.hideLoaderPullToRefresh()
		}

		fun updateProgramsStateInDb(eligiblePrograms: SearchTypeParcoursEligibleResponse): MutableList<DapProgramObject_Couchbase> {
			// First, get all programs from the database.
			val listProgram = DapServiceDatabaseReaderManager.getAllPrograms()

			// Ids deleted from the database, so they are left out of the returned list.
			val idsToRemove = arrayListOf<Long?>()

			// Then, loop through the programs and update their state based on the eligibility response.
			for (program in listProgram) {
				// This is the eligible object that matches the current program.
				val eligibleTypeParcours = eligiblePrograms.types?.firstOrNull { it.idTypeParcours == program.id }

				// Update the program state only if it is neither active nor cancelled.
				if (eligibleTypeParcours != null && !listOf(DapProgramObject_Couchbase.DapStateEnum.ACTIVE.name, DapProgramObject_Couchbase.DapStateEnum.CANCEL.name).contains(program.state)) {
					// isIsEligible is a nullable Boolean, so a null answer clears the program
					// state.
					program.state = when (eligibleTypeParcours.isIsEligible) {
						true -> DapProgramObject_Couchbase.DapStateEnum.ELIGIBLE.name
						false -> DapProgramObject_Couchbase.DapStateEnum.NOTELIGIBLE.name
						else -> null
					}
					// Update or create the program in the database.
					CoreDatabaseManager.getSharedInstance().createAndSaveDocument(program.getMap())
				} else if (eligibleTypeParcours == null || program.state == null) {
					// Delete the program from the database if it is missing from the eligibility response or has no state.
					idsToRemove.add(program.id)
					// Every program missing from the eligibility response is deleted here,
					// whatever its state, ACTIVE and CANCEL included. A program whose state was
					// just set to null above is not deleted, because this branch is an else-if.
					CoreDatabaseManager.getSharedInstance().deleteDocumentById(DapServiceDatabaseModels.Companion.TABLE_NAMES.Program.name, program.id.toString())
				}
			}

			// Return all programs, excluding the ones that we removed from the db previously.
			return listProgram.filter { !idsToRemove.contains(it.id) }.toMutableList()
		}

		override fun onReceivedServices(serviceObjects: MutableList<DapServiceObject_Couchbase>) {
			services.clear()
			services.addAll(serviceObjects)

			// The list is rebuilt and the loaders hidden, even when the services list is empty.
			// Show the services.
			showProgramsAndServices(getRecyclerViewItems())
			presenter.hideLoaderPullToRefresh()
		}

		override fun onUnsubscribeServiceDone() {
			listener.onUnsubscribeServiceDone()
		}

		override fun onUnsubscribeServiceFailed() {
			listener.onUnsubscribeServiceFailed()
		}

		override fun onReceivedPossibleConsent(
			protocolServiceId: List<String>?,
			consents: List<ConsentementProxy>,
			amIFormated: Boolean
		) {
			// When there are possible consents, the consent screen is attached, and subscription
			// happens only when it reports subscribe == false. With no consents, the service is
			// subscribed to directly.
			if (consents.isNotEmpty()) {
				val consentsLoaderListener = object : DapServiceDataProvider.DapServiceDataProviderListener {
					override fun onUpdatedConsent(subscribe: Boolean, consents: List<ConsentementParcoursProxy>) {
						if (subscribe) {
							loadPatientServices()
							listener.onUpdatedConsent()
						} else {
							dapServiceDataProvider?.subscribeService(
								router.view.context,
								CoreDatabaseReader.getPatientKeyByDomain(
									User.getInstance().idNat,
									WebserviceDomain.IDEOCM
								)?.keyId?.toLong() ?: 0,
								null,
								currentService?.id ?: "",
								currentService?.serviceVersion ?: ""
							)
						}
					}
				}
				router.attachConsents(DapServiceListConsentInput(
					consentsLoaderListener,
					consentsWithoutValues = consents,
					toolbarSubtitle = currentService?.title ?: "",
				))
			} else {
				// Unlike the other calls, a missing patient key is passed here as null rather than
				// 0.
				dapServiceDataProvider?.subscribeService(
					router.view.context,
					CoreDatabaseReader.getPatientKeyByDomain(
						User.getInstance().idNat,
						WebserviceDomain.IDEOCM
					)?.keyId?.toLong(),
					null,
					currentService?.id ?: "",
					currentService?.serviceVersion ?: ""
				)
			}

			// The progress dialog is hidden in both branches once the request or the consent
			// screen has been started.
			UiDisplayerManager.hideProgressDialog()
		}

		override fun onSubscribeServiceDone(serviceId: String) {
			listener.onSubscribeServiceDone()
		}

		override fun onSubscribeServiceFailed() {
			listener.onSubscribeServiceFailed()
		}

		override fun onReceivedConsentsWithValuesByCase(consents: List<ConsentementParcoursProxy>) {
			if (consents.isNotEmpty()) {
				val consentsLoaderListener = object : DapServiceDataProvider.DapServiceDataProviderListener {
					override fun onConsentModification(consentId: String, consentState: ConsentCardView.State) {
						val consent = consents.firstOrNull { it.consentement?.consentementId == consentId}
						val consentIsMandatory = consent?.consentement?.isObligatoire
						// Informational dialog only, with no cancel text and no answer listener.
						// The state change itself is not blocked.
						if (consentIsMandatory == true && consentState != ConsentCardView.State.Accepted) {
							// Mandatory consent has changed state without being accepted. Inform patient that they are about to unsubscribe from the protocol.
							UiDisplayerManager.showTextDialog(
								router.view.context,
								router.view.context.getString(R.string.dap_service_service_update_consent_alert_title),
								router.view.context.getString(R.string.dap_service_service_update_consent_alert_description),
								"",
								router.view.context.getString(R.string.dap_service_service_update_consent_alert_accept)
							)
						}
					}

					override fun onUpdateConsentRequest(values: List<ConsentementValue>) {
						// Update consents data.
						val consentIsMandatoryAndIsRefused = consents.firstOrNull { consentementParcoursProxy ->
							val value = values.firstOrNull { value ->
								value.consentId == consentementParcoursProxy.consentement?.consentementId
							}

							// A consent counts as refused only when its value is exactly false. A
							// null value is not a refusal.
							value != null && consentementParcoursProxy.consentement?.isObligatoire == true && value.isValue == false
						}

						if(consentIsMandatoryAndIsRefused != null) {
							UiDisplayerManager.showTextDialog(
								router.view.context,
								router.view.context.getString(R.string.dap_service_consent_cancel_dialog_title),
								router.view.context.getString(R.string.dap_service_consent_cancel_dialog_content),
								router.view.context.getString(R.string.cancel),
								router.view.context.getString(R.string.dap_service_consent_cancel_dialog_accept),
								object : UiDisplayerManager.DialogAnswerListener {
									override fun OnAccept(index: Int) {
										// Consents are sent only after the patient confirms.
										// Cancelling the dialog leaves them unsent.
										router.consentInteractor?.launchConsentValidationProcess(true)
									}
								}
							)
						} else {
							router.consentInteractor?.launchConsentValidationProcess(true)
						}
					}

					override fun onUpdatedConsent(
						subscribe: Boolean,
						consents: List<ConsentementParcoursProxy>
					) {

						if (subscribe) {
							// This holds the first mandatory consent whose value is false, or null
							// if there is none.
							val hasMandatoryConsentAccepted = consents.firstOrNull {
								it.consentement?.isObligatoire == true && it.isValue == false
							}

							// When a mandatory consent is refused, the service is unsubscribed.
							// The listener is still notified of the update afterwards.
							if (hasMandatoryConsentAccepted != null) {
								// If at least one mandatory consent is not accepted. Unsubscribe from the protocol.
								dapServiceDataProvider?.unsubscribeService(
									router.view.context,
									CoreDatabaseReader.getPatientKeyByDomain(
										User.getInstance().idNat,
										WebserviceDomain.IDEOCM
									)?.keyId?.toLong() ?: 0,
									null,
									currentService?.id ?: "",
									currentService?.serviceVersion ?: "",
									currentService?.protocolId
								)
							}

							listener.onUpdatedConsent()
						} else {
							dapServiceDataProvider?.subscribeService(
								router.view.context,
								CoreDatabaseReader.getPatientKeyByDomain(
									User.getInstance().idNat,
									WebserviceDomain.IDEOCM
								)?.keyId?.toLong() ?: 0,
								null,
								currentService?.id ?: "",
								currentService?.serviceVersion ?: ""
							)
						}
					}

				}
				router.attachConsents(DapServiceListConsentInput(
					consentsLoaderListener,
					consentsWithValues = consents,
					toolbarSubtitle = currentService?.title ?: "",
				))
			} else {
				// With no consents for the service, only a snackbar is shown and nothing is
				// attached.
				UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.dap_service_program_no_consents_info))
			}
			UiDisplayerManager.hideProgressDialog()
		}
	}

	override fun didBecomeActive(savedInstanceState: Bundle?) {
		super.didBecomeActive(savedInstanceState)

		// These subscriptions are added on every activation. willResignActive clears them so they
		// are not duplicated.
		actionsDisposable.addAll(
			// Get the back press actions and apply the default handling.
			RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() },
			// Subscribe to the actions coming from the view.
			presenter.actionsListener.subscribe { manageActions(it.first as DapServiceListView.ACTIONS, it.second) },
			// Subscribe to the clicks coming from the bottom sheet.
			BottomSheetManager.bottomSheetItemListener.subscribe { manageBottomSheetClick(it.first as String, it.second) }
		)

		// Update the toolbar according to this interactor state, actions and role.
		presenter.updateToolbar()

		// Make sure to display the nav_bar even when resuming the app
		rootInteraction.showNavBar()

		val saveInstance = SaveInstanceManager.getInstance().getBundle(this)

		// A resume flag set by willResignActive means the view is coming back, so the flag is
		// reset and initRib is skipped: no reload, no new data provider and no recycler setup.
		// Only a first activation, or a bundle without the flag, runs initRib.
		if (saveInstance != null && saveInstance.getBoolean(BundleKeys.Resume.name)) {
			saveInstance.putBoolean(BundleKeys.Resume.name, false)
		} else {
			initRib()
		}
	}

	/**
	 * Call the webservice getPatientServices: get all the services for a patient.
	 */
	fun loadPatientServices() {
		UiDisplayerManager.showProgressDialog()
		dapServiceDataProvider?.getPatientServices(
			router.view.context,
			CoreDatabaseReader.getAllOrganizations().first().id ?: "",
			CoreDatabaseReader.getPatientKeyByDomain(
				User.getInstance().idNat,
				WebserviceDomain.IDEOCM
			)?.keyId?.toLong() ?: 0,
		)
	}

	override fun willResignActive() {

        // Stores the resume flag that the next didBecomeActive reads to skip reloading data.
        SaveInstanceManager.getInstance().getOrCreateBundle(this).putBoolean(BundleKeys.Resume.name, true)

		// Dispose all webService callbacks that are stored in the wsCallsMap.
		wsCallsMap.forEach { webservice ->
			webservice.value.cancel()
		}
		wsCallsMap.clear()

		// Drops the view, back-press and bottom sheet subscriptions so the next activation starts
		// with none.
		actionsDisposable.clear()

		super.willResignActive()
	}

	/**
	 * Method to show the programs and the services.
	 * Set the programs and the services to the recycler adapter.
	 */
	internal fun showProgramsAndServices(dapService: MutableList<DapServiceListRecyclerItems>) {
		// Both the progress dialog and the main loader are hidden after every display update.
		presenter.showProgramsAndServices(dapService)

		// Hide the progressDialog and the mainLoader.
		UiDisplayerManager.hideProgressDialog()
		presenter.showMainLoader(false)
	}

}
