/*
 * Shows a list of mission records as RecyclerView cards, or as "create mission" rows instead.
 * getItemViewType picks one layout for the whole adapter. onCreateViewHolder builds either a
 * MissionView-backed card holder or an inflated creation-row holder, and onBindViewHolder passes
 * listMissions[position] to that holder's bind. Card holders draw a mission whose label is
 * "FAKE_MISSION" as an empty placeholder and any other mission as a full card. Taps go to the
 * Listener.
 */
package fr.jaltetra.ideocm.missions.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.missions.database.objects.MissionObject_CouchBase
import fr.jaltetra.ideocm.missions.manager.MissionManager
import fr.jaltetra.ideocm.missions.views.MissionView

/**
 * Binds rows straight from listMissions with no copy or diffing, so the caller must notify the
 * adapter after changing that list. showOnlyCreation only takes effect when isComplementary is
 * also true.
 */
class MissionAdapter(val context: Context,
                     val listMissions: List<MissionObject_CouchBase>,
                     val listener: Listener,
                     val isComplementary : Boolean,
                     val showOnlyCreation: Boolean = false) : RecyclerView.Adapter<MissionAdapter.BaseViewHolder<*>>() {
    /**************************************************************************
     * COMPANION OBJECT
     **************************************************************************/

    companion object{
        /**
         * Same text as the literal that MissionViewHolder.bind compares mission labels with to
         * spot a placeholder.
         */
        const val MISSION_PLACEHOLDER_ID = "FAKE_MISSION"
    }

    /**************************************************************************
     * LISTENER
     **************************************************************************/

    interface Listener{
        /**
         * Receives the id of the mission whose regular card was tapped; placeholder cards set no
         * click listener.
         */
        fun onMissionCardClick(missionId : String)
        /**
         * The creation row always passes true here, whatever the adapter's isComplementary value.
         */
        fun onNewMissionClick(isComplementary : Boolean)
    }

    /**************************************************************************
     * NESTED CLASSES
     **************************************************************************/

    //----- BASE VIEWHOLDER --------------------------------------------------

    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView){
        abstract fun bind(missionObject: MissionObject_CouchBase)
    }

    //----- MISSION VIEWHOLDER -----------------------------------------------

    inner class MissionViewHolder(val view : View) : MissionAdapter.BaseViewHolder<MissionView>(view) {

        /**
         * Views are recycled, so each branch sets the visibility of every container it touches;
         * otherwise a card bound after a placeholder would stay hidden.
         */
        override fun bind(missionObject: MissionObject_CouchBase){

            // Placeholders are detected by label, not by id.
            if(missionObject.label == "FAKE_MISSION"){
                //textview Case label
                val caseId = missionObject.caseId
                if(caseId != null) {
                    // toLong throws NumberFormatException for a non-numeric caseId; converting
                    // back to text normalises it, so "042" is looked up as "42".
                    val caseId1 = caseId.toLong()
                    // Shows the case type's label; if the case or its type is missing, it shows
                    // the numeric case id.
                    view.findViewById<TextView>(R.id.textView_mission_caseLabel).text = CoreDatabaseReader.getCaseById(caseId1.toString())?.let { CoreDatabaseReader.getCaseTypeById(it.typeId)?.label } ?: caseId1.toString()
                }
                view.findViewById<TextView>(R.id.textView_mission_caseLabel).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor))

                //Empty mission text color
                view.findViewById<TextView>(R.id.tv_empty_main_mission).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.textThirdColor))

                //Empty Mission Layout
                val emptyMission = view.findViewById<ConstraintLayout>(R.id.container_empty_main_mission)
                emptyMission.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor))
                emptyMission.visibility = View.VISIBLE


                // Hides the real card content and status so only the empty-mission container stays
                // visible.
                view.findViewById<ConstraintLayout>(R.id.cl_row_generic_container_mission_primary).visibility = View.GONE
                view.findViewById<ConstraintLayout>(R.id.container_primary_mission_status).visibility = View.GONE
                // Returning here skips the click listener, so tapping a placeholder does nothing.
                return
            }

            //--------------------------------------------------------

            view.findViewById<ConstraintLayout>(R.id.container_empty_main_mission).visibility = View.GONE
            // Undoes the hiding done by the placeholder branch when this holder is reused for a
            // real mission.
            view.findViewById<ConstraintLayout>(R.id.cl_row_generic_container_mission_primary).visibility = View.VISIBLE
            view.findViewById<ConstraintLayout>(R.id.container_primary_mission_status).visibility = View.VISIBLE

            //textview
            view.findViewById<TextView>(R.id.textView_mission_caseLabel).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor))

            view.findViewById<TextView>(R.id.textView_title_mission_primary_card).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor))
            view.findViewById<TextView>(R.id.textView_advise_mission_primary_card).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor))

            // mainColor is the default remaining-time colour; the checks on timing below may
            // replace it with red or orange.
            view.findViewById<ImageView>(R.id.imageView_primary_mission_remaining_time).setColorFilter(ColorManager.getColor(context, ColorManager.COLORS.mainColor))
            view.findViewById<TextView>(R.id.textView_primary_mission_remaining_time_text).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainColor))


            //Picture
            val colorMission = ColorUtils.setAlphaComponent(ColorManager.getColor(context, ColorManager.COLORS.mainColor), 125)
            // The tint is mainColor with alpha 125 out of 255, about 49% opacity, so the mission
            // picture stays partly visible under it.
            view.findViewById<ImageView>(R.id.imageView_mission).setColorFilter(colorMission)

            //Theme
            view.findViewById<TextView>(R.id.textView_title_mission_primary_card).text = missionObject.label
            missionObject.themeId?.let { themeId ->

                val themeObjt = CoreDatabaseReader.getThemeById(themeId)

                // Falls back to the mission label when the theme is not found. With no themeId the
                // title keeps the mission label set above.
                view.findViewById<TextView>(R.id.textView_title_mission_primary_card).text =
                        themeObjt?.label ?: missionObject.label

                // The image is replaced only when the theme provides a bitmap; otherwise the
                // ImageView keeps the drawable it already had.
                themeObjt?.getImageBitmap()?.let {
                    view.findViewById<ImageView>(R.id.imageView_mission).setImageBitmap(it)
                }
            }

            // Set on every bind, so a recycled card never shows the previous mission's
            // description.
            view.findViewById<TextView>(R.id.textView_advise_mission_primary_card).text =
                    missionObject.description

            //textview Case label
            missionObject.caseId?.let { caseId ->
                val caseIdLong = caseId.toLong()
                // The same lookup and fallback as the placeholder case label.
                view.findViewById<TextView>(R.id.textView_mission_caseLabel).text =
                        CoreDatabaseReader.getCaseById(caseIdLong.toString())?.let { CoreDatabaseReader.getCaseTypeById(it.typeId)?.label } ?: caseIdLong.toString()
            }

            //Textview Days Left
            val daysLeft = missionObject.getDaysLeft()

            // Checks run in this order: expired gives red, one day or less left gives orange, and
            // anything else keeps mainColor. For example, daysLeft 1 with time remaining gives
            // orange, and daysLeft 3 gives mainColor.
            if(! missionObject.hasTimeLeft()){
                view.findViewById<ImageView>(R.id.imageView_primary_mission_remaining_time).setColorFilter(ColorManager.getColor(context, ColorManager.COLORS.red1))
                view.findViewById<TextView>(R.id.textView_primary_mission_remaining_time_text).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.red1))
            }else if (daysLeft <= 1){
                view.findViewById<ImageView>(R.id.imageView_primary_mission_remaining_time).setColorFilter(ColorManager.getColor(context, ColorManager.COLORS.missionOrangeColor))
                view.findViewById<TextView>(R.id.textView_primary_mission_remaining_time_text).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.missionOrangeColor))
            }

            // The text comes from MissionManager, independently of the colour chosen above.
            view.findViewById<TextView>(R.id.textView_primary_mission_remaining_time_text).text = MissionManager.getMissionTimeLeftText(context, missionObject)

            // complementary is nullable; only an explicit true hides the case label, while null or
            // false shows it.
            if(missionObject.complementary == true){
                view.findViewById<TextView>(R.id.textView_mission_caseLabel).visibility = View.GONE
            }else{
                view.findViewById<TextView>(R.id.textView_mission_caseLabel).visibility = View.VISIBLE
            }

            // Replaces any listener left from a previous bind, so a tap always reports the mission
            // bound now.
            view.setOnClickListener {
                listener.onMissionCardClick(missionObject.id)
            }
        }
    }

    //----- MISSION CREATION VIEWHOLDER --------------------------------------

    inner class MissionCreationViewHolder(val view: View) : BaseViewHolder<Any>(view) {

        override fun bind(item : MissionObject_CouchBase) {

            val context = view.context

            // A fixed grey tints both the icon and the label, whatever the theme colours are.
            val color = Color.GRAY
            val icon = "e901"
            // IconManager turns the icon code and colour into a drawable.
            val result = IconManager.generateIconWithColorValue(context, icon, color)
            view.findViewById<ImageView>(R.id.add_new_mission_icon).setImageDrawable(result)

            view.findViewById<TextView>(R.id.textView_label).setTextColor(Color.GRAY)

            view.setOnClickListener {
                // Ignores the bound item entirely; the row only asks the listener to start a
                // complementary mission.
                listener.onNewMissionClick(true)
            }
        }

    }
    /**************************************************************************
     * 2- ADAPTER : code
     **************************************************************************/

    private var SHOW_MISSION_TYPE = 0
    /**
     * These two values are the only view types onCreateViewHolder accepts.
     */
    private val CREATE_MISSION_TYPE = 1

    override fun getItemViewType(position: Int): Int {
        // The choice ignores position, so every row in one adapter has the same type.
        return if(showOnlyCreation && isComplementary) {
            CREATE_MISSION_TYPE
        }
        else{
            SHOW_MISSION_TYPE
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Creation rows are bound with a mission too, but their bind reads nothing from it.
        holder.bind(listMissions[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {

        return when (viewType) {
            // MissionView is built in code rather than inflated into parent, so its own layout
            // settings decide how it is sized in the list.
            SHOW_MISSION_TYPE -> MissionViewHolder(MissionView(context))
            CREATE_MISSION_TYPE -> MissionCreationViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_create_mission, parent, false)
            )
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * The row count is always the list size, so a creation-only adapter shows one creation row per
     * list entry and none for an empty list.
     */
    override fun getItemCount(): Int {
        return listMissions.size
    }
}
