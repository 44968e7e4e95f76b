/*
 * Assembles the dependency graph for the collaboration-space list screen. Builder collects an
 * interactor, a view and a parent component, and build() checks all three before it creates
 * ComponentImpl. ComponentImpl wraps the view and the interactor in fixed-instance providers,
 * memoizes the view as the presenter, and memoizes one router built from itself, the view and the
 * interactor. Callers get the router from TLMCollaborationspaceListScopeRouter(). Calling inject()
 * on an interactor fills its presenter fields from the view and its listener from the parent
 * component.
 */
package fr.jaltetra.ideocm.tlmCollaborationspace.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerTLMCollaborationspaceListBuilder_Component {
    private DaggerTLMCollaborationspaceListBuilder_Component() {
    }

    /**
     * Each call returns a new Builder with nothing set, so build() on it fails until interactor,
     * view and parentComponent have all been supplied.
     */
    public static TLMCollaborationspaceListBuilder.Component.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements TLMCollaborationspaceListBuilder.Component.Builder {
        private TLMCollaborationspaceListInteractor interactor;
        private TLMCollaborationspaceListBuilder.ParentComponent parentComponent;
        private TLMCollaborationspaceListView view;

        private Builder() {
        }

        @Override
        public Builder interactor(TLMCollaborationspaceListInteractor interactor) {
            // Calling getClass() on a null argument throws NullPointerException, so a null
            // interactor is rejected here rather than later in build().
            interactor.getClass();
            this.interactor = interactor;
            return this;
        }

        @Override
        public Builder parentComponent(TLMCollaborationspaceListBuilder.ParentComponent parentComponent) {
            // A null parent component is rejected here by the same getClass() call.
            parentComponent.getClass();
            this.parentComponent = parentComponent;
            return this;
        }

        @Override
        public Builder view(TLMCollaborationspaceListView view) {
            // A null view is rejected here by the same getClass() call.
            view.getClass();
            this.view = view;
            return this;
        }

        @Override
        public TLMCollaborationspaceListBuilder.Component build() {
            // The three values go through Preconditions.checkBuilderRequirement in the order interactor, view, parent before
            // any component is constructed.
            Preconditions.checkBuilderRequirement(this.interactor, TLMCollaborationspaceListInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, TLMCollaborationspaceListView.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, TLMCollaborationspaceListBuilder.ParentComponent.class);
            // The ComponentImpl constructor takes parent, interactor, view, which differs from the
            // order of the checks above.
            return new ComponentImpl(this.parentComponent, this.interactor, this.view);
        }
    }

    public static final class ComponentImpl implements TLMCollaborationspaceListBuilder.Component {
        /**
         * Holds this component as a fixed instance so the router factory can receive the component
         * that owns it.
         */
        private Provider componentProvider;
        /**
         * Field initializers run before the constructor body, so this reference is already set
         * when initialize() hands it to InstanceFactory.create below.
         */
        private final ComponentImpl componentImpl = this;
        private final TLMCollaborationspaceListBuilder.ParentComponent parentComponent;
        private Provider interactorProvider;
        private Provider presenter$app_monaco_prodReleaseProvider;
        private Provider router$app_monaco_prodReleaseProvider;
        private Provider viewProvider;

        private ComponentImpl(TLMCollaborationspaceListBuilder.ParentComponent parentComponent, TLMCollaborationspaceListInteractor interactor, TLMCollaborationspaceListView view) {
            this.parentComponent = parentComponent;
            initialize(parentComponent, interactor, view);
        }

        private void initialize(TLMCollaborationspaceListBuilder.ParentComponent parentComponent, TLMCollaborationspaceListInteractor interactor, TLMCollaborationspaceListView view) {
            Provider viewFactory = InstanceFactory.create(view);
            this.viewProvider = viewFactory;
            // The view itself serves as the presenter
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewFactory);
            this.componentProvider = InstanceFactory.create(this.componentImpl);
            Provider interactorFactory = InstanceFactory.create(interactor);
            this.interactorProvider = interactorFactory;
            // DoubleCheck memoizes the router, so the factory runs on the first
            // TLMCollaborationspaceListScopeRouter() call and every later call returns that same
            // router.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(TLMCollaborationspaceListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.componentProvider, this.viewProvider, interactorFactory));
        }

        @Override
        public TLMCollaborationspaceListRouter TLMCollaborationspaceListScopeRouter() {
            // The provider is raw, so this cast is unchecked at compile time and only checked at
            // run time.
            return (TLMCollaborationspaceListRouter) this.router$app_monaco_prodReleaseProvider.get();
        }

        @Override
        public void inject(Interactor interactor) {
            // Casts any Interactor to the list interactor; an Interactor of another type throws
            // ClassCastException here.
            inject((TLMCollaborationspaceListInteractor) interactor);
        }

        @CanIgnoreReturnValue
        private TLMCollaborationspaceListInteractor injectTLMCollaborationspaceListInteractor(TLMCollaborationspaceListInteractor interactor) {
            // Both presenter fields get the same object, because the presenter provider memoizes
            // one fixed view instance.
            interactor.injectedPresenter = (TLMCollaborationspaceListInteractor.TLMCollaborationspaceListPresenter) this.presenter$app_monaco_prodReleaseProvider.get();
            TLMCollaborationspaceListInteractor_MembersInjector.injectPresenter(interactor, (TLMCollaborationspaceListInteractor.TLMCollaborationspaceListPresenter) this.presenter$app_monaco_prodReleaseProvider.get());
            // The listener is fetched from the parent component on every inject call and goes
            // through Preconditions.checkNotNullFromComponent before it is assigned.
            TLMCollaborationspaceListInteractor.TLMCollaborationspaceListListener listener = this.parentComponent.tlmCollaborationspaceListListener();
            Preconditions.checkNotNullFromComponent(listener);
            TLMCollaborationspaceListInteractor_MembersInjector.injectListener(interactor, listener);
            return interactor;
        }

        /**
         * Delegates to the private injector and drops the returned interactor, since the
         * interactor is filled in place.
         */
        public void inject(TLMCollaborationspaceListInteractor interactor) {
            injectTLMCollaborationspaceListInteractor(interactor);
        }
    }
}
