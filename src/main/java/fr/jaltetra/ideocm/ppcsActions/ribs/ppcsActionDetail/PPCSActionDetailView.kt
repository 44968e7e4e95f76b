/*
 * Shows one action of a PPCS record and lets the user change its state and comment, then save it.
 * The widgets are a blocking-point flag, the title, the due date, the last modification date,
 * three state chips and a comment box. onFinishInflate styles the layout and wires listeners once,
 * and initDatas then fills the widgets and keeps a private copy of the action. The chip and
 * comment listeners edit that copy. Saving stamps the copy's modification date and hands the
 * record and the copy to PPCSActionsActionsManager; if the manager reports it cannot process them,
 * the pair is emitted on actionsListener. Connectivity is read at inflate: when offline the save
 * button is hidden and no edit listeners are attached.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionDetail

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.chip.Chip
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.views.CommentSectionView
import fr.jaltetra.ideocm.core.ui.views.LabelAndIconListWithIconSeparator
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.ppcsActions.database.objects.PPCSActionObject_Couchbase
import fr.jaltetra.ideocm.ppcsActions.database.objects.PPCSObject_Couchbase
import fr.jaltetra.ideocm.ppcsActions.managers.PPCSActionsActionsManager
import fr.jaltetra.ideocm.ppcsActions.managers.PPCSActionsManager
import fr.jaltetra.ideocm.ppcsActions.objects.ActionState
import java.time.OffsetDateTime
import io.reactivex.subjects.PublishSubject

class PPCSActionDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), PPCSActionDetailInteractor.PPCSActionDetailPresenter {

    /**
     * Emits Pair(tag, payload). In this view the only emission is in onSaveClick, with
     * ACTIONS.actionUpdatePPCSAction as tag and Pair(ppcsObject, ppcsActionObject) as payload. A
     * PublishSubject does not replay, so subscribers attached after an emission miss it.
     */
    override val actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()
    /**
     * Set only in initDatas. Any chip or comment listener that fires before initDatas runs throws
     * UninitializedPropertyAccessException, because those listeners read or write this field.
     */
    private lateinit var ppcsActionObject: PPCSActionObject_Couchbase
    /**
     * Kept as passed, not copied, and sent along with the edited action when saving.
     */
    private lateinit var ppcsObject: PPCSObject_Couchbase

    /**
     * Tag placed as the first element of the pairs emitted on actionsListener.
     */
    enum class ACTIONS { actionUpdatePPCSAction }

    /**
     * initView must run before initListener because both look up views that exist only once
     * inflation is finished. Each calls NetworkStateManager.isAppConnected on its own, and neither
     * is re-run if connectivity changes later.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    private fun initView() {
        // findViewById also matches this view's own id, so this applies the white background to
        // the root layout itself.
        findViewById<PPCSActionDetailView>(R.id.rib_ppcsActionsDetail).let {
            UiThemeManager.applyWhiteBackground(it)
        }
        findViewById<TextView>(R.id.textView_ppcs_detail_action_state_banner).let {
            UiThemeManager.applyTextBanner(it)
        }
        findViewById<CommentSectionView>(R.id.commentSectionView_ppcs_detail_comments).let {
            // The comment length limit comes from the ppcsActions feature configuration.
            it.setMaxCharNumber(ConfigManager.getConfig().features.ppcsActions.maxCommentSize)
            it.setHintText(resources.getString(R.string.ppcs_actions_detail_comment_hint))
            UiThemeManager.applyDefaultCommentSectionStyle(it)
        }

        // Offline, the button is removed from the layout (GONE) rather than disabled. Because this
        // is checked only at inflate, reconnecting later does not bring it back.
        if (NetworkStateManager.isAppConnected()) {
            findViewById<Button>(R.id.button_ppcs_detail_save).let {
                UiThemeManager.applyDefaultMainButton(it)
            }
        } else {
            findViewById<Button>(R.id.button_ppcs_detail_save).visibility = View.GONE
        }

    }

    override fun initDatas(
        ppcsObjectCouchbase: PPCSObject_Couchbase,
        ppcsActionObjectCouchbase: PPCSActionObject_Couchbase
    ) {
        ppcsObject = ppcsObjectCouchbase
        // A copy: the list's own action stays as it was shown, so that the list's diff sees the saved state as a change.
        ppcsActionObject = ppcsActionObjectCouchbase.copy()

        // The flag is shown only for an explicit true; both false and null hide it.
        findViewById<TextView>(R.id.textView_ppcs_detail_blocking_point).visibility =
            if (ppcsActionObjectCouchbase.blockingPoint == true) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.textView_ppcs_detail_title).text =
            ppcsActionObjectCouchbase.label
        // A present due date is converted by DateUtil and inserted into a formatted string
        // resource. A null due date shows the "no due date" text instead, so the row is never
        // empty.
        val myDueDate =
            if (ppcsActionObjectCouchbase.dueDate != null)
                resources.getString(
                    R.string.ppcs_actions_detail_due_date,
                    DateUtil.getSimpleStringDate(
                        DateUtil.getDateWithOffsetTime(ppcsActionObjectCouchbase.dueDate!!)
                    )
                )
            else resources.getString(R.string.ppcs_actions_no_due_date)

        // A single entry with a calendar icon, using textThirdColor for both colour arguments.
        findViewById<LabelAndIconListWithIconSeparator>(R.id.labelAndIconSeparatorList_ppcs_detail_due_date).setLabelAndIconList(
            listOf(
                LabelAndIconListWithIconSeparator.LabelAndIcon(
                    IconManager.IconCode.Calendar,
                    myDueDate,
                    ColorManager.getColor(
                        context,
                        ColorManager.COLORS.textThirdColor
                    ), ColorManager.getColor(
                        context,
                        ColorManager.COLORS.textThirdColor
                    )
                )
            ), 70, (15f), null, null
        )
        // Reads the original argument rather than the copy; at this point both hold the same
        // state, since the copy was just made.
        initChips(ppcsActionObjectCouchbase)

        // An action with no modification date gets no "modified" row at all; otherwise the row is
        // filled and made visible.
        if (ppcsActionObjectCouchbase.modificationDate != null) {
            findViewById<LabelAndIconListWithIconSeparator>(R.id.labelAndIconSeparatorList_ppcs_detail_modified_date).setLabelAndIconList(
                listOf(
                    LabelAndIconListWithIconSeparator.LabelAndIcon(
                        IconManager.IconCode.CheckInPleinCircle,
                        resources.getString(
                            R.string.ppcs_actions_detail_modification_date,
                            DateUtil.getSimpleStringDate(
                                DateUtil.getDateWithOffsetTime(
                                    ppcsActionObjectCouchbase.modificationDate!!
                                )
                            )
                        ),
                        ColorManager.getColor(
                            context,
                            ColorManager.COLORS.textThirdColor
                        ),
                        ColorManager.getColor(
                            context,
                            ColorManager.COLORS.textThirdColor
                        )
                    )
                ), 70, 15f, null, null
            )
            findViewById<LabelAndIconListWithIconSeparator>(R.id.labelAndIconSeparatorList_ppcs_detail_modified_date).visibility =
                View.VISIBLE
        } else {
            findViewById<LabelAndIconListWithIconSeparator>(R.id.labelAndIconSeparatorList_ppcs_detail_modified_date).visibility =
                View.GONE
        }

        findViewById<CommentSectionView>(R.id.commentSectionView_ppcs_detail_comments).let {
            // A null comment is shown as empty text.
            it.setText(ppcsActionObjectCouchbase.comment ?: "")
        }
    }

    private fun initChips(ppcsActionObjectCouchbase: PPCSActionObject_Couchbase) {
        // ColorStateList uses the first state set that matches. Checked chips match the first
        // entry, and every unchecked chip matches the second, so each list below is read as
        // "checked colour, unchecked colour".
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )
        // A colour missing from the configuration falls back to 0, which as an ARGB int is fully
        // transparent.
        val textColors = intArrayOf(
            ConfigManager.getColorById(ColorManager.COLORS.whiteColor) ?: 0,
            ConfigManager.getColorById(ColorManager.COLORS.textThirdColor) ?: 0
        )
        val textColorStateList = ColorStateList(states, textColors)
        findViewById<Chip>(R.id.chip_ppcs_filter_realized).setTextColor(textColorStateList)
        findViewById<Chip>(R.id.chip_ppcs_filter_unrealized).setTextColor(textColorStateList)
        findViewById<Chip>(R.id.chip_ppcs_filter_waiting).setTextColor(textColorStateList)
        // Each chip gets its own checked background, while all three share the grey unchecked
        // background. The variable is reassigned for each chip.
        var colorStateList = ColorStateList(states,
            intArrayOf(
                ConfigManager.getColorById(ColorManager.COLORS.ppcsRealizedColor) ?: 0,
                ConfigManager.getColorById(ColorManager.COLORS.greyBackgroundColor) ?: 0,
            )
        )
        findViewById<Chip>(R.id.chip_ppcs_filter_realized).chipBackgroundColor = colorStateList
        colorStateList = ColorStateList(states,
            intArrayOf(
                ConfigManager.getColorById(ColorManager.COLORS.ppcsUnrealizedColor) ?: 0,
                ConfigManager.getColorById(ColorManager.COLORS.greyBackgroundColor) ?: 0,
            )
        )
        findViewById<Chip>(R.id.chip_ppcs_filter_unrealized).chipBackgroundColor = colorStateList
        colorStateList = ColorStateList(states,
            intArrayOf(
                ConfigManager.getColorById(ColorManager.COLORS.ppcsWaitingColor) ?: 0,
                ConfigManager.getColorById(ColorManager.COLORS.greyBackgroundColor) ?: 0,
            )
        )
        findViewById<Chip>(R.id.chip_ppcs_filter_waiting).chipBackgroundColor = colorStateList

        // No stored state, or an empty one, means no chip is selected.
        if (!ppcsActionObjectCouchbase.state.isNullOrEmpty()) {
            // valueOf throws IllegalArgumentException for any non-empty string that matches no
            // ActionState name exactly, since the match is case-sensitive. Constants not listed
            // fall into else and leave the chips untouched.
            when (ActionState.valueOf(ppcsActionObjectCouchbase.state!!)) {
                ActionState.REALIZED -> {
                    findViewById<Chip>(R.id.chip_ppcs_filter_realized).isChecked = true
                    findViewById<Chip>(R.id.chip_ppcs_filter_unrealized).isChecked = false
                    findViewById<Chip>(R.id.chip_ppcs_filter_waiting).isChecked = false
                }

                ActionState.UNREALIZED -> {
                    findViewById<Chip>(R.id.chip_ppcs_filter_realized).isChecked = false
                    findViewById<Chip>(R.id.chip_ppcs_filter_unrealized).isChecked = true
                    findViewById<Chip>(R.id.chip_ppcs_filter_waiting).isChecked = false
                }

                ActionState.WAITING -> {
                    findViewById<Chip>(R.id.chip_ppcs_filter_realized).isChecked = false
                    findViewById<Chip>(R.id.chip_ppcs_filter_unrealized).isChecked = false
                    findViewById<Chip>(R.id.chip_ppcs_filter_waiting).isChecked = true
                }

                // NONE clears all three chips, the same result as a null or empty state.
                ActionState.NONE -> {
                    findViewById<Chip>(R.id.chip_ppcs_filter_realized).isChecked = false
                    findViewById<Chip>(R.id.chip_ppcs_filter_unrealized).isChecked = false
                    findViewById<Chip>(R.id.chip_ppcs_filter_waiting).isChecked = false
                }
                else -> {}
            }
        } else {
            findViewById<Chip>(R.id.chip_ppcs_filter_realized).isChecked = false
            findViewById<Chip>(R.id.chip_ppcs_filter_unrealized).isChecked = false
            findViewById<Chip>(R.id.chip_ppcs_filter_waiting).isChecked = false
        }
    }

    /**
     * Listeners are attached only when connected. Offline, the chips stop taking clicks and the
     * comment box is disabled, so the copy is never edited.
     */
    private fun initListener() {
        if (NetworkStateManager.isAppConnected()) {
            // A checkable chip toggles before its click listener runs, so each handler reads the
            // checked state the user just chose.
            findViewById<Chip>(R.id.chip_ppcs_filter_realized).setOnClickListener { view ->
                onRealizedFilterClick(this, view)
            }
            findViewById<Chip>(R.id.chip_ppcs_filter_unrealized).setOnClickListener { view ->
                onUnrealizedFilterClick(this, view)
            }
            findViewById<Chip>(R.id.chip_ppcs_filter_waiting).setOnClickListener { view ->
                onWaitingFilterClick(this, view)
            }
            findViewById<CommentSectionView>(R.id.commentSectionView_ppcs_detail_comments).setCommentListener(
                object : CommentSectionView.CommentListener {
                    // Each edit scrolls the form to its end so the comment box stays in view. The
                    // edit is stored only in the copy; the list's object is left unchanged until a
                    // save.
                    override fun onTextChanged(text: String) {
                        scrollToBottom(findViewById<ScrollView>(R.id.scrollView_ppcs_detail))

                        ppcsActionObject.comment = text
                    }
                }
            )
            findViewById<Button>(R.id.button_ppcs_detail_save).setOnClickListener { view ->
                onSaveClick(this, view)
            }
        } else {
            findViewById<Chip>(R.id.chip_ppcs_filter_realized).isClickable = false
            findViewById<Chip>(R.id.chip_ppcs_filter_unrealized).isClickable = false
            findViewById<Chip>(R.id.chip_ppcs_filter_waiting).isClickable = false
            findViewById<CommentSectionView>(R.id.commentSectionView_ppcs_detail_comments).setDisabled()
        }

    }

    /**
     * Scrolls by the distance between the last child's bottom (plus bottom padding) and the
     * current visible bottom. For example, bottom 1200, padding 20, scrollY 300 and height 800
     * give 1200 + 20 − 300 − 800 = 120 pixels. The view must have at least one child.
     */
    fun scrollToBottom(view: ScrollView) {
        val scrollViewPadding =
            view.getChildAt(view.childCount - 1).bottom + view.paddingBottom - view.scrollY - view.height
        view.smoothScrollBy(0, scrollViewPadding)
    }

    /**
     * The chips are made mutually exclusive by hand: checking one unchecks the other two.
     * Unchecking stores an empty state, which initChips shows as no chip selected.
     */
    private fun onRealizedFilterClick(view: PPCSActionDetailView, clickedView: View) {
        if (view.findViewById<Chip>(R.id.chip_ppcs_filter_realized).isChecked) {
            view.ppcsActionObject.state = ActionState.REALIZED.name
            view.findViewById<Chip>(R.id.chip_ppcs_filter_unrealized).isChecked = false
            view.findViewById<Chip>(R.id.chip_ppcs_filter_waiting).isChecked = false
        } else {
            view.ppcsActionObject.state = ""
        }
    }

    /**
     * Same pattern as the realized chip, for UNREALIZED.
     */
    private fun onUnrealizedFilterClick(view: PPCSActionDetailView, clickedView: View) {
        if (view.findViewById<Chip>(R.id.chip_ppcs_filter_unrealized).isChecked) {
            view.ppcsActionObject.state = ActionState.UNREALIZED.name
            view.findViewById<Chip>(R.id.chip_ppcs_filter_realized).isChecked = false
            view.findViewById<Chip>(R.id.chip_ppcs_filter_waiting).isChecked = false
        } else {
            view.ppcsActionObject.state = ""
        }
    }

    /**
     * Same pattern as the realized chip, for WAITING.
     */
    private fun onWaitingFilterClick(view: PPCSActionDetailView, clickedView: View) {
        if (view.findViewById<Chip>(R.id.chip_ppcs_filter_waiting).isChecked) {
            view.ppcsActionObject.state = ActionState.WAITING.name
            view.findViewById<Chip>(R.id.chip_ppcs_filter_realized).isChecked = false
            view.findViewById<Chip>(R.id.chip_ppcs_filter_unrealized).isChecked = false
        } else {
            view.ppcsActionObject.state = ""
        }
    }

    /**
     * Shows a progress dialog, then passes the record and the edited copy to
     * PPCSActionsActionsManager under the update action name. Only onCantProcess reacts in this
     * view.
     */
    private fun onSaveClick(view: PPCSActionDetailView, clickedView: View) {
        UiDisplayerManager.showProgressDialog()

        // Stamped on the copy before the update is handed off, so the object sent carries the time
        // of the save. now() reads the system clock and the default zone offset.
        view.ppcsActionObject.modificationDate = OffsetDateTime.now()
        PPCSActionsActionsManager.manageAction(
            view.context,
            PPCSActionsActionsManager.Actions.actionUpdatePPCSAction.name,
            PPCSActionsActionsManager.ActionData(view.ppcsObject, view.ppcsActionObject),
            object : CoreInterfaces.ActionHandler {
                override fun onCantProcess(cantProcess: Boolean) {
                    if (cantProcess) {
                        // When the manager reports it cannot process the update, the same record
                        // and copy are published so a subscriber can carry out the update instead.
                        view.actionsListener.onNext(
                            Pair(
                                ACTIONS.actionUpdatePPCSAction,
                                Pair(view.ppcsObject, view.ppcsActionObject)
                            )
                        )
                    }
                }

                override fun onSuccess(result: Any?) {
                }

                override fun onFailure(result: Any?) {
                }
            })
    }

    /**
     * Builds a new patient object from the record's identity fields so the toolbar can show
     * patient data. usualName goes into lastName, and the other fields map to same-named
     * properties. The toolbar set comes from the ppcsActions configuration, keyed by the
     * ppcsActionsDetail id.
     */
    override fun updateToolbar(input: PPCSObject_Couchbase) {
        val patientObject = PatientObject_Couchbase()
        patientObject.lastName = input.usualName
        patientObject.birthName = input.birthName
        patientObject.firstName = input.firstName
        patientObject.birthDate = input.birthDate
        patientObject.gender = input.gender
        patientObject.usedName = input.usedName
        patientObject.usedFirstName = input.usedFirstName
        ToolbarManager.showToolbarWithPatientData(
            context,
            patientObject,
            ConfigManager.getConfig().features.ppcsActions.toolbars,
            PPCSActionsManager.ToolbarsId.ppcsActionsDetail.name
        )
    }


}
