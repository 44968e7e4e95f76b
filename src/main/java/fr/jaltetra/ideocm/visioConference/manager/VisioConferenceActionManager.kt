/*
 * Routes video-conference action requests through authorization checks on a new thread and reports
 * each outcome to an optional ActionManagerListener. manageAction first asks GlobalActionHandler
 * about the action; a positive answer reports success at once. Otherwise ContextManager verifies
 * the action id. A refusal goes to onCantProcess, and an approval goes to executeAction, which
 * maps the id to a result. Callers must not expect callbacks on their own thread.
 */
package fr.jaltetra.ideocm.visioConference.manager

import android.content.Context

import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces.ActionManagerListener
import fr.jaltetra.ideocm.core.utils.CoreInterfaces.NetworkCode
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler

import kotlin.concurrent.thread

import io.reactivex.subjects.PublishSubject

class VisioConferenceActionManager {

    open class ActionObject(val actionId: String) {
        /**
         * Recomputed from NetworkStateManager on every read, so two reads can return different
         * codes.
         */
        val currentNetworkCode: NetworkCode
            get() {
                return if (NetworkStateManager.isAppConnected()) {
                    NetworkCode.ONLINE
                } else {
                    NetworkCode.OFFLINE;
                }
            }
    }

    enum class Actions {
        SET_QUALITY, ZOOM, PILOT_CAM_IP, RESET_POSITION_CAM_IP, QUIT, TAKE_PICTURE, CAMERA_ACTIVATION, MIC_ACTIVATION, CAMERA_SWITCH, TOUCH_MAIN_SCREEN
    }

    companion object {
        /**
         * Subscribers receive only pairs emitted after they subscribe, because a PublishSubject
         * buffers nothing.
         */
        val actionStream = PublishSubject.create<Pair<Any, Any?>>()

        /**
         * Execute an action
         * It MUST only be done if request are ALREADY authorized
         */
        private fun executeAction(context: Context, action: ActionObject, listener: ActionManagerListener? = null) {
            // Matches by exact enum constant name: "ZOOM" succeeds, while "zoom" falls to else.
            // Matched branches always report ONLINE, whatever the real connectivity.
            when (action.actionId) {
                Actions.CAMERA_ACTIVATION.name -> {
                    listener?.onSuccess(Actions.CAMERA_ACTIVATION.name, NetworkCode.ONLINE)
                }
                Actions.MIC_ACTIVATION.name -> {
                    listener?.onSuccess(Actions.MIC_ACTIVATION.name, NetworkCode.ONLINE)
                }
                Actions.SET_QUALITY.name -> {
                    listener?.onSuccess(Actions.SET_QUALITY.name, NetworkCode.ONLINE)
                }
                Actions.PILOT_CAM_IP.name -> {
                    listener?.onSuccess(Actions.PILOT_CAM_IP.name, NetworkCode.ONLINE)
                }
                Actions.ZOOM.name -> {
                    listener?.onSuccess(Actions.ZOOM.name, NetworkCode.ONLINE)
                }
                Actions.RESET_POSITION_CAM_IP.name -> {
                    listener?.onSuccess(Actions.RESET_POSITION_CAM_IP.name, NetworkCode.ONLINE)
                }
                Actions.TAKE_PICTURE.name -> {
                    listener?.onSuccess(Actions.TAKE_PICTURE.name, NetworkCode.ONLINE)
                }
                Actions.CAMERA_SWITCH.name -> {
                    listener?.onSuccess(Actions.CAMERA_SWITCH.name, NetworkCode.ONLINE)
                }
                Actions.TOUCH_MAIN_SCREEN.name -> {
                    listener?.onSuccess(Actions.TOUCH_MAIN_SCREEN.name, NetworkCode.ONLINE)
                }
                else -> {
                    // QUIT has no branch, so it lands here along with any unknown id, and reports
                    // the live network code.
                    listener?.onFailure(action.actionId, action.currentNetworkCode)
                }
            }
        }

        fun manageAction(context: Context, actionObject: ActionObject, listener: ActionManagerListener? = null) {
            // The thread starts immediately, so manageAction returns before any listener callback
            // runs.
            thread {
                /**
                 * First we check if actions are authorized
                 */
                if (GlobalActionHandler.hasToExecuteAction(context, actionObject.actionId, false)) {
                    // This path skips both ContextManager verification and executeAction, and
                    // reports the live network code instead of ONLINE.
                    listener?.onSuccess(actionObject.actionId, actionObject.currentNetworkCode)
                    return@thread
                }

                // Only this single action id is sent for verification.
                ContextManager.getInstance().verifyActions(context, listOf(actionObject.actionId), object : ContextManager.ActionListener {
                    override fun onActionVerified(verified: Boolean) {
                        if (!verified) {
                            // If actions are not authorized, we notify the listener
                            listener?.onCantProcess(actionObject.actionId, verified)
                        } else {
                            /**
                             * Second, we executes asked actions but ONLY if already authorized
                             */
                            executeAction(context, actionObject, listener)
                        }
                    }
                })
            }
        }
    }
}
