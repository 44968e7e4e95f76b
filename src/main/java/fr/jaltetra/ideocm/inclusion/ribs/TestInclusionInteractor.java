/*
 * Builds an InclusionInteractor without the component by setting its root interaction and input
 * directly. The presenter is never assigned, and null arguments are stored as given.
 */
package fr.jaltetra.ideocm.inclusion.ribs;

import fr.jaltetra.ideocm.inclusion.objects.InclusionInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestInclusionInteractor
{
    private TestInclusionInteractor()
    {
        // NOOP
    }

    public static InclusionInteractor create
            (
                    final RootManager.RootInteraction rootInteraction,
                    final InclusionInput input
            )
    {
        final InclusionInteractor interactor =
                new InclusionInteractor();
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }
}
