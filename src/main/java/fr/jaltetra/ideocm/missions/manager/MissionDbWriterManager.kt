package fr.jaltetra.ideocm.missions.manager

import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.MissionsParcoursResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.MissionsResponseProxy

import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.missions.database.objects.MissionObject_CouchBase

import kotlin.jvm.JvmStatic

class MissionDbWriterManager {
    companion object {

        /**
         * Création en base des objets ELEMENT et MISSION correspondant à la liste d'objets de l'entité ProxyClient "MissionsResponseProxy".
         */
        @JvmStatic
        fun manageProxyResponse(response: MissionsResponseProxy) {
            // Parcours des missions remontées par le serveur
            response.missions?.forEach {
                // Each entry of missions is one mission.
                it.let { proxy ->
                    // Conversion de l'objet Proxy vers l'objet CouchBase
                    val aMission = MissionManager.convertMissionProxyToDbObject(
                        proxy, null // TODO utiliser le case ID
                    )
                    // The mission is saved before its element documents.
                    if (aMission != null) {
                        // Sauvegarde de la mission
                        CoreDatabaseManager.sharedInstance.createAndSaveDocument(aMission.getMap())
                        // Sauvegarde des différentes références aux themes, parcours et actions liées à la mission
                        val tabElement = MissionManager.getElementDbObjectListFromMissionProxy(proxy)
                        // One document is saved per element, including elements already referenced
                        // by other missions.
                        for (element in tabElement) {
                            CoreDatabaseManager.sharedInstance.createAndSaveDocument(element.getMap())
                        }
                    }
                }
            }
        }

        fun manageProxyResponse(response: MissionsParcoursResponseProxy) {
            // Parcours des missions remontées par le serveur
            response.missions?.forEach { proxy ->
                val aMission = MissionObject_CouchBase(
                    id = proxy.idMission.toLong().toString(),
                    caseId = proxy.idParcours,
                    label = null, description = null, type = null, complementary = null, duration = null, benefitText = null,
                    successMessage = null, failureMessage = null, elementIdList = null, themeId = null, image = null,
                    state = proxy.etat.name,
                    creationDate = proxy.dateCreation,
                    endDate = proxy.dateFin,
                    updateDate = proxy.dateMAJ
                )
                CoreDatabaseManager.sharedInstance.createAndSaveDocument(aMission.getMap())
            }
        }
    }
}
