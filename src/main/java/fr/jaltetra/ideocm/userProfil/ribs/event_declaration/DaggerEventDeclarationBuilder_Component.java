/*
 * Wires the dependency graph for the event declaration screen. The Builder collects the
 * interactor, view and parent component, and build() rejects a missing one before creating
 * ComponentImpl. ComponentImpl turns each input into a provider. The presenter is the view
 * instance itself, and the router is made once, on first request, from the parent's screen stack,
 * the component, the view and the interactor. inject() then fills the interactor's presenter
 * fields with that view and its listener with one taken from the parent, so build() must come
 * before eventdeclarationRouter() or inject().
 */
package fr.jaltetra.ideocm.userProfil.ribs.event_declaration;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import java.util.Objects;


@DaggerGenerated
public final class DaggerEventDeclarationBuilder_Component {
    private DaggerEventDeclarationBuilder_Component() {
    }

    public static EventDeclarationBuilder.Component.Builder builder() {
        // The 0 only picks the public constructor; it carries no setting.
        return new Builder(0);
    }

    public static final class Builder implements EventDeclarationBuilder.Component.Builder {
        private EventDeclarationInteractor interactor;
        private EventDeclarationBuilder.ParentComponent parentComponent;
        private EventDeclarationView view;

        private Builder() {
        }

        // The int argument is unused; this constructor only exposes the private one.
        public Builder(int unused) {
            this();
        }

        @Override
        public Builder interactor(EventDeclarationInteractor eventDeclarationInteractor) {
            // requireNonNull throws at once on a null argument, so the checks in build() only
            // catch setters that were never called.
            this.interactor = Objects.requireNonNull(eventDeclarationInteractor);
            return this;
        }

        @Override
        public Builder parentComponent(EventDeclarationBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(EventDeclarationView eventDeclarationView) {
            this.view = Objects.requireNonNull(eventDeclarationView);
            return this;
        }

        @Override
        public EventDeclarationBuilder.Component build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type, so a
            // half-filled builder never yields a component.
            Preconditions.checkBuilderRequirement(this.interactor, EventDeclarationInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, EventDeclarationView.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, EventDeclarationBuilder.ParentComponent.class);
            return new ComponentImpl(this.parentComponent, this.interactor, this.view, 0);
        }
    }

    public static final class ComponentImpl implements EventDeclarationBuilder.Component {
        private Provider componentProvider;
        private Provider interactorProvider;
        private Provider presenter$app_monaco_prodReleaseProvider;
        private Provider router$app_monaco_prodReleaseProvider;
        private Provider screenStackProvider;
        private Provider viewProvider;
        private final EventDeclarationBuilder.ParentComponent parentComponent;
        /**
         * Lets initialize() hand this same component to the router factory through an
         * InstanceFactory.
         */
        private final ComponentImpl componentImpl = this;

        /**
         * Asks the parent for its screen stack on every get() and keeps no copy, so the router
         * receives whatever the parent returns at that moment.
         */
        public static final class ScreenStackProvider implements Provider {
            private final EventDeclarationBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(EventDeclarationBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                ScreenStack screenStack = this.parentComponent.screenStack();
                // A null from the parent throws NullPointerException here instead of reaching the
                // router.
                Preconditions.checkNotNullFromComponent(screenStack);
                return screenStack;
            }
        }

        @Override
        public EventDeclarationRouter eventdeclarationRouter() {
            // DoubleCheck builds the router on the first call and returns that same instance on
            // every later call.
            return (EventDeclarationRouter) this.router$app_monaco_prodReleaseProvider.get();
        }

        private ComponentImpl(EventDeclarationBuilder.ParentComponent parentComponent, EventDeclarationInteractor eventDeclarationInteractor, EventDeclarationView eventDeclarationView) {
            this.parentComponent = parentComponent;
            initialize(parentComponent, eventDeclarationInteractor, eventDeclarationView);
        }

        // The int argument is unused; this constructor only exposes the private one.
        public ComponentImpl(EventDeclarationBuilder.ParentComponent parentComponent, EventDeclarationInteractor eventDeclarationInteractor, EventDeclarationView eventDeclarationView, int unused) {
            this(parentComponent, eventDeclarationInteractor, eventDeclarationView);
        }

        private void initialize(EventDeclarationBuilder.ParentComponent parentComponent, EventDeclarationInteractor eventDeclarationInteractor, EventDeclarationView eventDeclarationView) {
            Provider viewFactory = InstanceFactory.create(eventDeclarationView);
            this.viewProvider = viewFactory;
            // The presenter provider wraps the view factory, so the presenter is the view instance
            // cast to EventDeclarationPresenter when inject() runs.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewFactory);
            this.screenStackProvider = new ScreenStackProvider(parentComponent);
            this.componentProvider = InstanceFactory.create(this.componentImpl);
            Provider interactorFactory = InstanceFactory.create(eventDeclarationInteractor);
            this.interactorProvider = interactorFactory;
            // The router factory only holds providers here; the four dependencies are read when
            // the router is first requested.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EventDeclarationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.screenStackProvider, this.componentProvider, this.viewProvider, interactorFactory));
        }

        @Override
        public void inject(EventDeclarationInteractor eventDeclarationInteractor) {
            injectEventDeclarationInteractor(eventDeclarationInteractor);
        }

        @CanIgnoreReturnValue
        private EventDeclarationInteractor injectEventDeclarationInteractor(EventDeclarationInteractor eventDeclarationInteractor) {
            // Both presenter fields get the same cached view. One is set directly, and the other
            // is set through the members injector's static helper.
            eventDeclarationInteractor.injectedPresenter = (EventDeclarationInteractor.EventDeclarationPresenter) this.presenter$app_monaco_prodReleaseProvider.get();
            EventDeclarationInteractor_MembersInjector.injectPresenter(eventDeclarationInteractor, (EventDeclarationInteractor.EventDeclarationPresenter) this.presenter$app_monaco_prodReleaseProvider.get());
            // The listener is fetched from the parent on each inject() call; a null result throws
            // before any assignment.
            EventDeclarationInteractor.EventDeclarationListener eventDeclarationListener = this.parentComponent.eventDeclarationListener();
            Preconditions.checkNotNullFromComponent(eventDeclarationListener);
            EventDeclarationInteractor_MembersInjector.injectListener(eventDeclarationInteractor, eventDeclarationListener);
            return eventDeclarationInteractor;
        }
    }
}
