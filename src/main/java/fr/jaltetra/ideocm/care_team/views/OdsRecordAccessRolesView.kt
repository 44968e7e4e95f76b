/*
 * Shows whether a person has an account and case access, with an optional loader and a row of role
 * chips, in an inflated layout. Each public setter hands its work to HandlerUtils.runOnUiThread,
 * and a private method then finds child views by id and sets their text, color, icon or
 * visibility. The access setter and the failure setter write the same account text and icon views,
 * so whichever runs last decides what is shown. The failure setter also hides the case-access
 * block. Role chips are only ever appended to their group here.
 */
package fr.jaltetra.ideocm.care_team.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.chip.ChipGroup

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ColorManager.COLORS
import fr.jaltetra.ideocm.core.managers.ColorManager.Companion.getColor
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.chipGroup.chip.ChipView
import fr.jaltetra.ideocm.core.utils.HandlerUtils

class OdsRecordAccessRolesView : LinearLayout {

    /**
     * The one- and two-argument constructors delegate down to the three-argument one, so every
     * construction path inflates the layout and styles the labels exactly once.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // The layout is attached to this view first, because initView looks up the label views by
        // id and would find nothing before the inflation.
        inflate(context, R.layout.careteam_custom_ods_record_access_roles_view, this)
        initView()
    }

    private fun initView() {
        UiThemeManager.applyTextBanner(findViewById(R.id.textView_accessLabel))
        UiThemeManager.applyTextBanner(findViewById(R.id.textView_rolesLabel))
    }

    /**
     * The case-access block is shown only when showCaseAccess is true and hasCaseTypeAccess is
     * non-null. For example, (true, true, true, null) shows the block with an empty label, while
     * (true, true, null, "X") hides it. The account line is set in every case.
     */
    fun setAccessData(showCaseAccess: Boolean = false, hasAccount: Boolean = false, hasCaseTypeAccess: Boolean? = false, caseTypeLabel: String? = null) {
        HandlerUtils.runOnUiThread {
            setHasAccountData(hasAccount)
            if (showCaseAccess) {
                if (hasCaseTypeAccess != null) {
                    findViewById<ConstraintLayout>(R.id.cl_hasCaseAccess).visibility = View.VISIBLE
                    // A null label becomes "" so the string resource receives an empty format
                    // argument rather than null.
                    setCaseAccessData(hasCaseTypeAccess,caseTypeLabel ?: "")
                } else {
                    findViewById<ConstraintLayout>(R.id.cl_hasCaseAccess).visibility = View.GONE
                }
            } else {
                findViewById<ConstraintLayout>(R.id.cl_hasCaseAccess).visibility = View.GONE
            }
        }
    }

    /**
     * Text, color and icon are chosen as a set. True gives the have-access string with a check
     * icon, and false gives the no-account string with a cross icon. In each branch the same color
     * value tints both the text and the icon.
     */
    private fun setHasAccountData(hasAccount: Boolean) {
        if (hasAccount) {
            findViewById<TextView>(R.id.tv_hasAccount).text =
                context.resources.getString(R.string.ods_record_have_access)
            val accessColor = COLORS.cooptationAccess
            findViewById<TextView>(R.id.tv_hasAccount).setTextColor(getColor(context, accessColor))
            findViewById<ImageView>(R.id.iv_hasAccount).setImageDrawable(
                IconManager.generateIconWithColorValue(
                    context,
                    IconManager.IconCode.CheckInPleinCircle.code,
                    iconColor = accessColor
                )
            )
        } else {
            findViewById<TextView>(R.id.tv_hasAccount).text =
                context.resources.getString(R.string.ods_record_no_account)
            val accessColor = COLORS.cooptationNoAccess
            findViewById<TextView>(R.id.tv_hasAccount).setTextColor(getColor(context, accessColor))
            findViewById<ImageView>(R.id.iv_hasAccount).setImageDrawable(
                IconManager.generateIconWithColorValue(
                    context,
                    IconManager.IconCode.CrossInPleinCircle.code,
                    iconColor = accessColor
                )
            )
        }
    }

    /**
     * caseTypeName is passed as the format argument of the chosen string resource.
     */
    private fun setCaseAccessData(hasCaseAccess: Boolean, caseTypeName: String? = null) {
        if (hasCaseAccess) {
            findViewById<TextView>(R.id.tv_hasCaseAccess).text =
                context.resources.getString(R.string.ods_record_have_access_case, caseTypeName)
            val accessColor = COLORS.cooptationAccess
            findViewById<TextView>(R.id.tv_hasCaseAccess).setTextColor(getColor(context, accessColor))
            findViewById<ImageView>(R.id.iv_hasCaseAccess).setImageDrawable(
                IconManager.generateIconWithColorValue(
                    context,
                    IconManager.IconCode.CheckInPleinCircle.code,
                    iconColor = accessColor
                )
            )
        } else {
            findViewById<TextView>(R.id.tv_hasCaseAccess).text =
                context.resources.getString(R.string.ods_record_no_access_case, caseTypeName)
            val accessColor = COLORS.cooptationNoAccess
            findViewById<TextView>(R.id.tv_hasCaseAccess).setTextColor(getColor(context, accessColor))
            findViewById<ImageView>(R.id.iv_hasCaseAccess).setImageDrawable(
                IconManager.generateIconWithColorValue(
                    context,
                    IconManager.IconCode.CrossInPleinCircle.code,
                    iconColor = accessColor
                )
            )
        }
    }

    /**
     * Replaces the account line with a web-service error message and hides the case-access block,
     * whatever state either was in before.
     */
    fun setAccessDataFailure() {
        HandlerUtils.runOnUiThread { applyAccessDataFailure() }
    }

    private fun applyAccessDataFailure() {
        findViewById<TextView>(R.id.tv_hasAccount).text =
            context.resources.getString(R.string.ods_record_get_access_ws_error)
        // The secondary text color tints both the message and the cross icon, so the failure state
        // does not reuse the no-access color.
        val errorColor = COLORS.textSecondaryColor
        findViewById<TextView>(R.id.tv_hasAccount).setTextColor(getColor(context, errorColor))
        findViewById<ImageView>(R.id.iv_hasAccount).setImageDrawable(
            IconManager.generateIconWithColorValue(
                context,
                IconManager.IconCode.CrossInPleinCircle.code,
                iconColor = errorColor
            )
        )
        findViewById<ConstraintLayout>(R.id.cl_hasCaseAccess).visibility = View.GONE
    }

    fun showAccessLoader(showLoader : Boolean = true) {
        HandlerUtils.runOnUiThread { applyAccessLoader(showLoader) }
    }

    /**
     * showLoader true shows the progress bar and false hides it, through the showOrHide extension.
     */
    private fun applyAccessLoader(showLoader: Boolean) {
        val progressBar = findViewById<ProgressBar>(R.id.pb_hasAccessRightLoader)
        progressBar.showOrHide(showLoader)
    }

    /**
     * Both the list and its entries may be null. Nulls are filtered in applyRoleData rather than
     * rejected here.
     */
    fun setRoleData(rolesList: List<String?>?) {
        HandlerUtils.runOnUiThread { applyRoleData(rolesList) }
    }

    /**
     * The label and group are hidden for a null or empty list and shown when a chip is added. If
     * a list has every entry skipped, the label and group stay as they were.
     */
    private fun applyRoleData(rolesList: List<String?>?) {
        if (rolesList.isNullOrEmpty()) {
            findViewById<TextView>(R.id.textView_rolesLabel).visibility =
                View.GONE
            findViewById<ChipGroup>(R.id.chipgroup_roles_ods).visibility =
                View.GONE
        } else {
            // For ["nurse", null, "null", ""], only "nurse" becomes a chip. The label and the
            // group are made visible just before that chip is added.
            for (roleText in rolesList) {
                // Skip empty roles and the literal "null" text
                if (roleText.isNullOrEmpty() || roleText == "null") continue

                findViewById<TextView>(R.id.textView_rolesLabel).visibility = View.VISIBLE
                findViewById<ChipGroup>(R.id.chipgroup_roles_ods).visibility = View.VISIBLE

                val chip = ChipView(
                    context,
                    null,
                    textOnly = roleText
                )
                chip.setColorText(getColor(context, ColorManager.COLORS.proAffectationOrangeColor))
                // Each chip's addition goes through runOnUiThread again, after the label and group
                // visibility have already been set in this pass.
                HandlerUtils.runOnUiThread { addChipToGroup(chip) }
            }
        }
    }

    /**
     * Appends the chip without clearing the group, so chips from earlier calls remain.
     */
    private fun addChipToGroup(chip: ChipView) {
        findViewById<ChipGroup>(R.id.chipgroup_roles_ods).addView(chip)
    }

}
