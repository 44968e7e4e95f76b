/*
 * Supplies the objective detail router by delegating to the companion object of
 * EnrollmentObjectiveDetailBuilder.Module. get() pulls one value from each of the four providers
 * at call time and passes them to the static router$app_monaco_prodRelease method, which rejects a
 * null router. The factory keeps no result, so each get() calls the companion method again; any
 * reuse depends on a caching wrapper or on the companion itself.
 */
package fr.jaltetra.ideocm.workflow.ribs.objective_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.workflow.ribs.objective_detail.EnrollmentObjectiveDetailBuilder.EnrollmentObjectiveChoiceDetailScope")
public final class EnrollmentObjectiveDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * The providers are only stored here; none is read until get() runs, so they may be handed over
   * before their values exist.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<EnrollmentObjectiveDetailBuilder.Component> componentProvider;

  private final Provider<EnrollmentObjectiveDetailView> viewProvider;

  private final Provider<EnrollmentObjectiveDetailInteractor> interactorProvider;

  public EnrollmentObjectiveDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> screenStackProvider,
      Provider<EnrollmentObjectiveDetailBuilder.Component> componentProvider,
      Provider<EnrollmentObjectiveDetailView> viewProvider,
      Provider<EnrollmentObjectiveDetailInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EnrollmentObjectiveDetailRouter get() {
    // Arguments are fetched in the order screen stack, component, view, interactor. A provider
    // that throws stops the call before the companion method is reached.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Only forwards to the constructor and validates nothing, so a null provider surfaces only when
   * get() runs.
   */
  public static EnrollmentObjectiveDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<EnrollmentObjectiveDetailBuilder.Component> componentProvider,
      Provider<EnrollmentObjectiveDetailView> viewProvider,
      Provider<EnrollmentObjectiveDetailInteractor> interactorProvider) {
    return new EnrollmentObjectiveDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Can be called directly with ready values, bypassing the providers; it returns the companion's
   * result unchanged once the null check passes.
   */
  public static EnrollmentObjectiveDetailRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, EnrollmentObjectiveDetailBuilder.Component component,
      EnrollmentObjectiveDetailView view, EnrollmentObjectiveDetailInteractor interactor) {
    EnrollmentObjectiveDetailRouter router = EnrollmentObjectiveDetailBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router from the companion method throws NullPointerException here, so callers never
    // receive null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
