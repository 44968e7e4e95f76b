/*
 * Runs the secondary block while it is active. On activation it fills the view from the global
 * config and subscribes to back presses and "know more" clicks. On resignation it drops both
 * subscriptions. A click goes from the view's observable to onInscriptionValidated, which logs an
 * analytics event and asks the router to run the configured action.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.secondaryBlock

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

class SecondaryBlockInteractor :
    Interactor<SecondaryBlockInteractor.SecondaryBlockPresenter, SecondaryBlockRouter>() {

    @Inject
    @field:Named("config_proxy")
    lateinit var config: Config

    @Inject
    lateinit var presenter: SecondaryBlockPresenter

    interface SecondaryBlockPresenter {
        fun knowMore(): io.reactivex.Observable<Any>
        fun displayAccroche(hide:Boolean)
    }

    /**
     * Holds the subscriptions made in didBecomeActive. clear() disposes them but keeps the
     * container usable, so a later reactivation can add new ones.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Passing false leaves the title and hook texts visible; only true hides them.
        presenter.displayAccroche(false)
        // The content is read from ConfigManager.config, not from the injected config field.
        router.updateContent(ConfigManager.config)

        disposables.addAll(
            RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() },

            presenter.knowMore().subscribe { onInscriptionValidated(it) }
        )
    }

    override fun willResignActive() {
        super.willResignActive()
        disposables.clear()
    }

    /**
     * The click payload is ignored. Each click tracks VALID_INSCRIPTION and then triggers the link
     * action.
     */
    private fun onInscriptionValidated(any: Any) {
        AnalyticsManager.instance.trackEvent(KeyConfigAnalitycs.Companion.KEYEVENT.VALID_INSCRIPTION.name)
        router.link(ConfigManager.config)
    }
}
