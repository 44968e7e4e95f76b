/*
 * Fills the four injectable fields of a PhotoEditorInteractor from providers: two presenter
 * fields, the listener, and the file qualified as file_edit. injectMembers pulls each provider
 * once per call, in field order, and assigns the values directly. The static inject methods let a
 * component set single fields without building this injector, and the photo editor component uses
 * them that way.
 */
package fr.jaltetra.ideocm.userProfil.ribs.photoEditor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.io.File;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhotoEditorInteractor_MembersInjector implements MembersInjector<PhotoEditorInteractor> {
  // There are two separate presenter providers: one feeds injectedPresenter, which is written
  // directly, and the other feeds presenter, which is written through injectPresenter.
  private final Provider<PhotoEditorInteractor.PhotoEditorPresenter> injectedPresenterProvider;

  private final Provider<PhotoEditorInteractor.PhotoEditorPresenter> presenterProvider;

  private final Provider<PhotoEditorInteractor.PhotoEditorListener> listenerProvider;

  private final Provider<File> fileProvider;

  public PhotoEditorInteractor_MembersInjector(
      Provider<PhotoEditorInteractor.PhotoEditorPresenter> injectedPresenterProvider,
      Provider<PhotoEditorInteractor.PhotoEditorPresenter> presenterProvider,
      Provider<PhotoEditorInteractor.PhotoEditorListener> listenerProvider,
      Provider<File> fileProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.fileProvider = fileProvider;
  }

  public static MembersInjector<PhotoEditorInteractor> create(
      Provider<PhotoEditorInteractor.PhotoEditorPresenter> injectedPresenterProvider,
      Provider<PhotoEditorInteractor.PhotoEditorPresenter> presenterProvider,
      Provider<PhotoEditorInteractor.PhotoEditorListener> listenerProvider,
      Provider<File> fileProvider) {
    return new PhotoEditorInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, fileProvider);
  }

  @Override
  public void injectMembers(PhotoEditorInteractor instance) {
    // Nothing is checked for null here: whatever each provider returns is stored as is, so the
    // provider decides whether a null listener or file is possible.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectFile(instance, fileProvider.get());
  }

  // These static setters only assign the field, so callers can inject one field at a time with
  // values they have already validated.
  @InjectedFieldSignature("fr.jaltetra.ideocm.userProfil.ribs.photoEditor.PhotoEditorInteractor.presenter")
  public static void injectPresenter(PhotoEditorInteractor instance,
      PhotoEditorInteractor.PhotoEditorPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.userProfil.ribs.photoEditor.PhotoEditorInteractor.listener")
  public static void injectListener(PhotoEditorInteractor instance,
      PhotoEditorInteractor.PhotoEditorListener listener) {
    instance.listener = listener;
  }

  // The Named qualifier file_edit tells the graph which File binding supplies this field.
  @InjectedFieldSignature("fr.jaltetra.ideocm.userProfil.ribs.photoEditor.PhotoEditorInteractor.file")
  @Named("file_edit")
  public static void injectFile(PhotoEditorInteractor instance, File file) {
    instance.file = file;
  }
}
