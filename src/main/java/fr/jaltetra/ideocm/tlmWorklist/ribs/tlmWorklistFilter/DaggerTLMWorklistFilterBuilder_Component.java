/*
 * Wires the worklist filter component. A Builder collects an interactor, a view and a parent
 * component, and build() passes them to ComponentImpl, whose initialize() wraps each in a
 * provider. The view also serves as the presenter. The router is built on the first
 * tlmworklistfilterRouter() call and that same router is returned afterwards. inject() fills an
 * interactor's two presenter fields and its listener. All three setters must be called before
 * build().
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.tlmWorklistFilter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;


import java.util.Objects;

@DaggerGenerated
public final class DaggerTLMWorklistFilterBuilder_Component {
    private DaggerTLMWorklistFilterBuilder_Component() {
    }

    /**
     * Each call returns a new Builder, so separate builds share no collected inputs.
     */
    public static TLMWorklistFilterBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Collects the three inputs in any order; each setter returns this so calls can be chained,
     * and calling a setter again replaces the earlier value.
     */
    public static final class Builder implements TLMWorklistFilterBuilder.Component.Builder {
        private TLMWorklistFilterInteractor interactor;
        private TLMWorklistFilterBuilder.ParentComponent parentComponent;
        private TLMWorklistFilterView view;

        @Override
        public Builder interactor(TLMWorklistFilterInteractor interactor) {
            // A null argument throws NullPointerException here, at set time, rather than later in
            // build().
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(TLMWorklistFilterBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(TLMWorklistFilterView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public TLMWorklistFilterBuilder.Component build() {
            // These checks throw if a setter was never called. That is the only failure the
            // setters' own null checks cannot catch.
            Preconditions.checkBuilderRequirement(interactor, TLMWorklistFilterInteractor.class);
            Preconditions.checkBuilderRequirement(view, TLMWorklistFilterView.class);
            Preconditions.checkBuilderRequirement(parentComponent, TLMWorklistFilterBuilder.ParentComponent.class);
            return new ComponentImpl(parentComponent, interactor, view);
        }
    }

    /**
     * Holds the providers for a single built component; each provider is set once in initialize()
     * during construction.
     */
    public static final class ComponentImpl implements TLMWorklistFilterBuilder.Component {
        /**
         * Alias of this, so the component can be wrapped in an InstanceFactory inside initialize.
         */
        private final ComponentImpl componentImpl = this;

        private final TLMWorklistFilterBuilder.ParentComponent parentComponent;

        /**
         * Holds the view under the presenter type; get() returns the same view object every time.
         */
        private Provider presenter$app_monaco_prodReleaseProvider;

        private Provider viewProvider;

        private Provider componentProvider;

        private Provider interactorProvider;

        /**
         * Memoized through DoubleCheck, so the router factory runs at most once per ComponentImpl.
         */
        private Provider router$app_monaco_prodReleaseProvider;

        private ComponentImpl(TLMWorklistFilterBuilder.ParentComponent parentComponent,
                TLMWorklistFilterInteractor interactorParam,
                TLMWorklistFilterView viewParam) {
            this.parentComponent = parentComponent;
            initialize(parentComponent, interactorParam, viewParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final TLMWorklistFilterBuilder.ParentComponent parentComponent,
                final TLMWorklistFilterInteractor interactorParam,
                final TLMWorklistFilterView viewParam) {

            // viewProvider must exist before the presenter and router providers below, which take
            // it as input; likewise componentProvider and interactorProvider must exist before the
            // router line.
            this.viewProvider = InstanceFactory.create(viewParam);
            // The view itself serves as the presenter
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
            this.componentProvider = InstanceFactory.create(componentImpl);
            this.interactorProvider = InstanceFactory.create(interactorParam);
            // Nothing is built yet; the factory receives the three providers and runs only when
            // the router is first requested.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(TLMWorklistFilterBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
        }

        @CanIgnoreReturnValue
        private TLMWorklistFilterInteractor injectTLMWorklistFilterInteractor(TLMWorklistFilterInteractor instance) {
            // injectedPresenter and presenter end up holding the same object, the view, because
            // both come from the same memoized provider.
            instance.injectedPresenter = (TLMWorklistFilterInteractor.TLMWorklistFilterPresenter) presenter$app_monaco_prodReleaseProvider.get();
            TLMWorklistFilterInteractor_MembersInjector.injectPresenter(instance, (TLMWorklistFilterInteractor.TLMWorklistFilterPresenter) presenter$app_monaco_prodReleaseProvider.get());
            // The listener is read from the parent component on each injection rather than cached,
            // and a null result throws from the check below.
            TLMWorklistFilterInteractor.TLMWorklistFilterListener listener = parentComponent.tlmWorklistFilterListener();
            Preconditions.checkNotNullFromComponent(listener);
            TLMWorklistFilterInteractor_MembersInjector.injectListener(instance, listener);
            return instance;
        }

        @Override
        public TLMWorklistFilterRouter tlmworklistfilterRouter() {
            // The cast is needed because Provider is held untyped.
            return (TLMWorklistFilterRouter) router$app_monaco_prodReleaseProvider.get();
        }

        /**
         * Mutates the given interactor in place; calling it twice simply overwrites the three
         * fields with the same values.
         */
        public void inject(TLMWorklistFilterInteractor interactor) {
            injectTLMWorklistFilterInteractor(interactor);

        }

    }
}
