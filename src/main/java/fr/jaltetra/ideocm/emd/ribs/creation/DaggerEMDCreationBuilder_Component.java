/*
 * Assembles the dependency graph for the EMD creation screen. The Builder collects the interactor,
 * view, input and parent component, and build() creates a ComponentImpl only once all four are
 * present. ComponentImpl wires its providers once in initialize. The view doubles as the
 * presenter, the screen stack is read from the parent on demand, and the router comes from the
 * module factory wrapped in DoubleCheck, so one component yields one router. inject then fills the
 * interactor's presenter fields, root interaction and input, so build must come before Router() or
 * inject.
 */
package fr.jaltetra.ideocm.emd.ribs.creation;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.emd.objects.InputEMDCreation;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerEMDCreationBuilder_Component {

    /**
     * No instances are made; builder() is the only way in.
     */
    private DaggerEMDCreationBuilder_Component() {
    }

    /**
     * Returns a new, empty Builder on every call, so builders never share state.
     */
    public static EMDCreationBuilder.Component.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements EMDCreationBuilder.Component.Builder {
        private InputEMDCreation input;
        private EMDCreationInteractor interactor;
        private EMDCreationBuilder.ParentComponent parentComponent;
        private EMDCreationView view;

        private Builder() {
        }

        @Override
        public Builder interactor(EMDCreationInteractor emdCreationInteractor) {
            // The view, input and parent setters follow the same rule. A null argument fails right
            // here with NullPointerException, while a setter that is never called leaves its field
            // null for build() to catch.
            this.interactor = Objects.requireNonNull(emdCreationInteractor);
            return this;
        }

        @Override
        public Builder view(EMDCreationView emdCreationView) {
            this.view = Objects.requireNonNull(emdCreationView);
            return this;
        }

        @Override
        public Builder input(InputEMDCreation inputEMDCreation) {
            this.input = Objects.requireNonNull(inputEMDCreation);
            return this;
        }

        @Override
        public Builder parentComponent(EMDCreationBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public EMDCreationBuilder.Component build() {
            // Throws if the interactor setter was never called. The three checks below do the same
            // for view, input and parent component, so a ComponentImpl never starts with a missing
            // dependency.
            Preconditions.checkBuilderRequirement(this.interactor, EMDCreationInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, EMDCreationView.class);
            Preconditions.checkBuilderRequirement(this.input, InputEMDCreation.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, EMDCreationBuilder.ParentComponent.class);
            // The constructor takes parentComponent first, which differs from the setter order;
            // the parameter types keep the arguments from being swapped.
            return new ComponentImpl(this.parentComponent, this.interactor, this.view, this.input);
        }
    }

    public static final class ComponentImpl implements EMDCreationBuilder.Component {
        /**
         * Points at this instance so that componentProvider can hand the same component to the
         * router factory.
         */
        private final ComponentImpl componentImpl;
        private final EMDCreationBuilder.ParentComponent parentComponent;
        private final InputEMDCreation input;
        private Provider componentProvider;
        private Provider interactorProvider;
        private Provider presenter$app_monaco_prodReleaseProvider;
        private Provider router$app_monaco_prodReleaseProvider;
        private Provider screenStackProvider;
        private Provider viewProvider;

        /**
         * Reads screenStack() from the parent on every get instead of once, and throws if the
         * parent returns null.
         */
        public static final class ScreenStackProvider implements Provider {
            private final EMDCreationBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(EMDCreationBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                ScreenStack stack = this.parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(stack);
                return stack;
            }
        }

        public void inject(EMDCreationInteractor emdCreationInteractor) {
            injectEMDCreationInteractor(emdCreationInteractor);
        }

        /**
         * Casts its argument; an interactor of any other class throws ClassCastException.
         */
        public void inject(Interactor interactor) {
            inject((EMDCreationInteractor) interactor);
        }

        /**
         * Through DoubleCheck, the first call builds the router and later calls return that same
         * instance.
         */
        @Override
        public EMDCreationRouter Router() {
            return (EMDCreationRouter) this.router$app_monaco_prodReleaseProvider.get();
        }

        private ComponentImpl(EMDCreationBuilder.ParentComponent parentComponent, EMDCreationInteractor emdCreationInteractor, EMDCreationView emdCreationView, InputEMDCreation inputEMDCreation) {
            // Must be set before initialize runs, because initialize wraps componentImpl in a
            // provider.
            this.componentImpl = this;
            this.parentComponent = parentComponent;
            this.input = inputEMDCreation;
            initialize(parentComponent, emdCreationInteractor, emdCreationView, inputEMDCreation);
        }

        private void initialize(EMDCreationBuilder.ParentComponent parentComponent, EMDCreationInteractor emdCreationInteractor, EMDCreationView emdCreationView, InputEMDCreation inputEMDCreation) {
            this.viewProvider = InstanceFactory.create(emdCreationView);
            // The presenter provider just yields the view instance, and injection later casts it
            // to EMDCreationPresenter. A view that does not implement that interface therefore
            // fails at inject time.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
            this.screenStackProvider = new ScreenStackProvider(parentComponent);
            this.componentProvider = InstanceFactory.create(this.componentImpl);
            Provider interactorFactory = InstanceFactory.create(emdCreationInteractor);
            this.interactorProvider = interactorFactory;
            // The factory arguments run in the order screen stack, component, view, interactor,
            // which matches the factory's parameters.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EMDCreationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.screenStackProvider, this.componentProvider, this.viewProvider, interactorFactory));
        }

        @CanIgnoreReturnValue
        private EMDCreationInteractor injectEMDCreationInteractor(EMDCreationInteractor emdCreationInteractor) {
            // The same view instance is written to both injectedPresenter and presenter.
            emdCreationInteractor.injectedPresenter = (EMDCreationInteractor.EMDCreationPresenter) this.presenter$app_monaco_prodReleaseProvider.get();
            EMDCreationInteractor_MembersInjector.injectPresenter(emdCreationInteractor, (EMDCreationInteractor.EMDCreationPresenter) this.presenter$app_monaco_prodReleaseProvider.get());
            // The root interaction is fetched from the parent on every injection, and a null value
            // throws on the next line.
            RootManager.RootInteraction rootInteraction = this.parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            EMDCreationInteractor_MembersInjector.injectRootInteraction(emdCreationInteractor, rootInteraction);
            EMDCreationInteractor_MembersInjector.injectInput(emdCreationInteractor, this.input);
            return emdCreationInteractor;
        }
    }
}
