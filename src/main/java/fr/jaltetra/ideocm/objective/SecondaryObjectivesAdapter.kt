/*
 * Displays a list of secondary objectives followed by one trailing "create objective" row. setData
 * copies the caller's objectives and appends a blank placeholder object, and getItemViewType
 * treats that last slot as the creation row, so the placeholder is never drawn as a card.
 * onCreateViewHolder builds either a SecondaryObjectiveView holder or an inflated creation row,
 * and onBindViewHolder fills it and sends clicks to the Listener with the objective's id. A card
 * shows one of two layouts: an in-progress layout with an arc gauge, or a finished layout that
 * shows success or failure.
 */
package fr.jaltetra.ideocm.objective

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseReaderManager
import fr.jaltetra.ideocm.constants.managers.ConstantsManager
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.views.ArcProgressBarView
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.objective.database.objects.ObjectiveObject_CouchBase
import fr.jaltetra.ideocm.objective.managers.ObjectivesManager
import fr.jaltetra.ideocm.objective.views.SecondaryObjectiveView

class SecondaryObjectivesAdapter(val context: Context, val listener: Listener) : RecyclerView.Adapter<SecondaryObjectivesAdapter.BaseViewHolder<*>>() {

    /**
     * Must differ from SECONDARY_OBJECTIVE_VIEW_TYPE, because onCreateViewHolder matches the
     * secondary type first; equal values would build a card holder for the creation row.
     */
    private val CREATE_OBJECTIVE_TYPE = 1
    private var SECONDARY_OBJECTIVE_VIEW_TYPE = 0
    private val dataList = ArrayList<SecondaryObjectiveView>()
    /**
     * Backing list for every row, including the blank placeholder that setData appends as the last
     * element; the row count and the view types both come from it.
     */
    private val dataListObjectives = ArrayList<ObjectiveObject_CouchBase>()
    /**
     * Callbacks raised from row clicks; the card callbacks carry the objective id captured at bind
     * time, and the creation-row callback takes no arguments.
     */
    interface Listener {
        fun onObjectiveCardClick(objectiveId: String)
        fun onNewValueClick(objectiveId: String)
        fun onObjectiveRestartClick(id: String, planId: Long?)
        fun onNewObjectiveClick(id: String, planId: Long?)
        fun onObjectiveCreationClick()
    }

    /**
     * Common holder type so the adapter can hold both row kinds; onBindViewHolder relies on smart
     * casts to call bind with the concrete item type.
     */
    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    /**
     * Re-registers every click listener on each bind, because holders are recycled and an earlier
     * lambda would still report the id of the position it was first bound to.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is SecondaryObjectiveViewHolder -> {
                holder.bind(dataListObjectives[position])
                // Read once and captured by the lambdas below, so a click reports the objective
                // that was bound here.
                val objectiveId = dataListObjectives[position].id

                holder.secondaryObjectiveView.setNewValueListener {
                    listener.onNewValueClick(objectiveId)
                }

              // Captured as-is, so it may be null; the two button callbacks below handle that
              // differently.
              val planId=  dataListObjectives[position].planId

                holder.view.setOnClickListener {
                    listener.onObjectiveCardClick(objectiveId)
                }

      // The new-objective callback asserts that planId is non-null, so tapping this button throws
      // when the objective has no plan; the restart callback below passes planId through
      // unchanged, null included.
      holder.view.findViewById<Button>(mc.gouv.monacosante.patient.R.id.button_new_objectiv_secondary).setOnClickListener {
          listener.onNewObjectiveClick(objectiveId, planId!!)
      }
      holder.view.findViewById<Button>(mc.gouv.monacosante.patient.R.id.button_reset_objectiv_secondary).setOnClickListener {
          listener.onObjectiveRestartClick(objectiveId, planId)
      }
            }
            is ObjectiveCreationViewHolder ->{
                // The creation row ignores its item: 0 only satisfies bind's signature, and the
                // placeholder object in the list is never read.
                holder.bind(0)
                holder.itemView.setOnClickListener {
                    listener.onObjectiveCreationClick()
                }
            }
        }
    }

    /**
     * viewType comes from getItemViewType. Cards are built in code from the adapter's context, the
     * creation row is inflated against parent so its layout params apply, and any other value
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            SECONDARY_OBJECTIVE_VIEW_TYPE -> {
                val view = SecondaryObjectiveView(context)
                SecondaryObjectiveViewHolder(view)
            }
            CREATE_OBJECTIVE_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_create_objective, parent, false) // Custom layout for the "create" item
                ObjectiveCreationViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
    /**
     * Holder for the trailing creation row; bind rebuilds the icon in black from a fixed code
     * string each time the row is bound.
     */
    class ObjectiveCreationViewHolder(val view: View) : BaseViewHolder<Any>(view) {
        override fun bind(item: Any) {
            val icon = IconManager.generateIconWithColorValue(view.context, "e901", Color.BLACK)
            view.findViewById<ImageView>(R.id.imageView_icon).setImageDrawable(icon)
        }
    }
    /**
     * Includes the placeholder row, so after setData with n objectives this is n + 1; it stays 0
     * until setData has been called.
     */
    override fun getItemCount(): Int {
        return dataListObjectives.size
    }

    override fun getItemId(position: Int): Long {
        return  0L
    }
    /**
     * Only the last index is the creation row. With three objectives the list holds four items:
     * positions 0 to 2 are cards and position 3 is the create row. Because setData always appends
     * the placeholder, a real objective never sits at the last index.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == dataListObjectives.lastIndex) {
            // Return the type for the "create objective" row (last row)
            CREATE_OBJECTIVE_TYPE
        } else {
            // Return the type for a normal secondary objective row
            SECONDARY_OBJECTIVE_VIEW_TYPE
        }
    }
    /**
     * Replaces the whole content: it clears the list, copies the given objectives, appends a
     * default-constructed ObjectiveObject_CouchBase as the creation-row slot, then refreshes all
     * rows. An empty input yields a single creation row.
     */
    fun setData(data: List<ObjectiveObject_CouchBase>) {
        dataListObjectives.clear()
        dataListObjectives.addAll(data)
        dataListObjectives.add(ObjectiveObject_CouchBase())
        notifyDataSetChanged()

    }
    class SecondaryObjectiveViewHolder(val view: SecondaryObjectiveView) : BaseViewHolder<ObjectiveObject_CouchBase>(view) {

        /**
         * Captured once, when the holder is created and before any bind changes them. The
         * in-progress branch restores these, so a recycled holder that last showed a finished card
         * drops its success or fail background.
         */
        private val defaultContainerBackground = view.findViewById<ConstraintLayout>(R.id.cl_row_generic_container_objectiv_secondary).background
        private val defaultFrameBackground = view.findViewById<FrameLayout>(R.id.frame_secondary_objective).background

        /**
         * Restyles and resets the new-value button on every bind, then derives the gauge text and
         * the bottom label from the item's constant format before choosing the layout.
         */
        override fun bind(item: ObjectiveObject_CouchBase) {
            val secondaryObjectiveButtonButton = view.findViewById<Button>(R.id.button_NewValue)
            UiThemeManager.applyDefaultMainButton(secondaryObjectiveButtonButton)

            view.findViewById<Button>(R.id.button_NewValue).text =  view.resources.getString(R.string.objective_new_value)


            // Decides whether the in-progress layout or the finished layout is shown below.
            val isObjectiveFinished = ObjectivesManager.isObjectiveFinished(item)
            val healthData = ConstantsDatabaseReaderManager.getHealthDataById(item.constantId ?: "")
            val targetValue = item.targetValue
            // A missing initial value falls back to "0".
            val initialValue: String = item.initialValue ?: "0"
            val lastValue = item.lastValue

            // Starts as a generic label and is replaced by an abbreviation looked up with the key
            // unitConstantId@constantId; for example, unit id "kg" with constant id "weight" gives
            // "kg@weight".
            var unit = view.context.getString(R.string.objective_content_unit_label)
            if (item.unitConstantId != null) {
                val unitGlobalKey = item.unitConstantId + "@" + item.constantId
                unit = ObjectivesManager.getUnitAbb(view.context, unitGlobalKey)
            }
            val initialValue2: String = initialValue
            val characterValueInit = ObjectivesManager.getConstantValueFromText(initialValue2)

            var constantValue = ""

            // The format decides what goes inside the gauge and under it. For STRING, the gauge
            // text is empty and the bottom text becomes the label that matches lastValue among the
            // possible values, or empty if none matches.
            if (healthData?.format == ConstantsManager.ConstantFormat.STRING.name) { // Format text

                val lVL = ConstantsManager.getMeasureLabelByPossibleValuesWithCode(view.context, lastValue, healthData)
                unit = if (lVL != null) lVL else ""
                constantValue = ""
            } else if (healthData?.format == ConstantsManager.ConstantFormat.BOOLEAN.name) {
                // For BOOLEAN, the gauge shows the converted last value, and the bottom text
                // becomes a date label plus the date of the first measure returned for the
                // constant; the unit stays when no measure exists.
                constantValue = ObjectivesManager.getConstantValueFromBoolean(lastValue ?: "", unit).toString()
                val aMeasure = ConstantsDatabaseReaderManager.getMeasuresByConstantId(item.constantId ?: "", Pair(1, 0)).getOrNull(0)
                if (aMeasure != null) {
                    unit = "${view.context.getString(R.string.objective_content_date_label)}${ObjectivesManager.convertDate(aMeasure.measureDate)}"
                }
            } else {
                // Any other format shows last value over target, including when healthData is null
                // because the constant is unknown. With a null lastValue and a target of 80, this
                // yields "/80".
                constantValue = "${if (lastValue != null) ObjectivesManager.getConstantValueFromText(lastValue) else ""}/$targetValue"
            }
            //Text 1
            view.findViewById<TextView>(R.id.tv_object_primary_main_label_secondary_objective).text = item.label
            // An empty formatted end date hides the end-date label; otherwise the literal $endDate
            // placeholder in the resource string is replaced with the date.
            val endDate = DateUtil.getSimpleStringDate(item.endDate)
            if (endDate == "") {
                view.findViewById<TextView>(R.id.tv_object_primary_third_label_secondary_objective).visibility = View.INVISIBLE
            } else {
                view.findViewById<TextView>(R.id.tv_object_primary_third_label_secondary_objective).text = view.context.getString(R.string.objective_end_date_message).replace("\$endDate", endDate.toString())
            }

            // Each branch sets every visibility and background explicitly, because a recycled
            // holder may still carry the state of the other branch.
            if (!isObjectiveFinished) {
                view.findViewById<ConstraintLayout>(R.id.cl_row_generic_container_objectiv_secondary).background = defaultContainerBackground
                view.findViewById<FrameLayout>(R.id.frame_secondary_objective).background = defaultFrameBackground

                view.findViewById<Button>(R.id.button_reset_objectiv_secondary).visibility = View.GONE
                view.findViewById<Button>(R.id.button_new_objectiv_secondary).visibility = View.GONE
                view.findViewById<ConstraintLayout>(R.id.container_libelle_sucess_fail).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_object_primary_third_label_secondary_objective).visibility = View.VISIBLE
                view.findViewById<Button>(R.id.button_NewValue).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_object_bottom_text_secondary_objective).visibility = View.VISIBLE
                view.findViewById<ArcProgressBarView>(R.id.arc_progress_secondary_objective).visibility = View.VISIBLE

                // A null progression draws an empty gauge.
                view.findViewById<ArcProgressBarView>(R.id.arc_progress_secondary_objective).setProgress(item.progression ?: 0)

                view.findViewById<ArcProgressBarView>(R.id.arc_progress_secondary_objective).setInsideText(constantValue, ColorManager.getColor(view.context, ColorManager.COLORS.objectiveListSecondaryColor),18)
                view.findViewById<TextView>(R.id.tv_object_bottom_text_secondary_objective).text = unit
                // Shrinks the gauge text by length: more than 10 characters uses 10dp, 8 to 10
                // characters uses 13dp, and anything shorter uses 16dp. For example, "120.5/150"
                // has 9 characters and gets 13dp.
                if (constantValue.length > 10) {
                    view.findViewById<ArcProgressBarView>(R.id.arc_progress_secondary_objective).setTextSize(ArcProgressBarView.Utils.dp2px(view.resources, 10f))

                }else if(constantValue.length > 7){
                    view.findViewById<ArcProgressBarView>(R.id.arc_progress_secondary_objective).setTextSize(ArcProgressBarView.Utils.dp2px(view.resources, 13f))

                }else {
                    view.findViewById<ArcProgressBarView>(R.id.arc_progress_secondary_objective).setTextSize(ArcProgressBarView.Utils.dp2px(view.resources, 16f))

                }

                view.findViewById<ArcProgressBarView>(R.id.arc_progress_secondary_objective).setTextColor(ColorManager.getColor(view.context, ColorManager.COLORS.objectiveListSecondaryColor))
                view.findViewById<ArcProgressBarView>(R.id.arc_progress_secondary_objective).setArcAngle(270f)



                UiThemeManager.applySecondaryColorText(view.findViewById(R.id.tv_object_primary_third_label_secondary_objective) )
                UiThemeManager.applyDefaultMainButton(view.findViewById(R.id.button_NewValue))
                UiThemeManager.applyTextAndBackGroundColor( view.findViewById(R.id.tv_object_primary_main_label_secondary_objective),null, ColorManager.getColor(view.context, ColorManager.COLORS.textMainColor))
                UiThemeManager.applyTextAndBackGroundColor( view.findViewById(R.id.tv_object_bottom_text_secondary_objective),null, ColorManager.getColor(view.context, ColorManager.COLORS.objectiveListSecondaryColor))
                view.findViewById<TextView>(R.id.tv_object_primary_main_label_secondary_objective).setTypeface(
                    view.findViewById<TextView>(R.id.tv_object_primary_main_label_secondary_objective).typeface, Typeface.BOLD)
                // Content-type objectives hide the new-value button with INVISIBLE rather than
                // GONE, so the card keeps its layout space.
                if(item.type == ObjectivesManager.ObjectiveType.CONTENU.name){
                    view.findViewById<Button>(R.id.button_NewValue).visibility = View.INVISIBLE

                }

            } else { // Success or fail card
                // Finished card: it shows the restart and new-objective buttons plus the success
                // or fail caption, and hides the gauge, the end date and the new-value button.
                view.findViewById<ConstraintLayout>(R.id.cl_row_generic_container_objectiv_secondary).setBackgroundColor(
                    ContextCompat.getColor(view.context, R.color.objective_color_background_card_success)
                )
                view.findViewById<Button>(R.id.button_reset_objectiv_secondary).visibility = View.VISIBLE
                view.findViewById<Button>(R.id.button_new_objectiv_secondary).visibility = View.VISIBLE
                view.findViewById<ConstraintLayout>(R.id.container_libelle_sucess_fail).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_object_primary_third_label_secondary_objective).visibility = View.INVISIBLE
                view.findViewById<Button>(R.id.button_NewValue).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_object_bottom_text_secondary_objective).visibility = View.INVISIBLE
                view.findViewById<ArcProgressBarView>(R.id.arc_progress_secondary_objective).visibility = View.INVISIBLE

                UiThemeManager.applyTextAndBackGroundColor( view.findViewById<TextView>(R.id.tv_object_primary_main_label_secondary_objective),null, ColorManager.getColor(view.context, ColorManager.COLORS.whiteColor))

                // Requires config.uiParameters to be set, because the !! throws otherwise; the
                // restart button gets a transparent fill with white text and border colors.
                UiThemeManager.applyDefaultCaracteristicsButton(view.findViewById<Button>(R.id.button_reset_objectiv_secondary), ConfigManager.config.uiParameters?.mainButtonIsRound!!, ColorManager.getColor(view.context, ColorManager.COLORS.transparentColor),
                    ColorManager.getColor(view.context, ColorManager.COLORS.whiteColor), ColorManager.getColor(view.context, ColorManager.COLORS.whiteColor))
                UiThemeManager.applyDefaultMainButton(view.findViewById(R.id.button_new_objectiv_secondary))
                view.findViewById<FrameLayout>(R.id.frame_secondary_objective).setBackgroundColor(ColorManager.getColor(view.context, ColorManager.COLORS.mainColor))
                // A progression of 100 or more counts as success; anything lower, including a null
                // progression, is shown as failure.
                if(item.progression != null && item.progression!! >= 100) {
                    view.findViewById<ConstraintLayout>(R.id.cl_row_generic_container_objectiv_secondary)
                        .setBackgroundResource(R.drawable.imgobjsuccess)
                    // The icon string resource is parsed as a hexadecimal number and drawn at size
                    // 30 in the check color.
                    view.findViewById<ImageView>(R.id.iv_success_fail_font_secondary).background =
                        IconManager.generateIconWithResColor(
                            view.context,
                            view.context.getString(R.string.icon_valid).toInt(16),
                            ColorManager.getColor(view.context, ColorManager.COLORS.checkColor),
                            30
                        )

                    UiThemeManager.applyTextAndBackGroundColor(
                        view.findViewById<TextView>(R.id.libelle_success_fail),
                        null,
                        ColorManager.getColor(view.context, ColorManager.COLORS.checkColor)
                    )

                    view.findViewById<TextView>(R.id.libelle_success_fail).text =
                        view.context.getString(R.string.objective_sucess_advise_title)
                }else{
                    // Failure uses its own background drawable, and its icon string is parsed as a
                    // hexadecimal number and drawn in the error color.
                    view.findViewById<ConstraintLayout>(R.id.cl_row_generic_container_objectiv_secondary).setBackgroundResource(R.drawable.imgobjfail)
                    view.findViewById<ImageView>(R.id.iv_success_fail_font_secondary).background =
                        IconManager.generateIconWithResColor(
                            view.context,
                            view.context.getString(R.string.icon_quit).toInt(16),
                            ColorManager.getColor(view.context, ColorManager.COLORS.errorColor),
                            30
                        )

                    UiThemeManager.applyTextAndBackGroundColor(
                        view.findViewById<TextView>(R.id.libelle_success_fail),
                        null,
                        ColorManager.getColor(view.context, ColorManager.COLORS.errorColor)
                    )

                    view.findViewById<TextView>(R.id.libelle_success_fail).text =
                        view.context.getString(R.string.objective_fail_advise_title)
                }


            }

        }

        /**
         * Typed accessor that onBindViewHolder uses to attach the new-value listener without
         * casting itemView.
         */
        val secondaryObjectiveView: SecondaryObjectiveView
            get() = view
    }

}
