/*
 * Writes the content editor interactor's injectedPresenter, presenter, listener and input fields.
 * Either injectMembers fills an instance from providers, or the content editor component calls the
 * static inject methods directly. injectMembers pulls once from each of its four providers per
 * call and assigns the fields in the order injectedPresenter, presenter, listener, input. The
 * static setters only assign a field and do no null checks.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesContentEditor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.progressNotes.object.ProgressNotesContentEditorInput;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named"
})
public final class ProgressNotesContentEditorInteractor_MembersInjector implements MembersInjector<ProgressNotesContentEditorInteractor> {
  // This is a provider separate from presenterProvider, so the two presenter fields hold the same
  // object only when both providers return it.
  private final Provider<ProgressNotesContentEditorInteractor.ProgressNotesContentEditorPresenter> injectedPresenterProvider;

  private final Provider<ProgressNotesContentEditorInteractor.ProgressNotesContentEditorPresenter> presenterProvider;

  private final Provider<ProgressNotesContentEditorInteractor.ProgressNotesContentEditorListener> listenerProvider;

  private final Provider<ProgressNotesContentEditorInput> inputProvider;

  public ProgressNotesContentEditorInteractor_MembersInjector(
      Provider<ProgressNotesContentEditorInteractor.ProgressNotesContentEditorPresenter> injectedPresenterProvider,
      Provider<ProgressNotesContentEditorInteractor.ProgressNotesContentEditorPresenter> presenterProvider,
      Provider<ProgressNotesContentEditorInteractor.ProgressNotesContentEditorListener> listenerProvider,
      Provider<ProgressNotesContentEditorInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.inputProvider = inputProvider;
  }

  // Returns the same result as the constructor, typed as MembersInjector.
  public static MembersInjector<ProgressNotesContentEditorInteractor> create(
      Provider<ProgressNotesContentEditorInteractor.ProgressNotesContentEditorPresenter> injectedPresenterProvider,
      Provider<ProgressNotesContentEditorInteractor.ProgressNotesContentEditorPresenter> presenterProvider,
      Provider<ProgressNotesContentEditorInteractor.ProgressNotesContentEditorListener> listenerProvider,
      Provider<ProgressNotesContentEditorInput> inputProvider) {
    return new ProgressNotesContentEditorInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, inputProvider);
  }

  // A provider that throws stops injection partway. Fields earlier in the order are already
  // written, and later ones keep whatever they held before.
  @Override
  public void injectMembers(ProgressNotesContentEditorInteractor instance) {
    // injectedPresenter has no static setter here and is assigned in place, which needs the field
    // to be visible to this class.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesContentEditor.ProgressNotesContentEditorInteractor.presenter")
  public static void injectPresenter(ProgressNotesContentEditorInteractor instance,
      ProgressNotesContentEditorInteractor.ProgressNotesContentEditorPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesContentEditor.ProgressNotesContentEditorInteractor.listener")
  public static void injectListener(ProgressNotesContentEditorInteractor instance,
      ProgressNotesContentEditorInteractor.ProgressNotesContentEditorListener listener) {
    instance.listener = listener;
  }

  // The Named("input") qualifier selects which ProgressNotesContentEditorInput binding feeds this
  // field. The value, null included, is stored as is.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesContentEditor.ProgressNotesContentEditorInteractor.input")
  public static void injectInput(ProgressNotesContentEditorInteractor instance,
      ProgressNotesContentEditorInput input) {
    instance.input = input;
  }
}
