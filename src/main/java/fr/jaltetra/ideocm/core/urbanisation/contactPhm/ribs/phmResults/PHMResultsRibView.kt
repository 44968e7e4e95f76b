/*
 * Shows PHM contact results in a RecyclerView driven by a ListManager, or shows an empty-state
 * message when there are no results. The interactor must call setComputedObjectAndListener before
 * the first setContacts, because the ListManager is created lazily on that call from those two
 * lateinit fields. Each setContacts call toggles visibility, optionally clears the list, packs the
 * contacts into one id-keyed map and passes it, with the configured result sections, to the
 * ListManager. updateToolbar applies the configured toolbar for the results screen.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmResults

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.proxymobile.api.android.contact.model.ContactHorsAnnuaireProxy

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.managers.ContactPHMManager

import kotlin.Pair

import io.reactivex.subjects.PublishSubject

class PHMResultsRibView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), PHMResultsRibInteractor.PHMResultsRibPresenter {
    /**
     * Stream exposed to the interactor through the presenter interface; no code in this view emits
     * to it.
     */
    override val actionsListener = PublishSubject.create<Pair<ACTIONS, Any>>()
    lateinit var listManager: ListManager
    lateinit var resultListFinalValues: ValueComputer
    lateinit var recyclerViewActionsListener: RecyclerViewActionsListener

    /**
     * Sets the empty-state text and hides its container until the first setContacts chooses what
     * to show.
     */
    private fun initView() {
        findViewById<TextView>(R.id.textView_emptyList_phm_results).text = resources.getString(R.string.contact_phm_results_no_results)
        findViewById<LinearLayout>(R.id.container_emptyList_phm_results).visibility = View.GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    enum class ACTIONS

    override fun setComputedObjectAndListener(valueComputer: ValueComputer, listener: RecyclerViewActionsListener) {
        this.resultListFinalValues = valueComputer
        this.recyclerViewActionsListener = listener
    }

    override fun setContacts(
        contactPHMList: List<ContactHorsAnnuaireProxy>,
        clearExisting: Boolean,
        actionEvent: Pair<*, *>?
    ) {
        // The ListManager is built only on the first call, so later calls with clearExisting false
        // add rows to the list already shown.
        if (!this::listManager.isInitialized) {
            //listManager set up
            val recyclerView = findViewById<RecyclerView>(R.id.recyclerView_phm_results)
            listManager = ListManager(
                context,
                recyclerView,
                null,
                null,
                null,
                null,
                recyclerViewActionsListener,
                resultListFinalValues,
                null,
                false
            )
        }

        // Visibility is decided before the sections check below, so an empty list shows the empty
        // state even when no sections are configured.
        if (contactPHMList.isEmpty()) {
            findViewById<LinearLayout>(R.id.container_emptyList_phm_results).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.recyclerView_phm_results).visibility = View.GONE
            findViewById<TextView>(R.id.textView_emptyList_phm_results).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.recyclerView_phm_results).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.container_emptyList_phm_results).visibility = View.GONE
            findViewById<TextView>(R.id.textView_emptyList_phm_results).visibility = View.GONE
        }

        // Clearing happens before the new rows are added, so true replaces the list and false
        // keeps the earlier rows.
        if (clearExisting)
            listManager.clearAllElements()

        //convert valueobject as map
        val valueObjects: MutableList<LinkedHashMap<Long, ContactHorsAnnuaireProxy>> = mutableListOf()
        // Contacts with a null contactId are skipped. A repeated id keeps the later contact at the
        // first position: ids [5, 7, 5] give {5 → third contact, 7 → second contact}.
        val valueObjectMap: LinkedHashMap<Long, ContactHorsAnnuaireProxy> = linkedMapOf()
        for (element in contactPHMList) {
            element.contactId?.let { id ->
                valueObjectMap[id] = element
            }
        }
        // Exactly one map goes into valueObjects, so the ListManager always receives a one-element
        // array.
        valueObjects.add(valueObjectMap)
        //<-- end convert valueobject as map

        //raise error if there are no result sections configured
        val sections = ConfigManager.config.features.contactPHM.getContactPhmResultSections()
        // With no sections configured, a snackbar is shown and nothing is added. If clearExisting
        // was true, the list has already been emptied at this point.
        if (sections.isEmpty()) {
            val msg = resources.getString(R.string.contact_phm_error_msg_template)
            UiDisplayerManager.showSimpleShortSnackBar(msg)
            return
        }

        // The cast throws a ClassCastException if this view's context is not a MainActivity.
        listManager.addAllElements(
            context as MainActivity,
            valueObjects.toTypedArray(),
            sections.toTypedArray()
        )
    }

    /**
     * Selects the toolbar whose id matches the contactPhmResults enum name and gives it the
     * localized results title.
     */
    override fun updateToolbar() {
        val toolbars = ConfigManager.config.features.contactPHM.getToolbars()
        ToolbarManager.updateToolbarByRibModule(
            context,
            toolbars,
            ContactPHMManager.ToolbarsId.contactPhmResults.name,
            resources.getString(R.string.contact_phm_toolbar_results_title)
        )
    }
}
