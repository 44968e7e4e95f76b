/*
 * A ConstraintLayout-based picker that turns a list of choice sections into inflated list rows,
 * tracks which item ids the user has selected, and reports actions through a subject. showChoices
 * builds one section view per ChoiceItem or ChoicePersonItem, picking the adapter and ListView
 * choice mode from the choice type. Row click handlers keep choicesIdSelectedList in step with the
 * UI, and manageButtonStyles restyles the validate and clear buttons after each change. Validate
 * emits the selected ids, clear resets every section and emits, and DirectChoice emits a single id
 * on tap with both buttons hidden. The buttons are looked up in onFinishInflate, so the layout
 * must be inflated before showChoices runs.
 */
package fr.jaltetra.ideocm.core.common.choice_picker.ribs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.ListView

import androidx.constraintlayout.widget.ConstraintLayout

import io.reactivex.subjects.PublishSubject

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.choice_picker.ChoiceItem
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePersonItem
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerItem
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.CustomCheckPersonViewAdapter
import fr.jaltetra.ideocm.core.ui.CustomCheckSingleChoiceViewAdapter
import fr.jaltetra.ideocm.core.ui.CustomCheckTextAdapter
import fr.jaltetra.ideocm.core.ui.ListViewWithoutScroll
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.ListViewUtils

import kotlinx.android.synthetic.main.row_section_choice_picker.view.*

class ChoicePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ChoicePickerInteractor.ChoicePickerPresenter {

    // Keys sent as the first element of each emitted Pair: ValidateChoices carries the id list,
    // ClearChoices carries null, ValidateOneChoice carries one String id.
    enum class LISTENER {
        ValidateChoices, ClearChoices, ValidateOneChoice
    }

    // Ids of selected items across all sections, in the order they were picked; it is the first
    // element of each item's listItem pair.
    private var choicesIdSelectedList = mutableListOf<String>()
    // When true, an empty selection leaves the validate button's current style untouched instead
    // of restyling it as disabled.
    var authorizeNoSelection = false
    // Emits Pair(LISTENER, payload); the ValidateChoices payload is this view's live mutable list,
    // not a copy, so later clicks or a clear change what a subscriber holds.
    override val actionsListener = PublishSubject.create<Pair<Any, Any?>>()
    // Section views in the order showChoices added them; clearing and person-image resets walk
    // this list.
    val listSectionView: MutableList<View> = ArrayList()

    // Unchecks every row of every section, person sections included, so after this the list is
    // empty: clear gets the disabled style, and validate does too unless authorizeNoSelection is
    // set.
    private fun clearAllCheckedChoices() {
        choicesIdSelectedList.clear()
        listSectionView.forEach {
            for (i in 0 until it.list_section_choice_picker.count)
                it.list_section_choice_picker.setItemChecked(i, false)
        }
        unselectAllPersonImages()
        manageButtonStyles()
    }

    private fun unselectAllPersonImages() {
        listSectionView.forEach {
            // Sections whose adapter is not a person adapter are skipped by the safe cast.
            val adapter = it.list_section_choice_picker.adapter as? CustomCheckPersonViewAdapter
                ?: return@forEach
            // Iterates attached child views, not adapter count, and casts each one to
            // LinearLayout, the row type the person adapter is expected to produce.
            for (i in 0 until it.list_section_choice_picker.childCount)
                adapter.setImageSelected(it.list_section_choice_picker.getChildAt(i) as LinearLayout, false)
        }
    }

    private fun initListener() {
        // The list itself is emitted, so its content at the time a subscriber reads it is what
        // counts.
        findViewById<Button>(R.id.button_validate).setOnClickListener {
            actionsListener.onNext(Pair(LISTENER.ValidateChoices, choicesIdSelectedList))
        }

        findViewById<Button>(R.id.button_clear).setOnClickListener {
            clearAllCheckedChoices()
            actionsListener.onNext(Pair(LISTENER.ClearChoices, null))
        }

    }

    private fun initView() {
        // Both buttons start with the disabled style until manageButtonStyles or activateButton
        // restyles them.
        UiThemeManager.applyDisableButton(findViewById<Button>(R.id.button_validate))
        UiThemeManager.applyDisableButton(findViewById<Button>(R.id.button_clear))
    }

    // Example: empty list with authorizeNoSelection false styles both buttons disabled; empty with
    // true disables only clear; one or more ids gives both the main style.
    private fun manageButtonStyles() {
        if (choicesIdSelectedList.isEmpty()) {
            UiThemeManager.applyDisableButton(findViewById<Button>(R.id.button_clear))
            if (!authorizeNoSelection)
                UiThemeManager.applyDisableButton(findViewById<Button>(R.id.button_validate))
        } else {
            UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.button_clear))
            UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.button_validate))
        }
    }

    override fun activateButton() {
        UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.button_validate))
    }

    // Only makes clear visible when asked; it never hides it, so visibility set in the layout or
    // by showChoices otherwise stands.
    override fun initButton(text: String, isClearVisible: Boolean) {
        findViewById<Button>(R.id.button_validate).text = text

        if (isClearVisible) {
            findViewById<Button>(R.id.button_clear).visibility = View.VISIBLE
        }

    }

    override fun initButtonManagement(authorizeNoSelection: Boolean) {
        this.authorizeNoSelection = authorizeNoSelection
    }

    // Buttons can only be found by id once children are inflated, hence setup here rather than in
    // the constructor.
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    override fun setToolbarColor(color: Int) {
        ToolbarManager.setBackgroundColor(color)
    }

    // Sections are appended to the container and ids to the existing list, so a second call adds
    // sections alongside the first ones.
    override fun showChoices(
        choiceType: ChoicePickerInput.ChoiceType,
        choiceList: List<ChoicePickerItem>,
        labelSize: Int?,
        labelColor: Int?,
        preselectedItemIdList: List<String>?
    ) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?

        for (choice in choiceList) {
            // Items that are neither ChoiceItem nor ChoicePersonItem produce no section.
            if (choice is ChoiceItem) {
                val sectionView =
                    inflater!!.inflate(R.layout.row_section_choice_picker, null) as LinearLayout

                if (choice.titleSection != null) {
                    sectionView.tv_section_choice_picker.text = choice.titleSection
                    UiThemeManager.applyTextBanner(
                        sectionView.tv_section_choice_picker,
                        ColorManager.getColor(context, ColorManager.COLORS.mainColor),
                        ColorManager.getColor(context, ColorManager.COLORS.whiteColor)
                    )
                } else {
                    sectionView.tv_section_choice_picker.visibility = View.GONE
                }

                // Rows show the second element of each pair; row position equals the index in
                // listItem, which the click handlers rely on to map back to ids.
                var listValue = ArrayList<String>()
                for (values in choice.listItem) {
                    listValue.add(values.second)
                }

                // DirectChoice uses its own adapter, ignores labelColor, labelSize and
                // preselectedItemIdList, and hands each tap straight to onSingleChoiceItemClick.
                if (choiceType == ChoicePickerInput.ChoiceType.DirectChoice) {
                    val listViewAdapter = CustomCheckSingleChoiceViewAdapter(
                        context,
                        R.layout.row_simple_text_right_icon,
                        listValue
                    )
                    sectionView.list_section_choice_picker.adapter = listViewAdapter
                    ListViewUtils.setListViewHeightBasedOnItems(sectionView.list_section_choice_picker)

                    sectionView.list_section_choice_picker.setOnItemClickListener(object :
                        AdapterView.OnItemClickListener {
                        override fun onItemClick(
                            parent: AdapterView<*>, view: View, position: Int, id: Long
                        ) {
                            onSingleChoiceItemClick(choice, this@ChoicePickerView, parent, view, position, id)
                        }
                    })

                    // Hidden once per DirectChoice section; a later manageButtonStyles call
                    // restyles them but does not make them visible again.
                    findViewById<Button>(R.id.button_validate).visibility = View.GONE
                    findViewById<Button>(R.id.button_clear).visibility = View.GONE
                } else {
                    val listViewAdapter = CustomCheckTextAdapter(
                        context,
                        R.layout.simple_list_item_checked_custom,
                        listValue
                    )
                    if (labelColor != null) {
                        listViewAdapter.setTextColor(labelColor)
                    }
                    if (labelSize != null) {
                        listViewAdapter.setTextSize(labelSize)
                    }

                    // Only SingleChoice and UnlimitedChoice set a mode; any other type keeps the
                    // ListView's default choice mode.
                    if (choiceType == ChoicePickerInput.ChoiceType.SingleChoice) {
                        sectionView.list_section_choice_picker.choiceMode =
                            ListView.CHOICE_MODE_SINGLE
                    } else if (choiceType == ChoicePickerInput.ChoiceType.UnlimitedChoice) {
                        sectionView.list_section_choice_picker.choiceMode =
                            ListView.CHOICE_MODE_MULTIPLE
                    }
                    sectionView.list_section_choice_picker.adapter = listViewAdapter
                    ListViewUtils.setListViewHeightBasedOnItems(sectionView.list_section_choice_picker)

                    // A lone choice is checked upfront and gets no click handling
                    if (choiceList.size == 1 && choice.listItem.size == 1) {
                        // Example: one section holding one item checks row 0 and stores its id; no
                        // listener is set, so the row cannot be unchecked and
                        // preselectedItemIdList is not consulted.
                        sectionView.list_section_choice_picker.setItemChecked(0, true)
                        choicesIdSelectedList.add(choice.listItem[0].first)
                    } else {
                        // Ids absent from this section are ignored; an id present in two sections
                        // is added once for each.
                        if (preselectedItemIdList != null && preselectedItemIdList.isNotEmpty()) {
                            for (i in 0 until choice.listItem.size) {
                                if (preselectedItemIdList.contains(choice.listItem[i].first)) {
                                    sectionView.list_section_choice_picker.setItemChecked(i, true)
                                    choicesIdSelectedList.add(choice.listItem[i].first)
                                }
                            }
                        }

                        sectionView.list_section_choice_picker.setOnItemClickListener { _, view, position, _ ->
                            val selectedText = (view as CheckedTextView)

                            if (choiceType == ChoicePickerInput.ChoiceType.SingleChoice) {
                                // Clears ids from every section, while CHOICE_MODE_SINGLE only
                                // unchecks rows within this one ListView.
                                choicesIdSelectedList.clear()
                            }

                            // position indexes this section's listItem because the adapter rows were
                            // built from it in the same order.
                            val choiceId = choice.listItem[position].first
                            // Example in multiple mode: tapping unchecked row "a" adds "a";
                            // tapping it again removes it; the contains check prevents duplicates.
                            if (selectedText.isChecked) {
                                if (!choicesIdSelectedList.contains(choiceId))
                                    choicesIdSelectedList.add(choiceId)
                            } else {
                                choicesIdSelectedList.remove(choiceId)
                            }

                            manageButtonStyles()
                        }
                    }

                }

                listSectionView.add(sectionView)
                findViewById<LinearLayout>(R.id.container_choice_picker).addView(sectionView)
                // Button styles are refreshed after each section, ChoicePersonItem ones included.
                manageButtonStyles()
            } else if (choice is ChoicePersonItem) {
                // Person sections mirror the ChoiceItem branch, except that there is no
                // DirectChoice path and no auto-check for a lone item.
                val sectionView =
                    inflater!!.inflate(R.layout.row_section_choice_picker, null) as LinearLayout

                if (choice.titleSection != null) {
                    sectionView.tv_section_choice_picker.text = choice.titleSection
                    UiThemeManager.applyTextBanner(
                        sectionView.tv_section_choice_picker,
                        ColorManager.getColor(context, ColorManager.COLORS.mainColor),
                        ColorManager.getColor(context, ColorManager.COLORS.whiteColor)
                    )
                } else {
                    sectionView.tv_section_choice_picker.visibility = View.GONE
                }

                val listValue = ArrayList<String>()
                for (values in choice.listItem) {
                    listValue.add(values.second)
                }

                val listViewAdapter = CustomCheckPersonViewAdapter(
                    context,
                    R.layout.row_person_card,
                    listValue
                )
                if (labelColor != null) {
                    listViewAdapter.setTextColor(labelColor)
                }
                if (labelSize != null) {
                    listViewAdapter.setTextSize(labelSize)
                }

                if (choiceType == ChoicePickerInput.ChoiceType.SingleChoice) {
                    sectionView.list_section_choice_picker.choiceMode =
                        ListView.CHOICE_MODE_SINGLE
                } else if (choiceType == ChoicePickerInput.ChoiceType.UnlimitedChoice) {
                    sectionView.list_section_choice_picker.choiceMode =
                        ListView.CHOICE_MODE_MULTIPLE
                }
                sectionView.list_section_choice_picker.adapter = listViewAdapter
                ListViewUtils.setListViewHeightBasedOnItems(sectionView.list_section_choice_picker)

                if (preselectedItemIdList != null && preselectedItemIdList.isNotEmpty()) {
                    for (i in 0 until choice.listItem.size) {
                        if (preselectedItemIdList.contains(choice.listItem[i].first)) {
                            // Preselection checks the row and records the id but does not call
                            // setImageSelected, so the row image is not marked.
                            sectionView.list_section_choice_picker.setItemChecked(i, true)
                            choicesIdSelectedList.add(choice.listItem[i].first)
                        }
                    }
                }

                sectionView.list_section_choice_picker.setOnItemClickListener { _, view, position, _ ->
                    val selectedText = (view as LinearLayout)

                    val choiceId = choice.listItem[position].first
                    // Read before any clearing. Example in SingleChoice: tapping the
                    // already-selected person clears everything and leaves nothing selected, while
                    // tapping another person clears the rest and selects that one.
                    val wasSelected = choicesIdSelectedList.contains(choiceId)
                    if (choiceType == ChoicePickerInput.ChoiceType.SingleChoice) {
                        unselectAllPersonImages()
                        choicesIdSelectedList.clear()
                    }
                    if (!wasSelected) {
                        // The cast above smart-casts view to LinearLayout, which setImageSelected
                        // takes.
                        listViewAdapter.setImageSelected(view, true)
                        choicesIdSelectedList.add(choiceId)
                    } else {
                        listViewAdapter.setImageSelected(view, false)
                        choicesIdSelectedList.remove(choiceId)
                    }

                    manageButtonStyles()
                }

                listSectionView.add(sectionView)
                findViewById<LinearLayout>(R.id.container_choice_picker).addView(sectionView)
                manageButtonStyles()
            }
        }
    }


    override fun showToolbarTitle(title: String) {
        // The toolbar is made non-transparent before the default toolbar with back navigation is
        // shown.
        ToolbarManager.changeToolbarTransparency(false)
        ToolbarManager.showDefaultToolbarWithBack(context, title)
    }

    // Looks up the tapped row's id by position and emits it as ValidateOneChoice. The cast to
    // ChoiceItem holds because the only caller is the ChoiceItem DirectChoice branch.
    private fun onSingleChoiceItemClick(
        choiceItem: ChoicePickerItem,
        choicePickerView: ChoicePickerView,
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        val choiceId = (choiceItem as ChoiceItem).listItem[position].first
        choicePickerView.actionsListener.onNext(
            Pair(ChoicePickerView.LISTENER.ValidateOneChoice, choiceId)
        )
    }

}
