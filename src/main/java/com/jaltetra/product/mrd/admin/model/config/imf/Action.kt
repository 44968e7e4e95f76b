/*
 * Defines the configurable action model used by the admin configuration and a built-in catalogue
 * of default actions. Each Action is a mutable bean of display and behaviour strings. Annotations
 * from this package and jdk.jfr attach labels, descriptions and editing flags to its fields. The
 * companion's getDefaultActions builds the catalogue on every call. Most entries carry only an id,
 * a LOCALIZED: text key and sometimes an icon or background token. A smaller set also names a
 * processId ("openWebPage" or "openTooltip") and a settingsMap of string flags. Nothing in the
 * class depends on call order or shared state.
 */
package com.jaltetra.product.mrd.admin.model.config.imf

import com.jaltetra.product.mrd.admin.model.annotation.IconPicker
import com.jaltetra.product.mrd.admin.model.annotation.NoEditable
import com.jaltetra.product.mrd.admin.model.annotation.NoVisible
import com.jaltetra.product.mrd.admin.model.annotation.Require
import com.jaltetra.product.mrd.admin.model.annotation.Version
import jdk.jfr.Description
import jdk.jfr.Label

class Action(
    @Require
    @Label("Id")
    var id: String = "",

    @Label("Nom")
    var text: String? = "",

    @Label("Icon")
    @IconPicker
    var icon: String? = "",

    @Label("Données")
    @Description("Utilisé pour préciser ce que l'action va faire.\nPar exemple l'id du formulaire à créer")
    @Version(value = "4.0.0.0", authorInitials = "XY")
    var data: String? = "",

    @Label("Couleur de fond")
    var backgroundColor: String? = "",

    @Label("Id de process")
    var processId: String? = "",

    @Label("Paramètres")
    var settingsMap: Map<String, String>? = mapOf(),

    @NoEditable
    @NoVisible
    var level: Int? = -1

) {

    /**
     * Only four of the eight fields are printed. data, processId, settingsMap and level are left
     * out, so two actions that differ only in those fields produce identical strings. Do not use
     * this output to compare or log full configurations.
     */
    override fun toString(): String {
        // String templates call toString on each value, so a null text, icon or backgroundColor
        // prints as the word null. For example, Action(id = "a", text = null) yields "id : a\ntext
        // : null\nicon : \nbackgroundColor : ".
        return "id : $id\ntext : $text\nicon : $icon\nbackgroundColor : $backgroundColor"
    }

    /**
     * Placing the factory in the companion lets callers write Action.getDefaultActions() without
     * building an Action first.
     */
    companion object {

        /**
         * Each call creates new Action instances in a new list. A caller that edits a returned
         * action's vars, or casts the list back to mutable and changes it, does not affect later
         * calls. The list order is exactly the order of the add calls below. Reordering, inserting
         * or removing lines changes the positions callers see.
         */
        fun getDefaultActions() : List<Action> {

            // apply runs the add calls with the new MutableList as receiver and then returns that
            // list. The declared return type is the read-only List interface, but the object is
            // still the MutableList built here.
            return mutableListOf<Action>().apply {

                // Plain entries pass icon, backgroundColor and data as "" explicitly, which
                // matches the constructor defaults. They omit processId, settingsMap and level, so
                // each gets "", an empty map and -1. The text is a literal string of the form
                // LOCALIZED: plus a key. It is stored as written and resolved nowhere in this
                // class.
                add(Action(id = "optionModifyHealthData", text = "LOCALIZED:listActionsOptionModifyHealthData", icon =
                "", backgroundColor = "", data = ""))
                add(Action(id = "optionRemoveHealthData", text = "LOCALIZED:listActionsOptionRemoveHealthData", icon =
                "", backgroundColor = "", data = ""))
                // The four chart entries differ only in id and text key. Their key follows the
                // listActions prefix plus the capitalised id, for example chartByWeek and
                // listActionsChartByWeek.
                add(Action(id = "chartByDay", text = "LOCALIZED:listActionsChartByDay", icon =
                "", backgroundColor = "", data = ""))
                add(Action(id = "chartByWeek", text = "LOCALIZED:listActionsChartByWeek", icon =
                "", backgroundColor = "", data = ""))
                add(Action(id = "chartByMonth", text = "LOCALIZED:listActionsChartByMonth", icon =
                "", backgroundColor = "", data = ""))
                add(Action(id = "chartByYear", text = "LOCALIZED:listActionsChartByYear", icon =
                "", backgroundColor = "", data = ""))
                // Request-related options start here. Like the entries above they carry no icon,
                // colour, process or settings.
                add(Action(id = "optionConcludeRequest", text = "LOCALIZED:listActionsOptionConcludeRequest", icon =
                "", backgroundColor = "", data = ""))
                add(Action(id = "optionRejectRequest", text = "LOCALIZED:listActionsOptionRejectRequest", icon =
                "", backgroundColor = "", data = ""))
                add(Action(id = "optionStartProcess", text = "LOCALIZED:listActionsOptionStartProcess", icon =
                "", backgroundColor = "", data = ""))
                add(Action(id = "optionModifyRequest", text = "LOCALIZED:listActionsOptionModifyRequest", icon =
                "", backgroundColor = "", data = ""))
                // These entries keep the all-empty shape. From the next group on, some entries
                // start filling icon.
                add(Action(id = "changeAppUnlocking", text = "LOCALIZED:listActionsChangeAppUnlocking", icon =
                "", backgroundColor = "", data = ""))
                add(Action(id = "getAppVersion", text = "LOCALIZED:listActionsGetAppVersion", icon =
                "", backgroundColor = "", data = ""))
                // The icon is an opaque string copied as is. The same value appears on several
                // open* entries, and no rule in this class requires icons to be unique or to match
                // any set.
                add(Action(id = "openPasswordChange", text = "LOCALIZED:listActionsOpenPasswordChange", icon =
                "e908", backgroundColor = "", data = ""))
                add(Action(id = "openProfileChange", text = "LOCALIZED:listActionsOpenProfileChange", icon =
                "e908", backgroundColor = "", data = ""))
                add(Action(id = "openNotificationsPreferences", text = "LOCALIZED:listActionsOpenNotificationsPreferences", icon =
                "e908", backgroundColor = "", data = ""))
                add(Action(id = "openAppSettings", text = "LOCALIZED:listActionsOpenAppSettings", icon =
                "e908", backgroundColor = "", data = ""))
                // This is the first entry with processId and settingsMap. All settings values are
                // strings, so flags such as "true" must be compared or parsed as text by whoever
                // reads them. mapOf keeps insertion order, and if a key were repeated, the last
                // Pair would win. This map sets FORCE_BACK_BUTTON_IN_APP but has no
                // HAS_DYNAMIC_PARAM key, so a lookup of that key returns null rather than "false".
                add(Action(id = "openGeneralConditions", text = "LOCALIZED:listActionsOpenGeneralConditions", icon =
                "e908", backgroundColor = "", data = "", processId = "openWebPage",
                    settingsMap = mapOf(
                        Pair("IS_GLOBAL_ACTION", "true"),
                        Pair(
                            "URL",
                            "https://desencyclopedie.org/wiki/Nombres_complexes"
                        ),
                        Pair("TITLE", "Conditions générales d'utilisation"),
                        Pair("WEBPAGE_IN_APP", "true"),
                        Pair("FORCE_BACK_BUTTON_IN_APP", "true")

                    )))

                // Unlike the previous entry, WEBPAGE_IN_APP is "false" and
                // FORCE_BACK_BUTTON_IN_APP is absent. TITLE is itself a LOCALIZED: key, while the
                // previous entry stored a literal French title. Code reading TITLE therefore gets
                // both forms from the same catalogue.
                add(Action(id = "openDefaultSecondaryBlockAction", text = "LOCALIZED:listActionsOpenDefaultSecondaryBlockAction", icon =
                "e908", backgroundColor = "", data = "", processId = "openWebPage",
                    settingsMap = mapOf(
                        Pair("IS_GLOBAL_ACTION", "true"),
                        Pair("URL", "https://www.google.fr"),
                        Pair("TITLE", "LOCALIZED:listActionsOpenDefaultSecondaryBlockAction"),
                        Pair("WEBPAGE_IN_APP", "false")
                    )))

                // Related to notifications
                add(Action(id = "optionArchiveNotifications", text = "LOCALIZED:listActionsOptionArchiveNotifications", icon = "e915", backgroundColor = "warningActionColor", data = ""))
                // backgroundColor holds a token name such as "defaultActionColor" or
                // "warningActionColor", not a colour value, and it is stored verbatim. The
                // mark-as-read and mark-as-unread entries share one icon string. Only id and text
                // tell them apart.
                add(Action(id = "optionNotificationMarkAsRead", text = "LOCALIZED:listActionsOptionNotificationMarkAsRead", icon = "e978", backgroundColor = "defaultActionColor", data = ""))
                add(Action(id = "optionNotificationMarkAsUnread", text = "LOCALIZED:listActionsOptionNotificationMarkAsUnread", icon = "e978", backgroundColor = "defaultActionColor", data = ""))
                // The three notification filters fall back to the plain shape, with empty icon and
                // colour.
                add(Action(id = "optionNotificationTypeFilter", text = "LOCALIZED:listActionsOptionNotificationTypeFilter", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionNotificationCategoryFilter", text = "LOCALIZED:listActionsOptionNotificationCategoryFilter", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionNotificationDateFilter", text = "LOCALIZED:listActionsOptionNotificationDateFilter", icon = "", backgroundColor = "", data = ""))

                /// Related to Messaging
                add(Action(id = "optionMessagingMarkAsRead", text = "LOCALIZED:listActionsOptionMessagingMarkAsRead", icon = "E90F", backgroundColor = "defaultActionColor", data = ""))
                // The messaging group begins above this line. Delete and mark-as-unread here use
                // generic ids that sit apart from the notification-specific ones, so a lookup must
                // use the exact id string.
                add(Action(id = "optionDeleteMessage", text = "LOCALIZED:listActionsOptionDeleteMessage", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionMarkAsUnread", text = "LOCALIZED:listActionsOptionMarkAsUnread", icon = "", backgroundColor = "", data = ""))
                // Archiving has two entries: this one with an icon and a warning colour, and
                // optionMessagingArchiveTextOnly further down with neither. Which one appears
                // depends only on which id a configuration references.
                add(Action(id = "optionMessagingArchiveWithIcon", text = "LOCALIZED:listActionsOptionMessagingArchiveWithIcon", icon = "e915", backgroundColor = "warningActionColor", data = ""))
                add(Action(id = "optionShowUserSummary", text = "LOCALIZED:listActionsOptionShowUserSummary", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionUpdateMessage", text = "LOCALIZED:listActionsOptionUpdateMessage", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionSearch", text = "LOCALIZED:listActionsOptionSearch", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionDiscretMode", text = "LOCALIZED:listActionsOptionDiscretMode", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionDiffusionGroup", text = "LOCALIZED:listActionsOptionDiffusionGroup", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionCreateDiffusionGroup", text = "LOCALIZED:listActionsOptionCreateDiffusionGroup", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionDiscussionArchive", text = "LOCALIZED:listActionsOptionDiscussionArchive", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionManageMark", text = "LOCALIZED:listActionsOptionManageMark", icon = "", backgroundColor = "", data = ""))
                // The sort options form a run of plain entries. optionSortMark is the generic one,
                // followed by three specific criteria.
                add(Action(id = "optionSortMark", text = "LOCALIZED:listActionsOptionSortMark", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionSortByDate", text = "LOCALIZED:listActionsOptionSortByDate", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionSortByRequestType", text = "LOCALIZED:listActionsOptionSortByRequestType", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionSortByAffectation", text = "LOCALIZED:listActionsOptionSortByAffectation", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionDiscussionInfo", text = "LOCALIZED:listActionsOptionDiscussionInfo", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionMarkAs", text = "LOCALIZED:listActionsOptionMarkAs", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionAddMark", text = "LOCALIZED:listActionsOptionAddMark", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionMessagingArchiveTextOnly", text = "LOCALIZED:listActionsOptionMessagingArchiveTextOnly", icon = "", backgroundColor = "", data = ""))
                // This entry sets a background token but leaves icon empty, so colour and icon are
                // independent and either can be filled without the other.
                add(Action(id = "optionDiscussionRetire", text = "LOCALIZED:listActionsOptionDiscussionRetire", icon = "", backgroundColor = "defaultActionColor", data = ""))
                add(Action(id = "optionOpenDiscussion", text = "LOCALIZED:listActionsOptionOpenDiscussion", icon = "", backgroundColor = "", data = ""))
                // The send entries reuse icon strings that appear again later on the add-document
                // entries. The same icon string on two ids is allowed.
                add(Action(id = "optionSendDocument", text = "LOCALIZED:listActionsOptionSendDocument", icon = "e937", backgroundColor = "", data = ""))
                add(Action(id = "optionSendPicture", text = "LOCALIZED:listActionsOptionSendPicture", icon = "e942", backgroundColor = "", data = ""))
                add(Action(id = "optionTakePicture", text = "LOCALIZED:listActionsOptionTakePicture", icon = "e957", backgroundColor = "", data = ""))
                // Gallery selection reuses the icon string of optionSendPicture. Only the id
                // differs.
                add(Action(id = "optionGetPictureFromGallery", text = "LOCALIZED:listActionsOptionGetPictureFromGallery", icon = "e942", backgroundColor = "", data = ""))
                add(Action(id = "optionSendMedicalRecord", text = "LOCALIZED:listActionsOptionSendMedicalRecord", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionMessageModel", text = "LOCALIZED:listActionsOptionMessageModel", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionMarkAsReadMessage", text = "LOCALIZED:listActionsOptionMarkAsReadMessage", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionModifyParticipant", text = "LOCALIZED:listActionsOptionModifyParticipant", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionDeleteParticipant", text = "LOCALIZED:listActionsOptionDeleteParticipant", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionBlockParticipant", text = "LOCALIZED:listActionsOptionBlockParticipant", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionEditCriticityMessage", text = "LOCALIZED:listActionsOptionEditCriticityMessage", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionAnswerMessage", text = "LOCALIZED:listActionsOptionAnswerMessage", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionBeginVisio", text = "LOCALIZED:listActionsOptionBeginVisio", icon = "", backgroundColor = "", data = ""))
                // The icon is written with mixed letter case, unlike the lowercase strings
                // elsewhere. No case normalisation happens here, so any comparison on icon values
                // sees the exact text.
                add(Action(id = "optionRemoveRecipientFromDiscussion", text = "LOCALIZED:listActionsOptionRemoveRecipientFromDiscussion", icon = "E90d", backgroundColor = "warningActionColor", data = ""))
                add(Action(id = "optionOpenCase", text = "LOCALIZED:listActionsOptionOpenCase", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionUnblockParticipant", text = "LOCALIZED:listActionsOptionUnblockParticipant", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionDocumentInformations", text = "LOCALIZED:listActionsOptionDocumentInformations", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionModifyDocument", text = "LOCALIZED:listActionsOptionModifyDocument", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionDeleteDocument", text = "LOCALIZED:listActionsOptionDeleteDocument", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionModifyConfidentialityLevel", text = "LOCALIZED:listActionsOptionModifyConfidentialityLevel", icon = "", backgroundColor = "", data = ""))
                // Two share entries and, further down, two download entries come in pairs whose
                // ids differ only by a FromDv suffix. Each pair member is a separate action with
                // its own text key.
                add(Action(id = "optionShareDocumentFromDv", text = "LOCALIZED:listActionsOptionShareDocumentFromDv", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionShareDocument", text = "LOCALIZED:listActionsOptionShareDocument", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionBlockDocumentForPatient", text = "LOCALIZED:listActionsOptionBlockDocumentForPatient", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionDeblockDocumentForPatient", text = "LOCALIZED:listActionsOptionDeblockDocumentForPatient", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionAddDocumentAnnex", text = "LOCALIZED:listActionsOptionAddDocumentAnnex", icon = "", backgroundColor = "", data = ""))
                // optionAddDocument, optionAddPictureGallery and optionAddDocumentPicture repeat
                // the icon strings of the send, gallery and take-picture entries above, in that
                // order.
                add(Action(id = "optionAddDocument", text = "LOCALIZED:listActionsOptionAddDocument", icon = "e937", backgroundColor = "", data = ""))
                add(Action(id = "optionAddPictureGallery", text = "LOCALIZED:listActionsOptionAddPictureGallery", icon = "e942", backgroundColor = "", data = ""))
                add(Action(id = "optionAddDocumentPicture", text = "LOCALIZED:listActionsOptionAddDocumentPicture", icon = "e957", backgroundColor = "", data = ""))
                add(Action(id = "optionDownloadDocument", text = "LOCALIZED:listActionsOptionDownloadDocument", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionDownloadDocumentFromDv", text = "LOCALIZED:listActionsOptionDownloadDocumentFromDv", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionEDemandeSearchPro", text = "LOCALIZED:listActionsOptionEDemandeSearchPro", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionEDemandeSearchPatient", text = "LOCALIZED:listActionsOptionEDemandeSearchPatient", icon = "", backgroundColor = "", data = ""))
                // A few open* ids are mixed in among option* ids. The prefix is part of the id
                // string only, and this class gives it no separate meaning.
                add(Action(id = "openConstantsHealthData", text = "LOCALIZED:listActionsOpenConstantsHealthData", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "openWorklistCase", text = "LOCALIZED:listActionsOpenWorklistCase", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionModifyCareTeamPro", text = "LOCALIZED:listActionsOptionModifyCareTeamPro", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionDeleteCareTeamPro", text = "LOCALIZED:listActionsOptionDeleteCareTeamPro", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionInviteUser", text = "LOCALIZED:listActionsOptionInviteUser", icon = "", backgroundColor = "", data = ""))
                // The progress-note run covers open, save, validate, sign, delete, modify, edit
                // and resume as separate ids. Their order in the list follows these lines.
                add(Action(id = "openProgressNoteModification", text = "LOCALIZED:listActionsOpenProgressNoteModification", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionSaveProgressNote", text = "LOCALIZED:listActionsOptionSaveProgressNote", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionValidateProgressNote", text = "LOCALIZED:listActionsOptionValidateProgressNote", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionSignProgressNote", text = "LOCALIZED:listActionsOptionSignProgressNote", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionDeleteProgressNote", text = "LOCALIZED:listActionsOptionDeleteProgressNote", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionModifyProgressNote", text = "LOCALIZED:listActionsOptionModifyProgressNote", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionEditProgressNote", text = "LOCALIZED:listActionsOptionEditProgressNote", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionResumeProgressNote", text = "LOCALIZED:listActionsOptionResumeProgressNote", icon = "", backgroundColor = "", data = ""))

                // The backslash escapes the dollar sign, so the stored ID value is the literal
                // text ${PARAM:id}, not a Kotlin template. Without the escape, compilation would
                // try to resolve it as an expression. HAS_DYNAMIC_PARAM is still set to the string
                // "false" here.
                add(Action(id = "openTooltipDynamic", text = "LOCALIZED:listActionsOpenTooltipDynamic", icon = "E90C", backgroundColor = "", data = "", processId = "openTooltip",
                    settingsMap = mapOf(
                        Pair("IS_GLOBAL_ACTION", "true"),
                        Pair("HAS_DYNAMIC_PARAM", "false"),
                        Pair("ID", "\${PARAM:id}")
                    )))

                add(Action(id = "optionModifyRelation", text = "LOCALIZED:listActionsOptionModifyRelation", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionDeleteRelation", text = "LOCALIZED:listActionsOptionDeleteRelation", icon = "", backgroundColor = "", data = ""))
                // Same process and keys as the dynamic tooltip, but ID is a fixed string. Tooltip
                // entries differ only in the ID value and their id and text.
                add(Action(id = "openSimpleTooltip", text = "LOCALIZED:listActionsOpenSimpleTooltip", icon = "E90C", backgroundColor = "", data = "", processId = "openTooltip", settingsMap = mapOf(
                    Pair("IS_GLOBAL_ACTION", "true"),
                    Pair("HAS_DYNAMIC_PARAM", "false"),
                    Pair("ID", "aSimpleTooltip")
                )))

                // This entry carries the icon string used by web-page entries but has no processId
                // or settings. The icon alone does not imply a process.
                add(Action(id = "openUserServicesConsent", text = "LOCALIZED:listActionsOpenUserServicesConsent", icon = "e908", backgroundColor = "", data = ""))
                // The text key comes from a different key family than its id would suggest. Text
                // keys are not derived mechanically from ids, so renaming an id does not change
                // its label and the reverse is also true.
                add(Action(id = "openInclusion", text = "LOCALIZED:worklistRubricListInclusion", icon = "e965", backgroundColor = "", data = ""))
                add(Action(id = "openProfilGestion", text = "LOCALIZED:listActionsOpenProfilGestion", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "openOther", text = "LOCALIZED:listActionsOpenOther", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "openDACRequest", text = "LOCALIZED:listActionsOpenDACRequest", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "openCorrespondance", text = "LOCALIZED:listActionsOpenCorrespondance", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "openPPCS", text = "LOCALIZED:listActionsOpenPPCS", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "openWorklist", text = "LOCALIZED:listActionsOpenWorklist", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "openProgressNotesModule", text = "LOCALIZED:listActionsOpenProgressNotesModule", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "openSurvey", text = "LOCALIZED:listActionsOpenSurvey", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "openCareTeam", text = "LOCALIZED:listActionsOpenCareTeam", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "openEDoc", text = "LOCALIZED:listActionsOpenEDoc", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "openPatientRelatives", text = "LOCALIZED:listActionsOpenPatientRelatives", icon = "", backgroundColor = "", data = ""))
                // Online and offline modes are two separate ids rather than one action with a
                // parameter.
                add(Action(id = "toggleOnlineMode", text = "LOCALIZED:listActionsToggleOnlineMode", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "toggleOfflineMode", text = "LOCALIZED:listActionsToggleOfflineMode", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionDownloadForm", text = "LOCALIZED:listActionsOptionDownloadForm", icon = "", backgroundColor = "", data = ""))
                // The id carries an option prefix that its text key drops, another case where id
                // and text key do not correspond one to one.
                add(Action(id = "optionManageConsentsDapProgram", text = "LOCALIZED:listActionsManageConsentsDapProgram", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionTerminateDapProgram", text = "LOCALIZED:listActionsTerminateDapProgram", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "closeHealthCase", text = "LOCALIZED:listActionsCloseHealthCase", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "openConsents", text = "LOCALIZED:listActionsOpenConsents", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "openAccessMandate", text = "LOCALIZED:listActionsOpenAccessMandate", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "optionDeleteFile", text = "LOCALIZED:listActionsOptionDeleteFile", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "openRemoteMonitoring", text = "LOCALIZED:listActionsOpenRemoteMonitoring", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "openParticipants", text = "LOCALIZED:listActionsOpenParticipants", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "openActivities", text = "LOCALIZED:listActionsOpenActivities", icon = "", backgroundColor = "", data = ""))
                add(Action(id = "openContentFactory", text = "LOCALIZED:listActionsOpenContentFactory", icon = "", backgroundColor = "", data = ""))
                // The web-page entries from here on store URL as a LOCALIZED: key, not a literal
                // address, and TITLE as a rubricTitle key. USER_AGENT and
                // SERVICE_TICKET_ENTRY_POINT are present with the value "". A lookup returns ""
                // rather than null, which differs from entries where those keys are missing.
                add(Action(id = "openERdvSearch", text = "LOCALIZED:rubricTitleERdvSearch", icon = "e908", backgroundColor = "", data = "", processId = "openWebPage",
                    settingsMap = mapOf(
                        Pair("IS_GLOBAL_ACTION", "true"),
                        Pair("URL", "LOCALIZED:openERdvSearchUrl"),
                        Pair("TITLE", "LOCALIZED:rubricTitleERdvSearch"),
                        Pair("WEBPAGE_IN_APP", "true"),
                        Pair("HAS_DYNAMIC_PARAM", "false"),
                        Pair("USER_AGENT", ""),
                        Pair("SERVICE_TICKET_ENTRY_POINT", ""),
                        Pair("FORCE_ICONS_IN_TOOLBAR", "btnUser")
                    )))
                // Same ten keys and values as the previous entry. Only id, text, URL and TITLE
                // change.
                add(Action(id = "openERdvAppointments", text = "LOCALIZED:rubricTitleERdvAppointments", icon = "e908", backgroundColor = "", data = "", processId = "openWebPage",
                    settingsMap = mapOf(
                        Pair("IS_GLOBAL_ACTION", "true"),
                        Pair("URL", "LOCALIZED:openERdvAppointmentsUrl"),
                        Pair("TITLE", "LOCALIZED:rubricTitleERdvAppointments"),
                        Pair("WEBPAGE_IN_APP", "true"),
                        Pair("HAS_DYNAMIC_PARAM", "false"),
                        Pair("USER_AGENT", ""),
                        Pair("SERVICE_TICKET_ENTRY_POINT", ""),
                        Pair("FORCE_ICONS_IN_TOOLBAR", "btnUser")
                    )))
                // Same key set again. Editing one flag for the whole family means changing each of
                // these maps separately, because nothing shares them.
                add(Action(id = "openERdvFavorites", text = "LOCALIZED:rubricTitleERdvFavorites", icon = "e908", backgroundColor = "", data = "", processId = "openWebPage",
                    settingsMap = mapOf(
                        Pair("IS_GLOBAL_ACTION", "true"),
                        Pair("URL", "LOCALIZED:openERdvFavoritesUrl"),
                        Pair("TITLE", "LOCALIZED:rubricTitleERdvFavorites"),
                        Pair("WEBPAGE_IN_APP", "true"),
                        Pair("HAS_DYNAMIC_PARAM", "false"),
                        Pair("USER_AGENT", ""),
                        Pair("SERVICE_TICKET_ENTRY_POINT", ""),
                        Pair("FORCE_ICONS_IN_TOOLBAR", "btnUser")
                    )))
                // This is the fourth identical key set. The extra space before the closing
                // parentheses has no effect.
                add(Action(id = "openERdvProches", text = "LOCALIZED:rubricTitleERdvProches", icon = "e908", backgroundColor = "", data = "", processId = "openWebPage",
                    settingsMap = mapOf(
                        Pair("IS_GLOBAL_ACTION", "true"),
                        Pair("URL", "LOCALIZED:openERdvProchesUrl"),
                        Pair("TITLE", "LOCALIZED:rubricTitleERdvProches"),
                        Pair("WEBPAGE_IN_APP", "true"),
                        Pair("HAS_DYNAMIC_PARAM", "false"),
                        Pair("USER_AGENT", ""),
                        Pair("SERVICE_TICKET_ENTRY_POINT", ""),
                        Pair("FORCE_ICONS_IN_TOOLBAR", "btnUser")
                    ) ))
                // Compared with the entries above, this map has no SERVICE_TICKET_ENTRY_POINT and
                // no FORCE_ICONS_IN_TOOLBAR. Lookups of those keys return null here, not "" or
                // "btnUser".
                add(Action(id = "openEmergencyContact", text = "LOCALIZED:rubricTitleEmergencyContact", icon = "e908", backgroundColor = "", data = "", processId = "openWebPage",
                    settingsMap = mapOf(
                        Pair("IS_GLOBAL_ACTION", "true"),
                        Pair("URL", "LOCALIZED:openERdvEmergencyContactUrl"),
                        Pair("TITLE", "LOCALIZED:rubricTitleEmergencyContact"),
                        Pair("WEBPAGE_IN_APP", "true"),
                        Pair("HAS_DYNAMIC_PARAM", "false"),
                        Pair("USER_AGENT", "")
                    )
                ))
                // This map holds eleven keys, the only one here with FORCE_BACK_BUTTON_IN_APP set
                // to "false" next to the toolbar key. An explicit "false" and an absent key can
                // read differently to a consumer that checks presence first.
                add(Action(id = "openERdvSchedulePreference", text = "LOCALIZED:rubricTitleERdvSchedulePreference", icon = "e908", backgroundColor = "", data = "", processId = "openWebPage",
                    settingsMap = mapOf(
                        Pair("IS_GLOBAL_ACTION", "true"),
                        Pair("URL", "LOCALIZED:openERdvSchedulePreferenceUrl"),
                        Pair("TITLE", "LOCALIZED:rubricTitleERdvSchedulePreference"),
                        Pair("WEBPAGE_IN_APP", "true"),
                        Pair("HAS_DYNAMIC_PARAM", "false"),
                        Pair("USER_AGENT", ""),
                        Pair("SERVICE_TICKET_ENTRY_POINT", ""),
                        Pair("FORCE_ICONS_IN_TOOLBAR", "btnUser"),
                        Pair("FORCE_BACK_BUTTON_IN_APP", "false")
                    )))
                // Sets FORCE_BACK_BUTTON_IN_APP to "true" but omits the toolbar and service-ticket
                // keys, the reverse of the pattern in the ERdv entries above.
                add(Action(id = "openPatientRegistration", text = "LOCALIZED:rubricTitleOpenPatientRegistration", icon = "e908", backgroundColor = "", data = "", processId = "openWebPage",
                    settingsMap = mapOf(
                        Pair("IS_GLOBAL_ACTION", "true"),
                        Pair("URL", "LOCALIZED:openERdvPatientRegistrationUrl"),
                        Pair("TITLE", "LOCALIZED:rubricTitleOpenPatientRegistration"),
                        Pair("WEBPAGE_IN_APP", "true"),
                        Pair("HAS_DYNAMIC_PARAM", "false"),
                        Pair("USER_AGENT", ""),
                        Pair("FORCE_BACK_BUTTON_IN_APP", "true")
                    )))
                // Same key set and flag values as the registration entry. Only the URL and TITLE
                // keys and the id and text differ.
                add(Action(id = "openEvenueHelp", text = "LOCALIZED:rubricTitleOpenEvenueHelp", icon = "e908", backgroundColor = "", data = "", processId = "openWebPage",
                    settingsMap = mapOf(
                        Pair("IS_GLOBAL_ACTION", "true"),
                        Pair("URL", "LOCALIZED:openERdvEvenueHelpUrl"),
                        Pair("TITLE", "LOCALIZED:rubricTitleOpenEvenueHelp"),
                        Pair("WEBPAGE_IN_APP", "true"),
                        Pair("HAS_DYNAMIC_PARAM", "false"),
                        Pair("USER_AGENT", ""),
                        Pair("FORCE_BACK_BUTTON_IN_APP", "true")
                    )))
                // Keeps FORCE_ICONS_IN_TOOLBAR but has no FORCE_BACK_BUTTON_IN_APP or
                // SERVICE_TICKET_ENTRY_POINT. The trailing comma after the last Pair is accepted
                // by the Kotlin compiler and adds no entry.
                add(Action(id = "openNotConnectedEvenue", text = "LOCALIZED:rubricTitleOpenNotConnectedEvenue", icon = "e908", backgroundColor = "", data = "", processId = "openWebPage",
                    settingsMap = mapOf(
                        Pair("IS_GLOBAL_ACTION", "true"),
                        Pair("URL", "LOCALIZED:openERdvNotConnectedEvenueUrl"),
                        Pair("TITLE", "LOCALIZED:rubricTitleOpenNotConnectedEvenue"),
                        Pair("WEBPAGE_IN_APP", "true"),
                        Pair("HAS_DYNAMIC_PARAM", "false"),
                        Pair("USER_AGENT", ""),
                        Pair("FORCE_ICONS_IN_TOOLBAR", "btnUser"),
                    )))

                // After the web-page block the list returns to plain entries. Anything added here
                // lands at the end of the returned list, after all web-page actions.
                add(Action(id = "optionMarkAllNotificationsAsRead", text = "LOCALIZED:listActionsOptionMarkAllNotificationsAsRead", icon = "e947", backgroundColor = "", data = ""))
                // This is the last entry, and it does not follow the optionX or openX prefixes.
                // Its text key is built from the listActions prefix plus its full id.
                add(Action(id = "actionAddCareTeamPro", text = "LOCALIZED:listActionsActionAddCareTeamPro", icon = "", backgroundColor = "", data = ""))
            }
        }
    }

}
