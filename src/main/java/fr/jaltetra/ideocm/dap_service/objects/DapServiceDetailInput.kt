package fr.jaltetra.ideocm.dap_service.objects

import fr.jaltetra.ideocm.dap_service.database.objects.DapProgramObject_Couchbase
import fr.jaltetra.ideocm.dap_service.database.objects.DapServiceObject_Couchbase

/**
 * DapServiceDetailInput
 *
 * class for dapServiceDetail RIB's Input
 *
 * @property listener listener interface associated
 * @property dapProgramObjectCouchbase Dap Program to proceed to service's detail
 */

class DapServiceDetailInput(val listener: DapServicesDetailListener,
                            val dapProgramObjectCouchbase: DapProgramObject_Couchbase) {
    /**
     * Callbacks the detail RIB uses to hand control back; only the appointment request carries
     * data, the service ID together with its stored service object.
     */
    interface DapServicesDetailListener {
        fun onServiceAppointmentRequest(serviceId: String, serviceObjectCouchbase: DapServiceObject_Couchbase)
        fun onServiceConsentUpdated()
        fun onWorkflowAbortion()
        fun onLastProgramTerminated()
        fun onTestGlobalConsentRemoval()
        fun onProgramSubscribed()
        fun onProgramTerminated()
    }
}
