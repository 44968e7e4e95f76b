/*
 * Produces a MandatoryStepsGenericRouter by calling MandatoryStepsGenericBuilder.Module.Companion
 * with a component, view and interactor taken from three providers. get fetches fresh values and
 * calls the static router method. A component can also call that method directly with values it
 * already has, and both paths reject a null result. The factory itself caches nothing.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsGeneric;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for the {@link MandatoryStepsGenericRouter} provided by
 * {@link MandatoryStepsGenericBuilder.Module.Companion}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsGeneric.MandatoryStepsGenericBuilder.MandatoryStepsGenericScope")
public final class MandatoryStepsGenericBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory
    implements Factory<MandatoryStepsGenericRouter> {
  private final Provider<MandatoryStepsGenericBuilder.Component> componentProvider;

  private final Provider<MandatoryStepsGenericView> viewProvider;

  private final Provider<MandatoryStepsGenericInteractor> interactorProvider;

  public MandatoryStepsGenericBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<MandatoryStepsGenericBuilder.Component> componentProvider,
      Provider<MandatoryStepsGenericView> viewProvider,
      Provider<MandatoryStepsGenericInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MandatoryStepsGenericRouter get() {
    // Each call reads all three providers and calls the Companion method again, so callers that
    // need one router per scope must wrap this factory in a memoizing provider.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Static creator matching the constructor, used so a component can build the factory from its
   * own provider fields.
   */
  public static MandatoryStepsGenericBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<MandatoryStepsGenericBuilder.Component> componentProvider,
      Provider<MandatoryStepsGenericView> viewProvider,
      Provider<MandatoryStepsGenericInteractor> interactorProvider) {
    return new MandatoryStepsGenericBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * A null result from the Companion method fails in Preconditions.requireProvided here.
   */
  public static MandatoryStepsGenericRouter router$app_monaco_prodRelease(MandatoryStepsGenericBuilder.Component component,
      MandatoryStepsGenericView view, MandatoryStepsGenericInteractor interactor) {
    MandatoryStepsGenericRouter router = MandatoryStepsGenericBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    // checkNotNullFromProvides throws NullPointerException with a message naming the @Provides
    // method; a non-null router passes through untouched.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
