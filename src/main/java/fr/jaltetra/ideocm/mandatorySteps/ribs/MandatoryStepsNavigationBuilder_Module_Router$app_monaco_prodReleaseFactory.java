/*
 * Builds the MandatoryStepsNavigationRouter for the dependency graph by taking a component, view,
 * interactor and ScreenStack from four providers and handing them to
 * MandatoryStepsNavigationBuilder.Module. A component can keep an instance of this class and call
 * get, or it can skip the instance and call the static router method with values it already holds.
 * Both paths end in the same null check on the module's result.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

/**
 * A {@link Factory} for the {@link MandatoryStepsNavigationRouter} provided by
 * {@link MandatoryStepsNavigationBuilder.Module}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.mandatorySteps.ribs.MandatoryStepsNavigationBuilder.MandatoryStepsNavigationScope")
public final class MandatoryStepsNavigationBuilder_Module_Router$app_monaco_prodReleaseFactory
    implements Factory<MandatoryStepsNavigationRouter> {
  /**
   * The providers are stored as given and read only inside get, so each get call asks every
   * provider again; any caching belongs to the providers themselves.
   */
  private final Provider<MandatoryStepsNavigationBuilder.Component> componentProvider;

  private final Provider<MandatoryStepsNavigationView> viewProvider;

  private final Provider<MandatoryStepsNavigationInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  public MandatoryStepsNavigationBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<MandatoryStepsNavigationBuilder.Component> componentProvider,
      Provider<MandatoryStepsNavigationView> viewProvider,
      Provider<MandatoryStepsNavigationInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
  }

  @Override
  public MandatoryStepsNavigationRouter get() {
    // Nothing is memoized here, so two get calls build two routers unless the caller wraps this
    // factory in a caching provider such as DoubleCheck. The generic component in this package
    // does that with its own router factory.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get(), screenStackProvider.get());
  }

  /**
   * Static creator matching the constructor, so a component can build the factory from its own
   * provider fields.
   */
  public static MandatoryStepsNavigationBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<MandatoryStepsNavigationBuilder.Component> componentProvider,
      Provider<MandatoryStepsNavigationView> viewProvider,
      Provider<MandatoryStepsNavigationInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    return new MandatoryStepsNavigationBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider, screenStackProvider);
  }

  /**
   * Static entry point that lets a component call the module method without building a factory. A
   * null router from MandatoryStepsNavigationBuilder.Module fails in Preconditions.requireProvided
   * here, not later at first use.
   */
  public static MandatoryStepsNavigationRouter router$app_monaco_prodRelease(
      MandatoryStepsNavigationBuilder.Component component, MandatoryStepsNavigationView view,
      MandatoryStepsNavigationInteractor interactor, ScreenStack screenStack) {
    MandatoryStepsNavigationRouter router = MandatoryStepsNavigationBuilder.Module.router$app_monaco_prodRelease(component, view, interactor, screenStack);
    // The check throws a NullPointerException whose message points at the @Provides method; a
    // non-null router is returned unchanged.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
