/*
 * Sets up the content-factory home screen's two-tab bar and turns tab taps into signals that
 * presenter callers can observe. onFinishInflate wires everything once the layout's children
 * exist: it sets the tab titles, starts the tab-selection subscription and fills the toolbar. Each
 * tap on position 0 or 1 goes from the tab bar's selection stream to its own PublishSubject, which
 * selectNews or selectCategories returns. updateSwipeAtInit drives the tab bar the other way,
 * choosing the starting tab from a context name.
 */
package fr.jaltetra.ideocm.content_factory.ribs

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumContextSwipeContent
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.mainTabBar.MainTabBar
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlin.jvm.JvmOverloads

class ContentFactoryHomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ContentFactoryHomeInteractor.ContentFactoryHomePresenter {

    var NEWS_TAB:Int = 0
        private set
    val CATEGORIES_TAB: Int = 1

    /**
     * These subjects emit only while the tab-bar subscription from initTab is alive, and the ""
     * payload carries no data, so subscribers react only to the event.
     */
    val publishSubjectNewsSelection = PublishSubject.create<Any>()
    val publishSubjectCategoriesSelection = PublishSubject.create<Any>()

    val disposable = CompositeDisposable()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // This runs in onFinishInflate because the findViewById lookups below only find the
        // children once inflation has added them.
        initTab()
        applyConfigView()
        updateToolbar()
    }

    override fun selectNews(): Observable<Any> {
        return publishSubjectNewsSelection
    }

    override fun selectCategories(): Observable<Any> {
        return publishSubjectCategoriesSelection
    }

    private fun applyConfigView() {

    }

    private fun initTab() {
        // The count matches the two tab constants, positions 0 and 1.
        val nbrItem = 2

        findViewById<MainTabBar>(R.id.cl_swip_content_home).setTabNumber(nbrItem)
        // If contentFactory or its title is null, the tab gets an empty title.
        findViewById<MainTabBar>(R.id.cl_swip_content_home).setTitleTab(NEWS_TAB, ConfigManager.config.features.contentFactory?.titleFirstTab?:"")
        findViewById<MainTabBar>(R.id.cl_swip_content_home).setTitleTab(CATEGORIES_TAB, ConfigManager.config.features.contentFactory?.titleSecondTab?:"")

        // The subscription is held in disposable, and a tab position other than 0 or 1 matches no
        // branch, so it emits nothing.
        disposable.add(findViewById<MainTabBar>(R.id.cl_swip_content_home).selection().subscribe { tabPosition ->
            when(tabPosition) {
                NEWS_TAB -> {
                    publishSubjectNewsSelection.onNext("")
                }
                CATEGORIES_TAB -> {
                    publishSubjectCategoriesSelection.onNext("")
                }
            }
        })
    }

    /**
     * Set toolbar text
     */
    private fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(  context,
                                                  ConfigManager.config.features.contentFactory.toolbars,
                                                  "contentHome",
                                                  resources.getString(R.string.content_title_home)
                                                  )
    }

    /**
     * Only the exact SWIPE_NEWS name selects index 0, the news tab; any other string selects index
     * 1, the categories tab.
     */
    override fun updateSwipeAtInit(typeSwipe:String) {
        if(typeSwipe == EnumContextSwipeContent.SWIPE_NEWS.name){
            findViewById<MainTabBar>(R.id.cl_swip_content_home).setItemSelected(0)
        }else {
            findViewById<MainTabBar>(R.id.cl_swip_content_home).setItemSelected(1)
        }
    }

    @NonNull
    fun viewLayout(): ViewGroup {
        // This returns the inner container_content, not this view, so the NonNull result depends
        // on the inflated layout containing that id.
        return findViewById<ConstraintLayout>(R.id.container_content)
    }
}
