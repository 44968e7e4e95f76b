/*
 * Sends Matomo analytics for the app. initTracker builds a single tracker only when three things
 * hold: the analytics config exists, Matomo consent is saved, and analytics is active. Until then,
 * and after deleteTrackerMatomo, every track method does nothing. Events and screens are named by
 * a string key, which is looked up in ConfigManager's analytics lists to get the category, action
 * and name, or the URL and title, to send. Optional arguments fill "%@" placeholders and add up to
 * two custom dimensions, and which of them are non-null picks the TrackHelper chain that runs.
 */
package fr.jaltetra.ideocm.core.analytics

import android.content.Context

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.UserServicesConsentManager

import kotlin.jvm.JvmStatic

import org.matomo.sdk.Matomo
import org.matomo.sdk.Tracker
import org.matomo.sdk.TrackerBuilder
import org.matomo.sdk.extra.TrackHelper

class AnalyticsManager {

    private var userID = ""

    /**
     * Null until initTracker succeeds, and null again after deleteTrackerMatomo; each track method
     * checks it first.
     */
    private var matomoTracker: Tracker? = null

    companion object {

        private var _instance: AnalyticsManager? = null
        val instance: AnalyticsManager @JvmName("instance") get() = getInstance()

        @JvmStatic
        fun getInstance(): AnalyticsManager {
            // The first call creates the object, and later calls return the same one.
            if (_instance == null) {
                _instance = AnalyticsManager()
            }

            return _instance!!
        }

    }

    /**
     * Returns the first configured event whose key equals key exactly, or three empty strings if
     * none matches. It throws if analytics or its events list is null, or if the matching event
     * has no action, name or category.
     */
    fun getActionAndNameAndCategoryEventFromConfig(key: String): Triple<String, String, String> {
        ConfigManager.config.analytics!!.events!!.forEach { event ->
            if(event.key == key) {
                return Triple(
                    event.action!!,
                    event.name!!,
                    event.category!!
                )
            }
        }

        return Triple("", "", "")

    }

    fun getUrlAndTitleScreenFromConfig(key: String): Pair<String, String> {
        ConfigManager.config.analytics!!.screens!!.forEach { screen ->
            if(screen.key == key) {
                return Pair(
                    screen.url!!,
                    screen.title!!
                )
            }
        }

        return Pair("", "")

    }

    fun initTracker(context: Context) {

        if(ConfigManager.config.analytics != null) {

            if(
                UserServicesConsentManager.getServicesConsentByNameSaved(
                    context,
                    UserServicesConsentManager.Services.Matomo.id
                )
            ) {

                // The null check stops repeated calls from replacing an existing tracker; a new
                // one is built only after deleteTrackerMatomo.
                if(
                    matomoTracker == null &&
                    ConfigManager.config.analytics!!.active
                ) {

                    matomoTracker = TrackerBuilder(
                        ConfigManager.config.analytics!!.trackerUrl,
                        ConfigManager.config.analytics!!.trackerSiteId
                    ).build(
                        Matomo.getInstance(context))

                    // The callback returns each hit unchanged, so hits go out as built.
                    matomoTracker?.addTrackingCallback { it }

                }
            }
        }
    }

    fun setUserId(userId: String) {

        this.userID = userId

        // This reaches Matomo only if a tracker exists at the time of the call.
        matomoTracker?.setUserId(userID)

    }

    fun trackEvent(
        keyEvent: String,
        action: String? = null,
        name: String? = null,
        categorie: String? = null,
        value: Float? = null,
        idDim1: Int? = null,
        valueDim1: String? = null
    ) {

        matomoTracker?.let { tracker ->

            val eventConfig = getActionAndNameAndCategoryEventFromConfig(keyEvent)

            var eventAction = eventConfig.first
            var eventName = eventConfig.second
            var eventCatgorie = eventConfig.third

            // Every "%@" is replaced, e.g. a configured action "open_%@" with action "menu" gives
            // "open_menu". A null argument leaves the configured text as it is.
            action?.let { a ->
                eventAction = eventAction.replace("%@", a)
            }

            name?.let { n ->
                eventName = eventName.replace("%@", n)
            }

            categorie?.let { c ->
                eventCatgorie =eventCatgorie.replace("%@", c)
            }

            // Name and value are sent only together. If the name is empty or value is null, both
            // are left out and only category and action are sent.
            if(eventName.isNotEmpty() && value != null) {

                // The dimension is attached only when both its id and its value are non-null.
                if(idDim1 != null && valueDim1 != null) {

                    TrackHelper.track()
                        .dimension(idDim1, valueDim1)
                        .event(eventCatgorie, eventAction)
                        .name(eventName)
                        .value(value)
                        .with(tracker)

                } else {

                    TrackHelper.track()
                        .event(eventCatgorie, eventAction)
                        .name(eventName)
                        .value(value)
                        .with(tracker)

                }

            } else {

                if(idDim1 != null && valueDim1 != null) {

                    TrackHelper.track()
                        .dimension(idDim1, valueDim1)
                        .event(eventCatgorie, eventAction)
                        .with(tracker)

                } else {

                    TrackHelper.track()
                        .event(eventCatgorie, eventAction)
                        .with(tracker)

                }
            }
        }
    }

    fun trackSearching(keyword: String) {

        // Only the tracking helper is created; no search is sent.
        matomoTracker?.let {
            TrackHelper.track()
        }

    }

    fun trackScreen(
        keyScreen: String,
        idDim1: Int? = null,
        valueDim1: String? = null,
        idDim2: Int? = null,
        valueDim2: String? = null
    ) {

        matomoTracker?.let { tracker ->

            var urlToTrack: String
            var titleToTrack: String

            // An unknown key gives an empty URL and title.
            getUrlAndTitleScreenFromConfig(keyScreen).also {
                urlToTrack = it.first
                titleToTrack = it.second
            }

            // Dimension 2 is sent only together with dimension 1. If idDim1 is null but dimension
            // 2 is set, the last branch runs and no dimension is sent.
            if(idDim1 != null && valueDim1 != null && idDim2 != null && valueDim2 != null) {

                TrackHelper.track()
                    .screen(urlToTrack)
                    .title(titleToTrack)
                    .dimension(idDim1, valueDim1)
                    .dimension(idDim2, valueDim2)
                    .with(tracker)

            } else if(idDim1 != null && valueDim1 != null) {

                TrackHelper.track()
                    .screen(urlToTrack)
                    .title(titleToTrack)
                    .dimension(idDim1, valueDim1)
                    .with(tracker)

            } else {

                TrackHelper.track()
                    .screen(urlToTrack)
                    .title(titleToTrack)
                    .with(tracker)

            }
        }

    }

    fun trackContentUaC(contentName: String) {

        // Only the tracking helper is created; no content interaction is sent.
        matomoTracker?.let {
            TrackHelper.track()
        }
    }

    /**
     * Later track calls do nothing until initTracker builds a new tracker.
     */
    fun deleteTrackerMatomo() {
        this.matomoTracker = null
    }

    fun getUserId(): String? {
        // Reads the id from the tracker, so this is null when there is no tracker, whatever
        // setUserId stored.
        return matomoTracker?.userId
    }
}
