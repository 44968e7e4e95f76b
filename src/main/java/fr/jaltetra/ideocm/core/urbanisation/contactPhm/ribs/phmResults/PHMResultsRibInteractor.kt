/*
 * Drives the PHM results list. On activation it subscribes to back presses and to the presenter's
 * actions, and turns the floating button into a create-contact shortcut. It then refreshes the
 * toolbar and, unless resuming, gives the list engine its value computer and listener before
 * pushing input.contacts to the presenter. allContacts keeps a copy of the displayed contacts,
 * because row actions arrive with only an identifier and must be matched back to a contact.
 * willResignActive hides the floating button and clears the subscriptions taken in
 * didBecomeActive.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmResults


import com.jaltetra.product.mrd.proxymobile.api.android.contact.model.ContactHorsAnnuaireProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.managers.ContactPHMActionsManager
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.managers.ContactPHMListManager
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects.ContactPHMResultInput
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

import io.reactivex.subjects.PublishSubject

/**
 * Coordinates Business Logic for {@link PHMResultsRibScope}.
 */
class PHMResultsRibInteractor :
    Interactor<PHMResultsRibInteractor.PHMResultsRibPresenter, PHMResultsRibRouter>() {

    /**
     * Bound to PHMResultsRibView by the builder's module. As a lateinit property, it is usable
     * only after injection.
     */
    @Inject
    lateinit var presenter: PHMResultsRibPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    @Named("input")
    lateinit var input: ContactPHMResultInput

    /**
     * Cleared rather than disposed in willResignActive, so the same container can take new
     * subscriptions if the RIB becomes active again.
     */
    var actionsDisposable = CompositeDisposable()

    enum class BundleKeys{
        Resume,
    }

    /**
     * Mirrors the list last passed to setContactsResults, so that row identifiers can be resolved
     * to full contacts.
     */
    val allContacts =mutableListOf<ContactHorsAnnuaireProxy>()

    /**
     * Listener handed to the list engine. Only performActionOnModel has behaviour; pagination,
     * refresh, page loading, end button and position callbacks do nothing.
     */
    private val recyclerViewActionsListener = object: RecyclerViewActionsListener{
        override fun performPagination() {
        }

        override fun pullToRefresh() {
        }

        override fun loadPage() {

        }

        override fun onEndButtonClick() {
        }

        // Only the first action name is used, and an empty array triggers nothing. Example:
        // identifier 42 with actions ["a","b"] calls manageAction with "a" and the contact whose
        // contactId equals 42. If no contact matches, contact is null.
        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {

            if (actions.isNotEmpty()) {
                ContactPHMActionsManager.manageAction(
                    router.view.context,
                    actions.first(),
                    ContactPHMActionsManager.ActionData(
                        contact = allContacts.firstOrNull { it.contactId == identifiant }
                    ),
                    object : CoreInterfaces.ActionHandler {
                        override fun onFailure(data: Any?) {
                        }

                        override fun onSuccess(data: Any?) {
                        }
                    }
                )
            }
        }

        override fun returnPositionList(choixUtilisateur: Int, modelPosition: Int) {

        }
    }

    /**
     * Called when the Rib becomes active. The use case for this method is to setup subscriptions
     * and configure the initial UI work for the Rib.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Both subscriptions share one container, so willResignActive releases them together.
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe {
                it.defaultBackPressManagement()
            },
            presenter.actionsListener.subscribe {
                this.manageActions(it.first, it.second)
            }
        )

        // The floating button shows the AddContact icon, tinted with the main button text colour.
        UiDisplayerManager.changeFloatingButtonIcon(
            IconManager.generateIconWithColorValue(
                router.view.context,
                IconManager.IconCode.AddContact.code,
                ColorManager.getColor(router.view.context, ColorManager.COLORS.mainButtonTextColor)
            )
        )

        // The safe call means no listener is set when there is no floating button. The create
        // action receives only the input's contactType.
        UiDisplayerManager.floatingButton?.setOnClickListener {
            ContactPHMActionsManager.manageAction(
                router.view.context,
                ContactPHMActionsManager.Actions.optionCreateContact.name,
                ContactPHMActionsManager.ActionData(
                    contactType = input.contactType
                ),
                object : CoreInterfaces.ActionHandler {
                    override fun onSuccess(data: Any?) {
                    }
                    override fun onFailure(data: Any?) {
                    }
                }
            )
        }

        presenter.updateToolbar()

        // The saved bundle is looked up for this interactor. If its Resume flag is true, the flag
        // is reset to false and the list is left as it is. With no bundle or a false flag, the
        // list is rebuilt from input.
        val savedData = SaveInstanceManager.instance.getBundle(this)
        if (savedData != null && savedData.getBoolean(BundleKeys.Resume.name)) {
            savedData.putBoolean(BundleKeys.Resume.name,false)

        } else {
            // The value computer and listener are set before the contacts, so the list is
            // configured before any data reaches it.
            presenter.setComputedObjectAndListener(
                ContactPHMListManager.getContactComputedValues(router.view.context),
                recyclerViewActionsListener
            )
            setContactsResults(input.contacts)
        }


    }

    private fun manageActions(action: PHMResultsRibView.ACTIONS, data: Any?) {

    }

    /**
     * Called when the Rib is no longer active. The use case for this method is to tear down anything
     * that was setup in {@link #didBecomeActive(Bundle)}.
     *
     * <p>For example, Rib subscriptions to streams should be disposed here to prevent leaking
     * resources.
     */
    override fun willResignActive() {
        // Hidden here because didBecomeActive had taken over the floating button's icon and click
        // handler.
        UiDisplayerManager.hideFloatingButton()
        super.willResignActive()
        actionsDisposable.clear()

    }

    /**
     * Présenter pour la rib des résultats PHM
     */
    interface PHMResultsRibPresenter {
        val actionsListener: PublishSubject<Pair<PHMResultsRibView.ACTIONS, Any>>

        fun setComputedObjectAndListener(
            computedObject: ValueComputer,
            recyclerViewActionsListener: RecyclerViewActionsListener
        )

        fun setContacts(contacts: List<ContactHorsAnnuaireProxy>, isEnableButton: Boolean, waitingViewModel: Pair<*, *>?)

        fun updateToolbar()

    }

    /**
     * Methode pour set la liste des contacts
     */
    fun setContactsResults(contactPHMList: List<ContactHorsAnnuaireProxy>) {
        // Clearing first makes each call replace the list rather than extend it. An empty list
        // empties both allContacts and the displayed results.
        allContacts.clear()
        allContacts.addAll(contactPHMList)
        // The original list goes to the presenter with the button enabled and no waiting view
        // model.
        presenter.setContacts(
            contacts = contactPHMList,
            isEnableButton = true,
            waitingViewModel = null
        )

    }
}
