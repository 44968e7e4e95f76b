/*
 * Builds and wires the objects behind the patient search and results screen. A caller gets a
 * Builder from builder(), supplies the interactor, the input and the parent component in any
 * order, then calls build(), which checks that all three were given and creates ComponentImpl.
 * ComponentImpl sets up its providers once in its constructor. Router() hands out a router made on
 * first use from the parent's screen stack, the component itself and the interactor. inject()
 * fills the interactor's presenter, root interaction and input fields. The screen stack and root
 * interaction are read from the parent on every request and must not be null.
 */
package fr.jaltetra.ideocm.edoc.ribs.edocPatientSearchAndResults;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.edoc.objects.EdocPatientSearchAndResultsInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerEdocPatientSearchAndResultsBuilder_Component {
    private DaggerEdocPatientSearchAndResultsBuilder_Component() {
    }

    public static EdocPatientSearchAndResultsBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Each setter rejects null at once with a NullPointerException and returns this, so the calls
     * can be chained.
     */
    public static final class Builder implements EdocPatientSearchAndResultsBuilder.Component.Builder {
        private EdocPatientSearchAndResultsInput input;
        private EdocPatientSearchAndResultsInteractor interactor;
        private EdocPatientSearchAndResultsBuilder.ParentComponent parentComponent;

        private Builder() {
        }

        @Override
        public Builder interactor(EdocPatientSearchAndResultsInteractor edocPatientSearchAndResultsInteractor) {
            this.interactor = Objects.requireNonNull(edocPatientSearchAndResultsInteractor);
            return this;
        }

        @Override
        public Builder input(EdocPatientSearchAndResultsInput edocPatientSearchAndResultsInput) {
            this.input = Objects.requireNonNull(edocPatientSearchAndResultsInput);
            return this;
        }

        @Override
        public Builder parentComponent(EdocPatientSearchAndResultsBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public EdocPatientSearchAndResultsBuilder.Component build() {
            // A setter that was never called leaves its field null, so build() fails here with an
            // IllegalStateException naming the missing type rather than creating a component with
            // a hole in it.
            Preconditions.checkBuilderRequirement(this.interactor, EdocPatientSearchAndResultsInteractor.class);
            Preconditions.checkBuilderRequirement(this.input, EdocPatientSearchAndResultsInput.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, EdocPatientSearchAndResultsBuilder.ParentComponent.class);
            return new ComponentImpl(this.parentComponent, this.interactor, this.input);
        }
    }

    public static final class ComponentImpl implements EdocPatientSearchAndResultsBuilder.Component {
        private Provider componentProvider;
        private Provider interactorProvider;
        private Provider presenter$app_monaco_prodReleaseProvider;
        private Provider router$app_monaco_prodReleaseProvider;
        private Provider screenStackProvider;
        /**
         * Alias of this. initialize wraps it in an InstanceFactory so the router factory can
         * receive the component itself as a dependency.
         */
        private final ComponentImpl componentImpl = this;
        private final EdocPatientSearchAndResultsInput input;
        private final EdocPatientSearchAndResultsBuilder.ParentComponent parentComponent;

        /**
         * Asks the parent for its screen stack on each get() without caching, and throws
         * NullPointerException if the parent returns null.
         */
        public static final class ScreenStackProvider implements Provider {
            private final EdocPatientSearchAndResultsBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(EdocPatientSearchAndResultsBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                ScreenStack stack = this.parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(stack);
                return stack;
            }
        }

        private ComponentImpl(EdocPatientSearchAndResultsBuilder.ParentComponent parentComponent, EdocPatientSearchAndResultsInteractor edocPatientSearchAndResultsInteractor, EdocPatientSearchAndResultsInput edocPatientSearchAndResultsInput) {
            this.parentComponent = parentComponent;
            this.input = edocPatientSearchAndResultsInput;
            initialize(parentComponent, edocPatientSearchAndResultsInteractor, edocPatientSearchAndResultsInput);
        }

        private void initialize(EdocPatientSearchAndResultsBuilder.ParentComponent parentComponent, EdocPatientSearchAndResultsInteractor edocPatientSearchAndResultsInteractor, EdocPatientSearchAndResultsInput edocPatientSearchAndResultsInput) {
            // DoubleCheck memoizes the factory, so every request within one component yields the
            // same presenter instance.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(EdocPatientSearchAndResultsBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
            // These providers must exist before the router provider is created below. The router
            // factory keeps the provider objects it is handed, so creating it first would store
            // nulls and fail on the first Router() call.
            this.screenStackProvider = new ScreenStackProvider(parentComponent);
            this.componentProvider = InstanceFactory.create(this.componentImpl);
            Provider interactorInstanceProvider = InstanceFactory.create(edocPatientSearchAndResultsInteractor);
            this.interactorProvider = interactorInstanceProvider;
            // Wrapped in DoubleCheck: the first Router() call pulls the screen stack, this
            // component and the interactor once and builds the router, and later calls return that
            // same router.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EdocPatientSearchAndResultsBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.screenStackProvider, this.componentProvider, interactorInstanceProvider));
        }

        @Override
        public void inject(Interactor interactor) {
            // Any interactor that is not an EdocPatientSearchAndResultsInteractor makes this cast
            // throw ClassCastException.
            inject((EdocPatientSearchAndResultsInteractor) interactor);
        }

        @Override
        public EdocPatientSearchAndResultsRouter Router() {
            return (EdocPatientSearchAndResultsRouter) this.router$app_monaco_prodReleaseProvider.get();
        }

        @Override
        public RootManager.RootInteraction rootInteraction() {
            // Not cached: each call goes back to the parent, and a null result throws instead of
            // being injected.
            RootManager.RootInteraction interaction = this.parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(interaction);
            return interaction;
        }

        @Override
        public ScreenStack screenStack() {
            ScreenStack stack = this.parentComponent.screenStack();
            Preconditions.checkNotNullFromComponent(stack);
            return stack;
        }

        @CanIgnoreReturnValue
        private EdocPatientSearchAndResultsInteractor injectEdocPatientSearchAndResultsInteractor(EdocPatientSearchAndResultsInteractor edocPatientSearchAndResultsInteractor) {
            // The presenter comes from the memoized provider, so repeated injections, even into
            // different interactors, receive the same presenter. Root interaction and input
            // follow, and input is the very object given to the builder's input setter.
            edocPatientSearchAndResultsInteractor.injectedPresenter = (EmptyPresenter) this.presenter$app_monaco_prodReleaseProvider.get();
            EdocPatientSearchAndResultsInteractor_MembersInjector.injectRootInteraction(edocPatientSearchAndResultsInteractor, rootInteraction());
            EdocPatientSearchAndResultsInteractor_MembersInjector.injectInput(edocPatientSearchAndResultsInteractor, this.input);
            return edocPatientSearchAndResultsInteractor;
        }

        public void inject(EdocPatientSearchAndResultsInteractor edocPatientSearchAndResultsInteractor) {
            injectEdocPatientSearchAndResultsInteractor(edocPatientSearchAndResultsInteractor);
        }
    }
}
