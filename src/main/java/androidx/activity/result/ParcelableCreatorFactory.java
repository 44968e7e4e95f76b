package androidx.activity.result;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import entries.ParcelEntry;

import com.canhub.cropper.CropImageOptions;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.response.o_2;

import java.util.ArrayList;

import items.ParcelItem;

import kotlinx.coroutines.rx2.m_2;

import kotlin.jvm.internal.Intrinsics;

import records.ParcelRecord;

import scopes.ParcelScope;

import table.ParcelColumn;
import table.ParcelGroup;
import table.ParcelRow;

import transport.ParcelBinder;
import transport.ParcelIntent;

/** @noinspection unchecked*/
public final class ParcelableCreatorFactory implements Parcelable.Creator {

  public final int kind;

  public ParcelableCreatorFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int kind = this.kind;
    int code = 0;
    StringToIntConverter converter = null;
    ParcelFileDescriptor descriptor = null;
    Intent intent = null;
    GoogleSignInAccount account = null;
    Bundle bundle = null;
    ArrayList list = null;
    String text = null;
    switch (kind) {
      case 0:
        return new ActivityResult(parcel);
      case 1:
        Intrinsics.checkNotNullParameter(parcel, "inParcel");
        return new IntentSenderRequest(parcel);
      case 2:
        return new androidx.core.widget.f_2(parcel);
      case 3:
        return new ParcelImpl(parcel);
      case 4:
        Intrinsics.checkNotNullParameter(parcel, "in");
        return new ParcelEntry(parcel);
      case 5:
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new CropImageOptions(parcel);
      case 6:
        return new ParcelItem(parcel);
      case 7:
        return new ParcelRecord(parcel);
      case 9:
        return new ParcelGroup(parcel);
      case 10:
        return new ParcelColumn(parcel);
      case 11:
        return new ParcelRow(parcel);
      case 12:
        {
          int end = m_2.k1(parcel);
          long field3 = 0L;
          int field1000 = 0;
          int field2 = 0;
          String field1 = null;
          byte[] field4 = null;
          Bundle field5 = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            if (field != '\u0001') {
              if (field != '\u0002') {
                if (field != '\u0003') {
                  if (field != '\u0004') {
                    if (field != '\u0005') {
                      if (field != '\u03e8') {
                        m_2.X0(parcel, header);
                        continue;
                      }
                      field1000 = m_2.K0(parcel, header);
                      continue;
                    }
                    field5 = m_2.v(parcel, header);
                    continue;
                  }
                  field4 = m_2.w(parcel, header);
                  continue;
                }
                field3 = m_2.M0(parcel, header);
                continue;
              }
              field2 = m_2.K0(parcel, header);
              continue;
            }
            field1 = m_2.A(parcel, header);
          }
          m_2.H(parcel, end);
          return new ProxyRequest(field1000, field1, field2, field3, field4, field5);
        }
      case 13:
        {
          int end = m_2.k1(parcel);
          int field1000 = 0;
          int field1 = 0;
          int field3 = 0;
          PendingIntent field2 = null;
          Bundle field4 = null;
          byte[] field5 = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            if (field != '\u0001') {
              if (field != '\u0002') {
                if (field != '\u0003') {
                  if (field != '\u0004') {
                    if (field != '\u0005') {
                      if (field != '\u03e8') {
                        m_2.X0(parcel, header);
                        continue;
                      }
                      field1000 = m_2.K0(parcel, header);
                      continue;
                    }
                    field5 = m_2.w(parcel, header);
                    continue;
                  }
                  field4 = m_2.v(parcel, header);
                  continue;
                }
                field3 = m_2.K0(parcel, header);
                continue;
              }
              field2 = (PendingIntent) m_2.z(parcel, header, PendingIntent.CREATOR);
              continue;
            }
            field1 = m_2.K0(parcel, header);
          }
          m_2.H(parcel, end);
          return new ProxyResponse(field1000, field1, field2, field3, field4, field5);
        }
      case 14:
        {
          int end = m_2.k1(parcel);
          int field2 = 0;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            if (field != '\u0001') {
              if (field != '\u0002') {
                if (field != '\u0003') {
                  m_2.X0(parcel, header);
                  continue;
                }
                bundle = m_2.v(parcel, header);
                continue;
              }
              field2 = m_2.K0(parcel, header);
              continue;
            }
            code = m_2.K0(parcel, header);
          }
          m_2.H(parcel, end);
          return new ParcelScope(code, field2, bundle);
        }
      case 15:
        {
          int end = m_2.k1(parcel);
          GoogleSignInOptions options = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            if (field != '\u0002') {
              if (field != '\u0005') {
                m_2.X0(parcel, header);
                continue;
              }
              options = (GoogleSignInOptions) m_2.z(parcel, header, GoogleSignInOptions.CREATOR);
              continue;
            }
            text = m_2.A(parcel, header);
          }
          m_2.H(parcel, end);
          return new SignInConfiguration(text, options);
        }
      case 16:
        {
          int end = m_2.k1(parcel);
          long field8 = 0L;
          int field1 = 0;
          String field2 = null;
          String field3 = null;
          String field4 = null;
          String field5 = null;
          Uri field6 = null;
          String field7 = null;
          String field9 = null;
          ArrayList scopes = null;
          String field11 = null;
          String field12 = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
              case '\u0001':
                field1 = m_2.K0(parcel, header);
                continue;
              case '\u0002':
                field2 = m_2.A(parcel, header);
                continue;
              case '\u0003':
                field3 = m_2.A(parcel, header);
                continue;
              case '\u0004':
                field4 = m_2.A(parcel, header);
                continue;
              case '\u0005':
                field5 = m_2.A(parcel, header);
                continue;
              case '\u0006':
                field6 = (Uri) m_2.z(parcel, header, Uri.CREATOR);
                continue;
              case '\u0007':
                field7 = m_2.A(parcel, header);
                continue;
              case '\b':
                field8 = m_2.M0(parcel, header);
                continue;
              case '\t':
                field9 = m_2.A(parcel, header);
                continue;
              case '\n':
                scopes = m_2.C(parcel, header, Scope.CREATOR);
                continue;
              case '\u000b':
                field11 = m_2.A(parcel, header);
                continue;
              case '\f':
                field12 = m_2.A(parcel, header);
                continue;
              default:
                m_2.X0(parcel, header);
                continue;
            }
          }
          m_2.H(parcel, end);
          return new GoogleSignInAccount(field1, field2, field3, field4, field5, field6, field7, field8, field9, scopes, field11, field12);
        }
      case 17:
        {
          int end = m_2.k1(parcel);
          int field1 = 0;
          boolean field4 = false;
          boolean field5 = false;
          boolean field6 = false;
          ArrayList scopes = null;
          Account androidAccount = null;
          String field7 = null;
          String field8 = null;
          String field10 = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
              case '\u0001':
                field1 = m_2.K0(parcel, header);
                continue;
              case '\u0002':
                scopes = m_2.C(parcel, header, Scope.CREATOR);
                continue;
              case '\u0003':
                androidAccount = (Account) m_2.z(parcel, header, Account.CREATOR);
                continue;
              case '\u0004':
                field4 = m_2.G0(parcel, header);
                continue;
              case '\u0005':
                field5 = m_2.G0(parcel, header);
                continue;
              case '\u0006':
                field6 = m_2.G0(parcel, header);
                continue;
              case '\u0007':
                field7 = m_2.A(parcel, header);
                continue;
              case '\b':
                field8 = m_2.A(parcel, header);
                continue;
              case '\t':
                list = m_2.C(parcel, header, ParcelScope.CREATOR);
                continue;
              case '\n':
                field10 = m_2.A(parcel, header);
                continue;
              default:
                m_2.X0(parcel, header);
                continue;
            }
          }
          m_2.H(parcel, end);
          return new GoogleSignInOptions(field1, scopes, androidAccount, field4, field5, field6, field7, field8, GoogleSignInOptions.q(list),
              field10);
        }
      case 18:
        {
          int end = m_2.k1(parcel);
          String field4 = "";
          String field8 = "";
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            if (field != '\u0004') {
              if (field != '\u0007') {
                if (field != '\b') {
                  m_2.X0(parcel, header);
                  continue;
                }
                field8 = m_2.A(parcel, header);
                continue;
              }
              account = (GoogleSignInAccount) m_2.z(parcel, header, GoogleSignInAccount.CREATOR);
              continue;
            }
            field4 = m_2.A(parcel, header);
          }
          m_2.H(parcel, end);
          return new SignInAccount(field4, account, field8);
        }
      case 19:
        {
          int end = m_2.k1(parcel);
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != '\u0001') {
              m_2.X0(parcel, header);
              continue;
            }
            intent = (Intent) m_2.z(parcel, header, Intent.CREATOR);
          }
          m_2.H(parcel, end);
          return new ParcelIntent(intent);
        }
      case 20:
        {
          IBinder binder = parcel.readStrongBinder();
          return new ParcelBinder(binder);
        }
      case 21:
        {
          int end = m_2.k1(parcel);
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            if (field != '\u0001') {
              if (field != '\u0002') {
                m_2.X0(parcel, header);
                continue;
              }
              text = m_2.A(parcel, header);
              continue;
            }
            code = m_2.K0(parcel, header);
          }
          m_2.H(parcel, end);
          return new Scope(code, text);
        }
      case 22:
        {
          int end = m_2.k1(parcel);
          PendingIntent pendingIntent = null;
          ConnectionResult connectionResult = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            if (field != '\u0001') {
              if (field != '\u0002') {
                if (field != '\u0003') {
                  if (field != '\u0004') {
                    m_2.X0(parcel, header);
                    continue;
                  }
                  connectionResult = (ConnectionResult) m_2.z(parcel, header, ConnectionResult.CREATOR);
                  continue;
                }
                pendingIntent = (PendingIntent) m_2.z(parcel, header, PendingIntent.CREATOR);
                continue;
              }
              text = m_2.A(parcel, header);
              continue;
            }
            code = m_2.K0(parcel, header);
          }
          m_2.H(parcel, end);
          return new Status(code, text, pendingIntent, connectionResult);
        }
      case 23:
        {
          int end = m_2.k1(parcel);
          int field3 = 0;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            if (field != '\u0001') {
              if (field != '\u0002') {
                if (field != '\u0003') {
                  m_2.X0(parcel, header);
                  continue;
                }
                field3 = m_2.K0(parcel, header);
                continue;
              }
              descriptor = (ParcelFileDescriptor) m_2.z(parcel, header, ParcelFileDescriptor.CREATOR);
              continue;
            }
            code = m_2.K0(parcel, header);
          }
          m_2.H(parcel, end);
          return new BitmapTeleporter(code, descriptor, field3);
        }
      case 24:
        {
          int end = m_2.k1(parcel);
          int field1000 = 0;
          int field3 = 0;
          String[] strings = null;
          CursorWindow[] windows = null;
          Bundle extras = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            if (field != '\u0001') {
              if (field != '\u0002') {
                if (field != '\u0003') {
                  if (field != '\u0004') {
                    if (field != '\u03e8') {
                      m_2.X0(parcel, header);
                      continue;
                    }
                    field1000 = m_2.K0(parcel, header);
                    continue;
                  }
                  extras = m_2.v(parcel, header);
                  continue;
                }
                field3 = m_2.K0(parcel, header);
                continue;
              }
              windows = (CursorWindow[]) m_2.B(parcel, header, CursorWindow.CREATOR);
              continue;
            }
            // Field 1 is a string array read inline; an empty field means null
            int size = m_2.N0(parcel, header);
            int start = parcel.dataPosition();
            if (size == 0) {
              strings = null;
              continue;
            }
            strings = parcel.createStringArray();
            parcel.setDataPosition(start + size);
          }
          m_2.H(parcel, end);
          DataHolder holder = new DataHolder(field1000, strings, windows, field3, extras);
          holder.zad();
          return holder;
        }
      case 25:
        {
          int end = m_2.k1(parcel);
          String field3 = null;
          String field4 = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            if (field != '\u0001') {
              if (field != '\u0002') {
                if (field != '\u0003') {
                  if (field != '\u0004') {
                    m_2.X0(parcel, header);
                    continue;
                  }
                  field4 = m_2.A(parcel, header);
                  continue;
                }
                field3 = m_2.A(parcel, header);
                continue;
              }
              code = m_2.G0(parcel, header) ? 1 : 0;
              continue;
            }
            list = m_2.C(parcel, header, Feature.CREATOR);
          }
          m_2.H(parcel, end);
          return new ApiFeatureRequest(list, code != 0, field3, field4);
        }
      case 26:
        {
          int end = m_2.k1(parcel);
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            if (field != '\u0001') {
              if (field != '\u0002') {
                m_2.X0(parcel, header);
                continue;
              }
              converter = (StringToIntConverter) m_2.z(parcel, header, StringToIntConverter.CREATOR);
              continue;
            }
            code = m_2.K0(parcel, header);
          }
          m_2.H(parcel, end);
          return new com.google.android.gms.common.server.converter.a_2(code, converter);
        }
      case 27:
        {
          int end = m_2.k1(parcel);
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            if (field != '\u0001') {
              if (field != '\u0002') {
                m_2.X0(parcel, header);
                continue;
              }
              list = m_2.C(parcel, header, com.google.android.gms.common.server.converter.b_2.CREATOR);
              continue;
            }
            code = m_2.K0(parcel, header);
          }
          m_2.H(parcel, end);
          return new StringToIntConverter(code, list);
        }
      case 28:
        {
          int end = m_2.k1(parcel);
          int field3 = 0;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            if (field != '\u0001') {
              if (field != '\u0002') {
                if (field != '\u0003') {
                  m_2.X0(parcel, header);
                  continue;
                }
                field3 = m_2.K0(parcel, header);
                continue;
              }
              text = m_2.A(parcel, header);
              continue;
            }
            code = m_2.K0(parcel, header);
          }
          m_2.H(parcel, end);
          return new com.google.android.gms.common.server.converter.b_2(code, text, field3);
        }
      default:
        {
          int end = m_2.k1(parcel);
          ArrayList entries = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            if (field != '\u0001') {
              if (field != '\u0002') {
                if (field != '\u0003') {
                  m_2.X0(parcel, header);
                  continue;
                }
                text = m_2.A(parcel, header);
                continue;
              }
              entries = m_2.C(parcel, header, com.google.android.gms.common.server.response.m_2.CREATOR);
              continue;
            }
            code = m_2.K0(parcel, header);
          }
          m_2.H(parcel, end);
          return new o_2(code, text, entries);
        }
    }
  }

  @Override
  public final Object[] newArray(int size) {
    switch (this.kind) {
      case 0:
        return new ActivityResult[size];
      case 1:
        return new IntentSenderRequest[size];
      case 2:
        return new androidx.core.widget.f_2[size];
      case 3:
        return new ParcelImpl[size];
      case 4:
        return new ParcelEntry[size];
      case 5:
        return new CropImageOptions[size];
      case 6:
        return new ParcelItem[size];
      case 7:
        return new ParcelRecord[size];
      case 9:
        return new ParcelGroup[size];
      case 10:
        return new ParcelColumn[size];
      case 11:
        return new ParcelRow[size];
      case 12:
        return new ProxyRequest[size];
      case 13:
        return new ProxyResponse[size];
      case 14:
        return new ParcelScope[size];
      case 15:
        return new SignInConfiguration[size];
      case 16:
        return new GoogleSignInAccount[size];
      case 17:
        return new GoogleSignInOptions[size];
      case 18:
        return new SignInAccount[size];
      case 19:
        return new ParcelIntent[size];
      case 20:
        return new ParcelBinder[size];
      case 21:
        return new Scope[size];
      case 22:
        return new Status[size];
      case 23:
        return new BitmapTeleporter[size];
      case 24:
        return new DataHolder[size];
      case 25:
        return new ApiFeatureRequest[size];
      case 26:
        return new com.google.android.gms.common.server.converter.a_2[size];
      case 27:
        return new StringToIntConverter[size];
      case 28:
        return new com.google.android.gms.common.server.converter.b_2[size];
      default:
        return new o_2[size];
    }
  }
}
