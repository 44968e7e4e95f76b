/*
 * Builds an ActivitiesInteractor without a component by assigning the presenter, root interaction
 * and input straight to its fields, with no null checks; the private constructor leaves create()
 * as the only entry point.
 */
package fr.jaltetra.ideocm.activities.ribs;

import fr.jaltetra.ideocm.activities.objects.ActivitiesInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestActivitiesInteractor {

    private TestActivitiesInteractor()
    {

    }

    public static ActivitiesInteractor create(ActivitiesInteractor.ActivitiesPresenter presenter, RootManager.RootInteraction interaction, ActivitiesInput input)
    {
        ActivitiesInteractor interactor = new ActivitiesInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = interaction;
        interactor.input = input;
        return interactor;
    }


}
