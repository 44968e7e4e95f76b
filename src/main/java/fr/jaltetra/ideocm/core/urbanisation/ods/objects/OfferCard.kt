/*
 * Extends CardV2 with offer fields: a state, a unique code, recipient ids and the end of an
 * unavailability. The copy constructor assigns the base card's fields one by one. The full
 * constructor runs that copy first and only then sets the offer fields. The companion turns state
 * strings into OfferStateEnum and also holds the OfferCardKey constants.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.objects

import timber.log.Timber
import java.time.OffsetDateTime

class OfferCard : CardV2 {

    constructor() : super()

    /**
     * The offer fields stay null here. Any CardV2 field not listed below keeps whatever value the
     * no-argument constructor gives it.
     */
    constructor(card: CardV2) : this() {
        this.uid = card.uid
        this.data = card.data
        this.objectTypeUid = card.objectTypeUid
        this.dataCardName = card.dataCardName
        this.createDate = card.createDate
        this.updateDate = card.updateDate
        this.groupList = card.groupList
        this.associedCards = card.associedCards
        this.isSelectable = card.isSelectable
        this.isDimmed = card.isDimmed
        this.customView = card.customView
    }

    var offerState: OfferStateEnum? = null
    var offerUniqueCode: String? = null
    var recipientsIdList: List<String>? = null
    var unavailabilityEnd: OffsetDateTime? = null

    /**
     * offerUniqueCode is required here even though the property is nullable. Delegating to the
     * copy constructor fills the base fields before the offer fields are assigned.
     */
    constructor(
        card: CardV2,
        offerState: OfferStateEnum?,
        offerUniqueCode: String,
        recipientsIdList: List<String>?,
        unavailabilityEnd: OffsetDateTime?
    ) : this(card = card) {
        this.offerState = offerState
        this.offerUniqueCode = offerUniqueCode
        this.recipientsIdList = recipientsIdList
        this.unavailabilityEnd = unavailabilityEnd
    }

    companion object {
        /**
         * Converts a string representing an offer state to OfferStateEnum.
         *
         * @param state The string representing the offer state.
         * @return The corresponding OfferStateEnum value, or null if parsing fails.
         */
        fun getOfferStateEnumByString(state: String?): OfferStateEnum? {
            return state?.let {
                // valueOf needs an exact, case-sensitive constant name, so "accepted" fails, is
                // logged and yields null. A null input skips parsing and returns null without
                // logging.
                try {
                    OfferStateEnum.valueOf(it)
                } catch (e: Exception) {
                    Timber.e("OfferCard state parse error : $e")
                    null
                }
            }
        }

        /**
         * These constant names are the only strings that getOfferStateEnumByString turns into a
         * value.
         */
        enum class OfferStateEnum {
            ACCEPTED,
            CANCELED,
            UNSUBSCRIBE_WITHOUT_NOTIFICATION,
            UNSUBSCRIBE_WITH_NOTIFICATION,
            WAITING,
            REFUSED_WITH_NOTIFICATION,
            REFUSED_WITHOUT_NOTIFICATION,
            UNKNOWN,
            OWNER
        }

        enum class OfferCardKey {

            CODE_UNIQUE,
            CONTACTS,
            PHOTO,
            TELEPHONES,
            EMAILS,
            ADRESSES,
            ESTABLISHMENT_OFFER_SPECIALITE,
            LIBERAL_OFFER_SPECIALITE,
            SPECIALITE,
            SPECIALITES,
            TYPE_TEL_ETAB,
            TYPE_EMAIL_ETAB,
            TYPE_ADRESSE_ETAB,
            LOCALITE,
            SITES_INTERNET,
            TYPE_SITE_INTERNET,
        }
    }
}
