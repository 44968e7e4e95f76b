package fr.jaltetra.ideocm.core.luxtrustHelper

import io.reactivex.subjects.PublishSubject

interface luxtrustBehaviourListener {

    /**
     * Each implementer must provide this; both callbacks default to no-ops.
     */
    var handleCallbackListener: PublishSubject<Pair<Any, Any?>>

    /**
     * Callback on Luxtrust selection's end
     */
    fun onSelectionDone() { /* optional */
    }

    /**
     * Callback called when back key pressed
     */
    fun backPressed() { /* optional */
    }
}
