/*
 * Builds the dependency graph for the app-settings screen. A caller gets a Builder from builder(),
 * supplies the interactor, the view and the parent component, and calls build(), which checks that
 * all three are set before creating ComponentImpl. ComponentImpl wires its providers once, at
 * construction. The view doubles as the presenter, the router and the choice-authentification
 * listener are built lazily and then cached, and the screen stack and the app-settings listener
 * are fetched from the parent. inject fills an interactor's presenter and listener fields.
 */
package fr.jaltetra.ideocm.userProfil.ribs.appSettings;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.userProfil.ribs.appSettings.choiceAuthentification.ChoiceAuthentificationInteractor;

import java.util.Objects;

@DaggerGenerated
public final class DaggerAppSettingsBuilder_Component {
  /**
   * The private constructor leaves builder() as the only way to obtain a component.
   */
  private DaggerAppSettingsBuilder_Component() {
  }

  public static AppSettingsBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements AppSettingsBuilder.Component.Builder {
    private AppSettingsInteractor interactor;

    private AppSettingsView view;

    private AppSettingsBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(AppSettingsInteractor interactor) {
      // requireNonNull makes a null argument fail immediately with NullPointerException, instead
      // of at build() or later.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(AppSettingsView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(AppSettingsBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public AppSettingsBuilder.Component build() {
      // checkBuilderRequirement throws IllegalStateException if a setter was never called, so all
      // three inputs are required and none has a default.
      Preconditions.checkBuilderRequirement(interactor, AppSettingsInteractor.class);
      Preconditions.checkBuilderRequirement(view, AppSettingsView.class);
      Preconditions.checkBuilderRequirement(parentComponent, AppSettingsBuilder.ParentComponent.class);
      // ComponentImpl takes the parent first, which differs from the order the setters are usually
      // called in.
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ComponentImpl implements AppSettingsBuilder.Component {
    private final AppSettingsBuilder.ParentComponent parentComponent;

    /**
     * The field initializer runs before the constructor body, so this reference is already set
     * when initialize hands it to InstanceFactory, and the router receives this very component.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * The providers are untyped, which is why the accessor and inject methods below cast each
     * get() result.
     */
    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider ChoiceAuthentificationListener$app_monaco_prodReleaseProvider;

    private ComponentImpl(AppSettingsBuilder.ParentComponent parentComponentParam,
        AppSettingsInteractor interactorParam, AppSettingsView viewParam) {
      // The parent is kept in a field because screenStack() and injectAppSettingsInteractor read
      // it after construction, while initialize works only from the parameters.
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, interactorParam, viewParam);
    }

    @Override
    public void inject(AppSettingsInteractor interactor) {
      injectAppSettingsInteractor(interactor);
    }

    @Override
    public AppSettingsRouter appsettingsRouter() {
      // The first call builds the router through DoubleCheck, and later calls return that same
      // router.
      return (AppSettingsRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ChoiceAuthentificationInteractor.ChoiceAuthentificationListener choiceAuthentificationListener() {
      return (ChoiceAuthentificationInteractor.ChoiceAuthentificationListener) ChoiceAuthentificationListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ScreenStack screenStack() {
      // The parent's stack is fetched on each call, and a null stack throws NullPointerException.
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    private void initialize(AppSettingsBuilder.ParentComponent parentComponentParam,
        AppSettingsInteractor interactorParam, AppSettingsView viewParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // Caching the view provider means the presenter is the view object itself. The casts to
      // AppSettingsPresenter in the inject method therefore need the view to implement that
      // interface, or they throw ClassCastException.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // Unlike the providers around it, this one is not passed through DoubleCheck.provider. Every get() asks
      // the parent again.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The four providers the router factory captures must be assigned above this line. Moving it
      // earlier would capture null providers and fail on the first router request.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(AppSettingsBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
      // Both the router and the listener factories share the same interactor provider, so they see
      // the interactor instance passed to the builder.
      this.ChoiceAuthentificationListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(AppSettingsBuilder_Module_ChoiceAuthentificationListener$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    @CanIgnoreReturnValue
    private AppSettingsInteractor injectAppSettingsInteractor(AppSettingsInteractor instance) {
      // Both presenter fields receive the same view object, because the presenter provider caches
      // its single value.
      instance.injectedPresenter = (AppSettingsInteractor.AppSettingsPresenter) presenter$app_monaco_prodReleaseProvider.get();
      AppSettingsInteractor_MembersInjector.injectPresenter(instance, (AppSettingsInteractor.AppSettingsPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The listener is asked of the parent on each injection rather than cached here, and a null
      // listener throws NullPointerException before any field is set from it.
      AppSettingsInteractor.AppSettingsListener listener = parentComponent.appSettingsListener();
      Preconditions.checkNotNullFromComponent(listener);
      AppSettingsInteractor_MembersInjector.injectListener(instance, listener);
      return instance;
    }

    /**
     * Adapts the parent's screenStack() to the Provider interface so the router factory can take
     * it like its other inputs.
     */
    public static final class ScreenStackProvider implements Provider {
      private final AppSettingsBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(AppSettingsBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack stack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(stack);
        return stack;
      }
    }
  }
}
