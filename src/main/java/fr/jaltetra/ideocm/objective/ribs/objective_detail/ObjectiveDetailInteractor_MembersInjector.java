/*
 * Fills the injectable fields of an ObjectiveDetailInteractor from seven javax.inject providers.
 * injectMembers calls get() once on each provider, in a fixed order, and writes the results into
 * the instance. The public static inject helpers each write a single field, so a component that
 * already holds a value can set that field without building this class. injectedPresenter and
 * presenter come from two separate providers, so whether they hold the same object depends on what
 * the caller wires in. No value is null-checked here.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.objective.database.objects.ObjectiveObject_CouchBase;
import fr.jaltetra.ideocm.objective.ribs.ObjectiveListRouter;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * The Named qualifier applies to input and patientIdp, whose helpers carry Named("input") and
 * Named("patientIdp") to tell them apart from other ObjectiveObject_CouchBase and String bindings.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ObjectiveDetailInteractor_MembersInjector implements MembersInjector<ObjectiveDetailInteractor> {
  /**
   * Its value is written straight into injectedPresenter, which, unlike the other six fields, has
   * no static helper below.
   */
  private final Provider<ObjectiveDetailInteractor.ObjectiveDetailPresenter> injectedPresenterProvider;

  private final Provider<ObjectiveDetailInteractor.ObjectiveDetailPresenter> presenterProvider;

  private final Provider<ObjectiveDetailInteractor.ObjectiveDetailListener> objectiveDetailListenerProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<ObjectiveListRouter.ObjectiveRoutingInterface> outsideRoutingProvider;

  private final Provider<ObjectiveObject_CouchBase> inputProvider;

  /**
   * Feeds the field whose helper carries Named("patientIdp").
   */
  private final Provider<String> patientIdpProvider;

  /**
   * Only stores the providers. No get() runs until injectMembers, so building the injector creates
   * no dependencies.
   */
  public ObjectiveDetailInteractor_MembersInjector(
      Provider<ObjectiveDetailInteractor.ObjectiveDetailPresenter> injectedPresenterProvider,
      Provider<ObjectiveDetailInteractor.ObjectiveDetailPresenter> presenterProvider,
      Provider<ObjectiveDetailInteractor.ObjectiveDetailListener> objectiveDetailListenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ObjectiveListRouter.ObjectiveRoutingInterface> outsideRoutingProvider,
      Provider<ObjectiveObject_CouchBase> inputProvider,
      Provider<String> patientIdpProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.objectiveDetailListenerProvider = objectiveDetailListenerProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.outsideRoutingProvider = outsideRoutingProvider;
    this.inputProvider = inputProvider;
    this.patientIdpProvider = patientIdpProvider;
  }

  /**
   * Takes the same argument order as the constructor. Swapping two providers of the same type,
   * such as the two presenter providers, still compiles but crosses the fields.
   */
  public static MembersInjector<ObjectiveDetailInteractor> create(
      Provider<ObjectiveDetailInteractor.ObjectiveDetailPresenter> injectedPresenterProvider,
      Provider<ObjectiveDetailInteractor.ObjectiveDetailPresenter> presenterProvider,
      Provider<ObjectiveDetailInteractor.ObjectiveDetailListener> objectiveDetailListenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ObjectiveListRouter.ObjectiveRoutingInterface> outsideRoutingProvider,
      Provider<ObjectiveObject_CouchBase> inputProvider, Provider<String> patientIdpProvider) {
    return new ObjectiveDetailInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, objectiveDetailListenerProvider, rootInteractionProvider, outsideRoutingProvider, inputProvider, patientIdpProvider);
  }

  /**
   * Each get() may return a fresh or a cached object, depending on how that provider was built. If
   * one get() throws, the fields assigned before it stay set and the later ones stay untouched.
   */
  @Override
  public void injectMembers(ObjectiveDetailInteractor instance) {
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectObjectiveDetailListener(instance, objectiveDetailListenerProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectOutsideRouting(instance, outsideRoutingProvider.get());
    injectInput(instance, inputProvider.get());
    injectPatientIdp(instance, patientIdpProvider.get());
  }

  /**
   * Writes input only. Code that injects fields one by one must call every helper it needs, since
   * no helper touches another field.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.objective.ribs.objective_detail.ObjectiveDetailInteractor.input")
  @Named("input")
  public static void injectInput(ObjectiveDetailInteractor instance, ObjectiveObject_CouchBase input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.objective.ribs.objective_detail.ObjectiveDetailInteractor.objectiveDetailListener")
  public static void injectObjectiveDetailListener(ObjectiveDetailInteractor instance,
      ObjectiveDetailInteractor.ObjectiveDetailListener objectiveDetailListener) {
    instance.objectiveDetailListener = objectiveDetailListener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.objective.ribs.objective_detail.ObjectiveDetailInteractor.outsideRouting")
  public static void injectOutsideRouting(ObjectiveDetailInteractor instance,
      ObjectiveListRouter.ObjectiveRoutingInterface outsideRouting) {
    instance.outsideRouting = outsideRouting;
  }

  /**
   * Stores any String as given, null included.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.objective.ribs.objective_detail.ObjectiveDetailInteractor.patientIdp")
  @Named("patientIdp")
  public static void injectPatientIdp(ObjectiveDetailInteractor instance, String patientIdp) {
    instance.patientIdp = patientIdp;
  }

  /**
   * Writes the presenter field only; injectedPresenter is assigned separately in injectMembers.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.objective.ribs.objective_detail.ObjectiveDetailInteractor.presenter")
  public static void injectPresenter(ObjectiveDetailInteractor instance,
      ObjectiveDetailInteractor.ObjectiveDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.objective.ribs.objective_detail.ObjectiveDetailInteractor.rootInteraction")
  public static void injectRootInteraction(ObjectiveDetailInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
