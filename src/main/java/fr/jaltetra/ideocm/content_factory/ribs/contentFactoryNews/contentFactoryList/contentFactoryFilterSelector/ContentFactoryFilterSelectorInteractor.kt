/*
 * Drives the filter selector while it is attached. On activation it hides the root navigation bar
 * and subscribes to RootManager.onBackPressed, forwarding each event to the default back handling.
 * On resign it disposes that subscription. Its fields are injected from the builder's component,
 * and the input stays null when the builder received none.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.contentFactoryFilterSelector

import com.uber.rib.core.Interactor
import com.uber.rib.core.Bundle

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryFilterSelector
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

class ContentFactoryFilterSelectorInteractor : Interactor<ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorPresenter, ContentFactoryFilterSelectorRouter>() {

    /**
     * Collects the back-press subscription opened on activation so it can be released when the
     * interactor resigns.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var listener: ContentFactoryFilterSelectorListener

    @Inject
    lateinit var presenter: ContentFactoryFilterSelectorPresenter

    @Inject
    @field:Named("input_content_factory_filter_selector")
    @JvmField
    var input: InputContentFactoryFilterSelector? = null

    @Inject
    lateinit var contentFactoryInteraction: ContentFactoryManager.ContentFactoryInteraction

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        rootInteraction.hideNavBar()

        // Fall back to the default back navigation while this screen is shown
        disposables.add(RootManager.onBackPressed.subscribe { manager ->
            manager.defaultBackPressManagement()
        })
    }

    override fun willResignActive() {
        super.willResignActive()
        // Ends the back-press subscription, so this screen stops forwarding back events.
        disposables.dispose()
    }

    interface ContentFactoryFilterSelectorPresenter {
    }

    interface ContentFactoryFilterSelectorListener {
    }
}
