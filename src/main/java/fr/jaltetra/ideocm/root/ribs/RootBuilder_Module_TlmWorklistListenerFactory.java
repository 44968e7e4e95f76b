/*
 * Resolves the worklist listener for the root scope from the root interactor via the module's
 * tlmWorklistListener method, with a non-null check on the result.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.tlmWorklist.ribs.TLMWorklistInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@QualifierMetadata
@DaggerGenerated
public final class RootBuilder_Module_TlmWorklistListenerFactory implements Factory<TLMWorklistInteractor.TLMWorklistListener> {
  /**
   * Consulted on each get, not at construction time.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_TlmWorklistListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public TLMWorklistInteractor.TLMWorklistListener get() {
    // The RootScope annotation is only metadata; this method itself creates through the module on
    // every call.
    return tlmWorklistListener(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_TlmWorklistListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_TlmWorklistListenerFactory(rootInteractorProvider);
  }

  public static TLMWorklistInteractor.TLMWorklistListener tlmWorklistListener(
      RootInteractor rootInteractor) {
    // A null result from the module makes this throw a NullPointerException instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(RootBuilder.Module.tlmWorklistListener(rootInteractor));
  }
}
