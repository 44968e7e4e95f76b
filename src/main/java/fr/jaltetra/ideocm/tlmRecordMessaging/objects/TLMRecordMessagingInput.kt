/*
 * Carries the id of the record whose messaging screen is opened.
 */
package fr.jaltetra.ideocm.tlmRecordMessaging.objects

class TLMRecordMessagingInput(
    val recordId: String,
)
