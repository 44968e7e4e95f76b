/*
 * Fills the four injectable fields of a TLMRecipientsSearchAndResultInteractor: injectedPresenter,
 * presenter, rootInteraction and input. injectMembers resolves one provider per field and assigns
 * the fields in that order. Each static helper assigns a single field, which lets the component
 * set fields straight from its own providers without creating this injector. The two presenter
 * fields have separate providers, so they hold the same object only if both providers return it.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsSearchAndResultInput;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TLMRecipientsSearchAndResultInteractor_MembersInjector implements MembersInjector<TLMRecipientsSearchAndResultInteractor> {
  // Feeds injectedPresenter, which injectMembers assigns directly because it has no static helper.
  private final Provider<TLMRecipientsSearchAndResultInteractor.TLMRecipientsSearchAndResultPresenter> injectedPresenterProvider;

  private final Provider<TLMRecipientsSearchAndResultInteractor.TLMRecipientsSearchAndResultPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<TLMRecipientsSearchAndResultInput> inputProvider;

  public TLMRecipientsSearchAndResultInteractor_MembersInjector(
      Provider<TLMRecipientsSearchAndResultInteractor.TLMRecipientsSearchAndResultPresenter> injectedPresenterProvider,
      Provider<TLMRecipientsSearchAndResultInteractor.TLMRecipientsSearchAndResultPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<TLMRecipientsSearchAndResultInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  // Stores the providers without calling them, so nothing is resolved until injectMembers runs.
  public static MembersInjector<TLMRecipientsSearchAndResultInteractor> create(
      Provider<TLMRecipientsSearchAndResultInteractor.TLMRecipientsSearchAndResultPresenter> injectedPresenterProvider,
      Provider<TLMRecipientsSearchAndResultInteractor.TLMRecipientsSearchAndResultPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<TLMRecipientsSearchAndResultInput> inputProvider) {
    return new TLMRecipientsSearchAndResultInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(TLMRecipientsSearchAndResultInteractor instance) {
    // Each provider is called once per injectMembers call; if one throws, the fields before it are
    // already set and the later ones are left as they were.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // The Named("input") qualifier marks which input binding feeds this field; the helper itself
  // stores whatever it is given, null included.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.TLMRecipientsSearchAndResultInteractor.input")
  public static void injectInput(TLMRecipientsSearchAndResultInteractor instance,
      TLMRecipientsSearchAndResultInput input) {
    instance.input = input;
  }

  // Plain field assignment with no null check, so a null presenter is stored as is.
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.TLMRecipientsSearchAndResultInteractor.presenter")
  public static void injectPresenter(TLMRecipientsSearchAndResultInteractor instance,
      TLMRecipientsSearchAndResultInteractor.TLMRecipientsSearchAndResultPresenter presenter) {
    instance.presenter = presenter;
  }

  // Also assigns with no null check; the component rejects a null root interaction before it calls
  // this helper.
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.TLMRecipientsSearchAndResultInteractor.rootInteraction")
  public static void injectRootInteraction(TLMRecipientsSearchAndResultInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
