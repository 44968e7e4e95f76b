/*
 * Binds one PPCS action record to a row view: the layout inflated at construction is filled in by
 * a single call to setPPCSAction, which can be repeated on the same row. The blocking-point flag
 * sets the ribbon, the badge and the title's top margin. The state string drives both the state
 * label and a tinted state icon. The due date and modification date become icon-and-label entries
 * in a separator list. Every visibility is set explicitly on both branches, so rebinding with a
 * different item leaves no state from the previous one.
 */
package fr.jaltetra.ideocm.core.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ColorManager.COLORS
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.views.LabelAndIconListWithIconSeparator.LabelAndIcon
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.ppcsActions.database.objects.PPCSActionObject_Couchbase
import fr.jaltetra.ideocm.ppcsActions.objects.ActionState

/**
 * The JvmOverloads constructor lets the row be built from code with only a Context, as
 * PersonAndPPCSActionsCardView does, or inflated from XML.
 */
class PPCSActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    init {
        // Inflating with this as root attaches the layout's children directly to this
        // LinearLayout, so the findViewById calls below search that inflated tree.
        View.inflate(context, R.layout.row_ppcs_action, this)
    }

    fun setPPCSAction(item: PPCSActionObject_Couchbase) {

        // Density converts dp to pixels for the margins below; at density 3, 2dp becomes 6px and
        // 10dp becomes 30px.
        val scale = context.resources.displayMetrics.density

        val label = findViewById<TextView>(R.id.textView_action_title)
        val layoutParams = label.layoutParams as ViewGroup.MarginLayoutParams

        if (item.blockingPoint == true) {

            val imageView = findViewById<ImageView>(R.id.imageView_ppcs_ribbon)
            val drawable = ContextCompat.getDrawable(context, R.drawable.ribbon_no_radius)
            val ribbonColor = ConfigManager.getColorById(COLORS.ppcsUnrealizedColor)
            // When no ribbon colour is configured, 0 is passed in place of null.
            UiThemeManager.applyColoredDrawable(imageView, drawable, ribbonColor ?: 0)

            findViewById<ImageView>(R.id.imageView_ppcs_ribbon).visibility = View.VISIBLE
            findViewById<TextView>(R.id.textView_blocking_point).visibility = View.VISIBLE

            // The title sits closer to the top when the ribbon and blocking badge are shown.
            layoutParams.topMargin = (2 * scale).toInt()

        } else {
            // INVISIBLE keeps the ribbon's space in the layout, while GONE removes the badge's
            // space.
            findViewById<ImageView>(R.id.imageView_ppcs_ribbon).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.textView_blocking_point).visibility = View.GONE

            layoutParams.topMargin = (10 * scale).toInt()
        }
        // The params must be reassigned for the margin change to be applied.
        label.layoutParams = layoutParams

        label.text = item.label

        val stateStringValueAsString = item.state
        // A state is shown only when it is non-null and differs from the resource text of NONE;
        // otherwise valueOf requires item.state to equal an ActionState constant name exactly, or
        // it throws IllegalArgumentException.
        if ((stateStringValueAsString != null) && (stateStringValueAsString != context.getString(ActionState.NONE.stringId))) {
            val state = ActionState.valueOf(stateStringValueAsString)
            findViewById<TextView>(R.id.textView_state).text = context.getString(state.stringId)
            findViewById<TextView>(R.id.textView_state).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.textView_state).visibility = View.GONE
        }




        // The same test is repeated, so the icon and the label are shown or hidden together; a
        // NONE constant that still passes the test maps to a null colour and hides only the icon.
        if ((stateStringValueAsString != null) && (stateStringValueAsString != context.getString(ActionState.NONE.stringId))) {
            val state = ActionState.valueOf(stateStringValueAsString)
            val color = when (state) {
                ActionState.REALIZED -> ConfigManager.getColorById(COLORS.ppcsRealizedColor)
                ActionState.UNREALIZED -> ConfigManager.getColorById(COLORS.ppcsUnrealizedColor)
                ActionState.WAITING -> ConfigManager.getColorById(COLORS.ppcsWaitingColor)
                ActionState.NONE -> null
            }

            if (color != null) {
                val drawable =
                    ContextCompat.getDrawable(context, R.drawable.icone_not_read_message)
                // SRC_IN replaces the colour of the drawable's opaque pixels with the state colour
                // and keeps their shape; a null drawable skips tinting and clears the image.
                drawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)

                findViewById<ImageView>(R.id.imageView_state).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imageView_state).setImageDrawable(drawable)
                // The state label takes the same colour as its icon.
                findViewById<TextView>(R.id.textView_state).setTextColor(color)
            } else {
                findViewById<ImageView>(R.id.imageView_state).visibility = View.GONE
            }
        } else {
            findViewById<ImageView>(R.id.imageView_state).visibility = View.GONE
        }

        // The list always gets a calendar entry, either a formatted due date or the no-due-date
        // text; a modification entry is added only when that date exists.
        val labelAndIconList: MutableList<LabelAndIcon> = ArrayList()

        val date = if (item.dueDate != null) {
            DateUtil.getSimpleStringDate(
                DateUtil.getDateWithOffsetTime(item.dueDate!!)
            )
        } else {
            context.resources.getString(R.string.ppcs_actions_no_due_date)
        }

        labelAndIconList.add(
            LabelAndIcon(
                IconManager.IconCode.Calendar,
                date,
                ColorManager.getColor(context, COLORS.textThirdColor),
                ColorManager.getColor(context, COLORS.textThirdColor)
            )
        )

        if (item.modificationDate != null) {

            labelAndIconList.add(
                LabelAndIcon(
                    IconManager.IconCode.CheckInPleinCircle,
                    DateUtil.getSimpleStringDate(
                        DateUtil.getDateWithOffsetTime(item.modificationDate!!)
                    ),
                    ColorManager.getColor(context, COLORS.textThirdColor),
                    ColorManager.getColor(context, COLORS.textThirdColor)
                )
            )
        }

        val labelAndIconSeparatorList: LabelAndIconListWithIconSeparator =
            findViewById(R.id.labelAndIconSeparatorList_ppcs_detail_due_date)
        // Clearing first keeps a rebound row from accumulating entries from earlier calls.
        labelAndIconSeparatorList.removeAllViews()

        labelAndIconSeparatorList.setLabelAndIconList(
            labelAndIconList,
            50,
            11f,
            IconManager.IconCode.RightArrowSelection,
            ColorManager.getColor(context, COLORS.textThirdColor)
        )
        labelAndIconSeparatorList.visibility = View.VISIBLE
    }

}
