/*
 * Groups the callback contracts used to report the result of an action, along with an
 * ONLINE/OFFLINE status. GlobalActionListener makes implementers write all three outcomes.
 * ActionManagerListener requires only onSuccess and turns its other callbacks into no-ops.
 */
package fr.jaltetra.ideocm.core.utils

class CoreInterfaces {
    enum class NetworkCode{
        ONLINE, OFFLINE
    }

    interface GlobalActionListener{
        fun onSuccess(actionId: String, data : Any? = null)
        fun onFailure(actionId: String, data : Any? = null)
        fun onCantProcess(actionId: String, retryable : Boolean)
    }

    interface ActionManagerListener{
        fun onSuccess(actionId: String, networkCode: NetworkCode, data : Any? = null)
        fun onFailure(actionId: String, networkCode: NetworkCode, message : String? = null, data : Any? = null){}
        fun onCantProcess(actionId: String, retryable : Boolean){}
        /**
         * Passes an EventListener, which may be null, along with the event id and data.
         */
        fun onEvent(eventListener: EventListener?, eventId: String, data : Any? = null){}
    }

    /**
     * Every method has an empty default, so implementers override only the outcomes they need.
     */
    interface ActionHandler{
        fun onSuccess(data : Any? = null){}
        fun onFailure(data : Any? = null){}
        fun onCantProcess(retryable : Boolean){}
    }

    interface EventListener {
        fun onEventResponse(eventId: String, data : Any?)
        fun onEventFailure(eventId: String, error : String)
    }
}
