/*
 * Converts a last-offer record to and from the flat key/value map used for Couchbase documents, on
 * top of the fields that OfferObject_Couchbase handles. fromMap fills the base fields first, then
 * this class's own, and returns the same instance. getMap starts from the base map and adds these
 * fields plus a tableName tag. odsCard is stored as Gson JSON text and unavailablePeriodEnd as a
 * string, so both are converted in each direction.
 */
package fr.jaltetra.ideocm.tlmCollaborationspace.database.objects

import com.google.gson.Gson
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.Card
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager.Companion.getOffsetDateTimeFromString
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager.Companion.getStringValue
import fr.jaltetra.ideocm.core.database.objects.OfferObject_Couchbase
import fr.jaltetra.ideocm.tlmCollaborationspace.database.TLMCollaborationspaceDatabaseModels
import java.time.OffsetDateTime

class LastOfferObject_Couchbase (
    var id: String? = null,
    var idProfile: String? = null,
    var requestTypesIds: List<Int>? = null,
    var specialityCodes: List<String?>? = null,
    var establishmentIdnat: String? = null,
    var establishmentLabel: String? = null,
    var unavailablePeriodEnd: OffsetDateTime? = null,
    var odsCard: Card? = null,
    var recipientsIdList: List<String> ? = null,
    var offerState: String? = null
) : OfferObject_Couchbase() {

    /**
     * Constant names are the document field names, read through string templates, so renaming a
     * constant changes the key for both reading and writing.
     */
    enum class KEYS {
        id, idProfile, requestTypesIds, specialityCodes, establishmentIdnat, establishmentLabel, unavailablePeriodEnd, odsCard, recipientsIdList, offerState
    }


    override fun fromMap(map: Map<String, Any>): LastOfferObject_Couchbase {
        super.fromMap(map)
        // Each value is interpolated into a string first, so a missing key reaches getStringValue
        // as the text "null".
        id = getStringValue("${map["${KEYS.id}"]}")
        idProfile = getStringValue("${map["${KEYS.idProfile}"]}")
        // This cast is unchecked: a missing key gives null and a non-list value throws
        // ClassCastException. Element types are not checked at run time because of erasure.
        requestTypesIds = map["${KEYS.requestTypesIds}"] as List<Int>?
        specialityCodes = map["${KEYS.specialityCodes}"] as List<String?>?
        establishmentIdnat = getStringValue("${map["${KEYS.establishmentIdnat}"]}")
        establishmentLabel = getStringValue("${map["${KEYS.establishmentLabel}"]}")
        unavailablePeriodEnd = getOffsetDateTimeFromString("${map["${KEYS.unavailablePeriodEnd}"]}")
        odsCard = (Gson().fromJson(getStringValue("${map["${KEYS.odsCard}"]}"), Card::class.java))
        recipientsIdList = map["${KEYS.recipientsIdList}"] as List<String>?
        offerState = getStringValue("${map["${KEYS.offerState}"]}")
        return this
    }


    override fun getMap(): MutableMap<String, Any?> {

        val map = super.getMap()
        // Set after the base map is built, so it replaces any tableName the base map already
        // holds.
        map["${CoreDatabaseConstants.Companion.KEYS.tableName}"] = TLMCollaborationspaceDatabaseModels.Companion.TABLE_NAMES.TLMLastOffer.name
        map["${CoreDatabaseConstants.Companion.KEYS.id}"] = id
        map["${KEYS.idProfile}"] = idProfile
        map["${KEYS.requestTypesIds}"] = requestTypesIds
        map["${KEYS.specialityCodes}"] = specialityCodes
        map["${KEYS.establishmentIdnat}"] = establishmentIdnat
        map["${KEYS.establishmentLabel}"] = establishmentLabel
        // Stored as the OffsetDateTime's ISO text, or as the literal "null" when unset; this is
        // the form that fromMap passes to getOffsetDateTimeFromString.
        map["${KEYS.unavailablePeriodEnd}"] = "$unavailablePeriodEnd"
        map["${KEYS.odsCard}"] = Gson().toJson(odsCard)
        map["${KEYS.recipientsIdList}"] = recipientsIdList
        map["${KEYS.offerState}"] = offerState
        return map
    }
}
