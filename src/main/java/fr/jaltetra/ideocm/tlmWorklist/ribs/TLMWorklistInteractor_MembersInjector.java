/*
 * Fills the four injectable fields of a TLMWorklistInteractor that already exists:
 * injectedPresenter, listener, presenter and rootInteraction. injectMembers reads one value from
 * each provider and assigns it, and the static inject methods let other code set one field at a
 * time. Values are not null-checked here, so a provider that returns null leaves that field null.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TLMWorklistInteractor_MembersInjector implements MembersInjector<TLMWorklistInteractor> {
  /**
   * Two providers share the presenter type but feed separate fields; injectedPresenter is assigned
   * directly while presenter goes through injectPresenter, so the two fields hold different
   * instances if the providers return different ones.
   */
  private final Provider<TLMWorklistInteractor.TLMWorklistPresenter> injectedPresenterProvider;

  private final Provider<TLMWorklistInteractor.TLMWorklistListener> listenerProvider;

  private final Provider<TLMWorklistInteractor.TLMWorklistPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  public TLMWorklistInteractor_MembersInjector(
      Provider<TLMWorklistInteractor.TLMWorklistPresenter> injectedPresenterProvider,
      Provider<TLMWorklistInteractor.TLMWorklistListener> listenerProvider,
      Provider<TLMWorklistInteractor.TLMWorklistPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.listenerProvider = listenerProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
  }

  public static MembersInjector<TLMWorklistInteractor> create(
      Provider<TLMWorklistInteractor.TLMWorklistPresenter> injectedPresenterProvider,
      Provider<TLMWorklistInteractor.TLMWorklistListener> listenerProvider,
      Provider<TLMWorklistInteractor.TLMWorklistPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    return new TLMWorklistInteractor_MembersInjector(injectedPresenterProvider, listenerProvider, presenterProvider, rootInteractionProvider);
  }

  @Override
  public void injectMembers(TLMWorklistInteractor instance) {
    // Fields are set in this order; if a provider throws, the fields after it stay unset and the
    // interactor is left partly injected.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectListener(instance, listenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
  }

  /**
   * The signature annotation names the field this method writes; it assigns without any check and
   * overwrites any earlier value.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmWorklist.ribs.TLMWorklistInteractor.listener")
  public static void injectListener(TLMWorklistInteractor instance,
      TLMWorklistInteractor.TLMWorklistListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmWorklist.ribs.TLMWorklistInteractor.presenter")
  public static void injectPresenter(TLMWorklistInteractor instance,
      TLMWorklistInteractor.TLMWorklistPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmWorklist.ribs.TLMWorklistInteractor.rootInteraction")
  public static void injectRootInteraction(TLMWorklistInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
