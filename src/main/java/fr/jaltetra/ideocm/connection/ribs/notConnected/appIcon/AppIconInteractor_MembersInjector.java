/*
 * Fills the two presenter fields of an already constructed AppIconInteractor, drawing each from
 * its own provider. injectMembers writes injectedPresenter directly and routes presenter through
 * the static injectPresenter. The AppIcon component also calls injectPresenter on its own, without
 * creating this injector. The two providers may differ; the component's own injection reads one
 * provider for both fields, so there they hold the same object.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.appIcon;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AppIconInteractor_MembersInjector implements MembersInjector<AppIconInteractor> {
    private final Provider<AppIconInteractor.AppIconPresenter> injectedPresenterProvider;

    private final Provider<AppIconInteractor.AppIconPresenter> presenterProvider;

    public AppIconInteractor_MembersInjector(
            Provider<AppIconInteractor.AppIconPresenter> injectedPresenterProvider,
            Provider<AppIconInteractor.AppIconPresenter> presenterProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AppIconInteractor> create(
            Provider<AppIconInteractor.AppIconPresenter> injectedPresenterProvider,
            Provider<AppIconInteractor.AppIconPresenter> presenterProvider) {
        return new AppIconInteractor_MembersInjector(injectedPresenterProvider, presenterProvider);
    }

    @Override
    public void injectMembers(AppIconInteractor instance) {
        // Both providers are read on every call, so a non-caching provider would give each field a
        // separate instance.
        instance.injectedPresenter = injectedPresenterProvider.get();
        injectPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.connection.ribs.notConnected.appIcon.AppIconInteractor.presenter")
    public static void injectPresenter(AppIconInteractor instance, AppIconInteractor.AppIconPresenter presenter) {
        instance.presenter = presenter;
    }
}
