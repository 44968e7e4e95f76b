/*
 * Writes server data for the current application profile into the local document database, and
 * prunes stored documents that the server no longer sends. Most documents get an id of the form
 * "<profilApplicatif>@<server id>", with the profile read from ConfigManager on every call.
 * Collaboration spaces and trees are compared with what is already stored: a changed tree is
 * removed through removeTree before being rewritten, and any tree the server no longer lists is
 * removed too. Tree contents are saved depth-first, and a workflow is saved after its steps so it
 * can list their ids. saveLastOffer writes on a background thread, unlike every other method here.
 */
package fr.jaltetra.ideocm.tlmCollaborationspace.manager

import com.jaltetra.product.mrd.proxymobile.api.android.proxy.model.EspacesCollaborationResponse
import com.jaltetra.product.mrd.proxymobile.api.android.proxy.model.ProfilApplicatifJson
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.Arborescence
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.ArborescenceDataMobile
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.DataWSWorkflow
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.InformationCreationDossier
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.IconeWS
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.LastOfferResponse
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.Offer
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.RequestTypeProxy
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.WorkflowsAndIcons
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSConst
import fr.jaltetra.ideocm.tlmCollaborationspace.database.TLMCollaborationspaceDatabaseModels
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.CollaborationspaceObject_Couchbase
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.DataRecordStepsObject_Couchbase
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.DataWorkflowObject_Couchbase
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.LastOfferObject_Couchbase
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.RecordCreationComponentInfosObject_Couchbase
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.RecordCreationInfosObject_Couchbase
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.RequestTypeObject_Couchbase
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.TreeContentObject_Couchbase
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.TreeObject_Couchbase
import fr.jaltetra.ideocm.tlmWorklist.database.objects.IconWsObject_Couchbase
import com.google.gson.Gson
import java.util.UUID
import kotlin.concurrent.thread
import kotlin.jvm.JvmStatic

class TLMCollaborationspaceDatabaseWriterManager {
    companion object {

        @JvmStatic
        fun saveCollaborationSpaces(collaborationSpaces: EspacesCollaborationResponse) {
            // Collects the profilId of each space saved in this call, so the pruning pass below
            // can tell which stored spaces were not received.
            val collaboAdded = mutableListOf<String>()
            // A null or empty listeEc returns without touching the database, so stored spaces are
            // kept rather than wiped. For example, stored {A, B} and received {B, C} saves B and C
            // and then deletes A.
            if (!collaborationSpaces.listeEc.isNullOrEmpty()) {
                // The stored spaces are read before any write, so the pruning pass compares
                // against the state from before this sync.
                val collaborationspaceTable = TLMCollaborationspaceDatabaseReaderManager.getAllCollaborationspace()

                collaborationSpaces.listeEc?.forEach { collaboration ->
                    collaboration.profilId?.let { profilId ->
                        val serverEc = collaboration.ec
                        val name = collaboration.profilName
                        val iconInBase64 = collaboration.iconeBase64
                        // The profile id is used directly as the document id, with no "@" prefix.
                        // Received entries without a profilId are skipped and so are also pruned
                        // if they were stored.
                        val collaborationSpace = CollaborationspaceObject_Couchbase(
                            id = profilId,
                            ec = serverEc,
                            label = name,
                            icon = iconInBase64
                        )

                        CoreDatabaseManager.sharedInstance.createAndSaveDocument(collaborationSpace.getMap())
                        collaboAdded.add(profilId)
                    }
                }

                // Remove collaboration spaces present in the database but not received
                collaborationspaceTable.forEach { oldCollaboration ->
                    if (!collaboAdded.contains(oldCollaboration.id)) {
                        // The table name comes from the TABLE_NAMES enum, so it must match the
                        // table the collaboration space objects are saved under.
                        CoreDatabaseManager.sharedInstance.deleteDocumentById(TLMCollaborationspaceDatabaseModels.Companion.TABLE_NAMES.TLMCollaborationspace.name, oldCollaboration.id!!)
                    }
                }
            }
        }

        /**
         * Create a new TreeObject_Couchbase corresponding to the Arborescence given in parameter
         * and Save it in database
         */
        @JvmStatic
        fun getMissingTrees(treeList:List<Arborescence>): List<TreeObject_Couchbase> {
            // Only trees that are new or whose md5 changed are returned, so the caller can fetch
            // content just for those. An empty treeList returns an empty list and deletes nothing.
            val arboToReturn = mutableListOf<TreeObject_Couchbase>()
            val treeIdsReceived = mutableSetOf<String>()

            if (treeList.isNotEmpty()) {
                // The map is keyed by the server identifier, not by the "profile@id" document id.
                // That lets the received arboFromWS.id be looked up directly.
                val allActualTrees = TLMCollaborationspaceDatabaseReaderManager.getAllTrees().associateBy { it.identifier }.toMutableMap()

                treeList.forEach { arboFromWS ->
                    val treeId = arboFromWS.id
                    val md5 = arboFromWS.md5
                    // We add all treeID received in a list so we can then compare this list to the treeID stored in database
                    // if some tree are in the database, but not received, we remove them

                    if (treeId != null) {
                        // The id is recorded even when the tree is unchanged, so unchanged trees
                        // survive the final pruning pass. Entries with a null id are ignored
                        // entirely.
                        treeIdsReceived.add(treeId)
                        // Check if the tree received exist in the database and then check if the md5 is the same as the one saved in database
                        // If both don't exist or both are different, we add then in arboToReturn
                        if (!(allActualTrees.containsKey(arboFromWS.id) && (allActualTrees[arboFromWS.id]?.md5 == md5))) {
                            var oldArbo: TreeObject_Couchbase?

                            // Tree with md5 changed
                            if (allActualTrees[treeId] != null) {
                                oldArbo = allActualTrees[treeId]
                                if (oldArbo != null) {
                                    // Removing the old tree also deletes every content document
                                    // linked to its document id, so the rebuilt tree starts with
                                    // no stale content.
                                    removeTree(oldArbo)
                                }
                            }

                            val profilId = ConfigManager.getServerParameters().profilApplicatif
                            // Gives the same document id as the tree just removed, so the new tree
                            // replaces it under the same key.
                            val uid = "$profilId@$treeId"

                            // listData starts empty; the tree's content is saved separately
                            // through saveTreeContentBDD with this tree's id as treeId.
                            val newTree = TreeObject_Couchbase(
                                identifier = treeId,
                                idProfile = profilId,
                                id = uid,
                                label = arboFromWS.name,
                                md5 = md5,
                                rootAllowed = arboFromWS.rootAllowed?.toBooleanStrictOrNull(),
                                file = arboFromWS.file,
                                subtreeList = arboFromWS.sousArbosPossibles,
                                listData = mutableListOf()
                            )
                            //Save Tree in DB
                            CoreDatabaseManager.sharedInstance.createAndSaveDocument(newTree.getMap())


                            arboToReturn.add(newTree)
                        }
                    }
                }

                // Remove trees present in the database but not received
                allActualTrees.values.forEach { tree ->
                    if (!treeIdsReceived.contains(tree.identifier)) {
                        // allActualTrees still holds the trees rebuilt above, but their
                        // identifiers are in treeIdsReceived, so only trees the server dropped are
                        // removed here.
                        removeTree(tree)
                    }
                }
            }
            return arboToReturn
        }

        /**
         * Saves a content node and its whole subtree, with children saved before their parent
         * (post-order) so the parent can list their ids. For example, a root at level 0 with two
         * files saves both files at level 1, then saves the root with children = [uuid1, uuid2].
         */
        fun saveTreeContentBDD(
            tree: TreeObject_Couchbase,
            treeContent: ArborescenceDataMobile,
            level: Int
        ): TreeContentObject_Couchbase {
            val subContent = mutableListOf<String>()
            treeContent.contenuRepertoire?.forEach { data ->
                val uid = saveTreeContentBDD(tree, data, level + 1).id
                if (uid != null) {
                    subContent.add(uid)
                }
            }
            val profilId = ConfigManager.getServerParameters().profilApplicatif
            // treeId stores the tree's "profile@id" document id, which is the key removeTree later
            // uses to find and delete this content.
            val id = tree.id

            // A new random UUID is drawn on every call, so the identifier never repeats across
            // calls. The UUID is also the id; the display text is the label, the base64 content the value.
            val uuid = UUID.randomUUID().toString()
            val uid = "$profilId@$uuid"
            // identifier holds the "profile@uuid" form while id holds the bare UUID, the reverse
            // of how trees and request types use these two fields.
            val treeContentCouchbase = TreeContentObject_Couchbase(
                identifier = uid,
                idProfile = profilId,
                treeId = id,
                id = uuid,
                label = treeContent.nom,
                value = treeContent.value,
                workflowKey = treeContent.clefWorkflow,
                type = treeContent.type,
                mimeType = treeContent.mimeType,
                isDirectory = treeContent.isTypeRepertoire,
                autoOpen = treeContent.isAutoOpen,
                treeChildId = treeContent.idArboFils,
                children = subContent,
                level = level
            )
            // Each call writes a fresh document, so saving the same tree content twice leaves two
            // copies under different UUIDs.
            CoreDatabaseManager.sharedInstance.createAndSaveDocument(treeContentCouchbase.getMap())
            return treeContentCouchbase
        }

        /**
         * A null response or null offer list saves nothing. Each offer goes to a document keyed
         * "profile@uniqueCode", the same key saveLastOffer uses for a single offer.
         */
        fun saveLastOffers(lastOffers: LastOfferResponse?) {
            lastOffers?.offers?.forEach { offer ->
                val uniqueCode = offer.uniqueCode
                val profilId = ConfigManager.getServerParameters().profilApplicatif
                val uid = "$profilId@$uniqueCode"
                val roleDemandId = offer.requestTypesIds
                val activitySectorCodes = offer.specialities?.mapNotNull { it.code } as ArrayList<String>?
                val gHealthIdnat = offer.egIdnat
                val structureName = offer.egName
                val unavailabilityPeriodEnd = offer.unavailablePeriodEnd
                val cardOfTheDay = offer.odsCard
                // A recipient without an idnat becomes an empty string rather than being dropped,
                // so the list keeps one entry per recipient.
                val recipients = offer.recipient?.map { it.idnat ?: "" } as ArrayList<String>?

                val lastOffer = LastOfferObject_Couchbase(
                    id = uid,
                    idProfile = profilId,
                    requestTypesIds = roleDemandId,
                    specialityCodes = activitySectorCodes,
                    establishmentIdnat = gHealthIdnat,
                    establishmentLabel = structureName,
                    unavailablePeriodEnd = unavailabilityPeriodEnd,
                    odsCard = cardOfTheDay,
                    recipientsIdList = recipients

                )

                lastOffer.uniqueCode = uniqueCode
                // The label and PMR flag are read from the ODS card's data map under the NOM and
                // ACCESSIBILITE_PMR enum names, defaulting to "" and false when absent.
                lastOffer.label = offer.odsCard?.data?.get(ODSConst.NOM.name)?.value ?: ""
                // toBoolean is true only for "true" in any letter case. For example, "TRUE" gives
                // true, while "oui" or "1" gives false.
                lastOffer.pmrAccessibility = offer.odsCard?.data?.get(ODSConst.ACCESSIBILITE_PMR.name)?.value?.toBoolean() ?: false

                CoreDatabaseManager.sharedInstance.createAndSaveDocument(lastOffer.getMap())
            }
        }

        /**
         * Saves each request type together with its icon; an empty list writes nothing. The
         * request type's document id is "profile@id", and identifier keeps the raw server id.
         */
        fun saveRequestTypes(requestTypeList: List<RequestTypeProxy>) {
            if (requestTypeList.isNotEmpty()) {
                requestTypeList.forEach { requestTypeProxy ->
                    val id = "${requestTypeProxy.id}"
                    val profilId = ConfigManager.getServerParameters().profilApplicatif
                    val uid = "$profilId@$id"

                    val requestType = RequestTypeObject_Couchbase(
                        identifier = id,
                        idProfile = profilId,
                        id = uid,

                        label = requestTypeProxy.nom,
                        treeId = requestTypeProxy.idArborescence,
                        treeList = requestTypeProxy.listArborescences,
                        active = requestTypeProxy.isActif,
                        destId = requestTypeProxy.destId,

                        iconId = requestTypeProxy.iconId,
                        loginDesactivation = requestTypeProxy.loginDesactivation,
                        timeStampDesactivation = requestTypeProxy.timeStampDesactivation,
                        index = requestTypeProxy.index,
                        workflowId = requestTypeProxy.workflowId,
                    )

                    // The icon is saved before the request type, and once per request type.
                    // Request types that share an iconId therefore write the icon document again
                    // with the same key.
                    addIconInDb(iconId = requestTypeProxy.iconId, valueB64 = requestTypeProxy.iconBase64)

                    CoreDatabaseManager.sharedInstance.createAndSaveDocument(requestType.getMap())
                }
            }
        }

        /**
         * Builds an icon document keyed "profile@iconId", with the same shape as the icons written
         * in saveWorkflows.
         */
        private fun addIconInDb(iconId: String?,valueB64:String?){
            val profilId = ConfigManager.getServerParameters().profilApplicatif
            val uid = "${profilId}@$iconId"
            val iconWS = IconWsObject_Couchbase(
                identifier = iconId,
                idProfile = profilId,
                id = uid,
                valueB64 = valueB64
                )
            CoreDatabaseManager.sharedInstance.createAndSaveDocument(iconWS.getMap())

        }

        /**
         * Icons are written first, then each workflow after all of its steps. A null or empty
         * icons or workflows list skips that part only.
         */
        fun saveWorkflows(workflowsAndIcons: WorkflowsAndIcons) {
            // Save icons
            val iconsWSList: List<IconeWS>? = workflowsAndIcons.icons
            if(iconsWSList != null && iconsWSList.isNotEmpty()){
                for(iconWS in iconsWSList){
                    val iconId = iconWS.id
                    val profilId = ConfigManager.getServerParameters().profilApplicatif
                    val uid = "${profilId}@$iconId"
                    val iconWSBase = IconWsObject_Couchbase(
                        identifier = iconId,
                        idProfile =profilId,
                        id = uid,
                        valueB64 = iconWS.valueB64
                    )
                    CoreDatabaseManager.sharedInstance.createAndSaveDocument(iconWSBase.getMap())
                }
            }


            // Save workflows
            var stepId : String
            val workflowsWSList : List<DataWSWorkflow>? = workflowsAndIcons.workflows
            if(workflowsWSList != null && workflowsWSList.isNotEmpty()){

                for (workflowWS in workflowsWSList){
                    val etapesWSList = workflowWS.listeEtape
                    // Holds the raw step ids rather than the "profile@id" document ids, so readers
                    // must add the profile prefix to find each step document.
                    val etapesIdsInsertedList = ArrayList<String>()
                    if(etapesWSList != null && etapesWSList.isNotEmpty()){
                        for(etapeWS in etapesWSList){
                            // Every step must carry an id; the non-null assertion throws on a null
                            // one, and documents already saved in this call stay saved.
                            stepId = etapeWS.id!!
                            val profilId = ConfigManager.getServerParameters().profilApplicatif
                            val uid = "${profilId}@$stepId"


                            val step = DataRecordStepsObject_Couchbase(
                                identifier = stepId,
                                idProfile = profilId,
                                id = uid,
                                colorBackgroundAlert = etapeWS.couleurBackgroundAlerte,
                                colorBackgroundWithoutAlert = etapeWS.couleurBackgroundSansAlerte,
                                colorForegroundAlert = etapeWS.couleurForegroundAlerte,
                                colorForegroundWithoutAlert = etapeWS.couleurForegroundSansAlerte,
                                label = etapeWS.nom,
                                iconId = etapeWS.iconId
                                )
                            CoreDatabaseManager.sharedInstance.createAndSaveDocument(step.getMap())
                            etapesIdsInsertedList.add(stepId)
                        }
                    }
                    // The template turns the workflow id into a string, giving the raw identifier;
                    // the document id adds the profile prefix on the next lines.
                    stepId = "${workflowWS.id}"
                    val profilId = ConfigManager.getServerParameters().profilApplicatif
                    val uid = "${profilId}@$stepId"
                    // stepList is empty when the workflow has no steps; the workflow document is
                    // still saved in that case.
                    val workflow = DataWorkflowObject_Couchbase(
                        identifier = stepId,
                        idProfile = profilId,
                        id = uid,
                        stepList = etapesIdsInsertedList,
                        defaultWorkflow = workflowWS.isDefaultWorkflow,
                        label = workflowWS.nom,
                        oldWorkflow = workflowWS.isOlderWorkflow
                    )
                    CoreDatabaseManager.sharedInstance.createAndSaveDocument(workflow.getMap())
                }
            }
        }

        /**
         * The write runs on a new thread and the method returns at once, so a caller reading right
         * after may not see the offer yet. Unlike saveLastOffers, it also stores offerState.
         */
        fun saveLastOffer(lastOffer: Offer?, state: String?) {
            thread {
                val uniqueCode = lastOffer?.uniqueCode
                val profilId = ConfigManager.getServerParameters().profilApplicatif
                // Uses the same "profile@uniqueCode" key as saveLastOffers, so it targets the same
                // document as a batch-saved offer with that code.
                val uid = "$profilId@$uniqueCode"
                val roleDemandId = lastOffer?.requestTypesIds
                val activitySectorCodes = lastOffer?.specialities?.mapNotNull { it.code } as ArrayList<String>?
                val gHealthIdnat = lastOffer?.egIdnat
                val structureName = lastOffer?.egName
                val unavailabilityPeriodEnd = lastOffer?.unavailablePeriodEnd
                val cardOfTheDay = lastOffer?.odsCard
                // Empty strings stand in for missing idnat values, as in saveLastOffers, so
                // recipient positions are kept.
                val recipients = lastOffer?.recipient?.map { it.idnat ?: "" } as ArrayList<String>?
                val lastOfferElement = LastOfferObject_Couchbase(
                    id = uid,
                    idProfile = profilId,
                    requestTypesIds = roleDemandId,
                    specialityCodes = activitySectorCodes,
                    establishmentIdnat = gHealthIdnat,
                    establishmentLabel = structureName,
                    unavailablePeriodEnd = unavailabilityPeriodEnd,
                    odsCard = cardOfTheDay,
                    recipientsIdList = recipients,
                    offerState = state

                )

                lastOfferElement.uniqueCode = uniqueCode
                lastOfferElement.label = lastOffer?.odsCard?.data?.get(ODSConst.NOM.name)?.value ?: ""
                // toBoolean gives true only for "true" in any letter case; a missing card or value
                // yields false.
                lastOfferElement.pmrAccessibility = lastOffer?.odsCard?.data?.get(ODSConst.ACCESSIBILITE_PMR.name)?.value?.toBoolean() ?: false

                CoreDatabaseManager.sharedInstance.createAndSaveDocument(lastOfferElement.getMap())
            }
        }

        /**
         * Saves each component under "profile@nom", then one settings document keyed by the
         * profile alone that lists those component ids. A null argument writes nothing.
         */
        fun saveRecordCreationInfos(recordCreationInfos: InformationCreationDossier?) {
            val componentsInsertedIdsList = ArrayList<RecordCreationComponentInfosObject_Couchbase>()
            recordCreationInfos?.composants?.forEach {
                val profilId = ConfigManager.getServerParameters().profilApplicatif
                val uid = "${profilId}@${it.nom}"

                val recordCreationComponentInfos = RecordCreationComponentInfosObject_Couchbase(
                    id = uid,
                    idProfile = profilId,
                    label = it.nom,
                    visible = it.isVisible,
                    required = it.isObligatoire
                )
                // Components are kept in the order received, and that order becomes the order of
                // the ids in components below.
                componentsInsertedIdsList.add(recordCreationComponentInfos)

                CoreDatabaseManager.sharedInstance.createAndSaveDocument(recordCreationComponentInfos.getMap())
            }

            recordCreationInfos?.let {
                // The profilApplicatif is used as unique Id
                val id = ConfigManager.getServerParameters().profilApplicatif
                // With the bare profile as its id, each profile has exactly one creation-settings
                // document, and every save targets that one key.
                val recordCreationInfos = RecordCreationInfosObject_Couchbase(
                    id = id,
                    labelPatientConsent = it.libelleConsentementPatient,
                    labelUrlPatientConsent = it.libelleUrlConsentementPatient,
                    urlPatientConsent = it.urlConsentementPatient,
                    defaultRequestType = "${it.typeDemandeDefaut}",
                    components = componentsInsertedIdsList.map { comp -> comp.id ?: "" },
                    requireRequestType = it.isTypeDemandeObligatoire,
                    isPatientConsentRequired = it.isConsentementPatientActive,
                    isPatientCommentRequiredIfRefused = it.isCommentConsentementRequired,
                    showRequestTypes = it.isTypeDemandeActive,
                    showSymptoms = it.isSymptomeAffiche,
                    showComment = it.isCommentaireAffiche,
                    showUrgent = it.isUrgentAffiche,
                    offerModeActive = it.isOfferModeActive,
                    autorisesRequestTypes = it.autorisesRequestTypes?.map {requestType -> requestType.toString()}
                )

                CoreDatabaseManager.sharedInstance.createAndSaveDocument(recordCreationInfos.getMap())
            }
        }

        /**
         * Deletes the tree document first, then every content document whose treeId equals the
         * tree's document id. A tree with a null id is left as it is.
         */
        fun removeTree(tree: TreeObject_Couchbase) {
            tree.id?.let { oldArboId ->
                CoreDatabaseManager.sharedInstance.deleteDocumentById(
                    TLMCollaborationspaceDatabaseModels.Companion.TABLE_NAMES.TLMTree.name, oldArboId
                )
                // Content is looked up by the "profile@id" document id that saveTreeContentBDD
                // stored in treeId.
                val allOldTreesContent = TLMCollaborationspaceDatabaseReaderManager.getTreesContentByTreeId(oldArboId)
                allOldTreesContent.forEach { old ->
                    old.id?.let { oldId ->
                        CoreDatabaseManager.sharedInstance.deleteDocumentById(
                            TLMCollaborationspaceDatabaseModels.Companion.TABLE_NAMES.TLMTreeContent.name, oldId
                        )
                    }
                }
            }
        }

        /**
         * Deletes every offer that getLastOffers returns, skipping any with a null id.
         */
        fun removeAllProfilLastOffers() {
            TLMCollaborationspaceDatabaseReaderManager.getLastOffers().forEach { lastOffer ->
                lastOffer.id?.let {
                    CoreDatabaseManager.sharedInstance.deleteDocumentById(
                        TLMCollaborationspaceDatabaseModels.Companion.TABLE_NAMES.TLMLastOffer.name, it
                    )
                }
            }
        }

        /**
         * Updates an existing collaboration space only. If no space is stored for profilId, the
         * profile config is not saved.
         */
        fun saveAppProfileConfig(profilId: String, appProfil: ProfilApplicatifJson) {
            val collaborationspace = TLMCollaborationspaceDatabaseReaderManager.getCollaborationspaceById(profilId)
            if (collaborationspace != null) {
                // The whole profile object is stored as a Gson JSON string in appProfile,
                // replacing any earlier value, and the space is then written back.
                collaborationspace.appProfile = Gson().toJson(appProfil)
                CoreDatabaseManager.sharedInstance.createAndSaveDocument(collaborationspace.getMap())
            }
        }
    }

}
