/*
 * Runs the contact search, results, record and creation flow for PHM contacts. While the
 * interactor is active, it subscribes to the shared `ContactPHMActionsManager` action stream and
 * routes each action to selection, record or creation handling. A search first stores the caller's
 * listener, shows a progress dialog and starts the web service search on a new thread. It then
 * filters the results and asks the router to push the results screen. Contacts picked later from
 * record screens go back to that same stored listener, so a search must set it before any
 * selection reaches the caller.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.contact.model.ContactHorsAnnuaireProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.EmptyPresenter
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.managers.ContactPHMActionsManager
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.managers.ContactPHMActionsManager.Actions
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.managers.ContactPHMManager
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.managers.ContactPHMWsManager
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects.ContactPHMCreationInput
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects.ContactPHMRecordInput
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects.ContactPHMResultInput
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects.ContactPHMSearchInput
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmCreation.PHMCreationRibScreen
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Inject
import kotlin.concurrent.thread
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

class ContactPHMRibInteractor : Interactor<EmptyPresenter, ContactPHMRibRouter>() {
    /**
     * Holds the action stream subscription, which is added in `didBecomeActive` and cleared in
     * `willResignActive`, so actions are handled only while active.
     */
    var actionsDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Set by `searchAndShowResults`; it receives direct selections and the ones relayed from
     * record screens, and while null they are dropped.
     */
    var listener: PHMSearchAndResultsListener? = null
    /**
     * Replaced on every `openRecord` call, so only the latest record callback is kept.
     */
    var recordListener: PHMRecordListener? = null

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    interface PHMSearchAndResultsListener {
        fun onSelectionDone(contact: ContactHorsAnnuaireProxy)
        fun onWsFail(message: String?)

        /**
         * By default nothing is excluded, so every contact returned by the search is shown.
         */
        fun onContactIdToExclude(): List<String>? {
            return emptyList()
        }
    }
    interface PHMCreationListener {
        fun onCreationDone(contact: ContactHorsAnnuaireProxy)
    }
    interface PHMRecordListener {
        fun onSelectionDone(contact: ContactHorsAnnuaireProxy)
    }
    /**
     * The payload type depends on the action: a contact for select and open-record, where a wrong
     * type makes the cast throw, and a `ContactType` for creation, where any other payload is
     * ignored.
     */
    private fun manageActions(actions: Actions, payload: Any?) {
        when (actions) {
            Actions.optionSelectContact -> {
                listener?.onSelectionDone(payload as ContactHorsAnnuaireProxy)
            }
            Actions.optionOpenContactRecord -> {
                // The callback reads `listener` when a selection happens, not when it is created,
                // so it reaches whichever search listener is current then.
                val recordCallback : PHMRecordListener = object : PHMRecordListener {
                    override fun onSelectionDone(contact: ContactHorsAnnuaireProxy) {
                        listener?.onSelectionDone(contact)
                    }
                }
                openRecord(ContactPHMRecordInput(recordCallback, payload as ContactHorsAnnuaireProxy), recordCallback)
            }
            Actions.optionCreateContact -> {
                if(payload is ContactPHMManager.ContactType) {
                    val creationCallback : PHMCreationListener = object : PHMCreationListener {
                        override fun onCreationDone(contact: ContactHorsAnnuaireProxy) {
                            // A failure here is only logged, so the record screen for the new
                            // contact still opens.
                            try {
                                router.screenStack.removeScreenByName(PHMCreationRibScreen::class.java.name)
                            } catch (e : Exception) {
                                Timber.e("DLOG - error router.screenStack.removeScreenByName(PHMCreationRibScreen::class.java.name)")
                            }
                            val recordCallback : PHMRecordListener = object : PHMRecordListener {
                                override fun onSelectionDone(contact: ContactHorsAnnuaireProxy) {
                                    listener?.onSelectionDone(contact)
                                }
                            }
                            openRecord(ContactPHMRecordInput(recordCallback, contact), recordCallback)
                        }
                    }
                    openCreation(ContactPHMCreationInput(creationCallback, payload))
                }
            }
            else -> {}
        }
    }
    private fun openCreation(input: ContactPHMCreationInput) {
        router.attachPHMCreationScreen(input)
    }
    fun openRecord(input: ContactPHMRecordInput, recordListener : PHMRecordListener) {
        this.recordListener = recordListener
        router.attachPHMRecordScreen(input)
    }
    fun searchAndShowResults(context: Context, input: ContactPHMSearchInput, listener: PHMSearchAndResultsListener) {
        this.listener = listener
        launchSearch(context, input)
    }
    private fun launchSearch(context: Context, input: ContactPHMSearchInput) {
        // Shown on the calling thread before the search starts; each web service callback hides
        // it.
        UiDisplayerManager.showProgressDialog()
        thread {
            ContactPHMWsManager.searchContacts(context, object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    UiDisplayerManager.hideProgressDialog()
                    val contacts = (response.body() as List<ContactHorsAnnuaireProxy>)
                    val contactsIdToExclude = listener?.onContactIdToExclude()
                    // Only contacts that are not in the exclusion list are kept; without a list, none are
                    val finalList : List<ContactHorsAnnuaireProxy> = contacts.filter { contactsIdToExclude?.contains(it.contactId.toString()) == false }
                    // The results screen is given the contact type from the search input together
                    // with the filtered list.
                    router.attachPHMResultsScreen(ContactPHMResultInput(finalList, input.contactType))
                }

                override fun onFailure(call: Call<*>, err: Throwable) {
                    // The error message may be null and is passed on as is before the dialog is
                    // hidden.
                    listener?.onWsFail(err.message)
                    UiDisplayerManager.hideProgressDialog()
                }
            }, input
            )
        }
    }
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Each emitted pair holds the action and its payload
        actionsDisposable.addAll(
            ContactPHMActionsManager.actionsStream.subscribe { manageActions(it.first as Actions, it.second) }
        )
    }
    override fun willResignActive() {
        super.willResignActive()
        // `clear` disposes the subscription but keeps the container usable, so the next
        // `didBecomeActive` can subscribe again.
        actionsDisposable.clear()
    }
}
