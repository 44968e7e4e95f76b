/*
 * Wires the AppIcon scope: a Builder collects the interactor, view and parent component, and
 * build() turns them into a ComponentImpl whose providers supply the router and inject the
 * interactor. The view is bound both as itself and as the AppIconPresenter. The component also
 * hands itself to the router factory so the router can reach this scope. The router is created on
 * the first appiconRouter() call and cached after that, and callers must set all three builder
 * values before build().
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.appIcon;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;


@DaggerGenerated
public final class DaggerAppIconBuilder_Component {
    private DaggerAppIconBuilder_Component() {
    }

    public static AppIconBuilder.Component.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements AppIconBuilder.Component.Builder {
        private AppIconInteractor interactor;

        private AppIconView view;

        private AppIconBuilder.ParentComponent parentComponent;

        private Builder() {
        }

        @Override
        public Builder interactor(AppIconInteractor interactor) {
            // getClass() serves as a null check: a null argument throws NullPointerException at
            // the setter instead of at build().
            interactor.getClass();
            this.interactor = interactor;
            return this;
        }

        @Override
        public Builder parentComponent(AppIconBuilder.ParentComponent parentComponent) {
            parentComponent.getClass();
            this.parentComponent = parentComponent;
            return this;
        }

        @Override
        public Builder view(AppIconView view) {
            view.getClass();
            this.view = view;
            return this;
        }

        @Override
        public AppIconBuilder.Component build() {
            // Any value left unset makes build() throw IllegalStateException naming the missing
            // type; a null can't reach here because the setters reject it.
            Preconditions.checkBuilderRequirement(interactor, AppIconInteractor.class);
            Preconditions.checkBuilderRequirement(view, AppIconView.class);
            Preconditions.checkBuilderRequirement(parentComponent, AppIconBuilder.ParentComponent.class);
            return new ComponentImpl(parentComponent, interactor, view);
        }
    }

    public static final class ComponentImpl implements AppIconBuilder.Component {
        /**
         * Self-reference so initialize can bind this component as a fixed provider value.
         */
        private final ComponentImpl componentImpl = this;

        private Provider<AppIconBuilder.Component> componentProvider;

        private Provider<AppIconInteractor> interactorProvider;

        private Provider<AppIconInteractor.AppIconPresenter> presenter$app_monaco_prodReleaseProvider;

        private Provider<AppIconRouter> router$app_monaco_prodReleaseProvider;

        private Provider<AppIconView> viewProvider;

        private ComponentImpl(AppIconBuilder.ParentComponent parentComponent, AppIconInteractor interactor,
                AppIconView view) {

            initialize(parentComponent, interactor, view);
        }

        @Override
        public AppIconRouter appiconRouter() {
            // The first call builds the router through the DoubleCheck wrapper, and later calls
            // return that same router.
            return router$app_monaco_prodReleaseProvider.get();
        }

        public void inject(Interactor interactor) {
            // Casts the generic Interactor; passing any other Interactor subtype throws
            // ClassCastException.
            inject((AppIconInteractor) interactor);
        }

        private void initialize(final AppIconBuilder.ParentComponent parentComponent,
                final AppIconInteractor interactor, final AppIconView view) {
            // Order matters: each provider must be assigned before it is passed to a wrapper or
            // factory below, or that wrapper would hold null.
            this.viewProvider = InstanceFactory.create(view);
            // The view itself is bound as the presenter
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) viewProvider);
            this.componentProvider = InstanceFactory.create(componentImpl);
            this.interactorProvider = InstanceFactory.create(interactor);
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(AppIconBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
        }

        @CanIgnoreReturnValue
        private AppIconInteractor injectAppIconInteractor(AppIconInteractor instance) {
            // Both fields receive the view, because the presenter provider wraps the fixed view
            // instance.
            instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
            AppIconInteractor_MembersInjector.injectPresenter(instance, presenter$app_monaco_prodReleaseProvider.get());
            return instance;
        }

        public void inject(AppIconInteractor appIconInteractor) {
            injectAppIconInteractor(appIconInteractor);
        }
    }
}
