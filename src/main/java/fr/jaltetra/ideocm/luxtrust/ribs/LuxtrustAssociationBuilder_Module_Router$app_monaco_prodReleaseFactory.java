/*
 * Dagger factory that produces a LuxtrustAssociationRouter by delegating to the router method
 * declared directly on LuxtrustAssociationBuilder.Module. ComponentImpl builds it through create
 * with its component, view and interactor providers and wraps it in DoubleCheck, so within a
 * component the router is made once. get() reads all three providers and delegates to the static
 * router method, which can also be called with ready values.
 */
package fr.jaltetra.ideocm.luxtrust.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.luxtrust.ribs.LuxtrustAssociationBuilder.LuxtrustAssociationScope")
public final class LuxtrustAssociationBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<LuxtrustAssociationBuilder.Component> componentProvider;

  private final Provider<LuxtrustAssociationView> viewProvider;

  private final Provider<LuxtrustAssociationInteractor> interactorProvider;

  public LuxtrustAssociationBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<LuxtrustAssociationBuilder.Component> componentProvider,
      Provider<LuxtrustAssociationView> viewProvider,
      Provider<LuxtrustAssociationInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LuxtrustAssociationRouter get() {
    // No caching here; each call yields a new router built from the current provider values, which
    // is why the component memoizes this factory.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static LuxtrustAssociationBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<LuxtrustAssociationBuilder.Component> componentProvider,
      Provider<LuxtrustAssociationView> viewProvider,
      Provider<LuxtrustAssociationInteractor> interactorProvider) {
    return new LuxtrustAssociationBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static LuxtrustAssociationRouter router$app_monaco_prodRelease(
      LuxtrustAssociationBuilder.Component component, LuxtrustAssociationView view, LuxtrustAssociationInteractor interactor) {
    // Delegates to Module itself, not to Module.Companion as the sibling factory does.
    LuxtrustAssociationRouter router = LuxtrustAssociationBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    // A null router throws a NullPointerException at this point.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
