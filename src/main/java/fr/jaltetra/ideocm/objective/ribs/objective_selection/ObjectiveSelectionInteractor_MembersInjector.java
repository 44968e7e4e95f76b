/*
 * Injects five fields of an ObjectiveSelectionInteractor from providers: two presenter fields, the
 * listener, the root interaction and the input. injectMembers resolves each provider once per call
 * and assigns in a fixed order, while the static inject methods let a component set single fields
 * with values it already holds, as DaggerObjectiveSelectionBuilder_Component does.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_selection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObjectiveSelectionInteractor_MembersInjector implements MembersInjector<ObjectiveSelectionInteractor> {
  // Separate provider for the injectedPresenter field, which injectMembers writes directly rather
  // than through a static method.
  private final Provider<ObjectiveSelectionInteractor.ObjectiveSelectionPresenter> injectedPresenterProvider;

  private final Provider<ObjectiveSelectionInteractor.ObjectiveSelectionPresenter> presenterProvider;

  private final Provider<ObjectiveSelectionInteractor.ObjectiveSelectionListener> listenerProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<ObjectiveSelectionInput> inputProvider;

  // Stores the five providers without calling them; resolution happens only in injectMembers.
  public ObjectiveSelectionInteractor_MembersInjector(
      Provider<ObjectiveSelectionInteractor.ObjectiveSelectionPresenter> injectedPresenterProvider,
      Provider<ObjectiveSelectionInteractor.ObjectiveSelectionPresenter> presenterProvider,
      Provider<ObjectiveSelectionInteractor.ObjectiveSelectionListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ObjectiveSelectionInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<ObjectiveSelectionInteractor> create(
      Provider<ObjectiveSelectionInteractor.ObjectiveSelectionPresenter> injectedPresenterProvider,
      Provider<ObjectiveSelectionInteractor.ObjectiveSelectionPresenter> presenterProvider,
      Provider<ObjectiveSelectionInteractor.ObjectiveSelectionListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ObjectiveSelectionInput> inputProvider) {
    return new ObjectiveSelectionInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(ObjectiveSelectionInteractor instance) {
    // Each provider is called once per injectMembers call, so the two presenter fields may hold
    // different instances unless both providers return a shared one.
    instance.injectedPresenter = injectedPresenterProvider.get();
    // No null check is made here; whatever the provider returns, including null, is stored.
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // Writes the presenter field directly; the annotation records which field this method fills.
  @InjectedFieldSignature("fr.jaltetra.ideocm.objective.ribs.objective_selection.ObjectiveSelectionInteractor.presenter")
  public static void injectPresenter(ObjectiveSelectionInteractor instance,
      ObjectiveSelectionInteractor.ObjectiveSelectionPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.objective.ribs.objective_selection.ObjectiveSelectionInteractor.listener")
  public static void injectListener(ObjectiveSelectionInteractor instance,
      ObjectiveSelectionInteractor.ObjectiveSelectionListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.objective.ribs.objective_selection.ObjectiveSelectionInteractor.rootInteraction")
  public static void injectRootInteraction(ObjectiveSelectionInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // Carries the Named("input") qualifier, so the input must come from a binding with that name.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.objective.ribs.objective_selection.ObjectiveSelectionInteractor.input")
  public static void injectInput(ObjectiveSelectionInteractor instance,
      ObjectiveSelectionInput input) {
    instance.input = input;
  }
}
