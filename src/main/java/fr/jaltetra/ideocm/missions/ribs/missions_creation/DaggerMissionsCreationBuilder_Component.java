package fr.jaltetra.ideocm.missions.ribs.missions_creation;

import a8.c_2;
import a8.d_2;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.missions.objects.MissionCreationInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

/**
 * Generated component for the missions-creation scope. The constructor is private, so instances
 * come only through builder().
 */
@DaggerGenerated
public final class DaggerMissionsCreationBuilder_Component {
    private DaggerMissionsCreationBuilder_Component() {}

    public static MissionsCreationBuilder.Component.Builder builder() {
        // The int argument is not used. It only selects the public constructor.
        return new Builder(0);
    }

    /**
     * Collects the four bound instances. Each setter rejects null at the call through
     * Objects.requireNonNull, so a null fails where it is passed.
     */
    public static final class Builder implements MissionsCreationBuilder.Component.Builder {
        private MissionsCreationInteractor interactor;
        private MissionsCreationView view;
        private MissionCreationInput input;
        private MissionsCreationBuilder.ParentComponent parentComponent;
        public Builder(int ignored) {
            this();
        }
        private Builder() {
        }
        @Override
        public Builder interactor(MissionsCreationInteractor i) {
            this.interactor = Objects.requireNonNull(i);
            return this;
        }
        @Override
        public Builder view(MissionsCreationView v) {
            this.view = Objects.requireNonNull(v);
            return this;
        }
        @Override
        public Builder input(MissionCreationInput i) {
            this.input = Objects.requireNonNull(i);
            return this;
        }
        @Override
        public Builder parentComponent(MissionsCreationBuilder.ParentComponent pc) {
            this.parentComponent = Objects.requireNonNull(pc);
            return this;
        }
        @Override
        public MissionsCreationBuilder.Component build() {
            // A setter that was never called leaves its field null when it reaches these checks.
            v5.a_2.g(MissionsCreationInteractor.class, interactor);
            v5.a_2.g(MissionsCreationView.class, view);
            v5.a_2.g(MissionCreationInput.class, input);
            v5.a_2.g(MissionsCreationBuilder.ParentComponent.class, parentComponent);
            // The trailing 0 only selects the public constructor and is not used.
            return new ComponentImpl(parentComponent, interactor, view, input, 0);
        }
    }

    /**
     * Holds the providers for this scope. The router is built from this component, the view, the
     * interactor and the screen stack.
     */
    public static final class ComponentImpl implements MissionsCreationBuilder.Component {
        private final MissionsCreationBuilder.ParentComponent parentComponent;
        /**
         * Self-reference so initialize can pass the component itself to the router factory as a
         * provider.
         */
        private final ComponentImpl componentImpl = this;
        private d_2 viewProvider;
        private d_2 presenter$app_monaco_prodReleaseProvider;
        private d_2 componentProvider;
        private d_2 interactorProvider;
        private d_2 screenStackProvider;
        private d_2 router$app_monaco_prodReleaseProvider;
        private final MissionCreationInput input;

        public ComponentImpl(
                MissionsCreationBuilder.ParentComponent pc,
                MissionsCreationInteractor i,
                MissionsCreationView v,
                MissionCreationInput inp,
                int ignored) {
            this(pc, i, v, inp);
        }

        private ComponentImpl(
                MissionsCreationBuilder.ParentComponent pc,
                MissionsCreationInteractor i,
                MissionsCreationView v,
                MissionCreationInput inp) {
            this.parentComponent = pc;
            this.input = inp;
            // parentComponent and input are kept in fields because injection reads them from
            // there, not through a provider.
            initialize(pc, i, v, inp);
        }

        @SuppressWarnings("unchecked")
        private void initialize(
                final MissionsCreationBuilder.ParentComponent pc,
                final MissionsCreationInteractor i,
                final MissionsCreationView v,
                final MissionCreationInput inp) {
            // Order matters. The presenter provider wraps viewProvider, and the router provider
            // wraps the component, view, interactor and screen-stack providers, so all of these
            // must be assigned first.
            this.viewProvider = c_2.a(v);
            this.presenter$app_monaco_prodReleaseProvider =
                    a8.a_2.a(this.viewProvider);
            this.componentProvider = c_2.a(this.componentImpl);
            this.interactorProvider = c_2.a(i);
            // The screen stack is read from the parent on each get(), not once here.
            this.screenStackProvider =
                    new ScreenStackProvider(pc);
            this.router$app_monaco_prodReleaseProvider =
                    a8.a_2.a(
                            MissionsCreationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(
                                    this.componentProvider,
                                    this.viewProvider,
                                    this.interactorProvider,
                                    this.screenStackProvider));
        }

        @Override
        public void inject(MissionsCreationInteractor o) {
            injectMissionsCreationInteractor(o);
        }

        @Override
        public MissionsCreationRouter missionscreationRouter() {
            // The router is made from this component, so initialize must have run before this is
            // called.
            return (MissionsCreationRouter) router$app_monaco_prodReleaseProvider.get();
        }

        /**
         * Fills the presenter, root interaction and input of an existing interactor. The presenter
         * provider is read twice, once for injectedPresenter and once for presenter.
         */
        @CanIgnoreReturnValue
        private MissionsCreationInteractor injectMissionsCreationInteractor(
                MissionsCreationInteractor instance) {
            instance.injectedPresenter =
                    (MissionsCreationInteractor.MissionsCreationPresenter) presenter$app_monaco_prodReleaseProvider.get();
            MissionsCreationInteractor_MembersInjector.injectPresenter(
                    instance, (MissionsCreationInteractor.MissionsCreationPresenter) presenter$app_monaco_prodReleaseProvider.get());
            // Requested from the parent on each injection.
            RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
            v5.a_2.l(rootInteraction);
            MissionsCreationInteractor_MembersInjector.injectRootInteraction(
                    instance, rootInteraction);
            MissionsCreationInteractor_MembersInjector.injectInput(
                    instance, this.input);
            return instance;
        }

        /**
         * Reads the screen stack from the parent on every get().
         */
        public static final class ScreenStackProvider implements d_2 {
            private final MissionsCreationBuilder.ParentComponent parentComponent;
            public ScreenStackProvider(
                    MissionsCreationBuilder.ParentComponent pc
            ) {
                this.parentComponent = pc;
            }
            @Override
            public ScreenStack get() {
                ScreenStack screenStack = parentComponent.screenStack();
                v5.a_2.l(screenStack);
                return screenStack;
            }
        }
    }
}
