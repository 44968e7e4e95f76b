/*
 * Creates an EnrollmentAppointmentRouter by calling the Module's router$app_monaco_prodRelease
 * with a screen stack, a component, a view and an interactor. These are taken from stored
 * providers in that order each time get() runs. ComponentImpl builds this factory in initialize()
 * and wraps it in DoubleCheck, so within one component the module function runs only on the first
 * Router() call. A null result is turned into an immediate failure.
 */
package fr.jaltetra.ideocm.workflow.ribs.appointment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.workflow.ribs.appointment.EnrollmentAppointmentBuilder.EnrollmentAppointmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnrollmentAppointmentBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<EnrollmentAppointmentRouter> {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<EnrollmentAppointmentBuilder.Component> componentProvider;

  private final Provider<EnrollmentAppointmentView> viewProvider;

  private final Provider<EnrollmentAppointmentInteractor> interactorProvider;

  public EnrollmentAppointmentBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<EnrollmentAppointmentBuilder.Component> componentProvider,
      Provider<EnrollmentAppointmentView> viewProvider,
      Provider<EnrollmentAppointmentInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EnrollmentAppointmentRouter get() {
    // This factory does no caching itself. Without the DoubleCheck wrapper, each call would build
    // a new router.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static EnrollmentAppointmentBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<EnrollmentAppointmentBuilder.Component> componentProvider,
      Provider<EnrollmentAppointmentView> viewProvider,
      Provider<EnrollmentAppointmentInteractor> interactorProvider) {
    return new EnrollmentAppointmentBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static EnrollmentAppointmentRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      EnrollmentAppointmentBuilder.Component component, EnrollmentAppointmentView view,
      EnrollmentAppointmentInteractor interactor) {
    // This calls the Module directly, not its Companion, which is the one difference from the
    // Companion factory.
    EnrollmentAppointmentRouter router = EnrollmentAppointmentBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Rejects a null router here, so callers never receive one.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
