/*
 * Builds the ValueComputer used to fill computed fields in a list that mixes professional cards
 * and groups. parseComputedField checks the runtime type of each row's data and sends a Card to
 * getProFieldData and an OdsGroup to getGroupFieldData. Both turn the requested field name into an
 * enum constant by upper-casing it with the French locale, so "proJob" resolves to PROJOB. Unknown
 * names make valueOf throw, which becomes a null value rather than an error. The delete cross
 * appears only when the current user's TLM rights allow updating and removing recipients.
 */
package fr.jaltetra.ideocm.tlmRecipientsModification.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.objects.PersonCoordinate.Companion.MapKeys
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import java.util.Locale

class TlmRecordModificationComputedListManager {
        companion object {
            /**
             * The manageSelectionIcon flag is not read in this method; context is captured by the
             * resolvers for icons, colours and rights lookups.
             */
            fun getProListComputedValues(context: Context, manageSelectionIcon : Boolean) : ValueComputer {
                val proResultListComputedValues= object  : ValueComputer.ReturnComputedValue {
                    fun getProFieldData(proCard: Card, fieldName: String): Any? {
                        return when (TLM_RECORD_MODIFICATION_COMPUTED_FIELDS_PRO.valueOf(fieldName.uppercase(Locale.FRENCH))) {
                            TLM_RECORD_MODIFICATION_COMPUTED_FIELDS_PRO.PROPICTURE -> {
                                // The photo is read as a Base64 string under the PHOTO key; a
                                // missing value or a decoding exception both fall back to the
                                // stored unknown_user photo.
                                val profPhotoCard=proCard.data?.get(MapKeys.PHOTO.name)?.value
                                if (profPhotoCard!=null) {
                                    try {
                                        ImageManager.getBitmapFromB64(profPhotoCard)
                                    } catch (e : Exception) {
                                        CoreDatabaseReader.getProfilePhotoByContactId(CoreDatabaseReader.PHOTO_ID.unknown_user.name)
                                    }

                                } else CoreDatabaseReader.getProfilePhotoByContactId(CoreDatabaseReader.PHOTO_ID.unknown_user.name)
                            }

                            TLM_RECORD_MODIFICATION_COMPUTED_FIELDS_PRO.PROSPECIALITY -> {
                                // The code goes through toString(), so a missing profession
                                // reaches IconManager as the text "null".
                                val professionCode = proCard.data?.get(MapKeys.PROFESSION.name)?.value

                                IconManager.getIconByProfessionalCode(context,professionCode.toString())
                            }

                            TLM_RECORD_MODIFICATION_COMPUTED_FIELDS_PRO.PROSPECIALITYCOLOR -> {
                                val professionCode = proCard.data?.get(MapKeys.PROFESSION.name)?.value

                                IconManager.getBackgroundColorByProfessionalCode(context,professionCode.toString())
                            }

                            TLM_RECORD_MODIFICATION_COMPUTED_FIELDS_PRO.PROIMAGEBORDERCOLOR -> null

                            TLM_RECORD_MODIFICATION_COMPUTED_FIELDS_PRO.PRONAME -> {
                                ODSManager.getLiteralName(proCard.data?.get(MapKeys.TRAITS_STRICTS.name))
                            }

                            TLM_RECORD_MODIFICATION_COMPUTED_FIELDS_PRO.PROJOB -> {
                                // Returns the pseudoLibelle of the PROFESSION nomenclature entry
                                // whose code matches the card; a single space is returned when the
                                // nomenclature is absent or no entry matches, so the cell is never
                                // null.
                                ODSManager.nomenclatureMap[MapKeys.PROFESSION.name]?.let {it->
                                    val professionCode = proCard.data?.get(MapKeys.PROFESSION.name)?.value

                                    val jobRef=it.find { it.code==professionCode }?.pseudoLibelle ?: " "
                                    jobRef
                                } ?: " "
                            }

                            TLM_RECORD_MODIFICATION_COMPUTED_FIELDS_PRO.CROSSIMAGE -> {
                                // Null rights or a false flag give null, so no cross is shown;
                                // otherwise the CrossInsideCircle icon is tinted with the error
                                // colour.
                                if (CoreManager.getCurrentUserTlmRights(context)?.isUpdateAndRemoveRecipients == true) IconManager.generateIconWithColorValue(context,IconManager.IconCode.CrossInsideCircle.code,ColorManager.getColor(context,ColorManager.COLORS.errorColor)) else null
                            }
                        }
                    }

                    fun getGroupFieldData(group: OdsGroup, fieldName: String): Any? {
                        return when (TLM_RECORD_MODIFICATION_COMPUTED_FIELDS_GROUP.valueOf(fieldName.uppercase(Locale.FRENCH))) {
                            TLM_RECORD_MODIFICATION_COMPUTED_FIELDS_GROUP.GROUPPICTURE -> {
                                // Groups carry no picture of their own, so every group row shows
                                // the shared unknown_group photo.
                                CoreDatabaseReader.getProfilePhotoByContactId(CoreDatabaseReader.PHOTO_ID.unknown_group.name)
                            }

                            TLM_RECORD_MODIFICATION_COMPUTED_FIELDS_GROUP.GROUPNAME -> {
                                group.label
                            }

                            TLM_RECORD_MODIFICATION_COMPUTED_FIELDS_GROUP.CROSSIMAGE -> {
                                // Uses the same rights check as the professional CROSSIMAGE
                                // branch, so a group row and a professional row show or hide the
                                // cross together.
                                if (CoreManager.getCurrentUserTlmRights(context)?.isUpdateAndRemoveRecipients == true) IconManager.generateIconWithColorValue(context,IconManager.IconCode.CrossInsideCircle.code,ColorManager.getColor(context,ColorManager.COLORS.errorColor)) else null
                            }
                        }
                    }

                    override fun parseComputedField(
                        value: String,
                        parsedData: Any
                    ): Any? {
                        // A row's data that is neither a Card nor an OdsGroup leaves both values
                        // null and falls through to the final null.
                        val proCard=if (parsedData is Card) parsedData else null
                        val group=if (parsedData is OdsGroup) parsedData else null

                        // Only IllegalArgumentException is caught, so other exceptions from the
                        // resolvers, such as rights or icon lookups, reach the caller.
                        try {
                            when {
                                proCard != null -> return getProFieldData(proCard, value)
                                group != null -> return getGroupFieldData(group, value)
                            }
                        } catch (e : IllegalArgumentException) {
                            // field name is not one of the computed fields
                        }

                        return null
                    }

                }

                return ValueComputer(proResultListComputedValues)
            }
        }

    /**
     * Constant names must equal the upper-cased field names used by the list template; a renamed
     * constant turns that field into null.
     */
    enum class TLM_RECORD_MODIFICATION_COMPUTED_FIELDS_PRO {
        PROPICTURE,
        PROSPECIALITYCOLOR,
        PROSPECIALITY,
        PROIMAGEBORDERCOLOR,
        PRONAME,
        PROJOB,
        CROSSIMAGE
    }

    /**
     * CROSSIMAGE also exists in the professional enum, so the same template field name works for
     * both row types.
     */
    enum class TLM_RECORD_MODIFICATION_COMPUTED_FIELDS_GROUP {
        GROUPPICTURE,
        GROUPNAME,
        CROSSIMAGE
    }
}
