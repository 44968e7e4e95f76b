/*
 * Builds a RemoteMonitoringHomeInteractor for tests without Dagger, by writing its injected fields
 * directly.
 */
package fr.jaltetra.ideocm.remote_monitoring.ribs.rm_home;

import fr.jaltetra.ideocm.remote_monitoring.objects.RmHomeInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

/** An util class to instantiate an [RemoteMonitoringHomeInteractor]. */
@SuppressWarnings({
  "initialization.fields.uninitialized" // injected
})
public class TestRemoteMonitoringHomeInteractor {

  private TestRemoteMonitoringHomeInteractor() {}

  public static RemoteMonitoringHomeInteractor create(
      RemoteMonitoringHomeInteractor.RemoteMonitoringHomePresenter presenter,
      RootManager.RootInteraction rootInteraction,
      RmHomeInput input) {
    // The arguments are stored exactly as given, nulls included, and the interactor is usable as
    // soon as create() returns.
    final RemoteMonitoringHomeInteractor testInteractor = new RemoteMonitoringHomeInteractor();
    testInteractor.presenter = presenter;
    testInteractor.rootInteraction = rootInteraction;
    testInteractor.input = input;
    return testInteractor;
  }
}
