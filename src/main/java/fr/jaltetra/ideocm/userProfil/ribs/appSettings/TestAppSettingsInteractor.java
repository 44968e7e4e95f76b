/*
 * Builds an AppSettingsInteractor for tests by calling its no-argument constructor and assigning
 * the given presenter and listener fields directly, without going through any injection component.
 */
package fr.jaltetra.ideocm.userProfil.ribs.appSettings;

public class TestAppSettingsInteractor {

    private TestAppSettingsInteractor() {

    }

    public static AppSettingsInteractor create(AppSettingsInteractor.AppSettingsPresenter presenter, AppSettingsInteractor.AppSettingsListener listener) {
        AppSettingsInteractor interactor = new AppSettingsInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        return interactor;
    }
}
