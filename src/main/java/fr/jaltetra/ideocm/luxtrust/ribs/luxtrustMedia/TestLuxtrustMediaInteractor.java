package fr.jaltetra.ideocm.luxtrust.ribs.luxtrustMedia;

/**
 * For testing ONLY.
 */
public class TestLuxtrustMediaInteractor {

  private TestLuxtrustMediaInteractor() {}

  /** Test only factory: sets the presenter directly instead of injecting it. */
  public static LuxtrustMediaInteractor create(LuxtrustMediaInteractor.LuxtrustMediaPresenter presenter) {
    LuxtrustMediaInteractor interactor = new LuxtrustMediaInteractor();
    // Only presenter is set. injectedPresenter keeps whatever the no-argument constructor leaves
    // in it.
    interactor.presenter = presenter;
    return interactor;
  }
}
