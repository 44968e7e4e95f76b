/*
 * Fills the progress-notes list interactor's fields from five providers. injectMembers() reads
 * each provider once per call and writes the two presenter fields, the listener, the input and the
 * root interaction, in that order. The static inject methods each write a single field. The
 * component in this package calls those methods directly with its own values instead of going
 * through providers. Input carries the @Named("input") qualifier, and no method checks for null,
 * so a provider returning null leaves that field null.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.progressNotes.object.ProgressNotesListInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named"
})
public final class ProgressNotesListInteractor_MembersInjector implements MembersInjector<ProgressNotesListInteractor> {
  // Two separate presenter providers feed injectedPresenter and presenter; nothing here makes them
  // yield the same object, though the component passes the same cached view to both.
  private final Provider<ProgressNotesListInteractor.ProgressNotesListPresenter> injectedPresenterProvider;

  private final Provider<ProgressNotesListInteractor.ProgressNotesListPresenter> presenterProvider;

  private final Provider<ProgressNotesListInteractor.ProgressNotesListListener> listenerProvider;

  private final Provider<ProgressNotesListInput> inputProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  public ProgressNotesListInteractor_MembersInjector(
      Provider<ProgressNotesListInteractor.ProgressNotesListPresenter> injectedPresenterProvider,
      Provider<ProgressNotesListInteractor.ProgressNotesListPresenter> presenterProvider,
      Provider<ProgressNotesListInteractor.ProgressNotesListListener> listenerProvider,
      Provider<ProgressNotesListInput> inputProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.inputProvider = inputProvider;
    this.rootInteractionProvider = rootInteractionProvider;
  }

  @Override
  public void injectMembers(ProgressNotesListInteractor instance) {
    // injectedPresenter is assigned directly, with no static helper, unlike the other four fields.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectInput(instance, inputProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
  }

  // A static factory that mirrors the constructor; the providers are stored as given and not read
  // until injectMembers runs.
  public static MembersInjector<ProgressNotesListInteractor> create(
      Provider<ProgressNotesListInteractor.ProgressNotesListPresenter> injectedPresenterProvider,
      Provider<ProgressNotesListInteractor.ProgressNotesListPresenter> presenterProvider,
      Provider<ProgressNotesListInteractor.ProgressNotesListListener> listenerProvider,
      Provider<ProgressNotesListInput> inputProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    return new ProgressNotesListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, inputProvider, rootInteractionProvider);
  }

  // Writes only the presenter field; the annotation records which interactor field this method
  // targets.
  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList.ProgressNotesListInteractor.presenter")
  public static void injectPresenter(ProgressNotesListInteractor instance,
      ProgressNotesListInteractor.ProgressNotesListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList.ProgressNotesListInteractor.listener")
  public static void injectListener(ProgressNotesListInteractor instance,
      ProgressNotesListInteractor.ProgressNotesListListener listener) {
    instance.listener = listener;
  }

  // The Named qualifier ties this field to the "input" binding; a null input is stored as is.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList.ProgressNotesListInteractor.input")
  public static void injectInput(ProgressNotesListInteractor instance,
      ProgressNotesListInput input) {
    instance.input = input;
  }

  // Writes the root interaction; the component checks it for non-null before calling this, but
  // this method itself does not.
  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList.ProgressNotesListInteractor.rootInteraction")
  public static void injectRootInteraction(ProgressNotesListInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
