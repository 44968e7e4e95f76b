/*
 * Provides a TLMWorklistListener for the root scope by passing a RootInteractor to
 * RootBuilder.Module.Companion.tlmWorklistListener. The instance method get() and the static
 * tlmWorklistListener share one path, and get() only supplies the interactor from its provider.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.tlmWorklist.ribs.TLMWorklistInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RootBuilder_Module_Companion_TlmWorklistListenerFactory implements Factory {
  // Resolved lazily inside get(); the constructor and create only store it.
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_TlmWorklistListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public TLMWorklistInteractor.TLMWorklistListener get() {
    // Nothing is memoized, so two get() calls run the module method twice.
    return tlmWorklistListener(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_Companion_TlmWorklistListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_TlmWorklistListenerFactory(rootInteractorProvider);
  }

  public static TLMWorklistInteractor.TLMWorklistListener tlmWorklistListener(RootInteractor rootInteractor) {
    TLMWorklistInteractor.TLMWorklistListener listener = RootBuilder.Module.Companion.tlmWorklistListener(rootInteractor);
    // Rejects a null listener with NullPointerException before it is handed out.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
