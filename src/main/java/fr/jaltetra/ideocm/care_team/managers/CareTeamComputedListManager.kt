/*
 * Resolves the values shown on care-team list cards. getListComputedValues builds a ValueComputer
 * whose callback receives a field name and a row object. It picks the member, group or case
 * handler by the row's runtime type, and that handler maps the uppercased name onto its enum to
 * return a label, color, icon or picture. Unknown names make enum valueOf throw
 * IllegalArgumentException, which the callback turns into null, and rows of any other type also
 * yield null. The handlers keep no state; they read only their arguments and the shared color,
 * icon, photo and nomenclature helpers.
 */
package fr.jaltetra.ideocm.care_team.managers

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64

import androidx.core.content.ContextCompat

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.objects.EntryCaseObject
import fr.jaltetra.ideocm.care_team.objects.EntryGroupMemberObject
import fr.jaltetra.ideocm.care_team.objects.EntryMemberObject
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader.PHOTO_ID
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.IconManager.IconCode
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ColorManager.COLORS
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager

import java.util.Locale

/**
 * Holds only the field-name enums and the companion functions, which read no instance state.
 */
class CareTeamComputedListManager {

    /**
     * Field names a member card template may request. getMemberData matches them after
     * uppercasing, so "name" and "Name" both select NAME.
     */
    enum class CARETEAM_COMPUTED_FIELDS_PRO {
        MANDATETYPE,
        MANDATETYPECOLOR,
        ROLES,
        ROLESCOLOR,
        SPECIALTYBACKGROUNDCOLOR,
        SPECIALTY,
        PROPICTURE,
        NAME,
        NAMECOLOR,
        MENU,
        PROFESSION,
        PROFESSIONCOLOR,
        ADDPROMENU
    }

    /**
     * Field names for group rows, matched by getGroupData the same way; MENU here is distinct from
     * the member MENU.
     */
    enum class CARETEAM_COMPUTED_FIELDS_GROUP {
        GROUPPICTURE,
        GROUPPICTUREBACKGROUNDCOLOR,
        MENU,
        GROUPLABEL,
        GROUPLABELCOLOR
    }

    /**
     * Field names for case rows, matched by getCaseData.
     */
    enum class CARETEAM_COMPUTED_FIELDS_CASE {
        CASEPICTURE,
        CASEPICTUREBACKGROUNDCOLOR,
        OPENCASEICON,
        CASELABEL,
        CASELABELCOLOR,
        PATHOLOGIESLABEL,
        PATHOLOGIESLABELCOLOR
    }


    companion object {
        /**
         * The returned computer captures every argument, so each field lookup uses the same
         * prosMap, worklist and flags. A null flag behaves like false: showActionsOnCard is tested
         * with == true and isFromGroup with != true.
         */
        fun getListComputedValues(context: Context, prosMap: Map<String, ProfessionalObject_Couchbase>, patientWorklist: PatientWorklist?, showActionsOnCard: Boolean? = false, isFromGroup: Boolean? = false): ValueComputer {
            return ValueComputer(object : ValueComputer.ReturnComputedValue {

                override fun parseComputedField(value: String, parsedData: Any): Any? {
                    // Exactly one of the three references ends up non-null, matching the row's
                    // runtime type, so the chain below runs a single handler per call.
                    val prop: EntryMemberObject?
                    var propGrp: EntryGroupMemberObject?
                    var caseData: EntryCaseObject?
                    if (parsedData is EntryMemberObject) {
                        prop = parsedData
                        propGrp = null
                        caseData = null
                    } else if (parsedData is EntryGroupMemberObject) {
                        propGrp = parsedData
                        prop = null
                        caseData = null
                    } else if (parsedData is EntryCaseObject) {
                        caseData = parsedData
                        prop = null
                        propGrp = null
                    } else {
                        propGrp = null
                        prop = null
                        caseData = null
                    }

                    // Only IllegalArgumentException is caught; any other exception thrown by a
                    // handler or helper reaches the caller of the computer.
                    return try {

                        if(prop != null){
                            getMemberData(context, prosMap, patientWorklist, value, prop, showActionsOnCard, isFromGroup)
                        } else if(propGrp != null){
                            getGroupData(context, value, propGrp, showActionsOnCard)
                        } else if(caseData != null){
                            getCaseData(context, value, caseData)
                        } else {
                            null
                        }
                        
                    } catch (e: IllegalArgumentException) {
                        // Unknown field names make valueOf throw; they yield no value
                        null
                    }
                }
            })
        }


        /**
         * Called directly, an unknown fieldName throws instead of returning null; only the
         * computer wrapper catches it.
         */
        fun getMemberData(context: Context, prosMap: Map<String, ProfessionalObject_Couchbase>, patientWorklist: PatientWorklist?, fieldName: String, entry: EntryMemberObject, showActionsOnCard: Boolean? = false, isFromGroup: Boolean? = false): Any? {
            val member = entry.member
            // ps is null when the member's idPs has no entry in prosMap; NAME, PROFESSION,
            // SPECIALTY and SPECIALTYBACKGROUNDCOLOR then give null.
            val ps = prosMap[member.idPs]
            // A fixed locale keeps uppercasing independent of the device language, for example
            // avoiding the Turkish dotless i, which would break valueOf for names containing "i".
            val proVal = CARETEAM_COMPUTED_FIELDS_PRO.valueOf(fieldName.uppercase(Locale.FRENCH))

            return when (proVal) {

                CARETEAM_COMPUTED_FIELDS_PRO.PROPICTURE -> {
                    // Falls back to the generic unknown_user photo when the member has no photo of
                    // their own.
                    CoreDatabaseReader.getProfilePhotoByContactId(member.idPs)
                        ?: CoreDatabaseReader.getProfilePhotoByContactId(PHOTO_ID.unknown_user.name)
                }

                CARETEAM_COMPUTED_FIELDS_PRO.MANDATETYPECOLOR -> {
                    ColorManager.getConfigColor(COLORS.proAffectationGreenColor.name)
                }

                CARETEAM_COMPUTED_FIELDS_PRO.MANDATETYPE -> {
                    entry.mandateLabel
                }
                CARETEAM_COMPUTED_FIELDS_PRO.ROLESCOLOR -> {
                    ColorManager.getConfigColor(COLORS.proAffectationOrangeColor.name)
                }

                CARETEAM_COMPUTED_FIELDS_PRO.ROLES -> {
                    entry.rolesListLabel
                }
                // Uses the same test as SPECIALTY, so the background color appears only when a
                // specialty icon can be drawn for a profession the nomenclature knows.
                CARETEAM_COMPUTED_FIELDS_PRO.SPECIALTYBACKGROUNDCOLOR -> {
                    val professionId = ps?.professionId
                    if (professionId != null && ODSManager.getValueFromNomenclature(PersonCoordinate.Companion.MapKeys.PROFESSION.name, professionId) != null) {
                        ColorManager.getConfigColor(COLORS.specialityBackgroundColor.name)
                    } else {
                        null
                    }
                }

                CARETEAM_COMPUTED_FIELDS_PRO.SPECIALTY -> {
                    val professionId = ps?.professionId
                    if (professionId != null && ODSManager.getValueFromNomenclature(PersonCoordinate.Companion.MapKeys.PROFESSION.name, professionId) != null) {
                        IconManager.getIconByProfessionalCode(context, professionId)
                    } else {
                        null
                    }
                }

                CARETEAM_COMPUTED_FIELDS_PRO.NAME -> {
                    ps?.getFullName(true, false, true, false)
                }

                // Returns the nomenclature label for the profession, or null if either the id or
                // its label is missing.
                CARETEAM_COMPUTED_FIELDS_PRO.PROFESSION -> {
                    val professionId = ps?.professionId
                    if (professionId != null) {
                        ODSManager.getValueFromNomenclature(PersonCoordinate.Companion.MapKeys.PROFESSION.name, professionId)
                    } else {
                        null
                    }
                }

                CARETEAM_COMPUTED_FIELDS_PRO.PROFESSIONCOLOR -> {
                    ColorManager.getConfigColor(COLORS.textSecondaryColor.name)
                }

                CARETEAM_COMPUTED_FIELDS_PRO.NAMECOLOR -> {
                    ColorManager.getConfigColor(COLORS.textMainColor.name)
                }

                // Null unless actions are shown, the user may update and the patient case is
                // active. Then MenuMore appears when the card is not inside a group, is not the
                // current user's own card (idNat from the keychain differs from idPs) and the user
                // may delete members; otherwise Edit. Example: a user with delete rights viewing
                // their own card outside a group gets Edit.
                CARETEAM_COMPUTED_FIELDS_PRO.MENU -> {
                    if (showActionsOnCard == true) {
                        if (CareTeamManager.hasRightToUpdate(context) && CareTeamManager.isPatientCaseIsActive(patientWorklist)) {
                            val mIconCode = if (isFromGroup != true && KeychainHelper.getStringValue(context, "idNat") != member.idPs && CareTeamManager.hasRightToDeleteCareTeamMember(context)) {
                                IconCode.MenuMore.code
                            } else {
                                IconCode.Edit.code
                            }

                            // Both menu variants use the main button color at size 30.
                            IconManager.generateIconWithColorValue(context, mIconCode, ColorManager.getColor(context, COLORS.mainButtonBackgroundColor), 30)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
                // Drawn whatever the flags, rights or case state, at the larger size 40.
                CARETEAM_COMPUTED_FIELDS_PRO.ADDPROMENU -> {
                    IconManager.generateIconWithColorValue(context, IconCode.AddContact.code, ColorManager.getColor(context, COLORS.mainButtonBackgroundColor), 40)
                }
            }
        }


        /**
         * As with members, an unknown fieldName throws here and is only turned into null by the
         * computer wrapper.
         */
        fun getGroupData(context: Context, fieldName: String, entry: EntryGroupMemberObject, showActionsOnCard: Boolean? = false): Any? {
            val grpVal = CARETEAM_COMPUTED_FIELDS_GROUP.valueOf(fieldName.uppercase(Locale.FRENCH))
            return when (grpVal) {

                CARETEAM_COMPUTED_FIELDS_GROUP.GROUPPICTURE -> {
                    // Every group shows the same generic unknown_group photo; nothing from entry
                    // is used.
                    CoreDatabaseReader.getProfilePhotoByContactId(PHOTO_ID.unknown_group.name)
                }

                CARETEAM_COMPUTED_FIELDS_GROUP.GROUPPICTUREBACKGROUNDCOLOR -> {
                    null
                }

                CARETEAM_COMPUTED_FIELDS_GROUP.GROUPLABEL -> {
                    entry.groupLabel
                }

                CARETEAM_COMPUTED_FIELDS_GROUP.GROUPLABELCOLOR -> {
                    ColorManager.getConfigColor(COLORS.textMainColor.name)
                }

                // Unlike the member menu, the cross icon depends only on showActionsOnCard, with
                // no rights or case-state check.
                CARETEAM_COMPUTED_FIELDS_GROUP.MENU -> {
                    if (showActionsOnCard == true) {
                        IconManager.generateIconWithColorValue(context, IconCode.Cross.code, ColorManager.getColor(context, COLORS.mainButtonBackgroundColor), 30)
                    } else {
                        null
                    }
                }
            }
        }

        /**
         * CASEPICTURE returns either a Bitmap or a Drawable, so callers must accept both types.
         */
        fun getCaseData(context: Context, fieldName: String, case: EntryCaseObject): Any? {
            val caseVal = CARETEAM_COMPUTED_FIELDS_CASE.valueOf(fieldName.uppercase(Locale.FRENCH))
            return when (caseVal) {

                CARETEAM_COMPUTED_FIELDS_CASE.CASEPICTURE -> {
                    val caseTypeLogo = case.caseTypeLogo
                    if (caseTypeLogo != null) {
                        // android.util.Base64.decode throws IllegalArgumentException on malformed
                        // input; through the computer that becomes a null picture. A decodable
                        // string whose bytes are not an image makes decodeByteArray return null as
                        // well.
                        val decodedString = Base64.decode(caseTypeLogo, Base64.DEFAULT)
                        if (decodedString != null) {
                            BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                        } else {
                            ContextCompat.getDrawable(context, R.drawable.place_holder_1_1)
                        }
                    } else {
                        // Cases without a logo get the square placeholder drawable.
                        ContextCompat.getDrawable(context, R.drawable.place_holder_1_1)
                    }
                }

                CARETEAM_COMPUTED_FIELDS_CASE.CASEPICTUREBACKGROUNDCOLOR -> {
                    null
                }

                // Arrow icon at size 40 in the main button color, shown on every case row.
                CARETEAM_COMPUTED_FIELDS_CASE.OPENCASEICON -> {
                    IconManager.generateIconWithColorValue(context, IconCode.RightArrowSelection.code, ColorManager.getColor(context, COLORS.mainButtonBackgroundColor), 40)
                }

                CARETEAM_COMPUTED_FIELDS_CASE.CASELABEL -> {
                    case.caseTypeLabel
                }

                CARETEAM_COMPUTED_FIELDS_CASE.CASELABELCOLOR -> {
                    ColorManager.getConfigColor(COLORS.textSecondaryColor.name)
                }

                CARETEAM_COMPUTED_FIELDS_CASE.PATHOLOGIESLABEL -> {
                    // Returned as held by the case object, with no formatting here.
                    case.casePathologiesLabelsList
                }
                CARETEAM_COMPUTED_FIELDS_CASE.PATHOLOGIESLABELCOLOR -> {
                    ColorManager.getConfigColor(COLORS.textThirdColor.name)
                }

            }
        }

    }

}
