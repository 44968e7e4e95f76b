/*
 * Data class for an IP camera action request. Every field is nullable and defaults to null, so the
 * object can be built empty and filled in later. It is compared by value. Positions, image size
 * and speeds are strings, and zoomIndex is an Int.
 */
package fr.jaltetra.ideocm.visioConference.objects.liveSwitch

import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager

data class CamIPAction(
    var intendedClient: String? = null,
    var ipCameraAction: VisioConferenceManager.RequestCamIpActionEnum? = null,
    var peerId: String? = null,
    var X_POSITION: String? = null,
    var Y_POSITION: String? = null,
    var Z_POSITION: String? = null,
    var IMAGE_WIDTH: String? = null,
    var IMAGE_HEIGHT: String? = null,
    var zoomIndex: Int? = null,
    var PAN_SPEED: String? = null,
    var TILT_SPEED: String? = null,
)
