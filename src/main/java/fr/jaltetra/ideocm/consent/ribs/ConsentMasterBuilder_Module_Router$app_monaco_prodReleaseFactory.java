/*
 * Builds a ConsentMasterRouter from a ScreenStack, the component, a parent ViewGroup and the
 * interactor, each read from its provider on every get(), by calling ConsentMasterBuilder.Module's
 * router method. DaggerConsentMasterBuilder_Component creates this factory with its own four
 * providers and wraps it in DoubleCheck. That wrapper, not this class, makes the router a single
 * instance per component.
 */
package fr.jaltetra.ideocm.consent.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.consent.ribs.ConsentMasterBuilder.ConsentMasterScope")
@QualifierMetadata
@DaggerGenerated
public final class ConsentMasterBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<ConsentMasterRouter> {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ConsentMasterBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<ConsentMasterInteractor> interactorProvider;

  public ConsentMasterBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<ConsentMasterBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<ConsentMasterInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ConsentMasterRouter get() {
    // Each call re-reads all four providers; with the component's providers, screen stack and
    // parent view come fresh from the parent component on every call.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public static ConsentMasterBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ConsentMasterBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<ConsentMasterInteractor> interactorProvider) {
    return new ConsentMasterBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  public static ConsentMasterRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ConsentMasterBuilder.Component component, ViewGroup parentView,
      ConsentMasterInteractor interactor) {
    ConsentMasterRouter router = ConsentMasterBuilder.Module.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
    // Rejects a null router from the module before it is cached or returned.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
