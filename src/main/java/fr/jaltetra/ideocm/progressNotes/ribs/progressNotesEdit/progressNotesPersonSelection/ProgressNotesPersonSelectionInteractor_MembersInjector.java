/*
 * Sets four injected fields on the interactor from four providers: injectedPresenter, presenter,
 * rootInteraction and input. injectMembers reads each provider once and assigns the fields in that
 * order. The static inject methods let a caller set a single field with a value it already holds,
 * as DaggerProgressNotesPersonSelectionBuilder_Component does. The input field carries the
 * @Named("input") qualifier, so it is fed from the binding with that name.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.progressNotesPersonSelection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.progressNotes.object.ProgressNotesPersonSelectionInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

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
public final class ProgressNotesPersonSelectionInteractor_MembersInjector implements MembersInjector<ProgressNotesPersonSelectionInteractor> {
  // Kept separate from presenterProvider even though both yield the presenter type, because the
  // two fields are assigned independently.
  private final Provider<ProgressNotesPersonSelectionInteractor.ProgressNotesPersonSelectionPresenter> injectedPresenterProvider;

  private final Provider<ProgressNotesPersonSelectionInteractor.ProgressNotesPersonSelectionPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<ProgressNotesPersonSelectionInput> inputProvider;

  public ProgressNotesPersonSelectionInteractor_MembersInjector(
      Provider<ProgressNotesPersonSelectionInteractor.ProgressNotesPersonSelectionPresenter> injectedPresenterProvider,
      Provider<ProgressNotesPersonSelectionInteractor.ProgressNotesPersonSelectionPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ProgressNotesPersonSelectionInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<ProgressNotesPersonSelectionInteractor> create(
      Provider<ProgressNotesPersonSelectionInteractor.ProgressNotesPersonSelectionPresenter> injectedPresenterProvider,
      Provider<ProgressNotesPersonSelectionInteractor.ProgressNotesPersonSelectionPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ProgressNotesPersonSelectionInput> inputProvider) {
    // Only stores the providers and reads none of them until injectMembers runs.
    return new ProgressNotesPersonSelectionInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(ProgressNotesPersonSelectionInteractor instance) {
    // injectedPresenter is written directly instead of through a static helper. If any provider
    // throws, the fields assigned before it stay set and the ones after it are left untouched.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.progressNotesPersonSelection.ProgressNotesPersonSelectionInteractor.presenter")
  public static void injectPresenter(ProgressNotesPersonSelectionInteractor instance,
      ProgressNotesPersonSelectionInteractor.ProgressNotesPersonSelectionPresenter presenter) {
    // Plain field write with no null check, so a null presenter is stored as it is.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.progressNotesPersonSelection.ProgressNotesPersonSelectionInteractor.rootInteraction")
  public static void injectRootInteraction(ProgressNotesPersonSelectionInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The Named qualifier ties this field to the binding called input. The value is stored without a
  // check and may be null.
  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.progressNotesPersonSelection.ProgressNotesPersonSelectionInteractor.input")
  @Named("input")
  public static void injectInput(ProgressNotesPersonSelectionInteractor instance,
      ProgressNotesPersonSelectionInput input) {
    instance.input = input;
  }
}
