/*
 * Builds a TLMFormRouter from a screen stack, the form component, a parent view and an interactor,
 * each drawn from its own Provider, by calling the router method on
 * TLMFormBuilder.Module.Companion. get() pulls all four values and hands them to the static router
 * method. That method can also be called directly with values already in hand.
 */
package fr.jaltetra.ideocm.tlmForm.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.tlmForm.ribs.TLMFormBuilder.TLMFormScope")
public final class TLMFormBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<TLMFormRouter> {
  /**
   * The four providers are stored as given, without null checks, so a null provider fails only
   * when get() is called.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<TLMFormBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<TLMFormInteractor> interactorProvider;

  public TLMFormBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<TLMFormBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<TLMFormInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TLMFormRouter get() {
    // Each call reads every provider once, in argument order, and creates a new router. A provider
    // that throws stops the build before the module method runs.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public static TLMFormBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<TLMFormBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<TLMFormInteractor> interactorProvider) {
    return new TLMFormBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  public static TLMFormRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      TLMFormBuilder.Component component, ViewGroup parentView, TLMFormInteractor interactor) {
    // A null router from the module becomes a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(TLMFormBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, parentView, interactor));
  }
}
