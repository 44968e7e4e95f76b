/*
 * Delivers a WebView callback value to one of five static handlers, picked by callbackType. The
 * meaning of firstArg and secondArg depends on that type, and each branch casts them and the
 * received value accordingly.
 */
package fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail;

import android.webkit.ValueCallback;

import fr.jaltetra.ideocm.core.networking.offlineManager.Taskable;
import fr.jaltetra.ideocm.tlmForm.database.objects.FormModelObject_Couchbase;
import fr.jaltetra.ideocm.tlmRecordContent.taskables.TlmCreateFormTaskable;

import kotlin.Pair;

public final class InteractorValueCallback implements ValueCallback
{
   public final int callbackType;
   /**
    * Holds the interactor for types 0, 2 and 3, a String for type 1, and a process callback for
    * any other type.
    */
   public final Object firstArg;
   /**
    * Holds a ValueCallback for types 0 and 1, a FormActionCallback for type 2, a Boolean for type
    * 3, and the create-form taskable otherwise.
    */
   public final Object secondArg; 
   
   public InteractorValueCallback(int callbackType, Object firstArg, Object secondArg)
   {
      this.callbackType = callbackType;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }
   
   /**
    * The stored order is the reverse of the parameter order: the String goes into firstArg and the
    * callback into secondArg, which matches the casts in case 1.
    */
   public InteractorValueCallback(ValueCallback callback, String value)
   {
      callbackType = 1;
      secondArg = callback;
      firstArg = value;
   }
   
   @Override
   public final void onReceiveValue(Object p)
   {
      // A mismatch between the type and the stored arguments only shows up here, as a
      // ClassCastException.
      switch(callbackType)
      {
         case 0:
            TLMFormDetailInteractor.getDatasResult((TLMFormDetailInteractor)firstArg, (ValueCallback)secondArg, (String)p);
            break;
         case 1:
            TLMFormDetailInteractor.getDatasHtmlResult((ValueCallback)secondArg, (String)firstArg, (String)p);
            break;
         case 2:
            TLMFormDetailInteractor.generateAndAddPdfResult((TLMFormDetailInteractor)firstArg, (TLMFormDetailInteractor.FormActionCallback)secondArg, (Pair)p);
            break;
         case 3:
            TLMFormDetailInteractor.sendValueAndQuitResult((TLMFormDetailInteractor)firstArg, (Boolean)secondArg, (Pair)p);
            break;
         default:
            // Any type outside 0 to 3 lands here, and the received value must then be a
            // FormModelObject_Couchbase.
            TlmCreateFormTaskable.onFormModelForOffline((Taskable.ProcessTaskCallBack)firstArg, (TlmCreateFormTaskable)secondArg, (FormModelObject_Couchbase)p);
            break;
      }
   }
}
