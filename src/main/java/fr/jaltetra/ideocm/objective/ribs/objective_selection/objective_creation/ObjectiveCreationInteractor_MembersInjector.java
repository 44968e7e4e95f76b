/*
 * Sets five fields on an ObjectiveCreationInteractor: injectedPresenter, presenter, listener,
 * rootInteraction and input. Each comes from its own javax.inject provider. injectMembers()
 * resolves every provider once, in a fixed order, and assigns the results. The static inject
 * methods do a single assignment each and can be called without an injector instance, which is how
 * ComponentImpl uses them. ComponentImpl does its own null checks before calling these methods.
 * Values that injectMembers() writes are not checked, so a provider returning null leaves that
 * field null. The input assignment carries the Named("input") qualifier, which ties it to the
 * binding of that name rather than to any ObjectiveCreationInput binding.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ObjectiveCreationInteractor_MembersInjector implements MembersInjector<ObjectiveCreationInteractor> {
  // Kept separate from presenterProvider, so the two presenter fields can receive different
  // objects if built from different providers.
  private final Provider<ObjectiveCreationInteractor.ObjectiveCreationPresenter> injectedPresenterProvider;

  private final Provider<ObjectiveCreationInteractor.ObjectiveCreationPresenter> presenterProvider;

  private final Provider<ObjectiveCreationInteractor.ObjectiveCreationListener> listenerProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<ObjectiveCreationInput> inputProvider;

  // Only stores the providers; no get() happens until injectMembers().
  public ObjectiveCreationInteractor_MembersInjector(
      Provider<ObjectiveCreationInteractor.ObjectiveCreationPresenter> injectedPresenterProvider,
      Provider<ObjectiveCreationInteractor.ObjectiveCreationPresenter> presenterProvider,
      Provider<ObjectiveCreationInteractor.ObjectiveCreationListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ObjectiveCreationInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  // Static wrapper around the constructor that returns the MembersInjector interface type.
  public static MembersInjector<ObjectiveCreationInteractor> create(
      Provider<ObjectiveCreationInteractor.ObjectiveCreationPresenter> injectedPresenterProvider,
      Provider<ObjectiveCreationInteractor.ObjectiveCreationPresenter> presenterProvider,
      Provider<ObjectiveCreationInteractor.ObjectiveCreationListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ObjectiveCreationInput> inputProvider) {
    return new ObjectiveCreationInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, rootInteractionProvider, inputProvider);
  }

  // Order is injectedPresenter, presenter, listener, rootInteraction, input. A provider that
  // throws stops the sequence, leaving earlier fields set and later ones untouched.
  @Override
  public void injectMembers(ObjectiveCreationInteractor instance) {
    // Assigned directly, with no static helper, so callers outside this method set it the same
    // way, as ComponentImpl does.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // The annotation records which interactor field this method writes; the method just overwrites
  // it.
  @InjectedFieldSignature("fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationInteractor.presenter")
  public static void injectPresenter(ObjectiveCreationInteractor instance,
      ObjectiveCreationInteractor.ObjectiveCreationPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationInteractor.listener")
  public static void injectListener(ObjectiveCreationInteractor instance,
      ObjectiveCreationInteractor.ObjectiveCreationListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationInteractor.rootInteraction")
  public static void injectRootInteraction(ObjectiveCreationInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // Named("input") marks the qualified binding that supplies this value.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationInteractor.input")
  public static void injectInput(ObjectiveCreationInteractor instance,
      ObjectiveCreationInput input) {
    instance.input = input;
  }
}
