/*
 * Sets the four injectable fields of an AgendaMyAppointmentsInteractor from providers after the
 * object exists, rather than through its constructor. injectMembers resolves each provider once
 * per call and assigns the results. The static inject helpers each perform a single assignment, so
 * other code, such as the component in this package, can fill fields from its own sources without
 * holding an injector. Each call overwrites any earlier values in those fields.
 */
package fr.jaltetra.ideocm.agenda.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AgendaMyAppointmentsInteractor_MembersInjector implements MembersInjector<AgendaMyAppointmentsInteractor> {
    /**
     * Two providers of the same presenter type feed two different fields; whether they return the
     * same object depends on what the caller passes in.
     */
    private final javax.inject.Provider<AgendaMyAppointmentsInteractor.MyAppointmentsPresenter> injectedPresenterProvider;

    private final javax.inject.Provider<AgendaMyAppointmentsInteractor.MyAppointmentsPresenter> presenterProvider;

    private final javax.inject.Provider<RootManager.RootInteraction> rootInteractionProvider;

    /**
     * Supplies the value bound under the name input; it is typed as Object, so no type check
     * happens when it is stored.
     */
    private final javax.inject.Provider<Object> inputProvider;

    public AgendaMyAppointmentsInteractor_MembersInjector(
            javax.inject.Provider<AgendaMyAppointmentsInteractor.MyAppointmentsPresenter> injectedPresenterProvider,
            javax.inject.Provider<AgendaMyAppointmentsInteractor.MyAppointmentsPresenter> presenterProvider,
            javax.inject.Provider<RootManager.RootInteraction> rootInteractionProvider,
            javax.inject.Provider<Object> inputProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.rootInteractionProvider = rootInteractionProvider;
        this.inputProvider = inputProvider;
    }

    @Override
    public void injectMembers(AgendaMyAppointmentsInteractor instance) {
        // injectedPresenter is written directly with no helper, which needs the field to be
        // visible from this package.
        instance.injectedPresenter = injectedPresenterProvider.get();
        injectPresenter(instance, presenterProvider.get());
        injectRootInteraction(instance, rootInteractionProvider.get());
        // Assignments happen in statement order, so a provider that throws leaves the later fields
        // unset.
        injectInput(instance, inputProvider.get());
    }

    public static MembersInjector<AgendaMyAppointmentsInteractor> create(
            javax.inject.Provider<AgendaMyAppointmentsInteractor.MyAppointmentsPresenter> injectedPresenterProvider,
            javax.inject.Provider<AgendaMyAppointmentsInteractor.MyAppointmentsPresenter> presenterProvider,
            javax.inject.Provider<RootManager.RootInteraction> rootInteractionProvider,
            javax.inject.Provider<Object> inputProvider) {
        return new AgendaMyAppointmentsInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.agenda.ribs.AgendaMyAppointmentsInteractor.presenter")
    public static void injectPresenter(AgendaMyAppointmentsInteractor instance,
                                       AgendaMyAppointmentsInteractor.MyAppointmentsPresenter presenter) {
        instance.presenter = presenter;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.agenda.ribs.AgendaMyAppointmentsInteractor.rootInteraction")
    public static void injectRootInteraction(AgendaMyAppointmentsInteractor instance,
                                             RootManager.RootInteraction rootInteraction) {
        instance.rootInteraction = rootInteraction;
    }

    /**
     * The Named qualifier marks which binding feeds the input field.
     */
    @Named("input")
    @InjectedFieldSignature("fr.jaltetra.ideocm.agenda.ribs.AgendaMyAppointmentsInteractor.input")
    public static void injectInput(AgendaMyAppointmentsInteractor instance, Object input) {
        instance.input = input;
    }
}
