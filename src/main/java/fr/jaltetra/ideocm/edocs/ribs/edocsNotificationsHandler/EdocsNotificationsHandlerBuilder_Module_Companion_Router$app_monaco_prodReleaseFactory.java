/*
 * Builds the handler's router from four inputs by calling the router method of the Module
 * companion and rejecting a null router. The inputs are the component, the interactor, a screen
 * stack and a parent ViewGroup. The constructor only stores the four providers. get() reads all
 * four each time it runs, so any work behind them happens only when a router is asked for, and no
 * router is cached here.
 */
package fr.jaltetra.ideocm.edocs.ribs.edocsNotificationsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("fr.jaltetra.ideocm.edocs.ribs.edocsNotificationsHandler.EdocsNotificationsHandlerBuilder.EdocsNotificationsHandlerScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EdocsNotificationsHandlerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  // The provider fields are final and set once; which objects they yield is decided by whoever
  // creates the factory.
  private final Provider<EdocsNotificationsHandlerBuilder.Component> componentProvider;

  private final Provider<EdocsNotificationsHandlerInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ViewGroup> viewGroupProvider;

  public EdocsNotificationsHandlerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<EdocsNotificationsHandlerBuilder.Component> componentProvider,
      Provider<EdocsNotificationsHandlerInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider, Provider<ViewGroup> viewGroupProvider) {
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
    this.viewGroupProvider = viewGroupProvider;
  }

  @Override
  public EdocsNotificationsHandlerRouter get() {
    // All four providers are read on each call, from left to right, before the router is made, so
    // a failure in any of them stops the router from being built.
    return router$app_monaco_prodRelease(componentProvider.get(), interactorProvider.get(), screenStackProvider.get(), viewGroupProvider.get());
  }

  public static EdocsNotificationsHandlerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<EdocsNotificationsHandlerBuilder.Component> componentProvider,
      Provider<EdocsNotificationsHandlerInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider, Provider<ViewGroup> viewGroupProvider) {
    // Returns a new factory on each create(), unlike the stateless presenter factories, which
    // share one instance.
    return new EdocsNotificationsHandlerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, interactorProvider, screenStackProvider, viewGroupProvider);
  }

  // This is a static entry for callers that already hold the four values. The router comes from
  // Module.Companion and is passed to Preconditions.checkNotNullFromProvides before it is returned.
  public static EdocsNotificationsHandlerRouter router$app_monaco_prodRelease(
      EdocsNotificationsHandlerBuilder.Component component, EdocsNotificationsHandlerInteractor interactor,
      ScreenStack screenStack, ViewGroup viewGroup) {
    EdocsNotificationsHandlerRouter router = EdocsNotificationsHandlerBuilder.Module.Companion.router$app_monaco_prodRelease(component, interactor, screenStack, viewGroup);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
