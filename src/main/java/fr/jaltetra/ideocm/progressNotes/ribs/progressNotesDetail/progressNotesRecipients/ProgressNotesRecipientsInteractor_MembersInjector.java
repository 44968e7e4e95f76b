/*
 * Fills the interactor's four injectable fields from providers: injectedPresenter, presenter,
 * input and listener. injectMembers() reads each provider once per call and assigns the fields in
 * that order, using the static inject methods for the last three. The component calls those static
 * methods directly with values it already holds, bypassing the providers. No method here checks
 * for null, so a null from a provider is stored as is.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesRecipients;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.progressNotes.object.ProgressNotesRecipientsInput;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ProgressNotesRecipientsInteractor_MembersInjector implements MembersInjector<ProgressNotesRecipientsInteractor> {
  /**
   * Kept separate from presenterProvider even though both yield the presenter type;
   * injectMembers() fetches from each one, so the two fields can end up holding different objects.
   */
  private final Provider<ProgressNotesRecipientsInteractor.ProgressNotesRecipientsPresenter> injectedPresenterProvider;

  private final Provider<ProgressNotesRecipientsInteractor.ProgressNotesRecipientsPresenter> presenterProvider;

  private final Provider<ProgressNotesRecipientsInput> inputProvider;

  private final Provider<ProgressNotesRecipientsInteractor.ProgressNotesRecipientsListener> listenerProvider;

  public ProgressNotesRecipientsInteractor_MembersInjector(
      Provider<ProgressNotesRecipientsInteractor.ProgressNotesRecipientsPresenter> injectedPresenterProvider,
      Provider<ProgressNotesRecipientsInteractor.ProgressNotesRecipientsPresenter> presenterProvider,
      Provider<ProgressNotesRecipientsInput> inputProvider,
      Provider<ProgressNotesRecipientsInteractor.ProgressNotesRecipientsListener> listenerProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.inputProvider = inputProvider;
    this.listenerProvider = listenerProvider;
  }

  /**
   * Only stores the four providers; none of them is resolved until injectMembers() runs.
   */
  public static MembersInjector<ProgressNotesRecipientsInteractor> create(
      Provider<ProgressNotesRecipientsInteractor.ProgressNotesRecipientsPresenter> injectedPresenterProvider,
      Provider<ProgressNotesRecipientsInteractor.ProgressNotesRecipientsPresenter> presenterProvider,
      Provider<ProgressNotesRecipientsInput> inputProvider,
      Provider<ProgressNotesRecipientsInteractor.ProgressNotesRecipientsListener> listenerProvider) {
    return new ProgressNotesRecipientsInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, inputProvider, listenerProvider);
  }

  @Override
  public void injectMembers(ProgressNotesRecipientsInteractor instance) {
    // injectedPresenter is assigned here directly, while the other three fields go through static
    // helpers.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectInput(instance, inputProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesRecipients.ProgressNotesRecipientsInteractor.presenter")
  public static void injectPresenter(ProgressNotesRecipientsInteractor instance,
      ProgressNotesRecipientsInteractor.ProgressNotesRecipientsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The Named("input") qualifier makes the input binding match by that name rather than by type
   * alone.
   */
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesRecipients.ProgressNotesRecipientsInteractor.input")
  public static void injectInput(ProgressNotesRecipientsInteractor instance, ProgressNotesRecipientsInput input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesRecipients.ProgressNotesRecipientsInteractor.listener")
  public static void injectListener(ProgressNotesRecipientsInteractor instance,
      ProgressNotesRecipientsInteractor.ProgressNotesRecipientsListener listener) {
    // Assigns whatever is passed, including null; the component checks the listener for null
    // before calling this.
    instance.listener = listener;
  }
}
