package fr.jaltetra.ideocm.visioConference.objects.liveSwitch

import kotlin.text.v_2

/**
 * Predicate passing each key to v_2.d with the id held at construction.
 */
internal class ClearContextMenuItemFlagFilter(private val id: String) : (String) -> Boolean {
    override fun invoke(key: String): Boolean {
        return v_2.d(key, id)
    }

}
