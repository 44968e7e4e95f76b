/*
 * Three optional worklist filters, each null when unset.
 */
package fr.jaltetra.ideocm.tlmWorklist.objects

data class TlmWorklistFilters(val requestType: String?,
                              val isEmergency: Boolean?,
                              val recordStepId: String?) {
    /**
     * True if any filter is set; for example, only isEmergency = false still counts.
     */
    fun hasAtLeastOneNonNullFilter(): Boolean {
        return requestType != null || isEmergency != null || recordStepId != null
    }
}
