/*
 * Mutable message object with two groups of fields. The chat fields are author, discussion scope,
 * recipient, text, notification and read flag. The participant-state fields are video input, tag,
 * peer, identity, role, and the mute and hand flags. No constructor sets the chat fields, so they
 * keep their defaults until assigned through the properties. The two full constructors set only
 * the participant-state fields.
 */
package fr.jaltetra.ideocm.visioConference.objects.liveSwitch

class LiveSwitchMessage {
    var auteur: String? = null
    var codeDiscussion: LiveSwitchDiscussionCode? = null
    var destinataire: String? = null
    var messageChat: String? = null
    var notification: LiveSwitchNotification? = null
    /**
     * Nullable, yet it starts as false rather than null, and no constructor changes it.
     */
    var messageLu: Boolean? = false

    var videoInputType: LiveSwitchVideoInputType? = null
    var tag: LiveSwitchTags? = null
    var peerId: String? = null
    var name: String? = null
    var firstName: String? = null
    var loginCovalia: String? = null
    var role: LiveSwitchRoles? = null

    var userId: String? = null
    var intendedClient: String? = null
    /**
     * These three flags are non-null and stay false unless a full constructor or a property
     * assignment sets them.
     */
    var audioMuted = false
    var videoMuted = false
    var mainLevee = false

    /**
     * Leaves every property at its initializer: null, or false for messageLu and the three flags.
     */
    constructor()
    constructor(
        videoInputType: LiveSwitchVideoInputType?,
        tag: LiveSwitchTags?,
        peerId: String?,
        name: String?,
        firstName: String?,
        loginCovalia: String?,
        role: LiveSwitchRoles?,
        userId: String?,
        intendedClient: String?,
        audioMuted: Boolean,
        videoMuted: Boolean,
        mainLevee: Boolean
    ) {
        this.videoInputType = videoInputType
        this.tag = tag
        this.peerId = peerId
        this.name = name
        this.firstName = firstName
        this.loginCovalia = loginCovalia
        this.role = role
        this.userId = userId
        this.intendedClient = intendedClient
        this.audioMuted = audioMuted
        this.videoMuted = videoMuted
        this.mainLevee = mainLevee
    }

    /**
     * Same as the previous constructor without a tag, so tag stays null.
     */
    constructor(
        videoInputType: LiveSwitchVideoInputType?,
        peerId: String?,
        name: String?,
        firstName: String?,
        loginCovalia: String?,
        role: LiveSwitchRoles?,
        userId: String?,
        intendedClient: String?,
        audioMuted: Boolean,
        videoMuted: Boolean,
        mainLevee: Boolean
    ) {
        this.videoInputType = videoInputType
        this.peerId = peerId
        this.name = name
        this.firstName = firstName
        this.loginCovalia = loginCovalia
        this.role = role
        this.userId = userId
        this.intendedClient = intendedClient
        this.audioMuted = audioMuted
        this.videoMuted = videoMuted
        this.mainLevee = mainLevee
    }
}
