/*
 * Builds the participant list of the running visio and opens the private chat of the participant
 * tapped. On activation it asks the presenter to load, subscribes to visio events and fills the
 * list. Each fill copies the shared conversation map minus the conversation with everyone and
 * hands it to the presenter with a value computer and an actions listener. The value computer
 * answers the row template's computed fields from each conversation, and the listener turns a pull
 * to refresh into a new fill and a tap into a pushed detail screen.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatList

import com.jaltetra.product.mrd.admin.model.config.imf.Config

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.core.ActionEnum
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager
import fr.jaltetra.ideocm.visioConference.objects.VisioChatDetailInput
import fr.jaltetra.ideocm.visioConference.objects.liveSwitch.VisioConversation

import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import timber.log.Timber

/**
 * Events the participant list view sends to its interactor.
 */
sealed class RibEvents

/**
 * Lists the participants of the running visio (the conversation with everyone left out); a tap
 * opens the private chat with that participant.
 */
class VisioChatListInteractor : Interactor<VisioChatListInteractor.VisioChatListRibPresenter, VisioChatListRouter>() {

    interface VisioChatListRibPresenter {
        val actionsListener: PublishSubject<RibEvents>
        fun instantiateRecyclerView(
            config: Config,
            listParticipant: LinkedHashMap<String, VisioConversation>,
            recyclerViewActionsListener: RecyclerViewActionsListener,
            valueComputer: ValueComputer,
            scrollPosition: Int,
            invalidActions: LinkedHashMap<Any, List<String>>
        )
        fun clearAllElements()
        fun loadData()
        fun hideDataLoader()
        fun refreshItemInList(conversation: VisioConversation)
        fun updateToolbar()
    }

    companion object {
        /**
         * A message or a participant joining or leaving refreshes that participant's row.
         */
        @JvmStatic
        fun handleVisioEvent(interactor: VisioChatListInteractor, event: Pair<*, *>) {
            // Each of these events rebuilds the whole list, not a single row, and the rebuild goes
            // through HandlerUtils.runOnUiThread instead of running on the thread that emitted the
            // event.
            when (event.first) {
                VisioConferenceManager.EnumInteraction.MESSAGE_RECEIVED,
                VisioConferenceManager.EnumInteraction.ON_RECIPIENT_JOINED,
                VisioConferenceManager.EnumInteraction.ON_RECIPIENT_LEFT -> HandlerUtils.runOnUiThread { interactor.fillParticipantList() }
                else -> Unit
            }
        }
    }

    @Inject
    lateinit var presenter: VisioChatListRibPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    @field:Named("input")
    lateinit var input: Any

    /**
     * Cleared on resignation, which leaves it reusable if the interactor becomes active again.
     */
    private val actionsDisposable: CompositeDisposable = CompositeDisposable()

    private val returnComputedValue: ValueComputer.ReturnComputedValue =
        object : ValueComputer.ReturnComputedValue {
            override fun parseComputedField(value: String, parsedData: Any): Any? {
                try {
                    if (parsedData is VisioConversation) {
                        // The field name is upper-cased in the French locale before the enum
                        // lookup, so "mainLabel" becomes MAINLABEL and yields the display name; a
                        // name with no matching constant makes valueOf throw, and the catch logs
                        // it.
                        when (EnumComputedFields.valueOf(value.uppercase(Locale.FRENCH))) {
                            EnumComputedFields.MAINLABEL -> return parsedData.displayName
                            // True as soon as one message is unread: 1 gives true, 0 gives false.
                            EnumComputedFields.SHOWNOTIFICATIONDOT -> return parsedData.unreadMessageNb > 0
                            else -> {}
                        }
                    }
                } catch (e: Exception) {
                    Timber.e("ERROR : ${e.message}")
                }
                // Reached for data that is not a conversation, for constants other than these two,
                // and after a logged failure, so the template receives null in each case.
                return null
            }
        }

    private val recyclerViewActionsListener: RecyclerViewActionsListener =
        object : RecyclerViewActionsListener {
            override fun pullToRefresh() {
                fillParticipantList()
            }

            // Nothing to page: each fill hands over every participant at once.
            override fun performPagination() = Unit

            override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
                // The action is ignored unless the identifier is a String and the actions include
                // optionPerformActionOnModel; that String becomes the conversation id of the
                // detail input.
                if (identifiant is String && actions.contains(ActionEnum.optionPerformActionOnModel.name)) {
                    router.attachVisioChatDetail(VisioChatDetailInput(identifiant))
                }
            }
        }

    private fun fillParticipantList() {
        // A new map on each fill; LinkedHashMap keeps the iteration order of conversationMap.
        val participants = LinkedHashMap<String, VisioConversation>()
        VisioConferenceManager.conversationMap.forEach { (id, conversation) ->
            if (id != VisioConferenceManager.CONV_ALL) participants[id] = conversation
        }
        // Every rebuild passes scroll position 0 and an empty map of invalid actions, with a new
        // value computer around the same callback.
        presenter.instantiateRecyclerView(
            ConfigManager.getConfig(),
            participants,
            recyclerViewActionsListener,
            ValueComputer(returnComputedValue),
            0,
            LinkedHashMap()
        )
        // Runs after every fill, whether it comes from activation, a pull to refresh or a visio
        // event.
        presenter.hideDataLoader()
    }

    override fun didBecomeActive(savedState: Bundle?) {
        super.didBecomeActive(savedState)
        presenter.updateToolbar()
        // Subscribing before the first fill means a join, leave or message arriving in between
        // still triggers a rebuild.
        actionsDisposable.add(VisioConferenceManager.visioListener.subscribe { event -> handleVisioEvent(this, event) })
        presenter.loadData()
        fillParticipantList()
    }

    override fun willResignActive() {
        // Stops the event subscription, so a resigned list no longer rebuilds on joins, leaves or
        // messages.
        actionsDisposable.clear()
        super.willResignActive()
    }
}
