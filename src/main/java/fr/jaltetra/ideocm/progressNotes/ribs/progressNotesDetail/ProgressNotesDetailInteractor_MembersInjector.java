/*
 * Fills the injectable fields of an existing ProgressNotesDetailInteractor. injectMembers takes
 * one value from each of five providers and writes it into the matching field. The static inject
 * methods each set a single field, so code that builds the interactor itself can set fields one at
 * a time without providers. The input field carries the @Named("input") qualifier, so its value
 * must come from the binding with that name, not from an unqualified ProgressNotesDetailInput.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.progressNotes.object.ProgressNotesDetailInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class ProgressNotesDetailInteractor_MembersInjector implements MembersInjector<ProgressNotesDetailInteractor> {
  /**
   * Two providers share the presenter type: this one feeds injectedPresenter, the next feeds
   * presenter. The two fields are filled by separate get() calls, so they need not hold the same
   * object.
   */
  private final Provider<ProgressNotesDetailInteractor.ProgressNotesDetailPresenter> injectedPresenterProvider;

  private final Provider<ProgressNotesDetailInteractor.ProgressNotesDetailPresenter> presenterProvider;

  private final Provider<ProgressNotesDetailInteractor.ProgressNotesDetailListener> listenerProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<ProgressNotesDetailInput> inputProvider;

  public ProgressNotesDetailInteractor_MembersInjector(
      Provider<ProgressNotesDetailInteractor.ProgressNotesDetailPresenter> injectedPresenterProvider,
      Provider<ProgressNotesDetailInteractor.ProgressNotesDetailPresenter> presenterProvider,
      Provider<ProgressNotesDetailInteractor.ProgressNotesDetailListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ProgressNotesDetailInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only injectMembers.
   */
  public static MembersInjector<ProgressNotesDetailInteractor> create(
      Provider<ProgressNotesDetailInteractor.ProgressNotesDetailPresenter> injectedPresenterProvider,
      Provider<ProgressNotesDetailInteractor.ProgressNotesDetailPresenter> presenterProvider,
      Provider<ProgressNotesDetailInteractor.ProgressNotesDetailListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ProgressNotesDetailInput> inputProvider) {
    return new ProgressNotesDetailInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(ProgressNotesDetailInteractor instance) {
    // injectedPresenter is written directly rather than through a static helper, unlike the four
    // fields after it.
    instance.injectedPresenter = injectedPresenterProvider.get();
    // Fields are set in a fixed order: presenter, listener, rootInteraction, input. Each provider
    // is read only when its field is reached.
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.ProgressNotesDetailInteractor.input")
  public static void injectInput(ProgressNotesDetailInteractor instance,
      ProgressNotesDetailInput input) {
    // Overwrites any value the field already held; calling injectMembers twice replaces all five
    // fields with fresh provider results.
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.ProgressNotesDetailInteractor.listener")
  public static void injectListener(ProgressNotesDetailInteractor instance,
      ProgressNotesDetailInteractor.ProgressNotesDetailListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.ProgressNotesDetailInteractor.presenter")
  public static void injectPresenter(ProgressNotesDetailInteractor instance,
      ProgressNotesDetailInteractor.ProgressNotesDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.ProgressNotesDetailInteractor.rootInteraction")
  public static void injectRootInteraction(ProgressNotesDetailInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
