/*
 * Shows patient search results as a templated list and reports user actions upward as ACTIONS
 * events through a PublishSubject. After inflation, it sets the empty-state text, styles the
 * redirection button, hides the empty-state panel, wires the button and updates the toolbar. On
 * its first call, showPatientResults creates the ListManager. It then switches between the list
 * and the empty-state panel, keys patients by idp and hands them to the ListManager with the
 * configured sections.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.identity_results

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientRechercheProxy

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityManager

import io.reactivex.subjects.PublishSubject

class IdentityResultsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), IdentityResultsInteractor.IdentityResultsPresenter {

    lateinit var listManager: ListManager
    /**
     * A PublishSubject does not replay events sent before the interactor subscribes. Each item
     * pairs an action with a payload: the card identifier for ClickOnCard, null otherwise.
     */
    override val actionsListener = PublishSubject.create<Pair<ACTIONS, Any?>>()

    /**
     * Only the end-button and card callbacks forward events; refresh, scroll, pagination and page
     * loading do nothing.
     */
    private val recyclerViewActionListener = object : RecyclerViewActionsListener {
        override fun pullToRefresh() {}

        override fun onEndButtonClick() {
            actionsListener.onNext(Pair(ACTIONS.RedirectionButtonClick, null))
        }

        override fun performActionOnModel(
            identifiant: Any?,
            actions: Array<String>
        ) {
            actionsListener.onNext(Pair(ACTIONS.ClickOnCard, identifiant))
        }

        override fun returnPositionList(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {}

        override fun performPagination() {}

        override fun loadPage() {}

    }

    enum class ACTIONS {
        ClickOnCard,
        ClickOnCreationButton,
        RedirectionButtonClick
    }

    private fun initListener() {
        // This button and the list's end button both emit RedirectionButtonClick, so the
        // interactor handles them alike.
        findViewById<Button>(R.id.button_redirection).setOnClickListener {
            actionsListener.onNext(Pair(ACTIONS.RedirectionButtonClick, null))
        }
    }

    private fun initView() {
        findViewById<TextView>(R.id.textView_emptyList).text =
            resources.getString(R.string.identity_results_no_results)
        val redirection = findViewById<Button>(R.id.button_redirection)

        UiThemeManager.applyDefaultMainButton(redirection)

        // The panel stays hidden until showPatientResults receives an empty list.
        findViewById<LinearLayout>(R.id.container_emptyList).visibility = View.GONE

        updateToolbar()
    }

    // Results are kept in the order in which they were received
    private fun orderResultByMatch(patientProxyList: List<PatientRechercheProxy>): List<PatientRechercheProxy> {


        return patientProxyList
    }

    override fun initEndListButton(endButtonString: String?) {
        // A null label hides the redirection button; otherwise the label is applied and the button
        // shown.
        if (endButtonString == null) {
            findViewById<Button>(R.id.button_redirection).visibility = View.GONE
        } else {
            findViewById<Button>(R.id.button_redirection).text = endButtonString
            findViewById<Button>(R.id.button_redirection).visibility = View.VISIBLE
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()

    }

    override fun showPatientResults(patientProxyList: List<PatientRechercheProxy>, computedValueManager: ValueComputer.ReturnComputedValue, button: String?) {

        // Built only on the first call, with that call's computedValueManager; later calls reuse
        // it, so a different ValueComputer passed later has no effect.
        if (!(::listManager.isInitialized)) {
            listManager = ListManager(
                context,
                this.findViewById(R.id.recyclerView),
                this.findViewById(R.id.refresh_swipe_container_participantsList),
                null,
                null,
                null,
                recyclerViewActionListener,
                ValueComputer(computedValueManager),
                null,
                false
            )
        }

        var button: String? = button

        // Handling no results screen visibility
        if (patientProxyList.isEmpty()) {
            findViewById<LinearLayout>(R.id.container_emptyList).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
            // With no results, no end-button title reaches the list.
            button = null
        } else {
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.container_emptyList).visibility = View.GONE
        }

        // Old entries are removed before the new map is added.
        listManager.clearAllElements()

        val collection: Collection<PatientRechercheProxy> = orderResultByMatch(patientProxyList)

        var objectMap: LinkedHashMap<CharSequence, Any> = linkedMapOf()

        // Patients with a null or empty idp are skipped. A repeated idp keeps its first position
        // but maps to the later patient, since LinkedHashMap keeps insertion order on overwrite;
        // e.g. idps A, B, A give two entries, A then B, with A holding the third patient.
        collection.forEach { participant ->
            val idp = participant.patient?.cleFederatrice?.idp

            if (!idp.isNullOrEmpty()) {
                objectMap[idp] = participant
            }
        }

        var sectionList = ConfigManager.getConfig().features.identity.resultsListSections


        // Without configured sections, only a snackbar is shown: the list stays cleared and the
        // visibility set above remains, so non-empty results show an empty list.
        if (sectionList.isNullOrEmpty()) {
            val noTemplateDefined = context.getString(R.string.identity_template_list_null)
            UiDisplayerManager.showSimpleShortSnackBar(noTemplateDefined)
            return
        }


        // The whole map is passed as one model element; the cast throws unless the view's context
        // is a MainActivity.
        listManager.addAllElements(
            activity = context as MainActivity,
            model = listOf(objectMap).toTypedArray(),
            sections = sectionList.toTypedArray(),
            endButtonTitle = button
        )

    }

    /**
     * Selects the toolbar config entry by the identityResults id name, with the results title and
     * subtitle strings.
     */
    override fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.getConfig().features.identity.toolbars,
            IdentityManager.ToolbarId.identityResults.name,
            resources.getString(R.string.identity_toolbar_results_title),
            resources.getString(R.string.identity_toolbar_results_subtitle)
        )
    }

}
