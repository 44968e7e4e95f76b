/*
 * Drives a participant's detail screen, which shows either an information section (an attached ODS
 * record child) or an activities section (an attached event-list child). On activation it builds
 * the toolbar menu actions from config, drops delete, modify and block for non-removable mandates,
 * and subscribes to back presses, presenter section switches, the menu button and bottom-sheet
 * picks. All of these subscriptions are cleared when it resigns. Activities are fetched from the
 * webservice one page at a time, cached in the companion list, turned into EventObj items and
 * either attached as a new child or appended to the existing one. The companion holds the section,
 * filters, cache and scroll position, so a re-created interactor can restore the activities view.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details

import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.ActivitiesRequest
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.ActivitiesResponse
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.activities.manager.ActivitiesManager
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.SubModule
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSRecordInput
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.ODSRecordInteractor
import fr.jaltetra.ideocm.core.urbanisation.ods.views.OdsRecordSpecView
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.event.objects.EventInput
import fr.jaltetra.ideocm.event.objects.EventObj
import fr.jaltetra.ideocm.event.ribs.EventInteractor
import fr.jaltetra.ideocm.participants.database.objects.ActivityObject_Couchbase
import fr.jaltetra.ideocm.participants.managers.ParticipantsActionsManager
import fr.jaltetra.ideocm.participants.managers.ParticipantsDatabaseReaderManager
import fr.jaltetra.ideocm.participants.managers.ParticipantsManager
import fr.jaltetra.ideocm.participants.managers.ParticipantsWebserviceManager
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.objects.ParticipantsInfoInput
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.objects.ParticipantFormInput
import fr.jaltetra.ideocm.root.managers.RootManager

import retrofit2.Call
import retrofit2.Response

import java.time.OffsetDateTime

import javax.inject.Inject
import javax.inject.Named

import kotlin.jvm.JvmField
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

class ParticipantDetailsInteractor : Interactor<ParticipantDetailsInteractor.ParticipantDetailsPresenter, ParticipantDetailsRouter>() {

    /**
     * The two sections the presenter can show; currentSectionShown records the active one.
     */
    enum class SECTION {
        Information,
        Activities
    }

    /**
     * Injected and nullable, yet section switching, bottom-sheet actions and fetching use input!!
     * and participant.id!!, so those paths need both to be set.
     */
    @Inject
    @Named("input")
    @JvmField
    var input: ParticipantsInfoInput? = null

    @Inject
    lateinit var presenter: ParticipantDetailsPresenter

    /**
     * Cleared rather than disposed in willResignActive, so the same container can take new
     * subscriptions on the next activation.
     */
    var actionsDisposable: CompositeDisposable = CompositeDisposable()

    val PAGINATION_NB = ActivitiesManager.PAGINATION_NB
    /**
     * How many activities should be shown once the pending page arrives; managePagination requests
     * another page only when the shown count equals it. If PAGINATION_NB were 20, 20 shown after
     * the first page raises it to 40 and fetches, while 15 shown means the last page was short and
     * nothing more is fetched.
     */
    var activitiesWantedNb = PAGINATION_NB

    /**
     * Every callback is a no-op except two: onActiveSelectButton returns false, and
     * onTopCustomViewsRequest supplies the header views.
     */
    val odsRecordListener: ODSRecordInteractor.ODSRecordListener = object : ODSRecordInteractor.ODSRecordListener {
        override fun onActiveSelectButton(recordInput: ODSRecordInput): Boolean {
            return false
        }

        override fun onAttachProRecordRequest(card: Card) {
        }

        override fun onBackRequest() {
        }

        override fun onBackRequestProList() {
        }

        override fun onDeselection(card: Card) {
        }

        override fun onSelection(card: Card) {
        }

        // Builds one spec view from three lists: the mandate label stored by attachOdsRecord,
        // which must therefore run first, the role labels resolved from the participant's role ids
        // (ids with no role or no label are skipped), and a fixed PPS string.
        override fun onTopCustomViewsRequest(): List<View> {
            val specView = OdsRecordSpecView(router.view.context)
            val views = mutableListOf<View>()
            val mandateList = mutableListOf<String>()
            mandateList.add(mandatoryTypeForThisParticipant)
            val ppsList = mutableListOf<String>()
            ppsList.add(router.view.context.getString(R.string.care_team_form_pps))
            val roleList = mutableListOf<String>()
            input?.participant?.getRolesIdList()?.forEach { roleId ->
                ParticipantsDatabaseReaderManager.getRoleFromId(roleId)?.label?.let { roleList.add(it) }
            }
            specView.setData(mandateList, roleList, ppsList)
            views.add(specView)
            return views
        }
    }

    /**
     * Shared by every instance of this interactor, so the values outlive a detach and let a new
     * instance reopen the same section with the same filters and cached list.
     */
    companion object {
        var actionFilter: List<ActivitiesRequest.TypesFilterEnum>? = null
        var dateFilter: OffsetDateTime? = null
        /**
         * Holds (activitiesWantedNb, scroll position), saved when the filter menu opens; when it
         * is non-null, returning to activities reuses the cache instead of refetching.
         */
        var previousPositionInList: Pair<Int, Int>? = null

        var currentSectionShown = SECTION.Information

        var mandatoryTypeForThisParticipant = ""

        var currentActivitiesShown = mutableListOf<ActivityObject_Couchbase>()

        /**
         * Reassigned only when a toolbar with id participantDetails is found, so otherwise the
         * previous instance's list remains; toMutableList makes a copy, so the removals below
         * leave the config untouched.
         */
        var participantDetailActionlist = mutableListOf<String>()
    }

    /**
     * Stores the mandate label before attaching, because the record's top views read it; a null
     * mandate code is looked up as an empty string.
     */
    private fun attachOdsRecord(input: ParticipantsInfoInput) {

        val subModule = SubModule(object : SubModule.SubModuleListener {
            override fun onNewRib(ribKey: String) {
                super.onNewRib(ribKey)
            }

            override fun onBackToFirstRib() {
            }

            override fun manageBackPress() {
            }

            override fun onClose() {
                super.onClose()
            }
        })

        mandatoryTypeForThisParticipant = ParticipantsManager.getMandateLabelByCode(input.participant.mandateTypeCode ?: "")

        // Built in the PRO context from the input's professional, with the submodule whose
        // listener is defined above.
        val recordInput = ODSRecordInput(
            null,
            ODSManager.ODSContext.PRO,
            true,
            subModule,
            input.pro
        )

        UiDisplayerManager.hideFloatingButton() //hide floating button

        router.attachOdsRecord(recordInput)
    }

    override fun didBecomeActive(savedInstance: Bundle?) {

        super.didBecomeActive(savedInstance)

        // When toolbars is null the size falls back to 1, so the loop runs once and get(i) yields
        // null, which never matches; if several entries match, the last one wins.
        for (i in 0 until (ConfigManager.config.features.participants?.toolbars?.size ?: 1)) {
            if (ConfigManager.config.features.participants?.toolbars?.get(i)?.id == "participantDetails") {
                participantDetailActionlist =
                    ConfigManager.config.features.participants?.toolbars?.get(i)?.actions?.toMutableList() ?: mutableListOf()
            }
        }

        val nonRemovableList =  ConfigManager.config.features.participants?.nonRemovableMandates

        // Buttons are stripped only when a non-removable list exists and the participant's mandate
        // code appears in it.
        if(nonRemovableList.isNullOrEmpty().not() && input?.participant?.mandateTypeCode != null){
            val shouldRemoveButtons = ConfigManager.config.features.participants?.nonRemovableMandates?.contains(input!!.participant.mandateTypeCode!!) ?: false
            if(shouldRemoveButtons){
                participantDetailActionlist.remove(ParticipantsActionsManager.Actions.optionDeleteParticipant.name)
                participantDetailActionlist.remove(ParticipantsActionsManager.Actions.optionModifyParticipant.name)
                participantDetailActionlist.remove(ParticipantsActionsManager.Actions.optionBlockParticipant.name)
            }
        }


        // The presenter emits (LISTENER, data) pairs, which manageActions turns into section
        // switches.
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() },
            presenter.getActionsListener().subscribe { manageActions(it.first, it.second) },
            ToolbarManager.toolbarButtonsListener.subscribe { actionId ->
                when (actionId) {
                    // The menu button opens a bottom sheet with the remaining actions, or explains
                    // with a snack bar that none are possible.
                    ToolbarManager.BUTTON_ID.btnMenu.name -> {
                        if(participantDetailActionlist.isNotEmpty()){
                            val context = router.view.context
                            BottomSheetManager.showBottomSheetWithActions(context, participantDetailActionlist.toTypedArray())

                        } else {
                            UiDisplayerManager.showSimpleShortSnackBar(router.view.resources
                                .getString(R.string.participants_snack_no_actions_possible))
                        }
                    }

                }
            }
        )
        // The first element of each bottom-sheet item is cast to String, the action name, which
        // manageBottomSheetActions passes on.
        actionsDisposable.add(BottomSheetManager.bottomSheetItemListener.subscribe { manageBottomSheetActions(Pair(it.first as String, it.second)) })

        // When a previous instance left the activities section showing, the section is reset to
        // Information and then switched, because manageSectionSwitch does nothing when asked for
        // the section already shown; this forces showSection and the fetch or restore.
        input?.let {
            if (currentSectionShown == SECTION.Information) {
                attachOdsRecord(input = it)
            } else {
                currentSectionShown = SECTION.Information
                manageSectionSwitch(SECTION.Activities)
            }
        }

        // The title is null when the input has no professional.
        presenter.updateToolbar(title = input?.pro?.let { it.getFullName(true) })
    }

    /**
     * ParticipantsActionsManager handles the action; onCantProcess(true) hands it back to this
     * screen via manageSpecificRibAction, and success returns to the participants list.
     */
    private fun manageBottomSheetActions(actionEvent: Pair<String, Any?>) {
        val participantId = input!!.participant.id!!
        ParticipantsActionsManager.manageAction(router.view.context, actionEvent.first, ParticipantsActionsManager.ActionData(input!!.patientConcerned, participantId), object : CoreInterfaces.ActionHandler {
            override fun onCantProcess(success: Boolean) {
                if (success) {
                    manageSpecificRibAction(actionEvent.first, participantId)
                }
            }

            override fun onSuccess(data: Any?) {
                ParticipantsManager.backToList(router.screenStack)
            }

            override fun onFailure(data: Any?) {

            }
        })
    }


    /**
     * Drops all subscriptions made in didBecomeActive, so toolbar and bottom-sheet events stop
     * reaching an inactive screen.
     */
    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.clear()
    }

    /**
     * Does nothing when the section is already shown. Information swaps the activities child for a
     * new ODS record. Activities detaches the record, then either starts a fresh first page with
     * the current date filter or, when a scroll position was saved, restores the page count,
     * re-shows the cache and reapplies the scroll, which expects eventRouter to exist by then.
     */
    private fun manageSectionSwitch(section: SECTION) {
        if (currentSectionShown != section) {
            currentSectionShown = section
            presenter.showSection(section)
            if (section == SECTION.Information) {
                //retrieve Participant info which are the Ods record
                router.detachParticipantActivities()
                attachOdsRecord(input!!)
            } else {
                router.detachOdsRecord()
                if (previousPositionInList == null) {
                    currentActivitiesShown.clear()
                    activitiesWantedNb = PAGINATION_NB
                    fetchActivities(dateFilter)
                } else {
                    activitiesWantedNb = previousPositionInList!!.first
                    showActivities(currentActivitiesShown)
                    (router.eventRouter!!.interactor as EventInteractor).scrollToPosition(previousPositionInList!!.second) //force previous scroll to apply
                }
            }
        }
    }

    /**
     * A non-null layout marks a pull-to-refresh: the result then replaces the cache and the shown
     * events. Without it, the page is appended to both. On failure the cache is shown only when no
     * event child exists yet, so the list still appears after a failed first load.
     */
    fun fetchActivities(dateFilter: OffsetDateTime? = null, layout: SwipeRefreshLayout? = null) {

        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.participants_activities_fetching))

        val callback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                layout?.isRefreshing = false
                val activitiesList = ActivitiesManager.createActivitiesListByWsResponse(router.view.context, response.body() as ActivitiesResponse)
                var isNewDate = false
                if (layout != null) {
                    currentActivitiesShown.clear()
                    isNewDate = true
                }

                UiDisplayerManager.hideProgressDialog()

                currentActivitiesShown.addAll(activitiesList)

                showActivities(activitiesList, isNewDate)
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                layout?.isRefreshing = false
                UiDisplayerManager.hideProgressDialog()

                if (router.eventRouter == null) {
                    showActivities(currentActivitiesShown)
                }

            }
        }

        // The patient key is the concerned patient's federatorId mapped to the IDEODCR domain;
        // without one, nothing is requested and a snack bar reports the error.
        val patientId = input?.patientConcerned?.federatorId?.let { CoreDatabaseReader.getPatientIdByDomain(it, WebserviceDomain.IDEODCR) }

        if (patientId.isNullOrEmpty()) {
            UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.participants_patient_key_error))
        } else {
            // Always asks for PAGINATION_NB items, passing the given date and the shared action
            // filter; pagination supplies the last shown event's date.
            ParticipantsWebserviceManager.fetchActivitiesByParticipant(
                router.view.context,
                callback,
                input!!.participant.id!!,
                patientId,
                PAGINATION_NB,
                dateFilter, actionFilter
            )
        }
    }

    /**
     * Only the two section-switch events are handled; all other listener values are ignored.
     */
    fun manageActions(listener: ParticipantDetailsView.LISTENER, data: Any?) {
        when (listener) {
            ParticipantDetailsView.LISTENER.switchToInformation -> manageSectionSwitch(SECTION.Information)
            ParticipantDetailsView.LISTENER.switchToActivities -> manageSectionSwitch(SECTION.Activities)
            else -> {}
        }
    }

    //manage event interactions outside of activities list updates
    inner class EventCallback() : EventInteractor.EventCallback {
        override fun onEventClick(eventId: String) {
        }

        override fun onFilterMenuClick() {
            // Saves the page count and scroll position before the filter menu opens, so returning
            // to the section can restore them without refetching.
            previousPositionInList = Pair(activitiesWantedNb, (router.eventRouter!!.interactor as EventInteractor).presenter.getScrollPosition())
        }

        /**
         * Clears the cache and the saved position so the next load starts over; a null label list
         * keeps the previous action filter. No fetch is made here.
         */
        override fun applyFilter(eventList: List<EventObj>, labelList: List<String>?, date: OffsetDateTime?) {
            currentActivitiesShown.clear()
            previousPositionInList = null
            dateFilter = date
            labelList?.let { actionFilter = ActivitiesManager.getActionTypeByLabel(it) }
        }

        override fun onFilterReset() {
        }

        /**
         * Refreshes only when there is no date filter or it falls in the current month, restarting
         * at one page; otherwise it just stops the spinner.
         */
        override fun onPullToRefresh(swipeRL: SwipeRefreshLayout) {
            if (dateFilter == null || DateUtil.isFromCurrentMonth(dateFilter)) {
                activitiesWantedNb = PAGINATION_NB
                fetchActivities(null, swipeRL)
            } else {
                swipeRL.isRefreshing = false
            }
        }

        override fun onPullDownToRefresh() {
        }

        override fun onBottomReached() {
            managePagination()
        }
    }


    /**
     * Nothing happens until the event child and its interactor exist.
     */
    fun managePagination() {
        val eventRouter = router.eventRouter
        eventRouter?.let {
            val interactor = it.interactor
            interactor?.let {
                if (interactor.getEventsShownNb() == activitiesWantedNb) {
                    activitiesWantedNb += PAGINATION_NB

                    val lastDate = interactor.getLastEventDate()
                    fetchActivities(lastDate)
                }
            }
        }
    }

    /**
     * Each activity needs a non-null id, date and label. newDate replaces the child's events;
     * otherwise the first call attaches the event child with the action-type filter labels and
     * later calls append.
     */
    fun showActivities(activities: List<ActivityObject_Couchbase>, newDate: Boolean = false) {
        val actionTypeLabelList = ActivitiesManager.getActionTypeLabelList()
        val eventList = mutableListOf<EventObj>()
        for (activity in activities) {
            eventList.add(
                EventObj(
                    activity.id!!,
                    activity.date!!,
                    activity.label!!,
                    activity.descriptionContent,
                    null,
                    ColorManager.getColor(router.view.context, ColorManager.COLORS.mainColor),
                    ColorManager.getColor(router.view.context, ColorManager.COLORS.textMainColor),
                    ColorManager.getColor(router.view.context, ColorManager.COLORS.textSecondaryColor),
                    ColorManager.getColor(router.view.context, ColorManager.COLORS.whiteColor)
                )
            )
        }

        if (newDate) {
            (router.eventRouter!!.interactor as EventInteractor).updateEvents(eventList)
        } else {
            if (router.eventRouter?.interactor == null) {
                val filterBackGround = ColorManager.getColor(router.view.context, ColorManager.COLORS.secondaryTabBarBackgroundColor)
                val filterTextColor = ColorManager.getColor(router.view.context, ColorManager.COLORS.secondaryTabBarContentColor)

                router.attachParticipantActivities(
                    EventInput(
                        null,
                        eventList,
                        actionTypeLabelList,
                        null,
                        null,
                        null,
                        filterBackGround,
                        filterTextColor
                    ).apply {
                        emptyListText = router.view.resources.getString(R.string.activities_list_empty_msg)
                    }
                )
            } else {
                (router.eventRouter!!.interactor as EventInteractor).addEvents(eventList)
            }

        }
    }

    /**
     * Only the modify action is handled: the data is the participant id, from which the
     * professional is looked up to build a modification form limited to the mandates allowed for
     * that profession; an unknown professional is logged and reported with a snack bar.
     */
    private fun manageSpecificRibAction(action: String, data: Any?) {
        if (action == ParticipantsActionsManager.Actions.optionModifyParticipant.name) {
            val callback = object : CoreInterfaces.ActionHandler {
                override fun onSuccess(data: Any?) {

                }

                override fun onFailure(data: Any?) {
                }
            }

            val participantId = data as String
            val proId = ParticipantsManager.getProIdFromParticipantId(participantId)
            val professional = ParticipantsDatabaseReaderManager.getProById(proId)

            professional?.let {
                val mandates = ParticipantsManager.getAuthorizedMandateList(it.professionId)
                val formInput = ParticipantFormInput(
                    callback,
                    mandates,
                    ParticipantFormInput.CONTEXT.modification,
                    participantId,
                    input!!.patientConcerned
                )
                router.attachParticipantForm(formInput)
            } ?: run {
                Timber.d("DLOG - ParticipantDetailsInteractor - optionModifyParticipant - pro not found")
                UiDisplayerManager.showSimpleLongSnackBar(router.view.context.resources.getString(R.string.error_please_try_later))
            }
        }
    }


    /**
     * Implemented by the view layer; getActionsListener supplies the stream subscribed to in
     * didBecomeActive.
     */
    interface ParticipantDetailsPresenter {
        fun updateToolbar(title: String?)
        fun showSection(section: SECTION)
        fun getActionsListener(): PublishSubject<Pair<ParticipantDetailsView.LISTENER, Any?>>
    }
}
