/*
 * Fills four fields of an existing TlmRecordModificationSearchInteractor: two presenter fields,
 * the root interaction and the input. An instance made with create pulls each value from its own
 * provider inside injectMembers. The static inject methods let a caller set one field from a value
 * it already holds. The component uses them for presenter, rootInteraction and input, and assigns
 * injectedPresenter directly. No null checks happen here; the component validates rootInteraction
 * itself before calling in.
 */
package fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationSearch;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmRecipientsModification.objects.TlmRecordModificationSearchInput;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TlmRecordModificationSearchInteractor_MembersInjector implements MembersInjector<TlmRecordModificationSearchInteractor> {
  // Two providers of the same presenter type back two distinct fields. They may be the same
  // provider, and in the component both fields end up holding the same memoized view.
  private final Provider<TlmRecordModificationSearchInteractor.TlmRecordModificationSearchPresenter> injectedPresenterProvider;

  private final Provider<TlmRecordModificationSearchInteractor.TlmRecordModificationSearchPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<TlmRecordModificationSearchInput> inputProvider;

  public TlmRecordModificationSearchInteractor_MembersInjector(
      Provider<TlmRecordModificationSearchInteractor.TlmRecordModificationSearchPresenter> injectedPresenterProvider,
      Provider<TlmRecordModificationSearchInteractor.TlmRecordModificationSearchPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<TlmRecordModificationSearchInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  @Override
  public void injectMembers(TlmRecordModificationSearchInteractor instance) {
    // injectedPresenter has no static helper and is assigned in place.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // Returns the injector typed as MembersInjector, so callers depend only on injectMembers.
  public static MembersInjector<TlmRecordModificationSearchInteractor> create(
      Provider<TlmRecordModificationSearchInteractor.TlmRecordModificationSearchPresenter> injectedPresenterProvider,
      Provider<TlmRecordModificationSearchInteractor.TlmRecordModificationSearchPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<TlmRecordModificationSearchInput> inputProvider) {
    return new TlmRecordModificationSearchInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  // The @Named("input") qualifier ties this field to the binding of that name, so the input
  // supplied to the graph must carry the same qualifier.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationSearch.TlmRecordModificationSearchInteractor.input")
  public static void injectInput(TlmRecordModificationSearchInteractor instance,
      TlmRecordModificationSearchInput input) {
    instance.input = input;
  }

  // Each static helper writes one field, so a caller can inject it without the other three
  // providers.
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationSearch.TlmRecordModificationSearchInteractor.presenter")
  public static void injectPresenter(TlmRecordModificationSearchInteractor instance,
      TlmRecordModificationSearchInteractor.TlmRecordModificationSearchPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationSearch.TlmRecordModificationSearchInteractor.rootInteraction")
  public static void injectRootInteraction(TlmRecordModificationSearchInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
