/*
 * Builds the dependency graph for the record modification search screen. The Builder collects the
 * interactor, view, input and parent component, checks that all four are present, and hands them
 * to ComponentImpl. ComponentImpl wires providers so that the view object also serves as the
 * presenter, while the router and parent view are each created once, on first request. Injecting
 * an interactor then fills its two presenter fields, its root interaction and its input. The
 * component also passes the parent's screen stack and root interaction through to its own
 * consumers.
 */
package fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationSearch;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmRecipientsModification.objects.TlmRecordModificationSearchInput;


@DaggerGenerated
public final class DaggerTlmRecordModificationSearchBuilder_Component {
    private DaggerTlmRecordModificationSearchBuilder_Component() {}

    /**
     * Each call returns a new Builder, so separate build chains share no state.
     */
    public static TlmRecordModificationSearchBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Holds the providers for one component instance; the router and parent view are memoized per
     * instance, so two separately built components get distinct routers.
     */
    public static final class ComponentImpl implements TlmRecordModificationSearchBuilder.Component {
        /**
         * A self reference, so initialize can bind the component itself as a provider and hand it
         * to the router factory.
         */
        private final ComponentImpl componentImpl = this;
        private Provider componentProvider;
        private Provider interactorProvider;
        private Provider presenter$app_monaco_prodReleaseProvider;
        private Provider parentView$app_monaco_prodReleaseProvider;
        private Provider router$app_monaco_prodReleaseProvider;
        private Provider screenStackProvider;
        private final TlmRecordModificationSearchBuilder.ParentComponent parentComponent;
        private Provider viewProvider;
        private final TlmRecordModificationSearchInput input;

        /**
         * parentComponent and input are stored as plain fields because injection and the
         * pass-through methods read them directly rather than through providers.
         */
        private ComponentImpl(TlmRecordModificationSearchBuilder.ParentComponent parentComponentParam, TlmRecordModificationSearchInteractor interactorParam, TlmRecordModificationSearchView viewParam, TlmRecordModificationSearchInput inputParam) {
            this.parentComponent = parentComponentParam;
            this.input = inputParam;
            initialize(parentComponentParam, interactorParam, viewParam, inputParam);
        }

        /**
         * Accepts any Interactor but casts it, so an interactor of another type throws
         * ClassCastException.
         */
        public void inject(Interactor interactor) {
            inject((TlmRecordModificationSearchInteractor) interactor);
        }

        public void inject(TlmRecordModificationSearchInteractor interactor) {
            injectTlmRecordModificationSearchInteractor(interactor);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final TlmRecordModificationSearchBuilder.ParentComponent parentComponentParam, final TlmRecordModificationSearchInteractor interactorParam, final TlmRecordModificationSearchView viewParam, final TlmRecordModificationSearchInput inputParam) {
            // Order matters here: viewProvider must exist before the presenter and router
            // providers wrap it, and all four inputs of the router factory must be assigned before
            // that factory is created.
            this.viewProvider = InstanceFactory.create(viewParam);
            // The presenter binding is the view itself, because get() returns the view object and
            // injection casts it to TlmRecordModificationSearchPresenter. The view must therefore
            // implement that interface, or injection throws ClassCastException. DoubleCheck
            // memoizes the result, so every request sees the same instance.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
            // Not memoized, so each get() asks the parent again; the router provider below is
            // memoized, though, so the screen stack is read once, when the router is first built.
            this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
            this.componentProvider = InstanceFactory.create(this.componentImpl);
            // The local create and interactorProvider are the same provider; the router factory
            // receives the local and the parent view factory receives the field.
            Provider create = InstanceFactory.create(interactorParam);
            this.interactorProvider = create;
            // DoubleCheck makes the router lazy and unique per component: the factory runs on the
            // first Router() call, and a second Router() call returns the same object.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(TlmRecordModificationSearchBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.screenStackProvider, this.componentProvider, this.viewProvider, create));
            this.parentView$app_monaco_prodReleaseProvider = DoubleCheck.provider(TlmRecordModificationSearchBuilder_Module_ParentView$app_monaco_prodReleaseFactory.create(this.interactorProvider));
        }

        @CanIgnoreReturnValue
        private TlmRecordModificationSearchInteractor injectTlmRecordModificationSearchInteractor(TlmRecordModificationSearchInteractor instance) {
            // Both presenter fields receive the same memoized object, the view, through two
            // separate get() calls.
            instance.injectedPresenter = (TlmRecordModificationSearchInteractor.TlmRecordModificationSearchPresenter) this.presenter$app_monaco_prodReleaseProvider.get();
            TlmRecordModificationSearchInteractor_MembersInjector.injectPresenter(instance, (TlmRecordModificationSearchInteractor.TlmRecordModificationSearchPresenter) this.presenter$app_monaco_prodReleaseProvider.get());
            // Root interaction is read from the parent on every injection, not cached. If the
            // parent returns null, a NullPointerException is thrown after the presenter fields are
            // set but before rootInteraction and input are.
            RootManager.RootInteraction rootInteraction = this.parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            TlmRecordModificationSearchInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
            // Input comes from the builder value rather than from a provider, so every interactor
            // injected by this component gets the same input object.
            TlmRecordModificationSearchInteractor_MembersInjector.injectInput(instance, this.input);
            return instance;
        }

        @Override
        public TlmRecordModificationSearchRouter Router() {
            // The raw provider returns Object, hence the cast.
            return (TlmRecordModificationSearchRouter) this.router$app_monaco_prodReleaseProvider.get();
        }

        @Override
        public ViewGroup parentView() {
            return (ViewGroup) this.parentView$app_monaco_prodReleaseProvider.get();
        }

        /**
         * Adapts the parent's screenStack() to a Provider so the router factory can consume it,
         * checking for null on each call.
         */
        public static final class ScreenStackProvider implements Provider {
            private final TlmRecordModificationSearchBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(TlmRecordModificationSearchBuilder.ParentComponent parentComponentParam) {
                this.parentComponent = parentComponentParam;
            }

            @Override
            public ScreenStack get() {
                ScreenStack screenStack = this.parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(screenStack);
                return screenStack;
            }
        }

        @Override
        public RootManager.RootInteraction rootInteraction() {
            RootManager.RootInteraction rootInteraction = this.parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            return rootInteraction;
        }

        @Override
        public ScreenStack screenStack() {
            ScreenStack screenStack = this.parentComponent.screenStack();
            Preconditions.checkNotNullFromComponent(screenStack);
            return screenStack;
        }
    }

    /**
     * Setters can be called in any order and more than once, with the last value winning; build()
     * succeeds only when all four values are set.
     */
    public static final class Builder implements TlmRecordModificationSearchBuilder.Component.Builder {
        private TlmRecordModificationSearchInteractor interactor;
        private TlmRecordModificationSearchInput input;
        private TlmRecordModificationSearchBuilder.ParentComponent parentComponent;
        private TlmRecordModificationSearchView view;

        private Builder() {}

        @Override
        public Builder input(TlmRecordModificationSearchInput inputParam) {
            // getClass() acts as a null check: a null argument throws NullPointerException here
            // rather than failing later in build().
            inputParam.getClass();
            this.input = inputParam;
            return this;
        }

        @Override
        public Builder interactor(TlmRecordModificationSearchInteractor interactorParam) {
            interactorParam.getClass();
            this.interactor = interactorParam;
            return this;
        }

        @Override
        public Builder parentComponent(TlmRecordModificationSearchBuilder.ParentComponent parentComponentParam) {
            parentComponentParam.getClass();
            this.parentComponent = parentComponentParam;
            return this;
        }

        @Override
        public Builder view(TlmRecordModificationSearchView viewParam) {
            viewParam.getClass();
            this.view = viewParam;
            return this;
        }

        @Override
        public TlmRecordModificationSearchBuilder.Component build() {
            // The checks run in this order, so when several values are missing the exception names
            // the first one. For example, with nothing set it reports
            // TlmRecordModificationSearchInteractor, and it throws IllegalStateException naming
            // that class.
            Preconditions.checkBuilderRequirement(this.interactor, TlmRecordModificationSearchInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, TlmRecordModificationSearchView.class);
            Preconditions.checkBuilderRequirement(this.input, TlmRecordModificationSearchInput.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, TlmRecordModificationSearchBuilder.ParentComponent.class);
            // The argument order differs from the check order and follows the ComponentImpl
            // constructor signature.
            return new ComponentImpl(this.parentComponent, this.interactor, this.view, this.input);
        }
    }
}
