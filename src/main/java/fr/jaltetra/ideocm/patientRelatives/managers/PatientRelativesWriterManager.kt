/*
 * Turns EntourageProxy entries from the web service into RelativeContactObject_Couchbase records,
 * saves each one to the local database and returns them in input order. For each entry, an
 * attached patient or contact proxy is first converted through CoreManager and handed to
 * CoreDatabaseWriter.manageProxyResponse. Its key is then recorded on the relative record, which
 * is saved afterwards. Nothing is cached between calls.
 */
package fr.jaltetra.ideocm.patientRelatives.managers

import com.jaltetra.product.mrd.proxymobile.api.android.contact.model.ContactHorsAnnuaireProxy
import com.jaltetra.product.mrd.proxymobile.api.android.entourage.model.EntourageProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy

import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseWriter
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.patientRelatives.database.objects.RelativeContactObject_Couchbase

internal class PatientRelativesWriterManager {
    companion object{
        private fun insertEntourageProxyIntoDb(entry: EntourageProxy) : RelativeContactObject_Couchbase {

            // Role enums become their value strings. A null role list gives an empty list, not
            // null.
            val roles = arrayListOf<String>()
            entry.getRole()?.forEach { role ->
                roles.add(role.value)
            }

            // Add RelativeContactObject_Couchbase object in database
            val relativeContactObjectCouchbase: RelativeContactObject_Couchbase =
                RelativeContactObject_Couchbase().apply {
                    this.id = entry.getEntourageId() // Id couchbase
                    this.idFedEntourage = entry.getIdFedEntourage() // Fed id
                    this.link = entry.getLienParente()
                    this.role = roles
                    this.preferenceContact = entry.getPreferenceContact()?.name
                    this.availableContact = entry.getDisponibiliteContact()?.name
                    this.typeRelativeContact = entry.getTypeEntourage()?.name
                    this.commentary = entry.getCommentaire()
                    this.caseId = entry.getParcoursId()
                    // The patient key is stored as "domain;idp"; for example domain "D1" and idp
                    // "7" give "D1;7". If getClePatient() is null, string interpolation produces
                    // "null;null". PatientRelativesWsManager.deletePatient later sends only the
                    // part after ";".
                    this.patientId = "${entry.getClePatient()?.getCleDomaine()};${entry.getClePatient()?.getIdp()}"
                    // Trusted person
                    this.trustedPerson = entry.isPersonneDeConfiance()

                    // Doc id for a phm patient
                    val patientProxy = entry.getInfosPatient()
                    // relativePatientId is set only when patient info is present and the
                    // conversion returns non-null. Otherwise it keeps the object's default.
                    patientProxy?.let { pProxy ->
                        val patientJalteTraProxy: PatientProxy? = CoreManager.convertAnyPatientProxy(pProxy)
                        patientJalteTraProxy?.let { pCProxy ->
                            CoreDatabaseWriter.manageProxyResponse(pCProxy)
                            // Uses the same "domain;idp" format as patientId, here taken from the
                            // federating key.
                            this.relativePatientId = "${pCProxy.getCleFederatrice()?.getCleDomaine()};${pCProxy.getCleFederatrice()?.getIdp()}"
                        }
                    }

                    // Doc id for non phm patient
                    val entityProxy = entry.getInfosContact()
                    // relativeContactId is set only when contact info is present and converts to a
                    // non-null proxy.
                    entityProxy?.let { eProxy ->
                        val annuaireContactProxy: ContactHorsAnnuaireProxy? = CoreManager.convertAnyContactHorsAnnuaireProxy(eProxy)
                        annuaireContactProxy?.let { aCProxy ->
                            CoreDatabaseWriter.manageProxyResponse(aCProxy)
                            // Stores the string form of the contact id, read again from the entry
                            // rather than from the converted proxy.
                            this.relativeContactId = entry.getInfosContact()?.getContactId().toString()
                        }
                    }
                }
            // The map from getMap is what gets persisted. The returned value is the same in-memory
            // object the map was built from.
            CoreDatabaseManager.getSharedInstance()
                .createAndSaveDocument(relativeContactObjectCouchbase.getMap(), true)

            return relativeContactObjectCouchbase
        }

        /**
         * Each entry is saved immediately. If one insert throws, entries before it stay saved and
         * the rest are not processed.
         */
        fun getRelativesContactFromEntourageProxy(entourageProxyList : List<EntourageProxy>) : MutableList<RelativeContactObject_Couchbase> {
            // Create an empty relative contact list
            val relativeContactObjectCouchbaseList : MutableList<RelativeContactObject_Couchbase> = mutableListOf()
            entourageProxyList.forEach { entryProxy ->
                val relativeContactObjectCb = insertEntourageProxyIntoDb(entryProxy)
                // Add the object in relativeContactObjectCouchbaseList
                relativeContactObjectCouchbaseList.add(relativeContactObjectCb)
            }
            // The output has one record per input entry, in the same order. An empty input gives
            // an empty list.
            return relativeContactObjectCouchbaseList
        }
    }
}
