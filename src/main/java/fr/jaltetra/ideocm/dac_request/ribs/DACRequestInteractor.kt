/*
 * Drives the DAC request screen. While active, it listens to the shared actions stream. On a
 * creation request, it checks the user's rights, resolves a master organization and attaches the
 * creation screen through the router. The organization lookup tries the user's master organization
 * in the database first, then the main organizations. When there are several main organizations,
 * the user picks one in a choice picker. Results come back through a CoreOrganisationFetcher
 * callback, so the creation screen is attached only once an organization is known. The
 * subscription lives in actionsDisposable; it is added in didBecomeActive and disposed in
 * willResignActive.
 */
package fr.jaltetra.ideocm.dac_request.ribs

import com.uber.rib.core.Bundle
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.common.choice_picker.ChoiceItem
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.database.objects.OrganizationObject
import fr.jaltetra.ideocm.core.database.objects.OrganizationObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.dac_request.managers.DACRequestActionsManager
import fr.jaltetra.ideocm.dac_request.managers.DACRequestManager
import fr.jaltetra.ideocm.dac_request.objects.DACRequestCreationInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject

class DACRequestInteractor : Interactor<EmptyPresenter, DACRequestRouter>() {

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Holds the actions stream subscription made in didBecomeActive; only willResignActive
     * disposes it.
     */
    var actionsDisposable = CompositeDisposable()

    /**
     * Usually ends in exactly one of fetcher.onDone or fetcher.onFail. When the picker is shown,
     * onDone runs only if the user validates an id that matches a listed organization; a back
     * press leads to neither callback.
     */
    private fun getMasterOrgaOfProUser(fetcher: CoreManager.CoreOrganisationFetcher) {
        // 1 - Try to get the user's master orga from db
        CoreManager.getCorrectUserMasterOrgaFromDb {
            if (it != null){
                fetcher.onDone(it)
                return@getCorrectUserMasterOrgaFromDb
            }
            // 2 - Fall back on the main orgas from db
            val mainOrgas = CoreManager.getAllMainOrgasFromDb()
            // Example: one main organization is returned directly, three open the picker, and zero
            // reports failure.
            if (mainOrgas.size == 1){
                // only one main orga so return it
                fetcher.onDone(mainOrgas.first())
            }
            else if (mainOrgas.size > 1){
                // more than one main orga so let the user choose the correct one
                showMainOrgasSelection(fetcher, mainOrgas)
            }
            else fetcher.onFail()
        }

    }

    private fun manageActions(
        actions: DACRequestActionsManager.Actions,
        extra: Any?
    ) {
        when (actions) {
            DACRequestActionsManager.Actions.actionDacCreationRequest -> {
                // Creation goes ahead only when hasRights accepts the consultation get and update
                // right codes; otherwise a snackbar reports the missing rights.
                if (User.getInstance()
                        .hasRights(
                            router.parentView.context,
                            listOf(
                                DACRequestManager.UserRights.DacConsultationGet.code,
                                DACRequestManager.UserRights.DacConsultationUpdate.code
                            )
                        )
                ) {
                    getMasterOrgaOfProUser(object : CoreManager.CoreOrganisationFetcher {
                        override fun onFail() {
                            router.parentView.context.getString(R.string.dac_request_master_orga_not_found)
                                .let {
                                    UiDisplayerManager.showSimpleLongSnackBar(it)
                                }
                        }

                        override fun onDone(organisation: OrganizationObject) {
                            // The listener built here lets the creation screen hand control back
                            // to this interactor, which owns the router.
                            router.attachCreationScreen(
                                DACRequestCreationInput(
                                    object : DACRequestCreationInput.DACRequestCreationListener {
                                        override fun backToHomeRequest() {
                                            router.backToHomeScreen()
                                        }

                                        override fun onCreationDone() {
                                            // Reuses backToHomeRequest, so closing after a
                                            // successful creation follows the same path as a back
                                            // request, followed by the confirmation snackbar.
                                            backToHomeRequest()
                                            router.parentView.context.getString(R.string.dac_request_creation_done)
                                                .let {
                                                    UiDisplayerManager.showSimpleLongSnackBar(it)
                                                }
                                        }
                                    },
                                    organisation
                                )
                            )
                        }
                    })
                } else {
                    router.parentView.context.getString(R.string.dac_request_creation_no_rights)
                        .let {
                            UiDisplayerManager.showSimpleLongSnackBar(it)
                        }
                }
            }

            else -> {}
        }
    }

    private fun manageBottomSheetClick(
        reason: String,
        extra: Any?
    ) {
    }


    private fun manageToolbarActions(reason: String) {
    }

    private fun showMainOrgasSelection(fetcher: CoreManager.CoreOrganisationFetcher, mainOrgas: List<OrganizationObject_Couchbase>) {
        val choicePickerListener = object : ChoicePickerInput.ChoicePickerListener {
            override fun onBackPressed() {
                router.backToHomeScreen()
            }

            override fun onChoiceValidation(choicesIdSelected: List<String>) {
                // Only the first selected id is read, which fits the single-choice mode. If no
                // organization matches, the fetcher gets no callback, but the picker is still
                // detached.
                mainOrgas.find { it.id == choicesIdSelected.first() }?.let {
                    fetcher.onDone(it)
                }
                router.detachChoicePicker(true)
            }
        }
        // Each pair is an id and a display label. A missing id becomes an empty string, and a
        // missing label falls back to a localized placeholder; the label is capitalized either
        // way.
        val choices = mainOrgas.map {
            Pair(
                it.id ?: "", StringManager.capitalizeString(it.label ?: router.parentView.context.getString(R.string.dac_request_no_orga_label))
            )
        }

        // Single-choice picker with one untitled group holding all the pairs. The toolbar title
        // comes from the remote config and is empty when any step of that path is null.
        val input = ChoicePickerInput(
            choicePickerListener,
            ChoicePickerInput.ChoiceType.SingleChoice,
            false,
            toolbarTitle = ConfigManager.getConfig()?.features?.dacRequest?.orgasSelectionTitle ?: "",
            choiceList = listOf(
                ChoiceItem(
                    null,
                    listItem = choices
                )
            ),
            validateButtonText = router.parentView.context.getString(R.string.select)
        )
        // The navigation bar is hidden before the picker is attached over the current screen.
        rootInteraction.hideNavBar()
        router.attachChoicePicker(input)
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // subscription for the actions stream
        actionsDisposable.add(
            DACRequestActionsManager.actionsStream.subscribe {
                // Each event is a pair of an action and an optional extra. The first element is
                // cast to Actions, and the extra is passed along as it is.
                manageActions(it.first as DACRequestActionsManager.Actions, it.second)
            }
        )
    }

    /**
     * Attaching the home screen is left to whoever holds this interactor; didBecomeActive does not
     * do it.
     */
    fun openHomeScreen(){
        router.attachHomeScreen()
    }

    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
    }
}
