/*
 * Supplies the NotConnectedRouter for the not-connected scope from four inputs: the ScreenStack,
 * the NotConnectedBuilder.Component, the NotConnectedView and the NotConnectedInteractor. The
 * constructor and create() only store the four providers. get() pulls one value from each and
 * passes them in that same order to NotConnectedBuilder.Module.router$app_monaco_prodRelease
 * through the static method.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedBuilder.NotConnectedScope")
public final class NotConnectedBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> stackProvider;

  private final Provider<NotConnectedBuilder.Component> componentProvider;

  private final Provider<NotConnectedView> viewProvider;

  private final Provider<NotConnectedInteractor> interactorProvider;

  /**
   * The parameter order here must match create() and the static method. All four providers share
   * no common type, so a swapped pair of same-typed arguments is impossible, but any reordering
   * must change all three together.
   */
  public NotConnectedBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> stackProvider,
      Provider<NotConnectedBuilder.Component> componentProvider,
      Provider<NotConnectedView> viewProvider,
      Provider<NotConnectedInteractor> interactorProvider) {
    this.stackProvider = stackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NotConnectedRouter get() {
    // Java evaluates these arguments left to right: stack, component, view, then interactor. If
    // one provider throws, the providers after it are never queried.
    return router$app_monaco_prodRelease(stackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static NotConnectedBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> stackProvider, Provider<NotConnectedBuilder.Component> componentProvider,
      Provider<NotConnectedView> viewProvider,
      Provider<NotConnectedInteractor> interactorProvider) {
    return new NotConnectedBuilder_Module_Router$app_monaco_prodReleaseFactory(stackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static NotConnectedRouter router$app_monaco_prodRelease(ScreenStack stack,
      NotConnectedBuilder.Component component, NotConnectedView view,
      NotConnectedInteractor interactor) {
    NotConnectedRouter router = NotConnectedBuilder.Module.router$app_monaco_prodRelease(stack, component, view, interactor);
    // The router goes through Preconditions.checkNotNullFromProvides before any caller receives it, whether it is reached via get()
    // or called statically.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
