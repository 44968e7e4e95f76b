/*
 * Assembles the object graph for one participants list. The nested Builder collects four required
 * inputs, and build() checks them and creates a ComponentImpl. ComponentImpl turns the view, the
 * parent's screen stack, the component itself and the interactor into providers, and feeds them
 * into a cached router provider. inject() fills an interactor's fields from the view (cast to the
 * presenter type), the stored input and the parent's root interaction. Values that come from the
 * parent are fetched from it on every call and checked for null rather than cached here.
 */
package fr.jaltetra.ideocm.participants.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.participants.objects.ParticipantListInput;
import fr.jaltetra.ideocm.root.managers.RootManager;


import java.util.Objects;

@DaggerGenerated
public final class DaggerParticipantsListBuilder_Component {
    /**
     * Each call returns a fresh, empty Builder, so every component starts from its own set of
     * inputs.
     */
    public static ParticipantsListBuilder.Component.Builder builder() {
        return new Builder();
    }

    private DaggerParticipantsListBuilder_Component() {
    }

    /**
     * Setters reject null at once through Objects.requireNonNull and return this for chaining;
     * calling a setter twice keeps the last value.
     */
    public static final class Builder implements ParticipantsListBuilder.Component.Builder {
        private ParticipantListInput input;

        private ParticipantsListBuilder.ParentComponent parentComponent;

        private ParticipantsListInteractor interactor;

        private ParticipantsListView view;

        @Override
        public Builder input(ParticipantListInput input) {
            this.input = Objects.requireNonNull(input);
            return this;
        }

        @Override
        public Builder parentComponent(
            ParticipantsListBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public Builder interactor(ParticipantsListInteractor interactor) {
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder view(ParticipantsListView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public ParticipantsListBuilder.Component build() {
            // Each requirement check throws if its setter was never called, so build() fails
            // before any wiring instead of yielding a component with null bindings; the checks run
            // in the order interactor, view, input, parent.
            Preconditions.checkBuilderRequirement(interactor, ParticipantsListInteractor.class);
            Preconditions.checkBuilderRequirement(view, ParticipantsListView.class);
            Preconditions.checkBuilderRequirement(input, ParticipantListInput.class);
            Preconditions.checkBuilderRequirement(parentComponent, ParticipantsListBuilder.ParentComponent.class);
            // The constructor takes its arguments in the order parent, interactor, view, input,
            // which differs from the check order above.
            return new ComponentImpl(parentComponent, interactor, view, input);
        }

        private Builder() {
        }
    }

    /**
     * Holds the wiring for one participants list; the providers set up in initialize are shared by
     * inject() and participantslistRouter().
     */
    public static final class ComponentImpl implements ParticipantsListBuilder.Component {
        /**
         * Self-reference that gets wrapped in an InstanceFactory, so the router factory can
         * receive this component as one of its dependencies.
         */
        private final ComponentImpl componentImpl = this;

        private final ParticipantListInput input;

        private final ParticipantsListBuilder.ParentComponent parentComponent;

        private Provider viewProvider;

        /**
         * Built on top of the view provider, so the presenter handed to the interactor is the view
         * object itself, cast to the presenter type.
         */
        private Provider presenter$app_monaco_prodReleaseProvider;

        private Provider screenStackProvider;

        private Provider<ParticipantsListBuilder.Component> componentProvider;

        private Provider interactorProvider;

        private Provider<ParticipantsListRouter> router$app_monaco_prodReleaseProvider;

        private ComponentImpl(ParticipantsListBuilder.ParentComponent parentComponent,
                ParticipantsListInteractor interactorArg, ParticipantsListView viewArg,
                ParticipantListInput inputArg) {
            // Both fields must be set before initialize, because the injection and accessor
            // methods read them later.
            input = inputArg;
            this.parentComponent = parentComponent;
            initialize(parentComponent, interactorArg, viewArg, inputArg);
        }

        /**
         * Delegates to the private injector and drops its return value, since the interactor is
         * changed in place.
         */
        public void inject(ParticipantsListInteractor interactor) {
            injectParticipantsListInteractor(interactor);
        }

        private void initialize(final ParticipantsListBuilder.ParentComponent parentComponent,
                final ParticipantsListInteractor interactorArg, final ParticipantsListView viewArg,
                final ParticipantListInput inputArg) {
            // InstanceFactory wraps an object that already exists, so each get() returns that same
            // view.
            this.viewProvider = InstanceFactory.create(viewArg);
            // DoubleCheck keeps the first get() result; because its source is a fixed instance,
            // the cached presenter is the view.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
            // Asks the parent for the screen stack lazily, only when get() is called.
            this.screenStackProvider = new ScreenStackProvider(parentComponent);
            this.componentProvider = InstanceFactory.create(this.componentImpl);
            this.interactorProvider = InstanceFactory.create(interactorArg);
            // DoubleCheck builds the router at most once per component, on the first
            // participantslistRouter() call, and returns that router afterwards; the parent's
            // screen stack is read only during that first build.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ParticipantsListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
        }

        @CanIgnoreReturnValue
        private ParticipantsListInteractor injectParticipantsListInteractor(
                ParticipantsListInteractor instance) {
            // Both the injectedPresenter field and the presenter field get the same object,
            // because the second get() returns the value DoubleCheck cached on the first.
            instance.injectedPresenter = (ParticipantsListInteractor.ParticipantsListPresenter) presenter$app_monaco_prodReleaseProvider.get();
            ParticipantsListInteractor_MembersInjector.injectPresenter((ParticipantsListInteractor) instance, (ParticipantsListInteractor.ParticipantsListPresenter) presenter$app_monaco_prodReleaseProvider.get());
            ParticipantsListInteractor_MembersInjector.injectInput((ParticipantsListInteractor) instance, (ParticipantListInput) input);
            // The root interaction is read from the parent at injection time; a null result makes
            // the check throw before the field is set.
            RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            ParticipantsListInteractor_MembersInjector.injectRootInteraction((ParticipantsListInteractor) instance, rootInteraction);
            return instance;
        }

        @Override
        public ParticipantsListRouter participantslistRouter() {
            return router$app_monaco_prodReleaseProvider.get();
        }

        @Override
        public RootManager.RootInteraction rootInteraction() {
            // Nothing is cached here: every call goes back to the parent and throws if the parent
            // returns null. The two accessors below work the same way.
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
            // This accessor only passes the parent's value through; it plays no part in this
            // component's own wiring.
            SearchEngineManager.SearchEngineInteraction searchEngineInteraction = parentComponent.searchEngineInteraction();
            Preconditions.checkNotNullFromComponent(searchEngineInteraction);
            return searchEngineInteraction;
        }

        /**
         * Adapts the parent's screenStack() accessor to the Provider type the router factory
         * expects; each get() makes a new call to the parent.
         */
        public static final class ScreenStackProvider implements Provider<ScreenStack> {
            private final ParticipantsListBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(ParticipantsListBuilder.ParentComponent parentComponent) {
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
