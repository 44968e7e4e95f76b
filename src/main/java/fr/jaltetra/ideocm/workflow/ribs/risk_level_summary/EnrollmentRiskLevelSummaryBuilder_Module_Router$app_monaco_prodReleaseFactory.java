/*
 * Exposes the router method of EnrollmentRiskLevelSummaryBuilder.Module as a Factory;
 * ComponentImpl creates it in initialize. get() takes the screen stack, component, view and
 * interactor from their providers and passes them to the static router$app_monaco_prodRelease,
 * which delegates to Module and rejects a null result. It matches the companion variant except for
 * the target it calls. The component wraps this factory in DoubleCheck, so within one component
 * the module method runs only once.
 */
package fr.jaltetra.ideocm.workflow.ribs.risk_level_summary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.workflow.ribs.risk_level_summary.EnrollmentRiskLevelSummaryBuilder.EnrollmentRiskLevelSummaryScope")
public final class EnrollmentRiskLevelSummaryBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * The four providers are held as given and are read on each get(); no values are cached here.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<EnrollmentRiskLevelSummaryBuilder.Component> componentProvider;

  private final Provider<EnrollmentRiskLevelSummaryView> viewProvider;

  private final Provider<EnrollmentRiskLevelSummaryInteractor> interactorProvider;

  public EnrollmentRiskLevelSummaryBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<EnrollmentRiskLevelSummaryBuilder.Component> componentProvider,
      Provider<EnrollmentRiskLevelSummaryView> viewProvider,
      Provider<EnrollmentRiskLevelSummaryInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EnrollmentRiskLevelSummaryRouter get() {
    // Arguments go in the order the module method declares them, so the component provider
    // supplies the ComponentImpl itself.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * This is the creator that ComponentImpl calls, with the screen stack, component, view and
   * interactor providers in that order.
   */
  public static EnrollmentRiskLevelSummaryBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<EnrollmentRiskLevelSummaryBuilder.Component> componentProvider,
      Provider<EnrollmentRiskLevelSummaryView> viewProvider,
      Provider<EnrollmentRiskLevelSummaryInteractor> interactorProvider) {
    return new EnrollmentRiskLevelSummaryBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static EnrollmentRiskLevelSummaryRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      EnrollmentRiskLevelSummaryBuilder.Component component, EnrollmentRiskLevelSummaryView view,
      EnrollmentRiskLevelSummaryInteractor interactor) {
    EnrollmentRiskLevelSummaryRouter router = EnrollmentRiskLevelSummaryBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // The check turns a null router from the module into an immediate exception, so the
    // DoubleCheck above it never caches a null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
