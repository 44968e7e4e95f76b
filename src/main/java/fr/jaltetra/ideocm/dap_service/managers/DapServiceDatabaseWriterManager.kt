/*
 * Turns proxy webservice responses into Couchbase objects for Dap services and Dap programs,
 * through three overloads of manageProxyResponse. Service lists are filtered by patient visibility
 * and converted in memory without being saved. Program lists are converted, saved through
 * CoreDatabaseManager and then read back through DapServiceDatabaseReaderManager. Every built
 * object takes its patientID from User.instance.idNat, so the user must be set before any call.
 */
package fr.jaltetra.ideocm.dap_service.managers

import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchProgramsResponse
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchTypeParcoursResponse
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.TypeParcours
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.ServiceValue

import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.dap_service.database.objects.DapProgramObject_Couchbase
import fr.jaltetra.ideocm.dap_service.database.objects.DapServiceObject_Couchbase

class DapServiceDatabaseWriterManager {

    companion object {

        /**
         * Manage service proxy object response to build Couchbase object
         * Only services visible to the patient are kept
         */
        fun manageProxyResponse(dapServiceList: List<ServiceValue>): MutableList<DapServiceObject_Couchbase> {

            val couchbaseDapServiceList = mutableListOf<DapServiceObject_Couchbase>()

            // A service is kept only when the first metadata entry with code VISIBILITE_PATIENT
            // has a valeur equal to "true", compared case-sensitively. A null service, a null list
            // or a missing entry drops the service. The result of map is discarded; it is used
            // only to append to the list.
            dapServiceList.filter { dapService ->
                dapService.service?.metadonneeList?.find { metaData -> metaData.code == DapServiceObject_Couchbase.ServiceMetadata.VISIBILITE_PATIENT.name }?.valeur == "true"
            }.map { proxy ->
                couchbaseDapServiceList += proxy.convertServiceProxyToDbObject()
            }

            return couchbaseDapServiceList
        }

        /**
         * Manage Dap Program list webservice response
         */
        fun manageProxyResponse(dapPrograms: SearchProgramsResponse): List<DapProgramObject_Couchbase> {

            val couchbaseProgramList = mutableListOf<DapProgramObject_Couchbase>()

            // The result keeps this order of groups: subscribed as ACTIVE, terminated as CANCEL,
            // eligible as ELIGIBLE, then notEligible as NOTELIGIBLE. Each program is saved to the
            // database as soon as it is reached.
            dapPrograms.subscribed.forEach { dapProgram ->
                couchbaseProgramList.add(dapProgram.insertDapProgramIntoDb(DapProgramObject_Couchbase.DapStateEnum.ACTIVE.name))
            }

            dapPrograms.terminated.forEach { dapProgram ->
                couchbaseProgramList.add(dapProgram.insertDapProgramIntoDb(DapProgramObject_Couchbase.DapStateEnum.CANCEL.name))
            }

            dapPrograms.eligible.forEach { dapProgram ->
                couchbaseProgramList.add(dapProgram.insertDapProgramIntoDb(DapProgramObject_Couchbase.DapStateEnum.ELIGIBLE.name))
            }

            dapPrograms.notEligible.forEach { dapProgram ->
                couchbaseProgramList.add(dapProgram.insertDapProgramIntoDb(DapProgramObject_Couchbase.DapStateEnum.NOTELIGIBLE.name))
            }

            return couchbaseProgramList
        }

        /**
         * Manage Dap Program types webservice response
         */
        fun manageProxyResponse(dapPrograms: SearchTypeParcoursResponse): List<DapProgramObject_Couchbase> {

            val couchbaseProgramList = mutableListOf<DapProgramObject_Couchbase>()

            // A null types list gives an empty result. The state is left null here because the
            // default argument is used.
            dapPrograms.types?.forEach { dapProgram ->
                couchbaseProgramList.add(dapProgram.insertDapProgramIntoDb())
            }

            return couchbaseProgramList
        }

        /**
         * Convert a Dap Service proxy into a Couchbase object
         */
        private fun ServiceValue.convertServiceProxyToDbObject(): DapServiceObject_Couchbase {

            val couchbaseObject = DapServiceObject_Couchbase()

            couchbaseObject.id = serviceId
            couchbaseObject.title = service?.libelle
            couchbaseObject.description = service?.description
            couchbaseObject.state = status
            couchbaseObject.lastDateStateUpdate = dateMAJ
            couchbaseObject.patientID = User.instance.idNat
            couchbaseObject.serviceVersion = serviceVersion
            // Metadata values are taken from the first entry whose code matches; if there is none,
            // the field stays null.
            couchbaseObject.appointmentProtocol = service?.metadonneeList?.find { metaData -> metaData.code == DapServiceObject_Couchbase.ServiceMetadata.PROTOCOLE_RDV.name }?.valeur

            // A missing entry gives null; any present value other than "true" (ignoring case)
            // gives false. sortServicesByState drops OVER services whose value is null.
            couchbaseObject.isReactivable = service?.metadonneeList?.find { metaData -> metaData.code == DapServiceObject_Couchbase.ServiceMetadata.REACTIVABLE.name }?.valeur?.toBoolean()
            couchbaseObject.protocolId = protocoleId

            return couchbaseObject
        }

        /**
         * Build a Couchbase object from a Dap Program proxy, save it and return the stored program
         */
        private fun TypeParcours.insertDapProgramIntoDb(state: String? = null): DapProgramObject_Couchbase {

            val couchbaseObject = DapProgramObject_Couchbase()

            couchbaseObject.id = id
            couchbaseObject.title = libelle
            couchbaseObject.description = description
            couchbaseObject.state = state
            couchbaseObject.lastDateStateUpdate = parcoursValue?.dateEtat
            couchbaseObject.logo = logo
            couchbaseObject.patientID = User.instance.idNat
            // Takes the value of the personnalisation entry whose code equals the configured
            // workflowSubscription code, or null if there is no such entry.
            couchbaseObject.workFlowProcessId = personnalisation?.find { it.code == ConfigManager.config.features.dapService.workflowSubscription }?.value
            couchbaseObject.parcoursId = parcoursValue?.id

            CoreDatabaseManager.sharedInstance.createAndSaveDocument(couchbaseObject.getMap())

            // The returned object is the stored document read back by id, not the instance built
            // above.
            return DapServiceDatabaseReaderManager.getProgramObjectById(couchbaseObject.id)
        }
    }
}
