/*
 * Supplies the appointment router through Dagger's Factory interface. It pulls the screen stack,
 * component, view and interactor from four providers and passes them to the router method on the
 * module's Companion. Each get() builds a new router, so any reuse has to come from a caching
 * wrapper around this factory. create() only calls the constructor. The static router method can
 * also be called directly with ready values, and it throws if the Companion returns null.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_appointment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.dap_service.ribs.dap_appointment.DapAppointmentBuilder.DapAppointmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DapAppointmentBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<DapAppointmentBuilder.Component> componentProvider;

  private final Provider<DapAppointmentView> viewProvider;

  private final Provider<DapAppointmentInteractor> interactorProvider;

  public DapAppointmentBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<DapAppointmentBuilder.Component> componentProvider,
      Provider<DapAppointmentView> viewProvider,
      Provider<DapAppointmentInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DapAppointmentRouter get() {
    // All four providers are read on every call, in argument order, before the router is built.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static DapAppointmentBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<DapAppointmentBuilder.Component> componentProvider,
      Provider<DapAppointmentView> viewProvider,
      Provider<DapAppointmentInteractor> interactorProvider) {
    return new DapAppointmentBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static DapAppointmentRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      DapAppointmentBuilder.Component component, DapAppointmentView view,
      DapAppointmentInteractor interactor) {
    // The Companion method is the only place where the router is actually constructed; this class
    // only gathers its inputs.
    DapAppointmentRouter router = DapAppointmentBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Turns a null router into an exception at this point, so callers of get() never receive null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
