package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_record;

import a8.c_2;
import a8.d_2;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityRecordInput;
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityRouter;
import fr.jaltetra.ideocm.root.managers.RootManager;

/**
 * Component that wires one identity record screen from a parent component plus the interactor,
 * view and input handed to its builder.
 */
@DaggerGenerated
public final class DaggerIdentityRecordBuilder_Component {
    private DaggerIdentityRecordBuilder_Component() {
    }

    public static IdentityRecordBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * All four values must be set before build(); there are no defaults. Each setter rejects null
     * at once through Preconditions.checkNotNull, so a missing value fails where it is passed.
     */
    public static final class Builder implements IdentityRecordBuilder.Component.Builder {
        private IdentityRecordInput input;

        private IdentityRecordInteractor interactor;

        private IdentityRecordBuilder.ParentComponent parentComponent;

        private IdentityRecordView view;

        private Builder() {
        }

        @Override
        public Builder input(IdentityRecordInput input) {
            this.input = Preconditions.checkNotNull(input);
            return this;
        }

        @Override
        public Builder interactor(IdentityRecordInteractor interactor) {
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(IdentityRecordBuilder.ParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(IdentityRecordView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public IdentityRecordBuilder.Component build() {
            // Each value is handed to v5.a_2.g with its type before the component exists, so the
            // constructor below is reached only after all four have gone through this step.
            v5.a_2.g(IdentityRecordInteractor.class, interactor);
            v5.a_2.g(IdentityRecordView.class, view);
            v5.a_2.g(IdentityRecordInput.class, input);
            v5.a_2.g(IdentityRecordBuilder.ParentComponent.class, parentComponent);
            return new ComponentImpl(parentComponent, interactor, view, input);
        }
    }

    public static final class ComponentImpl implements IdentityRecordBuilder.Component {
        /**
         * The field initializer runs before the constructor body, so this reference is already set
         * when initialize() wraps it. The router then receives this same component.
         */
        private final ComponentImpl componentImpl = this;

        private d_2 viewProvider;

        private d_2 presenter$app_monaco_prodReleaseProvider;

        private d_2 screenStackProvider;

        private d_2 componentProvider;

        private d_2 interactorProvider;

        private d_2 router$app_monaco_prodReleaseProvider;

        private final IdentityRecordBuilder.ParentComponent parentComponent;

        private final IdentityRecordInput input;

        /**
         * Only parentComponent and input are kept as fields because injection reads them later.
         * The interactor and view live only inside the providers.
         */
        private ComponentImpl(IdentityRecordBuilder.ParentComponent parentComponentParam,
                IdentityRecordInteractor interactorParam, IdentityRecordView viewParam,
                IdentityRecordInput inputParam) {


            this.parentComponent = parentComponentParam;
            this.input = inputParam;
            initialize(parentComponentParam, interactorParam, viewParam, inputParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final IdentityRecordBuilder.ParentComponent parentComponentParam,
                final IdentityRecordInteractor interactorParam, final IdentityRecordView viewParam,
                final IdentityRecordInput inputParam) {
            // Order matters: each provider must exist before a later one captures it. The
            // presenter wraps viewProvider, and the router factory captures the other four.
            this.viewProvider = c_2.a(viewParam);
            this.presenter$app_monaco_prodReleaseProvider = a8.a_2.a(viewProvider);
            this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
            this.componentProvider = c_2.a(componentImpl);
            this.interactorProvider = c_2.a(interactorParam);
            this.router$app_monaco_prodReleaseProvider = a8.a_2.a(IdentityRecordBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
        }

        @Override
        public void inject(IdentityRecordInteractor interactor) {
            injectIdentityRecordInteractor(interactor);
        }

        @Override
        public IdentityRecordRouter Router() {
            // The provider field is typed d_2, so the result has to be cast back to the router
            // type.
            return (IdentityRecordRouter) router$app_monaco_prodReleaseProvider.get();
        }

        @CanIgnoreReturnValue
        private IdentityRecordInteractor injectIdentityRecordInteractor(
                IdentityRecordInteractor instance) {
            // The presenter provider is read twice, once for injectedPresenter and once for
            // presenter. Whether both fields hold one instance depends on what a8.a_2.a returned.
            instance.injectedPresenter = (IdentityRecordInteractor.IdentityRecordPresenter) presenter$app_monaco_prodReleaseProvider.get();
            IdentityRecordInteractor_MembersInjector.injectPresenter(instance, (IdentityRecordInteractor.IdentityRecordPresenter) presenter$app_monaco_prodReleaseProvider.get());
            // The parent is asked again on every injection, and each value goes through v5.a_2.l
            // before it is assigned.
            IdentityRouter.IdentityRoutingInterface identityRouting = parentComponent.identityRouting();
            v5.a_2.l(identityRouting);
            IdentityRecordInteractor_MembersInjector.injectIdentityRouting(instance, identityRouting);
            RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
            v5.a_2.l(rootInteraction);
            IdentityRecordInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
            IdentityRecordInteractor_MembersInjector.injectInput(instance, input);
            return instance;
        }

        /**
         * The parent lookup is deferred until get(), so the screen stack is read from the parent
         * each time the router factory asks for it.
         */
        public static final class ScreenStackProvider implements d_2 {
            private final IdentityRecordBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(IdentityRecordBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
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
