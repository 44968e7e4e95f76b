package fr.jaltetra.ideocm.visioConference.objects.liveSwitch

/**
 * Options possibles du role
 */
enum class LiveSwitchRoles {
    /**
     * Ordinals follow declaration order; reordering changes ordinal and compareTo results.
     */
    ANIMATEUR,
    SPECTATEUR
}
