/*
 * A form for declaring an event: initView sets the prompt and spinner hint and wires the comment
 * field, updateView fills the spinner from an Event list, and a click on validate pushes the
 * chosen Event and comment through actionsListener. The validate button is enabled and themed only
 * while the comment is non-empty, and that check runs both on each text change and on each spinner
 * selection. Selecting an item also reveals the comment label, the comment field and the button.
 * initView must run before updateView, because it assigns the lateinit spinner, and updateView
 * must run before a validate click, because it assigns listEvents.
 */
package fr.jaltetra.ideocm.userProfil.ribs.event_declaration

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.textfield.TextInputLayout
import com.tiper.MaterialSpinner

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.models.ListeValeurItem
import fr.jaltetra.ideocm.core.form_creator.views.FormSelectUniqueViewAdapter
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.userProfil.ribs.event_declaration.managers.EventDeclarationManager

import io.reactivex.subjects.PublishSubject

class EventDeclarationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), EventDeclarationInteractor.EventDeclarationPresenter {

    //region fields
    override val actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()
    /**
     * Assigned by updateView and indexed by the validate click, so its order must match the
     * spinner entries.
     */
    lateinit var listEvents: List<EventDeclarationManager.Event>
    /**
     * Assigned in initView; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var spinner: MaterialSpinner

    //endregion

    private fun initListener() {
        val validateBtn = findViewById<Button>(R.id.btn_validate)
        validateBtn.setOnClickListener {
            // The spinner's selected item id, converted to Int, is used directly as an index into
            // listEvents.
            val selectedItemId = spinner.selectedItemId.toInt()

            // Emits a (ValidateEvent, EventView) pair; the EventView has caseId and userId still
            // null, so subscribers fill them in.
            actionsListener.onNext(
                Pair(
                    ACTIONS.ValidateEvent,
                    EventDeclarationManager.EventView(listEvents[selectedItemId],
                        findViewById<TextInputLayout>(R.id.textArea_add_comment).editText?.text.toString()
                    )
                )
            )
        }
    }

    override fun initView() {
        val selectPromptTextView = findViewById<TextView>(R.id.textView_select_event)
        // A null configured text shows as an empty prompt instead of failing.
        selectPromptTextView.text = ConfigManager.config.features.healthEvents.declarationText ?: ""

        spinner = findViewById<MaterialSpinner>(R.id.material_spinner_element)

        spinner.apply {
            hint = resources.getString(R.string.declare_event_type_selection_placeHolder)
        }

        findViewById<TextInputLayout>(R.id.textArea_add_comment).let { textInputLayout ->
            UiThemeManager.applyDefaultTextInputColors(textInputLayout)
            textInputLayout.editText?.let { editText ->
                UiThemeManager.applyDefaultEditTextColor(editText)
                // Only afterTextChanged does anything; the other two callbacks are required by
                // TextWatcher and left empty.
                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {}

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {}

                    override fun afterTextChanged(s: Editable) {
                        // Any non-empty text, even a single space, enables the button.
                        findViewById<Button>(R.id.btn_validate).isEnabled = s.toString().isNotEmpty()
                        if (findViewById<Button>(R.id.btn_validate).isEnabled) {
                            UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.btn_validate))
                        } else {
                            UiThemeManager.applyDisableButton(findViewById<Button>(R.id.btn_validate))
                        }
                    }
                })
            }
        }
    }

    /**
     * Runs once the child views exist, so findViewById can find btn_validate for the click
     * listener.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initListener()
        updateToolbar()
    }

    fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.config.features.healthEvents.toolbars,
            "healthEventsDeclaration",
            ConfigManager.config.features.healthEvents.title ?: ""
        )
    }

    /**
     * Replaces the stored list and the spinner adapter together, so each spinner entry keeps the
     * same position as its Event.
     */
    override fun updateView(eventsList: List<EventDeclarationManager.Event>) {
        this.listEvents = eventsList

        val labels = eventsList.mapNotNull { it.label }

        // Each entry's value is built by a string template from caseTypeId and id, for example
        // caseTypeId 3 and id 12 give "3@12", and a null part is written as "null".
        spinner.setAdapter(
            FormSelectUniqueViewAdapter(
                context,
                eventsList.mapNotNull { ListeValeurItem(it.label, "${it.caseTypeId}@${it.id}") }
                    .toMutableList()
            )
        )

        spinner.onItemSelectedListener = object : MaterialSpinner.OnItemSelectedListener {
            override fun onNothingSelected(parent: MaterialSpinner) {
            }

            // Re-checks the comment here because the field may already hold text from an earlier
            // selection.
            override fun onItemSelected(parent: MaterialSpinner, view: View?, position: Int, id: Long) {
                findViewById<TextView>(R.id.textView_add_comment).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textView_add_comment).text =  ConfigManager.config.features.healthEvents.declarationCommentText ?: ""
                findViewById<TextInputLayout>(R.id.textArea_add_comment).visibility = View.VISIBLE
                findViewById<Button>(R.id.btn_validate).visibility = View.VISIBLE
                findViewById<Button>(R.id.btn_validate).isEnabled = !findViewById<TextInputLayout>(
                    R.id.textArea_add_comment).editText?.text.isNullOrEmpty()
                if (findViewById<Button>(R.id.btn_validate).isEnabled) {
                    UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.btn_validate))
                } else {
                    UiThemeManager.applyDisableButton(findViewById<Button>(R.id.btn_validate))
                }
            }
        }
    }

    //region enums
    // used to manage different behavior for onClick
    enum class ACTIONS {
        ValidateEvent
    }
    //endregion
}
