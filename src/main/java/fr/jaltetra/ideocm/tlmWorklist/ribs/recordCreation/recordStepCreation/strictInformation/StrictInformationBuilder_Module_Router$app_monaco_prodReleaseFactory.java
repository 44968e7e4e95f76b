/*
 * Produces a StrictInformationRouter from the module's router method, given a component, a view
 * and an interactor. The component in this package wraps create() in DoubleCheck, so there get()
 * runs once per component and the router it returns is reused. Each get() reads the three
 * providers and hands their values to the static method, which rejects a null router.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.strictInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.strictInformation.StrictInformationBuilder.strictInformationScope")
public final class StrictInformationBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<StrictInformationBuilder.Component> componentProvider;

  private final Provider<StrictInformationView> viewProvider;

  private final Provider<StrictInformationInteractor> interactorProvider;

  public StrictInformationBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<StrictInformationBuilder.Component> componentProvider,
      Provider<StrictInformationView> viewProvider,
      Provider<StrictInformationInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StrictInformationRouter get() {
    // Arguments are read in the order component, view, interactor; with the component's
    // InstanceFactory providers, each read returns the objects given to its builder.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static StrictInformationBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<StrictInformationBuilder.Component> componentProvider,
      Provider<StrictInformationView> viewProvider,
      Provider<StrictInformationInteractor> interactorProvider) {
    // Only stores the providers; none is called until get().
    return new StrictInformationBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Static form of get(). The router is passed to Preconditions.checkNotNullFromProvides before it is returned to the caller.
   */
  public static StrictInformationRouter router$app_monaco_prodRelease(
      StrictInformationBuilder.Component component, StrictInformationView view,
      StrictInformationInteractor interactor) {
    StrictInformationRouter router = StrictInformationBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    // A null from the module method throws here rather than reaching the router provider.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
