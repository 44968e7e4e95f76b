/*
 * Produces an AgendaMyAppointmentsRouter on demand by resolving four providers (screen stack,
 * component, view, interactor) and passing the results to the router method on the builder
 * module's companion object. The get method does the resolution and delegates to the static router
 * method, which also serves callers that already hold the four values. The factory keeps no router
 * between calls, so each get builds a new one unless the caller wraps the factory in a caching
 * provider.
 */
package fr.jaltetra.ideocm.agenda.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The scope annotation only records the binding's scope for Dagger; nothing in this class enforces
 * it.
 */
@ScopeMetadata("fr.jaltetra.ideocm.agenda.ribs.AgendaMyAppointmentsBuilder.MyAppointmentsScope")
@QualifierMetadata
@DaggerGenerated
public final class AgendaMyAppointmentsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
    /**
     * Providers are stored unresolved, so constructing the factory creates none of its inputs.
     */
    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<AgendaMyAppointmentsBuilder.Component> componentProvider;

    private final Provider<AgendaMyAppointmentsView> viewAgendaProvider;

    private final Provider<AgendaMyAppointmentsInteractor> interactorAgendaProvider;

    public AgendaMyAppointmentsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
            Provider<ScreenStack> screenStackProvider,
            Provider<AgendaMyAppointmentsBuilder.Component> componentProvider,
            Provider<AgendaMyAppointmentsView> viewAgendaProvider,
            Provider<AgendaMyAppointmentsInteractor> interactorAgendaProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewAgendaProvider = viewAgendaProvider;
        this.interactorAgendaProvider = interactorAgendaProvider;
    }

    @Override
    public AgendaMyAppointmentsRouter get() {
        // Arguments are resolved in declaration order, screen stack first, and a provider that
        // throws stops the router from being built.
        return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewAgendaProvider.get(), interactorAgendaProvider.get());
    }

    public static AgendaMyAppointmentsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
            javax.inject.Provider<ScreenStack> screenStackProvider,
            javax.inject.Provider<AgendaMyAppointmentsBuilder.Component> componentProvider,
            javax.inject.Provider<AgendaMyAppointmentsView> viewAgendaProvider,
            javax.inject.Provider<AgendaMyAppointmentsInteractor> interactorAgendaProvider) {
        return new AgendaMyAppointmentsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewAgendaProvider, interactorAgendaProvider);
    }

    public static AgendaMyAppointmentsRouter router$app_monaco_prodRelease(
            ScreenStack screenStack, AgendaMyAppointmentsBuilder.Component component,
            AgendaMyAppointmentsView viewAgenda,
            AgendaMyAppointmentsInteractor interactorAgenda) {
        AgendaMyAppointmentsRouter router = AgendaMyAppointmentsBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, viewAgenda, interactorAgenda);
        // Throws a NullPointerException if the companion method returned null, so get never hands
        // out a null router.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
