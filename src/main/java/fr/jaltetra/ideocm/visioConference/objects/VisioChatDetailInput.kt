/*
 * Carries a single conversation identifier as the chat detail input.
 */
package fr.jaltetra.ideocm.visioConference.objects

class VisioChatDetailInput(val conversationId: String)
