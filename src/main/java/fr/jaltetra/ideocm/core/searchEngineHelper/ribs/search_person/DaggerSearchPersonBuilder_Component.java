/*
 * Assembles the Dagger object graph for the search-person screen. The builder collects the
 * interactor, view, input and parent component, then build() hands them to ComponentImpl, which
 * wires its providers once in initialize. Router() lazily builds a single router from the screen
 * stack, this component, the view and the interactor. inject() fills the interactor's presenter,
 * input and search-engine fields. The view doubles as the presenter, so both presenter fields and
 * the router's view argument refer to the same object.
 */
package fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person.objects.SearchPersonInput;

import java.util.Objects;


@DaggerGenerated
public final class DaggerSearchPersonBuilder_Component {
    private DaggerSearchPersonBuilder_Component() {}

    public static SearchPersonBuilder.Component.Builder builder() {
        // The int argument is ignored; the public constructor only delegates to the private no-arg
        // one.
        return new Builder(0);
    }

    public static final class Builder implements SearchPersonBuilder.Component.Builder {
        private SearchPersonBuilder.ParentComponent parentComponent;
        private SearchPersonInteractor interactor;
        private SearchPersonView view;
        private SearchPersonInput input;

        public Builder(int i) {
            this();
        }

        private Builder() {}

        @Override
        public Builder interactor(SearchPersonInteractor interactor) {
            // Each setter rejects null at once with NullPointerException, so build() only finds a
            // missing value when a setter was never called.
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder view(SearchPersonView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public Builder input(SearchPersonInput input) {
            this.input = Objects.requireNonNull(input);
            return this;
        }

        @Override
        public Builder parentComponent(SearchPersonBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public SearchPersonBuilder.Component build() {
            // All four setters are mandatory; if any field is still null, checkBuilderRequirement
            // throws before a component is created.
            Preconditions.checkBuilderRequirement(interactor, SearchPersonInteractor.class);
            Preconditions.checkBuilderRequirement(view, SearchPersonView.class);
            Preconditions.checkBuilderRequirement(input, SearchPersonInput.class);
            Preconditions.checkBuilderRequirement(parentComponent, SearchPersonBuilder.ParentComponent.class);
            return new ComponentImpl(parentComponent, interactor, view, input, 0);
        }
    }

    public static final class ComponentImpl implements SearchPersonBuilder.Component {
        /**
         * Lets initialize expose this component itself through componentProvider, so the router
         * factory receives the enclosing component.
         */
        private final ComponentImpl componentImpl = this;
        private Provider componentProvider;
        private Provider viewProvider;
        private Provider router$app_monaco_prodReleaseProvider;
        private Provider presenter$app_monaco_prodReleaseProvider;
        private Provider interactorProvider;
        private Provider screenStackProvider;
        private final SearchPersonInput input;
        private final SearchPersonBuilder.ParentComponent parentComponent;

        public ComponentImpl(
              SearchPersonBuilder.ParentComponent parentComponentParam,
              SearchPersonInteractor interactorParam,
              SearchPersonView viewParam,
              SearchPersonInput inputParam,
              int i) {
            this(parentComponentParam, interactorParam, viewParam, inputParam);
        }

        private ComponentImpl(
              SearchPersonBuilder.ParentComponent parentComponentParam,
              SearchPersonInteractor interactorParam,
              SearchPersonView viewParam,
              SearchPersonInput inputParam) {
            this.input = inputParam;
            this.parentComponent = parentComponentParam;
            initialize(parentComponentParam, interactorParam, viewParam, inputParam);
        }

        private void initialize(
              final SearchPersonBuilder.ParentComponent parentComponentParam,
              final SearchPersonInteractor interactorParam,
              final SearchPersonView viewParam,
              final SearchPersonInput inputParam) {
            this.viewProvider = InstanceFactory.create(viewParam);
            // The presenter is the view instance, cached by DoubleCheck. Because of the cast at
            // injection time, the view passed to the builder must implement SearchPersonPresenter,
            // or inject fails with ClassCastException.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
            // Not cached: every get() asks the parent for its screen stack and throws if the
            // parent returns null.
            this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
            this.componentProvider = InstanceFactory.create(componentImpl);
            this.interactorProvider = InstanceFactory.create(interactorParam);
            // Wrapped in DoubleCheck, so the first Router() call creates the router and every
            // later call returns that same instance. The view, component and interactor providers
            // are assigned above so the factory captures non-null references.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(SearchPersonBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
        }

        public void inject(Interactor interactor) {
            // Casts first, so passing an Interactor of another class throws ClassCastException.
            inject((SearchPersonInteractor) interactor);
        }

        public void inject(SearchPersonInteractor interactor) {
            injectSearchPersonInteractor(interactor);
        }

        @Override
        public SearchPersonRouter Router() {
            return (SearchPersonRouter) router$app_monaco_prodReleaseProvider.get();
        }

        @CanIgnoreReturnValue
        private SearchPersonInteractor injectSearchPersonInteractor(
              SearchPersonInteractor instance) {
            // Both presenter fields receive the same cached view object, since they read the same
            // DoubleCheck provider.
            instance.injectedPresenter = (SearchPersonInteractor.SearchPersonPresenter) presenter$app_monaco_prodReleaseProvider.get();
            SearchPersonInteractor_MembersInjector.injectPresenter(instance, (SearchPersonInteractor.SearchPersonPresenter) presenter$app_monaco_prodReleaseProvider.get());
            SearchPersonInteractor_MembersInjector.injectInput(instance, input);
            // Fetched from the parent on each injection. A null result throws NullPointerException
            // before searchEngine is written, leaving presenter and input already set.
            SearchEngineManager.SearchEngineInteraction interaction = parentComponent.searchEngineInteraction();
            Preconditions.checkNotNullFromComponent(interaction);
            SearchPersonInteractor_MembersInjector.injectSearchEngine(instance, interaction);
            return instance;
        }

        public static final class ScreenStackProvider implements Provider {
            private final SearchPersonBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(SearchPersonBuilder.ParentComponent parentComponent) {
              this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
              // Throws NullPointerException if the parent component returns no screen stack.
              ScreenStack stack = parentComponent.screenStack();
              Preconditions.checkNotNullFromComponent(stack);
              return stack;
            }
        }
    }
}
