package fr.jaltetra.ideocm.core.luxtrustHelper

import actions.ActionsSubject

interface luxtrustBehaviourListener {

    /**
     * Each implementer must provide this; both callbacks default to no-ops.
     */
    var handleCallbackListener: ActionsSubject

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
