package fr.jaltetra.ideocm.luxtrust.ribs.luxtrustMedia.luxtrustConnexion;

/**
 * For testing ONLY.
 */
public class TestLuxtrustConnexionInteractor {

  private TestLuxtrustConnexionInteractor() {}

  /** Test only factory: sets the presenter directly instead of injecting it. */
  public static LuxtrustConnexionInteractor create(LuxtrustConnexionInteractor.LuxtrustConnexionPresenter presenter) {
    LuxtrustConnexionInteractor interactor = new LuxtrustConnexionInteractor();
    // Only presenter is set. injectedPresenter keeps whatever the no-argument constructor leaves
    // in it.
    interactor.presenter = presenter;
    return interactor;
  }
}
