/*
 * Assembles the content factory home by attaching child features in three ways. Categories and
 * news are built by their builders, attached as child routers, and their views are added into the
 * home view's inner layout. Search is built through its screen object and its view is added to the
 * home view itself. List, detail, filter selector, theme selector and dedicated screens are given
 * their input and then pushed onto the shared screen stack. While attached, lifecycle events from
 * those screens and the search screen are passed on to each screen's own router.
 */
package fr.jaltetra.ideocm.content_factory.ribs

import android.view.ViewGroup

import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryCategories
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryDedicated
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryDetail
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryFilterSelector
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryList
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryNews
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactorySearch
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryThemeSelector
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.ContentFactoryCategoriesBuilder
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.ContentFactoryCategoriesRouter
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.contentFactoryDedicated.ContentFactoryDedicatedScreen
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.ContentFactoryNewsBuilder
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.ContentFactoryNewsRouter
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail.ContentFactoryDetailScreen
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.ContentFactoryListScreen
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.contentFactoryFilterSelector.ContentFactoryFilterSelectorScreen
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryThemeSelector.ContentFactoryThemeSelectorScreen
import fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch.ContentFactorySearchRouter
import fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch.ContentFactorySearchScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

import io.reactivex.disposables.CompositeDisposable

/**
 * The screen objects are injected ready-made, and their routers are read from them rather than
 * built here.
 */
class ContentFactoryHomeRouter(
    view: ContentFactoryHomeView,
    interactor: ContentFactoryHomeInteractor,
    component: ContentFactoryHomeBuilder.Component,
    val screenStack: ScreenStack,
    private val contentFactoryCategoriesBuilder: ContentFactoryCategoriesBuilder,
    private val contentFactoryNewsBuilder: ContentFactoryNewsBuilder,
    private val contentFactorySearchScreen: ContentFactorySearchScreen,
    private val contentFactoryListScreen: ContentFactoryListScreen,
    private val contentFactoryDetailScreen: ContentFactoryDetailScreen,
    private val contentFactoryFilterSelectorScreen: ContentFactoryFilterSelectorScreen,
    private val contentFactoryThemeSelectorScreen: ContentFactoryThemeSelectorScreen,
    private val contentFactoryDedicatedScreen: ContentFactoryDedicatedScreen,
) : ViewRouterExtended<ContentFactoryHomeView, ContentFactoryHomeInteractor, ContentFactoryHomeBuilder.Component>(view, interactor, component) {

    /**
     * Stays null while categories is not attached, and the detach method checks this to decide
     * whether there is anything to undo.
     */
    private var contentFactoryCategoriesRouter: ContentFactoryCategoriesRouter? = null
    /**
     * Takes whatever router the search screen holds when this router is constructed, which may be
     * null before that screen has built its view; attachContentFactorySearch reassigns it.
     */
    var contentFactorySearchRouter: ContentFactorySearchRouter? = contentFactorySearchScreen.router
    private var contentFactoryNewsRouter: ContentFactoryNewsRouter? = null
    /**
     * Holds the six lifecycle subscriptions made in willAttach.
     */
    val disposables = CompositeDisposable()


    /**
     * Each lambda reads the screen's router when an event arrives, not when it subscribes, so
     * events go to whichever router the screen holds at that moment.
     */
    override fun willAttach() {
        // Forward each stacked screen's lifecycle events to that screen's router
        disposables.add(contentFactorySearchScreen.lifecycle().subscribe { event ->
            handleScreenEvents(contentFactorySearchScreen.router, event)
        })
        disposables.add(contentFactoryListScreen.lifecycle().subscribe { event ->
            handleScreenEvents(contentFactoryListScreen.router, event)
        })
        disposables.add(contentFactoryDetailScreen.lifecycle().subscribe { event ->
            handleScreenEvents(contentFactoryDetailScreen.router, event)
        })
        disposables.add(contentFactoryFilterSelectorScreen.lifecycle().subscribe { event ->
            handleScreenEvents(contentFactoryFilterSelectorScreen.getRouter(), event)
        })
        disposables.add(contentFactoryThemeSelectorScreen.lifecycle().subscribe { event ->
            handleScreenEvents(contentFactoryThemeSelectorScreen.getRouter(), event)
        })
        disposables.add(contentFactoryDedicatedScreen.lifecycle().subscribe { event ->
            handleScreenEvents(contentFactoryDedicatedScreen.router, event)
        })
    }

    override fun willDetach() {
        super.willDetach()
        // Removes categories and news before this router goes away; the pushed screens belong to
        // the screen stack.
        detachContentFactoryCategories()
        detachContentFactoryNews()
    }

    /**
     * A new router is built on every call with the home view as parent, attached as a child, and
     * its view is added to viewLayout(); detachContentFactoryCategories undoes these steps in
     * reverse order.
     */
    fun attachContentFactoryCategories(input: InputContentFactoryCategories? = null){
       contentFactoryCategoriesRouter = contentFactoryCategoriesBuilder.build(view as ViewGroup, input)
       attachChild(contentFactoryCategoriesRouter!!)
       (view as ContentFactoryHomeView).viewLayout().addView(contentFactoryCategoriesRouter!!.view)
    }
    fun detachContentFactoryCategories() {
        // This null check makes detaching a no-op when nothing is attached, so willDetach can call
        // it unconditionally.
        if (contentFactoryCategoriesRouter != null ){
            (view as ContentFactoryHomeView).viewLayout().removeView(contentFactoryCategoriesRouter?.view)
            detachChild(contentFactoryCategoriesRouter!!)
            // Resetting to null lets the next attach and detach pair start from a clean state.
            contentFactoryCategoriesRouter = null
        }
    }

    /**
     * The input must be stored before buildView, because the screen builds its router from the
     * input it holds; the router is then read back from the screen.
     */
    fun attachContentFactorySearch(input: InputContentFactorySearch? = null) {
        contentFactorySearchScreen.instantiateElement(input)
        contentFactorySearchScreen.buildView( parentView = view as ViewGroup)
        contentFactorySearchRouter = contentFactorySearchScreen.router
        if (contentFactorySearchRouter != null) {
            attachChild(contentFactorySearchRouter!!)
        }
        (view as ContentFactoryHomeView).addView(contentFactorySearchRouter!!.view)
    }
    fun detachContentFactorySearch() {
        if (contentFactorySearchRouter != null) {
            (view as ContentFactoryHomeView).removeView(contentFactorySearchRouter?.view)
            detachChild(contentFactorySearchRouter!!)
            // Only this field is cleared; the forwarding set up in willAttach reads the screen's
            // own router instead.
            contentFactorySearchRouter = null
        }
    }

    /**
     * Follows the same build, attach and add-to-viewLayout() sequence as categories, and
     * detachContentFactoryNews reverses it.
     */
    fun attachContentFactoryNews(input: InputContentFactoryNews? = null) {
        contentFactoryNewsRouter = contentFactoryNewsBuilder.build(view as ViewGroup, input)
        attachChild(contentFactoryNewsRouter!!)
        (view as ContentFactoryHomeView).viewLayout().addView(contentFactoryNewsRouter!!.view)
    }
    fun detachContentFactoryNews() {
        if (contentFactoryNewsRouter != null) {
            (view as ContentFactoryHomeView).viewLayout().removeView(contentFactoryNewsRouter?.view)
            detachChild(contentFactoryNewsRouter!!)
            contentFactoryNewsRouter = null
        }
    }


    /**
     * instantiateElement runs before the push so that the screen already holds its input when the
     * stack receives it; the four methods below follow the same order.
     */
    fun attachContentFactoryList(input: InputContentFactoryList? = null) {
        contentFactoryListScreen.instantiateElement(input)
        screenStack.pushScreen(contentFactoryListScreen)
    }



    fun attachContentFactoryDetail(input: InputContentFactoryDetail? = null) {
        contentFactoryDetailScreen.instantiateElement(input)
        screenStack.pushScreen(contentFactoryDetailScreen)
    }

    fun attachContentFactoryFilterSelector(input: InputContentFactoryFilterSelector? = null) {
        contentFactoryFilterSelectorScreen.instantiateElement(input)
        screenStack.pushScreen(contentFactoryFilterSelectorScreen)
    }

    fun attachContentFactoryThemeSelector(input: InputContentFactoryThemeSelector? = null) {
        contentFactoryThemeSelectorScreen.instantiateElement(input)
        screenStack.pushScreen(contentFactoryThemeSelectorScreen)
    }
    fun detachContentFactoryThemeSelector() {
        // Called without naming a screen, so the stack decides which screen it removes.
        screenStack.popScreen()
    }

    fun attachContentFactoryDedicated(input: InputContentFactoryDedicated? = null) {
        contentFactoryDedicatedScreen.instantiateElement(input)
        screenStack.pushScreen(contentFactoryDedicatedScreen)
    }
}
