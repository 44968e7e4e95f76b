/*
 * Assembles the dependency-injection component: a Builder collects the interactor, view, input and
 * parent component, and build() creates a ComponentImpl that wires them into providers. Router()
 * returns one cached router per component, made from the parent's screen stack, the component
 * itself, the view and the interactor. inject() fills an interactor's presenter fields with the
 * view, its root interaction from the parent, and the input. Both Router() and inject() depend on
 * the parent component returning non-null values.
 */
package fr.jaltetra.ideocm.consent.ribs.consent_account_info;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.consent.objects.AccountInfoInput;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerConsentAccountInfoBuilder_Component {
    private DaggerConsentAccountInfoBuilder_Component() {
    }

    public static ConsentAccountInfoBuilder.Component.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements ConsentAccountInfoBuilder.Component.Builder {
        private AccountInfoInput input;
        private ConsentAccountInfoInteractor interactor;
        private ConsentAccountInfoBuilder.ParentComponent parentComponent;
        private ConsentAccountInfoView view;

        private Builder() {
        }

        @Override // fr.jaltetra.ideocm.consent.ribs.consent_account_info.ConsentAccountInfoBuilder.Component.Builder
        public Builder interactor(ConsentAccountInfoInteractor consentAccountInfoInteractor) {
            // requireNonNull throws NullPointerException at once, so a null argument is rejected
            // here rather than in build().
            Objects.requireNonNull(consentAccountInfoInteractor);
            this.interactor = consentAccountInfoInteractor;
            return this;
        }

        @Override // fr.jaltetra.ideocm.consent.ribs.consent_account_info.ConsentAccountInfoBuilder.Component.Builder
        public Builder view(ConsentAccountInfoView consentAccountInfoView) {
            Objects.requireNonNull(consentAccountInfoView);
            this.view = consentAccountInfoView;
            return this;
        }

        @Override // fr.jaltetra.ideocm.consent.ribs.consent_account_info.ConsentAccountInfoBuilder.Component.Builder
        public Builder parentComponent(ConsentAccountInfoBuilder.ParentComponent parentComponent) {
            Objects.requireNonNull(parentComponent);
            this.parentComponent = parentComponent;
            return this;
        }

        @Override // fr.jaltetra.ideocm.consent.ribs.consent_account_info.ConsentAccountInfoBuilder.Component.Builder
        public Builder input(AccountInfoInput accountInfoInput) {
            Objects.requireNonNull(accountInfoInput);
            this.input = accountInfoInput;
            return this;
        }

        /**
         * All four values are passed to Preconditions.checkBuilderRequirement with their class before
         * construction. The constructor then takes them in a different order than the setters.
         */
        @Override // fr.jaltetra.ideocm.consent.ribs.consent_account_info.ConsentAccountInfoBuilder.Component.Builder
        public ConsentAccountInfoBuilder.Component build() {
            // checkBuilderRequirement throws IllegalStateException naming the class when that
            // setter was never called, so a partly filled Builder cannot create a component.
            Preconditions.checkBuilderRequirement(this.interactor, ConsentAccountInfoInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, ConsentAccountInfoView.class);
            Preconditions.checkBuilderRequirement(this.input, AccountInfoInput.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, ConsentAccountInfoBuilder.ParentComponent.class);
            return new ComponentImpl(this.parentComponent, this.interactor, this.view, this.input);
        }
    }

    public static final class ComponentImpl implements ConsentAccountInfoBuilder.Component {
        private Provider componentProvider;
        /**
         * Holding a reference to itself lets initialize wrap this component in an InstanceFactory,
         * so the router receives the component that created it.
         */
        private final ComponentImpl componentImpl = this;
        private Provider interactorProvider;
        private final AccountInfoInput input;
        private final ConsentAccountInfoBuilder.ParentComponent parentComponent;
        private Provider router$app_monaco_prodReleaseProvider;
        private Provider screenStackProvider;
        private Provider viewProvider;
        /**
         * This provider yields the view object itself, wrapped in DoubleCheck; the casts during
         * injection rely on the view also being a ConsentAccountInfoPresenter.
         */
        private Provider presenter$app_monaco_prodReleaseProvider;

        /**
         * Every provider passed to the router factory must be assigned before create() is called,
         * since the factory keeps the references it is given and only reads them when Router()
         * first runs.
         */
        private void initialize(ConsentAccountInfoBuilder.ParentComponent parentComponent, ConsentAccountInfoInteractor consentAccountInfoInteractor, ConsentAccountInfoView consentAccountInfoView, AccountInfoInput accountInfoInput) {
            Provider viewFactory = InstanceFactory.create(consentAccountInfoView);
            this.viewProvider = viewFactory;
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewFactory);
            // Not cached: each get() asks the parent for its screen stack again, though the
            // DoubleCheck around the router means that normally happens once per component.
            this.screenStackProvider = new ScreenStackProvider(parentComponent);
            this.componentProvider = InstanceFactory.create(this.componentImpl);
            Provider interactorFactory = InstanceFactory.create(consentAccountInfoInteractor);
            this.interactorProvider = interactorFactory;
            // DoubleCheck stores the first router built, so repeated Router() calls return one
            // instance; the local interactorFactory passed here is the same object as
            // interactorProvider.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ConsentAccountInfoBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.screenStackProvider, this.componentProvider, this.viewProvider, interactorFactory));
        }

        @CanIgnoreReturnValue
        private ConsentAccountInfoInteractor injectConsentAccountInfoInteractor(ConsentAccountInfoInteractor consentAccountInfoInteractor) {
            // Both presenter fields read the same DoubleCheck provider, so injectedPresenter and
            // presenter end up holding the same view instance.
            consentAccountInfoInteractor.injectedPresenter = (ConsentAccountInfoInteractor.ConsentAccountInfoPresenter) this.presenter$app_monaco_prodReleaseProvider.get();
            ConsentAccountInfoInteractor_MembersInjector.injectPresenter(consentAccountInfoInteractor, (ConsentAccountInfoInteractor.ConsentAccountInfoPresenter) this.presenter$app_monaco_prodReleaseProvider.get());
            // The root interaction is fetched from the parent component on every injection and
            // passed to Preconditions.checkNotNullFromComponent before use.
            RootManager.RootInteraction rootInteraction = this.parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            ConsentAccountInfoInteractor_MembersInjector.injectRootInteraction(consentAccountInfoInteractor, rootInteraction);
            // Uses the input stored by the constructor rather than a provider, so every interactor
            // injected by this component gets the same AccountInfoInput.
            ConsentAccountInfoInteractor_MembersInjector.injectInput(consentAccountInfoInteractor, this.input);
            return consentAccountInfoInteractor;
        }

        @Override // fr.jaltetra.ideocm.consent.ribs.consent_account_info.ConsentAccountInfoBuilder.Component
        public ConsentAccountInfoRouter Router() {
            // The first call builds the router, which asks the parent for its screen stack; a null
            // from the parent makes that call throw, and nothing is cached, so the next call tries
            // again.
            return (ConsentAccountInfoRouter) this.router$app_monaco_prodReleaseProvider.get();
        }

        @Override // fr.jaltetra.ideocm.consent.ribs.consent_account_info.ConsentAccountInfoBuilder.Component
        public void inject(ConsentAccountInfoInteractor consentAccountInfoInteractor) {
            // Works on whatever interactor is passed, not only the one given to the Builder, and
            // calling it again overwrites all four fields.
            injectConsentAccountInfoInteractor(consentAccountInfoInteractor);
        }

        /**
         * Only the parent component and input are kept as fields because injection reads them
         * directly; the view and interactor live only inside their providers.
         */
        private ComponentImpl(ConsentAccountInfoBuilder.ParentComponent parentComponent, ConsentAccountInfoInteractor consentAccountInfoInteractor, ConsentAccountInfoView consentAccountInfoView, AccountInfoInput accountInfoInput) {
            this.parentComponent = parentComponent;
            this.input = accountInfoInput;
            initialize(parentComponent, consentAccountInfoInteractor, consentAccountInfoView, accountInfoInput);
        }

        public static final class ScreenStackProvider implements Provider {
            private final ConsentAccountInfoBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(ConsentAccountInfoBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                ScreenStack screenStack = this.parentComponent.screenStack();
                // checkNotNullFromComponent throws NullPointerException when the parent returns
                // null, so the router never receives a null screen stack.
                Preconditions.checkNotNullFromComponent(screenStack);
                return screenStack;
            }
        }
    }
}
