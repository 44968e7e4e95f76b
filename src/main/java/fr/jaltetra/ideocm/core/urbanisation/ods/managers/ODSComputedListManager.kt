/*
 * Builds ValueComputer callbacks that turn a field name from a list template into the value shown
 * for one list item: text, a color, an image, a flag, a custom view, a listener or null. Three
 * enums list the field names accepted for offer cards, professional cards and groups. Each
 * callback uppercases the requested name with the French locale, maps it through the matching
 * enum's valueOf, and an unknown name ends as null through a caught IllegalArgumentException.
 * Selection markers are read from ODSManager.selectedCards and ODSManager.selectedGroups, so they
 * show the selection held in ODSManager at the moment a value is computed.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.managers

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.ImageDescriptionAndButtonModel
import fr.jaltetra.ideocm.core.urbanisation.cooptation.CooptationManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.CardV2
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OfferCard
import java.util.Locale

/**
 * Has no instance state; every entry point lives in the companion object.
 */
class ODSComputedListManager {

    /**
     * Field names accepted for professional Card items; template names are matched after
     * uppercasing, so a template key must equal one of these names apart from case.
     */
    enum class ODS_COMPUTED_FIELDS_PRO {
        PROPICTURE,
        PROSPECIALITYCOLOR,
        PROSPECIALITY,
        PRONAME,
        PROJOB,
        INFOIMAGE,
        CROSSIMAGE,
        PROIMAGEBORDERCOLOR,
        CUSTOMVIEW,
        ISDIMMED,
    }

    /**
     * Field names accepted for OdsGroup items; INFOIMAGE depends on whether the group is
     * selectable, while INFORMATIONIMAGE depends on whether it has member ids.
     */
    enum class ODS_COMPUTED_FIELDS_GROUP {
        GROUPPICTURE,
        GROUPNAME,
        INFOIMAGE,
        CROSSIMAGE,
        INFORMATIONIMAGE
    }

    /**
     * Field names accepted for offer cards; CROSSIMAGE has no branch of its own in the offer
     * callback, so it reaches the else branch and yields null.
     */
    enum class ODS_COMPUTED_FIELDS_OFFER {
        OFFERPICTURE,
        PMRIMAGE,
        OFFERNAME,
        OFFERNAMECOLOR,
        OFFERSPECIALITY,
        OFFERSPECIALITYCOLOR,
        OFFERADDRESS,
        OFFERADDRESSCOLOR,
        ISSELECTED,
        CROSSIMAGE,
        CUSTOMVIEW,
        ISDIMMED,
        ISSELECTABLE,
        CORNERTAGICON
    }

    companion object {
        /**
         * Precondition: every item given to this computer must be a Card; the cast below is
         * unchecked and its ClassCastException is not caught, unlike an unknown field name.
         */
        fun getOfferListComputedValues(context: Context) = ValueComputer(object: ValueComputer.ReturnComputedValue {
            // The item is typed Any; fields that need OfferCard members test for that subtype
            // separately.
            override fun parseComputedField(value: String, offerCard: Any): Any? {
                val cardV2Data = offerCard as Card
                return try {
                    // Example: "offerName" becomes "OFFERNAME" and selects the name branch; "foo"
                    // makes valueOf throw, and the catch below turns that into null.
                    when (ODS_COMPUTED_FIELDS_OFFER.valueOf(value.uppercase(Locale.FRENCH))) {
                        ODS_COMPUTED_FIELDS_OFFER.OFFERNAME -> {
                            // Raw value of the NOM entry; null when the card has no data map or no
                            // such key.
                            cardV2Data.data?.get(PersonCoordinate.Companion.MapKeys.NOM.name)?.value
                        }
                        ODS_COMPUTED_FIELDS_OFFER.PMRIMAGE -> {
                            // The PMR icon exists only for cards ODSManager.isPMRAccessible
                            // accepts, so inaccessible offers get null and no icon.
                            if(ODSManager.isPMRAccessible(cardV2Data))
                                IconManager.generateIconWithColorValue(context,
                                IconManager.IconCode.PMRImage.code,
                                    iconColor = ColorManager.getColor(context, ColorManager.COLORS.iconeActionColor)
                                )
                            else
                                null
                        }
                        // Fixed secondary text color, independent of the card's content.
                        ODS_COMPUTED_FIELDS_OFFER.OFFERNAMECOLOR -> {
                            ColorManager.getColor(context, ColorManager.COLORS.textSecondaryColor)
                        }
                        ODS_COMPUTED_FIELDS_OFFER.OFFERSPECIALITY -> {
                            // The speciality source depends on the card type, which is found by
                            // looking up objectTypeUid among the values of the configured
                            // odsCardId map and taking the first matching key name.
                            val keys = cardV2Data.data
                            if (cardV2Data.objectTypeUid != null){
                                val cardEnum = ConfigManager.config.features.ods.odsCardId?.filter {
                                    it.value == cardV2Data.objectTypeUid
                                }?.keys?.firstOrNull()
                                // Liberal offer cards use the first entry of the SPECIALITE list,
                                // translated through the liberal speciality nomenclature; an empty
                                // list or a null value gives null.
                                if (cardEnum == ODSManager.CardTypes.LIBERAL_OFFER_CARD_ID.name) {
                                    val profession = keys?.get(PersonCoordinate.Companion.MapKeys.SPECIALITE.name)?.list?.firstOrNull()?.value
                                    (if (profession != null) ODSManager.getValueFromNomenclature(OfferCard.Companion.OfferCardKey.LIBERAL_OFFER_SPECIALITE.name, profession) else null)
                                } else  if (cardEnum == ODSManager.CardTypes.INSTITUTION_OFFER_CARD_ID.name) {
                                    // Institution offer cards read the plural SPECIALITES key and
                                    // translate it through the establishment nomenclature instead.
                                    val profession = keys?.get(PersonCoordinate.Companion.MapKeys.SPECIALITES.name)?.list?.firstOrNull()?.value
                                    (if (profession != null) ODSManager.getValueFromNomenclature(OfferCard.Companion.OfferCardKey.ESTABLISHMENT_OFFER_SPECIALITE.name, profession) else null)
                                } else {
                                    // Card types other than the two offer types get no speciality.
                                    null
                                }
                            } else {
                                // Without objectTypeUid the card type cannot be resolved, so there
                                // is no speciality.
                                null
                            }
                        }
                        // Same secondary color as the offer name.
                        ODS_COMPUTED_FIELDS_OFFER.OFFERSPECIALITYCOLOR -> {
                            ColorManager.getColor(context, ColorManager.COLORS.textSecondaryColor)
                        }
                        ODS_COMPUTED_FIELDS_OFFER.OFFERADDRESS -> {
                            // The address sits under CONTACTS and then ADRESSES; a gap at either
                            // level passes null to getLiteralAddressByOdsData.
                            val address = cardV2Data.data?.get(PersonCoordinate.Companion.MapKeys.CONTACTS.name)?.data?.get(PersonCoordinate.Companion.MapKeys.ADRESSES.name)
                            val formattedAddress = ODSManager.getLiteralAddressByOdsData(address)
                            formattedAddress
                        }
                        // Third-level text color, lighter in role than the name and speciality
                        // colors.
                        ODS_COMPUTED_FIELDS_OFFER.OFFERADDRESSCOLOR -> {
                            ColorManager.getColor(context, ColorManager.COLORS.textThirdColor)
                        }
                        // isDimmed, isSelectable and customView exist only on OfferCard, so a
                        // plain Card gets null for these three fields.
                        ODS_COMPUTED_FIELDS_OFFER.ISDIMMED -> {
                            if(offerCard is OfferCard) offerCard.isDimmed else null
                        }
                        ODS_COMPUTED_FIELDS_OFFER.ISSELECTABLE -> {
                            if(offerCard is OfferCard) offerCard.isSelectable else null
                        }
                        ODS_COMPUTED_FIELDS_OFFER.OFFERPICTURE -> {
                            // The photo is stored as a base64 string under PHOTO; a missing photo
                            // falls back to the offer placeholder drawable.
                            val b64pic = cardV2Data.data?.get(PersonCoordinate.Companion.MapKeys.PHOTO.name)?.value
                            if (b64pic == null)
                                ContextCompat.getDrawable(context, R.drawable.ic_placeholder_offer)
                            else
                                ImageManager.getBitmapFromB64(b64pic)
                        }
                        ODS_COMPUTED_FIELDS_OFFER.CORNERTAGICON -> {
                            // The safe cast makes a plain Card reach else and get no corner icon,
                            // as does any offer state not listed below.
                            when((offerCard as? OfferCard)?.offerState){
                                // Accepted offers and offers the user owns show an open padlock in
                                // white.
                                OfferCard.Companion.OfferStateEnum.ACCEPTED, OfferCard.Companion.OfferStateEnum.OWNER -> IconManager.generateIconWithColorValue(
                                    context,
                                    IconManager.IconCode.OpenPadlock.code,
                                    ColorManager.getColor(context, ColorManager.COLORS.whiteColor)
                                )
                                // Refused, unsubscribed and canceled offers, with or without
                                // notification, share the closed padlock.
                                OfferCard.Companion.OfferStateEnum.REFUSED_WITH_NOTIFICATION,
                                OfferCard.Companion.OfferStateEnum.REFUSED_WITHOUT_NOTIFICATION,
                                OfferCard.Companion.OfferStateEnum.UNSUBSCRIBE_WITH_NOTIFICATION,
                                OfferCard.Companion.OfferStateEnum.UNSUBSCRIBE_WITHOUT_NOTIFICATION,
                                OfferCard.Companion.OfferStateEnum.CANCELED ->
                                    IconManager.generateIconWithColorValue(
                                        context,
                                        IconManager.IconCode.ClosePadlock.code,
                                        ColorManager.getColor(context, ColorManager.COLORS.whiteColor)
                                    )
                                // Pending offers show a white hourglass.
                                OfferCard.Companion.OfferStateEnum.WAITING ->
                                    IconManager.generateIconWithColorValue(
                                        context,
                                        IconManager.IconCode.Hourglass.code,
                                        ColorManager.getColor(context, ColorManager.COLORS.whiteColor)
                                    )
                                else -> null
                            }

                        }
                        // Returns the shared listener instead of a Boolean, so selection is
                        // checked against ODSManager.selectedCards each time isSelected is called,
                        // not when this value is computed.
                        ODS_COMPUTED_FIELDS_OFFER.ISSELECTED -> {
                            isCardSelectedListener
                        }
                        ODS_COMPUTED_FIELDS_OFFER.CUSTOMVIEW ->{
                            // Custom view only for OfferCard items, otherwise null.
                            if(offerCard is OfferCard) offerCard.customView else null
                        }
                        else -> { null }
                    }
                } catch (e: IllegalArgumentException) {
                    // Only IllegalArgumentException is mapped to null; other exceptions from the
                    // branches propagate to the caller.
                    null
                }
            }
        })

        /**
         * Single listener shared by every offer list built here; it keeps no state of its own and
         * reads ODSManager on each call.
         */
        private val isCardSelectedListener = object: ImageDescriptionAndButtonModel.ImageDescriptionModelListener {
            override fun isSelected(cardUid: String): Boolean {
                // A card counts as selected when any selected card has the same uid; the search is
                // linear in the size of the selection.
                val selectedCard = ODSManager.selectedCards.find { it.uid == cardUid }
                return selectedCard != null
            }

        }

        /**
         * manageSelectionIcon swaps the picture of selected items for a check mark, verificator
         * decides whether the remove cross appears, and hideCooptationCircle set to true
         * suppresses the border color.
         */
        fun getProListComputedValues(context: Context, manageSelectionIcon: Boolean, verificator: ProDisplayVerificator? = null, hideCooptationCircle: Boolean? = null) = ValueComputer(object: ValueComputer.ReturnComputedValue {
            // Throws IllegalArgumentException for names outside ODS_COMPUTED_FIELDS_PRO;
            // parseComputedField catches it.
            fun getProFieldData(proCard: Card, fieldName: String): Any? {
                return when(ODS_COMPUTED_FIELDS_PRO.valueOf(fieldName.uppercase(Locale.FRENCH))){
                    ODS_COMPUTED_FIELDS_PRO.PROPICTURE -> {
                        // A selected card shows a white check on a round checkColor background
                        // with the value 30; the early return skips the photo lookup.
                        if(manageSelectionIcon){
                            val element = ODSManager.selectedCards.firstOrNull{ it.uid==proCard.uid }
                            if(element!=null) return IconManager.generateIconWithRoundBackground(
                                context,
                                IconManager.IconCode.Check.code,
                                Color.WHITE,
                                30,
                                ColorManager.getColor(
                                    context,
                                    ColorManager.COLORS.checkColor
                                ),
                            )
                        }
                        // Not selected: show the card photo, or the default user photo
                        val b64Image = proCard.data?.get(PersonCoordinate.Companion.MapKeys.PHOTO.name)?.value
                        // Any exception while decoding the base64 photo falls back to the
                        // unknown_user profile photo, the same image used when no photo exists.
                        if(b64Image != null) try {
                            ImageManager.getBitmapFromB64(b64Image)
                        } catch (e: Exception) {
                            CoreDatabaseReader.getProfilePhotoByContactId(
                                CoreDatabaseReader.PHOTO_ID.unknown_user.name)
                        } else CoreDatabaseReader.getProfilePhotoByContactId(CoreDatabaseReader.PHOTO_ID.unknown_user.name)
                    }
                    // A missing profession makes toString produce the text "null", which is what
                    // IconManager then receives.
                    ODS_COMPUTED_FIELDS_PRO.PROSPECIALITYCOLOR -> {
                        val profession = proCard.data?.get( PersonCoordinate.Companion.MapKeys.PROFESSION.name)?.value

                        IconManager.getBackgroundColorByProfessionalCode(context, profession.toString() )
                    }
                    // Same profession code as the color branch, used to pick an icon instead of a
                    // background color.
                    ODS_COMPUTED_FIELDS_PRO.PROSPECIALITY -> {
                        val profession = proCard.data?.get( PersonCoordinate.Companion.MapKeys.PROFESSION.name)?.value

                        IconManager.getIconByProfessionalCode(context, profession.toString())
                    }
                    ODS_COMPUTED_FIELDS_PRO.PRONAME -> {
                        // The TRAITS_STRICTS entry is passed as-is, possibly null, and
                        // ODSManager.getLiteralName builds the displayed name from it.
                        val traitsStricts = proCard.data?.get(PersonCoordinate.Companion.MapKeys.TRAITS_STRICTS.name)
                        ODSManager.getLiteralName(traitsStricts)
                    }
                    ODS_COMPUTED_FIELDS_PRO.PROJOB -> {
                        // The label comes from the PROFESSION nomenclature loaded in ODSManager,
                        // matched by code and showing pseudoLibelle.
                        val nomenclature = ODSManager.nomenclatureMap[PersonCoordinate.Companion.MapKeys.PROFESSION.name]
                        // A single space rather than an empty string is the fallback for a missing
                        // nomenclature, a missing code, no matching entry or a null pseudoLibelle.
                        var professionLabel = " "
                        if(nomenclature != null) {
                            val professionCode = proCard.data?.get( PersonCoordinate.Companion.MapKeys.PROFESSION.name)?.value
                            val profession = nomenclature.firstOrNull{ it.code == professionCode }
                            professionLabel = profession?.pseudoLibelle?:" "
                        }
                        professionLabel
                    }
                    // Every professional card gets the information icon in the action color.
                    ODS_COMPUTED_FIELDS_PRO.INFOIMAGE -> {
                        IconManager.generateIconWithColorValue(
                            context,
                            IconManager.IconCode.Information.code,
                            ColorManager.getColor(context, ColorManager.COLORS.iconeActionColor)
                        )
                    }
                    ODS_COMPUTED_FIELDS_PRO.CROSSIMAGE -> {
                        // Without a verificator the cross always shows; with one, it is asked with
                        // the card and a null group.
                        if(verificator != null && !verificator.hasToShowRemoveIcon(proCard, null)){ null }
                        else {
                            IconManager.generateIconWithColorValue(
                                context,
                                IconManager.IconCode.CrossInsideCircle.code,
                                ColorManager.getColor(context, ColorManager.COLORS.errorColor)
                            )
                        }
                    }
                    ODS_COMPUTED_FIELDS_PRO.PROIMAGEBORDERCOLOR -> {
                        // Compared with true so that a null hideCooptationCircle behaves like
                        // false.
                        if (hideCooptationCircle==true) null
                        else {
                            val cooptationObject = CooptationManager.instance
                            // The border color comes from CooptationManager.proVerifiedMap keyed
                            // by the card's national id: true gives the access color, false the
                            // no-access color, and an absent entry or id gives null.
                            val proIdNat = ODSManager.getProIdNatByCard(proCard)
                            if (proIdNat != null) {
                                if (cooptationObject.proVerifiedMap[proIdNat] == true)
                                    ColorManager.getColor(context, ColorManager.COLORS.cooptationAccess)
                                else if (cooptationObject.proVerifiedMap[proIdNat] == false)
                                    ColorManager.getColor(context, ColorManager.COLORS.cooptationNoAccess)
                                else null
                            } else null
                        }
                    }
                    // isDimmed and customView exist only on CardV2, so other Card items get null.
                    ODS_COMPUTED_FIELDS_PRO.ISDIMMED -> {
                        if(proCard is CardV2) proCard.isDimmed else null
                    }
                    ODS_COMPUTED_FIELDS_PRO.CUSTOMVIEW -> {
                        if(proCard is CardV2) proCard.customView else null
                    }
                }
            }

            // Throws IllegalArgumentException for names outside ODS_COMPUTED_FIELDS_GROUP;
            // parseComputedField catches it.
            fun getGroupFieldData(group: OdsGroup, fieldName: String) : Any? {
                return when(ODS_COMPUTED_FIELDS_GROUP.valueOf(fieldName.uppercase(Locale.FRENCH))){
                    ODS_COMPUTED_FIELDS_GROUP.GROUPPICTURE -> {
                        // Groups never show a photo of their own: selected groups, matched by id
                        // in ODSManager.selectedGroups, get the same check icon as cards, and all
                        // others get the unknown_group photo.
                        if(manageSelectionIcon){
                            val element = ODSManager.selectedGroups.firstOrNull{ it.id==group.id }
                            if(element!=null) IconManager.generateIconWithRoundBackground(
                                context,
                                IconManager.IconCode.Check.code,
                                Color.WHITE,
                                30,
                                ColorManager.getColor(
                                    context,
                                    ColorManager.COLORS.checkColor
                                ),
                            )
                            else{
                                CoreDatabaseReader.getProfilePhotoByContactId(
                                    CoreDatabaseReader.PHOTO_ID.unknown_group.name)
                            }
                        } else{
                            CoreDatabaseReader.getProfilePhotoByContactId(
                                CoreDatabaseReader.PHOTO_ID.unknown_group.name)
                        }
                    }
                    // The group label is shown unchanged.
                    ODS_COMPUTED_FIELDS_GROUP.GROUPNAME -> {
                        group.label
                    }
                    // The information icon appears only when membersId is non-null.
                    ODS_COMPUTED_FIELDS_GROUP.INFORMATIONIMAGE -> {
                        if(group.membersId != null) {
                            IconManager.generateIconWithColorValue(
                                context,
                                IconManager.IconCode.Information.code,
                                ColorManager.getColor(context, ColorManager.COLORS.iconeActionColor)
                            )
                        } else {
                            null
                        }
                    }
                    ODS_COMPUTED_FIELDS_GROUP.INFOIMAGE -> {
                        // Non-selectable groups get the right-arrow icon and selectable ones the
                        // information icon, both in the main button background color.
                        val imageCode = if(!group.isSelectable) IconManager.IconCode.RightArrowSelection
                            else IconManager.IconCode.Information
                        IconManager.generateIconWithColorValue(
                            context,
                            imageCode.code,
                            ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor)
                        )
                    }
                    ODS_COMPUTED_FIELDS_GROUP.CROSSIMAGE -> {
                        // Same rule as for cards, but the verificator gets a null card and the
                        // group.
                        if(verificator != null && !verificator.hasToShowRemoveIcon(null, group)){ null }
                        else {
                            IconManager.generateIconWithColorValue(
                                context,
                                IconManager.IconCode.CrossInsideCircle.code,
                                ColorManager.getColor(context, ColorManager.COLORS.errorColor)
                            )
                        }

                    }
                }
            }

            // Dispatches on the runtime type: a Card is tried before an OdsGroup, and any other
            // item gives null for every field.
            override fun parseComputedField(value: String, parsedData: Any): Any? {
                val cardV2Data = (parsedData as? Card)
                val group = parsedData as? OdsGroup

                return try {
                    when {
                        cardV2Data != null -> getProFieldData(cardV2Data, value)
                        group != null -> getGroupFieldData(group, value)
                        else -> null
                    }
                } catch (e: IllegalArgumentException) {
                    // Unknown field names from either helper end here as null.
                    null
                }
            }
        })
    }

    /**
     * Supplied by the caller to decide per item whether the remove cross is shown; in the calls
     * made here exactly one argument is non-null.
     */
    interface ProDisplayVerificator{
        fun hasToShowRemoveIcon(card: Card?, group: OdsGroup?): Boolean
    }
}
