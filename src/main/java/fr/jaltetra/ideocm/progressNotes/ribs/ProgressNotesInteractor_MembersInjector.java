/*
 * Sets the dependencies of an existing ProgressNotesInteractor by assigning its fields directly,
 * instead of passing them through a constructor. injectMembers reads each of the four providers
 * once and writes the presenter, listener, root interaction and input fields in that order. The
 * static inject methods let a single field be set on its own. Because the fields are assigned from
 * this class, they are visible within the package.
 */
package fr.jaltetra.ideocm.progressNotes.ribs;

import com.uber.rib.core.EmptyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.progressNotes.object.ProgressNotesInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class ProgressNotesInteractor_MembersInjector implements MembersInjector<ProgressNotesInteractor> {
  private final Provider<ProgressNotesInteractor.ProgressNotesListener> listenerProvider;

  private final Provider<EmptyPresenter> injectedPresenterProvider;

  private final Provider<ProgressNotesInput> inputProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  /**
   * The parameter order is presenter, listener, root interaction, input. It differs from the order
   * in which the fields are declared, so callers must match these parameters, not the fields.
   */
  public ProgressNotesInteractor_MembersInjector(
      Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<ProgressNotesInteractor.ProgressNotesListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<ProgressNotesInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.listenerProvider = listenerProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  /**
   * Same as the constructor, with the same parameter order.
   */
  public static MembersInjector<ProgressNotesInteractor> create(
      Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<ProgressNotesInteractor.ProgressNotesListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<ProgressNotesInput> inputProvider) {
    return new ProgressNotesInteractor_MembersInjector(injectedPresenterProvider, listenerProvider, rootInteractionProvider, inputProvider);
  }

  /**
   * Must be called on an instance that already exists, before it relies on these fields. A second
   * call reads the providers again and overwrites all four fields.
   */
  @Override
  public void injectMembers(ProgressNotesInteractor instance) {
    // The presenter is assigned inline. It has no static inject method, so it cannot be set on its
    // own through this class.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectListener(instance, listenerProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  /**
   * The signature string names the exact field written below.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.ProgressNotesInteractor.listener")
  public static void injectListener(ProgressNotesInteractor instance,
      ProgressNotesInteractor.ProgressNotesListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.ProgressNotesInteractor.rootInteraction")
  public static void injectRootInteraction(ProgressNotesInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  /**
   * The "input" qualifier means the ProgressNotesInput must come from a binding named "input". An
   * unqualified ProgressNotesInput binding would not satisfy it.
   */
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.ProgressNotesInteractor.input")
  public static void injectInput(ProgressNotesInteractor instance, ProgressNotesInput input) {
    instance.input = input;
  }
}
