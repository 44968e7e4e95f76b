/*
 * Reads care-team records (mandates, roles, members, professionals) from the local Couchbase Lite
 * database and turns each stored map into a typed object through its fromMap. Lookups by id read
 * one document directly, using a document id made of a table name, "@" and the record's key. List
 * lookups build a query through CoreDatabaseQueries and convert every result map in order. A
 * single lookup returns null when there is no database or no document, and a list lookup returns
 * an empty list when no query can be built. The functions hold no state of their own, so callers
 * may use them in any order.
 */
package fr.jaltetra.ideocm.care_team.managers

import com.couchbase.lite.Ordering

import fr.jaltetra.ideocm.care_team.database.CareTeamDatabaseModels.Companion.TABLE_NAMES
import fr.jaltetra.ideocm.care_team.database.objects.MandateObject_Couchbase
import fr.jaltetra.ideocm.care_team.database.objects.MemberObject_Couchbase
import fr.jaltetra.ideocm.care_team.database.objects.RoleObject_Couchbase
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries
import fr.jaltetra.ideocm.core.database.objects.CaseObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.objects.PatientWorklist

import kotlin.jvm.JvmStatic

class CareTeamDatabaseReaderManager{
    companion object{

        /**
         * Returns every mandate in the Mandate table, or an empty list when
         * getAllObjectFromTableByName yields no query.
         */
        fun getAllMandate(): List<MandateObject_Couchbase> {
            val list = mutableListOf<MandateObject_Couchbase>()
            val query = CoreDatabaseQueries.getAllObjectFromTableByName(TABLE_NAMES.Mandate.name)
            query?.let { qry->
                CoreDatabaseQueries.getMapListFromQuery(qry).forEach {
                    list.add(MandateObject_Couchbase().fromMap(it))
                }
            }
            return list
        }

        /**
         * Reads the mandate document directly by its composite id, for example table name, "@",
         * then "42", instead of running a query.
         */
        fun getMandateById(idMandate: String): MandateObject_Couchbase? {
            return CoreDatabaseManager.getDatabase()?.getDocument(TABLE_NAMES.Mandate.toString() + "@" + idMandate)
                ?.let {
                    MandateObject_Couchbase().fromMap(it.toMap())
                }
        }

        /**
         * Builds its list the same way as getAllMandate, but from the Role table.
         */
        fun getAllRole(): List<RoleObject_Couchbase> {
            val list = mutableListOf<RoleObject_Couchbase>()
            val query = CoreDatabaseQueries.getAllObjectFromTableByName(TABLE_NAMES.Role.name)
            query?.let { qry->
                CoreDatabaseQueries.getMapListFromQuery(qry).forEach {
                    list.add(RoleObject_Couchbase().fromMap(it))
                }
            }
            return list
        }

        @JvmStatic
        fun getMemberById(id: String): MemberObject_Couchbase? {
            return CoreDatabaseManager.getDatabase()?.getDocument(TABLE_NAMES.Member.toString() + "@" + id)?.let {
                MemberObject_Couchbase().fromMap(it.toMap())
            }
        }

        @JvmStatic
        fun getMemberByCaseIdAndProId(proId: String, caseId: String): MemberObject_Couchbase? {
            // The key puts caseId before proId, although the parameters come in the other order:
            // proId "p7" with caseId "c3" gives the member key "c3@p7".
            val linkMemberIdCaseAndProId = caseId + "@" + proId
            return CoreDatabaseManager.getDatabase()?.getDocument(TABLE_NAMES.Member.toString() + "@" + linkMemberIdCaseAndProId)?.let {
                MemberObject_Couchbase().fromMap(it.toMap())
            }
        }

        fun getMembersByCaseOrCaseFile(patientWorklist: PatientWorklist, caseOrCaseFile: CaseObject_Couchbase?): MutableList<MemberObject_Couchbase> {
            val list : MutableList<MemberObject_Couchbase> = mutableListOf()

            val keys = mutableMapOf<String, String?>()
            // The patient filter is added only when the patient has a federatorId, so without one
            // the query matches on the case alone.
            patientWorklist.patient.federatorId?.let { keys.put(MemberObject_Couchbase.Companion.KEYS.patientConcernedId.name, it) }
            // The case key is always set, and its value is null when no case is given or the case
            // has no id.
            keys.put(MemberObject_Couchbase.Companion.KEYS.caseConcernedId.name, caseOrCaseFile?.id?.toString())

            CoreDatabaseQueries.getQueryMatchAllValuesByTable(TABLE_NAMES.Member.name, keys )
                ?.let { qry->
                    CoreDatabaseQueries.getMapListFromQuery(qry).forEach {
                        list.add(MemberObject_Couchbase().fromMap(it))
                    }
                }
            return list
        }

        fun getMembersByIds(ids: List<String>): List<MemberObject_Couchbase>{
            val list = mutableListOf<MemberObject_Couchbase>()
            // Results come back sorted by groupLabel in ascending order.
            val ordering = Ordering.property(MemberObject_Couchbase.Companion.KEYS.groupLabel.toString()).ascending()
            // The query result is used without a null check, so this function always runs the
            // query with the given ids.
            CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue(
                TABLE_NAMES.Member.name,
                MemberObject_Couchbase.Companion.KEYS.id.name,
                ids,
                ordering
            ).let { qry->
                CoreDatabaseQueries.getMapListFromQuery(qry).forEach {
                    list.add(MemberObject_Couchbase().fromMap(it))
                }
            }
            return list
        }

        @JvmStatic
        fun getProById(id: String): ProfessionalObject_Couchbase? {
            // Professional documents use the table name from ProfessionalObject_Couchbase rather
            // than a TABLE_NAMES entry.
            return CoreDatabaseManager.getDatabase()?.getDocument(ProfessionalObject_Couchbase.getTableName() + "@" + id)
                ?.let {
                    ProfessionalObject_Couchbase().fromMap(it.toMap())
                }
        }

        @JvmStatic
        fun getSpecialtiesById(id: String): List<String>? {
            return CoreDatabaseManager.getDatabase()
                ?.getDocument(ProfessionalObject_Couchbase.getTableName() + "@" + id)?.let {
                    ProfessionalObject_Couchbase().fromMap(it.toMap())
                }?.specialtiesId
        }

        fun getRoleById(idRole: String): RoleObject_Couchbase? {
            return CoreDatabaseManager.getDatabase()?.getDocument(TABLE_NAMES.Role.toString() + "@" + idRole)?.let {
                RoleObject_Couchbase().fromMap(it.toMap())
            }
        }
    }
}
