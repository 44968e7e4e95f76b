package fr.jaltetra.ideocm.core.serverParameters

class ServerParameters {

    /**
     * <p>Firebase keys.</p>
     */
    enum class FirebaseKeys(val code: String) {
        /**
         * code is the key string read from Firebase, not the enum name.
         */
        ValidationBuild("validation_build")
    }

    /**
     * <p>minimal version of PM mobile secured.</p>
     */
    val PM_MIN_SEC_VERSION: String = "2"

    /**
     * <p>maximum authorized version of PM mobile unsecured.</p>
     */
    var PM_MAX_UNSEC_VERSION: String = "6"

    /**
     * <p>maximum version of PM mobile secured.</p>
     */
    var PM_MAX_SEC_VERSION: String = "7"

    /**
     * <p>ID of the application.</p>
     */
    var idApplication: String = ""

    /**
     * <p>proxy application profile.</p>
     */
    var profilApplicatif: String = ""

    /**
     * <p>username of the app.</p>
     */
    var usernameApp: String = ""

    /**
     * <p>password of the app.</p>
     */
    var passwordApp: String = ""

    /**
     * <p>proxy version.</p>
     */
    var proxyVersion: String = ""

    /**
     * <p>Url of proxy mobile.</p>
     */
    var urlProxyMobileApp: String = ""

    /**
     * <p>{@code true} if app is in maintenance mode.</p>
     */
    var maintenanceMode: Boolean = false

    /**
     * <p>Maintenance message.</p>
     */
    var maintenanceMessage: String = ""

    /**
     * <p>Build used to check if the current version is ok.</p>
     */
    var validationBuild: Long = 0

    /**
     * <p>{@code true} if app is in force update mode, {@code false} if not.</p>
     */
    var forcedUpdateMode: Boolean = false

    /**
     * <p>Forced update message.</p>
     */
    var forcedUpdateMessage: String = ""

    /**
     * <p>Url redirecting to the store, to upgrade to the new version.</p>
     */
    var storeUrl: String = ""

    /**
     * <p>Last available version.</p>
     */
    var lastAvailableVersion: Long = 0

    /**
     * <p>Gravitee key of the app.</p>
     */
    var graviteeKeyApp: String? = null

    /**
     * <p>Empty constructor.</p>
     */
    constructor() {}

    /**
     * <p>Full constructor.</p>
     */
    constructor(idApp : String, profilAppl : String, username : String, password : String, urlProxyMobile : String, pmVersion : String, graviteeKey : String, maintenanceMode : Boolean, maintenanceMessage : String, storeUrl: String, forcedUpdateMode : Boolean, forcedUpdateMessage: String, lastAvailableVersion: Long) {
        // The full constructor never sets validationBuild, so it stays 0 unless assigned
        // separately. The empty constructor leaves every string empty and graviteeKeyApp null.
        this.idApplication = idApp
        this.profilApplicatif = profilAppl
        this.usernameApp = username
        this.passwordApp = password
        this.proxyVersion = pmVersion
        // A slash is always appended, so callers pass the proxy URL without one: "host/api"
        // becomes "host/api/", and a value already ending in "/" gets a second slash.
        this.urlProxyMobileApp = urlProxyMobile + "/"
        // The parameter is non-null here, so graviteeKeyApp is null only when the empty
        // constructor was used or it is reassigned.
        this.graviteeKeyApp = graviteeKey
        this.maintenanceMode = maintenanceMode
        this.maintenanceMessage = maintenanceMessage
        this.storeUrl = storeUrl
        this.forcedUpdateMode = forcedUpdateMode
        this.forcedUpdateMessage = forcedUpdateMessage
        this.lastAvailableVersion = lastAvailableVersion
    }
}
