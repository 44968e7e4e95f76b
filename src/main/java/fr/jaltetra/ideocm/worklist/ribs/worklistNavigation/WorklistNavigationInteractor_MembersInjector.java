/*
 * Fills a WorklistNavigationInteractor's five injected fields, either from providers through
 * injectMembers or from ready values through the static inject methods. injectMembers takes one
 * value from each provider and writes them in a fixed order: injectedPresenter, presenter,
 * rootInteraction, listener, input. The component in this document uses only the static methods,
 * passing values it has fetched itself. No method here checks for null, so whatever a provider
 * returns, including null, lands in the field.
 */
package fr.jaltetra.ideocm.worklist.ribs.worklistNavigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.worklist.object.WorklistNavigationInput;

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
public final class WorklistNavigationInteractor_MembersInjector implements MembersInjector<WorklistNavigationInteractor> {
  // Kept separate from presenterProvider, so the two presenter fields can receive different
  // objects; the component passes the same presenter to both.
  private final Provider<WorklistNavigationInteractor.WorklistNavigationPresenter> injectedPresenterProvider;

  private final Provider<WorklistNavigationInteractor.WorklistNavigationPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<WorklistNavigationInteractor.WorklistNavigationListener> listenerProvider;

  private final Provider<WorklistNavigationInput> inputProvider;

  public WorklistNavigationInteractor_MembersInjector(
      Provider<WorklistNavigationInteractor.WorklistNavigationPresenter> injectedPresenterProvider,
      Provider<WorklistNavigationInteractor.WorklistNavigationPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<WorklistNavigationInteractor.WorklistNavigationListener> listenerProvider,
      Provider<WorklistNavigationInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.listenerProvider = listenerProvider;
    this.inputProvider = inputProvider;
  }

  // Same as the constructor; every provider must be non-null, or injectMembers throws
  // NullPointerException when it calls get().
  public static MembersInjector<WorklistNavigationInteractor> create(
      Provider<WorklistNavigationInteractor.WorklistNavigationPresenter> injectedPresenterProvider,
      Provider<WorklistNavigationInteractor.WorklistNavigationPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<WorklistNavigationInteractor.WorklistNavigationListener> listenerProvider,
      Provider<WorklistNavigationInput> inputProvider) {
    return new WorklistNavigationInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, listenerProvider, inputProvider);
  }

  @Override
  public void injectMembers(WorklistNavigationInteractor instance) {
    // Assigned directly because this injector has no static method for injectedPresenter, unlike
    // the other four fields.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectListener(instance, listenerProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // Writes the field directly, so the presenter field must be visible within this package; the
  // annotation records which field it targets.
  @InjectedFieldSignature("fr.jaltetra.ideocm.worklist.ribs.worklistNavigation.WorklistNavigationInteractor.presenter")
  public static void injectPresenter(WorklistNavigationInteractor instance,
      WorklistNavigationInteractor.WorklistNavigationPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.worklist.ribs.worklistNavigation.WorklistNavigationInteractor.rootInteraction")
  public static void injectRootInteraction(WorklistNavigationInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.worklist.ribs.worklistNavigation.WorklistNavigationInteractor.listener")
  public static void injectListener(WorklistNavigationInteractor instance,
      WorklistNavigationInteractor.WorklistNavigationListener listener) {
    instance.listener = listener;
  }

  // The Named qualifier ties this to the binding named input; the value may be null and is
  // assigned as is.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.worklist.ribs.worklistNavigation.WorklistNavigationInteractor.input")
  public static void injectInput(WorklistNavigationInteractor instance,
      WorklistNavigationInput input) {
    instance.input = input;
  }
}
