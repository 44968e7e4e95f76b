/*
 * Groups the enumerations used by the Edoc worklist and turns a record-state code into a localized
 * label. getRecordState compares the incoming code with each RecordState key in turn and returns
 * the matching string resource.
 */
package fr.jaltetra.ideocm.edoc.managers

import android.content.Context

import fr.jaltetra.ideocm.R

class EdocWorklistManager {

    enum class AccessMode {
        PEC,
        EMERGENCY
    }

    enum class EdocWorklistAction {
        actionOpenRecord
    }

    enum class Rubric {
        DEFAULT
    }

    enum class ToolbarsId {
        edocWorklist,
        edocAccessConditions
    }

    /**
     * Each key is the raw state code that getRecordState matches. The comparison is exact, so "a"
     * does not match Activated and falls through to the fallback label.
     */
    enum class RecordState(val key: String) {
        PreFile("PRE"),
        OpeningRequest("DO"),
        Provisional("P"),
        Activated("A"),
        Disabled("D"),
        Closed("F")
    }

    companion object {
        fun getRecordState(context: Context, state: String?): String {
            // A null or unknown code, for example "X", returns the record_state_innacessible label
            // instead of throwing.
            return when (state) {
                RecordState.PreFile.key -> context.getString(R.string.record_state_prefile)
                RecordState.OpeningRequest.key -> context.getString(R.string.record_state_opening_request)
                RecordState.Provisional.key -> context.getString(R.string.record_state_provisional)
                RecordState.Activated.key -> context.getString(R.string.record_state_activated)
                RecordState.Disabled.key -> context.getString(R.string.record_state_disabled)
                RecordState.Closed.key -> context.getString(R.string.record_state_closed)
                else -> context.getString(R.string.record_state_innacessible)
            }
        }
    }
}
