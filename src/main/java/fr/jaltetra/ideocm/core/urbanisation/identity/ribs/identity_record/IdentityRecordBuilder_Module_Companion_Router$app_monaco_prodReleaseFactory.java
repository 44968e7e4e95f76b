/*
 * Dagger factory that builds an IdentityRecordRouter through
 * IdentityRecordBuilder.Module.Companion. get() takes one value from each of four providers and
 * passes them to the static router$app_monaco_prodRelease, which calls the module and rejects a
 * null result. The factory caches nothing, so every get() reads all four providers and calls the
 * module again. Any reuse of a router comes only from a wrapper such as DoubleCheck.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_record;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_record.IdentityRecordBuilder.IdentityRecordScope")
@QualifierMetadata
@DaggerGenerated
public final class IdentityRecordBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * The four providers are stored as given with no null check, so a null provider fails only when
   * get() is called.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<IdentityRecordBuilder.Component> componentProvider;

  private final Provider<IdentityRecordView> viewProvider;

  private final Provider<IdentityRecordInteractor> interactorProvider;

  public IdentityRecordBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<IdentityRecordBuilder.Component> componentProvider,
      Provider<IdentityRecordView> viewProvider,
      Provider<IdentityRecordInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public IdentityRecordRouter get() {
    // Arguments are evaluated left to right, screen stack first. An exception from any provider
    // stops the call before the module method runs.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Does the same as the constructor and returns a new factory on each call.
   */
  public static IdentityRecordBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<IdentityRecordBuilder.Component> componentProvider,
      Provider<IdentityRecordView> viewProvider,
      Provider<IdentityRecordInteractor> interactorProvider) {
    return new IdentityRecordBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Static entry point for callers that already hold the four values. The module's result goes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static IdentityRecordRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      IdentityRecordBuilder.Component component, IdentityRecordView view,
      IdentityRecordInteractor interactor) {
    IdentityRecordRouter router = IdentityRecordBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
