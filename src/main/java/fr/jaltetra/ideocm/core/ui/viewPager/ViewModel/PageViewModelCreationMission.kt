/*
 * Holds the data for a mission-creation page: the mission id, case id, goal, title, description,
 * an optional duration and an optional image. It also holds a listener that the page calls to
 * accept or decline the mission. Accepting passes both the mission id and the case id, while
 * declining passes only the mission id.
 */
package fr.jaltetra.ideocm.core.ui.viewPager.ViewModel

import android.graphics.Bitmap
import fr.jaltetra.ideocm.core.ui.viewPager.PageViewModel
import fr.jaltetra.ideocm.core.ui.viewPager.VIEWPAGERCONTEXT

class PageViewModelCreationMission() : PageViewModel() {
    override var context: VIEWPAGERCONTEXT = VIEWPAGERCONTEXT.MissionCreation
    lateinit var idMission : String
    lateinit var pageModelMissionListener : PageModelMissionListener

    /**
     * Like idMission and the listener, caseId is lateinit and set only by the full constructor, so
     * the bare constructor leaves it unreadable.
     */
    lateinit var caseId: String
    /**
     * The texts default to empty strings, so they stay readable even after the bare constructor.
     */
    var textGoal : String = ""
    var textTitle : String = ""
    var textDescription : String = ""
    /**
     * A null duration or image means none was supplied.
     */
    var duration  : Int? = null
    var image     : Bitmap? = null

    /**
     * The listener comes first here, unlike the field order, so callers must match this parameter
     * order.
     */
    constructor( pageModelMissionListener : PageModelMissionListener,
                 idMission : String,
                 caseId: String,
                 textGoal : String,
                 textTitle : String,
                 textDescription : String,
                 duration  : Int?,
                 image     : Bitmap?) : this() {
        this.idMission = idMission
        this.caseId = caseId
        this.textGoal = textGoal
        this.textTitle = textTitle
        this.textDescription = textDescription
        this.pageModelMissionListener = pageModelMissionListener
        this.duration = duration
        this.image = image
    }

    interface PageModelMissionListener {
        fun onAcceptMission( id_mission : String, caseid : String)
        fun onDeclineMission( id_mission : String)
    }
}
