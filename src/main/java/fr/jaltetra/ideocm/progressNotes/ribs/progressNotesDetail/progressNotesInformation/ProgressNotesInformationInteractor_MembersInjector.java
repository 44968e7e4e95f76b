/*
 * Fills the interactor's injectable fields, either from four providers through injectMembers or
 * one field at a time through the static inject methods. The component in this package uses the
 * static methods, passing values it already holds, so the providers here serve callers that inject
 * through MembersInjector. Each static method writes a single field directly with no null check,
 * so whatever value arrives, null included, ends up on the interactor.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesInformation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.progressNotes.object.ProgressNotesInformationInput;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgressNotesInformationInteractor_MembersInjector implements MembersInjector<ProgressNotesInformationInteractor> {
  // Separate from presenterProvider even though both yield the same type, because
  // injectedPresenter and presenter are distinct fields.
  private final Provider<ProgressNotesInformationInteractor.ProgressNotesinformationPresenter> injectedPresenterProvider;

  private final Provider<ProgressNotesInformationInteractor.ProgressNotesinformationPresenter> presenterProvider;

  private final Provider<ProgressNotesInformationInput> inputProvider;

  private final Provider<ProgressNotesInformationInteractor.ProgressNotesInformationListener> listenerProvider;

  public ProgressNotesInformationInteractor_MembersInjector(
      Provider<ProgressNotesInformationInteractor.ProgressNotesinformationPresenter> injectedPresenterProvider,
      Provider<ProgressNotesInformationInteractor.ProgressNotesinformationPresenter> presenterProvider,
      Provider<ProgressNotesInformationInput> inputProvider,
      Provider<ProgressNotesInformationInteractor.ProgressNotesInformationListener> listenerProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.inputProvider = inputProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<ProgressNotesInformationInteractor> create(
      Provider<ProgressNotesInformationInteractor.ProgressNotesinformationPresenter> injectedPresenterProvider,
      Provider<ProgressNotesInformationInteractor.ProgressNotesinformationPresenter> presenterProvider,
      Provider<ProgressNotesInformationInput> inputProvider,
      Provider<ProgressNotesInformationInteractor.ProgressNotesInformationListener> listenerProvider) {
    return new ProgressNotesInformationInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, inputProvider, listenerProvider);
  }

  @Override
  public void injectMembers(ProgressNotesInformationInteractor instance) {
    // Written directly, with no static helper, unlike the other three fields; the four fields are
    // always set in this fixed order.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    // Each provider is asked once per injectMembers call, so unscoped providers give each
    // interactor its own values.
    injectInput(instance, inputProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  // The Named("input") qualifier identifies which input binding this field takes.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesInformation.ProgressNotesInformationInteractor.input")
  public static void injectInput(ProgressNotesInformationInteractor instance,
      ProgressNotesInformationInput input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesInformation.ProgressNotesInformationInteractor.listener")
  public static void injectListener(ProgressNotesInformationInteractor instance,
      ProgressNotesInformationInteractor.ProgressNotesInformationListener listener) {
    // Overwrites any listener already set, so injecting twice keeps only the latest value.
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesInformation.ProgressNotesInformationInteractor.presenter")
  public static void injectPresenter(ProgressNotesInformationInteractor instance,
      ProgressNotesInformationInteractor.ProgressNotesinformationPresenter presenter) {
    instance.presenter = presenter;
  }
}
