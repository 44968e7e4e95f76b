/*
 * Drives the identity RIB. On activation it hides the navigation bar and picks the first screen
 * from the injected input, preferring search over record, and shows a snackbar when neither is
 * set. Back-press subscriptions go into actionsDisposable, which is disposed when the interactor
 * resigns.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs

import com.uber.rib.core.Interactor
import com.uber.rib.core.Bundle
import com.uber.rib.core.EmptyPresenter

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityManager
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityInput
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

class IdentityInteractor :
		Interactor<EmptyPresenter, IdentityRouter>() {

	@Inject
	@Named("input")
	lateinit var input :IdentityInput

	@Inject
	lateinit var rootInteraction : RootManager.RootInteraction

	var actionsDisposable = CompositeDisposable()



	override fun didBecomeActive(savedInstanceState: Bundle?) {
		super.didBecomeActive(savedInstanceState)
		// Observer for back press events
		actionsDisposable.add(RootManager.onBackPressed.subscribe { _: RootInteractor.BackPressManager -> })
		rootInteraction.hideNavBar()

		// Search wins when both searchData and recordData are set; the record screen opens only
		// when there is no search data.
		if(input.searchData!=null){
			router.attachIdentitySearchIntoScreenstack(input.searchData!!)
		}else if(input.recordData!=null){
			router.attachIdentityRecordIntoScreenstack(input.recordData!!)
		}else{
			UiDisplayerManager.showSimpleShortSnackBar(input.context.getString(R.string.identity_input_error))
		}
	}

	private fun manageToolbarActions(actionUid: String) {
	}

	private fun manageBottomSheetClick(actionUid: String,  dataMap: Any?) {

	}

	fun getSearchFieldsData() : Map<IdentityManager.SearchFieldKeys, String>{
		// Reads the current field values from the search child's interactor; yields an empty map
		// when the search screen has no router or interactor, for example when the record screen
		// was attached instead.
		return router.identitySearchScreen.router?.interactor?.getFieldsData() ?: emptyMap()
	}

	override fun willResignActive() {
		Timber.d("DLOG - IdentityInteractor - willResignActive")
		super.willResignActive()
		actionsDisposable.dispose()
	}

}
