/*
 * Routes form actions either to the task queue, back to the caller's listener, or onto a shared Rx
 * stream. Callers enter through manageAction, which either answers at once or verifies the action
 * before executeAction dispatches on the action id string. Taskable payloads go straight to
 * GlobalActionHandler.processTask. The MSS PDF path chains network calls on background threads: it
 * fetches the allowed domains, then either asks the caller to pick ODS cards through an event or
 * fetches the record's professionals, and finally queues a TlmSendPdfMSSTaskable. Results reach
 * the caller through ActionManagerListener callbacks, except for ids that are published on
 * actionsStream.
 */
package fr.jaltetra.ideocm.tlmForm.manager

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.email.model.DestinataireMssCovInput
import com.jaltetra.product.mrd.proxymobile.api.android.email.model.MssRecordProfessional
import com.jaltetra.product.mrd.proxymobile.api.android.email.model.ResponseMSSParam
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.managers.ContextManager.ActionListener
import fr.jaltetra.ideocm.core.networking.offlineManager.Taskable
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces.ActionManagerListener
import fr.jaltetra.ideocm.core.utils.CoreInterfaces.EventListener
import fr.jaltetra.ideocm.core.utils.CoreInterfaces.NetworkCode
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.tlmForm.taskables.TlmDefineUserAsRequiredTaskable
import fr.jaltetra.ideocm.tlmForm.taskables.TlmDefineUserMakingTheRequestTaskable
import fr.jaltetra.ideocm.tlmForm.taskables.TlmGenerateAndAddPdfTaskable
import fr.jaltetra.ideocm.tlmForm.taskables.TlmSendFormValuesTaskable
import fr.jaltetra.ideocm.tlmForm.taskables.TlmSendFormXDSTaskable
import fr.jaltetra.ideocm.tlmForm.taskables.TlmSendPdfMSSTaskable
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Response
import io.reactivex.subjects.PublishSubject

/**
 * All behaviour lives in the companion object, so the class is never instantiated to use it.
 */
class TLMFormActionsManager {

	//region Inner Classes

	enum class Actions {
		/**
		 * Entries are matched by their name string against ActionData.actionId, so renaming an
		 * entry changes the id callers must send. sendForm, generatePdfAndAddRecord, geolocation
		 * and sendFormAndCloseRecord have no branch in executeAction and reach actionsStream
		 * unless their payload is a Taskable.
		 */
		sendForm,
		generatePdfAndAddRecord,
		sendPdfWithMss,
		geolocation,
		askAndSign,
		launchScript,
		launchFacturation,
		openHyperlink,
		openTlmRecordModificationPro,
		openTlmRecordModificationOffer,
		setUserAsRequired,
		setUserMakingTheRequest,
		sendFormAndCloseRecord,
		sendFormXDS
	}

	/**
	 * Event names sent to the caller through ActionManagerListener.onEvent while MSS recipients
	 * are being chosen.
	 */
	enum class Events {
		showLoader,
		attachODSRecipients
	}

	/**
	 * When data holds a Taskable, executeAction queues it directly and skips the id-specific
	 * branches.
	 */
	open class ActionData(val actionId: String, val data: Any? = null)
	/**
	 * proposeMssRecipientWindow is compared with true, so null behaves like false and the record's
	 * own recipients are used.
	 */
	class ActionSendPdfWithMssData(id: String, val recordId: String, val fileId: String, val fileName: String, val proposeMssRecipientWindow: Boolean?) : ActionData(id)
	/**
	 * Sent with the attachODSRecipients event; mssDomains carries the domains returned by
	 * getMssParameters.
	 */
	class AttachODSEventFilter(val formId: String, val mssDomains: List<String>? = null)
	/**
	 * Expected back as responseData; any other type yields null cards and null domains.
	 */
	class AttachODSEventResponse(val filter: AttachODSEventFilter?, val cards: List<Card>)
	class ActionSetUserAsRequired(id: String, val recordId: String, val requestedPersonLogin: String) : ActionData(id)
	class ActionSetUserMakingTheRequest(id: String, val recordId: String, val applicantLogin: String) : ActionData(id)
	class ActionSendFormXDS(id: String, val recordId: String, val formId: String, val category: String, val subCategory: String, val idNat: String, val sendFormValuesTask: TlmSendFormValuesTaskable) : ActionData(id)
	//endregion

	//region Companion Objects
	companion object {
		/**
		 * Hot subject of (actionId, ActionData) pairs for ids that executeAction does not handle
		 * itself. Subscribers receive only the pairs emitted after they subscribe, and onNext runs
		 * on the thread that ran the verification callback.
		 */
		val actionsStream: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

		/**
		 * Hands recipient selection to the caller: onEvent carries the filter, and the caller
		 * answers through the EventListener below.
		 */
		private fun chooseODSRecipientsForSendPdfWithMSS(context: Context, listener: ActionManagerListener, data: ActionSendPdfWithMssData, filter: AttachODSEventFilter) {
			val actionNetwork = GlobalActionHandler.getActionNetwork()
			listener.onEvent(object : EventListener {
				override fun onEventResponse(eventId: String, responseData: Any?) {
					// The loader event is sent as soon as an answer arrives, before the cards are
					// converted and the task is queued.
					listener.onEvent(null, Events.showLoader.name)

					//Récupérer toutes les adresses mails sécurisées et les transformer en objet pour le ws sendPdfMSS
					val odsSelectedCards: List<Card>? = (responseData as? AttachODSEventResponse)?.cards
					val mssDomains: List<String>? = (responseData as? AttachODSEventResponse)?.filter?.mssDomains
					val mssRecipientsForSendPdfMss: List<DestinataireMssCovInput> = TLMFormManager.getMSSRecipientsFromCards(odsSelectedCards, mssDomains)
					// If the conversion yields no recipients, the action fails instead of queueing
					// a send with nobody to receive it.
					if (mssRecipientsForSendPdfMss.isNotEmpty()) {
						//Here we transform SendPdfMSS to be able to queue it
						val taskable = TlmSendPdfMSSTaskable(data.recordId, data.fileId, data.fileName, mssRecipientsForSendPdfMss)
						// Queued under the caller's action id, so the listener's callbacks use the
						// id it asked about.
						GlobalActionHandler.processTask(context, data.actionId, taskable, listener)
					} else {
						listener.onFailure(data.actionId, actionNetwork)
					}
				}

				// A failed selection reports failure with the network code that was read when the
				// method started.
				override fun onEventFailure(eventId: String, errorCode: String) {
					listener.onFailure(data.actionId, actionNetwork)
				}
			}, Events.attachODSRecipients.name, filter)
		}

		/**
		 * Execute the action associated with the action ID
		 * @param context context of the activity
		 * @param data the data to execute the action
		 * @param listener to inform the caller activity to lock or unlock some UI for example
		 */
		private fun executeAction(context: Context, data: ActionData, listener: ActionManagerListener) {

			// A Taskable payload bypasses the id dispatch entirely, whatever its id.
			val taskable: Taskable? = data.data as? Taskable
			if (taskable != null) {
				GlobalActionHandler.processTask(context, data.actionId, taskable, listener)
			} else {

				//Init action
				val actionNetwork = if (NetworkStateManager.isAppConnected()) NetworkCode.ONLINE else NetworkCode.OFFLINE

				//Dispatch the action
				when {
					data.actionId == Actions.sendPdfWithMss.name -> {
						// Precondition: an action with this id must be built as
						// ActionSendPdfWithMssData, otherwise this cast throws ClassCastException.
						sendPdfWithMss(context, data as ActionSendPdfWithMssData, listener)
					}
					data.actionId == Actions.askAndSign.name
							|| data.actionId == Actions.launchScript.name
							|| data.actionId == Actions.launchFacturation.name
							|| data.actionId == Actions.openHyperlink.name
							|| data.actionId == Actions.openTlmRecordModificationPro.name
							|| data.actionId == Actions.openTlmRecordModificationOffer.name -> {
						// No work is done here for these ids: success is returned at once with the
						// original payload, so the caller can carry them out.
						listener.onSuccess(data.actionId, actionNetwork, data.data)
					}
					data.actionId == Actions.setUserAsRequired.name -> {
						setUserAsRequired(context, listener, data)
					}
					data.actionId == Actions.setUserMakingTheRequest.name -> {
						setUserMakingTheRequest(context, listener, data)
					}
					data.actionId == Actions.sendFormXDS.name -> {
						sendFormXDS(context, listener, data)
					}
					else -> {
						actionsStream.onNext(Pair(data.actionId, data))
					}
				}
			}

		}

		private fun sendPdfWithMss(context: Context, data: ActionSendPdfWithMssData, listener: ActionManagerListener) {
			val actionNetwork = GlobalActionHandler.getActionNetwork()

			//Récupérer la liste des nom de domaines autorisés si existants
			thread {
				// Runs on a new thread, so every listener call in this chain can arrive off the
				// main thread.
				TLMFormWsManager.getMssParameters(context, object : WebserviceCallbackListener {
					override fun onResponse(call: Call<*>, response: Response<*>) {
						val mssParamsResp = (response.body() as? ResponseMSSParam)
						val mssDomains = mssParamsResp?.mssDomains
						// A null domain list and an empty one both abort the send.
						if (mssDomains == null) {
							//Abandonner (pas de nom de domaines)
							listener.onFailure(data.actionId, actionNetwork)
						} else if (mssDomains.isEmpty()) {
							//Abandonner (pas de nom de domaines)
							listener.onFailure(data.actionId, actionNetwork)
						} else {
							if (data.proposeMssRecipientWindow == true) {

								//Choix des destinataires
								val odsFormId = ConfigManager.config.features.form.mssOdsFormId
								// Without a configured ODS form id no recipient picker can be
								// offered, so the action fails.
								if (!odsFormId.isNullOrEmpty()) {
									chooseODSRecipientsForSendPdfWithMSS(context, listener, data, AttachODSEventFilter(odsFormId, mssDomains))
								} else {
									listener.onFailure(data.actionId, actionNetwork)
								}
							} else {
								// On utilise les adresses mail sécurisées qui se trouvent sur la ressource
								getAssociatedMssProRecipients(context, listener, data)
							}
						}
					}

					override fun onFailure(call: Call<*>, t: Throwable) {
						listener.onFailure(data.actionId, actionNetwork)
					}
				})
			}
		}

		/**
		 * Récupère les destinataires de la ressource associé à l'id du dossier reçu
		 */
		private fun getAssociatedMssProRecipients(context: Context, listener: ActionManagerListener, data: ActionSendPdfWithMssData) {
			// Starts a thread of its own even though it is called from the getMssParameters
			// callback thread.
			thread {
				val actionNetwork = GlobalActionHandler.getActionNetwork()

				// On récupère un tableau qui contient les mail sécurisées de chaque destinataire de la ressource
				TLMFormWsManager.getAssociatedMssProRecipients(context, object : WebserviceCallbackListener {
					override fun onResponse(call: Call<*>, response: Response<*>) {
						// Generic types are erased, so this cast checks no element types; a body
						// that is not a list gives null and an empty recipient list.
						val mssRecipients = (response.body() as? List<MssRecordProfessional>)
						val mssRecipientsForSendPdfMss: ArrayList<DestinataireMssCovInput> = ArrayList()

						// On transforme les mails récupérés en DestinataireMssCovInput pour assigner les destinataires du PDF
						mssRecipients?.forEach{
							val secureMails: List<String>? = it.secureMails

							secureMails?.forEach { mail ->
								val destinataireMssCov = DestinataireMssCovInput()
								destinataireMssCov.idnat = it.idNat
								destinataireMssCov.mailSecurise = mail
								mssRecipientsForSendPdfMss.add(destinataireMssCov)
							}
						}

//						Let's put this task to the queue
						val taskable = TlmSendPdfMSSTaskable(data.recordId, data.fileId, data.fileName, mssRecipientsForSendPdfMss)
						// Unlike the ODS path, an empty recipient list is still queued here.
						GlobalActionHandler.processTask(context, data.actionId, taskable, listener)
					}

					override fun onFailure(call: Call<*>, t: Throwable) {
						listener.onFailure(data.actionId, actionNetwork)
					}
				}, data.recordId)
			}
		}

		private fun setUserAsRequired(context: Context, listener: ActionManagerListener, data: ActionData) {
			thread {

				//Init action
				val actionNetwork = GlobalActionHandler.getActionNetwork()
				// A payload of the wrong subtype fails immediately without queueing anything.
				if (data is ActionSetUserAsRequired) {
					val taskable = TlmDefineUserAsRequiredTaskable(data.recordId, data.requestedPersonLogin)
					// The task is queued under taskable.type, so this wrapper reports each
					// callback under the caller's actionId instead.
					val taskableListener = object : ActionManagerListener {
						override fun onFailure(actionId: String, networkCode: NetworkCode, errorCode: String?, errorData: Any?) {
							listener.onFailure(data.actionId, networkCode, errorCode, errorData)
						}

						override fun onSuccess(actionId: String, networkCode: NetworkCode, responseData: Any?) {
							listener.onSuccess(data.actionId, networkCode, responseData)
						}
					}
					GlobalActionHandler.processTask(context, taskable.type, taskable, taskableListener)
				} else {
					listener.onFailure(data.actionId, actionNetwork)
				}
			}
		}

		private fun setUserMakingTheRequest(context: Context, listener: ActionManagerListener, data: ActionData) {
			thread {

				//Init action
				val actionNetwork = GlobalActionHandler.getActionNetwork()
				// A payload of the wrong subtype fails immediately without queueing anything.
				if (data is ActionSetUserMakingTheRequest) {
					val taskable = TlmDefineUserMakingTheRequestTaskable(data.recordId, data.applicantLogin)
					// Same renaming wrapper as in setUserAsRequired: the queue key is
					// taskable.type, but the caller hears back under its own actionId.
					val taskableListener = object : ActionManagerListener {
						override fun onFailure(actionId: String, networkCode: NetworkCode, errorCode: String?, errorData: Any?) {
							listener.onFailure(data.actionId, networkCode, errorCode, errorData)
						}

						override fun onSuccess(actionId: String, networkCode: NetworkCode, responseData: Any?) {
							listener.onSuccess(data.actionId, networkCode, responseData)
						}
					}
					GlobalActionHandler.processTask(context, taskable.type, taskable, taskableListener)
				} else {
					listener.onFailure(data.actionId, actionNetwork)
				}
			}
		}

		private fun sendFormXDS(context: Context, listener: ActionManagerListener, data: ActionData) {
			thread {

				//Init action
				val actionNetwork = GlobalActionHandler.getActionNetwork()
				// A payload of the wrong subtype fails immediately without queueing anything.
				if (data is ActionSendFormXDS) {
					val taskable = TlmSendFormXDSTaskable(data.recordId, data.formId, data.category, data.subCategory, data.idNat, data.sendFormValuesTask)
					// Wrapper that maps callbacks from the taskable.type queue key back to the
					// caller's actionId.
					val taskableListener = object : ActionManagerListener {
						override fun onFailure(actionId: String, networkCode: NetworkCode, errorCode: String?, errorData: Any?) {
							listener.onFailure(data.actionId, networkCode, errorCode, errorData)
						}

						override fun onSuccess(actionId: String, networkCode: NetworkCode, responseData: Any?) {
							listener.onSuccess(data.actionId, networkCode, responseData)
						}
					}
					GlobalActionHandler.processTask(context, taskable.type, taskable, taskableListener)
				} else {
					listener.onFailure(data.actionId, actionNetwork)
				}
			}
		}

		/**
		 * Generate a pdf with data of the form and add it to the record thanks to the queue system
		 * @param context
		 * @param taskableListener Used by the caller to lock UI event concerning the task
		 * @param recordId id of the record to add the pdf
		 * @param formId id of the form used to generate pdf.
		 * @param sendFormValuesTask task used to add the pdf to form to the record
		 */
		fun generateAndAddPdf(context: Context, taskableListener: ActionManagerListener, recordId: String, formId: String, sendFormValuesTask: TlmSendFormValuesTaskable) {
			val taskable = TlmGenerateAndAddPdfTaskable(recordId, formId, sendFormValuesTask)
			// Queued under taskable.type with the caller's listener passed on directly, with no
			// wrapper to map ids as the helpers above use.
			GlobalActionHandler.processTask(context, taskable.type, taskable, taskableListener)
		}

		fun manageAction(context: Context, actionData: TLMFormActionsManager.ActionData, listener: ActionManagerListener) {
			// When hasToExecuteAction returns true, success is reported as ONLINE straight away,
			// without checking the network or running anything.
			val isAlreadyManaged = GlobalActionHandler.hasToExecuteAction(context, actionData.actionId, false)
			if (isAlreadyManaged) {
				//Immediately reply the action success
				listener.onSuccess(actionData.actionId, NetworkCode.ONLINE)
			} else {
				// Otherwise the id is verified first. Only a valid result reaches executeAction;
				// an invalid one goes to onCantProcess with false.
				ContextManager.instance.verifyActions(context, listOf(actionData.actionId), object : ActionListener {
					override fun onActionVerified(isValid: Boolean) {
						if (isValid) {
							//Execute action
							executeAction(context, actionData, listener)
						} else {
							listener.onCantProcess(actionData.actionId, isValid)
						}
					}
				})
			}
		}

	}
	//endregion


}
