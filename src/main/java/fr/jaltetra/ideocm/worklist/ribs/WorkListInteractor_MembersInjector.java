/*
 * Fills a WorkListInteractor's fields from five providers: two presenter fields, the work list
 * listener, the config and the root interaction. injectMembers reads each provider once, in that
 * order, and assigns the values directly. If a provider throws, the fields before it stay set and
 * the ones after it stay untouched. Each static inject method sets one field and can be called
 * alone; the work list component calls them with values it fetched itself and never creates this
 * class.
 */
package fr.jaltetra.ideocm.worklist.ribs;

import com.jaltetra.product.mrd.admin.model.config.imf.Config;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class WorkListInteractor_MembersInjector implements MembersInjector<WorkListInteractor> {
  /**
   * The two presenter fields have separate providers, and nothing here forces them to return the
   * same object. The work list component does make them the same by using one memoized provider
   * for both.
   */
  private final Provider<WorkListInteractor.WorkListPresenter> injectedPresenterProvider;

  private final Provider<WorkListInteractor.WorkListPresenter> presenterProvider;

  private final Provider<WorkListInteractor.WorkListListener> rootWorklistInteractionProvider;

  private final Provider<Config> configProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  public WorkListInteractor_MembersInjector(
      Provider<WorkListInteractor.WorkListPresenter> injectedPresenterProvider,
      Provider<WorkListInteractor.WorkListPresenter> presenterProvider,
      Provider<WorkListInteractor.WorkListListener> rootWorklistInteractionProvider,
      Provider<Config> configProvider, Provider<RootManager.RootInteraction> rootInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootWorklistInteractionProvider = rootWorklistInteractionProvider;
    this.configProvider = configProvider;
    this.rootInteractionProvider = rootInteractionProvider;
  }

  public static MembersInjector<WorkListInteractor> create(
      Provider<WorkListInteractor.WorkListPresenter> injectedPresenterProvider,
      Provider<WorkListInteractor.WorkListPresenter> presenterProvider,
      Provider<WorkListInteractor.WorkListListener> rootWorklistInteractionProvider, Provider<Config> configProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    return new WorkListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootWorklistInteractionProvider, configProvider, rootInteractionProvider);
  }

  @Override
  public void injectMembers(WorkListInteractor instance) {
    // injectedPresenter is assigned inline, without a static helper, unlike the other four fields.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootWorklistInteraction(instance, rootWorklistInteractionProvider.get());
    injectConfig(instance, configProvider.get());
    // The root interaction is set last, so code that runs after injection sees every field filled.
    injectRootInteraction(instance, rootInteractionProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.worklist.ribs.WorkListInteractor.presenter")
  public static void injectPresenter(WorkListInteractor instance, WorkListInteractor.WorkListPresenter presenter) {
    // No null check: a null argument is stored as is.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.worklist.ribs.WorkListInteractor.rootWorklistInteraction")
  public static void injectRootWorklistInteraction(WorkListInteractor instance,
      WorkListInteractor.WorkListListener rootWorklistInteraction) {
    instance.rootWorklistInteraction = rootWorklistInteraction;
  }

  /**
   * The config_proxy name marks which Config binding this field expects, so the configProvider
   * passed to create must supply the Config bound under that name.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.worklist.ribs.WorkListInteractor.config")
  @Named("config_proxy")
  public static void injectConfig(WorkListInteractor instance, Config config) {
    instance.config = config;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.worklist.ribs.WorkListInteractor.rootInteraction")
  public static void injectRootInteraction(WorkListInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    // Sets the field directly with no check, so repeated calls simply overwrite the earlier value.
    instance.rootInteraction = rootInteraction;
  }
}
