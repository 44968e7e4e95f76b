/*
 * Read-only lookups against the local Couchbase Lite database for the collaboration-space module.
 * Each reader either builds a query through the CoreDatabaseQueries helpers or fetches one
 * document by a key of the form table name, "@", id. It then turns every returned map into a typed
 * object through that object's fromMap. Most lookups are scoped to the current profile, read on
 * each call from getServerParameters().profilApplicatif, so results follow whatever profile is
 * configured at that moment. No state is kept here apart from the shared database handle in
 * CoreDatabaseManager.
 */
package fr.jaltetra.ideocm.tlmCollaborationspace.manager

import com.couchbase.lite.Ordering
import com.jaltetra.product.mrd.proxymobile.api.android.data.model.AuthorizedFilesResponse
import com.jaltetra.product.mrd.proxymobile.api.android.proxy.model.ProfilApplicatifJson

import fr.jaltetra.ideocm.core.database.CoreDatabaseManager.Companion.database
import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries.Companion.getAllObjectFromTableByName
import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries.Companion.getMapListFromQuery
import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries.Companion.getQueryForSpecificTableByExpressionArrayValue2
import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries.Companion.getQueryForSpecificTableByExpressionValue
import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries.Companion.getQueryMatchAllValuesByTable
import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries.Companion.getResultNumberFromQuery
import fr.jaltetra.ideocm.core.database.objects.OfferObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ConfigManager.Companion.getServerParameters
import fr.jaltetra.ideocm.tlmCollaborationspace.database.TLMCollaborationspaceDatabaseModels.Companion.TABLE_NAMES
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.CollaborationspaceObject_Couchbase
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.LastOfferObject_Couchbase
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.RecordCreationInfosObject_Couchbase
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.RequestTypeObject_Couchbase
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.TreeContentObject_Couchbase
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.TreeContentObject_Couchbase.KEYS
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.TreeObject_Couchbase

import com.google.gson.Gson

import kotlin.jvm.JvmStatic

// Context: managers to gather data from the Database
class TLMCollaborationspaceDatabaseReaderManager {
    companion object {

        @JvmStatic
        fun getAllCollaborationspace(): List<CollaborationspaceObject_Couchbase> {
            val objectList: MutableList<CollaborationspaceObject_Couchbase> = ArrayList()
            // Results come back sorted by label, ascending.
            val firstSortDescriptor = Ordering.property(CollaborationspaceObject_Couchbase.KEYS.label.toString()).ascending()
            val query = getAllObjectFromTableByName(TABLE_NAMES.TLMCollaborationspace.name, firstSortDescriptor)
            // A null query yields an empty list rather than null, so callers can always iterate.
            if (query != null) {
                val mapList = getMapListFromQuery(query)
                for (map in mapList) {
                    val object_couchbase = CollaborationspaceObject_Couchbase().fromMap(map)
                    objectList.add(object_couchbase)
                }
            }
            return objectList
        }

        //Datas
        fun getAllTrees(): List<TreeObject_Couchbase> {
            val objectList: MutableList<TreeObject_Couchbase> = ArrayList()
            // Only trees whose idProfile equals the current profile are returned; the list has no
            // explicit sort.
            val query = getQueryForSpecificTableByExpressionValue(TABLE_NAMES.TLMTree.name, TreeObject_Couchbase.KEYS.idProfile.name, getServerParameters().profilApplicatif)
            if (query != null) {
                val mapList = getMapListFromQuery(query)
                for (map in mapList) {
                    val object_couchbase = TreeObject_Couchbase().fromMap(map)
                    objectList.add(object_couchbase)
                }
            }
            return objectList
        }

        @JvmStatic
        fun getAuthorizeMimeTypes(): AuthorizedFilesResponse? {
            // The collaboration space whose id equals the current profile is looked up. Its
            // authorizedMimeTypes holds JSON text that Gson decodes; null comes back when the
            // space or that field is missing.
            val collaborationspace = getCollaborationspaceById(getServerParameters().profilApplicatif)
            if (collaborationspace != null && collaborationspace.authorizedMimeTypes != null) {
                return Gson().fromJson(collaborationspace.authorizedMimeTypes, AuthorizedFilesResponse::class.java)
            }
            return null
        }

        @JvmStatic
        fun getCollaborationspaceById(id: String): CollaborationspaceObject_Couchbase? {
            // The document key is the table constant's string, "@", then the id, so id P1 reads
            // the document keyed that way with "@P1". The elvis returns null both when the
            // database handle is null and when no such document exists.
            val document = database?.getDocument(TABLE_NAMES.TLMCollaborationspace.toString() + "@" + id)
                    ?: return null
            val collaborationspaceObjectCouchbase = CollaborationspaceObject_Couchbase()
            return collaborationspaceObjectCouchbase.fromMap(document.toMap())
        }

        @JvmStatic
        fun getCollaborationspaceConfigById(id: String): ProfilApplicatifJson? {
            val collaborationspace = getCollaborationspaceById(id)
            if (collaborationspace != null && collaborationspace.appProfile != null) {
                // appProfile is JSON text. Gson throws a JsonSyntaxException on malformed content,
                // and nothing here catches it.
                return Gson().fromJson(collaborationspace.appProfile, ProfilApplicatifJson::class.java)
            }
            return null
        }

        //Offers
        fun getLastOffers(): MutableList<LastOfferObject_Couchbase> {
            val lastOffers: MutableList<LastOfferObject_Couchbase> = ArrayList()
            val query = getQueryForSpecificTableByExpressionValue(TABLE_NAMES.TLMLastOffer.name, LastOfferObject_Couchbase.KEYS.idProfile.name, getServerParameters().profilApplicatif)
            // The query result goes straight to getMapListFromQuery, with no null check as in the
            // other list readers.
            for (map in getMapListFromQuery(query)) {
                val lastOffer = LastOfferObject_Couchbase().fromMap(map)
                lastOffers.add(lastOffer)
            }
            return lastOffers
        }

        fun getNumberOfLastOffers(): Int {
            val query = getQueryForSpecificTableByExpressionValue(TABLE_NAMES.TLMLastOffer.name, LastOfferObject_Couchbase.KEYS.idProfile.name, getServerParameters().profilApplicatif)
            val stringresultNumberFromQuery = getResultNumberFromQuery(query)
            // A null count becomes 0; any other value is converted with toInt.
            return stringresultNumberFromQuery?.toInt() ?: 0
        }

        fun getOffer(uniqueCode: String): LastOfferObject_Couchbase? {
            var lastOffer: LastOfferObject_Couchbase? = null
            // The TLMLastOffer table is matched on the key name taken from
            // OfferObject_Couchbase.KEYS.uniqueCode.
            val query = getQueryForSpecificTableByExpressionValue(TABLE_NAMES.TLMLastOffer.name, OfferObject_Couchbase.KEYS.uniqueCode.name, uniqueCode)
            if (query != null) {
                val mapList = getMapListFromQuery(query)
                // The break keeps only the first matching map. With no match, or a null query,
                // lastOffer stays null.
                for (map in mapList) {
                    lastOffer = LastOfferObject_Couchbase().fromMap(map)
                    break
                }
            }
            return lastOffer
        }

        // Record Creator

        fun getRecordCreationInfos() : RecordCreationInfosObject_Couchbase? {
            // It uses the same key scheme as getCollaborationspaceById, with the current profile
            // as id, so there is at most one record-creation document per profile.
            val document = database?.getDocument(TABLE_NAMES.TLMRecordCreationInfo.toString() + "@" + getServerParameters().profilApplicatif)?: return null
            val collaborationspaceObjectCouchbase = RecordCreationInfosObject_Couchbase()
            return collaborationspaceObjectCouchbase.fromMap(document.toMap())
        }

        fun getTreeContentChildren(recordContentItem: TreeContentObject_Couchbase): List<TreeContentObject_Couchbase> {
            val treeContents: MutableList<TreeContentObject_Couchbase> = ArrayList()
            // Children are ordered by the property named by RequestTypeObject_Couchbase's label
            // key.
            val firstSortDescriptor = Ordering.property(RequestTypeObject_Couchbase.KEYS.label.toString()).ascending()
            // A node without children produces an empty id list, which is then handed to the query
            // helper as is.
            val idChildren = if(recordContentItem.children != null){
                recordContentItem.children!!.toList()
            } else emptyList()
            // Two filters apply: idProfile must be in a one-element list holding the current
            // profile, and id must be in the child ids. For children ["a","b"], this returns the
            // tree contents a and b of the current profile, sorted by label.
            val typeOfRequestMapList = getMapListFromQuery(getQueryForSpecificTableByExpressionArrayValue2(TABLE_NAMES.TLMTreeContent.name, KEYS.idProfile.name, listOf(getServerParameters().profilApplicatif), KEYS.id.name, idChildren, firstSortDescriptor))
            for (typeOfRequestMap in typeOfRequestMapList) {
                val typeOfRequestObject = TreeContentObject_Couchbase().fromMap(typeOfRequestMap)
                treeContents.add(typeOfRequestObject)
            }
            return treeContents
        }

        fun getTreeIdByIdentifier(treeIdentifier: String): String? {
            // The caller's identifier is matched within the current profile, and the first match's
            // id is returned. That id is the value getTreesContentByTreeId expects. If nothing
            // matches, the loop never runs and null is returned.
            val mapList = getMapListFromQuery(getQueryForSpecificTableByExpressionArrayValue2(TABLE_NAMES.TLMTree.name, TreeObject_Couchbase.KEYS.idProfile.name, listOf(getServerParameters().profilApplicatif), TreeObject_Couchbase.KEYS.identifier.name, listOf(treeIdentifier)))
            for (map in mapList) {
                val treeObjectCouchbase = TreeObject_Couchbase().fromMap(map)
                return treeObjectCouchbase.id
            }
            return null
        }

        fun getTreesContentByTreeId(treeId: String): List<TreeContentObject_Couchbase> {
            val treeContents: MutableList<TreeContentObject_Couchbase> = ArrayList()
            // The filter is on treeId alone, with no profile check, because tree ids come from
            // profile-scoped lookups such as getTreeIdByIdentifier. A null query yields an empty
            // list.
            val query = getQueryForSpecificTableByExpressionValue(TABLE_NAMES.TLMTreeContent.name, KEYS.treeId.name, treeId)
            if (query != null) {
                val typeOfRequestMapList = getMapListFromQuery(query)
                for (typeOfRequestMap in typeOfRequestMapList) {
                    val typeOfRequestObject = TreeContentObject_Couchbase().fromMap(typeOfRequestMap)
                    treeContents.add(typeOfRequestObject)
                }
            }
            return treeContents
        }

        fun getTreesContentByTreeIdentifierAndLevel(treeId: String, level: Int): List<TreeContentObject_Couchbase> {
            val treeContents: MutableList<TreeContentObject_Couchbase> = ArrayList()
            // Each whereMap entry pairs a column name with the value it must equal; LinkedHashMap
            // keeps the order treeId, then level. For treeId "T1" and level 2, the result is the
            // contents of T1 at level 2.
            val whereMap: MutableMap<String, Any> = LinkedHashMap()
            whereMap[KEYS.treeId.name] = treeId
            whereMap[KEYS.level.name] = level
            // Unlike the other readers, no sort order is passed here, so the order is whatever the
            // query helper produces.
            val mapList = getMapListFromQuery(getQueryMatchAllValuesByTable(TABLE_NAMES.TLMTreeContent.name, whereMap))
            for (map in mapList) {
                val treeObjectCouchbase = TreeContentObject_Couchbase().fromMap(map)
                treeContents.add(treeObjectCouchbase)
            }
            return treeContents
        }
    }
}
