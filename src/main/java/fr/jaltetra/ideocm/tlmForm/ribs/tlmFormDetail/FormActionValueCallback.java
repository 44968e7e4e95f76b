/*
 * Passes a value from a WebView callback on to one of two static interactor handlers, and which
 * one is picked by the constructor that built the callback.
 */
package fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail;

import android.webkit.ValueCallback;

public final class FormActionValueCallback implements ValueCallback
{
   /**
    * Set to 1 by the (interactor, callback, formName) constructor and to 0 by the (interactor,
    * formName, callback) constructor, so the argument order alone decides the handler.
    */
   public final int callbackType;
   public final TLMFormDetailInteractor interactor;
   public final TLMFormDetailInteractor.FormActionCallback callback;
   public final String formName; 
   
   public FormActionValueCallback(TLMFormDetailInteractor interactor, TLMFormDetailInteractor.FormActionCallback callback, String formName)
   {
      callbackType = 1;
      this.interactor = interactor;
      this.callback = callback;
      this.formName = formName;
   }
   
   public FormActionValueCallback(TLMFormDetailInteractor interactor, String formName, TLMFormDetailInteractor.FormActionCallback callback)
   {
      callbackType = 0;
      this.interactor = interactor;
      this.formName = formName;
      this.callback = callback;
   }
   
   @Override
   public final void onReceiveValue(Object p)
   {
      // The received value is cast to String in both branches, so a non-String value throws
      // ClassCastException.
      switch(callbackType)
      {
         case 0:
            TLMFormDetailInteractor.signResult(interactor, callback, formName, (String)p);
            break;
         // The only other value the constructors produce is 1, which goes to askAndSignResult.
         default:
            TLMFormDetailInteractor.askAndSignResult(interactor, callback, formName, (String)p);
            break;
      }
   }
}
