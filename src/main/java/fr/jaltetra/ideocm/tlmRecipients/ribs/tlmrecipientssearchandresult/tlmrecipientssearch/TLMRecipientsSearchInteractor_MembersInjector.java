/*
 * Assigns the four injected fields of TLMRecipientsSearchInteractor: presenter, rootInteraction,
 * input and injectedPresenter. injectMembers reads one provider for each field and assigns them in
 * that order. The static inject methods write one field each and need no injector instance;
 * DaggerTLMRecipientsSearchBuilder_Component calls them directly. The presenter and the
 * injectedPresenter come from separate providers, so they are the same object only if those
 * providers return the same object.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientssearch;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsSearchInput;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TLMRecipientsSearchInteractor_MembersInjector implements MembersInjector<TLMRecipientsSearchInteractor> {
  private final Provider<TLMRecipientsSearchInteractor.TLMRecipientsSearchPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<TLMRecipientsSearchInput> inputProvider;

  private final Provider<TLMRecipientsSearchInteractor.TLMRecipientsSearchPresenter> injectedPresenterProvider;

  // The constructor and create take injectedPresenterProvider first, ahead of presenterProvider,
  // which is not the order the fields are declared in. Arguments must follow the parameter order
  // or the two presenter fields get swapped.
  public TLMRecipientsSearchInteractor_MembersInjector(
      Provider<TLMRecipientsSearchInteractor.TLMRecipientsSearchPresenter> injectedPresenterProvider,
      Provider<TLMRecipientsSearchInteractor.TLMRecipientsSearchPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<TLMRecipientsSearchInput> inputProvider) {
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
    this.injectedPresenterProvider = injectedPresenterProvider;
  }

  public static MembersInjector<TLMRecipientsSearchInteractor> create(
      Provider<TLMRecipientsSearchInteractor.TLMRecipientsSearchPresenter> injectedPresenterProvider,
      Provider<TLMRecipientsSearchInteractor.TLMRecipientsSearchPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<TLMRecipientsSearchInput> inputProvider) {
    return new TLMRecipientsSearchInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(TLMRecipientsSearchInteractor instance) {
    // The providers are resolved in this order, so an exception from a later provider leaves the
    // earlier fields already set on the instance.
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
    // injectedPresenter is assigned directly, with no static helper of its own.
    instance.injectedPresenter = injectedPresenterProvider.get();
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientssearch.TLMRecipientsSearchInteractor.presenter")
  public static void injectPresenter(TLMRecipientsSearchInteractor instance,
      TLMRecipientsSearchInteractor.TLMRecipientsSearchPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientssearch.TLMRecipientsSearchInteractor.rootInteraction")
  public static void injectRootInteraction(TLMRecipientsSearchInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The input is bound under the qualifier @Named("input").
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientssearch.TLMRecipientsSearchInteractor.input")
  public static void injectInput(TLMRecipientsSearchInteractor instance,
      TLMRecipientsSearchInput input) {
    instance.input = input;
  }
}
