/*
 * Carries the message and the update link shown by the force-update screen; both default to empty
 * strings.
 */
package fr.jaltetra.ideocm.force_update.objects

class ForceUpdateInput(var message: String? = "", var url: String = "")
