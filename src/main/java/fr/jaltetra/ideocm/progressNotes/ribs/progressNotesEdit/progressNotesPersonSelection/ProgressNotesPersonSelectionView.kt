/*
 * Presenter view for picking persons: it shows professionals in a list whose sections, templates
 * and actions come from the config. It also switches between progress bar, list and empty text,
 * and styles a floating button held by the activity. Clicks are published on actionsListener.
 * setComputedObjectAndListListener must run before the first addPersons, since the list manager is
 * built from those two values on that first call and reused afterwards.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.progressNotesPersonSelection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.uber.rib.core.RibActivity

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils

import io.reactivex.subjects.PublishSubject

class ProgressNotesPersonSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
    ProgressNotesPersonSelectionInteractor.ProgressNotesPersonSelectionPresenter {
    /**
     * Emits pairs of action and payload; the floating button sends (buttonClick, null).
     */
    override val actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

    /**
     * Assigned only inside the first addPersons runnable, so removeItemInListView must not run
     * before persons were added once.
     */
    lateinit var listManager: ListManager
    lateinit var floatingButton: FloatingActionButton
    lateinit var resultListFinalValues: ValueComputer
    lateinit var recyclerViewActionsListener: RecyclerViewActionsListener

    /**
     * Both values are read only when the list manager is first created; setting them later has no
     * effect on an existing list.
     */
    override fun setComputedObjectAndListListener(
        computer: ValueComputer,
        listener: RecyclerViewActionsListener
    ) {
        this.resultListFinalValues = computer
        this.recyclerViewActionsListener = listener
    }

    private fun initView() {
        val tvListEmpty = findViewById<TextView>(R.id.tv_list_empty)
        tvListEmpty.text = context.getString(R.string.progress_notes_empty_person)
        UiDisplayerManager.showFloatingButton()

        val progressBar: ProgressBar = findViewById(R.id.progress_bar)
        UiThemeManager.applyDefaultProgressBarColor(progressBar)

        // The button lives in the activity layout, not in this view, and the cast requires the
        // context to be a RibActivity.
        floatingButton =
            (context as RibActivity).findViewById<View>(R.id.fab_add_subject_root) as FloatingActionButton

        UiDisplayerManager.definePositionToAddFloatingButton(0, 0, 0, 0)
        UiThemeManager.applyFABbackgroundColorAndIcon(
            floatingButton,
            IconManager.generateIconWithColorValue(
                context,
                IconManager.IconCode.AddContact.code,
                ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor)
            )
        )
    }

    private fun initListener() {
        floatingButton.setOnClickListener(onFloatingButtonClick(this))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // initView must run first because initListener uses floatingButton, which is assigned
        // there.
        initView()
        initListener()
    }

    override fun removeItemInListView(itemToRemove: Any) {
        listManager.deleteOneElement(object : ListManager.DeleteOneElementListener {
            override fun todo(item: Any): Boolean {
                // Matches only when the key is a String equal to the item's nationalId; with any
                // other key type nothing is removed.
                return itemToRemove is String && item is ProfessionalObject_Couchbase && item.nationalId == itemToRemove
            }
        })
    }

    override fun addPersons(
        persons: Map<String, ProfessionalObject_Couchbase>,
        scrollPosition: Int?
    ) {
        // Posted to the UI thread, so callers may invoke this from background threads.
        HandlerUtils.runOnUiThread(onPersonsAddedOnUiThread(this, persons, scrollPosition))
    }

    override fun showProgressBar(showProgressBar: Boolean) {
        // Starts from list shown and bar hidden, then flips both when showProgressBar is true, so
        // the two are never visible together.
        findViewById<ProgressBar>(R.id.progress_bar).visibility = GONE
        findViewById<RecyclerView>(R.id.recyclerView).visibility = VISIBLE

        if (showProgressBar) {
            findViewById<ProgressBar>(R.id.progress_bar).visibility = VISIBLE
            findViewById<RecyclerView>(R.id.recyclerView).visibility = GONE
        }
    }

    override fun updateToolbar(text: String) {
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.getConfig().features.progressNotes.toolbars,
            "progressNotePersonSelection",
            text
        )
    }

    /**
     * Restores the plus icon in the main color before hiding, so the next show does not display
     * the add-contact icon set in initView.
     */
    override fun defaultFloatingButton() {
        UiThemeManager.applyFABbackgroundColorAndIcon(
            floatingButton,
            IconManager.generateIconWithColorValue(
                context,
                context.resources.getString(R.string.icon_plus),
                ColorManager.getColor(context, ColorManager.COLORS.mainColor)
            )
        )
        UiDisplayerManager.hideFloatingButton()
    }

    override fun showEmptyText(show: Boolean, text: String) {
        findViewById<TextView>(R.id.tv_list_empty).visibility = GONE
        // The text is replaced even when show is false, so it is already in place when the view is
        // later made visible.
        findViewById<TextView>(R.id.tv_list_empty).text = text
        if (show) {
            findViewById<TextView>(R.id.tv_list_empty).visibility = VISIBLE
        }
    }

    enum class ACTIONS {
        buttonClick,
        optionRemovePro
    }

    companion object {
        private fun onFloatingButtonClick(view: ProgressNotesPersonSelectionView) =
            View.OnClickListener { view.actionsListener.onNext(Pair(ACTIONS.buttonClick, null)) }

        private fun onPersonsAddedOnUiThread(
            view: ProgressNotesPersonSelectionView,
            items: Map<String, ProfessionalObject_Couchbase>,
            position: Int?
        ) = Runnable {
            // Built once, on the first run; later calls reuse the same manager and its listener
            // and computer.
            if (!view::listManager.isInitialized) {
                view.listManager = ListManager(
                    view.context,
                    view.findViewById(R.id.recyclerView),
                    view.findViewById(R.id.refresh_swipe_container),
                    null,
                    null,
                    null,
                    view.recyclerViewActionsListener,
                    view.resultListFinalValues,
                    view.findViewById(R.id.nested_scroll_view),
                    false
                )
            }
            // Clearing first makes each call replace the content. Two calls with three persons
            // each leave three rows, not six.
            view.listManager.clearAllElements()
            view.listManager.addAllElements(
                view.context as MainActivity,
                arrayListOf(items as LinkedHashMap<Any, Any>).toTypedArray(),
                ConfigManager.getConfig().features.progressNotes.progressNotesPersonSelectionSection.toTypedArray(),
                ConfigManager.getConfig().listTemplates,
                ConfigManager.getConfig().listActions,
                null
            )
            // A null position leaves the scroll where the list manager puts it after refilling.
            position?.let { ListManager.scrollToPosition(view.findViewById(R.id.recyclerView), it) }
        }
    }
}
