/*
 * Presenter view for the recipients list. Its floating action button pushes an ATTACH_SEARCH pair
 * onto actionsListener. showRecipientsCards rebuilds a sectioned list of groups and cards through
 * a lazily created ListManager, and removeItemInListView deletes one entry by group id or card
 * uid. setComputedObjectAndListListener must be called before the first showRecipientsCards,
 * because building the ListManager reads both values it sets. The view's context must be a
 * RibActivity, and for list updates a MainActivity.
 */
package fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationRecipientsList

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.uber.rib.core.RibActivity

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.CardV2
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.tlmRecipientsModification.managers.TlmRecordModificationManager

import io.reactivex.subjects.PublishSubject

class TlmRecordModificationRecipientsListView : ConstraintLayout,
    TlmRecordModificationRecipientsListInteractor.TlmRecordModificationRecipientsListPresenter {
    lateinit var floatingButton: FloatingActionButton

    lateinit var resultListFinalValues: ValueComputer
    lateinit var listManager: ListManager
    lateinit var recyclerViewActionsListener: RecyclerViewActionsListener
    /**
     * Each emitted pair holds an ACTIONS key and an optional payload. The floating button emits
     * (ATTACH_SEARCH, null).
     */
    override val actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(
        context,
        attrs,
        defStyleAttr
    )

    public override fun onFinishInflate() {
        super.onFinishInflate()
        // initView has to run first, because it looks up floatingButton and initListener then
        // attaches the click handler to it.
        initView()
        initListener()
    }

    private fun initListener() {
        floatingButton.setOnClickListener { clickedView -> handleFloatingButtonClick(this, clickedView) }
    }

    /**
     * Keys used as the first element of actionsListener pairs. This view itself only emits
     * ATTACH_SEARCH.
     */
    enum class ACTIONS {
        REMOVE_CARD,
        ATTACH_SEARCH
    }

    override fun initFloatingButton() {
        val fabIcon =
            IconManager.generateIconWithResColor(
                context,
                IconManager.IconCode.AddContact.code,
                ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor)
            )
        UiThemeManager.applyFABbackgroundColorAndIcon(floatingButton, fabIcon)
    }

    override fun updateToolbar(recordName: String) {
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.getConfig().features.tlmWorklist.toolbars,
            TlmRecordModificationManager.ToolbarsId.tlmRecordModification.name,
            resources.getString(R.string.tlm_record_modification_search_toolbar),
            recordName
        )
    }

    override fun showRecipientsCards(proCards: List<CardV2>, groups: List<OdsGroup>) {
        // The update is posted to the UI thread, so callers may invoke this from any thread.
        HandlerUtils.runOnUiThread { handleRecipientsCardsUpdate(this, groups, proCards) }
    }

    override fun removeItemInListView(itemToRemove: Any) {
        listManager.deleteOneElement(object : ListManager.DeleteOneElementListener {
            // Returns true only when both objects are cards with equal uids or both are groups
            // with equal ids. A card compared with a group never matches.
            override fun todo(item: Any): Boolean {
                var madeAction = false
                if (itemToRemove is CardV2 && item is CardV2) {
                    if (item.getUid() == itemToRemove.getUid()) {
                        madeAction = true
                    }
                } else if (itemToRemove is OdsGroup && item is OdsGroup) {
                    madeAction = item.id == itemToRemove.id
                }
                return madeAction
            }
        })
    }

    /**
     * Stores the values that the ListManager constructor reads, so this must be called before the
     * first showRecipientsCards.
     */
    override fun setComputedObjectAndListListener(
        computer: ValueComputer,
        listener: RecyclerViewActionsListener
    ) {
        this.resultListFinalValues = computer
        this.recyclerViewActionsListener = listener
    }

    /**
     * listManager only exists after the first showRecipientsCards, so calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun isListEmpty(): Boolean
        = listManager.isEmpty()

    private fun initView() {
        // The button is looked up on the activity, not inside this view, so the context must be a
        // RibActivity.
        val ribActivity = context as RibActivity
        floatingButton = ribActivity.findViewById(R.id.fab_add_subject_root)
        setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.whiteColor))
    }

    companion object {
        private fun handleRecipientsCardsUpdate(
            view: TlmRecordModificationRecipientsListView,
            groups: List<OdsGroup>,
            cardsV2: List<CardV2>
        ) {
            val emptyMsg =
                view.context.getString(R.string.tlm_record_modification_no_recipients)

            // The ListManager is created once, on the first update. Later updates reuse it and
            // only clear its elements.
            if (!view::listManager.isInitialized) {
                view.listManager = ListManager(view.context,
                    view.findViewById<RecyclerView>(R.id.recyclerView),
                    null,
                    null,
                    view.findViewById<TextView>(R.id.tv_infoMsg),
                    emptyMsg,
                    view.recyclerViewActionsListener,
                    view.resultListFinalValues,
                    null,
                    false)
            }
            view.listManager.clearAllElements()

            // Groups are keyed by id and cards by uid. LinkedHashMap keeps the input order, and a
            // duplicate key keeps its first position but takes the later object.
            val recipientsGroupMap = LinkedHashMap<Any, OdsGroup>()
            for (pG in groups) {
                recipientsGroupMap[pG.id] = pG
            }
            val recipientsCardsMap = LinkedHashMap<String, CardV2>()
            for (card in cardsV2) {
                // A card with a null uid throws a NullPointerException here.
                recipientsCardsMap[card.getUid()!!] = card
            }
            val recipientsConfig = ConfigManager.getConfig().features.tlmRecipients

            // When only one kind of recipient is present, only its section is shown
            val sectionsConfigMutableList = mutableListOf<Section>()
            // Two groups and no cards give section 0 only. Cards and no groups give section 1
            // only. Both kinds present, or neither, give every configured section.
            val sectionsConfig: Array<Section> = when {
                recipientsCardsMap.isEmpty() && recipientsGroupMap.isNotEmpty() -> {
                    arrayOf(recipientsConfig.recipientsModificationSections[0])
                }
                recipientsGroupMap.isEmpty() && recipientsCardsMap.isNotEmpty() -> {
                    arrayOf(recipientsConfig.recipientsModificationSections[1])
                }
                else -> {
                    recipientsConfig.recipientsModificationSections.toTypedArray()
                }
            }
            sectionsConfigMutableList.addAll(sectionsConfig)

            // Non-empty maps are added in group-then-card order, so they line up by position with
            // the sections chosen above.
            val maps = java.util.ArrayList<LinkedHashMap<*, *>>()

            if (recipientsGroupMap.isNotEmpty()) {
                maps.add(recipientsGroupMap)
            }
            if (recipientsCardsMap.isNotEmpty()) {
                maps.add(recipientsCardsMap)
            }

            // The context is cast to MainActivity here, which is stricter than the RibActivity
            // cast in initView.
            view.listManager.addAllElements(
                view.context as MainActivity,
                maps.toTypedArray(),
                sectionsConfigMutableList.toTypedArray()
            )
        }

        private fun handleFloatingButtonClick(view: TlmRecordModificationRecipientsListView, clickedView: View) {
            // The null payload tells the listener that a search should be attached without any
            // selected item.
            view.actionsListener.onNext(Pair(ACTIONS.ATTACH_SEARCH, null))
        }
    }
}
