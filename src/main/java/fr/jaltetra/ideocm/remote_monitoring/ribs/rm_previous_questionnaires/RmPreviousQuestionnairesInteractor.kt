/*
 * Loads the user's previous questionnaires page by page from a RemoteMonitoringDataProvider and
 * shows them in a list through the presenter. Each received page is appended to
 * questionnairesShown. That list drives pagination offsets, card clicks and the choice between a
 * full-screen message and a snackbar on failure. didBecomeActive subscribes to back-press,
 * view-action and toolbar streams, then either starts a first load through initRib or keeps the
 * current content when the saved Resume flag is set. willResignActive sets that flag, cancels
 * pending requests and drops the subscriptions.
 */
package fr.jaltetra.ideocm.remote_monitoring.ribs.rm_previous_questionnaires

import android.content.Context
import android.os.BaseBundle

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ActionEnum
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ClickManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.remote_monitoring.objects.PreviousQuestionnaireModel
import fr.jaltetra.ideocm.remote_monitoring.objects.RemoteMonitoringDataProvider
import fr.jaltetra.ideocm.remote_monitoring.objects.RmPreviousQuestionnaireInput
import fr.jaltetra.ideocm.root.managers.RootManager

import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Call
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

/*
* INTERACTOR
*/

class RmPreviousQuestionnairesInteractor : Interactor<RmPreviousQuestionnairesInteractor.RmPreviousQuestionnairesPresenter, RmPreviousQuestionnairesRouter>() {

    @Inject
    lateinit var presenter: RmPreviousQuestionnairesPresenter

    @Inject
    @Named("input")
    lateinit var input: RmPreviousQuestionnaireInput

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Created in initRib and null until then, so the pagination and refresh calls made through ?.
     * do nothing before a first load.
     */
    private var dataProvider: RemoteMonitoringDataProvider? = null

    /**
     * Every call stored here is cancelled, and the map emptied, in willResignActive.
     */
    private val wsCallsMap = mutableMapOf<String, Call<*>>()

    var actionsDisposable = CompositeDisposable()

    /**
     * Limit sent with each request, and also the divisor used to decide whether another page may
     * exist.
     */
    private val PAGINATION_SIZE = 12

    /**
     * Questionnaires received since the last refresh, in arrival order; its size is the offset for
     * the next page, and clicks look items up in it by uid.
     */
    private val questionnairesShown = mutableListOf<PreviousQuestionnaireModel>()

    private val dataProviderListener = object : RemoteMonitoringDataProvider.RemoteMonitoringDataProviderListener {
        override fun onPreviousQuestionnaires(questionnaires: List<PreviousQuestionnaireModel>) {
            // Only the new page is passed to the presenter, with updateItems false, while the full
            // list is kept here.
            questionnairesShown += questionnaires
            presenter.showInfoText(false, null)
            presenter.showQuestionnaires(questionnaires, false)
        }

        override fun onPreviousQuestionnairesFail(failType: RemoteMonitoringDataProvider.FailType) {
            val failMsg = when (failType) {
                RemoteMonitoringDataProvider.FailType.NoNetwork ->
                    context.resources.getString(R.string.remote_monitoring_no_connection)
                RemoteMonitoringDataProvider.FailType.WsFailure ->
                    context.resources.getString(R.string.error_please_try_later)
                RemoteMonitoringDataProvider.FailType.UserCasesIsEmpty ->
                    context.resources.getString(R.string.user_cases_is_empty)
            }
            // With nothing shown yet the message replaces the list; otherwise a snackbar reports
            // it and the loaded items stay visible.
            if (questionnairesShown.isEmpty()) {
                presenter.showInfoText(true, failMsg)
            } else {
                UiDisplayerManager.showSimpleLongSnackBar(failMsg)
            }
            presenter.showScreenLoader(false)
            presenter.showPaginationLoader(false)
        }

    }

    /**
     * Read through the router's view on every access, so it can only be used once the router and
     * its view exist.
     */
    private val context: Context
        get() = router.view.context

    /**
     * Builds the ValueComputer that turns each computed field name of a list cell into a value
     * taken from a PreviousQuestionnaireModel.
     */
    private fun getGenericListComputedValues(context: Context) =
            ValueComputer(object : ValueComputer.ReturnComputedValue {
                override fun parseComputedField(value: String, parsedData: Any): Any? {
                    val data = parsedData as PreviousQuestionnaireModel
                    try {
                        // The name is uppercased with the French locale and matched against
                        // EnumComputedFields, so "mainLabel" becomes MAINLABEL and yields topText;
                        // an unknown name throws IllegalArgumentException, which is logged, and
                        // null is returned.
                        return when (EnumComputedFields.valueOf(value.uppercase(Locale.FRENCH))) {
                            EnumComputedFields.MAINLABEL -> data.topText
                            EnumComputedFields.SECONDLABEL -> data.getBottomTextByExpirationDateAndState(this@RmPreviousQuestionnairesInteractor.context)
                            // Filled questionnaires get the arrow icon in the main button colour;
                            // the others get an invisible icon.
                            EnumComputedFields.RIGHTIMAGE ->
                                if (data.hasBeenFilled)
                                    IconManager.generateIconWithColorValue(context, IconManager.IconCode.RightArrowSelection.code, ColorManager.COLORS.mainButtonBackgroundColor)
                                else
                                    IconManager.generateInvisibleIcon(context)
                            EnumComputedFields.IMAGE -> IconManager.generateIconWithColorValue(context, data.iconCode.code, data.iconColor)
                            EnumComputedFields.MAINLABELCOLOR -> ColorManager.getColor(context, ColorManager.COLORS.textMainColor)
                            EnumComputedFields.SECONDLABELCOLOR -> ColorManager.getColor(context, ColorManager.COLORS.textSecondaryColor)
                            else -> null
                        }
                    } catch (e: IllegalArgumentException) {
                        Timber.e("DLOG - RmPreviousQuest. List ${e.message}")
                    }

                    return null
                }
            })


    var genericListListener: RecyclerViewActionsListener = object : RecyclerViewActionsListener {
        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            // An empty action array is ignored; the identifier is cast to String and used as the
            // questionnaire uid.
            if (actions.isEmpty()) {
                return
            }
            manageClickOnCard(identifiant as String, actions)
        }

        private fun manageClickOnCard(itemId: String, actionIdList: Array<out String>) {
            // When exactly one action is given and it is optionPerformAction, the matching
            // questionnaire is opened through input.listener, but only if it has been filled;
            // unknown uids and unfilled items do nothing. With several actions, a bottom sheet
            // lists them for that item.
            if (ClickManager.isClickValid()) {
                if (actionIdList.size == 1) {
                    when (actionIdList.first()) {
                        ActionEnum.optionPerformAction.name -> {
                            val openQuestionnaireItem = questionnairesShown.find { it.uid == itemId }
                            if (openQuestionnaireItem != null) {
                                if (openQuestionnaireItem.hasBeenFilled) {
                                    input.listener.onOpenQuestionnaireRequest(openQuestionnaireItem, openQuestionnaireItem.hasBeenFilled)
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
                else {
                    val actionsList = actionIdList.toMutableList()
                    BottomSheetManager.showBottomSheetWithActions(context, actionsList.toTypedArray(), itemId)
                }
            }
        }

        override fun performPagination() {
            // A further page is requested only when the list holds an exact multiple of 12. For
            // example, 24 shown requests limit 12 at offset 24, while 17 shown means the last page
            // was short, so nothing is requested.
            if (questionnairesShown.isNotEmpty() && questionnairesShown.size % PAGINATION_SIZE == 0) {
                presenter.showPaginationLoader(true)
                dataProvider?.getPreviousQuestionnaires(PAGINATION_SIZE, questionnairesShown.size)
            }
        }

        override fun pullToRefresh() {
            // The pull-to-refresh spinner is hidden at once and the full-screen loader is shown
            // instead; a refresh is dropped while the presenter reports it is loading.
            presenter.showPtrLoader(false)
            if (!presenter.isLoading()) {
                // Both the presenter's list and the local cache are cleared, and pending requests
                // cancelled, before the first page is requested again from offset 0.
                presenter.clearListData()
                questionnairesShown.clear()
                dataProvider?.cancelAllRequests()
                dataProvider?.getPreviousQuestionnaires(limit = PAGINATION_SIZE, offset = 0)
                presenter.showScreenLoader(true)
            }
        }
    }

    /**
     * Creates the provider, wires the list to the click and pagination listener and the value
     * computer, shows the loader, then asks for 12 items from offset 0.
     */
    private fun initRib() {
        dataProvider = RemoteMonitoringDataProvider(context, dataProviderListener)
        presenter.initGenericListAndManager(genericListListener, getGenericListComputedValues(context))
        presenter.showScreenLoader(true)
        dataProvider?.getPreviousQuestionnaires(PAGINATION_SIZE, 0)
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // These subscriptions are cleared in willResignActive, so each activation subscribes
        // again.
        actionsDisposable.addAll(
                // Back button manager
                RootManager.onBackPressed.subscribe { backPressManager -> backPressManager.defaultBackPressManagement() },
                // Actions manager
                presenter.actionsListener.subscribe { param -> manageActions(param.first, param.second) },
                // Toolbar manager
                ToolbarManager.toolbarButtonsListener.subscribe { id -> manageToolbarActions(id) }
        )
        // We may enable buttons in the toolbar
        presenter.updateToolbar()
        // hide navbar
        rootInteraction.hideNavBar()
        // Check for active instance
        val savedBundle: BaseBundle? = SaveInstanceManager.instance.getBundle(this)
        // A true Resume flag means the screen was only paused, so nothing is reloaded and the flag
        // is reset; a missing bundle or a false flag triggers a full initRib load.
        if (savedBundle == null || !savedBundle.getBoolean(BundleKeys.Resume.name)) {
            // First load or reset requested
            initRib()
        } else {
            // Restore from saved instance state
            savedBundle.putBoolean(BundleKeys.Resume.name, false)
        }
    }

    private fun manageActions(action: RmPreviousQuestionnairesView.ACTIONS, data: Any?) {

    }

    private fun manageToolbarActions(buttonName: String) {

    }

    private fun manageBottomSheetClick(actionClicked: String, itemData: Any?) {

    }

    /**
     * The Resume flag is saved before calls are cancelled and subscriptions cleared, so the next
     * activation keeps the loaded list instead of reloading; super runs last.
     */
    override fun willResignActive() {
        // Backup instance state
        SaveInstanceManager.instance.getOrCreateBundle(this).putBoolean(BundleKeys.Resume.name, true)
        // Cancel ALL WS
        wsCallsMap.values.forEach { it.cancel() }
        wsCallsMap.clear()
        // Cancel data provider requests
        dataProvider?.cancelAllRequests()
        // Clear actions listener
        actionsDisposable.clear()
        // notify child RIBs
        super.willResignActive()
    }

    /*******************************************************************************************************************
     * internal enums
     ******************************************************************************************************************/

    enum class BundleKeys {
        /**
         * Name of the boolean stored in the SaveInstanceManager bundle for this interactor.
         */
        Resume
    }

    /*******************************************************************************************************************
     * public interface
     ******************************************************************************************************************/

    // this interface will be used by the view to transmit user interactions
    interface RmPreviousQuestionnairesPresenter {
        /**
         * Emits each view action with its optional data; the interactor forwards every emission to
         * manageActions.
         */
        val actionsListener: PublishSubject<Pair<RmPreviousQuestionnairesView.ACTIONS, Any?>>
        fun updateToolbar()
        fun showScreenLoader(show: Boolean)
        fun showPaginationLoader(show: Boolean)
        fun showPtrLoader(show: Boolean)
        /**
         * Checked by pullToRefresh to ignore refreshes while a load is in progress.
         */
        fun isLoading(): Boolean
        fun initGenericListAndManager(listener: RecyclerViewActionsListener, valueComputer: ValueComputer)
        fun clearListData()
        fun showQuestionnaires(newList: List<PreviousQuestionnaireModel>, updateItems: Boolean)
        fun showInfoText(showInfoText: Boolean, textToShow: String?)
    }
}
