/*
 * Builds a VisioConferenceRouter on request. get() reads a screen stack, the
 * VisioConferenceBuilder component, a parent ViewGroup and the interactor from four Dagger
 * providers, passes them to VisioConferenceBuilder.Module, and then refuses a null result. The
 * constructor and create() only store the providers, so nothing is resolved until get() runs. The
 * static router method makes the same module call and null check for callers that already hold the
 * four values.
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


/**
 * The scope is only recorded as metadata here. This factory keeps no instance, so every get()
 * calls the module again unless the caller wraps it in a caching provider such as DoubleCheck.
 */
@ScopeMetadata("fr.jaltetra.ideocm.visioConference.ribs.VisioConferenceBuilder.VisioConferenceRibScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class VisioConferenceBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<VisioConferenceBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<VisioConferenceInteractor> interactorProvider;

  public VisioConferenceBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<VisioConferenceBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider, Provider<VisioConferenceInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VisioConferenceRouter get() {
    // The providers are read in argument order on each call, and a provider that throws stops the
    // build before the module is reached.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public static VisioConferenceBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<VisioConferenceBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider, Provider<VisioConferenceInteractor> interactorProvider) {
    return new VisioConferenceBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  public static VisioConferenceRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      VisioConferenceBuilder.Component component, ViewGroup parentView,
      VisioConferenceInteractor interactor) {
    VisioConferenceRouter router = VisioConferenceBuilder.Module.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
    // Throws NullPointerException when the module returns null, so a caller of get() never
    // receives a null router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
