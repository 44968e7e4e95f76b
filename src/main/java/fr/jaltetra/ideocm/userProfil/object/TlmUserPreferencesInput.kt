/*
 * Holds two mutable push-notification flags, for cases and for workflows.
 */
package fr.jaltetra.ideocm.userProfil.`object`

class TlmUserPreferencesInput(
    var isPushCaseActivated: Boolean,
    var isPushWorkflowActivated: Boolean
)
