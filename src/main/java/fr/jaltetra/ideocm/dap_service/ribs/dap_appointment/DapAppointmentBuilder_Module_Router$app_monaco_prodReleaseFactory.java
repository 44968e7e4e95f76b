/*
 * Supplies the appointment router through Dagger's Factory interface. It reads the screen stack,
 * component, view and interactor from four providers and passes them to
 * DapAppointmentBuilder.Module's router method. get() on its own builds a new router each time.
 * DaggerDapAppointmentBuilder_Component wraps this factory in DoubleCheck, so within a component
 * the router is built once. The static router method rejects a null result from the module.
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
public final class DapAppointmentBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<DapAppointmentBuilder.Component> componentProvider;

  private final Provider<DapAppointmentView> viewProvider;

  private final Provider<DapAppointmentInteractor> interactorProvider;

  public DapAppointmentBuilder_Module_Router$app_monaco_prodReleaseFactory(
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
    // Provider order matches the parameter order of the module method: screen stack, component,
    // view, interactor.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static DapAppointmentBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<DapAppointmentBuilder.Component> componentProvider,
      Provider<DapAppointmentView> viewProvider,
      Provider<DapAppointmentInteractor> interactorProvider) {
    return new DapAppointmentBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static DapAppointmentRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      DapAppointmentBuilder.Component component, DapAppointmentView view,
      DapAppointmentInteractor interactor) {
    // Differs from the Companion factory only in calling Module directly instead of
    // Module.Companion.
    DapAppointmentRouter router = DapAppointmentBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null from the module throws here instead of reaching the caller.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
