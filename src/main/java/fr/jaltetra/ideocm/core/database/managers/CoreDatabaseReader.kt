/*
 * Reads the app's stored records from the local document database and turns each stored map into a
 * typed object through that object's fromMap. Single records are fetched by document key, built as
 * table name, "@", id. Lists come from query builders in CoreDatabaseQueries whose result rows are
 * converted one by one. Three companion maps are shared by all callers: genders, which
 * getAllGenders fills and getGenderById reads; themes, which getAllThemes, getThemeById and
 * getThemeByLinkId fill and read; and decoded profile photos, which setTempProfilePhoto and
 * getProfilePhotoByContactId fill. No locking guards these maps.
 */
package fr.jaltetra.ideocm.core.database.managers

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseModels
import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries
import fr.jaltetra.ideocm.core.database.objects.CaseObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.CaseTypeObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ConfigurationFieldsObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ContactObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.GenderObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.GroupObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.JuridicalEntityObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.LabelObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.OrganizationObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PathologyObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PatientKeyObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PersonObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfilePhotoObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ThemeObject_CouchBase
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.edocs.database.EdocsDatabaseModels
import fr.jaltetra.ideocm.worklist.database.WorkListDatabaseModels
import fr.jaltetra.ideocm.worklist.database.objects.CaseFileWorkListObject_Couchbase

class CoreDatabaseReader {

    companion object {

        const val CLASS_NAME = "CoreDatabaseReader"
        const val MSG_NULL_QUERY = "Null query"

        /**
         * Gender cache keyed by gender id. getAllGenders fills it only when it is empty or a
         * refresh is forced, so any change to the Gender table stays hidden until one of those
         * happens.
         */
        private val genderMap = mutableMapOf<String, GenderObject_Couchbase>()

        /**
         * Theme cache keyed by theme id. getAllThemes compares its size with the database count,
         * so entries added one at a time by getThemeById and getThemeByLinkId also count towards
         * that size.
         */
        private val tempThemeMap = mutableMapOf<String, ThemeObject_CouchBase>()

        /**
         * Decoded bitmaps keyed by contact id, so a photo is decoded from bytes at most once while
         * it stays in this map.
         */
        private val tempProfilePhoto: HashMap<String, Bitmap> = hashMapOf()


        /**
         * Delegates with the enum constant's name as the domain string, so the key type stored in
         * the database must match WebserviceDomain names exactly.
         */
        fun getPatientKeyByDomain(patientId: String, patientDomain: WebserviceDomain): PatientKeyObject_Couchbase? {
            return getPatientKeyByDomain(patientId, patientDomain.name)
        }

        /**
         * Loads the patient, then fetches each of its patient keys by id and returns the first
         * whose type equals patientDomain. A missing patient, a key id with no document or no
         * matching type all give null. Keys are checked in list order, so if two keys share a type
         * the earlier one wins.
         */
        fun getPatientKeyByDomain(patientId: String, patientDomain: String): PatientKeyObject_Couchbase? {
            getPatientById(patientId)?.patientKeyIdList?.forEach {
                val patientKey = getPatientKeyById(it)
                if (patientKey?.type == patientDomain)  return patientKey
            }
            return null
        }

        @JvmStatic
        private fun getTempProfilePhoto(contactId: String): Bitmap? {
            return tempProfilePhoto[contactId]
        }

        /**
         * Count of Theme rows reported by the query helper. A null result makes getAllThemes
         * reload every time.
         */
        private fun getThemesNumberInDb(): Int? {
            return CoreDatabaseQueries.getResultNumberFromQuery(
                CoreDatabaseQueries.getAllObjectFromTableByName(
                    CoreDatabaseModels.TABLE_NAMES.Theme.name
                )
            )
        }

        /**
         * Replaces the whole cache with the given list. Genders without an id share one key, so
         * only the last of them is kept.
         */
        private fun storeAllGendersInMap(list: List<GenderObject_Couchbase>) {
            genderMap.clear()
            list.forEach {
                genderMap[it.id.orEmpty()] = it
            }
        }

        /**
         * Drops the gender from the cache only, not from the database. If this empties the cache,
         * the next getAllGenders call reloads from the database.
         */
        fun deleteGenderFromMap(genderObject: GenderObject_Couchbase) {
            genderMap.remove(genderObject.id)
        }


        // GETTER BY MODEL

        fun getAllCaseType(): Map<String, CaseTypeObject_Couchbase> {

            // A null query leaves the map empty, so callers get an empty map rather than null.
            val getAllQuery = CoreDatabaseQueries.getAllObjectFromTableByName(
                CoreDatabaseModels.TABLE_NAMES.CaseType.name
            )

            val caseTypeMap = mutableMapOf<String, CaseTypeObject_Couchbase>()

            getAllQuery?.let {

                val resQuery = CoreDatabaseQueries.getMapListFromQuery(it)

                resQuery.forEach {
                    val caseObjectFromTable = CaseTypeObject_Couchbase().fromMap(it)

                    // Rows without an id are skipped. If two rows share an id, the later row
                    // overwrites the earlier one.
                    caseObjectFromTable.id?.let { id ->
                        caseTypeMap[id] = caseObjectFromTable
                    }

                }

            }

            return caseTypeMap

        }

        fun getAllCases(): List<CaseObject_Couchbase> {

            val getAllQuery = CoreDatabaseQueries.getAllObjectFromTableByName(
                CoreDatabaseModels.TABLE_NAMES.Case.name
            )

            // Every row is kept in query order, including rows without an id, and the list is
            // empty when the query builder returns null.
            val caseList = arrayListOf<CaseObject_Couchbase>()

            getAllQuery?.let {

                val resQuery = CoreDatabaseQueries.getMapListFromQuery(it)

                resQuery.forEach {
                    val caseObjectFromTable = CaseObject_Couchbase().fromMap(it)
                    caseList.add(caseObjectFromTable)
                }

            }

            return caseList

        }

        /**
         * Always returns a new list built from the cached map values, so callers can change it
         * without touching the cache. The first call, or any call with forceRefreshMap set to
         * true, runs the Gender query and rebuilds the cache first.
         */
        fun getAllGenders(forceRefreshMap: Boolean = false): List<GenderObject_Couchbase> {

            val genderList = arrayListOf<GenderObject_Couchbase>()

            if (forceRefreshMap || genderMap.isEmpty()) {
                val getAllQuery = CoreDatabaseQueries.getAllObjectFromTableByName(
                    CoreDatabaseModels.TABLE_NAMES.Gender.name
                )
                CoreDatabaseQueries.getMapListFromQuery(getAllQuery).forEach {
                    val genderObjectFromTable = GenderObject_Couchbase().fromMap(it)
                    genderList.add(genderObjectFromTable)
                }
                // genderList is cleared after filling the map so the shared return path below does
                // not add each gender twice.
                storeAllGendersInMap(genderList)
                // The result is taken from the map below
                genderList.clear()
            }

            genderList.addAll(genderMap.values)

            return genderList

        }

        /**
         * Goes through getAllThemes, so it uses the theme cache and its count check. A theme whose
         * isMainTheme is null counts as not main.
         */
        @JvmStatic
        fun getAllMainThemes(): List<ThemeObject_CouchBase> {
            val mainThemes = arrayListOf<ThemeObject_CouchBase>()
            getAllThemes().forEach {
                if (it.isMainTheme == true) {
                    mainThemes.add(it)
                }
            }
            return mainThemes
        }

        fun getAllOrganizations(): List<OrganizationObject_Couchbase> {

            val getAllQuery = CoreDatabaseQueries.getAllObjectFromTableByName(
                CoreDatabaseModels.TABLE_NAMES.Organization.name
            )

            val organizationList = arrayListOf<OrganizationObject_Couchbase>()

            getAllQuery?.let {

                val resQuery = CoreDatabaseQueries.getMapListFromQuery(it)

                resQuery.forEach {
                    val organizationObject = OrganizationObject_Couchbase().fromMap(it)
                    organizationList.add(organizationObject)
                }

            }

            return organizationList

        }

        /**
         * Builds one query matching the PatientKey id field against every id in the list. Ids with
         * no document are left out rather than returned as null.
         */
        fun getAllPatientKeysByIds(patientKeysId: List<String>): List<PatientKeyObject_Couchbase> {

            val patientKeyList = mutableListOf<PatientKeyObject_Couchbase>()

            val getAllQuery = CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue(
                CoreDatabaseModels.TABLE_NAMES.PatientKey.name,
                PatientKeyObject_Couchbase.Companion.KEYS.id.name,
                patientKeysId
            )

            val resQuery = CoreDatabaseQueries.getMapListFromQuery(getAllQuery)

            resQuery.forEach {
                val pkObjectFromTable = PatientKeyObject_Couchbase().fromMap(it)
                patientKeyList.add(pkObjectFromTable)
            }

            return patientKeyList

        }

        /**
         * Fetches each patient key document on its own and skips ids that have no document. An
         * unknown patient gives an empty list, never null.
         */
        fun getAllPatientKeysByPatientId(patientId: String): List<PatientKeyObject_Couchbase> {

            getPatientById(patientId)?.let {

                val patientKeyList = arrayListOf<PatientKeyObject_Couchbase>()

                it.patientKeyIdList.orEmpty().forEach { patientKeyId ->
                    getPatientKeyById(patientKeyId)?.let { patientKey ->
                        patientKeyList.add(patientKey)
                    }
                }

                return patientKeyList

            }

            return emptyList()

        }

        fun getAllPatients(filter: String? = null): List<PatientObject_Couchbase> {

            // Selects documents whose tableName field equals the Patient table name, rather than
            // listing the table directly.
            val getQuery = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                WorkListDatabaseModels.Companion.TABLE_NAMES.Patient.name,
                CoreDatabaseConstants.Companion.KEYS.tableName.name,
                WorkListDatabaseModels.Companion.TABLE_NAMES.Patient.name
            )

            val patientList = arrayListOf<PatientObject_Couchbase>()

            getQuery?.let {

                val resQuery = CoreDatabaseQueries.getMapListFromQuery(it)

                // With a filter, a patient is kept only when its full name from getFullName(true)
                // contains the filter as a case-sensitive substring. For example, the filter "Mar"
                // keeps "Martin Paul" but not "martin paul". Without a filter, every row is
                // returned.
                filter?.let { searchFilter ->
                    resQuery.forEach map@{ map ->
                        val patientObject = PatientObject_Couchbase().fromMap(map)
                        patientObject.getFullName(true).let { patientName ->
                            if (patientName.contains(searchFilter)) {
                                patientList.add(patientObject)
                            }
                        }
                    }
                } ?: run {
                    resQuery.forEach map@{ map ->
                        val patientObject = PatientObject_Couchbase().fromMap(map)
                        patientList.add(patientObject)
                    }
                }

            }

            return patientList

        }

        fun getAllTLMRecordCreationConfigurationFields(): List<ConfigurationFieldsObject_Couchbase> {

            val getAllQuery = CoreDatabaseQueries.getAllObjectFromTableByName(
                CoreDatabaseModels.TABLE_NAMES.TLMRecordCreationConfigurationFields.name
            )

            val tlmRecordCreationList = arrayListOf<ConfigurationFieldsObject_Couchbase>()

            getAllQuery?.let {

                val resQuery = CoreDatabaseQueries.getMapListFromQuery(it)

                resQuery.forEach {
                    val recordCreationConfigurationFieldsMap =
                        ConfigurationFieldsObject_Couchbase().fromMap(it)
                    tlmRecordCreationList.add(recordCreationConfigurationFieldsMap)
                }

            }

            return tlmRecordCreationList

        }

        @JvmStatic
        fun getAllThemes(): List<ThemeObject_CouchBase> {

            // The count query runs on every call, even when the cache ends up being used.
            val themeNumber = getThemesNumberInDb()

            // Staleness is judged only by comparing the database theme count with the cache size,
            // so an edit that keeps the count the same is not reloaded. A refill empties the
            // cache and reloads every row, and entries added by getThemeById and
            // getThemeByLinkId count towards the size too.
            if (themeNumber == null || themeNumber != tempThemeMap.size) {

                // If the query cannot be built, an empty list is returned and the cache is left as
                // it was.
                val getAllQuery = CoreDatabaseQueries.getAllObjectFromTableByName(
                    CoreDatabaseModels.TABLE_NAMES.Theme.name
                ) ?: return emptyList()

                val result = CoreDatabaseQueries.getMapListFromQuery(getAllQuery)

                tempThemeMap.clear()

                result.forEach {

                    val themeObject = ThemeObject_CouchBase().fromMap(it)
                    // Themes without an id share the key "noId", so only the last of them survives
                    // in the cache. That keeps the cache smaller than the database count, and
                    // every later call reloads again.
                    val themeObjectId = themeObject.id ?: "noId"

                    tempThemeMap[themeObjectId] = themeObject

                }

                return tempThemeMap.values.toList()

            } else {
                return tempThemeMap.values.toList()
            }

        }

        /**
         * Reads from the Case table named in WorkListDatabaseModels and returns null when there is
         * no database or no document with that key.
         */
        @JvmStatic
        fun getCaseById(id: String): CaseObject_Couchbase? {

            val database = CoreDatabaseManager.getDatabase()
            val table = WorkListDatabaseModels.Companion.TABLE_NAMES.Case.name
            val row = database?.getDocument("$table@$id")

            return if (row != null) {
                val object_Couchbase = CaseObject_Couchbase()
                val objectMap = row.toMap()
                object_Couchbase.fromMap(objectMap)
            } else {
                null
            }

        }

        fun getCaseFileById(id: String): CaseFileWorkListObject_Couchbase? {

            val database = CoreDatabaseManager.getDatabase()
            val table = CoreDatabaseModels.TABLE_NAMES.CaseFileCoordination.name
            val row = database?.getDocument("$table@$id")

            return if (row != null) {
                val object_Couchbase = CaseFileWorkListObject_Couchbase()
                val objectMap = row.toMap()
                object_Couchbase.fromMap(objectMap)
            } else {
                null
            }

        }

        /**
         * A null typeId is not rejected: string interpolation turns it into the key
         * "CaseType@null", which normally finds no document, so the result is null.
         */
        fun getCaseTypeById(typeId: Long?): CaseTypeObject_Couchbase? {

            val database = CoreDatabaseManager.getDatabase()
            val table = CoreDatabaseModels.TABLE_NAMES.CaseType.name
            val row = database?.getDocument("$table@$typeId") ?: return null

            val object_Couchbase = CaseTypeObject_Couchbase()
            val objectMap = row.toMap()

            return object_Couchbase.fromMap(objectMap)

        }

        /**
         * Runs one query that matches the CaseType id field against the Long ids. Ids with no row
         * simply do not appear in the result.
         */
        fun getCaseTypeByListId(
            caseTypeIdList: List<Long>
        ): List<CaseTypeObject_Couchbase> {

            val getQuery = CoreDatabaseQueries.getQueryForSpecificTableByExpressionLongArrayValue(
                CoreDatabaseModels.TABLE_NAMES.CaseType.name,
                CaseTypeObject_Couchbase.Companion.KEYS.id.name,
                caseTypeIdList
            )

            val caseTypeList = arrayListOf<CaseTypeObject_Couchbase>()
            val resQuery = CoreDatabaseQueries.getMapListFromQuery(getQuery)

            resQuery.forEach {
                val caseType = CaseTypeObject_Couchbase().fromMap(it)
                caseTypeList.add(caseType)
            }

            return caseTypeList

        }

        /**
         * The list must not be null, because the !! throws before any lookup. Each Long id is
         * turned into text, for example 42 becomes the key "Case@42", and ids with no document are
         * skipped.
         */
        fun getCasesByIdList(caseIdList: List<Long>?): List<CaseObject_Couchbase> {

            val caseList = arrayListOf<CaseObject_Couchbase>()

            caseIdList!!.forEach {
                getCaseById(it.toString())?.let { case ->
                    caseList.add(case)
                }
            }

            return caseList

        }

        /**
         * A null id, a missing database or a missing document all give null.
         */
        fun getContactById(
            id: String?
        ): ContactObject_Couchbase? {

            if (id == null) return null

            val database = CoreDatabaseManager.getDatabase()
            val table = CoreDatabaseModels.TABLE_NAMES.Contact.name
            val row = database?.getDocument("$table@$id") ?: return null

            val object_Couchbase = ContactObject_Couchbase()
            val objectMap = row.toMap()

            return object_Couchbase.fromMap(objectMap)

        }

        /**
         * Goes through getAllGenders, so it loads the cache on first use and then scans the cached
         * values. A null id only matches a cached gender whose id is also null.
         */
        fun getGenderById(
            id: String?
        ): GenderObject_Couchbase? {

            getAllGenders().forEach {
                if (it.id == id) return it
            }

            return null

        }

        /**
         * Runs one query over the Group table, matching each id in idList against the key name
         * given here. Ids with no row do not appear in the result.
         */
        fun getGroupsByIdList(
            idList: List<String>,
        ): List<GroupObject_Couchbase> {

            val getQuery = CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue(
                CoreDatabaseModels.TABLE_NAMES.Group.name,
                ProfessionalObject_Couchbase.Companion.KEYS.id.name,
                idList
            )

            val groupList = arrayListOf<GroupObject_Couchbase>()
            val resQuery = CoreDatabaseQueries.getMapListFromQuery(getQuery)

            resQuery.forEach {
                val group = GroupObject_Couchbase().fromMap(it)
                groupList.add(group)
            }

            return groupList

        }

        fun getJuridicalEntityById(
            id: String?
        ): JuridicalEntityObject_Couchbase? {

            if (id == null) return null

            val database = CoreDatabaseManager.getDatabase()
            val table = CoreDatabaseModels.TABLE_NAMES.JuridicalEntity.name
            val row = database?.getDocument("$table@$id") ?: return null

            val object_Couchbase = JuridicalEntityObject_Couchbase()
            val objectMap = row.toMap()

            return object_Couchbase.fromMap(objectMap)

        }

        /**
         * A null key or a missing document gives null. The key is used directly as the document id
         * in the Label table.
         */
        fun getLabelObjectByKey(key: String?): LabelObject_Couchbase? {

            if (key == null) return null

            val database = CoreDatabaseManager.getDatabase()
            val table = CoreDatabaseModels.TABLE_NAMES.Label.name

            val row = database?.getDocument("$table@$key")

            return row?.let {

                val object_Couchbase = LabelObject_Couchbase()
                val objectMap = row.toMap()

                object_Couchbase.fromMap(objectMap)

            }

        }

        /**
         * Never drops an entry: a key with no stored label becomes a new label built from the key
         * with its other two values null. The result therefore has the same size and order as
         * keys.
         */
        fun getLabelsObjectByKeyList(keys: List<String>): List<LabelObject_Couchbase> {

            val labels = mutableListOf<LabelObject_Couchbase>()

            keys.forEach {
                labels.add(getLabelObjectByKey(it) ?: LabelObject_Couchbase(it, null, null))
            }

            return labels

        }

        fun getOrganisationById(
            id: String?
        ): OrganizationObject_Couchbase? {

            if (id == null) return null

            val database = CoreDatabaseManager.getDatabase()
            val table = CoreDatabaseModels.TABLE_NAMES.Organization.name
            val row = database?.getDocument("$table@$id") ?: return null

            val object_Couchbase = OrganizationObject_Couchbase()
            val objectMap = row.toMap()

            return object_Couchbase.fromMap(objectMap)

        }

        /**
         * Reads from the Pathology table named in EdocsDatabaseModels, unlike the other lookups
         * here, which use CoreDatabaseModels or WorkListDatabaseModels.
         */
        fun getPathologyById(
            id: String
        ): PathologyObject_Couchbase? {

            val database = CoreDatabaseManager.getDatabase()
            val table = EdocsDatabaseModels.TABLE_NAMES.Pathology.name
            val row = database?.getDocument("$table@$id") ?: return null

            val object_Couchbase = PathologyObject_Couchbase()
            val objectMap = row.toMap()

            return object_Couchbase.fromMap(objectMap)

        }

        fun getPatientById(
            id: String?
        ): PatientObject_Couchbase? {

            if (id == null) return null

            val database = CoreDatabaseManager.getDatabase()
            val table = CoreDatabaseModels.TABLE_NAMES.Patient.name
            val row = database?.getDocument("$table@$id") ?: return null

            val object_Couchbase = PatientObject_Couchbase()
            val objectMap = row.toMap()

            return object_Couchbase.fromMap(objectMap)

        }

        /**
         * Returns the id built by IdUtil from the matching patient key's id, or an empty string
         * when the patient or a key of that domain is not found. The matching key must have a
         * non-null id, or the !! throws.
         */
        @JvmStatic
        fun getPatientIdByDomain(patientId: String, domainName: WebserviceDomain): String {

            getPatientKeyByDomain(
                patientId = patientId,
                domainName.name
            )?.let {
                return IdUtil.generatePatientIdFromPatientKeyId(it.id!!)
            }

            return ""

        }

        /**
         * Same query as getAllPatientKeysByIds: one lookup on the PatientKey id field for all
         * given ids. Ids with no document are left out.
         */
        fun getPatientKeysByIds(patientId: List<String>): List<PatientKeyObject_Couchbase> {

            val list = mutableListOf<PatientKeyObject_Couchbase>()

            val getAllQuery = CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue(
                CoreDatabaseModels.TABLE_NAMES.PatientKey.name,
                PatientKeyObject_Couchbase.Companion.KEYS.id.name,
                patientId
            )

            val resQuery = CoreDatabaseQueries.getMapListFromQuery(getAllQuery)

            resQuery.forEach {
                val pkObjectFromTable = PatientKeyObject_Couchbase().fromMap(it)
                list.add(pkObjectFromTable)
            }

            return list

        }

        fun getPatientKeyById(
            id: String
        ): PatientKeyObject_Couchbase? {

            val database = CoreDatabaseManager.getDatabase()
            val table = CoreDatabaseModels.TABLE_NAMES.PatientKey.name
            val row = database?.getDocument("$table@$id") ?: return null

            val object_Couchbase = PatientKeyObject_Couchbase()
            val objectMap = row.toMap()

            return object_Couchbase.fromMap(objectMap)

        }

        /**
         * Ids with no Patient row are left out, so the result can be shorter than idList, and its
         * order follows the query.
         */
        fun getPatientsByIdList(
            idList: List<String>,
        ): List<PatientObject_Couchbase> {

            val getQuery = CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue(
                CoreDatabaseModels.TABLE_NAMES.Patient.name,
                PatientObject_Couchbase.Companion.KEYS.id.name,
                idList
            )

            val patientList = arrayListOf<PatientObject_Couchbase>()
            val resQuery = CoreDatabaseQueries.getMapListFromQuery(getQuery)

            resQuery.forEach {
                val patient = PatientObject_Couchbase().fromMap(it)
                patientList.add(patient)
            }

            return patientList

        }

        /**
         * The Professional table is checked before the Patient table. An id found as a
         * professional returns that contact even if a patient with the same id exists, and the
         * patient lookup is then not run.
         */
        fun getPersonById(
            id: String?
        ): PersonObject_Couchbase? {

            if (id == null) return null

            getProById(id)?.let { return it.contactObjectCouchbase }

            getPatientById(id)?.let { return it.getContactObjectCouchbase() }

            return null

        }

        fun getProById(
            id: String?
        ): ProfessionalObject_Couchbase? {

            if (id == null) return null

            val database = CoreDatabaseManager.getDatabase()
            val table = CoreDatabaseModels.TABLE_NAMES.Professional.name
            val row = database?.getDocument("$table@$id") ?: return null

            val object_Couchbase = ProfessionalObject_Couchbase()
            val objectMap = row.toMap()

            return object_Couchbase.fromMap(objectMap)

        }

        /**
         * Checks the bitmap cache first. On a miss, it reads the ProfilePhoto document keyed by
         * contact id, decodes its image bytes and caches the bitmap. If the document has no image,
         * nothing is cached and null is returned, so later calls read the database again.
         */
        @JvmStatic
        fun getProfilePhotoByContactId(contactId: String?): Bitmap? {

            if (contactId == null) return null

            // From temp map
            getTempProfilePhoto(contactId)?.let { photoFromMap ->
                return photoFromMap
            }

            // From database
            val database = CoreDatabaseManager.getDatabase()
            val table = CoreDatabaseModels.TABLE_NAMES.ProfilePhoto.name
            val row = database?.getDocument("$table@$contactId") ?: return null

            val object_Couchbase = ProfilePhotoObject_Couchbase()
            val objectMap = row.toMap()
            val photoByteArray = object_Couchbase.fromMap(objectMap).image

            photoByteArray?.let {
                val photo = BitmapFactory.decodeByteArray(it, 0, it.size)
                tempProfilePhoto[contactId] = photo
            }

            // The result is read back from the cache, so the caller gets whatever bitmap was
            // stored for this contact.
            return getTempProfilePhoto(contactId)

        }

        /**
         * Runs one query matching the Professional id field against idList and returns the rows in
         * the order the query gives them.
         */
        fun getProsByIdList(
            idList: List<String>,
        ): List<ProfessionalObject_Couchbase> {

            val getQuery = CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue(
                CoreDatabaseModels.TABLE_NAMES.Professional.name,
                ProfessionalObject_Couchbase.Companion.KEYS.id.name,
                idList
            )

            val professionalList = arrayListOf<ProfessionalObject_Couchbase>()
            val resQuery = CoreDatabaseQueries.getMapListFromQuery(getQuery)

            resQuery.forEach {
                val pro = ProfessionalObject_Couchbase().fromMap(it)
                professionalList.add(pro)
            }

            return professionalList

        }

        /**
         * Checks the theme cache first and only reads the database on a miss. A fetched theme is
         * added to the cache, which also changes the size that getAllThemes compares with the
         * database count.
         */
        @JvmStatic
        fun getThemeById(
            id: String?
        ): ThemeObject_CouchBase? {

            if (id == null) return null

            tempThemeMap[id]?.let { themeFromMap -> return themeFromMap }

            val database = CoreDatabaseManager.getDatabase()
            val table = CoreDatabaseModels.TABLE_NAMES.Theme.name
            val row = database?.getDocument("$table@$id") ?: return null

            val object_Couchbase = ThemeObject_CouchBase()
            val objectMap = row.toMap()

            val themeObject = object_Couchbase.fromMap(objectMap)
            tempThemeMap[id] = themeObject

            return themeObject

        }

        @JvmStatic
        fun getThemeByLinkId(
            linkId: String?
        ): ThemeObject_CouchBase? {

            if (linkId == null) return null

            // Scans every cached theme for the first one with this linkId before running a
            // database query. A stale cached entry is therefore returned in preference to the
            // stored one.
            val themesFromMap = tempThemeMap.values.filter { it.linkId == linkId }

            if (themesFromMap.isNotEmpty()) return themesFromMap.first()

            // The query matches rows of the Theme table whose linkId field equals the given value.
            val getQuery = CoreDatabaseQueries.getQueryMatchAllValuesByTable(
                CoreDatabaseModels.TABLE_NAMES.Theme.name,
                mapOf(
                    ThemeObject_CouchBase.KEYS.linkId.name to linkId
                )
            )

            val themeList = arrayListOf<ThemeObject_CouchBase>()
            val resQuery = CoreDatabaseQueries.getMapListFromQuery(getQuery)

            resQuery.forEach {
                themeList.add(ThemeObject_CouchBase().fromMap(it))
            }

            if (themeList.isEmpty()) return null

            // Only the first matching row is returned and cached, under its own id, or under
            // "noId" when it has none.
            with(themeList.first()) {
                tempThemeMap[id ?: "noId"] = this
                return this
            }

        }

        /**
         * Overwrites any cached bitmap for the contact. Later calls to getProfilePhotoByContactId
         * return this image without reading the database.
         */
        @JvmStatic
        fun setTempProfilePhoto(contactId: String, image: Bitmap) {
            tempProfilePhoto[contactId] = image
        }

    }

    enum class PHOTO_ID {
        unknown_user,
        unknown_group;
    }


}
