/*
 * Builds an AgendaCalendarInteractor by hand, setting its presenter, root interaction and
 * appointment id without going through a component.
 */
package fr.jaltetra.ideocm.agenda.ribs.calendar;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestAgendaCalendarInteractor {

    /**
     * Holds only a static helper; the private constructor prevents instances.
     */
    private TestAgendaCalendarInteractor() {}

    public static AgendaCalendarInteractor create(AgendaCalendarInteractor.AgendaCalendarPresenter presenter,
                                                  RootManager.RootInteraction rootInteraction,
                                                  String appointmentId) {
        // Direct field assignment works because these fields are reachable from this package.
        AgendaCalendarInteractor interactor = new AgendaCalendarInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.appointmentId = appointmentId;

        return interactor;
    }
}
