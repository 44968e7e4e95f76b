/*
 * Fills four injected fields of a TLMRecipientsShortcutsInteractor: injectedPresenter by a direct
 * field write, and presenter, rootInteraction and input through public static setters.
 * injectMembers reads each provider once per call, in that order, and stores each value without
 * null checks. The component also calls the static setters directly, passing values it already
 * holds instead of using this class's providers.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsshortcuts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsShortcutsInput;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TLMRecipientsShortcutsInteractor_MembersInjector implements MembersInjector<TLMRecipientsShortcutsInteractor> {
  // Two separate providers back the two presenter fields, and each is read independently, so the
  // fields hold the same object only when both providers return it, as the component's single
  // DoubleCheck provider does.
  private final Provider<TLMRecipientsShortcutsInteractor.TLMRecipientsShortcutsPresenter> injectedPresenterProvider;

  private final Provider<TLMRecipientsShortcutsInteractor.TLMRecipientsShortcutsPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<TLMRecipientsShortcutsInput> inputProvider;

  public TLMRecipientsShortcutsInteractor_MembersInjector(
      Provider<TLMRecipientsShortcutsInteractor.TLMRecipientsShortcutsPresenter> injectedPresenterProvider,
      Provider<TLMRecipientsShortcutsInteractor.TLMRecipientsShortcutsPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<TLMRecipientsShortcutsInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  // Wraps the constructor without checking its arguments, so any provider that is null fails only
  // when injectMembers reaches it.
  public static MembersInjector<TLMRecipientsShortcutsInteractor> create(
      Provider<TLMRecipientsShortcutsInteractor.TLMRecipientsShortcutsPresenter> injectedPresenterProvider,
      Provider<TLMRecipientsShortcutsInteractor.TLMRecipientsShortcutsPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<TLMRecipientsShortcutsInput> inputProvider) {
    return new TLMRecipientsShortcutsInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(TLMRecipientsShortcutsInteractor instance) {
    // Unlike the other three fields, this one is written directly instead of through a static
    // setter.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // Carries the @Named("input") qualifier, so the input value must be bound under that name,
  // unlike the presenter and root-interaction values.
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsshortcuts.TLMRecipientsShortcutsInteractor.input")
  @Named("input")
  public static void injectInput(TLMRecipientsShortcutsInteractor instance,
      TLMRecipientsShortcutsInput input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsshortcuts.TLMRecipientsShortcutsInteractor.presenter")
  public static void injectPresenter(TLMRecipientsShortcutsInteractor instance,
      TLMRecipientsShortcutsInteractor.TLMRecipientsShortcutsPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsshortcuts.TLMRecipientsShortcutsInteractor.rootInteraction")
  public static void injectRootInteraction(TLMRecipientsShortcutsInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
