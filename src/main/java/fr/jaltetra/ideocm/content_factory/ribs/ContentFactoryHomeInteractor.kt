/*
 * Runs the content-factory home screen, which switches between a news tab and a categories tab and
 * remembers the choice. On activation it subscribes to back-press, tab-selection and
 * toolbar-button streams, then restores the stored tab by attaching the matching child through the
 * router. On deactivation it drops those subscriptions. A tab switch stores filterType under
 * "swip_content_tab" with KeychainHelper, updates the presenter's swipe state, detaches the other
 * child and attaches the chosen one. Inner classes adapt the child interactors' callbacks:
 * ContentFactoryInteraction passes attach and detach requests to the router, and the search
 * listener relays to this RIB's parent listener.
 */
package fr.jaltetra.ideocm.content_factory.ribs


import com.uber.rib.core.Interactor
import com.uber.rib.core.Bundle

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryCategories
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryDedicated
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryDetail
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryFilterSelector
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryHome
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryList
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryNews
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactorySearch
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryThemeSelector
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.ContentFactoryCategoriesInteractor
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.contentFactoryDedicated.ContentFactoryDedicatedInteractor
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.ContentFactoryNewsInteractor
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail.ContentFactoryDetailInteractor
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.ContentFactoryListInteractor
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.contentFactoryFilterSelector.ContentFactoryFilterSelectorInteractor
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryThemeSelector.ContentFactoryThemeSelectorInteractor
import fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch.ContentFactorySearchInteractor
import fr.jaltetra.ideocm.core.EnumContextSwipeContent
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

import kotlin.jvm.JvmField

class ContentFactoryHomeInteractor : Interactor<ContentFactoryHomeInteractor.ContentFactoryHomePresenter, ContentFactoryHomeRouter>() {

    @Inject
    lateinit var presenter: ContentFactoryHomePresenter

    /**
     * Index of the current tab. It is written to storage on every tab switch and read back on
     * activation, and only 0 and 1 lead to a child being attached.
     */
    private var filterType: Int = 0

    @Inject
    @JvmField
    @Named("input_content_factory_home")
    var input: InputContentFactoryHome? = null

    @Inject
    lateinit var listener: ContentFactoryHomeListener

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Holds the four subscriptions made in didBecomeActive. CompositeDisposable.clear disposes
     * them but leaves the container usable, so a later activation can add fresh ones.
     */
    private val disposables = CompositeDisposable()

    /**
     * selectNews and selectCategories emit when the matching tab is chosen, and each emission
     * triggers a stored tab switch. updateSwipeAtInit receives an EnumContextSwipeContent name as
     * a string.
     */
    interface ContentFactoryHomePresenter {
        fun selectNews(): Observable<Any>
        fun selectCategories(): Observable<Any>
        fun updateSwipeAtInit(tabSelected: String)
    }

    interface ContentFactoryHomeListener {
        fun attachSearchEngine(seb: SearchEngineBehaviourListener)
        fun detachSearchEngine()
    }

    /**
     * Passes each child request straight to the router with the same argument, null included, so
     * children can open sibling screens without holding the router.
     */
    inner class ContentFactoryInteraction: ContentFactoryManager.ContentFactoryInteraction {
        override fun attachContentFactoryDedicated(input: InputContentFactoryDedicated?) {
            router.attachContentFactoryDedicated(input)
        }

        override fun attachContentFactoryDetail(input: InputContentFactoryDetail?) {
            router.attachContentFactoryDetail(input)
        }

        override fun attachContentFactoryFilterSelector(input: InputContentFactoryFilterSelector?) {
            router.attachContentFactoryFilterSelector(input)
        }

        override fun attachContentFactoryList(input: InputContentFactoryList?) {
            router.attachContentFactoryList(input)
        }

        override fun attachContentFactorySearch(input: InputContentFactorySearch?) {
            router.attachContentFactorySearch(input)
        }

        override fun attachContentFactoryThemeSelector(input: InputContentFactoryThemeSelector?) {
            router.attachContentFactoryThemeSelector(input)
        }

        override fun detachContentFactorySearch() {
            router.detachContentFactorySearch()
        }

        override fun detachContentFactoryThemeSelector() {
            router.detachContentFactoryThemeSelector()
        }
    }

    /**
     * This interactor supplies no handling of its own for these child listener interfaces.
     */
    inner class ContentFactoryNewsListener: ContentFactoryNewsInteractor.ContentFactoryNewsListener {

    }

    inner class ContentFactoryDetailListener: ContentFactoryDetailInteractor.ContentFactoryDetailListener {

    }

    inner class ContentFactoryCategoriesListener: ContentFactoryCategoriesInteractor.ContentFactoryCategoriesListener {

    }

    inner class ContentFactoryListListener: ContentFactoryListInteractor.ContentFactoryListListener {

    }

    inner class ContentFactoryDedicatedListener: ContentFactoryDedicatedInteractor.ContentFactoryDedicatedListener {

    }

    /**
     * Search-engine attach and detach requests from the search child go up to the parent listener
     * instead of being handled in this RIB.
     */
    inner class ContentFactorySearchListener: ContentFactorySearchInteractor.ContentFactorySearchListener {
        override fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener) {
            listener.attachSearchEngine(searchEngineBehaviourListener)
        }

        override fun detachSearchEngine() {
            listener.detachSearchEngine()
        }
    }

    inner class ContentFactoryThemeSelectorListener: ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorListener {

    }

    inner class ContentFactoryFilterSelectorListener: ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorListener {

    }

    /**
     * Runs on each RootManager.onBackPressed emission while active and leaves the handling to the
     * default back-press management.
     */
    private fun defaultBackPress(bpm: RootInteractor.BackPressManager) {
        bpm.defaultBackPressManagement()
    }

    /**
     * Matches the emitted id against the enum constant names. A null string or any other button is
     * ignored. Bell opens notifications through the root, and search attaches the search child
     * without an input.
     */
    private fun handleToolbarButton(interactor: ContentFactoryHomeInteractor, s: String?) {
        if (s == ToolbarManager.BUTTON_ID.btnBell.name) {
            interactor.rootInteraction.attachNotifications()
        }
        else if (s == ToolbarManager.BUTTON_ID.btnSearch.name) {
            interactor.router.attachContentFactorySearch()
        }
    }

    /**
     * Order matters: store the index, update the swipe state, then detach categories before
     * attaching news, so only one tab child is attached.
     */
    private fun selectNewsTab(interactor: ContentFactoryHomeInteractor, o: Any?) {
        filterType = 0
        KeychainHelper.setIntValue(interactor.router.view.context, filterType, "swip_content_tab")

        presenter.updateSwipeAtInit(EnumContextSwipeContent.SWIPE_NEWS.name)

        interactor.router.detachContentFactoryCategories()
        interactor.router.attachContentFactoryNews(InputContentFactoryNews())
    }

    /**
     * Mirror of selectNewsTab with index 1. News is detached before categories is attached.
     */
    private fun selectCategoriesTab(interactor: ContentFactoryHomeInteractor, o: Any?) {
        filterType = 1
        KeychainHelper.setIntValue(interactor.router.view.context, filterType, "swip_content_tab")

        presenter.updateSwipeAtInit(EnumContextSwipeContent.SWIPE_CATEGORIES.name)

        interactor.router.detachContentFactoryNews()
        interactor.router.attachContentFactoryCategories(InputContentFactoryCategories())
    }

    /**
     * Subscriptions are made before the stored tab is restored, so tab taps and toolbar buttons
     * are handled as soon as the screen is active.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        disposables.addAll(
            RootManager.onBackPressed.subscribe { defaultBackPress(it) },
            presenter.selectNews().subscribe { selectNewsTab(this, it) },
            presenter.selectCategories().subscribe { selectCategoriesTab(this, it) },
            ToolbarManager.getToolbarButtonsListener().subscribe { handleToolbarButton(this, it) }
        )

        UiDisplayerManager.hideFloatingButton()

        initialisationOfMainTabBar()

        // The search detach is requested after the tab child has been attached.
        router.detachContentFactorySearch()
    }

    /**
     * Clearing here ends all four subscriptions, so back presses and toolbar buttons are no longer
     * handled while this RIB is inactive.
     */
    override fun willResignActive() {
        super.willResignActive()

        disposables.clear()
    }

    // Restores the tab that was last selected (0 = news, 1 = categories)
    private fun initialisationOfMainTabBar() {
        // For example, a stored 1 leads to SWIPE_CATEGORIES and the categories child. Unlike a tab
        // switch, this path detaches nothing and attaches the child without an input object.
        filterType = KeychainHelper.getIntValue(router.view.context, "swip_content_tab")

        // The when has no else branch, so any other stored value leaves the swipe state unchanged
        // and no tab child attached.
        when(filterType) {
            0 -> {
                presenter.updateSwipeAtInit(EnumContextSwipeContent.SWIPE_NEWS.name)
                router.attachContentFactoryNews()
            }
            1 -> {
                presenter.updateSwipeAtInit(EnumContextSwipeContent.SWIPE_CATEGORIES.name)
                router.attachContentFactoryCategories()
            }
        }
    }

}
