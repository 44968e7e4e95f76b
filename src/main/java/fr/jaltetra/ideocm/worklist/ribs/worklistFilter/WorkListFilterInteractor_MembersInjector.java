/*
 * Dagger MembersInjector that fills a WorkListFilterInteractor's injectable fields from five
 * providers. injectMembers reads each provider once per call and writes injectedPresenter,
 * presenter, callback, root interaction and input in that order. The static inject methods are
 * plain field setters, and the filter component calls them directly with its own values without
 * using an instance of this class.
 */
package fr.jaltetra.ideocm.worklist.ribs.worklistFilter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.worklist.database.objects.WorkListFilterInput;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class WorkListFilterInteractor_MembersInjector implements MembersInjector<WorkListFilterInteractor> {
  private final Provider<WorkListFilterInteractor.WorkListFilterRibPresenter> presenterProvider;

  private final Provider<WorkListFilterInteractor.WorkListFilterCallback> workListFilterCallbackProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<WorkListFilterInput> inputProvider;

  /**
   * The two presenter providers are kept apart, so injectedPresenter and presenter receive
   * different objects if the providers return different ones.
   */
  public WorkListFilterInteractor_MembersInjector(Provider<WorkListFilterInteractor.WorkListFilterRibPresenter> injectedPresenterProvider, Provider<WorkListFilterInteractor.WorkListFilterRibPresenter> presenterProvider, Provider<WorkListFilterInteractor.WorkListFilterCallback> workListFilterCallbackProvider, Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<WorkListFilterInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.workListFilterCallbackProvider = workListFilterCallbackProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  /**
   * Feeds only injectedPresenter, which has no static setter and is written directly in
   * injectMembers.
   */
  private final Provider<WorkListFilterInteractor.WorkListFilterRibPresenter> injectedPresenterProvider;

  /**
   * Same as calling the constructor; no providers are resolved here.
   */
  public static MembersInjector<WorkListFilterInteractor> create(
      Provider<WorkListFilterInteractor.WorkListFilterRibPresenter> injectedPresenterProvider,
      Provider<WorkListFilterInteractor.WorkListFilterRibPresenter> presenterProvider,
      Provider<WorkListFilterInteractor.WorkListFilterCallback> workListFilterCallbackProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<WorkListFilterInput> inputProvider) {
    return new WorkListFilterInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, workListFilterCallbackProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(WorkListFilterInteractor instance) {
    instance.injectedPresenter = injectedPresenterProvider.get();
    // No null checks happen here: whatever a provider returns, null included, is stored.
    injectPresenter(instance, presenterProvider.get());
    injectWorkListFilterCallback(instance, workListFilterCallbackProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  /**
   * The qualifier ties this field to the binding named input, not to an unqualified
   * WorkListFilterInput.
   */
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.worklist.ribs.worklistFilter.WorkListFilterInteractor.input")
  public static void injectInput(WorkListFilterInteractor instance, WorkListFilterInput input) {
    instance.input = input;
  }

  /**
   * Each setter overwrites whatever the field held before, so repeated injection leaves the last
   * value.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.worklist.ribs.worklistFilter.WorkListFilterInteractor.presenter")
  public static void injectPresenter(WorkListFilterInteractor instance,
      WorkListFilterInteractor.WorkListFilterRibPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.worklist.ribs.worklistFilter.WorkListFilterInteractor.rootInteraction")
  public static void injectRootInteraction(WorkListFilterInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  /**
   * The component passes a callback it has already null-checked from the parent, but this setter
   * itself accepts null.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.worklist.ribs.worklistFilter.WorkListFilterInteractor.workListFilterCallback")
  public static void injectWorkListFilterCallback(WorkListFilterInteractor instance,
      WorkListFilterInteractor.WorkListFilterCallback workListFilterCallback) {
    instance.workListFilterCallback = workListFilterCallback;
  }
}
