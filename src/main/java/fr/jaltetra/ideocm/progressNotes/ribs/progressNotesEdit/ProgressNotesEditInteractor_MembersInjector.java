/*
 * Sets the dependency fields of a ProgressNotesEditInteractor from six providers. injectMembers
 * asks each provider once, in a fixed order, and assigns the results. The static inject methods
 * each perform one assignment. DaggerProgressNotesEditBuilder_Component calls those methods
 * directly, bypassing the providers. Both injectedPresenter and presenter are filled; the
 * component gives both the same object.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.progressNotes.object.ProgressNotesEditInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ProgressNotesEditInteractor_MembersInjector implements MembersInjector<ProgressNotesEditInteractor> {
  /**
   * injectedPresenter has no static setter; injectMembers writes it directly, as the component
   * does.
   */
  private final Provider<ProgressNotesEditInteractor.ProgressNotesEditPresenter> injectedPresenterProvider;

  /**
   * Separate from injectedPresenterProvider; nothing here requires the two to supply the same
   * object.
   */
  private final Provider<ProgressNotesEditInteractor.ProgressNotesEditPresenter> presenterProvider;

  private final Provider<ProgressNotesEditInteractor.ProgressNotesEditListener> listenerProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<SearchEngineManager.SearchEngineInteraction> searchEngineInteractionProvider;

  private final Provider<ProgressNotesEditInput> inputProvider;

  public ProgressNotesEditInteractor_MembersInjector(
      Provider<ProgressNotesEditInteractor.ProgressNotesEditPresenter> injectedPresenterProvider,
      Provider<ProgressNotesEditInteractor.ProgressNotesEditPresenter> presenterProvider,
      Provider<ProgressNotesEditInteractor.ProgressNotesEditListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<SearchEngineManager.SearchEngineInteraction> searchEngineInteractionProvider,
      Provider<ProgressNotesEditInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.searchEngineInteractionProvider = searchEngineInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<ProgressNotesEditInteractor> create(
      Provider<ProgressNotesEditInteractor.ProgressNotesEditPresenter> injectedPresenterProvider,
      Provider<ProgressNotesEditInteractor.ProgressNotesEditPresenter> presenterProvider,
      Provider<ProgressNotesEditInteractor.ProgressNotesEditListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<SearchEngineManager.SearchEngineInteraction> searchEngineInteractionProvider,
      Provider<ProgressNotesEditInput> inputProvider) {
    // Only stores the providers; none is resolved until injectMembers runs.
    return new ProgressNotesEditInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, rootInteractionProvider, searchEngineInteractionProvider, inputProvider);
  }

  /**
   * Providers are called in field order; if one throws, the earlier fields remain set and the
   * later ones are untouched. No null checks are done, so a null from a provider is stored as is.
   */
  @Override
  public void injectMembers(ProgressNotesEditInteractor instance) {
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectSearchEngineInteraction(instance, searchEngineInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  /**
   * The signature records, by its qualified name, the field this method writes, so Dagger can tie
   * the method to the presenter field.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.ProgressNotesEditInteractor.presenter")
  public static void injectPresenter(ProgressNotesEditInteractor instance,
      ProgressNotesEditInteractor.ProgressNotesEditPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Plain field write, with no null check; the component null-checks the listener before calling
   * this.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.ProgressNotesEditInteractor.listener")
  public static void injectListener(ProgressNotesEditInteractor instance,
      ProgressNotesEditInteractor.ProgressNotesEditListener listener) {
    instance.listener = listener;
  }

  /**
   * Plain field write; callers supply the value already checked or not, as they choose.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.ProgressNotesEditInteractor.rootInteraction")
  public static void injectRootInteraction(ProgressNotesEditInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.ProgressNotesEditInteractor.searchEngineInteraction")
  public static void injectSearchEngineInteraction(ProgressNotesEditInteractor instance,
      SearchEngineManager.SearchEngineInteraction searchEngineInteraction) {
    instance.searchEngineInteraction = searchEngineInteraction;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.ProgressNotesEditInteractor.input")
  @Named("input")
  public static void injectInput(ProgressNotesEditInteractor instance,
      ProgressNotesEditInput input) {
    instance.input = input;
  }
}
