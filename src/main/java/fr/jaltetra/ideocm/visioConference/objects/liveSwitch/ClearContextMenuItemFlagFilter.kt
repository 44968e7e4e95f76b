package fr.jaltetra.ideocm.visioConference.objects.liveSwitch


/**
 * Predicate passing each key to contains with the id held at construction.
 */
internal class ClearContextMenuItemFlagFilter(private val id: String) : (String) -> Boolean {
    override fun invoke(key: String): Boolean {
        return key.contains(id)
    }

}
