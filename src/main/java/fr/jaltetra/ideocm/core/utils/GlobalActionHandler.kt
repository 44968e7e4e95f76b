/*
 * Runs configured global actions: it looks up an action id in the app configuration and dispatches
 * on its process id to open a web page, show a tooltip dialog, or force the network state offline
 * or online. For web pages, the action's string settings are read and any one-shot overrides from
 * saveSettingsMap are merged in. Any ${PARAM:NAME} placeholders in the URL are then resolved
 * through keychain, CoreManager or OIDC lookups. Finally openUrl shows the page in the app through
 * rootInteraction or hands it to an external viewer. rootInteraction is shared static state and
 * must be set through initGlobalActionHandler before any in-app page is opened. processTask
 * separately runs a Taskable on a background thread, online or offline depending on connectivity,
 * and queues it for later when it finishes with errors.
 */
package fr.jaltetra.ideocm.core.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.ParamOrganisationProxy
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumURLDynamicParam
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebContentViewerData
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.managers.OidcManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.networking.offlineManager.GlobalOfflineManager
import fr.jaltetra.ideocm.core.networking.offlineManager.Taskable
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.root.managers.RootManager
import kotlin.concurrent.thread
import timber.log.Timber

class GlobalActionHandler {

    /**
     * Keys whose id strings are looked up in an action's settingsMap, and, for TooltipId, in the
     * params the caller supplies; the code reads the id, never the enum name.
     */
    enum class Keys(val id: String)  {
        IsGlobalAction("IS_GLOBAL_ACTION"),
        Url("URL"),
        Title("TITLE"),
        ShowWebPageInApp("WEBPAGE_IN_APP"),
        HasDynamicParam("HAS_DYNAMIC_PARAM"),
        UserAgent("USER_AGENT"),
        ServiceTicket("SERVICE_TICKET_ENTRY_POINT"),

        Content("CONTENT"),
        ButtonText("BUTTON_TEXT"),

        TooltipId("TOOLTIP_ID"),
        Id("ID"),


        ForceToolbarById("FORCE_ICONS_IN_TOOLBAR"),
        ForceBackButtonForInAppNav("FORCE_BACK_BUTTON_IN_APP"),
    }

    /**
     * Navigation bar mode passed unchanged from hasToExecuteAction through openTheUrl to
     * rootInteraction.openUrl; nothing in this class branches on its value, and None is the
     * default when the caller gives none.
     */
    enum class ActionNavBarParam {
        ShowNavBar,
        ShowWorklistNavbar,
        HideNavBars,
        None
    }

    companion object {
        /**
         * Each processKey is compared with an action's processId in hasToExecuteAction; a global
         * action whose processId matches none of them does nothing there but is still reported as
         * handled.
         */
        enum class SupportedProcesses(val processKey: String) {
            openWebPage("openWebPage"),
            openTooltip("openTooltip"),
            toggleOfflineMode("toggleOfflineMode"),
            toggleOnlineMode("toggleOnlineMode")
        }

        /**
         * Per-action settings overrides keyed by action id: on the next openWebPage run for that
         * id, each entry replaces or adds the matching key in the action's settings, after which
         * the entry is reset to an empty map so the override applies once.
         */
        var saveSettingsMap = mutableMapOf<String, Map<String, String>>()
        /**
         * Set by initGlobalActionHandler; reading it before that throws
         * UninitializedPropertyAccessException, which openUrl does whenever a page is to be shown
         * in the app.
         */
        lateinit var rootInteraction: RootManager.RootInteraction

        /**
         * Builds the exact placeholder token that the URL regex matches, so String.replace targets
         * the whole token; for example "LOCALE" gives "${PARAM:LOCALE}".
         */
        fun getParamToReplace(paramValue: String): String {
            return "\${PARAM:${paramValue}}"
        }

        /**
         * Without HAS_DYNAMIC_PARAM set to true, the URL is opened as it stands. Otherwise LOCALE
         * placeholders are filled first, then a second pass over the same placeholders starts an
         * asynchronous lookup for SERVICE_TICKET, ORGA_ID, MENTION_LEGALE_DYNAMIC_URL or
         * CGU_DYNAMIC_URL, and each lookup opens the page itself from its callback. When no lookup
         * started, the page is opened right away with either an OIDC bearer header or a fetched
         * service ticket header.
         */
        private fun openTheUrl(context: Context, settingsMap: MutableMap<String, String>, param: ActionNavBarParam){

            // Shared last step of the OIDC and service-ticket paths: fills the default headers
            // into the given map, dismisses the progress dialog shown before the lookup, then
            // opens the page with the generic (not organisation) missing-URL message.
            fun startOpenUrlProcess(
                context: Context,
                title: String,
                openInApp: Boolean?,
                userAgent: String,
                forceToolbarButtons: List<String>?,
                forceBackButtonInApp: Boolean,
                showNavBar: ActionNavBarParam,
                urlString: String,
                extraHeaderParams: MutableMap<String, String>
            ) {
                setDefaultExtraHeaderParams(context, extraHeaderParams)
                UiDisplayerManager.hideProgressDialog()
                openUrl(context, urlString, title, openInApp, false, userAgent, extraHeaderParams, forceToolbarButtons = forceToolbarButtons, forceBackButtonInApp = forceBackButtonInApp, showNavBar = showNavBar)
            }

            // Hidden first, before any lookup starts, so it is already hidden while asynchronous
            // lookups run.
            UiDisplayerManager.showFloatingButton(false)

            // A missing URL becomes "", which openUrl reports with a snackbar instead of opening
            // anything.
            var urlString = settingsMap[Keys.Url.id] ?: ""
            // null when the key is missing; openUrl treats only true as in-app, so a missing or
            // non-"true" value opens the page outside the app.
            val openInApp = settingsMap[Keys.ShowWebPageInApp.id]?.toBoolean()
            val title = settingsMap[Keys.Title.id] ?: ""
            val hasDynamicParam = settingsMap[Keys.HasDynamicParam.id]?.toBoolean()
            // The action's own user agent wins, then the one from the app config, then "".
            val userAgent = settingsMap[Keys.UserAgent.id] ?: ConfigManager.getConfig().appData?.userAgent ?: ""

            // Toolbar button ids separated by ':'
            var forceToolbarButtons = settingsMap[Keys.ForceToolbarById.id]?.split(':')
            // A missing key or any value other than "true" (in any letter case) gives false.
            var forceBackButtonInApp = settingsMap[Keys.ForceBackButtonForInAppNav.id]?.toBoolean() == true

            if(hasDynamicParam == true) {

                // Matches "${PARAM:" followed by any run of capital letters and underscores and a
                // closing brace, e.g. "${PARAM:ORGA_ID}"; a name with lower-case letters or digits
                // does not match, so that placeholder stays in the URL untouched.
                val urlRegex = Regex("""\$\{PARAM:([A-Z_])*\}""")

                // Set by every branch that opens the page from a lookup callback, so the fallback
                // after the loops does not open it a second time; LOCALE does not set it.
                var pageOpenedByLookup = false

                if(urlRegex.containsMatchIn(urlString)) {

                    // findAll is lazy and bound to the URL as it was here, so both loops below see
                    // the original placeholders even after LOCALE text has been replaced in
                    // urlString.
                    val findValues = urlRegex.findAll(urlString)

                    // Used by the SERVICE_TICKET branch only; it starts empty and is filled by
                    // setDefaultExtraHeaderParams.
                    val extraHeaderParams = mutableMapOf<String, String>()

                    // null when no language was stored, in which case a LOCALE placeholder is left
                    // unreplaced.
                    val languageSelected = KeychainHelper.getPlainString(
                        context,
                        "language_selected"
                    )

                    for (matchText in findValues) {
                        // Drops the trailing brace and keeps what follows the colon:
                        // "${PARAM:ORGA_ID}" becomes "${PARAM:ORGA_ID" and then "ORGA_ID".
                        val parsedValue = matchText.value.removeRange(matchText.value.length - 1, matchText.value.length).substringAfter(":")

                        Timber.d("DLOG - openTheUrl - $parsedValue")

                        if(parsedValue == EnumURLDynamicParam.LOCALE.name) {
                            //Set the URL dynamically before open
                            languageSelected?.let {
                                urlString = urlString.replace(getParamToReplace(parsedValue), it)
                            }
                        }
                    }

                    // Second pass over the same matches; LOCALE reaches the final else here and is
                    // only logged, since the first pass already handled it.
                    for (matchText in findValues) {
                        val parsedValue = matchText.value.removeRange(matchText.value.length - 1, matchText.value.length).substringAfter(":")

                        Timber.d("DLOG - openTheUrl - $parsedValue")

                        if (parsedValue == EnumURLDynamicParam.SERVICE_TICKET.name) {
                            pageOpenedByLookup = true

                            UiDisplayerManager.showProgressDialog()

                            // With OIDC the page opens directly with the bearer header from
                            // setDefaultExtraHeaderParams and the URL passed as it stands; without
                            // OIDC a ticket is fetched first and substituted into the URL.
                            if (OidcManager.isOidcEnable(context)) {
                                startOpenUrlProcess(context, title, openInApp, userAgent, forceToolbarButtons, forceBackButtonInApp, param, urlString, extraHeaderParams)
                            } else {
                                // The ticket fetch starts on a new thread; the progress dialog
                                // shown above stays until onDone opens the page or a failure path
                                // hides it.
                                val threadWebview = thread {
                                    val serviceTicketUrl = settingsMap[Keys.ServiceTicket.id]

                                    // Without a SERVICE_TICKET_ENTRY_POINT setting the fetch
                                    // cannot start, so the user gets the generic error and the
                                    // dialog is closed.
                                    if (serviceTicketUrl != null) {
                                        CoreManager.getServiceTicketPortal(context, object : CoreManager.CoreIdFetcher {

                                            override fun onDone(id: String) {
                                                // Replaces every occurrence of the SERVICE_TICKET
                                                // placeholder with the fetched id before opening.
                                                urlString = urlString.replace(getParamToReplace(parsedValue), id)
                                                startOpenUrlProcess(context, title, openInApp, userAgent, forceToolbarButtons, forceBackButtonInApp, param, urlString, extraHeaderParams)
                                            }

                                            override fun onFail() {
                                                Timber.d("DLOG - $parsedValue can't be found")
                                                // Clears the URL; nothing is opened on this path,
                                                // only the generic error snackbar is shown.
                                                urlString = ""

                                                val errorMsg =
                                                    context.getString(R.string.operation_error)
                                                UiDisplayerManager.showSimpleLongSnackBar(errorMsg)
                                                UiDisplayerManager.hideProgressDialog()
                                            }
                                        }, serviceTicketUrl)

                                    } else {
                                        Timber.d("DLOG - GlobalActionHandler error - ${Keys.ServiceTicket.id} not in config")
                                        val errorMsg =
                                            context.getString(R.string.operation_error)
                                        UiDisplayerManager.showSimpleLongSnackBar(errorMsg)
                                        UiDisplayerManager.hideProgressDialog()
                                    }

                                }
                            }

                        } else if (parsedValue == EnumURLDynamicParam.ORGA_ID.name) {
                            pageOpenedByLookup = true
                            // Fetches the user's organisation id and substitutes it for the
                            // placeholder; on failure the URL becomes "", and because the fifth
                            // argument is true, openUrl shows the organisation-specific
                            // missing-URL message.
                            CoreManager.getOrganizationIdUserPatient(
                                context,
                                object : CoreManager.CoreIdFetcher {

                                    override fun onDone(id: String) {
                                        urlString = urlString.replace(
                                            getParamToReplace(parsedValue),
                                            id
                                        )
                                        openUrl(
                                            context,
                                            urlString,
                                            title,
                                            openInApp,
                                            true,
                                            userAgent,
                                            forceToolbarButtons = forceToolbarButtons,
                                            forceBackButtonInApp = forceBackButtonInApp,
                                            showNavBar = param
                                        )
                                    }

                                    override fun onFail() {
                                        Timber.d("DLOG - $parsedValue can't be found")
                                        urlString = ""
                                        openUrl(context, urlString, title, openInApp, true, userAgent, forceToolbarButtons = forceToolbarButtons, forceBackButtonInApp = forceBackButtonInApp, showNavBar = param)
                                    }
                                })
                        } else if (parsedValue == EnumURLDynamicParam.MENTION_LEGALE_DYNAMIC_URL.name) {
                            pageOpenedByLookup = true

                            // Two chained lookups: first the list of organisation parameters, then
                            // the user's organisation id, which picks the matching entry whose
                            // legal mention replaces the placeholder.
                            CoreManager.getOrganizationUserPatientParameters(
                                context,
                                object : CoreManager.CoreOrganisationsParamFetcher {

                                    override fun onDone(organisationsParameters: List<ParamOrganisationProxy>) {

                                        CoreManager.getOrganizationIdUserPatient(
                                            context,
                                            object : CoreManager.CoreIdFetcher {

                                                override fun onDone(id: String) {
                                                    // The first organisation whose idOrganisation equals
                                                    // the fetched id supplies legalMention, which
                                                    // replaces the placeholder inside urlString; if no
                                                    // organisation matches or legalMention is null, the
                                                    // URL becomes "" and openUrl shows the organisation
                                                    // message.
                                                    urlString =
                                                        organisationsParameters.firstOrNull { paramOrganisationProxy -> paramOrganisationProxy.idOrganisation == id }?.legalMention?.let {
                                                            urlString.replace(
                                                                getParamToReplace(parsedValue),
                                                                it
                                                            )
                                                        } ?: ""

                                                    openUrl(
                                                        context,
                                                        urlString,
                                                        title,
                                                        openInApp,
                                                        true,
                                                        userAgent,
                                                        forceToolbarButtons = forceToolbarButtons,
                                                        forceBackButtonInApp = forceBackButtonInApp,
                                                        showNavBar = param
                                                    )
                                                }

                                                override fun onFail() {
                                                    Timber.d("DLOG - $parsedValue can't be found")
                                                    urlString = ""
                                                    openUrl(context, urlString, title, openInApp, true, userAgent, forceToolbarButtons = forceToolbarButtons, forceBackButtonInApp = forceBackButtonInApp, showNavBar = param)
                                                }
                                            })
                                    }

                                    override fun onFail() {
                                        Timber.d("DLOG - $parsedValue can't be found")
                                        urlString = ""
                                        openUrl(context, urlString, title, openInApp, true, userAgent, forceToolbarButtons = forceToolbarButtons, forceBackButtonInApp = forceBackButtonInApp, showNavBar = param)
                                    }
                                })
                        } else if (parsedValue == EnumURLDynamicParam.CGU_DYNAMIC_URL.name) {
                            pageOpenedByLookup = true

                            // Same chain as the legal mention branch, but the matched
                            // organisation's urlCGU is substituted.
                            CoreManager.getOrganizationUserPatientParameters(
                                context,
                                object : CoreManager.CoreOrganisationsParamFetcher {

                                    override fun onDone(organisationsParameters: List<ParamOrganisationProxy>) {
                                        CoreManager.getOrganizationIdUserPatient(
                                            context,
                                            object : CoreManager.CoreIdFetcher {

                                                override fun onDone(id: String) {
                                                    // For example, with organisations whose
                                                    // idOrganisation values are "A" and "B" and a
                                                    // fetched id "B", B's urlCGU replaces the
                                                    // placeholder; with id "C" nothing matches and the
                                                    // URL becomes "".
                                                    urlString =
                                                        organisationsParameters.firstOrNull { paramOrganisationProxy -> paramOrganisationProxy.idOrganisation == id }?.urlCGU?.let {
                                                            urlString.replace(
                                                                getParamToReplace(parsedValue),
                                                                it
                                                            )
                                                        } ?: ""

                                                    openUrl(
                                                        context,
                                                        urlString,
                                                        title,
                                                        openInApp,
                                                        true,
                                                        userAgent,
                                                        forceToolbarButtons = forceToolbarButtons,
                                                        forceBackButtonInApp = forceBackButtonInApp,
                                                        showNavBar = param
                                                    )
                                                }

                                                override fun onFail() {
                                                    Timber.d("DLOG - $parsedValue can't be found")
                                                    urlString = ""
                                                    openUrl(context, urlString, title, openInApp, true, userAgent, forceToolbarButtons = forceToolbarButtons, forceBackButtonInApp = forceBackButtonInApp, showNavBar = param)
                                                }
                                            })

                                    }

                                    override fun onFail() {
                                        Timber.d("DLOG - $parsedValue can't be found")
                                        urlString = ""
                                        openUrl(context, urlString, title, openInApp, true, userAgent, forceToolbarButtons = forceToolbarButtons, forceBackButtonInApp = forceBackButtonInApp, showNavBar = param)
                                    }
                                })

                        } else {
                            // Reached for LOCALE on this second pass and for any other placeholder
                            // name that has no lookup; nothing is opened here.
                            Timber.d("not supported parameterValue")
                        }
                    }
                }

                // Reached when no lookup branch ran, which includes a URL with no placeholder at
                // all or with only LOCALE. With OIDC enabled the page opens with the IsMobileApp
                // and bearer Authorization headers.
                if (!pageOpenedByLookup && OidcManager.isOidcEnable(context)) {
                    val extraHeaderParams = mutableMapOf<String, String>()
                    startOpenUrlProcess(context, title, openInApp, userAgent, forceToolbarButtons, forceBackButtonInApp, param, urlString, extraHeaderParams)
                } else if (!pageOpenedByLookup) {
                    val serviceTicketUrl = settingsMap[Keys.ServiceTicket.id]

                    // Without OIDC, the ticket is passed as a request header rather than in the
                    // URL. When no ServiceTicket entry is configured, the URL is opened without it.
                    if (serviceTicketUrl.isNullOrEmpty()) {
                        openUrl(context, urlString, title, openInApp, false, userAgent, forceToolbarButtons = forceToolbarButtons, forceBackButtonInApp = forceBackButtonInApp, showNavBar = param)
                    } else {

                        // Shown before the thread starts and hidden in both callbacks and in the
                        // missing-config case.
                        UiDisplayerManager.showProgressDialog()

                        val threadWebview = thread {
                            val serviceTicketUrl = settingsMap[Keys.ServiceTicket.id]

                            if (serviceTicketUrl != null) {
                                CoreManager.getServiceTicketPortal(context, object : CoreManager.CoreIdFetcher {
                                    override fun onDone(id: String) {
                                        val extraHeaderParams = mutableMapOf<String, String>()
                                        // Unlike startOpenUrlProcess, no Authorization header is
                                        // added here; the ticket id travels in its own header
                                        // alongside IsMobileApp "true".
                                        extraHeaderParams[WebContentViewerData.HeaderParams.WebviewIdentityOrServiceTicket.key] = id
                                        extraHeaderParams[WebContentViewerData.HeaderParams.IsMobileApp.key] = "true"

                                        UiDisplayerManager.hideProgressDialog()

                                        openUrl(context, urlString, title, openInApp, false, userAgent, extraHeaderParams, forceToolbarButtons = forceToolbarButtons, forceBackButtonInApp = forceBackButtonInApp, showNavBar = param)
                                    }

                                    override fun onFail() {
                                        val errorMsg =
                                            context.getString(R.string.operation_error)
                                        UiDisplayerManager.showSimpleLongSnackBar(errorMsg)
                                        UiDisplayerManager.hideProgressDialog()
                                    }
                                }, serviceTicketUrl)

                            } else {
                                Timber.d("DLOG - GlobalActionHandler error - ${Keys.ServiceTicket.id} not in config")
                                val errorMsg =
                                    context.getString(R.string.operation_error)
                                UiDisplayerManager.showSimpleLongSnackBar(errorMsg)
                                UiDisplayerManager.hideProgressDialog()
                            }

                        }
                    }
                }
            } else {
                // With HAS_DYNAMIC_PARAM missing or not true there are no headers and no lookups,
                // so a URL containing "${PARAM:LOCALE}" is opened with that text left in it.
                openUrl(context, urlString, title, openInApp, false, userAgent, forceToolbarButtons = forceToolbarButtons, forceBackButtonInApp = forceBackButtonInApp, showNavBar = param)
            }
        }

        /**
         * Every web page path ends here. An empty URL shows a snackbar, worded for an organisation
         * lookup when customMessageOrganisation is true and generic otherwise. A non-empty URL
         * goes to rootInteraction for in-app display only when openInApp is true; otherwise,
         * including null, an ACTION_VIEW intent lets the system pick the app that shows it.
         */
        private fun openUrl(
            context: Context,
            url: String,
            title: String,
            openInApp: Boolean?,
            customMessageOrganisation: Boolean,
            userAgentCompletion: String,
            extraHeaderParams: Map<String, String>? = null,
            jsInterfaceName: String? = null,
            forceToolbarButtons: List<String>? = null,
            forceBackButtonInApp: Boolean = false,
            showNavBar: ActionNavBarParam,
        ) {
            if(url.isNotEmpty()) {
                if (openInApp == true) {
                    rootInteraction.openUrl(
                        url,
                        title,
                        userAgentCompletion,
                        extraHeaderParams,
                        jsInterfaceName,
                        forceToolbarButtons,
                        forceBackButtonInApp,
                        showNavBar
                    )
                } else {
                    // The intent carries only the parsed URI, and the options bundle is empty.
                    ContextCompat.startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)), Bundle())
                }
            } else {
                if(customMessageOrganisation) {
                    UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.global_action_config_url_missing_orga))
                } else {
                    UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.global_action_config_url_missing))
                }
            }
        }

        /**
         * Adds IsMobileApp "true" to every map it receives and, when OIDC is enabled, an
         * Authorization value of "Bearer " followed by the current access token; entries already
         * under these keys are overwritten.
         */
        private fun setDefaultExtraHeaderParams(context: Context, extraHeaderParams: MutableMap<String, String>) {
            extraHeaderParams[WebContentViewerData.HeaderParams.IsMobileApp.key] = "true"

            if (OidcManager.isOidcEnable(context)) {
                extraHeaderParams[WebContentViewerData.HeaderParams.Authorization.key] = "Bearer ${OidcManager.getInstance().getAccessToken()}"
            }
        }

        /**
         * With HAS_DYNAMIC_PARAM true, the tooltip id comes from the caller's params under
         * TOOLTIP_ID; otherwise it comes from the action's own ID setting. If the id is missing or
         * has no entry in the config's tooltip list, no dialog is shown.
         */
        private fun showTooltip(context: Context, settingsMap: MutableMap<String, String>, showBack: Boolean, params: Map<String, Any>?) {
            val hasDynamicParam = settingsMap[Keys.HasDynamicParam.id]?.toBoolean()
            if(hasDynamicParam == true) {
                val tooltipId = params?.get(Keys.TooltipId.id)

                ConfigManager.getConfig().listToolTips?.get(tooltipId)?.let {
                    UiDisplayerManager.showTextDialog(context, it.title, it.message, "", it.button)
                }
            } else {
                showTooltipStatic(context, settingsMap)
            }
        }

        /**
         * Reads the tooltip id from the action's ID setting and shows nothing when that id is
         * missing or unknown.
         */
        private fun showTooltipStatic(context: Context, settingsMap: Map<String, String>) {
            val tooltipId = settingsMap[Keys.Id.id]

            ConfigManager.getConfig().listToolTips?.get(tooltipId)?.let {
                UiDisplayerManager.showTextDialog(context, it.title, it.message, "", it.button)
            }
        }

        /**
         * Offline is forced by passing true; toggleOnlineMode below passes false.
         */
        private fun toggleOfflineMode() {
            NetworkStateManager.forceOffline(true)
        }

        private fun toggleOnlineMode() {
            NetworkStateManager.forceOffline(false)
        }

        // Indicates whether the current network is online or offline to decide if the action should be processed offline or not
        fun getActionNetwork(): CoreInterfaces.NetworkCode {
            return if( NetworkStateManager.isAppConnected() ) {
                CoreInterfaces.NetworkCode.ONLINE
            } else {
                CoreInterfaces.NetworkCode.OFFLINE
            }
        }

        /**
         * Runs the configured action with this id if it is a global action and returns true.
         * Returns false when no action has the id, it has no settings, or its IS_GLOBAL_ACTION
         * setting is not "true". A global action whose processId is outside SupportedProcesses
         * still returns true without doing anything. The settings are copied into a new mutable
         * map, so merged overrides leave the config's own map unchanged.
         */
        fun hasToExecuteAction(context: Context, actionId: String, showBack: Boolean, params: Map<String, Any>? = null, showNavBar: ActionNavBarParam = ActionNavBarParam.None): Boolean {

            ConfigManager.getConfig().listActions.find { action -> action.id == actionId }?.let { action ->
                val settingsMap = action.settingsMap?.toMutableMap()
                val processId = action.processId
                // toBoolean gives true only for "true" in any letter case; "1" or "yes" count as
                // false.
                if(settingsMap != null && settingsMap[Keys.IsGlobalAction.id]?.toBoolean() == true) {
                    if(processId == SupportedProcesses.openWebPage.processKey) {
                        // Merges and then empties the pending override for this action, so the
                        // next run uses the plain config settings again.
                        if(saveSettingsMap[actionId].isNullOrEmpty().not()) {
                            saveSettingsMap[actionId]?.forEach {
                                settingsMap[it.key] = it.value
                            }
                            saveSettingsMap[actionId] = mutableMapOf()
                        }
                        Timber.d("DLOG - GlobalActionHandler - openWebPage - ${action.id} - ${settingsMap[Keys.Url.id]}")
                        openTheUrl(context, settingsMap, showNavBar)
                    } else if(processId == SupportedProcesses.openTooltip.processKey) {
                        showTooltip(context, settingsMap, showBack, params)
                    } else if(processId == SupportedProcesses.toggleOfflineMode.processKey) {
                        toggleOfflineMode()
                    } else if(processId == SupportedProcesses.toggleOnlineMode.processKey) {
                        toggleOnlineMode()
                    }
                    return true
                }
            }

            return false
        }

        fun initGlobalActionHandler(rootInteraction: RootManager.RootInteraction) {
            this.rootInteraction = rootInteraction
        }

        /**
         * Same test as hasToExecuteAction, but nothing is run.
         */
        fun isGlobalAction(actionId: String) : Boolean {
            ConfigManager.getConfig().listActions.find { action -> action.id == actionId }?.let { action ->
                val settingsMap = action.settingsMap?.toMutableMap()
                return settingsMap?.get(Keys.IsGlobalAction.id)?.toBoolean() == true
            }
            return false
        }

        /**
         * Runs the task on a new thread and reports back through listener. The network state is
         * sampled once at the start, and that same code is passed to onSuccess and onFailure even
         * if connectivity changes while the task runs.
         */
        fun processTask(context: Context, actionId: String, task: Taskable, listener: CoreInterfaces.ActionManagerListener) {

            val threadSync = thread {

                val networkCode = getActionNetwork()

                // Adapts the task callbacks to the action listener, adding actionId and the
                // sampled network code.
                val taskListener = object: Taskable.ProcessTaskCallBack {

                    override fun onTaskEvent(event: String, value: Any?) {
                        // Events are forwarded with a null eventListener.
                        listener.onEvent(eventListener = null, event, value)
                    }

                    override fun onTaskDone(value: Any?, hasAtLeastOneError: Boolean) {
                        // A finished task with at least one error is turned into a stored task and
                        // added to the offline queue, and success is still reported afterwards.
                        if(hasAtLeastOneError) {
                            GlobalOfflineManager.instance.addTask(task.toTask(context))
                        }

                        listener.onSuccess(actionId, networkCode, value)
                    }

                    override fun onTaskFail(message: String?, value: Any?) {
                        // The task decides the user-facing text; a null result shows no snackbar,
                        // but the listener is told of the failure either way.
                        val errorMsg = task.getErrorText(context, message)
                        if(errorMsg != null) {
                            UiDisplayerManager.showSimpleLongSnackBar(errorMsg)
                        }
                        listener.onFailure(actionId, networkCode, message, value)
                    }
                }

                // Online tasks go through processInQueue and offline ones through processOffline;
                // both report to the same taskListener.
                if(networkCode == CoreInterfaces.NetworkCode.ONLINE) {
                    task.processInQueue(context, taskListener)
                } else {
                    task.processOffline(context, taskListener)
                }

            }
        }
    }
}
