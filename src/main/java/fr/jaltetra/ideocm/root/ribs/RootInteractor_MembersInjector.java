/*
 * Fills the two presenter fields of a RootInteractor from two separate providers. create wraps
 * both providers in an injector. Each injectMembers call asks each provider once:
 * injectedPresenter is assigned directly, and presenter is set through the static injectPresenter.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Assigns the interactor's injected fields: the presenter type is supplied twice, each time from
 * its own provider, once for injectedPresenter and once for presenter.
 */
@DaggerGenerated
@QualifierMetadata
public final class RootInteractor_MembersInjector implements MembersInjector<RootInteractor> {
    /**
     * Providers are stored rather than presenters, so every injectMembers call asks them again.
     */
    private final Provider<RootInteractor.RootPresenter> injectedPresenterProvider;
    private final Provider<RootInteractor.RootPresenter> presenterProvider;

    public RootInteractor_MembersInjector(Provider<RootInteractor.RootPresenter> injectedPresenterProvider, Provider<RootInteractor.RootPresenter> presenterProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(RootInteractor instance) {
        instance.injectedPresenter = this.injectedPresenterProvider.get();
        // The two fields can end up holding different instances, since each one comes from its own
        // provider call; injectPresenter is public and static, so it can also set presenter on its
        // own.
        injectPresenter(instance, this.presenterProvider.get());
    }

    public static MembersInjector<RootInteractor> create(Provider<RootInteractor.RootPresenter> injectedPresenterProvider, Provider<RootInteractor.RootPresenter> presenterProvider) {
        return new RootInteractor_MembersInjector(injectedPresenterProvider, presenterProvider);
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.root.ribs.RootInteractor.presenter")
    public static void injectPresenter(RootInteractor instance, RootInteractor.RootPresenter rootPresenter) {
        instance.presenter = rootPresenter;
    }
}
