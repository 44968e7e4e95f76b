/*
 * Dagger factory for the waiting-screen router that calls TlmRecordContentWaitingBuilder.Module
 * directly. The waiting component uses this factory, wrapped in DoubleCheck. get pulls the screen
 * stack, component, view and interactor from their providers and passes them in that order to the
 * static router method. That method rejects a null result.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2.wating_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


/**
 * Records the waiting-screen scope and an empty qualifier set as metadata for Dagger.
 */
@ScopeMetadata("fr.jaltetra.ideocm.tlmRecordContent.ribs2.wating_screen.TlmRecordContentWaitingBuilder.TlmRecordContentWaitingScope")
@QualifierMetadata
@DaggerGenerated
public final class TlmRecordContentWaitingBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<TlmRecordContentWaitingBuilder.Component> componentProvider;

  private final Provider<TlmRecordContentWaitingInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<TlmRecordContentWaitingView> viewProvider;

  public TlmRecordContentWaitingBuilder_Module_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> screenStackProvider,
      Provider<TlmRecordContentWaitingBuilder.Component> componentProvider,
      Provider<TlmRecordContentWaitingView> viewProvider,
      Provider<TlmRecordContentWaitingInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static TlmRecordContentWaitingBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<TlmRecordContentWaitingBuilder.Component> componentProvider,
      Provider<TlmRecordContentWaitingView> viewProvider,
      Provider<TlmRecordContentWaitingInteractor> interactorProvider) {
    // Static entry point the component calls in initialize, passing its own providers.
    return new TlmRecordContentWaitingBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static TlmRecordContentWaitingRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      TlmRecordContentWaitingBuilder.Component component, TlmRecordContentWaitingView view,
      TlmRecordContentWaitingInteractor interactor) {
    // Calls the module's static provider method; the argument order must match its parameter list.
    TlmRecordContentWaitingRouter router = TlmRecordContentWaitingBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Throws a NullPointerException if the module's provider method returns null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }

  @Override
  public TlmRecordContentWaitingRouter get() {
    // Each call resolves fresh values from the four providers and builds a new router.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }
}
