/*
 * Fills four fields of an existing interactor: injectedPresenter, presenter, rootInteraction and
 * the input qualified by the name input. The instance method pulls each value from its own
 * provider. The static inject methods each set one field and can be called by a component
 * directly, which is how the component in this package uses them instead of building an injector.
 */
package fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationRecipientsList;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmRecipientsModification.objects.TlmRecordModificationRecipientsListInput;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class TlmRecordModificationRecipientsListInteractor_MembersInjector implements MembersInjector<TlmRecordModificationRecipientsListInteractor> {
  /**
   * The two presenter providers are separate, so the two presenter fields can receive different
   * objects if different providers are passed; the component in this package gives both the same
   * memoized view.
   */
  private final Provider<TlmRecordModificationRecipientsListInteractor.TlmRecordModificationRecipientsListPresenter> injectedPresenterProvider;

  private final Provider<TlmRecordModificationRecipientsListInteractor.TlmRecordModificationRecipientsListPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  /**
   * Matches the Named("input") qualifier on injectInput, so the input bound under that name is the
   * one injected.
   */
  private final Provider<TlmRecordModificationRecipientsListInput> inputProvider;

  public TlmRecordModificationRecipientsListInteractor_MembersInjector(
      Provider<TlmRecordModificationRecipientsListInteractor.TlmRecordModificationRecipientsListPresenter> injectedPresenterProvider,
      Provider<TlmRecordModificationRecipientsListInteractor.TlmRecordModificationRecipientsListPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<TlmRecordModificationRecipientsListInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<TlmRecordModificationRecipientsListInteractor> create(
      Provider<TlmRecordModificationRecipientsListInteractor.TlmRecordModificationRecipientsListPresenter> injectedPresenterProvider,
      Provider<TlmRecordModificationRecipientsListInteractor.TlmRecordModificationRecipientsListPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<TlmRecordModificationRecipientsListInput> inputProvider) {
    return new TlmRecordModificationRecipientsListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  /**
   * Assigns in a fixed order, calling each provider's get exactly once per call. If one throws,
   * fields earlier in the order stay set and later ones keep their prior values. There are no null
   * checks, so a provider returning null writes null into its field.
   */
  @Override
  public void injectMembers(TlmRecordModificationRecipientsListInteractor instance) {
    // injectedPresenter is assigned here directly with a cast because it has no static injector of
    // its own.
    instance.injectedPresenter = (TlmRecordModificationRecipientsListInteractor.TlmRecordModificationRecipientsListPresenter) injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  /**
   * Plain field writes with no checks; the annotation names the target field, and calling again
   * overwrites the previous value.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationRecipientsList.TlmRecordModificationRecipientsListInteractor.presenter")
  public static void injectPresenter(
      TlmRecordModificationRecipientsListInteractor instance,
      TlmRecordModificationRecipientsListInteractor.TlmRecordModificationRecipientsListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationRecipientsList.TlmRecordModificationRecipientsListInteractor.rootInteraction")
  public static void injectRootInteraction(TlmRecordModificationRecipientsListInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationRecipientsList.TlmRecordModificationRecipientsListInteractor.input")
  public static void injectInput(TlmRecordModificationRecipientsListInteractor instance,
      TlmRecordModificationRecipientsListInput input) {
    instance.input = input;
  }
}
