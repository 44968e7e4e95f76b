/*
 * Assembles the participant form's object graph by hand. The builder collects an interactor, a
 * view, an input and a parent component, checks that all four are set, and passes them to
 * ComponentImpl. ComponentImpl wraps each value in a provider and caches both the
 * view-as-presenter and the router through DoubleCheck. It fills the interactor's fields when
 * inject is called. The screen stack is never stored: each request goes back to the parent
 * component. The router is built on the first participantformRouter call from the screen stack,
 * this component, the view and the interactor, and that same router is returned afterwards.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.objects.ParticipantFormInput;

import java.util.Objects;


@DaggerGenerated
public final class DaggerParticipantFormBuilder_Component {
    private DaggerParticipantFormBuilder_Component() {
    }

    /**
     * Returns a fresh builder on each call, so nothing is shared between builders.
     */
    public static ParticipantFormBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Each setter rejects null at once with a NullPointerException, while a setter that is never
     * called is reported only later by build.
     */
    public static final class Builder implements ParticipantFormBuilder.Component.Builder {
        private ParticipantFormInteractor interactor;
        private ParticipantFormView view;
        private ParticipantFormInput input;
        private ParticipantFormBuilder.ParentComponent parentComponent;

        private Builder() {
        }

        @Override
        public Builder interactor(ParticipantFormInteractor interactor) {
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder view(ParticipantFormView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public Builder input(ParticipantFormInput input) {
            this.input = Objects.requireNonNull(input);
            return this;
        }

        @Override
        public Builder parentComponent(ParticipantFormBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public ParticipantFormBuilder.Component build() {
            // Each check fails build when its setter was never called, and the order of the checks
            // decides which missing value is reported first.
            Preconditions.checkBuilderRequirement(this.interactor, ParticipantFormInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, ParticipantFormView.class);
            Preconditions.checkBuilderRequirement(this.input, ParticipantFormInput.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, ParticipantFormBuilder.ParentComponent.class);
            return new ComponentImpl( parentComponent, interactor, view, input);
        }
    }

    /**
     * Component holding the providers of the participant form and injecting its interactor.
     */
    public static final class ComponentImpl implements ParticipantFormBuilder.Component {
        private final ParticipantFormBuilder.ParentComponent parentComponent;

        private final ParticipantFormInput input;

        /**
         * Field initialisers run before the constructor body, so this reference is already set
         * when initialize wraps it in componentProvider, which is how the router receives this
         * component.
         */
        private final ComponentImpl componentImpl = this;

        private Provider interactorProvider;
        private Provider screenStackProvider;
        private Provider componentProvider;
        private Provider viewProvider;
        private Provider presenter$app_monaco_prodReleaseProvider;
        private Provider router$app_monaco_prodReleaseProvider;

        @Override
        public void inject(Interactor interactor) {
            // Casts to the form interactor, so passing any other Interactor subtype throws a
            // ClassCastException.
            inject((ParticipantFormInteractor) interactor);
        }

        private ComponentImpl(ParticipantFormBuilder.ParentComponent parentComponentParam, ParticipantFormInteractor interactorParam, ParticipantFormView viewParam, ParticipantFormInput inputParam) {

            // input and parentComponent are kept as fields because injection and screenStack read
            // them after initialize returns, while the view and the interactor are reachable only
            // through their providers.
            this.input = inputParam;

            this.parentComponent = parentComponentParam;
            initialize(parentComponentParam, interactorParam, viewParam, inputParam);
        }

        public void inject(ParticipantFormInteractor interactor) {
            injectParticipantFormInteractor(interactor);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ParticipantFormBuilder.ParentComponent parentComponentParam, ParticipantFormInteractor interactorParam, ParticipantFormView viewParam, final ParticipantFormInput inputParam) {
            // InstanceFactory providers return the same given object on every get, so the
            // interactor, the view and this component are handed out unchanged.
            this.interactorProvider = InstanceFactory.create(interactorParam);
            this.viewProvider = InstanceFactory.create(viewParam);
            // The presenter is the view instance itself, cached by DoubleCheck, so both presenter
            // fields of the interactor later receive that view cast to ParticipantFormPresenter.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
            // This provider is not cached, so each get asks the parent for the stack again.
            this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
            this.componentProvider = InstanceFactory.create(componentImpl);
            // DoubleCheck makes the router lazy and single: the factory runs on the first get
            // only, and later calls return that same router.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ParticipantFormBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
        }

        @CanIgnoreReturnValue
        private ParticipantFormInteractor injectParticipantFormInteractor(ParticipantFormInteractor instance) {
            // injectedPresenter is written directly, then presenter through the members injector,
            // then input, and both presenter reads return the same cached view.
            instance.injectedPresenter = ((ParticipantFormInteractor.ParticipantFormPresenter) this.presenter$app_monaco_prodReleaseProvider.get());
            ParticipantFormInteractor_MembersInjector.injectPresenter(instance, ((ParticipantFormInteractor.ParticipantFormPresenter) this.presenter$app_monaco_prodReleaseProvider.get()));
            ParticipantFormInteractor_MembersInjector.injectInput(instance, input);
            return instance;
        }

        @SuppressWarnings("unchecked")
        @Override
        public ParticipantFormRouter participantformRouter() {
            // The first call builds the router and later calls reuse it.
            return ((ParticipantFormRouter) this.router$app_monaco_prodReleaseProvider.get());
        }

        @SuppressWarnings("unchecked")
        @Override
        public ScreenStack screenStack() {
            // The stack is read from the parent on every call, and a null stack fails here with a
            // NullPointerException instead of being returned.
            ScreenStack stack = parentComponent.screenStack();
            Preconditions.checkNotNullFromComponent(stack);
            return stack;
        }

        /**
         * Provider form of screenStack, handed to the router factory, so the stack is fetched only
         * when the router is first built.
         */
        public static final class ScreenStackProvider implements Provider {
            private final ParticipantFormBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(ParticipantFormBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @SuppressWarnings("unchecked")
            @Override
            public ScreenStack get() {
                ScreenStack stack = parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(stack);
                return stack;
            }
        }
    }
}
