/*
 * Shows a user's missions in two vertically scrolling lists inside a nested scroll view: primary
 * missions and, when the configuration enables them, complementary missions. After inflation,
 * onFinishInflate builds the adapter listener and installs empty adapters. setDataMission then
 * splits incoming missions by their complementary flag, sorts each group by description, pads the
 * primary group with one placeholder entry per user case that has no primary mission, and swaps in
 * new adapters. Card clicks from either adapter are forwarded as (action, payload) pairs into the
 * PublishSubject given to setListenerExternal. That subject must be set before the first click,
 * because listener is lateinit.
 */
package fr.jaltetra.ideocm.missions.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.missions.adapters.MissionAdapter
import fr.jaltetra.ideocm.missions.database.objects.MissionObject_CouchBase
import fr.jaltetra.ideocm.missions.ribs.MissionsListView

import timber.log.Timber

import io.reactivex.subjects.PublishSubject

class MissionListingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private var missionAdapter: MissionAdapter? = null
    private var missionAdapterComplementary: MissionAdapter? = null
    private var listMission: List<MissionObject_CouchBase>? = null
    private var listMissionComplementary: List<MissionObject_CouchBase>? = null
    /**
     * Shared by both adapters, so clicks on primary and complementary cards reach the same
     * handler; it is assigned in initListener, which must run before any adapter is built.
     */
    lateinit var internalListener: fr.jaltetra.ideocm.missions.adapters.MissionAdapter.Listener
    /**
     * Supplied from outside through setListenerExternal; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: PublishSubject<Pair<Any, Any?>>

    init {
        inflate(context, R.layout.layout_list_missions, this)
    }

    private fun initListener() {
        internalListener = object : fr.jaltetra.ideocm.missions.adapters.MissionAdapter.Listener {
            override fun onMissionCardClick(id: String) {

                // Emits showMission with the clicked card's id as the payload.
                listener.onNext(Pair(MissionsListView.ACTIONS.showMission, id))
            }

            // Both lists report here, but the complementary flag is not passed on, so the emitted
            // pair is createNewMission with a null payload either way.
            override fun onNewMissionClick(complementary: Boolean) {
                listener.onNext(Pair(MissionsListView.ACTIONS.createNewMission, null))
            }

        }

    }


    private fun initView() {

        findViewById<TextView>(R.id.textView_primary_mission_label)
            .setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainColor))
        findViewById<TextView>(R.id.textView_secondary_mission_label)
            .setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainColor))

        // Primary Missions
        listMission = ArrayList()
        // Starts with an empty list so the RecyclerView has an adapter before setDataMission
        // supplies real data.
        missionAdapter =
            MissionAdapter(context, listMission!!, internalListener, false)
        findViewById<RecyclerView>(R.id.recyclerView_primary_missions).layoutManager =
            GridLayoutManager(context, 1, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView_primary_missions).adapter = missionAdapter

        // Complementary Missions
        listMissionComplementary = ArrayList()
        missionAdapterComplementary =
            MissionAdapter(
                context,
                listMissionComplementary!!,
                internalListener,
                true
            )
        findViewById<RecyclerView>(R.id.recyclerView_complementary_missions).layoutManager =
            GridLayoutManager(context, 1, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView_complementary_missions).adapter =
            missionAdapterComplementary
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Order matters: initView constructs the adapters with internalListener, so the listener
        // has to exist first.
        initListener()
        initView()
    }

    /**
     * Current vertical offset of the scroll container, in the same units scrollToPosition expects
     * back.
     */
    val scrollPosition: Int
        get() = findViewById<NestedScrollView>(R.id.nestedScrollView_mission).scrollY

    fun scrollToPosition(posY: Int) {
        // Deferred with post so the scroll runs after pending layout work, when the content can be
        // tall enough to reach posY.
        findViewById<NestedScrollView>(R.id.nestedScrollView_mission).post {
            findViewById<NestedScrollView>(
                R.id.nestedScrollView_mission
            ).scrollTo(0, posY)
        }

    }

    fun setDataMission(missionList: List<MissionObject_CouchBase>) {
        // Missions whose complementary flag is false or null go to the primary list; only an
        // explicit true goes to the complementary list.
        val filteredList: List<MissionObject_CouchBase> =
            missionList.filterNot { it.complementary == true }
        val filteredList1: List<MissionObject_CouchBase> =
            missionList.filter { it.complementary == true }
        Timber.d("DLOG : 2nd mission :${filteredList1.size}")
        val sortedList: List<MissionObject_CouchBase> = filteredList.sortedBy { it.description }
        val sortedList2: List<MissionObject_CouchBase> =
            filteredList1.sortedBy { it.description }

        var completeListMission: MutableList<MissionObject_CouchBase>
        val noMissionCases: MutableList<String> = ArrayList<String>()
        val missionBusy: MutableList<MissionObject_CouchBase> = ArrayList<MissionObject_CouchBase>()
        val missionCasesId: MutableList<String> = ArrayList<String>()
        // Case ids are compared as strings against each mission's caseId converted with toString.
        val casesListId: List<String> = User.instance.casesIdList
        // Cases covered by at least one primary mission are collected, and every other case id
        // ends up in noMissionCases. Example: case ids [1, 2, 3] with primary missions only for
        // case 1 give noMissionCases [2, 3].
        if (sortedList.isNotEmpty()) {
            for (i in sortedList) {
                missionBusy.add(i)
            }
            for (i in sortedList) {
                for (j in casesListId) {
                    if (i.caseId.toString() == j) {
                        missionCasesId.add(j)
                    }
                }
            }
            // remaining case with no missions
            for (j in casesListId) {
                if (!missionCasesId.contains(j)) {
                    noMissionCases.add(j)
                }
            }
        } else {
            for (j in casesListId) {
                noMissionCases.add(j)
            }
        }
        // Appends one placeholder per uncovered case after the sorted real missions, so
        // placeholders sit at the end in case-id order. The placeholder's caseId comes from
        // s.toLong(), which throws NumberFormatException for a non-numeric case id.
        for (s in noMissionCases) {
            missionBusy.add(
                MissionObject_CouchBase(
                    "null",
                    s.toLong(),
                    "FAKE_MISSION",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )

            )
        }
        completeListMission = missionBusy
        // A new adapter replaces the previous one rather than updating the old adapter's list.
        missionAdapter =
            MissionAdapter(
                context,
                completeListMission,
                internalListener,
                false
            )
        findViewById<RecyclerView>(R.id.recyclerView_primary_missions).adapter = missionAdapter
        missionAdapter?.notifyDataSetChanged()
        // Hide label if no missions
        if (completeListMission.isEmpty()) {
            // Reached only when there are neither primary missions nor user cases, since each
            // uncovered case otherwise adds a placeholder.
            findViewById<View>(R.id.textView_primary_mission_label).visibility = GONE
        } else {
            findViewById<View>(R.id.textView_primary_mission_label).visibility =
                VISIBLE
        }
        // When this configuration flag is off, only the label is hidden; the complementary
        // RecyclerView keeps whatever adapter it already had.
        if (ConfigManager.getConfig().features.missions
                .complementaryMissionsActive
        ) {
            // With no complementary missions, the adapter gets a one-element list holding a
            // default-constructed mission and an extra true argument, instead of an empty list.
            if (sortedList2.isEmpty()) {
                missionAdapterComplementary =
                    MissionAdapter(
                        context, listOf(MissionObject_CouchBase()),
                        internalListener,
                        true,
                        true
                    )
            } else {
                missionAdapterComplementary =
                    MissionAdapter(
                        context, sortedList2,
                        internalListener, true
                    )
            }
            findViewById<RecyclerView>(
                R.id.recyclerView_complementary_missions
            ).adapter = missionAdapterComplementary

            missionAdapterComplementary?.notifyDataSetChanged()
            findViewById<View>(R.id.textView_secondary_mission_label).visibility =
                VISIBLE
        } else {
            findViewById<View>(R.id.textView_secondary_mission_label).visibility = GONE
        }

    }

    /**
     * Must be called before the user can click any card, because the click handlers emit straight
     * into this subject.
     */
    fun setListenerExternal(listenerExternal: PublishSubject<Pair<Any, Any?>>) {
        this.listener = listenerExternal
    }
}
