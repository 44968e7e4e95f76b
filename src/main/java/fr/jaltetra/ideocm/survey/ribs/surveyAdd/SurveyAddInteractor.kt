/*
 * Drives a survey-picker screen. On activation it subscribes to back presses, to view actions and
 * to the shared survey actions stream, hides the navigation chrome and, unless it is resuming,
 * builds the list from the injected input. Non-draft surveys from the response become entries
 * sorted by label and keyed by identifier. That map is both the list content and the lookup used
 * when a selection comes in. A selected identifier is resolved to an entry and handed to the input
 * listener. willResignActive marks the saved bundle for resume, cancels pending calls and drops
 * every subscription.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyAdd

import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.SurveyResponse
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.survey.manager.SurveyActionsManager
import fr.jaltetra.ideocm.survey.manager.SurveyComputedListManager
import fr.jaltetra.ideocm.survey.manager.SurveyManager
import fr.jaltetra.ideocm.survey.objects.SurveyAddInput
import fr.jaltetra.ideocm.survey.objects.SurveyEntry
import retrofit2.Call
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named

class SurveyAddInteractor :
    Interactor<SurveyAddInteractor.SurveyAddPresenter, SurveyAddRouter>() {

    @Inject
    @Named("input")
    lateinit var input: SurveyAddInput

    interface SurveyAddPresenter {
        val actionsListener: PublishSubject<Pair<Any, Any?>>
        fun updateToolbar()
        fun initializeList(
            recyclerViewActionsListener: RecyclerViewActionsListener,
            valueComputer: ValueComputer
        )

        fun fillSurveyAddList(map: Map<String, SurveyEntry>)
    }

    @Inject
    lateinit var presenter: SurveyAddPresenter
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    private lateinit var surveys: Map<String, SurveyEntry>
    private var currentSurvey: SurveyEntry? = null
    /**
     * Pending calls keyed by name; willResignActive cancels and clears all of them.
     */
    private val wsCallsMap = mutableMapOf<String, Call<*>>()
    var actionsDisposable = CompositeDisposable()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { input.listener.onBackpress() },
            presenter.actionsListener.subscribe {
                // The presenter must emit pairs whose first element is a SurveyAddView.ACTIONS, or
                // this cast throws ClassCastException.
                manageViewActions(it.first as SurveyAddView.ACTIONS, it.second)
            },
            SurveyActionsManager.actionsStream.subscribe {
                manageActions(it.first, it.second)
            },
        )
        rootInteraction.showWorklistNavBar(false)
        rootInteraction.hideNavBar()
        presenter.updateToolbar()
        UiDisplayerManager.hideFloatingButtonAndMenu()

        // When resuming, the list is already built: only reset the resume flag
        val bundle = SaveInstanceManager.getInstance().getBundle(this)
        if (bundle != null && bundle.getBoolean(BundleKeys.Resume.name)) {
            // Cleared so the flag only covers the one activation that follows willResignActive.
            bundle.putBoolean(BundleKeys.Resume.name, false)
        } else {
            initRib()
        }
    }

    enum class BundleKeys { Resume }

    override fun willResignActive() {
        // Sets the flag that didBecomeActive reads, so the next activation skips initRib and keeps
        // the existing list.
        SaveInstanceManager.getInstance().getOrCreateBundle(this)
            .putBoolean(BundleKeys.Resume.name, true)
        wsCallsMap.forEach {
            it.value.cancel()
        }
        wsCallsMap.clear()
        // clear rather than dispose keeps the CompositeDisposable usable for the addAll in the
        // next didBecomeActive.
        actionsDisposable.clear()
        super.willResignActive()
    }

    /**
     * initializeList has to run before showSurveysList, because the latter fills the list through
     * fillSurveyAddList.
     */
    private fun initRib() {
        router.view.context.let { ctx ->
            presenter.initializeList(
                recyclerViewActionsListener,
                SurveyComputedListManager.getSurveysListComputedValues(ctx)
            )
        }
        showSurveysList(input.surveyResponse)
    }

    private val recyclerViewActionsListener = object : RecyclerViewActionsListener {
        override fun performPagination() {
        }

        override fun pullToRefresh() {
        }

        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            // Every row action is routed as a show-survey request and the actions array is
            // ignored; the identifier must be a String or the cast throws.
            manageActions(SurveyActionsManager.Actions.actionShowSurvey, identifiant as String)
        }

    }

    private fun launchAction(actions: SurveyActionsManager.Actions, args: Any? = null) {
        SurveyActionsManager.manageAction(
            router.view.context,
            actions.name,
            SurveyActionsManager.ActionData(args),
            object :
                CoreInterfaces.ActionHandler {})
    }

    private fun manageViewActions(actions: SurveyAddView.ACTIONS, actionsArgs: Any?) {
        when (actions) {
            // Only QST entries found in the map are opened; a non-String argument or an unknown
            // identifier does nothing.
            SurveyAddView.ACTIONS.actionOpenSurveyDetail -> {
                (actionsArgs as? String)?.let { surveyIdentifier ->
                    surveys[surveyIdentifier]?.let {
                        if(it.type == SurveyEntry.TYPE.QST) {
                            launchAction(SurveyActionsManager.Actions.actionShowSurvey, it)
                        }
                    }
                }
            }

            else -> {}
        }
    }

    private fun manageActions(actions: SurveyActionsManager.Actions, actionsArgs: Any?) {
        when (actions) {
            SurveyActionsManager.Actions.actionShowSurvey -> {
                // surveys must already be assigned by showSurveysList, or reading it throws
                // UninitializedPropertyAccessException.
                if (actionsArgs is String && surveys.contains(actionsArgs)) {
                    surveys[actionsArgs].let {
                        var iterationOID: Long? = null
                        // The oid is passed only when the last iteration is a draft; otherwise the
                        // listener receives the entry with a null oid.
                        if (SurveyManager.isDraft(it?.lastIteration)) {
                            iterationOID = it?.lastIteration?.oid
                        }
                        currentSurvey = it
                        if (currentSurvey != null) {
                            input.listener.onAttachSurveyDetail(currentSurvey, iterationOID)
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun showSurveysList(surveysResponse: SurveyResponse?) {

        val listItems = mutableListOf<SurveyEntry>()
        // A null response or a null survey list leaves the map empty, so the presenter is filled
        // with nothing.
        surveysResponse?.survey?.let { surveys ->
            listItems.addAll(surveys.filter {
                !(SurveyManager.isDraft(
                    it.lastIteration
                ))
            }.map {
                SurveyEntry(
                    SurveyEntry.TYPE.QST,
                    it.identifier!!,
                    it.label ?: "",
                    it.lastIteration
                )
            })
        }

        // associateBy keeps the sorted order, so labels "beta" and "Alpha" are listed Alpha, beta.
        // If identifiers repeat, the later entry's value wins.
        surveys = listItems.sortedWith(compareBy {
            it.label.lowercase()
        }).associateBy {
            it.identifier.toString()
        }
        presenter.fillSurveyAddList(surveys)
    }

}
