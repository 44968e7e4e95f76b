/*
 * Builds an enrollment summary router by pulling a screen stack, a component, a view and an
 * interactor from four providers and passing them to the module's companion-object router method.
 * get() resolves all four providers on every call and makes a new router each time. Any caching
 * has to come from whatever wraps this factory.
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
public final class EnrollmentSummaryBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<EnrollmentSummaryBuilder.Component> componentProvider;

  private final Provider<EnrollmentSummaryView> viewProvider;

  private final Provider<EnrollmentSummaryInteractor> interactorProvider;

  public EnrollmentSummaryBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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
    // Providers are resolved in argument order; with unmemoized providers, two calls build two
    // routers from possibly different inputs.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Only stores the providers; nothing is resolved until get() is called.
  public static EnrollmentSummaryBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<EnrollmentSummaryBuilder.Component> componentProvider,
      Provider<EnrollmentSummaryView> viewProvider,
      Provider<EnrollmentSummaryInteractor> interactorProvider) {
    return new EnrollmentSummaryBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  // Static, so code that already holds the four instances can call the module method directly
  // without going through providers.
  public static EnrollmentSummaryRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      EnrollmentSummaryBuilder.Component component, EnrollmentSummaryView view,
      EnrollmentSummaryInteractor interactor) {
    // A null router from the module method is rejected here with a NullPointerException, so
    // callers of get() never receive null.
    EnrollmentSummaryRouter router = EnrollmentSummaryBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
