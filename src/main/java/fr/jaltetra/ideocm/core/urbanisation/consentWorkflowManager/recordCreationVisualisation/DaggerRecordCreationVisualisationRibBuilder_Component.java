/*
 * Assembles the object graph for one record-creation-visualisation unit. The Builder collects a
 * parent component, a view, an interactor and an optional input. build() passes them to
 * ComponentImpl, whose constructor wires all providers once. Router() serves a single router per
 * component, made from the parent's screen stack, the component itself, the view and the
 * interactor. inject() fills an interactor's fields from the same graph, using the view object as
 * the presenter.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.recordCreationVisualisation;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects.RecordCreationVisualisationInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerRecordCreationVisualisationRibBuilder_Component {
    private DaggerRecordCreationVisualisationRibBuilder_Component() {
    }

    /**
     * Each call returns a fresh Builder. Setters may be called in any order, but build() must come
     * after all of them.
     */
    public static RecordCreationVisualisationRibBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * All fields start null. The parentComponent, interactor and view setters reject null through
     * Objects.requireNonNull, so a null argument fails with NullPointerException at the setter
     * call rather than at build().
     */
    public static final class Builder implements RecordCreationVisualisationRibBuilder.Component.Builder {
        private RecordCreationVisualisationRibBuilder.ParentComponent parentComponent;

        private RecordCreationVisualisationRibView view;

        private RecordCreationVisualisationRibInteractor interactor;

        private RecordCreationVisualisationInput input;

        private Builder() {
        }

        @Override
        public Builder parentComponent(
                RecordCreationVisualisationRibBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public Builder interactor(RecordCreationVisualisationRibInteractor interactor) {
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder view(RecordCreationVisualisationRibView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public Builder input(RecordCreationVisualisationInput input) {
            // Unlike the other setters, this one accepts null, and never calling it is allowed. A
            // null input then reaches the interactor's input field through inject().
            this.input = input;
            return this;
        }

        @Override
        public RecordCreationVisualisationRibBuilder.Component build() {
            // Each check throws if the matching setter was never called. Because those setters
            // refuse null, a null here can only mean a missing call. Calling build() twice yields
            // two independent components that share the same view and interactor objects.
            Preconditions.checkBuilderRequirement(interactor, RecordCreationVisualisationRibInteractor.class);
            Preconditions.checkBuilderRequirement(view, RecordCreationVisualisationRibView.class);
            Preconditions.checkBuilderRequirement(parentComponent, RecordCreationVisualisationRibBuilder.ParentComponent.class);

            return new ComponentImpl(parentComponent, interactor, view, input);
        }
    }

    public static final class ComponentImpl implements RecordCreationVisualisationRibBuilder.Component {

        private final RecordCreationVisualisationRibBuilder.ParentComponent parentComponent;
        /**
         * Field initializers run before the constructor body, so this self-reference is already
         * set when initialize() wraps it in componentProvider.
         */
        private final RecordCreationVisualisationRibBuilder.Component componentImpl = this;
        private Provider viewProvider;
        /**
         * Holds the view, memoized, and serves it as the presenter. inject() casts it to the
         * presenter type, so the view object must implement that interface or the cast throws
         * ClassCastException.
         */
        private Provider presenter$app_monaco_prodReleaseProvider;
        private Provider screenStackProvider;
        private Provider componentProvider;
        private Provider interactorProvider;
        private Provider router$app_monaco_prodReleaseProvider;
        /**
         * Kept as a plain field because inject() passes it straight to the interactor rather than
         * through a provider. It may be null.
         */
        private final RecordCreationVisualisationInput input;

        private ComponentImpl(
                RecordCreationVisualisationRibBuilder.ParentComponent parentComponent,
                RecordCreationVisualisationRibInteractor interactorParam,
                RecordCreationVisualisationRibView viewParam,
                RecordCreationVisualisationInput inputParam) {

            this.parentComponent = parentComponent;
            this.input = inputParam;
            initialize(parentComponent, interactorParam, viewParam, inputParam);
        }

        @Override
        public RecordCreationVisualisationRibRouter Router() {
            // DoubleCheck memoizes, so the first call builds the router and every later call on
            // this component returns that same instance.
            return (RecordCreationVisualisationRibRouter) router$app_monaco_prodReleaseProvider.get();
        }

        @Override
        public void inject(RecordCreationVisualisationRibInteractor interactor) {
            injectRecordCreationVisualisationRibInteractor(interactor);
        }

        @SuppressWarnings("unchecked")
        private void initialize(
                final RecordCreationVisualisationRibBuilder.ParentComponent parentComponent,
                RecordCreationVisualisationRibInteractor interactorParam,
                RecordCreationVisualisationRibView viewParam,
                RecordCreationVisualisationInput inputParam) {
            this.viewProvider = InstanceFactory.create(viewParam);
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
            // Not memoized: every get() asks the parent again. It is only read when the memoized
            // router is first built.
            this.screenStackProvider = new ScreenStackProvider(parentComponent);
            this.componentProvider = InstanceFactory.create(componentImpl);
            this.interactorProvider = InstanceFactory.create(interactorParam);
            // The wrapping means the factory's get(), which reads all four providers, runs at most
            // once per component.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(RecordCreationVisualisationRibBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
        }

        @CanIgnoreReturnValue
        private RecordCreationVisualisationRibInteractor injectRecordCreationVisualisationRibInteractor(RecordCreationVisualisationRibInteractor instance) {
            // The presenter is written twice: directly into injectedPresenter, and through the
            // members-injector helper into presenter. Both receive the same memoized view.
            instance.injectedPresenter = (RecordCreationVisualisationRibInteractor.RecordCreationVisualisationRibPresenter) presenter$app_monaco_prodReleaseProvider.get();
            RecordCreationVisualisationRibInteractor_MembersInjector.injectPresenter(instance, (RecordCreationVisualisationRibInteractor.RecordCreationVisualisationRibPresenter) presenter$app_monaco_prodReleaseProvider.get());
            // Fetched from the parent on every inject call. The check that follows throws
            // NullPointerException if the parent returns null.
            RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            RecordCreationVisualisationRibInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
            RecordCreationVisualisationRibInteractor_MembersInjector.injectInput(instance, this.input);
            return instance;
        }

        public static final class ScreenStackProvider implements Provider {
            private final RecordCreationVisualisationRibBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(RecordCreationVisualisationRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                // Throws NullPointerException when the parent's screenStack() returns null, so the
                // router is never built with a null stack.
                ScreenStack screenStack = parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(screenStack);
                return screenStack;
            }
        }
    }
}
