/*
 * Handles the answer to the leave-discussion dialog shown to a discussion's admin. Accepting with
 * button 1 first delegates admin rights. Once delegation is done, the new admin id is saved
 * locally, a one-shot subscription to the navigation action stream is opened, and the action named
 * by actionId is launched. A successful-retirement event then removes the discussion locally,
 * confirms with a snackbar and detaches the search engine. Any other accepted button launches the
 * close-discussion action directly, and declining does nothing.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import android.view.View

import kotlin.jvm.internal.Ref

import io.reactivex.disposables.Disposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.Enum_identifier_key
import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase

class LeaveDiscussionAdminDialogListener(private val view: View,
                                         private val discussion: DiscussionObject_Couchbase,
                                         private val searchEngine: SearchEngineManager.SearchEngineInteraction,
                                         private val actionListener: LeaveDiscussionActionListener,
                                         private val actionId: String): UiDisplayerManager.DialogAnswerListener {
    override fun OnAccept(buttonId: Int) {
        when (buttonId) {
            1 -> {
                val delegationListener = object : InstantMessagingManager.DelegationListener{
                    override fun onDelegationDone(newAdminId: String) {
                        discussion.adminId = newAdminId
                        // The admin change is written to the local discussion document before the
                        // action is launched.
                        CoreDatabaseManager.sharedInstance.createAndSaveDocument(discussion.getMap())

                        /** Launch observer that wait the cancellation of instantMessaging */
                        val disposable : Ref.ObjectRef<Any?> = Ref.ObjectRef()
                        // Subscribing before manageAction keeps an event emitted by the action
                        // from being missed; events with any other key are ignored and the
                        // subscription stays open.
                        val observer = InstantMessagingActionManager.actionOnNavigation.subscribe { event ->
                            if (event.second == Enum_identifier_key.returnOfRetireDiscussionSuccess) {
                                // event.first must be a String here, or the cast throws
                                // ClassCastException.
                                InstantMessagingDatabaseWriterManager.leaveDiscussion(event.first as String)
                                UiDisplayerManager.showSimpleLongSnackBar(view.context.getString(R.string.vous_ne_faites_plus_partis_de_la_discussion))
                                searchEngine.detachSearchEngine()
                                (disposable.element as Disposable?)?.dispose()
                            }
                        }
                        disposable.element = observer

                        InstantMessagingActionManager.manageAction(view.context, actionId, InstantMessagingActionManager.ActionData(
                            specific = false,
                            identifiant = discussion,
                            view = view,
                            actionHandler = null
                        ), actionListener)
                    }
                }

                InstantMessagingManager.manageAdminDelegation(view.context, discussion, delegationListener, searchEngine)
            }
            else -> InstantMessagingActionManager.manageAction(view.context, InstantMessagingActionManager.Actions.optionCloseDiscussion.name,
                InstantMessagingActionManager.ActionData(specific = false, identifiant = discussion, view = view, actionHandler = null), actionListener)
        }
    }

    override fun OnDecline(buttonId: Int) = Unit
}
