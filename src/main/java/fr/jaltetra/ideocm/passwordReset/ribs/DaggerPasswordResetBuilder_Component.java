/*
 * Builds the object graph for the password-reset screen. A caller gets a Builder from builder(),
 * sets the interactor, view, parent component, config and an optional uri, and build() returns a
 * ComponentImpl. The ComponentImpl wires its providers once in its constructor, then hands out one
 * cached router. Its inject method fills a given interactor from the stored config and uri, the
 * view used as presenter, and the listener the parent supplies.
 */
package fr.jaltetra.ideocm.passwordReset.ribs;

import android.net.Uri;

import dagger.internal.Preconditions;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jaltetra.product.mrd.admin.model.config.imf.Config;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Objects;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
}) public final class DaggerPasswordResetBuilder_Component {
  private DaggerPasswordResetBuilder_Component() {
  }

  // Each call returns a fresh Builder, so values set on one builder never reach another component.
  public static PasswordResetBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements PasswordResetBuilder.Component.Builder {
    private PasswordResetInteractor interactor;

    private PasswordResetView view;

    private PasswordResetBuilder.ParentComponent parentComponent;

    private Config config;

    private Uri uri;

    private Builder() {
    }

    @Override
    public Builder config(final Config config) {
      this.config = Objects.requireNonNull(config);
      return this;
    }

    @Override
    public Builder interactor(final PasswordResetInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(final PasswordResetBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    /**
     * Unlike the other setters this one has no null check, so a null uri is accepted and later
     * injected into the interactor as null.
     */
    @Override
    public Builder uri(final Uri uri) {
      this.uri = uri;
      return this;
    }

    @Override
    public Builder view(final PasswordResetView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming whichever of interactor, view, parentComponent or config
     * is still unset; uri is not checked because null is allowed for it.
     */
    @Override
    public PasswordResetBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, PasswordResetInteractor.class);
      Preconditions.checkBuilderRequirement(view, PasswordResetView.class);
      Preconditions.checkBuilderRequirement(parentComponent, PasswordResetBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(config, Config.class);
      return new ComponentImpl(parentComponent, interactor, view, config, uri);
    }
  }

  public static final class ComponentImpl implements PasswordResetBuilder.Component {
    private final PasswordResetBuilder.ParentComponent parentComponent;

    /**
     * Field initialisers run before the constructor body, so this is already set when initialize
     * wraps it in componentProvider for the router factory.
     */
    private final ComponentImpl componentImpl = this;

    private Provider<PasswordResetInteractor.PasswordResetPresenter> presenter$app_monaco_prodReleaseProvider;

    private Provider<PasswordResetView> viewProvider;

    private Provider<PasswordResetBuilder.Component> componentProvider;

    private Provider<PasswordResetInteractor> interactorProvider;

    private Provider<PasswordResetRouter> router$app_monaco_prodReleaseProvider;

    private final Config config;

    private final Uri uri;

    private ComponentImpl(PasswordResetBuilder.ParentComponent parentComponent,
        PasswordResetInteractor interactorParam, PasswordResetView viewParam, Config configParam,
        Uri uriParam) {
      this.parentComponent = parentComponent;
      this.config = configParam;
      this.uri = uriParam;

      initialize(parentComponent, interactorParam, viewParam, configParam, uriParam);

    }

    @Override
    public void inject(final PasswordResetInteractor interactor) {
      injectPasswordResetInteractor(interactor);

    }

    /**
     * The router provider is wrapped in DoubleCheck, so the router is built on the first call and
     * every later call returns that same object.
     */
    @Override
    public PasswordResetRouter passwordResetRouter() {
      return router$app_monaco_prodReleaseProvider.get();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PasswordResetBuilder.ParentComponent parentComponent,
        final PasswordResetInteractor interactorParam, final PasswordResetView viewParam,
        final Config configParam, final Uri uriParam) {
      // The presenter provider reuses the view provider through a raw cast, so the presenter
      // handed out is the very view instance given to the builder.
      this.viewProvider = ((Provider<PasswordResetView>) (Provider) InstanceFactory.create(viewParam));
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(((Provider<PasswordResetInteractor.PasswordResetPresenter>) (Provider) viewProvider));
      this.componentProvider = ((Provider<PasswordResetBuilder.Component>) (Provider) InstanceFactory.create(componentImpl));
      this.interactorProvider = ((Provider<PasswordResetInteractor>) (Provider) InstanceFactory.create(interactorParam));
      // The router receives this component, the builder's view and the builder's interactor, and
      // is created lazily on the first get.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(((Provider<PasswordResetRouter>) (Provider) PasswordResetBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider)));
    }

    @CanIgnoreReturnValue
    private PasswordResetInteractor injectPasswordResetInteractor(
        PasswordResetInteractor instance) {
      // Both presenter fields receive the same object, because the DoubleCheck provider returns
      // one cached instance on every get.
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      PasswordResetInteractor_MembersInjector.injectPresenter(instance, presenter$app_monaco_prodReleaseProvider.get());
      PasswordResetInteractor_MembersInjector.injectConfig(instance, config);
      PasswordResetInteractor_MembersInjector.injectUri(instance, uri);
      // The listener is fetched from the parent on each inject call rather than at build time, and
      // checkNotNullFromComponent throws NullPointerException if the parent returns null.
      PasswordResetInteractor.Listener listener = parentComponent.passwordResetListener();
      Preconditions.checkNotNullFromComponent(listener);
      PasswordResetInteractor_MembersInjector.injectListener(instance, listener);
      return instance;
    }
  }
}
