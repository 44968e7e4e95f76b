package fr.jaltetra.ideocm.passwordChange;

import a8.c_2;
import a8.d_2;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.passwordChange.input.PasswordChangeInput;

import java.util.Objects;

@DaggerGenerated
public final class DaggerPasswordChangeBuilder_Component {
    private DaggerPasswordChangeBuilder_Component() {
    }

    public static PasswordChangeBuilder.Component.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements PasswordChangeBuilder.Component.Builder {
        private PasswordChangeInput input;
        private PasswordChangeInteractor interactor;
        private PasswordChangeBuilder.ParentComponent parentComponent;
        private PasswordChangeView view;

        private Builder() {
        }

        @Override
        public Builder input(PasswordChangeInput input) {
            this.input = input;
            return this;
        }

        @Override
        public Builder interactor(PasswordChangeInteractor interactor) {
            // A null argument throws NullPointerException here, at the setter, not later at build.
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(PasswordChangeBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(PasswordChangeView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public PasswordChangeBuilder.Component build() {
            // Interactor, view and parent component each go through v5.a_2.g with their class
            // before the component is constructed. Input is left out of these calls.
            v5.a_2.g(PasswordChangeInteractor.class, this.interactor);
            v5.a_2.g(PasswordChangeView.class, this.view);
            v5.a_2.g(PasswordChangeBuilder.ParentComponent.class, this.parentComponent);
            return new ComponentImpl(this.parentComponent, this.interactor, this.view, this.input);
        }
    }

    public static final class ComponentImpl implements PasswordChangeBuilder.Component {
        private d_2 componentProvider;
        /**
         * A reference to the component itself. It lets componentProvider hand this component to
         * the router factory.
         */
        private final ComponentImpl componentImpl = this;
        private final PasswordChangeBuilder.ParentComponent parentComponent;
        private d_2 presenter$app_monaco_prodReleaseProvider;
        private d_2 router$app_monaco_prodReleaseProvider;
        private final PasswordChangeInput input;
        private d_2 interactorProvider;
        private d_2 viewProvider;

        @Override
        public void inject(PasswordChangeInteractor passwordChangeInteractor) {
            injectPasswordChangeInteractor(passwordChangeInteractor);
        }

        private ComponentImpl(PasswordChangeBuilder.ParentComponent parentComponent, PasswordChangeInteractor passwordChangeInteractor, PasswordChangeView passwordChangeView, PasswordChangeInput passwordChangeInput) {
            this.parentComponent = parentComponent;
            this.input = passwordChangeInput;
            initialize(parentComponent, passwordChangeInteractor, passwordChangeView, passwordChangeInput);
        }

        /**
         * Order matters here. viewProvider, componentProvider and interactorFactory must exist
         * before the router factory line, which takes them as arguments.
         */
        private void initialize(PasswordChangeBuilder.ParentComponent parentComponent, PasswordChangeInteractor passwordChangeInteractor, PasswordChangeView passwordChangeView, PasswordChangeInput passwordChangeInput) {
            c_2 viewFactory = c_2.a(passwordChangeView);
            this.viewProvider = viewFactory;
            this.presenter$app_monaco_prodReleaseProvider = a8.a_2.a(viewFactory);
            this.componentProvider = c_2.a(this.componentImpl);
            c_2 interactorFactory = c_2.a(passwordChangeInteractor);
            this.interactorProvider = interactorFactory;
            this.router$app_monaco_prodReleaseProvider = a8.a_2.a(PasswordChangeBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.componentProvider, this.viewProvider, interactorFactory));
        }

        @CanIgnoreReturnValue
        private PasswordChangeInteractor injectPasswordChangeInteractor(PasswordChangeInteractor passwordChangeInteractor) {
            // get() is called separately for injectedPresenter and for presenter, so each field
            // receives the result of its own call.
            passwordChangeInteractor.injectedPresenter = (PasswordChangeInteractor.PasswordChangePresenter) this.presenter$app_monaco_prodReleaseProvider.get();
            PasswordChangeInteractor_MembersInjector.injectPresenter(passwordChangeInteractor, (PasswordChangeInteractor.PasswordChangePresenter) this.presenter$app_monaco_prodReleaseProvider.get());
            // The listener is fetched from the parent component on every inject call, not once at
            // construction. It goes through v5.a_2.l before being assigned.
            PasswordChangeInteractor.PasswordChangeListener listener = this.parentComponent.passwordChangeListener();
            v5.a_2.l(listener);
            PasswordChangeInteractor_MembersInjector.injectListener(passwordChangeInteractor, listener);
            PasswordChangeInteractor_MembersInjector.injectInput(passwordChangeInteractor, this.input);
            return passwordChangeInteractor;
        }

        @Override
        public PasswordChangeRouter gestionprofilpasswordmodificationRouter() {
            // Each call goes through the router provider. This method keeps no copy of its own.
            return (PasswordChangeRouter) this.router$app_monaco_prodReleaseProvider.get();
        }
    }
}
