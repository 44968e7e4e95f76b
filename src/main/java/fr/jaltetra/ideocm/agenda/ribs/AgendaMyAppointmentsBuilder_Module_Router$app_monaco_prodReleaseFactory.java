/*
 * Produces an AgendaMyAppointmentsRouter on demand by resolving four providers and passing the
 * screen stack, component, view and interactor to the static router method on
 * AgendaMyAppointmentsBuilder.Module. The component in this package creates it through create and
 * wraps it in DoubleCheck, so there one router is built per component and then reused. Used on its
 * own, each get call builds a new router.
 */
package fr.jaltetra.ideocm.agenda.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.agenda.ribs.AgendaMyAppointmentsBuilder.MyAppointmentsScope")
@QualifierMetadata
@DaggerGenerated
public final class AgendaMyAppointmentsBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<AgendaMyAppointmentsBuilder.Component> componentProvider;

    private final Provider<AgendaMyAppointmentsView> viewAgendaProvider;

    private final Provider<AgendaMyAppointmentsInteractor> interactorAgendaProvider;

    /**
     * Parameter names differ from the field names but the order is the same: the third provider
     * feeds the view field and the fourth feeds the interactor field.
     */
    public AgendaMyAppointmentsBuilder_Module_Router$app_monaco_prodReleaseFactory(
            Provider<ScreenStack> screenStackProvider,
            Provider<AgendaMyAppointmentsBuilder.Component> componentProvider,
            Provider<AgendaMyAppointmentsView> viewProvider,
            Provider<AgendaMyAppointmentsInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewAgendaProvider = viewProvider;
        this.interactorAgendaProvider = interactorProvider;
    }

    @Override
    public AgendaMyAppointmentsRouter get() {
        // All four providers are resolved on every call, in argument order, and none of their
        // values is kept here.
        return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewAgendaProvider.get(), interactorAgendaProvider.get());
    }

    public static AgendaMyAppointmentsBuilder_Module_Router$app_monaco_prodReleaseFactory create(
            javax.inject.Provider<ScreenStack> screenStackProvider,
            javax.inject.Provider<AgendaMyAppointmentsBuilder.Component> componentProvider,
            javax.inject.Provider<AgendaMyAppointmentsView> viewProvider,
            javax.inject.Provider<AgendaMyAppointmentsInteractor> interactorProvider) {
        return new AgendaMyAppointmentsBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    /**
     * Static entry point that can be called without a factory instance when the four values are
     * already at hand.
     */
    public static AgendaMyAppointmentsRouter router$app_monaco_prodRelease(ScreenStack screenStack,
                                                                           AgendaMyAppointmentsBuilder.Component component, AgendaMyAppointmentsView view,
                                                                           AgendaMyAppointmentsInteractor interactor) {
        AgendaMyAppointmentsRouter router =
                AgendaMyAppointmentsBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
        // A null from the module method ends in a NullPointerException rather than a null router.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
