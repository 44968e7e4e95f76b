/*
 * Wires the missions-creation component from four values supplied through a builder: the
 * interactor, view, creation input and a parent component. The builder checks that all four are
 * present, then ComponentImpl turns them into providers in initialize. The view doubles as the
 * cached presenter, and the router is built lazily from the component itself, the view, the
 * interactor and the parent's screen stack. Injecting an interactor copies the cached presenter,
 * the parent's root interaction and the input into its fields.
 */
package fr.jaltetra.ideocm.missions.ribs.missions_creation;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.missions.objects.MissionCreationInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerMissionsCreationBuilder_Component {
    /**
     * No instances; the only entry point is the static builder method.
     */
    private DaggerMissionsCreationBuilder_Component() {}

    public static MissionsCreationBuilder.Component.Builder builder() {
        // The int argument is ignored; Builder(int) only delegates to the private no-argument
        // constructor.
        return new Builder(0);
    }

    /**
     * All four fields start null. Each setter rejects null at once through Objects.requireNonNull
     * and returns this for chaining, and build checks that every one was set.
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
            // Build fails, naming the missing type, if any of the four values was never set, so a
            // half-wired component is never created.
            Preconditions.checkBuilderRequirement(interactor, MissionsCreationInteractor.class);
            Preconditions.checkBuilderRequirement(view, MissionsCreationView.class);
            Preconditions.checkBuilderRequirement(input, MissionCreationInput.class);
            Preconditions.checkBuilderRequirement(parentComponent, MissionsCreationBuilder.ParentComponent.class);
            // Arguments go in a different order from the setters: parent component first, then
            // interactor, view and input. The trailing 0 is ignored.
            return new ComponentImpl(parentComponent, interactor, view, input, 0);
        }
    }

    public static final class ComponentImpl implements MissionsCreationBuilder.Component {
        private final MissionsCreationBuilder.ParentComponent parentComponent;
        /**
         * Self reference, so initialize can wrap the component itself in a provider and hand it to
         * the router factory.
         */
        private final ComponentImpl componentImpl = this;
        /**
         * Raw Provider fields, so every get result must be cast where it is used.
         */
        private Provider viewProvider;
        private Provider presenter$app_monaco_prodReleaseProvider;
        private Provider componentProvider;
        private Provider interactorProvider;
        private Provider screenStackProvider;
        private Provider router$app_monaco_prodReleaseProvider;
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
            initialize(pc, i, v, inp);
        }

        @SuppressWarnings("unchecked")
        private void initialize(
                final MissionsCreationBuilder.ParentComponent pc,
                final MissionsCreationInteractor i,
                final MissionsCreationView v,
                final MissionCreationInput inp) {
            this.viewProvider = InstanceFactory.create(v);
            // The presenter is the view instance itself, served through DoubleCheck so every
            // presenter request in this component returns the same object.
            this.presenter$app_monaco_prodReleaseProvider =
                    DoubleCheck.provider(this.viewProvider);
            this.componentProvider = InstanceFactory.create(this.componentImpl);
            this.interactorProvider = InstanceFactory.create(i);
            // Reads the parent's screen stack only when the router is first built, not here.
            this.screenStackProvider =
                    new ScreenStackProvider(pc);
            // Must come last, because create captures the current provider references and would
            // hold nulls if it ran before the four assignments above. DoubleCheck builds the
            // router on the first missionscreationRouter call and reuses it afterwards.
            this.router$app_monaco_prodReleaseProvider =
                    DoubleCheck.provider(
                            MissionsCreationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(
                                    this.componentProvider,
                                    this.viewProvider,
                                    this.interactorProvider,
                                    this.screenStackProvider));
        }

        @Override
        public void inject(MissionsCreationInteractor o) {
            // The returned instance is discarded; the interactor is filled in place.
            injectMissionsCreationInteractor(o);
        }

        @Override
        public MissionsCreationRouter missionscreationRouter() {
            // The first call builds the router through the factory chain, and later calls return
            // that same router; for example, two calls yield one shared object.
            return (MissionsCreationRouter) router$app_monaco_prodReleaseProvider.get();
        }

        @CanIgnoreReturnValue
        private MissionsCreationInteractor injectMissionsCreationInteractor(
                MissionsCreationInteractor instance) {
            // Both presenter fields receive the same object, since both reads hit the same
            // DoubleCheck-cached view.
            instance.injectedPresenter =
                    (MissionsCreationInteractor.MissionsCreationPresenter) presenter$app_monaco_prodReleaseProvider.get();
            MissionsCreationInteractor_MembersInjector.injectPresenter(
                    instance, (MissionsCreationInteractor.MissionsCreationPresenter) presenter$app_monaco_prodReleaseProvider.get());
            // Fetched from the parent on every inject call. A null value fails here instead of
            // being stored in the interactor.
            RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            MissionsCreationInteractor_MembersInjector.injectRootInteraction(
                    instance, rootInteraction);
            MissionsCreationInteractor_MembersInjector.injectInput(
                    instance, this.input);
            return instance;
        }

        /**
         * Asks the parent for its screen stack on each get and fails on null, so the router never
         * receives a missing stack.
         */
        public static final class ScreenStackProvider implements Provider {
            private final MissionsCreationBuilder.ParentComponent parentComponent;
            public ScreenStackProvider(
                    MissionsCreationBuilder.ParentComponent pc
            ) {
                this.parentComponent = pc;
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
