/*
 * Wires the action detail scope. A builder collects the interactor, view, input and parent
 * component, and build() turns them into a component that hands out the scope's router and fills
 * an interactor's fields. The view doubles as the presenter, and the screen stack is fetched from
 * the parent component on demand. The router is created on first request and then reused, while
 * injection reads the listener and root interaction from the parent on each call and copies in the
 * builder's input.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionDetail;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.ppcsActions.objects.PPCSActionDetailInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerPPCSActionDetailBuilder_Component {
    private DaggerPPCSActionDetailBuilder_Component() {
    }

    public static PPCSActionDetailBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Setters reject null at once and return this for chaining; calling one twice keeps the last
     * value.
     */
    public static final class Builder implements PPCSActionDetailBuilder.Component.Builder {
        private PPCSActionDetailInput input;
        private PPCSActionDetailInteractor interactor;
        private PPCSActionDetailBuilder.ParentComponent parentComponent;
        private PPCSActionDetailView view;

        private Builder() {
        }

        @Override
        public Builder interactor(PPCSActionDetailInteractor interactor) {
            Objects.requireNonNull(interactor);
            this.interactor = interactor;
            return this;
        }

        @Override
        public Builder view(PPCSActionDetailView view) {
            Objects.requireNonNull(view);
            this.view = view;
            return this;
        }

        @Override
        public Builder input(PPCSActionDetailInput input) {
            Objects.requireNonNull(input);
            this.input = input;
            return this;
        }

        @Override
        public Builder parentComponent(PPCSActionDetailBuilder.ParentComponent parentComponent) {
            Objects.requireNonNull(parentComponent);
            this.parentComponent = parentComponent;
            return this;
        }

        @Override
        public PPCSActionDetailBuilder.Component build() {
            // All four inputs must have been set. The first one missing makes build() throw
            // IllegalStateException, checked in the order interactor, view, input, parent.
            Preconditions.checkBuilderRequirement(this.interactor, PPCSActionDetailInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, PPCSActionDetailView.class);
            Preconditions.checkBuilderRequirement(this.input, PPCSActionDetailInput.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, PPCSActionDetailBuilder.ParentComponent.class);
            return new ComponentImpl(this.parentComponent, this.interactor, this.view, this.input);
        }
    }

    public static final class ComponentImpl implements PPCSActionDetailBuilder.Component {
        /**
         * Points at this same object, so the component itself can be offered as a provider value
         * to the router factory.
         */
        private final ComponentImpl componentImpl;
        private Provider<PPCSActionDetailBuilder.Component> componentProvider;
        private Provider<PPCSActionDetailInteractor> interactorProvider;
        private final PPCSActionDetailBuilder.ParentComponent parentComponent;
        private final PPCSActionDetailInput input;
        /**
         * Cached wrapper around the view provider: the presenter handed to interactors is the same
         * view that was given to the builder.
         */
        private Provider<PPCSActionDetailView> presenter$app_monaco_prodReleaseProvider;
        private Provider<PPCSActionDetailRouter> router$app_monaco_prodReleaseProvider;
        private Provider<ScreenStack> screenStackProvider;
        private Provider<PPCSActionDetailView> viewProvider;

        /**
         * Accepts the base interactor type and casts, so passing any other interactor throws
         * ClassCastException.
         */
        public void inject(Interactor interactor) {
            inject((PPCSActionDetailInteractor) interactor);
        }

        @Override
        public PPCSActionDetailRouter Router() {
            // The first call builds the router, and later calls return that same router for the
            // life of this component.
            return this.router$app_monaco_prodReleaseProvider.get();
        }

        private ComponentImpl(PPCSActionDetailBuilder.ParentComponent parentComponent, PPCSActionDetailInteractor ppcsActionDetailInteractorArg, PPCSActionDetailView ppcsActionDetailViewArg, PPCSActionDetailInput ppcsActionDetailInputArg) {
            // Must be set before initialize, which wraps componentImpl in a provider for the
            // router, so that step cannot run while the field is still null.
            this.componentImpl = this;
            this.parentComponent = parentComponent;
            this.input = ppcsActionDetailInputArg;
            initialize(parentComponent, ppcsActionDetailInteractorArg, ppcsActionDetailViewArg, ppcsActionDetailInputArg);
        }

        public void inject(PPCSActionDetailInteractor interactor) {
            injectPPCSActionDetailInteractor(interactor);
        }

        private void initialize(PPCSActionDetailBuilder.ParentComponent parentComponent, PPCSActionDetailInteractor ppcsActionDetailInteractorArg, PPCSActionDetailView ppcsActionDetailViewArg, PPCSActionDetailInput ppcsActionDetailInputArg) {
            Provider<PPCSActionDetailView> viewFactory = InstanceFactory.create(ppcsActionDetailViewArg);
            this.viewProvider = viewFactory;
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewFactory);
            // The screen stack is not requested from the parent here; ScreenStackProvider asks for
            // it only when the router is first built.
            this.screenStackProvider = new ScreenStackProvider(parentComponent);
            this.componentProvider = InstanceFactory.create(this.componentImpl);
            this.interactorProvider = InstanceFactory.create(ppcsActionDetailInteractorArg);
            // The router factory receives the raw view provider, not the cached presenter one;
            // both yield the same view object, so the router and the interactor share it.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(PPCSActionDetailBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.screenStackProvider, this.componentProvider, this.viewProvider, this.interactorProvider));
        }

        @CanIgnoreReturnValue
        private PPCSActionDetailInteractor injectPPCSActionDetailInteractor(PPCSActionDetailInteractor instance) {
            // The presenter is cast from the view, so the view must implement the detail presenter
            // interface or injection throws ClassCastException. The field is assigned once
            // directly and then again through the injector with the same cached value.
            instance.injectedPresenter = (PPCSActionDetailInteractor.PPCSActionDetailPresenter) this.presenter$app_monaco_prodReleaseProvider.get();
            PPCSActionDetailInteractor_MembersInjector.injectPresenter(instance, (PPCSActionDetailInteractor.PPCSActionDetailPresenter) this.presenter$app_monaco_prodReleaseProvider.get());
            // The listener and the root interaction are requested from the parent on every inject
            // call, not cached. A null from either throws NullPointerException, and the fields
            // after it are left unset.
            PPCSActionDetailInteractor.PPCSActionsDetailListener listener = this.parentComponent.ppcsActionsDetailListener();
            Preconditions.checkNotNullFromComponent(listener);
            PPCSActionDetailInteractor_MembersInjector.injectListener(instance, listener);
            RootManager.RootInteraction rootInteraction = this.parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            PPCSActionDetailInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
            // The input is the one given to the builder and is shared by every interactor this
            // component injects.
            PPCSActionDetailInteractor_MembersInjector.injectInput(instance, this.input);
            return instance;
        }

        /**
         * Forwards to the parent component on each call and rejects a null screen stack with
         * NullPointerException; any caching comes only from the router being built once.
         */
        public static final class ScreenStackProvider implements Provider<ScreenStack> {
            private final PPCSActionDetailBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(PPCSActionDetailBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                ScreenStack screenStack = this.parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(screenStack);
                return screenStack;
            }
        }
    }
}
