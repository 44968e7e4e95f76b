/*
 * Builds the dependency graph for the progress-notes edit screen with Dagger. A caller gets a
 * Builder from builder(), supplies the interactor, view, parent component and an optional input,
 * then calls build(). build() checks the three required values and creates a ComponentImpl.
 * ComponentImpl wires its providers in initialize(), fills the interactor's fields through
 * inject(), and exposes the router along with values forwarded from the parent component. The
 * router and the presenter are each created once per ComponentImpl and reused on later calls.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.progressNotes.object.ProgressNotesEditInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


/**
 * Holds only the static entry point; the private constructor prevents instances.
 */
@DaggerGenerated
public final class DaggerProgressNotesEditBuilder_Component {
    private DaggerProgressNotesEditBuilder_Component() {
    }

    /**
     * Each call returns a new Builder, so separate builds share no state.
     */
    public static ProgressNotesEditBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Collects the constructor inputs; each setter returns this, so calls can be chained in any
     * order before build().
     */
    public static final class Builder implements ProgressNotesEditBuilder.Component.Builder {
        private ProgressNotesEditInteractor interactor;
        private ProgressNotesEditView view;
        private ProgressNotesEditBuilder.ParentComponent parentComponent;
        private ProgressNotesEditInput input;
        @Override
        public Builder interactor(ProgressNotesEditInteractor interactor) {
            // A null argument fails here at once with NullPointerException; a setter that is never
            // called is caught instead by the check in build().
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }
        @Override
        public Builder view(ProgressNotesEditView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }
        @Override
        public Builder parentComponent(
                ProgressNotesEditBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }
        @Override
        public Builder input(ProgressNotesEditInput input) {
            // Stored without a null check and not required by build(), so input may be null and is
            // passed to the interactor's input field as is.
            this.input = input;
            return this;
        }
        private Builder() {
        }
        @Override
        public ProgressNotesEditBuilder.Component build() {
            // Each check throws IllegalStateException if its value was never set; input is
            // deliberately absent from these checks.
            Preconditions.checkBuilderRequirement(interactor, ProgressNotesEditInteractor.class);
            Preconditions.checkBuilderRequirement(view, ProgressNotesEditView.class);
            Preconditions.checkBuilderRequirement(parentComponent, ProgressNotesEditBuilder.ParentComponent.class);
            return new ComponentImpl(
                    parentComponent,
                    interactor,
                    view,
                    input);
        }
    }
    public static final class ComponentImpl implements ProgressNotesEditBuilder.Component {
        /**
         * Lets initialize() wrap the component itself in a provider, so the router factory can
         * receive this component.
         */
        private final ComponentImpl componentImpl = this;
        private final ProgressNotesEditBuilder.ParentComponent parentComponent;
        private final ProgressNotesEditInput input;
        /**
         * Raw Provider fields; the casts at each get() call restore the expected types.
         */
        private Provider viewProvider;
        private Provider router$app_monaco_prodReleaseProvider;
        private Provider screenStackProvider;
        private Provider presenter$app_monaco_prodReleaseProvider;
        private Provider componentProvider;
        private Provider interactorProvider;
        private ComponentImpl(ProgressNotesEditBuilder.ParentComponent parentComponentParam,
                              ProgressNotesEditInteractor interactorParam,
                              ProgressNotesEditView viewParam,
                              ProgressNotesEditInput inputParam) {
            this.parentComponent = parentComponentParam;
            this.input = inputParam;
            initialize(parentComponentParam, interactorParam, viewParam, inputParam);
        }

        /**
         * Order matters: viewProvider must exist before the presenter provider wraps it, and all
         * four inputs must exist before the router factory is built. DoubleCheck caches the first
         * value it produces, which makes the presenter and the router single instances within this
         * component.
         */
        private void initialize(final ProgressNotesEditBuilder.ParentComponent parentComponentParam,
                                final ProgressNotesEditInteractor interactorParam,
                                final ProgressNotesEditView viewParam,
                                final ProgressNotesEditInput inputParam) {
            this.viewProvider = InstanceFactory.create(viewParam);
            // The presenter is the view itself: DoubleCheck wraps the view's instance provider, so
            // every presenter get() returns the same view object, cast to the presenter interface
            // at injection.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
            // Reads the screen stack from the parent at get() time rather than now; because the
            // router provider caches, the parent is asked only when the router is first built.
            this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
            this.componentProvider = InstanceFactory.create(componentImpl);
            this.interactorProvider = InstanceFactory.create(interactorParam);
            // The router is not built until its provider's get() is first called, as Router()
            // does; it then receives the screen stack, this component, the view and the
            // interactor, and later calls get the same router.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(
                            ProgressNotesEditBuilder_Module_Router$app_monaco_prodReleaseFactory
                                    .create(
                                            screenStackProvider,
                                            componentProvider,
                                            viewProvider,
                                            interactorProvider));
        }

        /**
         * Casts the base RIBs Interactor; any other Interactor subtype throws ClassCastException.
         */
        public void inject(Interactor interactor) {
            inject((ProgressNotesEditInteractor) interactor);
        }

        public void inject(ProgressNotesEditInteractor interactor) {
            injectProgressNotesEditInteractor(interactor);
        }

        /**
         * Fills the fields in a fixed order: injectedPresenter and presenter (the same view
         * object), then listener, root interaction and search engine interaction from the parent,
         * and finally input. If the parent returns null for one of them, NullPointerException is
         * thrown and the fields after it stay unset. input is not null-checked.
         */
        @CanIgnoreReturnValue
        private ProgressNotesEditInteractor injectProgressNotesEditInteractor(
                ProgressNotesEditInteractor instance) {
            instance.injectedPresenter =
                    (ProgressNotesEditInteractor.ProgressNotesEditPresenter) presenter$app_monaco_prodReleaseProvider.get();
            ProgressNotesEditInteractor_MembersInjector
                    .injectPresenter(instance,
                            (ProgressNotesEditInteractor.ProgressNotesEditPresenter) presenter$app_monaco_prodReleaseProvider.get());
            ProgressNotesEditInteractor.ProgressNotesEditListener listener = parentComponent.progressNotesEditListener();
            Preconditions.checkNotNullFromComponent(listener);
            ProgressNotesEditInteractor_MembersInjector
                    .injectListener(
                            instance,
                            listener);
            RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            ProgressNotesEditInteractor_MembersInjector
                    .injectRootInteraction(
                            instance,
                            rootInteraction);
            SearchEngineManager.SearchEngineInteraction searchEngineInteraction = parentComponent.searchEngineInteraction();
            Preconditions.checkNotNullFromComponent(searchEngineInteraction);
            ProgressNotesEditInteractor_MembersInjector
                    .injectSearchEngineInteraction(
                            instance,
                            searchEngineInteraction);
            ProgressNotesEditInteractor_MembersInjector
                    .injectInput(
                            instance,
                            input);
            return instance;
        }

        /**
         * Returns the router cached by DoubleCheck, building it on the first call.
         */
        @Override
        public ProgressNotesEditRouter Router() {
            return (ProgressNotesEditRouter) router$app_monaco_prodReleaseProvider.get();
        }

        /**
         * This accessor and the next ones forward to the parent on every call, with no caching,
         * and throw NullPointerException if the parent returns null.
         */
        @Override
        public ViewGroup parentView() {
            ViewGroup parentView = parentComponent.parentView();
            Preconditions.checkNotNullFromComponent(parentView);
            return parentView;
        }

        @Override
        public RootManager.RootInteraction rootInteraction() {
            RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            return rootInteraction;
        }

        @Override
        public ScreenStack screenStack() {
            ScreenStack screenStack = parentComponent.screenStack();
            Preconditions.checkNotNullFromComponent(screenStack);
            return screenStack;
        }

        @Override
        public SearchEngineManager.SearchEngineInteraction searchEngineInteraction() {
            SearchEngineManager.SearchEngineInteraction searchEngineInteraction = parentComponent.searchEngineInteraction();
            Preconditions.checkNotNullFromComponent(searchEngineInteraction);
            return searchEngineInteraction;
        }

        /**
         * Asks the parent component for the screen stack on each get() and rejects a null result.
         */
        public static final class ScreenStackProvider implements Provider {
            private final ProgressNotesEditBuilder.ParentComponent parentComponent;
            public ScreenStackProvider(ProgressNotesEditBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                ScreenStack screenStack = parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(screenStack);
                return screenStack;
            }
        }
    }
}
