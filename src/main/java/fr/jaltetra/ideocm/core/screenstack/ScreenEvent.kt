package fr.jaltetra.ideocm.core.screenstack

/**
 * What happens to a [ScreenBase] in the [ScreenStack]: it is shown on top, covered by a newer
 * screen, or taken off the stack.
 */
enum class ScreenEvent {
    APPEARED,
    HIDDEN,
    REMOVED
}
