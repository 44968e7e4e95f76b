/*
 * Holds the admin settings of the notifications feature: the services that need consent, the app
 * codes and channels, the fetch delay, the toolbars, the list sections and the push warning popup.
 * Fields carry the jdk.jfr Label and Description annotations with French texts, and project
 * annotations such as Choices and ObjetTitle. The three section lists and the toolbar list start
 * empty. initModule, marked with the project PostConstruct annotation, passes each of them, with a
 * default list built by the companion functions, to Section.addMissingSections or
 * Toolbar.addMissingToolbars.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.notifications

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.HeaderFooter
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import jdk.jfr.Description
import jdk.jfr.Label

class NotificationsModule {

    /**
     * Defaults to false; the private setter means only code inside this class can change it.
     */
    var active: Boolean = false
        private set

    /**
     * The admin picks among matomo, googleMaps and tracking; the default empty list selects none.
     */
    @Choices(
        Choice(label = "Suivi matomo", value = "matomo"),
        Choice(label = "Google Maps", value = "googleMaps"),
        Choice(label = "Utilisation des cookies", value = "tracking")

    )
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Label("Services tiers")
    val serviceTiers: List<String> = listOf()

    /**
     * Defaults to three app codes; per its description, they depend on the back-office
     * configuration.
     */
    @Description("Code des applications pour lesquelles on souhaite récupérer les notifications (dépend de la configuration du BO PHM)")
    @Label("Code des applications")
    val appCodes: List<String> = listOf("IDEOCM", "IDEOCM_PUSH", "ideoxds-portals")

    /**
     * ObjetTitle names the channel id field; the SMS and EMAIL values are LOCALIZED: keys, while
     * the other three are literal text.
     */
    @ObjetTitle("id")
    @Description("Permet de lister les canaux de notifications pour lesquels on souhaite changer les paramètres.\nIl est possible de modifier l'affichage de l'écran mobile en modifiant les valeurs associées aux identifiants")
    @Label("Canaux de notifications")
    val notificationsChannels: List<NotificationChannel> = listOf(
            NotificationChannel("SMS", "LOCALIZED:notificationsChannelsSms"),
            NotificationChannel("EMAIL", "LOCALIZED:notificationsChannelsEmail"),
            NotificationChannel("APPLICATION", "Par application"),
            NotificationChannel("PUSH_APPLICATION", "Push mobile"),
            NotificationChannel("PUSH_WEB", "Push web")
    )

    /**
     * Nullable, default 0; the description gives the unit as seconds.
     */
    @Description("Ce paramètre permet de définir le délai (en secondes) de passage de la routine qui récupère les notifications")
    @Label("Délai de récupération")
    var notificationsUpdate: Int? = 0

    /**
     * Starts empty; initModule passes it with the five default toolbars to
     * Toolbar.addMissingToolbars.
     */
    @ObjetTitle("id")
    @Description("Liste des barres d'outils présentes au dessus de l'application")
    @Label("Toolbars")
    val toolbars: MutableList<Toolbar> = mutableListOf()

    /**
     * Empty until initModule pairs it with the four date sections built for template
     * notificationList.
     */
    @AddInParent
    @ObjetTitle("templateId")
    @Description("Définit le modèle de template à utiliser pour remplir la liste des notifications")
    @Label("Sections de liste des notifications")
    val listNotificationsSectionsSortedDate: MutableList<Section> = mutableListOf()

    /**
     * Same shape as the list above, but initModule pairs it with defaults built for template
     * archivedNotificationList.
     */
    @AddInParent
    @ObjetTitle("templateId")
    @Description("Définit le modèle de template à utiliser pour remplir la liste des notifications archivées")
    @Label("Sections de liste des notifications archivées")
    val listArchivedNotificationsSectionsSortedDate: MutableList<Section> = mutableListOf()

    /**
     * initModule pairs it with the single basicIconsAndLabels default section.
     */
    @AddInParent
    @ObjetTitle("templateId")
    @Description("Définit le modèle de template à utiliser pour remplir la liste des notifications archivées")
    @Label("Sections de liste de la vue de paramétrage des notifications")
    val listNotificationCategoriesSections: MutableList<Section> = mutableListOf()

    /**
     * Starts as a popup whose four texts are all empty strings.
     */
    @Description("Permet de définir le contenu de la popup qui sera affichée si l'utilsateur clique sur une notification push (au format banière dans l'application) tandis qu'il est dans un processus de création (ajout de document/création de discussion/...)")
    @Label("PopUp de confirmation")
    val pushNotificationsWarningPopupContent = PushNotificationsWarningPopupContent()

    /**
     * Each of the four calls works on its own list with a freshly built default list, so the order
     * of the calls does not matter and no default entries are shared.
     */
    @PostConstruct
    fun initModule() {
        Section.addMissingSections(this.listNotificationsSectionsSortedDate, getDefaultNotificationListSections( "notificationList"))
        Section.addMissingSections(this.listArchivedNotificationsSectionsSortedDate, getDefaultNotificationListSections( "archivedNotificationList"))
        Section.addMissingSections(this.listNotificationCategoriesSections, getDefaultCategoriesListSections())
        Toolbar.addMissingToolbars(this.toolbars, getDefaultToolbars())
    }

    companion object {
        /**
         * Builds four sections that share the templateId and differ only in the header title key,
         * in the order today, yesterday, this week, previously; for example "notificationList"
         * yields four sections with that templateId and the colors sectionTextColor on
         * sectionBackgroundColor.
         */
        fun getDefaultNotificationListSections(templateId: String): List<Section> = listOf(
            Section( templateId = templateId, header = HeaderFooter(title = "LOCALIZED:notificationsListNotificationsSectionsSortedDateToday", titleColor = "sectionTextColor", backgroundColor = "sectionBackgroundColor")),
            Section( templateId = templateId, header = HeaderFooter(title = "LOCALIZED:notificationsListNotificationsSectionsSortedDateYesterday", titleColor = "sectionTextColor", backgroundColor = "sectionBackgroundColor")),
            Section( templateId = templateId, header = HeaderFooter(title = "LOCALIZED:notificationsListNotificationsSectionsSortedDateThisWeek", titleColor = "sectionTextColor", backgroundColor = "sectionBackgroundColor")),
            Section( templateId = templateId, header = HeaderFooter(title = "LOCALIZED:notificationsListNotificationsSectionsSortedDatePreviously", titleColor = "sectionTextColor", backgroundColor = "sectionBackgroundColor")),
        )

        /**
         * One section using template basicIconsAndLabels, with no header given.
         */
        fun getDefaultCategoriesListSections(): List<Section> = listOf(
            Section(templateId = "basicIconsAndLabels"),
        )

        /**
         * Five toolbars; only notificationsList gets actions and three buttons, and the other four
         * get just the back button.
         */
        fun getDefaultToolbars() = listOf(
            Toolbar(id = "notificationsList", actions = listOf("openNotificationsPreferences", "optionMarkAllNotificationsAsRead"), buttons = listOf("btnArchived", "btnArrowBackWithoutText", "btnMenu")),
            Toolbar(id = "notificationsListArchived", buttons = listOf("btnArrowBackWithoutText")),
            Toolbar(id = "notificationsCategories", buttons = listOf("btnArrowBackWithoutText")),
            Toolbar(id = "notificationsSettings", buttons = listOf("btnArrowBackWithoutText")),
            Toolbar(id = "notificationsDetail", buttons = listOf("btnArrowBackWithoutText"))
        )
    }
}
