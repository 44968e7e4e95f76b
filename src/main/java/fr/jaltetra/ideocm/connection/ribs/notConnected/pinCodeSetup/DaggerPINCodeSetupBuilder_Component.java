/*
 * Assembles the PIN-code setup scope from caller-supplied objects. The fluent Builder collects the
 * interactor, view and parent component, which are required, and a search-result list and a flag,
 * which are optional; build() turns them into a ComponentImpl. ComponentImpl wraps its inputs in
 * providers once, at construction. It then creates one router lazily and fills an interactor's
 * fields on inject(). The view instance also serves as the presenter. Callers use the setters,
 * then build(), then inject or pincodesetupRouter on the result.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.InformationsPersonneProxy;

import dagger.internal.DaggerGenerated;

import java.util.List;
import java.util.Objects;

@DaggerGenerated
public final class DaggerPINCodeSetupBuilder_Component {
    private DaggerPINCodeSetupBuilder_Component() {
    }

    public static PINCodeSetupBuilder.Component.Builder builder() {
        // Each call returns a new Builder, so inputs set on one builder never leak into another.
        return new Builder();
    }

    public static final class Builder implements PINCodeSetupBuilder.Component.Builder {
        /**
         * Optional: neither this setter nor build() checks it, so null reaches the interactor
         * unchanged.
         */
        private List<? extends InformationsPersonneProxy> retourSearchUser;

        private PINCodeSetupView view;

        private PINCodeSetupBuilder.ParentComponent parentComponent;

        private PINCodeSetupInteractor interactor;

        /**
         * Optional like retourSearchUser; being a boxed Boolean, it can stay null, which is
         * distinct from false.
         */
        private Boolean useLuxtrust;

        @Override
        public Builder retourSearchUser(List<? extends InformationsPersonneProxy> retourSearchUser) {
            this.retourSearchUser = retourSearchUser;
            return this;
        }

        @Override
        public Builder view(PINCodeSetupView view) {
            // Rejects null at once with a NullPointerException, so build() only has to catch the
            // case where view() was never called.
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public Builder parentComponent(PINCodeSetupBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public Builder interactor(PINCodeSetupInteractor interactor) {
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder useLuxtrust(Boolean useLuxtrust) {
            this.useLuxtrust = useLuxtrust;
            return this;
        }

        @Override
        public PINCodeSetupBuilder.Component build() {
            // Checks in the order interactor, view, parent component; the first one that was never
            // set makes checkBuilderRequirement throw an exception naming its class.
            Preconditions.checkBuilderRequirement(interactor, PINCodeSetupInteractor.class);
            Preconditions.checkBuilderRequirement(view, PINCodeSetupView.class);
            Preconditions.checkBuilderRequirement(parentComponent, PINCodeSetupBuilder.ParentComponent.class);
            // build() may run more than once, and each run yields a separate ComponentImpl over
            // the same inputs.
            return new ComponentImpl(parentComponent, interactor, view, retourSearchUser, useLuxtrust);
        }

        private Builder() {
        }
    }

    public static final class ComponentImpl implements PINCodeSetupBuilder.Component {
        private final PINCodeSetupBuilder.ParentComponent parentComponent;

        /**
         * Field initializers run before the constructor body, so this self-reference is set before
         * initialize() wraps it in componentProvider for the router factory.
         */
        private final ComponentImpl componentImpl = this;

        private Provider viewProvider;

        private Provider presenterProvider;

        private Provider componentProvider;

        private Provider interactorProvider;

        private Provider routerProvider;

        private final List<? extends InformationsPersonneProxy> retourSearchUser;

        private final Boolean useLuxtrust;

        private ComponentImpl(PINCodeSetupBuilder.ParentComponent parentComponentParam, PINCodeSetupInteractor interactorParam, PINCodeSetupView viewParam, List<? extends InformationsPersonneProxy> retourSearchUserParam, Boolean useLuxtrustParam) {
            this.retourSearchUser = retourSearchUserParam;
            this.useLuxtrust = useLuxtrustParam;
            this.parentComponent = parentComponentParam;

            // Runs after the fields are assigned; injection later reads retourSearchUser,
            // useLuxtrust and parentComponent from those fields rather than from the parameters.
            initialize(parentComponentParam, interactorParam, viewParam, retourSearchUserParam, useLuxtrustParam);
        }

        @Override
        public void inject(PINCodeSetupInteractor interactor) {
            injectPINCodeSetupInteractor(interactor);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final PINCodeSetupBuilder.ParentComponent parentComponentParam, final PINCodeSetupInteractor interactorParam, final PINCodeSetupView viewParam, final List<? extends InformationsPersonneProxy> retourSearchUserParam, final Boolean useLuxtrustParam) {
            this.viewProvider = InstanceFactory.create(viewParam);
            // DoubleCheck memoizes, so every get() returns the one view instance; that instance is
            // cast to the presenter type at injection, and a view not implementing it fails there
            // with ClassCastException.
            this.presenterProvider = DoubleCheck.provider(this.viewProvider);
            this.componentProvider = InstanceFactory.create(componentImpl);
            this.interactorProvider = InstanceFactory.create(interactorParam);
            // The factory gets providers, not values; with DoubleCheck the router is built on the
            // first pincodesetupRouter() call and that instance is returned afterwards.
            this.routerProvider = DoubleCheck.provider(PINCodeSetupBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
        }

        @Override
        public PINCodeSetupRouter pincodesetupRouter() {
            return (PINCodeSetupRouter) routerProvider.get();
        }

        @CanIgnoreReturnValue
        private PINCodeSetupInteractor injectPINCodeSetupInteractor(PINCodeSetupInteractor instance) {
            // Both presenter fields receive the same object, because the memoized
            // presenterProvider returns the view each time.
            instance.injectedPresenter = (PINCodeSetupInteractor.PINCodeSetupPresenter) presenterProvider.get();
            PINCodeSetupInteractor_MembersInjector.injectRetourSearchUser(instance, retourSearchUser);
            PINCodeSetupInteractor_MembersInjector.injectUseLuxtrust(instance, useLuxtrust);
            PINCodeSetupInteractor_MembersInjector.injectPresenter(instance, (PINCodeSetupInteractor.PINCodeSetupPresenter) presenterProvider.get());
            // The listener is asked of the parent component on every injection and passed to
            // Preconditions.checkNotNullFromComponent before it is stored.
            PINCodeSetupInteractor.ListenerPINCodeSetup listener = parentComponent.pinCodeSetupListener();
            // The listener is fetched last, so a null from the parent throws only after the other
            // four fields are already written.
            Preconditions.checkNotNullFromComponent(listener);
            PINCodeSetupInteractor_MembersInjector.injectListener(instance, listener);
            return instance;
        }
    }
}
