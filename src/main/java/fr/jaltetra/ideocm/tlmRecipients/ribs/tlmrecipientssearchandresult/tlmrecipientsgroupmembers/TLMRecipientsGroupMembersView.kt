/*
 * A ConstraintLayout that acts as the presenter for a group's member list.
 * initGenericListAndManager must run first, because it builds the ListManager over
 * R.id.recyclerView. Until then showMembers does nothing, since it reaches the list only through a
 * safe call. showMembers switches to the UI thread and hands every member card to the ListManager
 * as one section. updateToolbar puts the group label in the toolbar title.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsgroupmembers

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsManager
import fr.jaltetra.ideocm.tlmRecipients.objects.GroupMembersInput

import kotlin.jvm.JvmOverloads

import io.reactivex.subjects.PublishSubject

class TLMRecipientsGroupMembersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), TLMRecipientsGroupMembersInteractor.TLMRecipientsGroupMembersPresenter {
    /**
     * Stays null until initGenericListAndManager builds it.
     */
    var listManager: ListManager? = null
    private val actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

    enum class ACTIONS {
    }

    private fun initView() {}

    private fun initListener() {}

    override fun getActionsListener(): PublishSubject<Pair<Any, Any?>> {
        return actionsListener
    }

    /**
     * The two lateinit fields are overwritten on every call, but the ListManager is built only on
     * the first call. A later call leaves the existing manager holding the first listener and
     * computer.
     */
    open override fun initGenericListAndManager(
        listener: RecyclerViewActionsListener,
        computer: ValueComputer
    ) {
        genericListListener = listener
        genericListComputedValues = computer
        if (listManager == null) {
            listManager = ListManager(
                context, findViewById(R.id.recyclerView), null,
                genericListListener, genericListComputedValues
            )
        }
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    /**
     * Set by initGenericListAndManager; reading either before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var genericListListener: RecyclerViewActionsListener
    lateinit var genericListComputedValues: ValueComputer

    /**
     * Runs on the UI thread, so it may be called from any thread.
     */
    override fun showMembers(members: List<Card>) {
        HandlerUtils.runOnUiThread {
            // All members go into a single section, keyed by card uid
            val srCardsMap: LinkedHashMap<String, Card> = LinkedHashMap()
            for (member in members) {
                // Members with a null uid all share one key, so only the last of them survives. A
                // repeated uid also overwrites the earlier value but keeps its first position in
                // iteration order.
                srCardsMap.put(member.uid ?: "", member)
            }
            // Uses the section at index 1. A null section list or entry throws at the !!, and a
            // list with fewer than two entries throws on get.
            val searchSections =
                arrayOf<Section>(ConfigManager.config.features.ods.odsProResultSections?.get(1)!!)
            val srCardsMapBySection =
                ArrayList<LinkedHashMap<String, Card>>()
            srCardsMapBySection.add(srCardsMap)
            // The maps array and the sections array are parallel, one map per section. The cast
            // only adapts the key type to what addAllElements takes.
            listManager?.addAllElements(
                context as MainActivity,
                srCardsMapBySection.toTypedArray<LinkedHashMap<*, *>>() as Array<LinkedHashMap<String?, Card>>,
                searchSections
            )
        }
    }

    /**
     * Picks the toolbar configured under the odsSelectionPro id, with the group label as title and
     * a fixed string as subtitle.
     */
    override fun updateToolbar(groupMembers: GroupMembersInput) {
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.config.features.ods.toolbars, TLMRecipientsManager.ToolbarsId.odsSelectionPro.name,
            groupMembers.odsGroup.label,
            context.getString(R.string.tlm_recipients_group_toolbar_subtitle)
        )
    }

    /**
     * GONE rather than INVISIBLE, so a hidden view takes no layout space.
     */
    private fun showView(view: View, visible: Boolean) {
        HandlerUtils.runOnUiThread {
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
