/*
 * Builds the dependency graph for the group-members screen. The Builder collects four required
 * inputs, and build hands them to ComponentImpl. ComponentImpl wires providers in which the view
 * doubles as the presenter, and it reuses one router per component. Call inject on the interactor
 * before that interactor reads its presenter, rootInteraction or input fields. The screen stack
 * and root interaction come from the parent component each time they are requested.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsgroupmembers;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmRecipients.objects.GroupMembersInput;

import java.util.Objects;

@DaggerGenerated
public final class DaggerTLMRecipientsGroupMembersBuilder_Component {

    /**
     * Each setter rejects null at once through requireNonNull, so a missing value shows up at the
     * call site instead of later inside the graph.
     */
    public static final class Builder implements TLMRecipientsGroupMembersBuilder.Component.Builder {
        private GroupMembersInput input;
        private TLMRecipientsGroupMembersInteractor interactor;
        private TLMRecipientsGroupMembersBuilder.ParentComponent parentComponent;
        private TLMRecipientsGroupMembersView view;

        private Builder() {
        }

        @Override
        public Builder input(GroupMembersInput input) {
            this.input = Objects.requireNonNull(input);
            return this;
        }

        @Override
        public Builder interactor(TLMRecipientsGroupMembersInteractor interactor) {
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(TLMRecipientsGroupMembersBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(TLMRecipientsGroupMembersView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        /**
         * Fails if any of the four setters was never called. It checks interactor, view, input and
         * parent component in that order and reports the first that is missing.
         */
        @Override
        public TLMRecipientsGroupMembersBuilder.Component build() {
            Preconditions.checkBuilderRequirement(this.interactor, TLMRecipientsGroupMembersInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, TLMRecipientsGroupMembersView.class);
            Preconditions.checkBuilderRequirement(this.input, GroupMembersInput.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, TLMRecipientsGroupMembersBuilder.ParentComponent.class);
            return new ComponentImpl(this.parentComponent, this.interactor, this.view, this.input);
        }
    }

    /**
     * One instance per built component. The router is memoized here, while the screen stack and
     * root interaction are read from the parent on demand.
     */
    public static final class ComponentImpl implements TLMRecipientsGroupMembersBuilder.Component {
        private Provider componentProvider;
        private final ComponentImpl componentImpl;
        private final GroupMembersInput input;
        private Provider interactorProvider;
        private final TLMRecipientsGroupMembersBuilder.ParentComponent parentComponent;
        private Provider presenter$app_monaco_prodReleaseProvider;
        private Provider router$app_monaco_prodReleaseProvider;
        private Provider screenStackProvider;
        private Provider viewProvider;

        /**
         * Fetches the screen stack from the parent on every get without caching it. The router
         * provider's memoization is what keeps the router from asking more than once.
         */
        public static final class ScreenStackProvider implements Provider {
            private final TLMRecipientsGroupMembersBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(TLMRecipientsGroupMembersBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                ScreenStack screenStack = this.parentComponent.screenStack();
                // A null screen stack from the parent fails here rather than reaching the router.
                Preconditions.checkNotNullFromComponent(screenStack);
                return screenStack;
            }
        }

        @Override
        public void inject(TLMRecipientsGroupMembersInteractor interactor) {
            injectTLMRecipientsGroupMembersInteractor(interactor);
        }

        /**
         * The DoubleCheck wrapper means the first call builds the router and every later call on
         * this component returns that same instance.
         */
        @Override
        public TLMRecipientsGroupMembersRouter Router() {
            return (TLMRecipientsGroupMembersRouter) this.router$app_monaco_prodReleaseProvider.get();
        }

        private ComponentImpl(TLMRecipientsGroupMembersBuilder.ParentComponent parentComponent, TLMRecipientsGroupMembersInteractor interactor, TLMRecipientsGroupMembersView view, GroupMembersInput input) {
            // This self-reference must be set before initialize, because initialize wraps
            // componentImpl in componentProvider so the router can receive its own component.
            this.componentImpl = this;
            this.parentComponent = parentComponent;
            this.input = input;
            initialize(parentComponent, interactor, view, input);
        }

        private void initialize(TLMRecipientsGroupMembersBuilder.ParentComponent parentComponent, TLMRecipientsGroupMembersInteractor interactor, TLMRecipientsGroupMembersView view, GroupMembersInput input) {
            // The view provider has to exist before the presenter and router providers that wrap
            // it are created. DoubleCheck over the view instance means the presenter handed out is
            // the view itself.
            this.viewProvider = InstanceFactory.create(view);
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
            this.screenStackProvider = new ScreenStackProvider(parentComponent);
            this.componentProvider = InstanceFactory.create(this.componentImpl);
            this.interactorProvider = InstanceFactory.create(interactor);
            // Builds the router lazily from screen stack, component, view and interactor through
            // the non-companion module factory. Nothing here runs until the first get.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(TLMRecipientsGroupMembersBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.screenStackProvider, this.componentProvider, this.viewProvider, this.interactorProvider));
        }

        @CanIgnoreReturnValue
        private TLMRecipientsGroupMembersInteractor injectTLMRecipientsGroupMembersInteractor(TLMRecipientsGroupMembersInteractor interactor) {
            // Both presenter fields receive the same view object, because the presenter provider
            // wraps the view instance.
            interactor.injectedPresenter = (TLMRecipientsGroupMembersInteractor.TLMRecipientsGroupMembersPresenter) this.presenter$app_monaco_prodReleaseProvider.get();
            TLMRecipientsGroupMembersInteractor_MembersInjector.injectPresenter(interactor, (TLMRecipientsGroupMembersInteractor.TLMRecipientsGroupMembersPresenter) this.presenter$app_monaco_prodReleaseProvider.get());
            // The root interaction is pulled from the parent on each inject call, and a null value
            // fails here before it reaches the interactor.
            RootManager.RootInteraction rootInteraction = this.parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            TLMRecipientsGroupMembersInteractor_MembersInjector.injectRootInteraction(interactor, rootInteraction);
            TLMRecipientsGroupMembersInteractor_MembersInjector.injectInput(interactor, this.input);
            return interactor;
        }
    }

    private DaggerTLMRecipientsGroupMembersBuilder_Component() {
    }

    public static TLMRecipientsGroupMembersBuilder.Component.Builder builder() {
        return new Builder();
    }
}
