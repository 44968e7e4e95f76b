/*
 * Supplies the worklist filter listener to Dagger by taking an interactor from its provider and
 * handing it to the companion module method. Callers either build a factory through create and
 * call get, or call the static method directly when they already hold an interactor; both paths
 * end in the same null check.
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
public final class TLMWorklistBuilder_Module_Companion_TlmWorklistFilterListenerFactory implements Factory {
  /**
   * Queried again on every get call; this factory stores no result, so any reuse of one interactor
   * comes from the provider passed in.
   */
  private final Provider<TLMWorklistInteractor> tlmWorklistInteractorProvider;

  public TLMWorklistBuilder_Module_Companion_TlmWorklistFilterListenerFactory(
      Provider<TLMWorklistInteractor> tlmWorklistInteractorProvider) {
    this.tlmWorklistInteractorProvider = tlmWorklistInteractorProvider;
  }

  @Override
  public TLMWorklistFilterInteractor.TLMWorklistFilterListener get() {
    return tlmWorklistFilterListener(tlmWorklistInteractorProvider.get());
  }

  /**
   * Only wraps the provider; the interactor is not resolved until get runs.
   */
  public static TLMWorklistBuilder_Module_Companion_TlmWorklistFilterListenerFactory create(
      Provider<TLMWorklistInteractor> tlmWorklistInteractorProvider) {
    return new TLMWorklistBuilder_Module_Companion_TlmWorklistFilterListenerFactory(tlmWorklistInteractorProvider);
  }

  /**
   * Static form for callers that already hold an interactor. The module's result goes through
   * Preconditions.checkNotNull before it is returned.
   */
  public static TLMWorklistFilterInteractor.TLMWorklistFilterListener tlmWorklistFilterListener(
      TLMWorklistInteractor tlmWorklistInteractor) {
    TLMWorklistFilterInteractor.TLMWorklistFilterListener listener = TLMWorklistBuilder.Module.Companion.tlmWorklistFilterListener(tlmWorklistInteractor);
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
