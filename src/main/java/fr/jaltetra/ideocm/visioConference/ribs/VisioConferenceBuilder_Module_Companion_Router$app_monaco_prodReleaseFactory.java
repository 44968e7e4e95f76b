/*
 * Supplies a VisioConferenceRouter by pulling a screen stack, the component, the parent view and
 * the interactor from four providers and passing them to the companion router method on
 * VisioConferenceBuilder.Module. Each get() pulls all four values again and calls the module
 * method anew, so any reuse of a router depends on a wrapper.
 */
package fr.jaltetra.ideocm.visioConference.ribs;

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
@ScopeMetadata("fr.jaltetra.ideocm.visioConference.ribs.VisioConferenceBuilder.VisioConferenceRibScope")
public final class VisioConferenceBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<VisioConferenceBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<VisioConferenceInteractor> interactorProvider;

  /**
   * The providers are stored here, not invoked, so dependencies are resolved only when get() runs,
   * and a provider may be handed over before the value it yields is ready.
   */
  public VisioConferenceBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider, Provider<VisioConferenceBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<VisioConferenceInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VisioConferenceRouter get() {
    // The four providers are queried once per call in argument order; if any of them throws, the
    // module method is never reached.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public static VisioConferenceBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<VisioConferenceBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<VisioConferenceInteractor> interactorProvider) {
    return new VisioConferenceBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  public static VisioConferenceRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      VisioConferenceBuilder.Component component, ViewGroup parentView, VisioConferenceInteractor interactor) {
    VisioConferenceRouter router = VisioConferenceBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
    // A null router from the module method raises NullPointerException here instead of reaching
    // the caller.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
