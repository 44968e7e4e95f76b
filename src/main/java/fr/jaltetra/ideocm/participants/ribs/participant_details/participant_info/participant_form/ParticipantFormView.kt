/*
 * Shows the form for adding or modifying a participant's mandate: a single-choice mandate list, a
 * role line, a comment field and one action button. User actions go out as (LISTENER, payload)
 * pairs on actionsListener, and data comes in through the presenter methods. After inflation the
 * widgets are bound and sections are hidden according to config. Taps are only wired once
 * initViewByContext runs. The action button starts in the disabled style and gets the main style
 * only through activateButton.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ColorManager.COLORS
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.CustomCheckTextAdapter
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager.BUTTON_ID
import fr.jaltetra.ideocm.participants.objects.Mandate
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.objects.ParticipantFormInput
import io.reactivex.subjects.PublishSubject

class ParticipantFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle),
    ParticipantFormInteractor.ParticipantFormPresenter {

    //UI
    lateinit var mandateTypeLabel: TextView
    /**
     * Like the other lateinit widgets, this is assigned in initView after inflation; reading it
     * before onFinishInflate throws.
     */
    lateinit var mandateListView: ListView
    lateinit var commentLabel: TextView
    lateinit var commentEditText: EditText
    lateinit var actionButton: Button

    /**
     * A PublishSubject, so subscribers only get events emitted after they subscribe. Button and
     * role taps carry null. mandateChosen carries the label, as a CharSequence in the
     * single-mandate case and as a String when a row is tapped.
     */
    override val actionsListener = PublishSubject.create<Pair<LISTENER, Any?>>()

    enum class LISTENER {
        add,
        modify,
        mandateChosen,
        roleChoser,
        roleDelete
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding here makes the widget fields usable by any presenter call that comes after
        // inflation.
        initView()
        applyConfigView()
    }


    /**
     * Init functions
     */


    private fun initListener(context: ParticipantFormInput.CONTEXT) {
        // The action is fixed when the listeners are wired: addition emits add and modification
        // emits modify.
        var action = LISTENER.add
        if (context == ParticipantFormInput.CONTEXT.modification) {
            action = LISTENER.modify
        }
        actionButton.setOnClickListener { actionsListener.onNext(Pair(action, null)) }
        // Both the arrow icon and the label text open the role chooser; only the delete icon emits
        // roleDelete.
        findViewById<ImageView>(R.id.iv_part_form_role_libelle).setOnClickListener { actionsListener.onNext(Pair(LISTENER.roleChoser, null)); }
        findViewById<ImageView>(R.id.iv_part_form_role_libelle_delete).setOnClickListener() { actionsListener.onNext(Pair(LISTENER.roleDelete, null)); }
        findViewById<TextView>(R.id.tv_part_form_role_libelle).setOnClickListener() { actionsListener.onNext(Pair(LISTENER.roleChoser, null)); }
    }

    private fun applyConfigView() {
        // CONFIG
        if (!ConfigManager.config.features.participants.isCommentSectionVisible) {
            findViewById<LinearLayout>(R.id.comment_section).visibility = View.GONE
        }
        // The flag is compared with true, so a null value hides the role section as well.
        if (ConfigManager.config.features.participants.isRoleSectionVisible != true) {
            findViewById<ConstraintLayout>(R.id.role_section).visibility = View.GONE
        }

        // UI
        findViewById<ParticipantFormView>(R.id.cl_rib_app_icon_view).setBackgroundColor(ColorManager.getColor(context, COLORS.greyBackgroundColor))

        UiThemeManager.applyTextBanner(findViewById(R.id.textView_partForm_mandateLabel))
        UiThemeManager.applyTextBanner(findViewById(R.id.textView_partForm_commentLabel))
        UiThemeManager.applyTextBanner(findViewById(R.id.textView_partForm_roleLabel))
        // The button starts styled as disabled until activateButton is called.
        UiThemeManager.applyDisableButton(findViewById(R.id.button_partForm_action))

        findViewById<ImageView>(R.id.iv_part_form_role_libelle).setImageDrawable(
            IconManager.generateIconWithColorValue(
                context,
                context.getString(R.string.icon_right1),
                ColorManager.getColor(context, COLORS.mainColor),
                45
            )
        )
        findViewById<ImageView>(R.id.iv_part_form_role_libelle_delete).setImageDrawable(
            IconManager.generateIconWithColorValue(
                context,
                context.getString(R.string.icon_quit),
                ColorManager.getColor(context, COLORS.errorColor),
                45
            )
        )
        findViewById<View>(R.id.view_line_role).setBackgroundColor(ColorManager.getColor(context, COLORS.color_chat_divider))
        // This starting color matches the empty-role state set by setRoleStringSelected.
        findViewById<TextView>(R.id.tv_part_form_role_libelle).setTextColor(ColorManager.getColor(context, COLORS.textThirdColor))

        val editTextComment = findViewById<EditText>(R.id.editText_partForm_comment)
        UiThemeManager.applyStrokeBackground(editTextComment)
        editTextComment.setHintTextColor(ColorManager.getColor(context, COLORS.color_hint))
        editTextComment.setTextColor(ColorManager.getColor(context, COLORS.textMainColor))
    }

    private fun initView() {
        mandateTypeLabel = findViewById(R.id.textView_partForm_mandateLabel)
        commentLabel = findViewById(R.id.textView_partForm_commentLabel)
        actionButton = findViewById(R.id.button_partForm_action)
        commentEditText = findViewById(R.id.editText_partForm_comment)
        mandateListView = findViewById(R.id.listView_mandate)
    }

    private fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.config.features.participants.toolbars,
            "participantForm"
        )
    }

    /**
     * Interface implementation
     */

    override fun initViewByContext(context: ParticipantFormInput.CONTEXT) {
        var title = ""
        when (context) {
            ParticipantFormInput.CONTEXT.addition -> {
                actionButton.text = resources.getString(R.string.participants_partForm_button_add)
                title = (resources.getString(R.string.participants_toolbar_form_title))
            }
            ParticipantFormInput.CONTEXT.modification -> {
                actionButton.text = resources.getString(R.string.participants_partForm_button_modify)
                title = (resources.getString(R.string.participants_toolbar_form_title2))
            }
        }
        // Shows the toolbar with the title, then leaves only the back arrow button visible.
        ToolbarManager.displayToolbar(this.context, null, null, title)
        ToolbarManager.hideAllButtons()
        ToolbarManager.manageToolbarButtonsDisplay(this.context, BUTTON_ID.btnArrowBackWithoutText.name)

        // Because listeners are set here, taps made before initViewByContext emit nothing. Calling
        // it again replaces the click listeners.
        initListener(context)
    }

    override fun showMandateList(mandateList: MutableList<Mandate>, mandate: Mandate?) {
        // Labels keep the list order, so adapter positions match indices in mandateList, which the
        // preselection below relies on.
        val mandateTypeList = mandateList.map { it.label }
        val adaptateur: ListAdapter =
            CustomCheckTextAdapter(context, R.layout.simple_list_item_checked_custom, mandateTypeList)

        mandateListView.choiceMode = ListView.CHOICE_MODE_SINGLE
        mandateListView.adapter = adaptateur

        // Check if many possibility of mandate, or only one element
        if (mandateList.size == 1) {
            val checkedTextView =
                mandateListView.adapter.getView(0, null, mandateListView) as CheckedTextView
            mandateListView.setItemChecked(0, true)
            actionsListener.onNext(Pair(LISTENER.mandateChosen, checkedTextView.text))
        } else {
            // Each tap emits the tapped row's label. The cast assumes the row layout's root is a
            // CheckedTextView.
            mandateListView.onItemClickListener =
                AdapterView.OnItemClickListener { _, itemView, _, _ ->
                    val checkedTextView = itemView as CheckedTextView
                    val checkedItem = checkedTextView.text.toString()
                    actionsListener.onNext(Pair(LISTENER.mandateChosen, checkedItem))
                }
        }

        // Preselects by id. For example, with [A id 1, B id 2] and a current mandate with id 2,
        // index 1 is checked and the button is activated. If no id matches, nothing more is
        // checked and the button style is left unchanged here.
        mandate?.let { currentMandate ->
            mandateList.withIndex().forEach { (index, available) ->
                if (available.id == currentMandate.id) {
                    mandateListView.setItemChecked(index, true)
                    this.activateButton()
                }
            }
        }
    }

    override fun setComment(comment: String?) {
        // A null or blank comment leaves the field's current text untouched, so this call cannot
        // clear it.
        comment?.let { if (comment.isNotBlank()) commentEditText.setText(comment) }
    }

    override fun setRoleStringSelected(choices: String) {
        // Only the exact empty string shows the placeholder in the third color with the arrow
        // icon. Any other value, even whitespace, is shown as a selection in the main color with
        // the delete icon. Exactly one of the two icons stays visible.
        if (choices == "") {
            findViewById<TextView>(R.id.tv_part_form_role_libelle).also {
                it.text = context.getString(R.string.participants_role_libelle)
                it.setTextColor(ColorManager.getColor(context, COLORS.textThirdColor))
            }
            findViewById<ImageView>(R.id.iv_part_form_role_libelle_delete).visibility = View.GONE
            findViewById< ImageView>(R.id.iv_part_form_role_libelle).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_part_form_role_libelle).also {
                it.text = choices
                it.setTextColor(ColorManager.getColor(context, COLORS.textMainColor))
            }
            findViewById< ImageView>(R.id.iv_part_form_role_libelle_delete).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_part_form_role_libelle).visibility = View.GONE
        }
    }

    /**
     * Reads the field's live text on each access.
     */
    override val comment: String get() {
        return commentEditText.text.toString()
    }

    override fun activateButton() {
        UiThemeManager.applyDefaultMainButton(actionButton)
    }

    override fun hideRoleSelection() {
        // Hides the role section no matter what the config flag says.
        findViewById<ConstraintLayout>(R.id.role_section).visibility = View.GONE
    }

}
