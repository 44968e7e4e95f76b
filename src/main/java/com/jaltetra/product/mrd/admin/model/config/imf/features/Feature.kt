/*
 * Groups one configuration object per application module into a single flat class, so constructing
 * a Feature builds a default instance of every module at once. Each property is initialised inline
 * with a no-argument constructor and tagged with a French Label, often a Description, both from
 * the JDK Flight Recorder annotation package, and sometimes with a custom two-string Version
 * marker. These annotations are retained at runtime and sit beside the values without changing
 * them. Only informationModule can be reassigned, and content is marked deprecated together with
 * NoEditable and NoVisible.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features

import com.jaltetra.product.mrd.admin.model.annotation.NoEditable
import com.jaltetra.product.mrd.admin.model.annotation.NoVisible
import com.jaltetra.product.mrd.admin.model.annotation.Version
import com.jaltetra.product.mrd.admin.model.config.imf.features.accountActivation.AccountActivationModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.activities.ActivitiesModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.agenda.AgendaModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.billing.BillingModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.careTeam.CareTeamModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.caseFileCreation.CaseFileCreationModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.collaborationspaces.CollaborationspacesModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.conciliation.ConciliationModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.connection.ConnectionModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.constantes.ConstantesModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.contact_phm.ContactPhm
import com.jaltetra.product.mrd.admin.model.config.imf.features.content.ContentModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.contentFactory.ContentFactoryModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.dac_request.DacRequestModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.dap_service.DAPServiceModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.dashboard_customizer.DashboardCustomizerModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.dicom.DicomModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.document.DocumentViewerModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.eDemande.EDemandeModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.edocWorklist.EdocWorklistModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.edocs.EDocsModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.emd.EMDModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.evenue.EvenueModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.forms.FormsModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.gamification.GamificationModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.gestionProfil.GestionProfilModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.healthEvents.HealthEventsModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.identity.IdentityModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.inclusion.InclusionModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.information.InformationModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.instantMessaging.CorrespondencesModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.luxActivationWebView.LuxActivationWebViewModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.luxtrust.LuxtrustModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.mandatorySteps.MandatoryStepsModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.missions.MissionsModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.notifications.NotificationsModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.objective.ObjectiveModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.ods.OdsModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.oidc.OidcModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.participants.ParticipantsModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.patientConsent.PatientConsentModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.patientRelatives.PatientRelativesModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.ppcsActions.PPCSActionsModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.presentation.PresentationModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.progressNotes.ProgressNotesModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.remote_monitoring.RemoteMonitoring
import com.jaltetra.product.mrd.admin.model.config.imf.features.searchengine.SearchEngineModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.secondaryMenu.SecondaryMenuModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.survey.SurveyModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.tlmRecipients.TLMRecipientsModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.tlmRecordContent.TLMRecordContentModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.tlmRecordMessaging.TLMRecordMessagingModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.tlmRoomList.TLMRoomListModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.tlmWorklist.TLMWorklistModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.visio.VisioModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.webContentViewer.WebContentViewerModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.workList.WorkListModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.workflow.WorkflowModule
import com.jaltetra.product.mrd.admin.model.config.imf.features.wound.WoundModule

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Description : Les modules de l'application
 **/
class Feature {

    /**
     * Like every property here, this one is built by its initializer when Feature is constructed,
     * so a freshly created Feature holds no null module. jdk.jfr Label is a Java annotation that
     * may target fields but not Kotlin properties, so Kotlin places it on the JVM backing field.
     * Code reading these labels by reflection must therefore inspect fields rather than getters.
     */
    @Label("Profil utilisateur")
    val userProfile = GestionProfilModule()

    /**
     * Version takes two strings that are stored exactly as written. Nothing in this class reads
     * them, so any meaning is given wherever the annotation is processed. Here the first argument
     * is a short code and the second a four-part dotted number.
     */
    @Version("XA", "1.4.0.0")
    @Label("Activités")
    @Description("Module activités sur les données du patient")
    val activities = ActivitiesModule()

    /**
     * Labels are plain string literals independent of property names, so renaming a property
     * leaves its label unchanged, and changing a label leaves the property name untouched.
     */
    @Label("Identity")
    val identity = IdentityModule()

    @Label("Activation de compte Luxembourg (webview)")
    val luxActivationWebView = LuxActivationWebViewModule()

    @Version("XC", "1.4.0.0")
    @Label("Constantes")
    @Description("Module de déclaration et suivi des constantes de santé")
    val constantes = ConstantesModule()

    @Label("Menu secondaire")
    val secondaryMenu = SecondaryMenuModule()

    /**
     * Description also lands on the backing field, like Label, and adds a longer sentence beside
     * the short label. Properties without it, such as identity or visio, offer only the label.
     */
    @Label("Page de Connexion")
    @Description("Configuration de la page de connexion")
    val connection = ConnectionModule()

    @Label("Etapes obligatoires")
    val mandatorySteps = MandatoryStepsModule()

    /**
     * Annotation order has no effect here: Label placed before Version reads the same by
     * reflection as Version placed before Label on activities.
     */
    @Label("Questionnaires")
    @Version("XD", "2.5.0.0")
    @Description("Questionnaires PHM basés sur le socle (context dossier ou parcours)")
    val survey = SurveyModule()

    /**
     * The description says this module is reached only through survey, but nothing in this class
     * links the two. emd and survey are separate, independently constructed properties, so any
     * such restriction has to be applied elsewhere.
     */
    @Version("XD", "2.5.0.0")
    @Label("EMD")
    @Description("Evaluations multi dimensionnelles. Le module est accéssible que depuis le module des questionnaires")
    val emd = EMDModule()

    @Label("Moteur de recherche")
    val searchEngine = SearchEngineModule()

    @Version("XA", "1.4.0.0")
    @Label("Présentation")
    @Description("Présentation de l'app s'affichant au lancement.")
    val presentation = PresentationModule()

    @Label("Consentement patient")
    val patientConsent = PatientConsentModule()

    @Label("Dashboard de variables")
    @Description("Configuration de mon dashboard de variables sur l'application patient")
    val dashboardCustomizer = DashboardCustomizerModule()

    @Label("Entourage du patient")
    val patientRelatives = PatientRelativesModule()

    @Label("Participants")
    val participants = ParticipantsModule()

    @Label("Service DAP")
    val dapService = DAPServiceModule()

    /**
     * ContactPhm, like RemoteMonitoring further down, is a type here whose name lacks the Module
     * suffix. It is still constructed the same way, with no arguments.
     */
    @Label("Contact PHM")
    val contactPHM = ContactPhm()

    @Version("XC", "")
    @Label("Correspondances")
    @Description("Module de messagerie instantanée")
    val correspondence = CorrespondencesModule()

    /**
     * Version is applied to some properties and not others; conciliation carries one while
     * caseFileCreation and careTeam do not. Code reading it must allow for its absence.
     */
    @Version("XB", "4.0.2.0")
    @Label("Demande de conciliation")
    @Description("Ecrans pour la validation de compte patient avant conciliation (Consentement & CGU)")
    val conciliation = ConciliationModule()

    @Label("Agenda")
    @Version("XA", "2.2.0.0")
    @Description("Module agenda pour les patients")
    val agenda = AgendaModule()

    @Label("Visioconférence")
    val visio = VisioModule()

    @Label("TLM - Espace de collaboration")
    val collaborationspaces = CollaborationspacesModule()

    @Label("LuxTrust")
    val luxTrust = LuxtrustModule()

    @Label("Création de dossier de coordination")
    val caseFileCreation = CaseFileCreationModule()

    @Label("Equipe de prise en charge")
    @Description("Gestion des professionnels présents dans l'équipe de prise en charge (PEC) du patient sur PHM")
    val careTeam = CareTeamModule()

    /**
     * The whole description is a single string literal that contains a typographic apostrophe.
     * Like the accented French labels, it needs Unicode-aware handling wherever the text is stored
     * or displayed.
     */
    @Label("Plan personnalisé de coordination en santé")
    @Description("Outil de coordination générique, pour l’ensemble des acteurs. Il vise à améliorer le parcours de santé de l’usager. Il planifie et personnalise les prises en charge complexes.")
    val ppcsActions = PPCSActionsModule()

    @Label("Worklist PHM")
    val worklist = WorkListModule()

    @Label("EDoc (XDS)")
    @Description("Configuration du module de e-documents")
    val eDoc = EDocsModule()

    @Label("Oidc - Open id connect")
    @Version("XA", "4.2.0.0")
    @Description("Système alternatif de connexion sans passer par de la gestion Login/Mdp native")
    val oidc = OidcModule()

    /**
     * The first Version argument can hold two codes joined by a slash, XE/XD here, while dicom
     * uses XD/XE. Both are passed as written, and nothing in this class normalises their order.
     */
    @Label("Inclusion parcours")
    @Version("XE/XD", "4.0.2.0")
    @Description("Module permettant d'inclure un patient dans un parcours")
    val inclusion = InclusionModule()

    @Label("Notes évolutives")
    val progressNotes = ProgressNotesModule()

    @Label("Notifications (hub)")
    val notifications = NotificationsModule()

    @Label("EDemande")
    @Description("Configuration du module de eDemandes")
    val eDemande = EDemandeModule()

    @Label("Evenue")
    @Version("XB", "4.0.2.0")
    @Description("Permet la prise de rendez-vous et la recherche de professionnel avec ou sans compte")
    val evenue = EvenueModule()

    @Label("Objectifs")
    @Version("XC", "2.0.0.0")
    @Description("Module objectifs pour un patient")
    val objective = ObjectiveModule()

    @Label("Missions")
    @Version("XA", "2.2.0.0")
    @Description("Module mission pour un patient")
    val missions = MissionsModule()

    /**
     * The property name woundModule keeps the Module suffix, unlike most neighbours such as visio
     * or billing. Any lookup by property name must use these exact spellings.
     */
    @Label("Plaies")
    val woundModule = WoundModule()

    @Label("TLM - Formulaire")
    @Version("XD", "4.0.0.0")
    @Description("Formulaire de télemedecine issue de Covotem desktop et transformé en html")
    val form = FormsModule()

    /**
     * The escaped quotes keep the word succès in quotation marks inside the Kotlin string literal.
     */
    @Label("Gamification")
    @Description("Le module de gamification permet de faire apparaître des \"succès\" lorsqu'il réalise certaines actions")
    val gamification = GamificationModule()

    @Label("Télésuivi")
    @Version("XA", "2.5.0.0")
    @Description("Module télésuivi pour les patients")
    val remoteMonitoring = RemoteMonitoring()

    @Label("ODS")
    @Version("XA", "2.3.0.0")
    @Description("Module permettant de recercher des pros, des offres, des nomenclatures etc...")
    val ods = OdsModule()

    @Label("Workflow")
    @Version("XC", "2.2.0.0")
    @Description("Module d'enrôlement")
    val workflows = WorkflowModule()

    @Label("Evénements de santé")
    @Version("XC", "2.2.0.0")
    @Description("Permet la déclaration d'événement de santé")
    val healthEvents = HealthEventsModule()

    @Label("Activation de compte")
    val accountActivation = AccountActivationModule()

    @Label("TLM - Facturation")
    val billing = BillingModule()

    /**
     * The TLM prefix in the labels is the only thing grouping these properties with billing, form
     * and collaborationspaces. Feature stays flat, with no nested grouping object.
     */
    @Label("TLM - Liste de travail")
    @Version("XD", "4.0.0.0")
    @Description("Liste des dossier de TLM")
    val tlmWorklist = TLMWorklistModule()

    @Label("TLM - Destinataires")
    @Version("XA", "4.0.0.0")
    @Description("Liste des destinataires d'un dossier de TLM")
    val tlmRecipients = TLMRecipientsModule()

    @Label("TLM - Contenu de dossier")
    @Version("XD", "4.0.0.0")
    @Description("Contenu d'un dossier de TLM (fichiers, formulaires et dicoms)")
    val tlmRecordContent = TLMRecordContentModule()

    @Label("TLM - Correspondance")
    @Version("XD", "4.0.0.0")
    @Description("Correspondance PHM liée a un dossier de TLM")
    val tlmRecordMessaging = TLMRecordMessagingModule()

    @Label("TLM - Salles de visio")
    @Version("XD", "4.0.0.0")
    @Description("Liste des salles de visioconférences Liveswitch")
    val tlmRoomList = TLMRoomListModule()

    /**
     * This description embeds HTML line breaks and a link that opens in a new tab. It reads
     * cleanly only where the text is rendered as HTML; anywhere else the tags show literally.
     */
    @Version("XD/XE", "4.0.1.0")
    @Label("DICOM")
    @Description("Module d'imagerie DICOM - permet de visualiser les examens/series et images à l'intérieur d'un dossier de TLM <br><a href=\"https://docs.example/display/IMF/DICOM\" target=\"_blank\">Exemple documentation DICOM</a> <br>")
    val dicom = DicomModule()

    @Version("XC", "4.2.2.0")
    @Label("Worklist Edoc")
    @Description("Edoc Pro")
    val edocWorklist = EdocWorklistModule()

    @Label("Demande DAC")
    val dacRequest = DacRequestModule()

    @Label("Usine à contenus")
    @Description("Configuration des contenus remontés par l'UAC")
    val contentFactory = ContentFactoryModule()

    /**
     * informationModule is declared var, so unlike every other property it has a setter and can be
     * replaced after construction. Code that kept a reference to the earlier InformationModule
     * will not see the replacement. Its version string also has three dotted parts, where the
     * other non-empty version strings have four.
     */
    @Label("Module Information")
    @Version("XE", "5.0.1")
    @Description("Module information permettant d'afficher des alertes à l'utilisateur post connexion")
    var informationModule = InformationModule()

    @Label("Viewer de documents")
    val documentViewer = DocumentViewerModule()

    @Label("Visualisateur de contenu web")
    @Description("Module pour la visualisation des pages web et les interactions avec l'application.")
    val webContentViewer = WebContentViewerModule()

    /**
     * content is deprecated, so Kotlin code referring to it gets a compile-time warning. The
     * Suppress annotation silences only the IDE inspection asking for a ReplaceWith hint. The
     * property is still initialised, so every Feature carries a ContentModule like any other
     * module.
     */
    @NoEditable
    @NoVisible
    @Suppress("DeprecatedCallableAddReplaceWith")
    @Label("Contenus - Mediconsult")
    @Deprecated("Mediconsult not supported anymore")
    val content = ContentModule()
}
