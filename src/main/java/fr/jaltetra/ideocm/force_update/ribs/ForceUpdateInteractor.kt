/*
 * Runs the force-update screen's logic. On activation it subscribes to the view's action stream,
 * then pushes the injected message and URL to the view. Pressing the update button opens the input
 * URL through an ACTION_VIEW intent started from the router's view context, and a snackbar is
 * shown if that launch throws. The lateinit fields must be injected before didBecomeActive, since
 * reading them uninitialised throws.
 */
package fr.jaltetra.ideocm.force_update.ribs

import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.force_update.objects.ForceUpdateInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

import io.reactivex.subjects.PublishSubject

class ForceUpdateInteractor :
    Interactor<ForceUpdateInteractor.ForceUpdatePresenter, ForceUpdateRouter>() {

    @Inject
    lateinit var presenter: ForceUpdatePresenter

    @Inject
    @Named("input")
    lateinit var input: ForceUpdateInput

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Gathers the subscriptions made in didBecomeActive so that willResignActive can release them
     * together.
     */
    var actionsDisposable: CompositeDisposable = CompositeDisposable()

    private fun manageActions(action: ForceUpdateView.ACTIONS, target : Any?){
        when (action) {
            ForceUpdateView.ACTIONS.LauchUpdate -> {
                try {
                    // Uri.parse does not validate its input. An empty or malformed URL therefore
                    // fails only inside startActivity, for example when no activity handles it,
                    // and that failure lands in the catch below.
                    var intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(input.url))
                    var bundle = Bundle()
                    ContextCompat.startActivity(router.view.context, intent, bundle)

                }catch (ex : Exception){
                    // Any exception from building or launching the intent becomes a short snackbar
                    // instead of escaping the click handler.
                    UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.error_force_update))
                }
            }
        }
    }
    private fun manageBottomSheetClick(action: String, target : Any?){
        when (action) {
        }
    }
    private fun manageToolbarActions(click: String) {
        when (click) {
        }
    }

    override fun didBecomeActive(savedInstanceState: com.uber.rib.core.Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // The subscription comes before the view is filled. PublishSubject does not replay, so
        // only actions emitted after this point reach manageActions.
        actionsDisposable.add(
            presenter.actionsListener.subscribe {
                // The second element is the payload, and the view sends an empty string.
                manageActions(it.first, it.second)
            }
        )
        // A null message shows as blank text, because the view falls back to an empty string.
        presenter.getUpdateMessage(input.message)
        presenter.getUpdateUrl(input.url)
    }

    override fun willResignActive() {
        super.willResignActive()
        // Disposing here stops further clicks from reaching manageActions once the screen is no
        // longer active.
        actionsDisposable.dispose()
    }

    /**
     * Implemented by ForceUpdateView. actionsListener carries each UI action paired with an
     * optional payload.
     */
    interface ForceUpdatePresenter {
        fun getUpdateMessage(msg : String?)
        fun getUpdateUrl(url : String?) : String
        val actionsListener: PublishSubject<Pair<ForceUpdateView.ACTIONS, Any?>>
    }
}
