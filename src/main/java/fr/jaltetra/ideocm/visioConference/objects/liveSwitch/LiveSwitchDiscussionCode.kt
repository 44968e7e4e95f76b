/*
 * Chat discussion scopes, stored in LiveSwitchMessage.codeDiscussion.
 */
package fr.jaltetra.ideocm.visioConference.objects.liveSwitch

/**
 * Options possibles Discussion
 */
enum class LiveSwitchDiscussionCode {
    TOUS,
    PARTICIPANT
}
