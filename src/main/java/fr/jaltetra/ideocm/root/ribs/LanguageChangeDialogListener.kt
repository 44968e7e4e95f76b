/*
 * When the language dialog is accepted, clears the translated config and restarts via
 * rootInteraction; the Int value is unused.
 */
package fr.jaltetra.ideocm.root.ribs

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

internal class LanguageChangeDialogListener(
    private val interactor: RootInteractor
): UiDisplayerManager.DialogAnswerListener
{
    override fun OnAccept(value: Int)
    {
        interactor.rootInteraction.clearTranslatedConfigAndRestart()
    }
}
