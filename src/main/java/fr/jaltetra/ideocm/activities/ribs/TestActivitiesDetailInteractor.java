/*
 * Builds an ActivitiesDetailInteractor without any component by writing its presenter and input
 * fields directly; the private constructor leaves create() as the only entry point.
 */
package fr.jaltetra.ideocm.activities.ribs;

import fr.jaltetra.ideocm.participants.database.objects.ActivityObject_Couchbase;

public class TestActivitiesDetailInteractor {

    private TestActivitiesDetailInteractor()
    {

    }

    public static ActivitiesDetailInteractor create(ActivitiesDetailInteractor.ActivitiesDetailPresenter presenter,ActivityObject_Couchbase input )
    {
        ActivitiesDetailInteractor interactor = new ActivitiesDetailInteractor();
        interactor.presenter = presenter;
        interactor.input = input;
        return interactor;
    }


}
