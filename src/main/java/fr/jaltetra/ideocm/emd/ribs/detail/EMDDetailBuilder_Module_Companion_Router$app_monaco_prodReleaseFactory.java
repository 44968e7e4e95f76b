/*
 * Adapts a router-building method on the module's companion to Dagger's Factory shape. An instance
 * holds four providers, and each get() pulls one value from each and passes them, in order, to the
 * companion method. The static router$app_monaco_prodRelease method lets callers pass the values
 * directly, and checkNotNullFromProvides turns a null router into an immediate
 * NullPointerException. Nothing is cached here, so reuse of a single router has to come from a
 * wrapper such as DoubleCheck.
 */
package fr.jaltetra.ideocm.emd.ribs.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.emd.ribs.detail.EMDDetailBuilder.EMDDetailScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EMDDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<EMDDetailBuilder.Component> componentProvider;

  private final Provider<EMDDetailView> viewProvider;

  private final Provider<EMDDetailInteractor> interactorProvider;

  public EMDDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<EMDDetailBuilder.Component> componentProvider,
      Provider<EMDDetailView> viewProvider,
      Provider<EMDDetailInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EMDDetailRouter get() {
    // Each get() pulls all four providers in this order (screen stack, component, view,
    // interactor) and builds a new router.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static EMDDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<EMDDetailBuilder.Component> componentProvider,
      Provider<EMDDetailView> viewProvider,
      Provider<EMDDetailInteractor> interactorProvider) {
    // Same result as the constructor, offered as a static entry point.
    return new EMDDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static EMDDetailRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      EMDDetailBuilder.Component component, EMDDetailView view,
      EMDDetailInteractor interactor) {
    EMDDetailRouter router = EMDDetailBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null result from the companion method throws here instead of reaching callers.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
