/*
 * Drives a screen that lists the cards and groups already chosen for a PRO or OFFER context, and
 * lets the user open, remove or validate them. On activation it does three things in order. It
 * subscribes to the back-press stream and to the presenter's action stream. It picks a value
 * computer for the context. It then hands the input lists to the presenter and shows the empty
 * message. Row clicks reach manageClickOnCard through recyclerViewActionsListener, and removals
 * mutate the input lists in place, refresh the view and set selectionHasChanged, which is reported
 * to the listener on back press. Second-label requests fetch a speciality label on a worker
 * thread.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection

import io.reactivex.subjects.PublishSubject
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.jaltetra.product.mrd.proxymobile.api.android.socle.model.NomenclatureProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.AsynchListKeyManaged
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSComputedListManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.OdsActionsManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSSelectionInput
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.root.managers.RootManager
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import kotlin.concurrent.thread

class ODSSelectionInteractor : Interactor<ODSSelectionInteractor.ODSSelectionPresenter, ODSSelectionRouter>(){

    @Inject
    lateinit var presenter: ODSSelectionPresenter

    @Inject
    @Named("input")
    lateinit var input: ODSSelectionInput

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    lateinit var listener: ODSSelectionListener

    /**
     * Becomes true after each accepted removal and is passed to listener.onBackpress; nothing
     * shown sets it back to false.
     */
    var selectionHasChanged = false

    /**
     * Holds both subscriptions made in didBecomeActive so they end together in willResignActive.
     */
    var actionsDisposable = CompositeDisposable()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // The first element of each presenter pair is cast unchecked, so it must be an
        // ODSSelectionView.ACTIONS value.
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { listener.onBackpress(selectionHasChanged) },
            presenter.actionsListener.subscribe { manageActions(it.first as ODSSelectionView.ACTIONS, it.second) }
        )

        // Only PRO and OFFER install a value computer and the list listener; any other context
        // leaves the presenter without them.
        when(input.odsContext){
            ODSManager.ODSContext.PRO -> {
                // Each remove-icon decision is delegated to listener.onRemoveItemRequest with
                // isNewStateSelected false. With the default implementation that returns true,
                // every PRO row shows the icon.
                val criteriaVerificator = object: ODSComputedListManager.ProDisplayVerificator{
                    override fun hasToShowRemoveIcon(card: Card?, group: OdsGroup?) = listener.onRemoveItemRequest(card,group, false)
                }
                presenter.setComputedObjectAndListListener(ODSComputedListManager.getProListComputedValues(router.view.context, manageSelectionIcon = false, verificator = criteriaVerificator), recyclerViewActionsListener)
            }
            ODSManager.ODSContext.OFFER -> {
                presenter.setComputedObjectAndListListener(ODSComputedListManager.getOfferListComputedValues(router.view.context), recyclerViewActionsListener)
            }
            else -> {}
        }

        presenter.updateToolbar(input.odsContext)
        presenter.showSelectedCards(input.odsContext, input.cardList, input.groupList)

        // The message counts as empty only when both lists are empty, so zero cards and one group
        // is not empty. A null allowEmptySelection counts as false.
        val isEmpty = input.cardList.isEmpty() && input.groupList.isEmpty()
        presenter.showEmptyMsg(isEmpty, input.allowEmptySelection ?: false)
    }

    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
    }

    /**
     * Only VALIDATION is handled and the payload is ignored. The lists sent are the input lists,
     * including any removals made on this screen.
     */
    fun manageActions(action: ODSSelectionView.ACTIONS, payload: Any?){
        when(action){
            ODSSelectionView.ACTIONS.VALIDATION -> listener.onSelectionValidation(input.odsContext, input.cardList, input.groupList)
            else -> {}
        }
    }

    private fun manageBottomSheetClick(action: String, payload: Any?){

    }

    private fun manageToolbarActions(action: String){

    }

    /**
     * Only a one-element action array is handled; empty or multi-action arrays do nothing. The
     * card is looked up by uid in input.cardList before the action is known.
     */
    private fun manageClickOnCard(itemId: String, actions: Array<String>){
        when(actions.size){
            1 -> {
                val actionDef = actions[0]

                val card = input.cardList.firstOrNull {
                    it.uid == itemId
                }

                when(actionDef){
                    // Both record actions forward the card only when a uid matched.
                    OdsActionsManager.Actions.optionOpenOfferRecord.name -> {
                        card?.let { listener.onRequestRecord(input.odsContext, it) }
                    }
                    OdsActionsManager.Actions.optionOpenProRecord.name -> {
                        card?.let { listener.onRequestRecord(input.odsContext, it) }
                    }
                    OdsActionsManager.Actions.optionRemoveOffer.name,
                    OdsActionsManager.Actions.optionRemovePro.name -> {
                        // The listener can veto the removal. The cast requires input.cardList to
                        // be mutable at runtime.
                        if(listener.onRemoveItemRequest(card, null, false)) {
                            (input.cardList as MutableList<Card>).remove(card)

                            card?.let { presenter.removeItemInListView(it) }

                            // The empty state is recomputed after each removal, so removing the
                            // last card with no groups left shows the empty message.
                            val isEmpty = input.cardList.isEmpty() && input.groupList.isEmpty()
                            presenter.showEmptyMsg(isEmpty, input.allowEmptySelection ?: false)

                            when(input.odsContext){
                                ODSManager.ODSContext.PRO -> UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.ods_snack_selection_remove_pro))
                                ODSManager.ODSContext.OFFER -> UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.ods_snack_selection_remove_offer))
                                else -> {}
                            }
                            selectionHasChanged = true
                        }
                    }
                    OdsActionsManager.Actions.optionRemoveGroup.name -> {
                        // The group comes from ODSManager.selectedGroups, not input.groupList, so
                        // the removal below relies on that entry being equal to one in
                        // input.groupList.
                        val group = ODSManager.selectedGroups.firstOrNull{
                            it.id == itemId
                        }

                        if(listener.onRemoveItemRequest(null, group, false)) {
                            (input.groupList as MutableList<OdsGroup>).remove(group)

                            group?.let { presenter.removeItemInListView(it) }

                            val isEmpty = input.cardList.isEmpty() && input.groupList.isEmpty()
                            presenter.showEmptyMsg(isEmpty, input.allowEmptySelection ?: false)

                            UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.ods_snack_selection_remove_group))
                            selectionHasChanged = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Passed to the presenter in didBecomeActive. Only label requests and model actions do
     * anything; the paging, loading, refresh and position callbacks are empty.
     */
    var recyclerViewActionsListener: RecyclerViewActionsListener = object : RecyclerViewActionsListener{
        override fun onLabelWanted(
            listLabelListener: ListManager.ListLabelListener,
            itemId: String,
            fieldId: AsynchListKeyManaged
        ) {
            when(fieldId){
                // Only SECONDLABEL starts a fetch; other fields never get setLabel called.
                AsynchListKeyManaged.SECONDLABEL -> {
                    manageSpecialityFetching(listLabelListener, itemId)
                }
                else -> {}
            }
        }

        override fun loadPage() {
        }

        override fun loadData() {
        }

        override fun pullToRefresh() {
        }

        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            if (actions.isNotEmpty()) {
                // The identifier is cast to String, so rows must be keyed by card uid or group id.
                val identifiantKey = identifiant as String
                manageClickOnCard(identifiantKey, actions)
            }
        }

        override fun performPagination() {
        }

        override fun returnPositionList(firstVisibleIndex: Int, lastVisibleIndex: Int) {
        }
    }

    private fun manageSpecialityFetching(listener: ListManager.ListLabelListener, itemId: String){
        // If no card matches itemId, setLabel is never called for that row.
        thread {
            val card = input.cardList.firstOrNull {
                it.uid == itemId
            }

            card?.let {
                //L'appel au WS doit être réalisé sur un thread séparé de UI
                val codeSpeciality = ODSManager.getSpecialityCode(it)

                if (codeSpeciality == null) {
                    //Pas besoin de faire appel au nomenclateur
                    listener.setLabel("")
                    return@thread
                }else{
                    // The nomenclature selected by the SPECIALITES key is searched for the first
                    // entry whose code equals the speciality code, and that entry's pseudoLibelle
                    // is used. No match or a failure yields an empty label.
                    ODSManager.getNomenclature(router.view.context, object : ODSManager.NomenclatureFecther{
                        override fun onSuccess(nomenclatureList: List<NomenclatureProxy>) {
                            listener.setLabel(nomenclatureList.firstOrNull {
                                it.code == codeSpeciality
                            }?.pseudoLibelle ?: "")
                        }

                        override fun onFail(msg: String) {
                            listener.setLabel("")
                        }
                    }, PersonCoordinate.Companion.MapKeys.SPECIALITES.name)
                }
            }
        }
    }

    /**
     * The contract the view side implements for this interactor.
     */
    interface ODSSelectionPresenter{
        /**
         * Emits (action, payload) pairs that are consumed in didBecomeActive.
         */
        val actionsListener: PublishSubject<Pair<Any, Any?>>

        fun updateToolbar(context: ODSManager.ODSContext)
        fun setComputedObjectAndListListener(computedDefinition: ValueComputer, listActionListener: RecyclerViewActionsListener)
        fun showEmptyMsg(isEmpty: Boolean, allowEmptySelection: Boolean)
        fun showSelectedCards(context: ODSManager.ODSContext, cardList: List<Card>, groupList: List<OdsGroup>)
        fun removeItemInListView(item: Any)
    }

    /**
     * Callbacks through which the parent receives back press, validation, record requests and
     * removal approval.
     */
    interface ODSSelectionListener{
        fun onBackpress(hasSelectionChanged: Boolean)
        fun onSelectionValidation(odsContext: ODSManager.ODSContext, cardList: List<Card>, groupList: List<OdsGroup>)
        fun onRequestRecord(odsContext: ODSManager.ODSContext, card: Card)
        /**
         * Returns true by default, so removals proceed and PRO remove icons show unless an
         * implementation overrides this.
         */
        fun onRemoveItemRequest(card: Card?, group: OdsGroup?, isNewStateSelected: Boolean): Boolean{
            return true
        }
    }
}
