/*
 * Builds the not-connected router from four dependencies: screen stack, component, view and
 * interactor. get() resolves each captured provider in that order and passes the values to the
 * static method, which asks the module's companion for the router and rejects null. Because every
 * get() resolves all four providers and calls the module again, any reuse of one router has to
 * come from a caching provider wrapped around this factory. The static method accepts
 * already-resolved values for direct use.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


/**
 * Scope and qualifier metadata only; the factory keeps no router between calls.
 */
@ScopeMetadata("fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedBuilder.NotConnectedScope")
@QualifierMetadata
@DaggerGenerated
public final class NotConnectedBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * The four providers are stored unresolved and read only inside get().
   */
  private final Provider<ScreenStack> stackProvider;

  private final Provider<NotConnectedBuilder.Component> componentProvider;

  private final Provider<NotConnectedView> viewProvider;

  private final Provider<NotConnectedInteractor> interactorProvider;

  public NotConnectedBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> stackProvider, Provider<NotConnectedBuilder.Component> componentProvider,
      Provider<NotConnectedView> viewProvider,
      Provider<NotConnectedInteractor> interactorProvider) {
    this.stackProvider = stackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NotConnectedRouter get() {
    // Arguments are evaluated left to right, so the stack provider is read first and the
    // interactor provider last; if one provider throws, the ones after it are not read.
    return router$app_monaco_prodRelease(stackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static NotConnectedBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> stackProvider, Provider<NotConnectedBuilder.Component> componentProvider,
      Provider<NotConnectedView> viewProvider,
      Provider<NotConnectedInteractor> interactorProvider) {
    // Same as the constructor; the argument order must match stack, component, view, interactor.
    return new NotConnectedBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(stackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static NotConnectedRouter router$app_monaco_prodRelease(ScreenStack stack,
      NotConnectedBuilder.Component component, NotConnectedView view,
      NotConnectedInteractor interactor) {
    // The component passed here lets the module build child parts from this graph.
    NotConnectedRouter router = NotConnectedBuilder.Module.Companion.router$app_monaco_prodRelease(stack, component, view, interactor);
    // The router goes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(router);
    // Only a non-null router gets here, because the check above throws NullPointerException on
    // null.
    return router;
  }
}
