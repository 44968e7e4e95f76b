/*
 * Fills the interactor's injectedPresenter, presenter and listener fields from three providers.
 * injectMembers() calls each provider once, in that order. The static injectPresenter and
 * injectListener helpers set one field each. DaggerTLMWorklistFilterBuilder_Component calls these
 * helpers directly with values it already resolved, and so bypasses the provider fields of this
 * class.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.tlmWorklistFilter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.tlmWorklist.ribs.tlmWorklistFilter.TLMWorklistFilterInteractor.TLMWorklistFilterListener;
import fr.jaltetra.ideocm.tlmWorklist.ribs.tlmWorklistFilter.TLMWorklistFilterInteractor.TLMWorklistFilterPresenter;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TLMWorklistFilterInteractor_MembersInjector implements MembersInjector<TLMWorklistFilterInteractor> {
  // There are two separate presenter providers, so the two presenter fields may receive different
  // objects, depending on what create() is given.
  private final Provider<TLMWorklistFilterPresenter> injectedPresenterProvider;

  private final Provider<TLMWorklistFilterPresenter> presenterProvider;

  private final Provider<TLMWorklistFilterListener> listenerProvider;

  public TLMWorklistFilterInteractor_MembersInjector(
      Provider<TLMWorklistFilterPresenter> injectedPresenterProvider,
      Provider<TLMWorklistFilterPresenter> presenterProvider,
      Provider<TLMWorklistFilterListener> listenerProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
  }

  // Only stores the providers; nothing is resolved until injectMembers() runs.
  public static MembersInjector<TLMWorklistFilterInteractor> create(
      Provider<TLMWorklistFilterPresenter> injectedPresenterProvider,
      Provider<TLMWorklistFilterPresenter> presenterProvider,
      Provider<TLMWorklistFilterListener> listenerProvider) {
    return new TLMWorklistFilterInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider);
  }

  @Override
  public void injectMembers(TLMWorklistFilterInteractor instance) {
    // injectedPresenter is assigned directly because no static helper exists for it; presenter and
    // listener go through the helpers below.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  // Plain field assignment; a null listener is stored as is, without any check.
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmWorklist.ribs.tlmWorklistFilter.TLMWorklistFilterInteractor.listener")
  public static void injectListener(TLMWorklistFilterInteractor instance,
      TLMWorklistFilterListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmWorklist.ribs.tlmWorklistFilter.TLMWorklistFilterInteractor.presenter")
  public static void injectPresenter(TLMWorklistFilterInteractor instance,
      TLMWorklistFilterPresenter presenter) {
    instance.presenter = presenter;
  }
}
