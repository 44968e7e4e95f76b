/*
 * Sets the two injected fields of a RemoteMonitoringInteractor from providers. injectMembers()
 * reads each provider once per call and assigns the presenter first, then the root interaction.
 * The static injectRootInteraction lets callers set that field without building an injector.
 */
package fr.jaltetra.ideocm.remote_monitoring.ribs;

import com.uber.rib.core.EmptyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RemoteMonitoringInteractor_MembersInjector implements MembersInjector<RemoteMonitoringInteractor> {
  private final Provider<EmptyPresenter> injectedPresenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  public RemoteMonitoringInteractor_MembersInjector(Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
  }

  public static MembersInjector<RemoteMonitoringInteractor> create(
      Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    return new RemoteMonitoringInteractor_MembersInjector(injectedPresenterProvider, rootInteractionProvider);
  }

  @Override
  public void injectMembers(RemoteMonitoringInteractor instance) {
    // The presenter is assigned directly, while the root interaction goes through the static
    // setter that the component also calls. This keeps both paths writing the field in the same
    // way.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectRootInteraction(instance, rootInteractionProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.remote_monitoring.ribs.RemoteMonitoringInteractor.rootInteraction")
  public static void injectRootInteraction(RemoteMonitoringInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    // Stores the value as given. This method performs no null check, so callers that need one
    // check before calling.
    instance.rootInteraction = rootInteraction;
  }
}
