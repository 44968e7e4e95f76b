/*
 * Holds TLMProfile entries keyed by string, in a mutable map that starts empty for each instance.
 */
package fr.jaltetra.ideocm.core.objects

class TLMProfiles(
        val tlmProfiles: MutableMap<String, TLMProfile> = mutableMapOf()
)
