/*
 * Builds an enrollment summary router from a screen stack, component, view and interactor, each
 * drawn from its own provider, by calling the module's static router method.
 * DaggerEnrollmentSummaryBuilder_Component creates this factory and wraps it in DoubleCheck, so
 * there it runs once per component. The factory itself keeps no result, and each get() call
 * creates a new router.
 */
package fr.jaltetra.ideocm.workflow.ribs.summary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.workflow.ribs.summary.EnrollmentSummaryBuilder.EnrollmentSummaryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnrollmentSummaryBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<EnrollmentSummaryBuilder.Component> componentProvider;

  private final Provider<EnrollmentSummaryView> viewProvider;

  private final Provider<EnrollmentSummaryInteractor> interactorProvider;

  public EnrollmentSummaryBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<EnrollmentSummaryBuilder.Component> componentProvider,
      Provider<EnrollmentSummaryView> viewProvider,
      Provider<EnrollmentSummaryInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EnrollmentSummaryRouter get() {
    // Resolves every provider on each call; the component's providers return fixed instances,
    // apart from the screen stack, which is read from the parent.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Only captures the providers; no dependency is fetched until get() runs.
  public static EnrollmentSummaryBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<EnrollmentSummaryBuilder.Component> componentProvider,
      Provider<EnrollmentSummaryView> viewProvider,
      Provider<EnrollmentSummaryInteractor> interactorProvider) {
    return new EnrollmentSummaryBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  // Static entry point that takes ready instances, so the module method can be called without
  // building providers.
  public static EnrollmentSummaryRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      EnrollmentSummaryBuilder.Component component, EnrollmentSummaryView view,
      EnrollmentSummaryInteractor interactor) {
    EnrollmentSummaryRouter router = EnrollmentSummaryBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null from the module method throws a NullPointerException here rather than reaching the
    // component's memoized provider.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
