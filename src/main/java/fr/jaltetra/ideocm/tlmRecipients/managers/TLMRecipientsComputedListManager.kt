/*
 * Builds ValueComputer instances that turn a template field name into the display value for one
 * list row, either for professional cards and groups or for offer cards. Each field name is
 * upper-cased with the French locale and matched to an enum constant through valueOf. A name that
 * matches no constant throws IllegalArgumentException, which is caught and turned into null.
 * Values are read from the card's data map using PersonCoordinate key names, or built through
 * ODSManager, IconManager, ColorManager and CoreDatabaseReader. Selection state is read from
 * ODSManager each time a field is computed, so a result reflects the selection at that moment.
 */
package fr.jaltetra.ideocm.tlmRecipients.managers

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
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.CardV2
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OfferCard
import java.util.Locale

/**
 * Holds no instance state; all behaviour is reached through the companion object.
 */
class TLMRecipientsComputedListManager {

    /**
     * Field names accepted for professional cards; because the incoming name is upper-cased first,
     * a template may write them in any case, e.g. "proName" matches PRONAME.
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
        ISDIMMED
    }

    /**
     * Field names accepted for groups; getGroupFieldData covers all four constants, so its when
     * needs no else branch.
     */
    enum class ODS_COMPUTED_FIELDS_GROUP {
        PROPICTURE,
        PRONAME,
        INFOIMAGE,
        CROSSIMAGE
    }

    /**
     * Field names accepted for offer cards, resolved by getOfferListComputedValues.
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
         * When manageSelectionIcon is true, PROPICTURE for a selected card or group becomes a
         * check icon instead of a photo.
         */
        fun getProListComputedValues(
            context: Context,
            manageSelectionIcon: Boolean
        ): ValueComputer {

            return ValueComputer(object : ValueComputer.ReturnComputedValue {
                // Dispatches on the runtime type of the row: a Card goes to the professional
                // fields, an OdsGroup goes to the group fields, and any other object yields null.
                override fun parseComputedField(value: String, parsedData: Any): Any? {
                    try {
                        var card: Card? = null
                        var group: OdsGroup? = null

                        if (parsedData is Card) card = parsedData else if (parsedData is OdsGroup) group = parsedData

                        if (card != null)
                            return getProFieldData(card, value)
                        else if (group != null)
                            return getGroupFieldData(group, value)

                    } catch (e: IllegalArgumentException) {
                        return null
                    }
                    return null
                }

                fun getProFieldData(proCard: Card, fieldName: String): Any? {
                    // Every handled branch returns directly, so masterCode is reached only through
                    // else. PROIMAGEBORDERCOLOR has no branch here, so it always ends there and
                    // yields null.
                    val masterCode = when (ODS_COMPUTED_FIELDS_PRO.valueOf(fieldName.toUpperCase(Locale.FRENCH))) {
                        // customView and isDimmed exist only on CardV2, so a plain Card gets null
                        // for these two fields.
                        ODS_COMPUTED_FIELDS_PRO.CUSTOMVIEW -> if (proCard is CardV2) return proCard.customView else return null
                        ODS_COMPUTED_FIELDS_PRO.ISDIMMED -> if (proCard is CardV2) return proCard.isDimmed else return null
                        // The display name is derived from the TRAITS_STRICTS entry of the card
                        // data; a missing entry passes null to getLiteralName.
                        ODS_COMPUTED_FIELDS_PRO.PRONAME -> return ODSManager.getLiteralName(proCard.data?.get(PersonCoordinate.Companion.MapKeys.TRAITS_STRICTS.name))
                        ODS_COMPUTED_FIELDS_PRO.PROJOB -> {
                            // PROJOB maps the card's profession code to the pseudoLibelle of the
                            // matching nomenclature entry. It returns a single space both when the
                            // profession nomenclature is not loaded and when no entry has that
                            // code.
                            val professionList = ODSManager.nomenclatureMap[PersonCoordinate.Companion.MapKeys.PROFESSION.name]
                            return if (professionList != null) {
                                val codeValue = proCard.data?.get(PersonCoordinate.Companion.MapKeys.PROFESSION.name)?.value
                                professionList.find { it.code == codeValue }?.pseudoLibelle ?: " "
                            } else " "
                        }
                        ODS_COMPUTED_FIELDS_PRO.PROPICTURE -> {
                            when {
                                // A card counts as selected when any entry in
                                // ODSManager.selectedCards has the same uid. The check icon is
                                // drawn in white at size 30 on the checkColor background.
                                manageSelectionIcon && (ODSManager.selectedCards.find { it.uid == proCard.uid } != null) -> return IconManager.generateIconWithRoundBackground(
                                    context, IconManager.IconCode.Check.code, Color.WHITE, 30, ColorManager.getColor(
                                        context, ColorManager.COLORS.checkColor
                                    )
                                )
                                else -> {
                                    // The photo is stored as base64 text. Both a missing value and
                                    // a decoding exception fall back to the stored unknown_user
                                    // photo.
                                    val b64Value: String? = proCard.data?.get(PersonCoordinate.Companion.MapKeys.PHOTO.name)?.value

                                    return if (b64Value != null) {
                                        try {
                                            ImageManager.getBitmapFromB64(b64Value)
                                        } catch (e: Exception) {
                                            CoreDatabaseReader.getProfilePhotoByContactId(CoreDatabaseReader.PHOTO_ID.unknown_user.name)
                                        }
                                    } else {
                                        CoreDatabaseReader.getProfilePhotoByContactId(CoreDatabaseReader.PHOTO_ID.unknown_user.name)
                                    }
                                }
                            }
                        }
                        // toString() on the nullable profession value turns a missing code into
                        // the string "null". That string is what IconManager receives, both here
                        // and for PROSPECIALITYCOLOR.
                        ODS_COMPUTED_FIELDS_PRO.PROSPECIALITY -> return IconManager.getIconByProfessionalCode(context, (proCard.data?.get(PersonCoordinate.Companion.MapKeys.PROFESSION.name)?.value).toString())
                        ODS_COMPUTED_FIELDS_PRO.PROSPECIALITYCOLOR -> return IconManager.getBackgroundColorByProfessionalCode(context, (proCard.data?.get(PersonCoordinate.Companion.MapKeys.PROFESSION.name)?.value).toString())
                        ODS_COMPUTED_FIELDS_PRO.INFOIMAGE -> return IconManager.generateIconWithColorValue(context, IconManager.IconCode.Information.code, ColorManager.getColor(context, ColorManager.COLORS.iconeActionColor))
                        // CROSSIMAGE uses the same Information icon code as INFOIMAGE and differs
                        // only in being tinted with errorColor.
                        ODS_COMPUTED_FIELDS_PRO.CROSSIMAGE -> return IconManager.generateIconWithColorValue(context, IconManager.IconCode.Information.code, ColorManager.getColor(context, ColorManager.COLORS.errorColor))
                        else -> null
                    }

                    return masterCode
                }

                // Every group field resolves without a data lookup on the group except PRONAME and
                // the membersId check.
                fun getGroupFieldData(group: OdsGroup, fieldName: String): Any? {
                    return when (ODS_COMPUTED_FIELDS_GROUP.valueOf(fieldName.toUpperCase(Locale.FRENCH))) {
                        ODS_COMPUTED_FIELDS_GROUP.PROPICTURE -> {
                            // Groups are matched by id against ODSManager.selectedGroups.
                            // Unselected groups, or any group when manageSelectionIcon is false,
                            // get the stored unknown_group picture.
                            if (manageSelectionIcon && ODSManager.selectedGroups.find { it.id == group.id } != null)
                                IconManager.generateIconWithRoundBackground(context, IconManager.IconCode.Check.code, Color.WHITE, 30, ColorManager.getColor(context, ColorManager.COLORS.checkColor))
                            else
                                CoreDatabaseReader.getProfilePhotoByContactId(CoreDatabaseReader.PHOTO_ID.unknown_group.name)
                        }
                        ODS_COMPUTED_FIELDS_GROUP.PRONAME -> group.label
                        ODS_COMPUTED_FIELDS_GROUP.CROSSIMAGE -> IconManager.generateIconWithColorValue(context, IconManager.IconCode.Information.code, ColorManager.getColor(context, ColorManager.COLORS.errorColor))
                        // The information icon is shown only for groups whose membersId is
                        // non-null; other groups get null.
                        ODS_COMPUTED_FIELDS_GROUP.INFOIMAGE -> if (group.membersId != null) IconManager.generateIconWithColorValue(context, IconManager.IconCode.Information.code, ColorManager.getColor(context, ColorManager.COLORS.iconeActionColor)) else null
                    }
                }

            })
        }

        /**
         * Unlike the professional computer, this one takes no selection flag. Selection is exposed
         * instead through the ISSELECTED listener.
         */
        fun getOfferListComputedValues(
            context: Context
        ): ValueComputer {

            return ValueComputer(object : ValueComputer.ReturnComputedValue {
                override fun parseComputedField(value: String, parsedData: Any): Any? {
                    try {
                        // The row must be a Card: the cast throws ClassCastException otherwise,
                        // which the IllegalArgumentException handler does not catch. After the
                        // cast, parsedData is smart-cast to Card in the branches below.
                        val card = parsedData as Card

                        // CROSSIMAGE has no branch in this when, so it falls to the final else and
                        // yields null, as do names that match no constant.
                        val masterCode = when (ODS_COMPUTED_FIELDS_OFFER.valueOf(value.toUpperCase(Locale.FRENCH))) {
                            // These three fields are read only from CardV2, so a plain Card yields
                            // null for each of them.
                            ODS_COMPUTED_FIELDS_OFFER.ISSELECTABLE -> (parsedData as? CardV2)?.isSelectable
                            ODS_COMPUTED_FIELDS_OFFER.ISDIMMED -> (parsedData as? CardV2)?.isDimmed
                            ODS_COMPUTED_FIELDS_OFFER.CUSTOMVIEW -> (parsedData as? CardV2)?.customView
                            ODS_COMPUTED_FIELDS_OFFER.OFFERNAME -> parsedData.data?.get(PersonCoordinate.Companion.MapKeys.NOM.name)?.value
                            // The local value shadows the function parameter and stays null unless
                            // the card type is recognised.
                            ODS_COMPUTED_FIELDS_OFFER.OFFERSPECIALITY -> {
                                var value: Any? = null
                                parsedData.objectTypeUid?.let {
                                    // The card type name is found by reverse lookup: the
                                    // configured odsCardId map is filtered to entries whose value
                                    // equals this card's objectTypeUid, and the first key is
                                    // taken. That key is then compared with the CardTypes enum
                                    // names.
                                    val cardTypeId =
                                        ConfigManager.config.features.ods.odsCardId?.filterValues { it == (parsedData).objectTypeUid }?.keys?.firstOrNull()
                                    // Liberal offers take the first code in the SPECIALITE list,
                                    // and institution offers take the first code in SPECIALITES.
                                    // Each code is translated through its own nomenclature. Any
                                    // other card type, a missing objectTypeUid or an empty list
                                    // leaves the value null.
                                    if (cardTypeId == ODSManager.CardTypes.LIBERAL_OFFER_CARD_ID.name) {
                                        value = parsedData.data?.get(PersonCoordinate.Companion.MapKeys.SPECIALITE.name)?.list?.firstOrNull()?.value?.let {specialityCode ->
                                            ODSManager.getValueFromNomenclature(OfferCard.Companion.OfferCardKey.LIBERAL_OFFER_SPECIALITE.name, specialityCode)
                                        }
                                    }
                                    else if (cardTypeId == ODSManager.CardTypes.INSTITUTION_OFFER_CARD_ID.name) {
                                        value = parsedData.data?.get(PersonCoordinate.Companion.MapKeys.SPECIALITES.name)?.list?.firstOrNull()?.value?.let {specialityCode ->
                                            ODSManager.getValueFromNomenclature(OfferCard.Companion.OfferCardKey.ESTABLISHMENT_OFFER_SPECIALITE.name, specialityCode)
                                        }
                                    }
                                }
                                value
                            }
                            ODS_COMPUTED_FIELDS_OFFER.OFFERADDRESS -> {
                                // The address sits two levels deep, under CONTACTS and then
                                // ADRESSES, and either level may be absent before it reaches
                                // getLiteralAddressByOdsData.
                                val addressResult = parsedData.data?.get(PersonCoordinate.Companion.MapKeys.CONTACTS.name)?.data?.get(PersonCoordinate.Companion.MapKeys.ADRESSES.name)
                                ODSManager.getLiteralAddressByOdsData(addressResult)
                            }
                            // These colours are constant and do not depend on the card.
                            ODS_COMPUTED_FIELDS_OFFER.OFFERNAMECOLOR, ODS_COMPUTED_FIELDS_OFFER.OFFERSPECIALITYCOLOR -> ColorManager.getColor(context, ColorManager.COLORS.textSecondaryColor)
                            ODS_COMPUTED_FIELDS_OFFER.OFFERADDRESSCOLOR -> ColorManager.getColor(context, ColorManager.COLORS.textThirdColor)
                            ODS_COMPUTED_FIELDS_OFFER.OFFERPICTURE -> {
                                // A missing photo falls back to the placeholder offer drawable. No
                                // try surrounds the decode, so a decoding exception propagates
                                // unless it is an IllegalArgumentException, which the outer catch
                                // turns into null.
                                val b64Value = parsedData.data?.get(PersonCoordinate.Companion.MapKeys.PHOTO.name)?.value
                                b64Value?.let {
                                    ImageManager.getBitmapFromB64(it)
                                } ?: ContextCompat.getDrawable(context, R.drawable.ic_placeholder_offer)
                            }
                            ODS_COMPUTED_FIELDS_OFFER.PMRIMAGE -> {
                                // The PMR icon is produced only for cards that ODSManager reports
                                // as accessible; other cards get null.
                                if (ODSManager.isPMRAccessible(card)) {
                                    IconManager.generateIconWithColorValue(context, IconManager.IconCode.PMRImage.code, ColorManager.getColor(context, ColorManager.COLORS.iconeActionColor))
                                } else {
                                    null
                                }
                            }
                            // ISSELECTED returns the shared listener rather than a Boolean. The
                            // row model calls isSelected with a card uid whenever it needs the
                            // state, so it always sees the current selection.
                            ODS_COMPUTED_FIELDS_OFFER.ISSELECTED -> isCardSelectedListener
                            ODS_COMPUTED_FIELDS_OFFER.CORNERTAGICON -> {
                                // Corner tags apply only to OfferCard; any other card, or an offer
                                // with no offerState, yields null.
                                val offerCard = parsedData as? OfferCard

                                offerCard?.offerState?.let {
                                    // Every icon here is tinted white. CANCELED and the refused
                                    // and unsubscribe states all map to a closed padlock, while
                                    // unlisted states fall to else and get no tag.
                                    when(it) {
                                        OfferCard.Companion.OfferStateEnum.CANCELED -> {
                                            IconManager.generateIconWithColorValue(
                                                context,
                                                IconManager.IconCode.ClosePadlock.code,
                                                ColorManager.getColor(
                                                    context,
                                                    ColorManager.COLORS.whiteColor
                                                )
                                            )
                                        }

                                        // A pending offer shows an hourglass.
                                        OfferCard.Companion.OfferStateEnum.WAITING -> {
                                            IconManager.generateIconWithColorValue(
                                                context,
                                                IconManager.IconCode.Hourglass.code,
                                                ColorManager.getColor(
                                                    context,
                                                    ColorManager.COLORS.whiteColor
                                                )
                                            )
                                        }

                                        // An accepted offer and one the user owns share the open
                                        // padlock.
                                        OfferCard.Companion.OfferStateEnum.ACCEPTED, OfferCard.Companion.OfferStateEnum.OWNER -> {
                                            IconManager.generateIconWithColorValue(
                                                context,
                                                IconManager.IconCode.OpenPadlock.code,
                                                ColorManager.getColor(
                                                    context,
                                                    ColorManager.COLORS.whiteColor
                                                )
                                            )
                                        }

                                        OfferCard.Companion.OfferStateEnum.REFUSED_WITH_NOTIFICATION -> {
                                            IconManager.generateIconWithColorValue(
                                                context,
                                                IconManager.IconCode.ClosePadlock.code,
                                                ColorManager.getColor(
                                                    context,
                                                    ColorManager.COLORS.whiteColor
                                                )
                                            )
                                        }

                                        OfferCard.Companion.OfferStateEnum.REFUSED_WITHOUT_NOTIFICATION -> {
                                            IconManager.generateIconWithColorValue(
                                                context,
                                                IconManager.IconCode.ClosePadlock.code,
                                                ColorManager.getColor(
                                                    context,
                                                    ColorManager.COLORS.whiteColor
                                                )
                                            )
                                        }

                                        OfferCard.Companion.OfferStateEnum.UNSUBSCRIBE_WITH_NOTIFICATION -> {
                                            IconManager.generateIconWithColorValue(
                                                context,
                                                IconManager.IconCode.ClosePadlock.code,
                                                ColorManager.getColor(
                                                    context,
                                                    ColorManager.COLORS.whiteColor
                                                )
                                            )
                                        }

                                        OfferCard.Companion.OfferStateEnum.UNSUBSCRIBE_WITHOUT_NOTIFICATION -> {
                                            IconManager.generateIconWithColorValue(
                                                context,
                                                IconManager.IconCode.ClosePadlock.code,
                                                ColorManager.getColor(
                                                    context,
                                                    ColorManager.COLORS.whiteColor
                                                )
                                            )
                                        }
                                        else -> null
                                    }
                                }
                            }
                            else -> null
                        }

                        return masterCode
                    } catch (e: IllegalArgumentException) {
                        return null
                    }
                }
            })
        }

        /**
         * One listener object is shared by every offer computer. Each isSelected call performs a
         * linear search of ODSManager.selectedCards by uid.
         */
        private val isCardSelectedListener = object : ImageDescriptionAndButtonModel.ImageDescriptionModelListener {
            override fun isSelected(cardUid: String): Boolean {
                return ODSManager.selectedCards.find { it.uid == cardUid } != null
            }
        }
    }
}
