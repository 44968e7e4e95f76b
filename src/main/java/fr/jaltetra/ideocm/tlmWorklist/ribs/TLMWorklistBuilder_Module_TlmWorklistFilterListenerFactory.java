/*
 * Supplies the worklist filter listener through the non-companion module method
 * tlmWorklistFilterListener. get asks the provider for an interactor, passes it to the static
 * method, and returns the listener after the null check, so a null from the module surfaces as an
 * exception at injection time rather than later.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.tlmWorklist.ribs.tlmWorklistFilter.TLMWorklistFilterInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.tlmWorklist.ribs.TLMWorklistBuilder.TLMWorklistScope")
@QualifierMetadata
@DaggerGenerated
public final class TLMWorklistBuilder_Module_TlmWorklistFilterListenerFactory implements Factory {
  /**
   * Held for the factory's lifetime and queried on each get; the factory keeps no listener of its
   * own.
   */
  private final Provider<TLMWorklistInteractor> tlmWorklistInteractorProvider;

  public TLMWorklistBuilder_Module_TlmWorklistFilterListenerFactory(
      Provider<TLMWorklistInteractor> tlmWorklistInteractorProvider) {
    this.tlmWorklistInteractorProvider = tlmWorklistInteractorProvider;
  }

  @Override
  public TLMWorklistFilterInteractor.TLMWorklistFilterListener get() {
    return tlmWorklistFilterListener(tlmWorklistInteractorProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get.
   */
  public static TLMWorklistBuilder_Module_TlmWorklistFilterListenerFactory create(
      Provider<TLMWorklistInteractor> tlmWorklistInteractorProvider) {
    return new TLMWorklistBuilder_Module_TlmWorklistFilterListenerFactory(tlmWorklistInteractorProvider);
  }

  /**
   * Static form for callers that already hold an interactor. The listener goes through
   * Preconditions.checkNotNull before it is returned.
   */
  public static TLMWorklistFilterInteractor.TLMWorklistFilterListener tlmWorklistFilterListener(
      TLMWorklistInteractor tlmWorklistInteractor) {
    TLMWorklistFilterInteractor.TLMWorklistFilterListener listener = TLMWorklistBuilder.Module.tlmWorklistFilterListener(tlmWorklistInteractor);
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
