package fr.jaltetra.ideocm.emd.ribs.creation;

import a8.c_2;
import a8.d_2;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.emd.objects.InputEMDCreation;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

/**
 * Dagger component for the EMD creation screen. It can only be obtained through builder(), whose
 * build() takes all four bound values.
 */
@DaggerGenerated
public final class DaggerEMDCreationBuilder_Component {

    private DaggerEMDCreationBuilder_Component() {
    }

    public static EMDCreationBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Every setter rejects null immediately with Objects.requireNonNull. A null therefore fails at
     * the setter call, not later in build().
     */
    public static final class Builder implements EMDCreationBuilder.Component.Builder {
        private InputEMDCreation input;
        private EMDCreationInteractor interactor;
        private EMDCreationBuilder.ParentComponent parentComponent;
        private EMDCreationView view;

        private Builder() {
        }

        @Override
        public Builder interactor(EMDCreationInteractor emdCreationInteractor) {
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
            v5.a_2.g(EMDCreationInteractor.class, this.interactor);
            v5.a_2.g(EMDCreationView.class, this.view);
            v5.a_2.g(InputEMDCreation.class, this.input);
            v5.a_2.g(EMDCreationBuilder.ParentComponent.class, this.parentComponent);
            // Arguments are passed in constructor order (parent, interactor, view, input), not in
            // the order the setters are declared.
            return new ComponentImpl(this.parentComponent, this.interactor, this.view, this.input);
        }
    }

    public static final class ComponentImpl implements EMDCreationBuilder.Component {
        /**
         * Holds a reference to itself so that initialize() can hand this component to the router
         * factory as one of its dependencies.
         */
        private final ComponentImpl componentImpl;
        private final EMDCreationBuilder.ParentComponent parentComponent;
        private final InputEMDCreation input;
        private d_2 componentProvider;
        private d_2 interactorProvider;
        private d_2 presenter$app_monaco_prodReleaseProvider;
        private d_2 router$app_monaco_prodReleaseProvider;
        private d_2 screenStackProvider;
        private d_2 viewProvider;

        public static final class ScreenStackProvider implements d_2 {
            private final EMDCreationBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(EMDCreationBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                // The parent is asked for the screen stack on every get(); nothing is stored in
                // this provider.
                ScreenStack stack = this.parentComponent.screenStack();
                v5.a_2.l(stack);
                return stack;
            }
        }

        public void inject(EMDCreationInteractor emdCreationInteractor) {
            injectEMDCreationInteractor(emdCreationInteractor);
        }

        @Override
        public void inject(Interactor interactor) {
            inject((EMDCreationInteractor) interactor);
        }

        @Override
        public EMDCreationRouter Router() {
            // Depends on initialize() having built the router provider. The constructor always
            // runs initialize(), so this holds for any instance.
            return (EMDCreationRouter) this.router$app_monaco_prodReleaseProvider.get();
        }

        private ComponentImpl(EMDCreationBuilder.ParentComponent parentComponent, EMDCreationInteractor emdCreationInteractor, EMDCreationView emdCreationView, InputEMDCreation inputEMDCreation) {
            this.componentImpl = this;
            this.parentComponent = parentComponent;
            this.input = inputEMDCreation;
            initialize(parentComponent, emdCreationInteractor, emdCreationView, inputEMDCreation);
        }

        private void initialize(EMDCreationBuilder.ParentComponent parentComponent, EMDCreationInteractor emdCreationInteractor, EMDCreationView emdCreationView, InputEMDCreation inputEMDCreation) {
            this.viewProvider = c_2.a(emdCreationView);
            this.presenter$app_monaco_prodReleaseProvider = a8.a_2.a(this.viewProvider);
            this.screenStackProvider = new ScreenStackProvider(parentComponent);
            this.componentProvider = c_2.a(this.componentImpl);
            c_2 interactorFactory = c_2.a(emdCreationInteractor);
            this.interactorProvider = interactorFactory;
            // Uses the Module router factory, not the Module.Companion one. The interactor factory
            // is passed as the last of the four dependencies.
            this.router$app_monaco_prodReleaseProvider = a8.a_2.a(EMDCreationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.screenStackProvider, this.componentProvider, this.viewProvider, interactorFactory));
        }

        @CanIgnoreReturnValue
        private EMDCreationInteractor injectEMDCreationInteractor(EMDCreationInteractor emdCreationInteractor) {
            // The presenter provider is read twice, once for injectedPresenter and once for
            // presenter. Both fields get the same instance only if that provider returns the same
            // object each time.
            emdCreationInteractor.injectedPresenter = (EMDCreationInteractor.EMDCreationPresenter) this.presenter$app_monaco_prodReleaseProvider.get();
            EMDCreationInteractor_MembersInjector.injectPresenter(emdCreationInteractor, (EMDCreationInteractor.EMDCreationPresenter) this.presenter$app_monaco_prodReleaseProvider.get());
            // rootInteraction is read from the parent at injection time, not captured when the
            // component is created.
            RootManager.RootInteraction rootInteraction = this.parentComponent.rootInteraction();
            v5.a_2.l(rootInteraction);
            EMDCreationInteractor_MembersInjector.injectRootInteraction(emdCreationInteractor, rootInteraction);
            EMDCreationInteractor_MembersInjector.injectInput(emdCreationInteractor, this.input);
            return emdCreationInteractor;
        }
    }
}
