/*
 * Video source kinds, stored in LiveSwitchMessage.videoInputType.
 */
package fr.jaltetra.ideocm.visioConference.objects.liveSwitch

/**
 * Options possibles des videoInputType
 */
enum class LiveSwitchVideoInputType {
    PATIENT,
    PATIENT_CONTROLLABLE,
    WEBCAM,
    CAM_IP_CONTROLLABLE
}
