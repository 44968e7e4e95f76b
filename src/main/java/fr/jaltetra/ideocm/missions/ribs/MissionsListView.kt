/*
 * Shows the missions list as a constraint layout that acts as the interactor's presenter. After
 * inflation it tracks the screen for analytics, hides the empty-state view, the list and the info
 * text, and then sends empty-state icon clicks to the actionsListener subject. The interactor
 * later calls showInfoView or showList. Each switches which view is visible on the UI thread, sets
 * bottom padding from the nav bar size and restyles the toolbar.
 */
package fr.jaltetra.ideocm.missions.ribs

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView


import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.missions.database.objects.MissionObject_CouchBase
import fr.jaltetra.ideocm.missions.views.MissionInformationView
import fr.jaltetra.ideocm.missions.views.MissionListingView
import fr.jaltetra.ideocm.root.managers.RootManager

import io.reactivex.disposables.CompositeDisposable

import io.reactivex.subjects.PublishSubject

class MissionsListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :

    ConstraintLayout(context, attrs, defStyle),

    MissionsListInteractor.MissionsListPresenter {

    /**
     * Action keys sent as the first element of the pairs pushed to actionsListener.
     */
    enum class ACTIONS {
        createNewMission,
        showMission
    }

    //###############################################################
    //###########                Code Base                    #######
    //###############################################################

    // Used to manage subscriptions
    val disposables = CompositeDisposable()
    // Handle click on views
    override val actionsListener = PublishSubject.create<Pair<Any, Any?>>()
    // Key allowing to identify the class which manages the view for Analytics
    val SCREEN_KEY =  KeyConfigAnalitycs.Companion.KEYCLASSCREEN.MISSION_LIST.name

    //###############################################################
    //###########                    Init                     #######
    //###############################################################

    override fun onFinishInflate() {
        // initView runs before initListeners. Both look up children by id, which only works once
        // inflation is done, so they run in this callback.
        super.onFinishInflate()
        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
        initView()
        initListeners()
    }

    //###############################################################
    //###########                    Listeners                #######
    //###############################################################

    private fun initListeners(){

        // The second element is null because creating a mission carries no extra data.
        findViewById<MissionInformationView>(R.id.empty_mission_List).setOnActionIconClickListener {
            actionsListener.onNext(Pair(ACTIONS.createNewMission, null))
        }


    }


    //###############################################################
    //###########                    Init                     #######
    //###############################################################



    private fun initView(){
        // All three content views start hidden, so nothing shows until the interactor picks
        // showInfoView or showList.
        findViewById<MissionInformationView>(R.id.empty_mission_List).visibility = View.GONE
        findViewById<MissionListingView>(R.id.mission_List).visibility = View.GONE


        // Initialize color from theme manager

        findViewById<TextView>(R.id.textView_textInfo).visibility = View.GONE
        UiThemeManager.applyThirdTextColorText(findViewById<TextView>(R.id.textView_textInfo))

    }

    /**
     * When isEmpty is true, the toolbar slides with the empty-state view's inner scroll view, uses
     * the missionsListEmpty menu and gets white text. When it is false, scroll-driven sliding
     * stops and the missionsList menu is used. Both branches pass the configured toolbars and the
     * list title.
     */
    private fun updateToolbar(isEmpty : Boolean) {

        // Update toolbar
        val menuId = if (isEmpty) {
            val scrollView = findViewById<MissionInformationView>(R.id.empty_mission_List).findViewById<ScrollView>(R.id.scrollview)
            ToolbarManager.manageSlidingByScroll(scrollView)
            "missionsListEmpty"
        } else {
            ToolbarManager.stopManagingSlidingByScroll()
            "missionsList"
        }
        ToolbarManager.updateToolbarByRibModule(
            context, ConfigManager.config.features.missions.toolbars,
            menuId, resources.getString(R.string.missions_toolbar_title_list)
        )
        if (isEmpty){
            ToolbarManager.changeToolbarTextColor(Color.WHITE)
        }
    }

    /**
     * Reads the list's current position, which scrollToPosition below can later reapply.
     */
    override fun getScrollPosition() = findViewById<MissionListingView>(R.id.mission_List).scrollPosition

    override fun initNavBarMargin(size: Int) {
        // Only the bottom padding is set, so content stays clear of a navigation bar of the given
        // size.
        findViewById<NestedScrollView>(R.id.nestedScrollView_mission).setPadding(0,0,0,size)
    }

    override fun scrollToPosition(position: Int) {
        findViewById<MissionListingView>(R.id.mission_List).scrollToPosition(position)
    }

    override fun showInfoView(rootInteraction: RootManager.RootInteraction) {

        // Posted to the UI thread, so callers need not be on it themselves. Here the padding goes
        // on this whole view, not on the inner container used by showList.
        HandlerUtils.runOnUiThread(Runnable {


            // Adapt view to navbar and statusbar
            setPadding(0,0,0,rootInteraction.showNavBar().second)

            // Update toolbar
            updateToolbar(true)

            // The empty-state view replaces the list, while the info text keeps its current
            // visibility.
            findViewById<MissionInformationView>(R.id.empty_mission_List).visibility = View.VISIBLE
            findViewById<MissionListingView>(R.id.mission_List).visibility = View.GONE
        })
    }

    override fun showList(listMission : List<MissionObject_CouchBase>, rootInteraction: RootManager.RootInteraction) {
        // The toolbar always gets the non-empty style here, even when listMission is empty.
        HandlerUtils.runOnUiThread(Runnable {
            // Update toolbar
            updateToolbar(false)

            // An empty list shows only the info text, not the empty-state view that showInfoView
            // uses.
            if (listMission.isEmpty()) {
                findViewById<TextView>(R.id.textView_textInfo).visibility = View.VISIBLE
                findViewById<MissionInformationView>(R.id.empty_mission_List).visibility = View.GONE
                findViewById<MissionListingView>(R.id.mission_List).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.textView_textInfo).visibility = View.GONE
                findViewById<MissionInformationView>(R.id.empty_mission_List).visibility = View.GONE
                findViewById<MissionListingView>(R.id.mission_List).visibility = View.VISIBLE

                // Adapt view to navbar and statusbar
                val navBarMargin = rootInteraction.showNavBar().second
                // The nav bar margin is the second value of the pair from showNavBar, applied as
                // bottom padding on the list's container.
                findViewById<LinearLayout>(R.id.linearLayout_container).setPadding(0,0,0,navBarMargin)

                // Gives the list the same subject, so its events share one stream with
                // createNewMission.
                findViewById<MissionListingView>(R.id.mission_List).setListenerExternal(actionsListener)
                // toList passes a new list, so later changes to the caller's list do not change
                // the displayed data.
                findViewById<MissionListingView>(R.id.mission_List).setDataMission(listMission.toList())
            }
        })
    }


}
