/*
 * Wraps EMDDetailBuilder.Module's router method as a Dagger Factory, holding providers for the
 * screen stack, component, view and interactor. get() resolves all four and hands them to the
 * static router$app_monaco_prodRelease method, which calls the module and rejects a null router.
 * The component uses create and puts the result behind DoubleCheck, so this factory's get() runs
 * once per component.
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
public final class EMDDetailBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<EMDDetailBuilder.Component> componentProvider;

  private final Provider<EMDDetailView> viewProvider;

  private final Provider<EMDDetailInteractor> interactorProvider;

  public EMDDetailBuilder_Module_Router$app_monaco_prodReleaseFactory(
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
    // Resolves the four providers in parameter order; without an outer cache, every call would
    // produce a distinct router.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static EMDDetailBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<EMDDetailBuilder.Component> componentProvider,
      Provider<EMDDetailView> viewProvider,
      Provider<EMDDetailInteractor> interactorProvider) {
    // Static factory with the same effect as the constructor, which is what the component calls.
    return new EMDDetailBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static EMDDetailRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      EMDDetailBuilder.Component component, EMDDetailView view,
      EMDDetailInteractor interactor) {
    EMDDetailRouter router = EMDDetailBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
