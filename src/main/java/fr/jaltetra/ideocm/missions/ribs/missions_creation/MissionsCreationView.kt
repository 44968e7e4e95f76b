/*
 * Swipeable page view that offers new missions and acts as the presenter for the creation
 * interactor. instantiateViewPager has to run before addPages, because addPages casts the adapter
 * that instantiateViewPager installs. Each mission becomes a page model wired to choiceListener.
 * Accept and decline choices, plus requests for more pages from the page-change listener, are
 * pushed into actionsListener as an action paired with a payload.
 */
package fr.jaltetra.ideocm.missions.ribs.missions_creation

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.uber.rib.core.RibActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.dpToPx
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.viewPager.CustomViewPager
import fr.jaltetra.ideocm.core.ui.viewPager.FragmentStatePagerAdapter
import fr.jaltetra.ideocm.core.ui.viewPager.SwipeDirection
import fr.jaltetra.ideocm.core.ui.viewPager.ViewModel.PageViewModelCreationMission
import fr.jaltetra.ideocm.missions.database.objects.MissionObject_CouchBase
import kotlin.jvm.JvmOverloads
import kotlinx.android.synthetic.main.rib_missions_creation.view.*
import io.reactivex.subjects.PublishSubject

class MissionsCreationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), MissionsCreationInteractor.MissionsCreationPresenter {

    /**
     * Screen name sent to analytics once the layout has finished inflating.
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.MISSION_CREATION.name

    /**
     * Action kinds emitted on actionsListener. The payload is an (id, caseId) pair for accept, the
     * id string for decline and null for needMorePages.
     */
    enum class ACTIONS {
        acceptMission, declineMission, needMorePages
    }

    /**
     * Runs once XML inflation has finished, so the screen is tracked and the toolbar is set each
     * time this view is inflated.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
        updateToolbar()
    }

    private fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(
                context,
                ConfigManager.getConfig().features.missions.toolbars,
                "missionsCreation",
                resources.getString(R.string.missions_toolbar_title_creation_primary_mission)
        )
    }

    /**
     * A PublishSubject replays nothing, so any action emitted before a subscriber attaches is
     * lost.
     */
    override val actionsListener = PublishSubject.create<Pair<ACTIONS, Any?>>()


    /**
     * Appends one page per mission, in list order. If the theme is not found, the page gets an
     * empty label and no image. A missing description or benefit text becomes an empty string.
     */
    override fun addPages(missionList: List<MissionObject_CouchBase>) {
        val listPagesCreationMission =
                missionList.map { missionObject_couchBase->
                    val theme = CoreDatabaseReader.getThemeById(missionObject_couchBase.themeId)
                    PageViewModelCreationMission(
                                choiceListener,
                                missionObject_couchBase.id,
                                missionObject_couchBase.caseId.toString(),
                                theme?.label ?: "",
                                missionObject_couchBase.description ?: "",
                                missionObject_couchBase.benefitText ?: "",
                                missionObject_couchBase.duration,
                                theme?.getImageBitmap())
                }
        (view_pager.adapter as FragmentStatePagerAdapter).addPages(listPagesCreationMission)
    }

    /**
     * Every page built in addPages shares this listener. It only forwards user choices, leaving
     * what they mean to whoever subscribes to actionsListener.
     */
    val choiceListener = object : PageViewModelCreationMission.PageModelMissionListener {

        override fun onAcceptMission(idMission: String, caseId : String) {
            actionsListener.onNext(ACTIONS.acceptMission to (idMission to caseId))
        }

        override fun onDeclineMission(idMission: String) {
            actionsListener.onNext(ACTIONS.declineMission to (idMission))
        }

    }

    /**
     * The hosting context must be a RibActivity, otherwise the cast throws. The adapter starts
     * with no pages. The 34dp right padding, with clipping turned off, lets the next page show at
     * the right edge.
     */
    override fun instantiateViewPager() {
        val viewPager = findViewById<CustomViewPager>(R.id.view_pager)
        viewPager.setAllowedSwipeDirection(SwipeDirection.right)
        viewPager.allowMesure = false
        val pagerAdapter = FragmentStatePagerAdapter(context, (context as RibActivity).supportFragmentManager)
        pagerAdapter.instantiatePageViewModel(emptyList())
        viewPager.setAdapter(pagerAdapter)
        viewPager.setPadding(0, 0, dpToPx(34f), 0)
        viewPager.setClipToPadding(false)
        setListenerViewPager(viewPager)
    }

    fun setListenerViewPager(viewPager: CustomViewPager) {
        val pagerAdapter = viewPager.adapter as FragmentStatePagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
            }

            // With 10 pages, selecting position 7 gives 10 - 7 = 3 and emits needMorePages. Each
            // later selection emits it again until more pages are added.
            override fun onPageSelected(position: Int) {

                // ask for more missions when only a few pages are left
                if ( pagerAdapter.count - position <= 3 )
                actionsListener.onNext(ACTIONS.needMorePages to null)
            }
        })
    }

    /**
     * ViewPager clamps the index, so on the last page this leaves the pager where it is.
     */
    override fun slideToNextMission() {
        view_pager.setCurrentItem(view_pager.getCurrentItem()+1, true)
    }


}
