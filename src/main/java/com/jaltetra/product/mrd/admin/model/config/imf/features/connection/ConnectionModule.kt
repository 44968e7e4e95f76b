/*
 * Holds the connection module settings: feature flags, connection and PIN options, the texts and
 * links of the logged-out screen, an optional bottom section and the toolbars. Most settings are
 * read-only properties with fixed initializers. accueilConnectionCatchphrase, connectionChoices,
 * bottomSection and errorRecord are public vars, and the three boolean flags at the top have
 * private setters. Nested objects such as ConnectionModes, Pincode and BottomSection are created
 * per instance. initModule hands the toolbar list and the eight toolbars built by
 * getDefaultToolbars to Toolbar.addMissingToolbars.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.connection

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.annotation.Version
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import jdk.jfr.Description
import jdk.jfr.Label

class ConnectionModule {
    @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
    @Label("Activer module")
    var active = false
        /**
         * This flag and the two below have private setters, and nothing inside the class assigns
         * them, so all three start and stay false here.
         */
        private set

    @Description("Permet d'activer la vérification du statut du dossier patient (ouvert/fermé/en attente d'activation)")
    @Label("Activer la vérification du statut du dossier")
    var checkHealthCaseStatus = false
        private set

    @Description("Permet de bloquer le clavier en mode nombre pour le champs de login")
    @Label("Activation du clavier en mode nombre pour le login")
    var isLoginInputNumber = false
        private set

    /**
     * This list is non-null and empty by default, unlike the nullable list in the
     * collaboration-space module. The Choices annotation offers matomo, googleMaps and tracking as
     * its options.
     */
    @Choices(
        Choice("Suivi matomo", "matomo"),
        Choice("Google Maps", "googleMaps"),
        Choice("Utilisation des cookies", "tracking")
    )
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Label("Services tiers")
    val serviceTiers: List<String> = emptyList()

    /**
     * Built once per module instance. Its three mode strings are fixed, so this property only
     * exposes them.
     */
    @Description("Les différents modes de connexion, double authentification via OTP mail ou SMS")
    @Label("Mode de connexion")
    val connectionModes = ConnectionModes()

    @AddInParent
    @Description("Configuration pour l'ajout d'un code PIN après connexion, si le longTermAuthentication est activé, pour permettre de se connecter rapidmement par code pin après une première connexion via login et mot de passe.")
    @Label("Code Pin")
    val pincode = Pincode()

    /**
     * longTermAuthentication, and fingerprint further down, are vals initialized to true, so
     * nothing in this class can turn either off. The descriptions make PIN and biometric login
     * depend on this flag.
     */
    @Description(
        """Stockage de la session de connexion sur le téléphone de l'utilisateur via un token sécurisé obtenu suite à une double authentification SMS ou email. Permet de se connecter rapidement par code pin ou biométrie par la suite.
L'utilisateur, s'il le souhaite, peut toutefois refuser de conserver la session active sur le téléhpone et de se reconnecter de manière forte à chaque utilisation."""
    )
    @Label("Active le stockage de la session de connexion")
    val longTermAuthentication = true

    /**
     * The delay is in seconds, per its description. With 60, a background stay longer than one
     * minute is meant to trigger PIN or biometric authentication again.
     */
    @Version(value = "4.1.1.0", authorInitials = "AB")
    @Description("Temps d'inactivité maximum, en secondes, de l'application en tâche de fond (application non au premier plan). Si ce délai est dépassé, l'authentification code PIN ou biométrique sera redemandée")
    @Label("Temps d'inactivité maximum avant réauthentification")
    val delayForPINCode = 60

    @Description("Autoriser la connexion biométrique pour les appareils compatibles et si le longTermAuthentication est activé, pour permettre de se connecter rapidmement par biométrie après une première connexion via login et mot de passe.")
    @Label("Biométrie")
    val fingerprint = true

    /**
     * Values with the LOCALIZED: prefix, like this one, stand apart from the empty-string fields
     * that follow, such as the blocked-account message and the CGU link.
     */
    @Label("Phrase d'accroche")
    val notConnectedCatchphrase = "LOCALIZED:connectionNotConnectedCatchphrase"

    @Label("Libellé du bouton de connexion")
    val notConnectedConnectionButtonText = "LOCALIZED:connectionNotConnectedConnectionButtonText"

    @Description("Texte de substitution pour le champ où l'on renseigne le login pour se connecter. Permet de précicer si l'on peut se connecter via un identifiant et/ou un email.")
    @Label("Placeholder login")
    val notConnectedLoginPlaceholder = "LOCALIZED:connectionNotConnectedLoginPlaceholder"

    @Description("Texte de substitution pour le champ où l'on renseigne le mot de passe pour se connecter")
    @Label("Placeholder mot de passe")
    val notConnectedPasswordPlaceholder = "LOCALIZED:connectionNotConnectedPasswordPlaceholder"

    /**
     * Empty by default, as are the first-opening message, the CGU link and its iOS user agent
     * below.
     */
    @Description("Message affiché si un utilisateur tente de se connecter avec un comple bloqué")
    @Label("Compte bloqué")
    val notConnectedAccountPatientBlocked = ""

    @Description("Message affiché lors de la première connexion au compte")
    @Label("Première connexion")
    val notConnectedAccountPatientFirstOpening = ""

    @Description("Url des Conditions Générales d'Utilisation à ouvrir après la connexion pour validation")
    @Label("Validation CGU")
    val notConnectedCGUValidationLink = ""

    @Description("User Agent utilisé sur iOS pour accéder à l'url de validation des CGU")
    @Label("Validation CGU (userAgent)")
    val notConnectedCGUValidationUserAgentIOS = ""

    @Description("Libéllé pour le lien : Mot de passe oublié")
    @Label("Mot de passe oublié")
    val forgotPasswordLink = "LOCALIZED:connectionForgotPasswordLink"

    /**
     * Defaults to true. The block's title, description and button text use LOCALIZED: values,
     * while its button action defaults to empty.
     */
    @Description("Permet d'activer un second bloc pour ajouter des informations sur la page de connexion")
    @Label("Activation du bloc secondaire")
    val secondaryBlockActiveContents = true

    @Label("Titre du second bloc")
    val secondaryBlockTitleContents = "LOCALIZED:connectionSecondaryBlockTitleContents"

    @Label("Description du second bloc")
    val secondaryBlockHangsContents = "LOCALIZED:connectionSecondaryBlockHangsContents"

    @Description("Libéllé du bouton d'action disponible dans le second bloc")
    @Label("Bouton d'action")
    val secondaryBlockHangsButtonText = "LOCALIZED:connectionSecondaryBlockHangsButtonText"

    @Description("Action exécuté lorsque l'on appuie sur le bouton d'action")
    @Label("Action du bouton")
    val secondaryBlockHangsButtonAction = ""

    @Label("Type de connexion")
    @Description("Phrase d'accroche pour selectionner le bon type de connexion si plusieurs choix sont disponible")
    var accueilConnectionCatchphrase: String? = ""

    /**
     * Both options of the Choices annotation are selected by default. The list is nullable, so
     * null and an empty list are two distinct states.
     */
    @Choices(
        Choice("Connexion par matricule", "openNotConnected"),
        Choice("Association LuxTrust", "openLuxTrustAssociation")
    )
    @Label("Choix du type de connexion")
    @Description("Liste des choix de type de connexion")
    var connectionChoices: List<String>? = listOf("openNotConnected", "openLuxTrustAssociation")

    /**
     * Starts as a new BottomSection whose button1 and button2 are separate ButtonBottomSection
     * objects. Because the type is nullable, it can be set to null.
     */
    @Label("Section en bas de l'écran de connexion")
    @Description("Permet d'ajouter une section en bas de l'écran de connexion avec un tite, une description et deux boutons d'action")
    var bottomSection: BottomSection? = BottomSection()

    /**
     * A non-null String, unlike the other mutable text settings, so it can be empty but never
     * null.
     */
    @Label("Message d'erreur état du dossier inconnu")
    @Description("Permet de personnaliser un message d'erreur dans le cas où, à la connexion, l'état du dossier du patient n'est pas connu ou si le patient n'est pas connu (Utilisé uniquement sur iOS)")
    var errorRecord: String = ""

    @ObjetTitle("id")
    @Description("Liste des barres d'outils présentes au dessus de l'application")
    @Label("Toolbars")
    val toolbars: MutableList<Toolbar> = mutableListOf()

    /**
     * This is a function rather than a companion property, so each call builds eight new Toolbar
     * objects. They differ only in id, the boolean second argument and buttons. The four with true
     * (requestPassword, otpChannelPicker, otpInput and passwordReset) get btnArrowBackWithText.
     * The four with false (notConnected, pinCodeSetup, activeSession and inputPinCode) get none.
     * All share transparentColor and two empty strings.
     */
    fun getDefaultToolbars(): List<Toolbar> = listOf(
        Toolbar(
            "notConnected",
            false,
            "transparentColor",
            "",
            "",
            buttons = emptyList()
        ),
        Toolbar(
            "pinCodeSetup",
            false,
            "transparentColor",
            "",
            "",
            buttons = emptyList()
        ),
        Toolbar(
            "requestPassword",
            true,
            "transparentColor",
            "",
            "",
            buttons = listOf("btnArrowBackWithText")
        ),
        Toolbar(
            "otpChannelPicker",
            true,
            "transparentColor",
            "",
            "",
            buttons = listOf("btnArrowBackWithText")
        ),
        Toolbar(
            "otpInput",
            true,
            "transparentColor",
            "",
            "",
            buttons = listOf("btnArrowBackWithText")
        ),
        Toolbar(
            "activeSession",
            false,
            "transparentColor",
            "",
            "",
            buttons = emptyList()
        ),
        Toolbar(
            "inputPinCode",
            false,
            "transparentColor",
            "",
            "",
            buttons = emptyList()
        ),
        Toolbar(
            "passwordReset",
            true,
            "transparentColor",
            "",
            "",
            buttons = listOf("btnArrowBackWithText")
        )
    )

    @PostConstruct
    fun initModule() {
        // getDefaultToolbars is called on every run, so the helper always receives fresh default
        // objects alongside the live toolbars list.
        Toolbar.addMissingToolbars(toolbars, getDefaultToolbars())
    }
}
