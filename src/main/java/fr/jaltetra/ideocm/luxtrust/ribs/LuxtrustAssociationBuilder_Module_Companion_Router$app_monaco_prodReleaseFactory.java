/*
 * Dagger factory that produces a LuxtrustAssociationRouter by delegating to the router method on
 * LuxtrustAssociationBuilder.Module.Companion. It holds providers for the component, view and
 * interactor, and get() reads each one before delegating. The static create and router methods let
 * a component either keep a factory instance or call the provides method directly with values it
 * already has. The scope annotation records the scope the binding belongs to, but this factory
 * does not cache anything itself.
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
public final class LuxtrustAssociationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<LuxtrustAssociationBuilder.Component> componentProvider;

  private final Provider<LuxtrustAssociationView> viewProvider;

  private final Provider<LuxtrustAssociationInteractor> interactorProvider;

  public LuxtrustAssociationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<LuxtrustAssociationBuilder.Component> componentProvider,
      Provider<LuxtrustAssociationView> viewProvider,
      Provider<LuxtrustAssociationInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LuxtrustAssociationRouter get() {
    // Each call asks all three providers again and makes a new router, so any single-instance
    // behaviour must come from a wrapper such as DoubleCheck around this factory.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static LuxtrustAssociationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<LuxtrustAssociationBuilder.Component> componentProvider,
      Provider<LuxtrustAssociationView> viewProvider,
      Provider<LuxtrustAssociationInteractor> interactorProvider) {
    return new LuxtrustAssociationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static LuxtrustAssociationRouter router$app_monaco_prodRelease(
      LuxtrustAssociationBuilder.Component component, LuxtrustAssociationView view, LuxtrustAssociationInteractor interactor) {
    // Delegates to the Companion object's method; this call target is the only difference from the
    // sibling factory.
    LuxtrustAssociationRouter router = LuxtrustAssociationBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    // A null router throws a NullPointerException here instead of being handed to injection sites.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
