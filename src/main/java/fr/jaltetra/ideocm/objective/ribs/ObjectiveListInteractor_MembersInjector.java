/*
 * Sets six fields of an ObjectiveListInteractor from six providers: two presenters, a list
 * listener, a root interaction, an outside routing interface and a @Named("input") object.
 * injectMembers reads each provider once and assigns the results. Each static inject method sets a
 * single field, so a component can assign fields without holding an injector. The interactor must
 * already exist, since this class only fills fields and never constructs one.
 */
package fr.jaltetra.ideocm.objective.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class ObjectiveListInteractor_MembersInjector implements MembersInjector<ObjectiveListInteractor> {
  /**
   * Feeds the injectedPresenter field. It has the same type as presenterProvider but is a separate
   * provider and is read separately.
   */
  private final Provider<ObjectiveListInteractor.ObjectiveListPresenter> injectedPresenterProvider;

  private final Provider<ObjectiveListInteractor.ObjectiveListPresenter> presenterProvider;

  private final Provider<ObjectiveListInteractor.ObjectiveListListener> objectiveListListenerProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<ObjectiveListRouter.ObjectiveRoutingInterface> outsideRoutingProvider;

  private final Provider<Object> inputProvider;

  /**
   * Fields are filled in a fixed order, injectedPresenter first and input last. If a provider
   * throws, fields already assigned stay set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(ObjectiveListInteractor instance) {
    // injectedPresenter has no static inject method, so it is assigned directly here.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectObjectiveListListener(instance, objectiveListListenerProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectOutsideRouting(instance, outsideRoutingProvider.get());
    injectInput(instance, inputProvider.get());
  }

  public ObjectiveListInteractor_MembersInjector(
      Provider<ObjectiveListInteractor.ObjectiveListPresenter> injectedPresenterProvider,
      Provider<ObjectiveListInteractor.ObjectiveListPresenter> presenterProvider,
      Provider<ObjectiveListInteractor.ObjectiveListListener> objectiveListListenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ObjectiveListRouter.ObjectiveRoutingInterface> outsideRoutingProvider, Provider<Object> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.objectiveListListenerProvider = objectiveListListenerProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.outsideRoutingProvider = outsideRoutingProvider;
    this.inputProvider = inputProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only injectMembers along with
   * the static methods.
   */
  public static MembersInjector<ObjectiveListInteractor> create(
      Provider<ObjectiveListInteractor.ObjectiveListPresenter> injectedPresenterProvider,
      Provider<ObjectiveListInteractor.ObjectiveListPresenter> presenterProvider,
      Provider<ObjectiveListInteractor.ObjectiveListListener> objectiveListListenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ObjectiveListRouter.ObjectiveRoutingInterface> outsideRoutingProvider, Provider<Object> inputProvider) {
    return new ObjectiveListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, objectiveListListenerProvider, rootInteractionProvider, outsideRoutingProvider, inputProvider);
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.objective.ribs.ObjectiveListInteractor.input")
  @Named("input")
  public static void injectInput(ObjectiveListInteractor instance, Object input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.objective.ribs.ObjectiveListInteractor.objectiveListListener")
  public static void injectObjectiveListListener(ObjectiveListInteractor instance,
      ObjectiveListInteractor.ObjectiveListListener objectiveListListener) {
    instance.objectiveListListener = objectiveListListener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.objective.ribs.ObjectiveListInteractor.outsideRouting")
  public static void injectOutsideRouting(ObjectiveListInteractor instance,
      ObjectiveListRouter.ObjectiveRoutingInterface outsideRouting) {
    instance.outsideRouting = outsideRouting;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.objective.ribs.ObjectiveListInteractor.presenter")
  public static void injectPresenter(ObjectiveListInteractor instance,
      ObjectiveListInteractor.ObjectiveListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.objective.ribs.ObjectiveListInteractor.rootInteraction")
  public static void injectRootInteraction(ObjectiveListInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
