/*
 * Drives the group members screen. On activation it subscribes to back presses, view actions,
 * toolbar buttons and bottom sheet clicks, updates the toolbar, and sets up the list and shows the
 * input's pro cards unless it is resuming. Back presses, toolbar clicks and open-record requests
 * go to the listener carried by GroupMembersInput. A Resume flag, kept in a bundle keyed by this
 * interactor, is set in willResignActive and read in didBecomeActive to skip setting up the list
 * again. willResignActive cancels pending calls and clears subscriptions, so each activation
 * subscribes afresh.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsgroupmembers

import android.content.Context
import android.os.BaseBundle

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.OdsActionsManager
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsComputedListManager
import fr.jaltetra.ideocm.tlmRecipients.objects.GroupMembersInput

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Call

import io.reactivex.subjects.PublishSubject

import io.reactivex.disposables.CompositeDisposable

class TLMRecipientsGroupMembersInteractor :
	Interactor<TLMRecipientsGroupMembersInteractor.TLMRecipientsGroupMembersPresenter, TLMRecipientsGroupMembersRouter>() {

	@Inject
	lateinit var presenter: TLMRecipientsGroupMembersPresenter
	@Named("input")
	@Inject
	lateinit var input: GroupMembersInput

	@Inject
	lateinit var rootInteraction: RootManager.RootInteraction

	/**
	 * Pending calls keyed by a string; all of them are cancelled and removed when the interactor
	 * resigns.
	 */
	private val wsCallsMap: MutableMap<String, Call<*>> = mutableMapOf()

	var actionsDisposable: CompositeDisposable = CompositeDisposable()

	override fun didBecomeActive(savedInstanceState: Bundle?) {
		super.didBecomeActive(savedInstanceState)

		actionsDisposable.addAll(
				RootManager.onBackPressed.subscribe(::forwardBackPress),
				presenter.getActionsListener().subscribe(::forwardActions),
				ToolbarManager.toolbarButtonsListener.subscribe(::forwardToolbarAction),
				BottomSheetManager.bottomSheetItemListener.subscribe(::forwardBottomSheetClick))

		// The toolbar is updated on every activation, including resumes, unlike the list setup
		// below.
		presenter.updateToolbar(input)
		input.listener.onShowFavoriteIconRequest()

		// When resuming from a saved state the list is already set up, only the flag is reset
		val bundle: BaseBundle? = SaveInstanceManager.instance.getBundle(this)
		// On a first activation there is no bundle, so initRib runs. After a resign, Resume is
		// true, so setup is skipped and the flag is reset to false, and a later activation without
		// a new resign sets up again.
		if (bundle == null || !bundle.getBoolean(BundleKeys.Resume.name)) {
			initRib()
		} else bundle.putBoolean(BundleKeys.Resume.name, false)
	}

	private fun forwardActions(event: Pair<*, *>){
		// The cast throws if the view emits a pair whose first value is not an ACTIONS entry.
		manageActions(event.first as TLMRecipientsGroupMembersView.ACTIONS, event.second)
	}

	private fun forwardToolbarAction(action: String){
		manageToolbarActions(action)
	}

	private fun forwardBottomSheetClick(event: Pair<*, *>){
		manageBottomSheetClick(event.first as String, event.second)
	}

	private fun forwardBackPress(manager: RootInteractor.BackPressManager){
		input.listener.onBackpress()
	}

	/**
	 * Read through the router's view on each access, so it needs the router to be set.
	 */
	private val context : Context get() = router.view.context

	private fun initRib() {
		context.let{
			// The list must be initialised before showMembers fills it, which is why this runs
			// first.
			presenter.initGenericListAndManager(genericListListener, TLMRecipientsComputedListManager.getProListComputedValues(it, true))
		}
		prepareAndShowMembers()
	}

	private fun manageActions(actions: TLMRecipientsGroupMembersView.ACTIONS, data: Any?){
	}

	private fun manageBottomSheetClick(id: String, data: Any?){

	}

	var genericListListener: RecyclerViewActionsListener = object :
		RecyclerViewActionsListener{
		override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
			// Only single-action arrays are handled. For example, with the open-pro-record action
			// and an id of "abc", the card whose uid is "abc" is sent to the listener. A
			// non-String id, or no matching card, does nothing.
			if (actions.size == 1){
				when {
					actions[0] == OdsActionsManager.Actions.optionOpenProRecord.name -> {
							val itemId = identifiant as? String ?: return
							input.proCards.firstOrNull{it.uid == itemId}?.let{input.listener.onOpenRecordRequest(it)}
						}
					}
				}
		}
		private fun manageClickOnCard(itemId: String, actionIdList: Array<String>) {
		}

		override fun performPagination() {
		}

		override fun pullToRefresh() {
		}

	}

	private fun manageToolbarActions(action: String) {
		// The group is sent along so the listener can tell which group the toolbar action applies
		// to.
		input.listener.onToolbarButtonClick(action, input.odsGroup)
	}

	private fun prepareAndShowMembers(){
		presenter.showMembers(input.proCards)
	}

	override fun willResignActive() {

		// Set before teardown so the next didBecomeActive keeps the existing list instead of
		// calling initRib.
		SaveInstanceManager.instance.getOrCreateBundle(this).putBoolean(BundleKeys.Resume.name, true)

		// map is used only for the cancel side effect; its result is discarded.
		wsCallsMap.map {
			it.value.cancel()
		}
		wsCallsMap.clear()

		// clear disposes the subscriptions but leaves the container reusable for the next
		// activation.
		actionsDisposable.clear()

		super.willResignActive()
	}

	enum class BundleKeys{
		Resume
	}

	companion object

	interface TLMRecipientsGroupMembersPresenter {
		fun initGenericListAndManager(listener: RecyclerViewActionsListener, computedValues: ValueComputer)
		fun getActionsListener(): PublishSubject<Pair<Any, Any?>>
		fun showMembers(proCards: List<Card>)
		fun updateToolbar(input: GroupMembersInput)
	}
}
