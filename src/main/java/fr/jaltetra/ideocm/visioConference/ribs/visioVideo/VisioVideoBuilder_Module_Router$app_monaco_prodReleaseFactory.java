/*
 * Produces a VisioVideoRouter through the router method on VisioVideoBuilder.Module, reading its
 * four inputs from providers. DaggerVisioVideoBuilder_Component wraps this factory in DoubleCheck,
 * which yields one router per component. The factory alone makes a new router on each get().
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioVideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;


import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoBuilder.VisioVideoScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VisioVideoBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<VisioVideoRouter> {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<VisioVideoBuilder.Component> componentProvider;

  private final Provider<VisioVideoView> viewProvider;

  private final Provider<VisioVideoInteractor> interactorProvider;

  public VisioVideoBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<VisioVideoBuilder.Component> componentProvider,
      Provider<VisioVideoView> viewProvider,
      Provider<VisioVideoInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VisioVideoRouter get() {
    // Each get() calls all four providers in argument order before building the router.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static VisioVideoBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<VisioVideoBuilder.Component> componentProvider,
      Provider<VisioVideoView> viewProvider,
      Provider<VisioVideoInteractor> interactorProvider) {
    // Same as the public constructor; the arguments keep the field order.
    return new VisioVideoBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static VisioVideoRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      VisioVideoBuilder.Component component, VisioVideoView view, VisioVideoInteractor interactor) {
    VisioVideoRouter router = VisioVideoBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null result from the module method throws NullPointerException here instead of being
    // passed on to the component.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
