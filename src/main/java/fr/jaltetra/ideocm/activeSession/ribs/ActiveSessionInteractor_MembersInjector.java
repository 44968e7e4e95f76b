/*
 * Dagger members injector that fills five fields of an ActiveSessionInteractor from providers
 * after the object already exists. injectMembers sets them in a fixed order: injectedPresenter,
 * presenter, rootInteraction, config and listenerActiveSession, each from its own provider. The
 * static inject methods each assign one field. DaggerActiveSessionBuilder_Component also calls
 * them directly, bypassing this class's instance and its providers. Because the fields are written
 * from outside the class, they must stay visible to this package in ActiveSessionInteractor.
 */
package fr.jaltetra.ideocm.activeSession.ribs;

import com.jaltetra.product.mrd.admin.model.config.imf.Config;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({"javax.inject.Named"})
public final class ActiveSessionInteractor_MembersInjector implements MembersInjector<ActiveSessionInteractor> {
    private final Provider<Config> configProvider;
    // injectedPresenter and presenter share a type but use separate providers, so whether they are
    // one object depends on the providers given. The component supplies the same
    // DoubleCheck-wrapped view to both.
    private final Provider<ActiveSessionInteractor.ActiveSessionPresenter> injectedPresenterProvider;
    private final Provider<ActiveSessionInteractor.ListenerActiveSession> listenerActiveSessionProvider;
    private final Provider<RootManager.RootInteraction> rootInteractionProvider;
    private final Provider<ActiveSessionInteractor.ActiveSessionPresenter> presenterProvider;

    // The constructor's provider order differs from the field order, and create takes the same
    // order, so callers must match it exactly.
    public ActiveSessionInteractor_MembersInjector(Provider<ActiveSessionInteractor.ActiveSessionPresenter> injectedPresenterProvider, Provider<ActiveSessionInteractor.ActiveSessionPresenter> presenterProvider, Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<Config> configProvider, Provider<ActiveSessionInteractor.ListenerActiveSession> listenerActiveSessionProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.rootInteractionProvider = rootInteractionProvider;
        this.configProvider = configProvider;
        this.listenerActiveSessionProvider = listenerActiveSessionProvider;
    }

    @Override
    public void injectMembers(ActiveSessionInteractor instance) {
        // injectedPresenter has no static inject method, so it is written straight to the field.
        instance.injectedPresenter = this.injectedPresenterProvider.get();
        injectPresenter(instance, this.presenterProvider.get());
        injectRootInteraction(instance, this.rootInteractionProvider.get());
        // The Config here is the binding qualified as config_proxy by the Named annotation on
        // injectConfig.
        injectConfig(instance, this.configProvider.get());
        injectListenerActiveSession(instance, this.listenerActiveSessionProvider.get());
    }

    public static MembersInjector<ActiveSessionInteractor> create(Provider<ActiveSessionInteractor.ActiveSessionPresenter> injectedPresenterProvider, Provider<ActiveSessionInteractor.ActiveSessionPresenter> presenterProvider, Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<Config> configProvider, Provider<ActiveSessionInteractor.ListenerActiveSession> listenerActiveSessionProvider) {
        return new ActiveSessionInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, configProvider, listenerActiveSessionProvider);
    }

    // The Named qualifier records that this field takes the config_proxy binding rather than an
    // unqualified Config.
    @Named("config_proxy")
    @InjectedFieldSignature("fr.jaltetra.ideocm.activeSession.ribs.ActiveSessionInteractor.config")
    public static void injectConfig(ActiveSessionInteractor instance, Config config) {
        instance.config = config;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.activeSession.ribs.ActiveSessionInteractor.listenerActiveSession")
    public static void injectListenerActiveSession(ActiveSessionInteractor instance, ActiveSessionInteractor.ListenerActiveSession listenerActiveSession) {
        instance.listenerActiveSession = listenerActiveSession;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.activeSession.ribs.ActiveSessionInteractor.presenter")
    public static void injectPresenter(ActiveSessionInteractor instance, ActiveSessionInteractor.ActiveSessionPresenter activeSessionPresenter) {
        instance.presenter = activeSessionPresenter;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.activeSession.ribs.ActiveSessionInteractor.rootInteraction")
    public static void injectRootInteraction(ActiveSessionInteractor instance, RootManager.RootInteraction rootInteraction) {
        instance.rootInteraction = rootInteraction;
    }
}
