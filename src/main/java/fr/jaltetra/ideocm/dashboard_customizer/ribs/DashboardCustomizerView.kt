/*
 * Shows two editable lists of dashboard entries: an "in" list held in tempList1 and drawn by
 * firstListManager, and an "out" list held in tempList2 and drawn by secondListManager. showData
 * fills both lists from a DashboardCustomizerInput and creates the list managers on its first
 * call. A tap that carries a single removeFromInList or addToInList action moves an entry from one
 * list to the other and redraws both sections. The validate button sends a LISTENER.Validate event
 * on actionsListener whose payload holds the ids of the rows in each list. showData must run
 * before the validate button is tapped, because the click handler reads the lateinit list
 * managers.
 */
package fr.jaltetra.ideocm.dashboard_customizer.ribs

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.AsynchListKeyManaged
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.copy
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.Enum_Hide_Show_list_part
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.viewModel.ActionViewModel
import fr.jaltetra.ideocm.dashboard_customizer.DashboardCustomizerInput
import fr.jaltetra.ideocm.dashboard_customizer.DashboardCustomizerManager
import fr.jaltetra.ideocm.dashboard_customizer.DashboardEntry

import java.util.LinkedHashMap
import java.util.Locale

import kotlin.jvm.JvmOverloads

import io.reactivex.subjects.PublishSubject

/**
 * Presenter side of the dashboard customizer. It receives display calls through the
 * DashboardCustomizationPresenter overrides and reports the user's final choice only through
 * actionsListener.
 */
class DashboardCustomizerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
    DashboardCustomizerInteractor.DashboardCustomizationPresenter {

    // ---------------------------------------------------------------------------------------------
    // <editor-fold desc="// PROPERTIES">
    override val actionsListener: PublishSubject<Pair<*, *>> = PublishSubject.create()

    /**
     * Draws tempList1 into R.id.recyclerView. It is created once, in the first showData call, and
     * reused on later calls.
     */
    lateinit var firstListManager: ListManager
    /**
     * Draws tempList2 into R.id.recyclerView2. Like firstListManager, it is created only on the
     * first showData call.
     */
    lateinit var secondListManager: ListManager

    /**
     * Lowest number of entries the in-list may keep. manageInDeletion refuses a removal when the
     * list holds this many entries or fewer.
     */
    var minInEntriesNb: Int = 0
    /**
     * Dialog text shown when a removal is refused. When it is null, the default string resource is
     * used with its number filled in.
     */
    var minInEntriesCustomMessage: String? = null

    /**
     * Working copy of the out-list. showSection2 sorts it by title in place each time it redraws.
     */
    var tempList2: MutableList<DashboardEntry> = mutableListOf()
    /**
     * Working copy of the in-list. Its order is kept as given and new entries are appended at the
     * end.
     */
    var tempList1: MutableList<DashboardEntry> = mutableListOf()

    /**
     * Read by computedListValues when it builds RIGHTIMAGE, so it must be set before showSection1
     * renders the rows.
     */
    var allowChangeOrder = true
    // </editor-fold>

    // ---------------------------------------------------------------------------------------------
    // <editor-fold desc="// LIFE CYCLE">
    public override fun onFinishInflate() {
        // Child views only exist after inflation finishes, so the findViewById calls in initView
        // and initListener have to come after super.
        super.onFinishInflate()
        initView()
        initListener()
    }
    // </editor-fold>

    // ---------------------------------------------------------------------------------------------
    // <editor-fold desc="// TOOLS">


    /**
     * Add binding for the view
     */
    private fun initView() {
        // The same button is looked up again below; this block only styles it and sets its default
        // label.
        this.setBackgroundColor(Color.WHITE)
        findViewById<Button>(R.id.button_validate).apply {
            UiThemeManager.applyDefaultMainButton(this)
            text = resources.getString(R.string.validate)
        }
        // post delays the padding until after layout. Before that point the button's height would
        // still be 0.
        findViewById<Button>(R.id.button_validate).post {
            // Bottom padding equals the validate button's measured height. For example, a 48px
            // button gives the sections container 48px of bottom padding.
            findViewById<LinearLayout>(R.id.linearLayout_sections).setPadding(
                0,
                0,
                0,
                findViewById<Button>(R.id.button_validate).height
            )
        }
    }

    private fun initListener() {
        // Builds two id lists from the rows currently attached to each RecyclerView, in child
        // order. Each row's main label text is matched against the entry titles, and the first
        // entry with that title supplies the id. Every displayed label must equal the title of
        // some entry, or entryData[0] throws.
        findViewById<Button>(R.id.button_validate).setOnClickListener {
            firstListManager.let { list ->
                val data = mutableListOf<Any?>()
                for (i in 0 until list.recyclerView.childCount) {
                    val inListConstraintLayout = list.recyclerView.getChildAt(i) as ConstraintLayout
                    // Rows are expected to be ConstraintLayouts that contain the tv_main_label
                    // text view.
                    val tvMainLabel = inListConstraintLayout.findViewById<TextView>(mc.gouv.monacosante.patient.R.id.tv_main_label)
                    val content = tvMainLabel.text.toString()
                    // Entries are matched by title only, so two entries that share a title both
                    // resolve to the first one's id.
                    val entryData = tempList1.filter {
                        it.title == content
                    }
                    data.add(entryData[0].id)
                }

                secondListManager.let { listB ->
                    val dataB = mutableListOf<Any?>()
                    for (i in 0 until listB.recyclerView.childCount) {
                        val outListConstraintLayout = listB.recyclerView.getChildAt(i) as ConstraintLayout
                        val tvMainLabelB = outListConstraintLayout.findViewById<TextView>(mc.gouv.monacosante.patient.R.id.tv_main_label)
                        val contentB = tvMainLabelB.text.toString()
                        val entryData = tempList2.filter {
                            it.title == contentB
                        }
                        dataB.add(entryData[0].id)
                    }

                    // Emits Pair(LISTENER.Validate, Pair(inIds, outIds)). The in-list ids always
                    // come first.
                    actionsListener.onNext(
                        Pair(
                            LISTENER.Validate,
                            Pair(data, dataB)
                        )
                    )
                }
            }
        }
    }

    // </editor-fold>

    // ---------------------------------------------------------------------------------------------
    // <editor-fold desc="// OVERRIDE">

    override fun showButtonValidateText(text: String) {
        findViewById<Button>(R.id.button_validate).text = text
    }

    /**
     * Applies the input's settings before rendering, since the row values read allowChangeOrder
     * and deletions read the minimum. Any later call reuses the existing managers and only
     * replaces the lists.
     */
    override fun showData(dashboardInput: DashboardCustomizerInput) {
        // Kept here for later checks in manageInDeletion.
        minInEntriesNb = dashboardInput.minEntriesIntoInList
        minInEntriesCustomMessage = dashboardInput.minEntriesIntoInListCustomMessage

        // A null customValidateText keeps whatever label the button already has.
        dashboardInput.customValidateText?.let {
            findViewById<Button>(R.id.button_validate).text = it
        }

        allowChangeOrder = dashboardInput.allowChangeOrder


        // Empty-list text for both lists. The custom message replaces the default resource when it
        // is provided.
        var emptyText = resources.getString(R.string.dashboard_customizer_no_data_msg)
        dashboardInput.noDataCustomMessage?.let {
            emptyText = it
        }
        // Both indices, 0 and 1, are read below, so the config must define at least two sections.
        val listSections = ConfigManager.config.features.dashboardCustomizer.listSections
        val firstHeader = listSections[0].header
        // The banner is only filled and styled when the configured section has a header. Otherwise
        // the TextView is left untouched.
        if (firstHeader != null) {
            findViewById<TextView>(R.id.textView_fistBanner).let {
                it.text = dashboardInput.inBannerText
                UiThemeManager.applyTextBanner(
                    textView = it,
                    bannerColor = Color.parseColor(
                        ColorManager.getConfigColor(
                            firstHeader.backgroundColor
                        )
                    ),
                    textColor = Color.parseColor(ColorManager.getConfigColor(firstHeader.titleColor))
                )
            }
        }

        // The guard keeps the first manager. On repeated calls, emptyText and isInDraggable from
        // that first call stay in effect.
        if (!::firstListManager.isInitialized) {
            // Only the in-list manager receives isInDraggable. The out-list manager is built
            // without it.
            firstListManager = ListManager(
                context,
                findViewById(R.id.recyclerView),
                null,
                null,
                findViewById(R.id.textView_emptyList1),
                emptyText,
                recyclerViewActionsListener,
                finalListValues,
                null,
                false,
                dashboardInput.isInDraggable
            )
        }
        // Copied so that moves between the lists never change the input's own list.
        tempList1 = dashboardInput.dashboardEntryInList.toMutableList()
        showSection1()

        // Second section of the config, styled the same way as the first banner.
        val secondHeader = listSections[1].header
        if (secondHeader != null) {
            findViewById<TextView>(R.id.textView_secondBanner).let {
                it.text = dashboardInput.outBannerText
                UiThemeManager.applyTextBanner(
                    textView = it,
                    bannerColor = Color.parseColor(
                        ColorManager.getConfigColor(
                            secondHeader.backgroundColor
                        )
                    ),
                    textColor = Color.parseColor(ColorManager.getConfigColor(secondHeader.titleColor))
                )
            }
        }
        // Same one-time creation as the first manager, but with the second listener and value
        // computer.
        if (!::secondListManager.isInitialized) {
            secondListManager = ListManager(
                context,
                findViewById(R.id.recyclerView2),
                null,
                null,
                findViewById(R.id.textView_emptyList2),
                emptyText,
                recyclerViewActionsListener2,
                finalListValues2,
                null,
                false
            )
        }
        // Copied for the same reason as tempList1. showSection2 then sorts this copy.
        tempList2 = dashboardInput.dashboardEntryOutList.toMutableList()
        showSection2()
    }

    override fun showProgress(inProgress: Boolean) {
        // The spinner and the content are shown in turn: while loading, the scroll area and the
        // validate button are both hidden.
        if (inProgress) {
            findViewById<ProgressBar>(R.id.pb_dashboard_customizer).visibility = View.VISIBLE
            findViewById<NestedScrollView>(R.id.nestedScrollView).visibility = View.GONE
            findViewById<Button>(R.id.button_validate).visibility = View.GONE
        } else {
            findViewById<ProgressBar>(R.id.pb_dashboard_customizer).visibility = View.GONE
            findViewById<NestedScrollView>(R.id.nestedScrollView).visibility = View.VISIBLE
            findViewById<Button>(R.id.button_validate).visibility = View.VISIBLE
        }
    }

    override fun showToolbarTitle(title: String) {
        // All toolbar buttons are cleared first, so only the back arrow without text is left.
        ToolbarManager.hideAllButtons()
        ToolbarManager.manageToolbarButtonsDisplay(
            context,
            ToolbarManager.BUTTON_ID.btnArrowBackWithoutText.name
        )
        ToolbarManager.toolbar.title = title
    }
    // </editor-fold>

    // ---------------------------------------------------------------------------------------------
    // <editor-fold desc="// SHOW METHODS">

    private fun showSection1() {
        // Rebuilds the whole in-list each time rather than patching single rows.
        firstListManager.let { list ->
            list.clearAllElements()
            // Each entry serves as both key and value. The LinkedHashMap keeps tempList1's order,
            // so new entries appear at the end.
            val sectionTemporary = LinkedHashMap<Any, Any>()
            tempList1.forEach {
                sectionTemporary[it] = it
            }
            // The model is a one-element array holding this single map, matched with a one-element
            // sections array.
            list.addAllElements(
                activity = context as MainActivity,
                model = listOf(sectionTemporary).toTypedArray(),
                sections = arrayOf(ConfigManager.config.features.dashboardCustomizer.listSections!![0].copy().apply {
                    header = null
                }),
                templates = ConfigManager.config.listTemplates,
                actions = ConfigManager.config.listActions,
                null
            )
        }
    }

    private fun showSection2() {
        // Same rebuild as showSection1, but for the out-list.
        secondListManager.let {  listB ->
            listB.clearAllElements()
            // Sorting here keeps the out-list alphabetical by title after every move. For example,
            // titles "B" then "A" are shown as "A", "B".
            tempList2.sortBy { it.title }
            val sectionTemporary = LinkedHashMap<Any, Any>()
            tempList2.forEach {
                sectionTemporary[it] = it
            }
            listB.addAllElements(
                activity = context as MainActivity,
                model = listOf(sectionTemporary).toTypedArray(),
                sections = arrayOf(ConfigManager.config.features.dashboardCustomizer.listSections!![1].copy().apply {
                    header = null
                }),
                templates = ConfigManager.config.listTemplates,
                actions = ConfigManager.config.listActions,
                null
            )
        }
    }
    // </editor-fold>

    // ---------------------------------------------------------------------------------------------
    // <editor-fold desc="// Private interface">
    private val computedListValues = object : ValueComputer.ReturnComputedValue {
        // Resolves a template field name to a row value for the in-list. The name is upper-cased
        // with Locale.FRENCH and looked up in EnumComputedFields, and an unknown name raises
        // IllegalArgumentException, which turns into null.
        override fun parseComputedField(
            value: String,
            parsedData: Any
        ): Any? {
            // parsedData must be a DashboardEntry. After this cast, parsedData is smart-cast, so
            // its title and subtitle can be read directly.
            val data = parsedData as DashboardEntry
            return try {
                when (EnumComputedFields.valueOf(value.uppercase(Locale.FRENCH))) {
                    EnumComputedFields.MAINLABEL -> {
                        parsedData.title
                    }

                    EnumComputedFields.SECONDARYLABEL -> {
                        val subtitle = parsedData.subtitle
                        // An empty subtitle returns GONE instead of text, which hides that part of
                        // the row.
                        if (subtitle.isNotEmpty()) {
                            subtitle
                        } else {
                            Enum_Hide_Show_list_part.GONE
                        }
                    }

                    EnumComputedFields.MAINIMAGE -> {
                        // The same glyph is drawn for every row. Necessary entries get the white
                        // color and all other entries get the error color.
                        if (data.necessary) IconManager.generateIconWithColorValue(
                            context,
                            "e90d",
                            ColorManager.getColor(context, ColorManager.COLORS.whiteColor)
                        )
                        else IconManager.generateIconWithColorValue(
                            context,
                            "e90d",
                            ColorManager.getColor(context, ColorManager.COLORS.errorColor)
                        )
                    }

                    EnumComputedFields.RIGHTIMAGE -> {
                        // When order changes are not allowed, the icon is an empty string.
                        if (allowChangeOrder) {
                            IconManager.generateIconWithColorValue(
                                context,
                                "e990",
                                ColorManager.getColor(context, ColorManager.COLORS.mainColor)
                            )
                        } else {
                            ""
                        }
                    }

                    else -> {
                        ""
                    }
                }
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }

    /**
     * Row values for the in-list, passed to firstListManager when it is created.
     */
    private val finalListValues = ValueComputer(computedListValues)

    /**
     * Receives row actions from firstListManager. Only performActionOnModel acts; the other
     * callbacks do nothing or defer to the interface defaults.
     */
    var recyclerViewActionsListener: RecyclerViewActionsListener = object : RecyclerViewActionsListener {

        override fun loadData() {}
        override fun loadPage() {}
        override fun pullToRefresh() {}

        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            // Only an action list holding exactly one name, removeFromInList, moves the entry. Any
            // other combination is ignored.
            if (actions.size == 1 && actions[0] == DashboardCustomizerManager.Actions.removeFromInList.name) {
                manageInDeletion(identifiant as DashboardEntry)
            }
        }

        override fun performPagination() {

        }

        override fun returnPositionList(from: Int, to: Int) {

        }

        override fun onDataWanted(
            listener: ListManager.ListDataListener,
            key: String,
            managed: AsynchListKeyManaged
        ) {
            super.onDataWanted(listener, key, managed)
        }

        override fun onEndButtonClick() {
            super.onEndButtonClick()
        }

        override fun onImageWanted(
            listener: ListManager.ListImageListener,
            key: String,
            managed: AsynchListKeyManaged
        ) {
            super.onImageWanted(listener, key, managed)
        }

        override fun onLabelWanted(
            listener: ListManager.ListLabelListener,
            key: String,
            managed: AsynchListKeyManaged
        ) {
            super.onLabelWanted(listener, key, managed)
        }

        override fun onSwipeAction(
            identifiant: Any?,
            actions: List<ActionViewModel>
        ): List<ActionViewModel>? {
            return super.onSwipeAction(identifiant, actions)
        }
    }

    /**
     * Moves an entry from the in-list to the out-list unless the entry is necessary or the minimum
     * would be broken.
     */
    fun manageInDeletion(data: DashboardEntry) {
        // Necessary entries stay in the in-list, and no message is shown.
        if (data.necessary) {
            return
        }
        // The check is size < min + 1, which means size <= min. With a minimum of 3, a list of 3
        // shows the dialog, while a list of 4 drops to 3. With a minimum of 0, any removal goes
        // through.
        if (tempList1.size < (minInEntriesNb + 1)) {
            val customMessage = minInEntriesCustomMessage
            if (customMessage != null) {
                UiDisplayerManager.showTextDialog(
                    context,
                    "",
                    customMessage,
                    "",
                    context.getString(R.string.dashboard_customizer_dialog_accept)
                )
            } else {
                // The literal "$value" in the default message is replaced by the minimum, so a
                // minimum of 2 puts "2" in its place.
                val message = resources.getString(R.string.dashboard_customizer_min_reached_default_msg)
                    .replace(
                        "\$value",
                        minInEntriesNb.toString()
                    )
                UiDisplayerManager.showTextDialog(
                    context,
                    "",
                    message,
                    "",
                    context.getString(R.string.dashboard_customizer_dialog_accept)
                )
            }
            return
        }
        // The entry is removed and both sections are redrawn. In the out-list it lands in title
        // order because showSection2 sorts.
        tempList1.remove(data)
        showSection1()
        tempList2.add(data)
        showSection2()
    }





    /**
     * Row values for the out-list. The field lookup and the null result on unknown names work the
     * same as in computedListValues.
     */
    private val computedListValues2 = object : ValueComputer.ReturnComputedValue {
        override fun parseComputedField(
            value: String,
            parsedData: Any
        ): Any? {
            val data = parsedData as DashboardEntry
            return try {
                when (EnumComputedFields.valueOf(value.uppercase(Locale.FRENCH))) {
                    EnumComputedFields.MAINLABEL -> {
                        parsedData.title
                    }

                    EnumComputedFields.SECONDARYLABEL -> {
                        val subtitle = parsedData.subtitle
                        if (subtitle.isNotEmpty()) {
                            subtitle
                        } else {
                            Enum_Hide_Show_list_part.GONE
                        }
                    }

                    EnumComputedFields.MAINIMAGE -> {
                        // The return leaves parseComputedField straight away with the icon. Every
                        // out-list row gets the same glyph in the check color, whether or not it
                        // is necessary.
                        return IconManager.generateIconWithColorValue(context,"e901",ColorManager.getColor(context, ColorManager.COLORS.checkColor))
                    }

                    // Out-list rows never show a right image.
                    EnumComputedFields.RIGHTIMAGE -> ""

                    else -> {
                        ""
                    }
                }
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }

    /**
     * Moves an entry from the out-list to the in-list. There is no limit on additions, and the
     * entry is appended after the existing in-list entries.
     */
    fun manageInAddition(data: DashboardEntry) {
        tempList2.remove(data)
        showSection2()
        tempList1.add(data)
        showSection1()
    }

    /**
     * Row values for the out-list, passed to secondListManager when it is created.
     */
    private val finalListValues2 = ValueComputer(computedListValues2)

    /**
     * Receives row actions from secondListManager, mirroring recyclerViewActionsListener but for
     * addToInList.
     */
    var recyclerViewActionsListener2: RecyclerViewActionsListener = object : RecyclerViewActionsListener {

        override fun loadData() {}
        override fun loadPage() {}
        override fun pullToRefresh() {}

        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            // Only a single addToInList action moves the entry. Any other action list is ignored.
            if (actions.size == 1 && actions[0] == DashboardCustomizerManager.Actions.addToInList.name) {
                manageInAddition(identifiant as DashboardEntry)
            }
        }

        override fun performPagination() {

        }

        override fun returnPositionList(from: Int, to: Int) {

        }

        override fun onDataWanted(
            listener: ListManager.ListDataListener,
            key: String,
            managed: AsynchListKeyManaged
        ) {
            super.onDataWanted(listener, key, managed)
        }

        override fun onEndButtonClick() {
            super.onEndButtonClick()
        }


        override fun onImageWanted(
            listener: ListManager.ListImageListener,
            key: String,
            managed: AsynchListKeyManaged
        ) {
            super.onImageWanted(listener, key, managed)
        }

        override fun onLabelWanted(
            listener: ListManager.ListLabelListener,
            key: String,
            managed: AsynchListKeyManaged
        ) {
            super.onLabelWanted(listener, key, managed)
        }

        override fun onSwipeAction(
            identifiant: Any?,
            actions: List<ActionViewModel>
        ): List<ActionViewModel>? {
            return super.onSwipeAction(identifiant, actions)
        }
    }

    /**
     * First member of the Pair sent on actionsListener. Validate is its only value.
     */
    enum class LISTENER {
        Validate
    }
    // </editor-fold>
}
