/*
 * Gathers many single-method callback interfaces into one class whose behaviour is chosen by the
 * int code c, fixed at construction. Each implemented method switches on c and forwards its
 * argument to one static target: accept hands a RootInteractor.BackPressManager, a kotlin.Pair or
 * a String to a screen interactor, apply feeds SQLiteDatabase, Cursor or Throwable values to
 * SQLiteEventStore, create passes a Firebase component container to a FirebaseSessionsRegistrar
 * factory, and f reads one JSON object into a report model. The same code selects unrelated
 * targets in different methods. No state is shared beyond c, and f itself creates a further
 * instance, with code 29, to parse thread frames.
 */
package androidx.core.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.messaging.v_2;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import report.BinaryImageBuilder;
import report.NamedFile;
import report.RolloutAssignmentBuilder;
import report.ThreadBuilder;

import fr.jaltetra.ideocm.accountActivation.ribs.passwordDefinition.PasswordDefinitionInteractor;
import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import java.io.IOException;
import java.util.List;

import holders.ValueHolder;
import json.ReportJsonParser;
import serialization.ReportEncoder;
import io.reactivex.functions.Consumer;
import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

public final class g_2 implements Predicate, callbacks.Callback, com.google.android.datatransport.runtime.scheduling.persistence.k_2, helpers.Transform, com.google.firebase.components.g_2, tasks.CompletionListener, listeners.FailureListener, json.ObjectParser, com.google.firebase.components.f_2, Consumer {
    // Selects which branch each of the implemented callbacks runs.
    public final int c;

    /**
     * c is final, so the branch each method takes never changes for an instance; a code that a
     * method's switch does not list goes to that method's fallback target.
     */
    public g_2(int i) {
        this.c = i;
    }

    /**
     * Ignores c and returns the list produced by the registrar's getComponents.
     */
    @Override
    public List a(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /**
     * Calls exactly one handler and returns nothing; an instance made with code 3 reaches
     * ActivitiesDetailInteractor here but SQLiteEventStore.g from apply.
     */
    @Override
    public void accept(Object obj) {
        // Codes 0 to 28 pick a handler and every other value goes to the default branch. Most
        // cases cast obj to RootInteractor.BackPressManager, but case 9 casts to kotlin.Pair and
        // case 11 to String. Passing an argument of the wrong type throws ClassCastException.
        switch (this.c) {
            case 0:
                fr.jaltetra.ideocm.accountActivation.ribs.AccountActivationInteractor.applyDefaultBackPress((RootInteractor.BackPressManager) obj);
                return;
            case 1:
                PasswordDefinitionInteractor.handleBackPress((RootInteractor.BackPressManager) obj);
                return;
            case 2:
                fr.jaltetra.ideocm.activeSession.ribs.ActiveSessionInteractor.handleBackPress((RootInteractor.BackPressManager) obj);
                return;
            case 3:
                fr.jaltetra.ideocm.activities.ribs.ActivitiesDetailInteractor.handleBackPress((RootInteractor.BackPressManager) obj);
                return;
            case 4:
                fr.jaltetra.ideocm.agenda.ribs.AgendaMyAppointmentsInteractor.dispatchBackPress((RootInteractor.BackPressManager) obj);
                return;
            case 5:
                fr.jaltetra.ideocm.agenda.ribs.calendar.AgendaCalendarInteractor.onBackPressEvent((RootInteractor.BackPressManager) obj);
                return;
            case 6:
                fr.jaltetra.ideocm.agenda.ribs.history.AgendaHistoryInteractor.handleBackPressed((RootInteractor.BackPressManager) obj);
                return;
            case 7:
                fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_add.CareTeamAddInteractor.handleDefaultBackPress((RootInteractor.BackPressManager) obj);
                return;
            case 8:
                fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_case_pro_list.CareTeamCaseProListInteractor.handleBackPress((RootInteractor.BackPressManager) obj);
                return;
            case 9:
                fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form.CareTeamFormInteractor.runCreationCheckerCallback((kotlin.Pair) obj);
                return;
            case 10:
                fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form.CareTeamFormInteractor.runDefaultBackPress((RootInteractor.BackPressManager) obj);
                return;
            case 11:
                fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form.CareTeamFormInteractor.consumeText((String) obj);
                return;
            case 12:
                fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list.CareTeamGroupProListInteractor.handleBackPress((RootInteractor.BackPressManager) obj);
                return;
            case 13:
                fr.jaltetra.ideocm.conciliation.ribs.requestConciliation.ribs.RequestConciliationInteractor.handleBackPressEvent((RootInteractor.BackPressManager) obj);
                return;
            case 14:
                fr.jaltetra.ideocm.connection.ribs.AccueilConnexionInteractor.dispatchBackPress((RootInteractor.BackPressManager) obj);
                return;
            case 15:
                fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.ForgotPasswordInteractor.handleDefaultBackPress((RootInteractor.BackPressManager) obj);
                return;
            case 16:
                fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput.LoginInputInteractor.handleBackPress((RootInteractor.BackPressManager) obj);
                return;
            case 17:
                fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput.OTPInputInteractor.handleBackPress((RootInteractor.BackPressManager) obj);
                return;
            case 18:
                fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupInteractor.onBackPressed((RootInteractor.BackPressManager) obj);
                return;
            case 19:
                fr.jaltetra.ideocm.connection.ribs.notConnected.secondaryBlock.SecondaryBlockInteractor.applyDefaultBackPress((RootInteractor.BackPressManager) obj);
                return;
            case 20:
                fr.jaltetra.ideocm.consent.ribs.consent_account_info.ConsentAccountInfoInteractor.handleBackPress((RootInteractor.BackPressManager) obj);
                return;
            case 21:
                fr.jaltetra.ideocm.consent.ribs.consent_global_consent_removal.GlobalConsentRemovalInteractor.handleBackPress((RootInteractor.BackPressManager) obj);
                return;
            case 22:
                fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListInteractor.handleBackPress((RootInteractor.BackPressManager) obj);
                return;
            case 23:
                fr.jaltetra.ideocm.constants.ribs.constants_dashboard.ConstantsDashboardInteractor.handleBackPress((RootInteractor.BackPressManager) obj);
                return;
            case 24:
                fr.jaltetra.ideocm.constants.ribs.constants_my_data.ConstantsMyDataInteractor.handleBackPressManagement((RootInteractor.BackPressManager) obj);
                return;
            case 25:
                fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history.ConstantsDataHistoryInteractor.onBackPressed((RootInteractor.BackPressManager) obj);
                return;
            case 26:
                fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_summary.ConstantsDataSummaryInteractor.forwardBackPress((RootInteractor.BackPressManager) obj);
                return;
            case 27:
                fr.jaltetra.ideocm.constants.ribs.constants_new_value.ConstantsNewValueInteractor.handleBackPress((RootInteractor.BackPressManager) obj);
                return;
            case 28:
                fr.jaltetra.ideocm.constants.ribs.constants_oc_list.constants_oc_detail.ConstantsOCDetailInteractor.applyDefaultBackPress((RootInteractor.BackPressManager) obj);
                return;
            default:
                fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeInteractor.onBackPressed((RootInteractor.BackPressManager) obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Only codes 3 to 11 have cases; codes 0 to 2, 12 upward and negatives all reach
        // SQLiteEventStore.q after the switch, which casts obj to Cursor. Codes 3 and 5 expect a
        // SQLiteDatabase, 7 and 9 a Throwable and the rest a Cursor, so a mismatched argument
        // throws ClassCastException.
        switch (this.c) {
            case 3:
                return SQLiteEventStore.g((SQLiteDatabase) obj);
            case 4:
                return SQLiteEventStore.f((Cursor) obj);
            case 5:
                return SQLiteEventStore.x((SQLiteDatabase) obj);
            case 6:
                return SQLiteEventStore.y((Cursor) obj);
            case 7:
                return SQLiteEventStore.a((Throwable) obj);
            case 8:
                return SQLiteEventStore.m((Cursor) obj);
            case 9:
                return SQLiteEventStore.b((Throwable) obj);
            case 10:
                // Returns the boxed result of moveToNext: a cursor with no further row yields
                // Boolean.FALSE, otherwise it advances one row and yields Boolean.TRUE.
                return ((Cursor) obj).moveToNext();
            case 11:
                return SQLiteEventStore.h((Cursor) obj);
        }
        return SQLiteEventStore.q((Cursor) obj);
    }

    @Override
    public Object create(com.google.firebase.components.b_2 container) {
        // Codes 0 to 4 choose a factory and every other code falls to FirebaseSessionsRegistrar.f;
        // each branch casts the container to containers.RegistrarContainer, so a container of
        // another type throws ClassCastException.
        switch (this.c) {
            case 0:
                return FirebaseSessionsRegistrar.d((containers.RegistrarContainer) container);
            case 1:
                return FirebaseSessionsRegistrar.a((containers.RegistrarContainer) container);
            case 2:
                return FirebaseSessionsRegistrar.e((containers.RegistrarContainer) container);
            case 3:
                return FirebaseSessionsRegistrar.b((containers.RegistrarContainer) container);
            case 4:
                return FirebaseSessionsRegistrar.c((containers.RegistrarContainer) container);
        }
        return FirebaseSessionsRegistrar.f((containers.RegistrarContainer) container);
    }

    /**
     * Ignores the exception whatever the code.
     */
    @Override
    public void d(Exception exc) {
    }

    @Override
    public Object f(JsonReader jsonReader) throws IOException {
        // Each case consumes one complete JSON object from the reader's current position and
        // returns the built model; codes 20 to 28 have cases and every other code, including 29,
        // goes to ReportJsonParser.parseFrame. Anything thrown, including IOException from the
        // reader, reaches the caller unchanged.
        try {
            switch (this.c) {
                case 20:
                    return ReportJsonParser.parseEntry(jsonReader);
                case 21:
                    ReportEncoder encoder = ReportJsonParser.encoder;
                    // The holder's first slot receives filename and its second slot contents; if a
                    // key repeats, the later value overwrites the earlier one.
                    ValueHolder holder = new ValueHolder(15, null);
                    // android.util.JsonReader.beginObject throws IllegalStateException unless the
                    // next token opens an object, so the caller must position the reader at an
                    // object start.
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String nextName = jsonReader.nextName();
                        // Calling getClass throws NullPointerException on a null name before any
                        // comparison runs.
                        nextName.getClass();
                        if (nextName.equals("filename")) {
                            String nextString = jsonReader.nextString();
                            if (nextString == null) {
                                throw new NullPointerException("Null filename");
                            }
                            holder.first = nextString;
                        } else if (nextName.equals("contents")) {
                            // Contents arrive Base64-encoded and are stored as decoded bytes; text
                            // that is not valid Base64 makes Base64.decode throw
                            // IllegalArgumentException.
                            byte[] decode = Base64.decode(jsonReader.nextString(), 2);
                            if (decode == null) {
                                throw new NullPointerException("Null contents");
                            }
                            holder.second = decode;
                        } else {
                            // Skipping the value of an unknown key, whether scalar or nested,
                            // keeps the reader aligned so the next nextName call lands on a key.
                            jsonReader.skipValue();
                        }
                    }
                    jsonReader.endObject();
                    String filename = (String) holder.first;
                    // The NamedFile is built only when both fields were seen; otherwise control
                    // falls through so every missing field is reported at once.
                    if (filename != null) {
                        byte[] contents = (byte[]) holder.second;
                        if (contents != null) {
                            return new NamedFile(filename, contents);
                        }
                    }
                    // Each missing field adds its name with a leading space; an object holding
                    // only filename leaves " contents" here, which goes with the prefix to
                    // ModelStringHelper.concat for the IllegalStateException message.
                    StringBuilder missing = new StringBuilder();
                    if (((String) holder.first) == null) {
                        missing.append(" filename");
                    }
                    if (((byte[]) holder.second) == null) {
                        missing.append(" contents");
                    }
                    throw new IllegalStateException(ModelStringHelper.concat("Missing required properties:", missing));
                case 22:
                    ReportEncoder encoder2 = ReportJsonParser.encoder;
                    // Fields may arrive in any order and unknown keys are skipped; a key that
                    // appears twice keeps its last value because each case overwrites the builder
                    // field.
                    RolloutAssignmentBuilder assignmentBuilder = new RolloutAssignmentBuilder();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String nextName2 = jsonReader.nextName();
                        nextName2.getClass();
                        switch (nextName2) {
                            case "parameterKey":
                                String nextString2 = jsonReader.nextString();
                                if (nextString2 == null) {
                                    throw new NullPointerException("Null parameterKey");
                                }
                                assignmentBuilder.parameterKey = nextString2;
                                break;
                            case "templateVersion":
                                assignmentBuilder.templateVersion = jsonReader.nextLong();
                                // templateVersion is a primitive long, so bit 1 of setFlags
                                // records that it was read; a JSON 0 and an absent key differ only
                                // in this bit.
                                assignmentBuilder.setFlags |= 1;
                                break;
                            case "rolloutVariant":
                                // rolloutVariant is a nested object parsed by its own inner loop
                                // into a separate builder, with variantId and rolloutId as
                                // required strings; the inner endObject consumes its closing brace
                                // so the outer loop resumes at the next key of the enclosing
                                // object.
                                v_2 variantBuilder = new v_2();
                                jsonReader.beginObject();
                                while (jsonReader.hasNext()) {
                                    String nextName3 = jsonReader.nextName();
                                    nextName3.getClass();
                                    if (nextName3.equals("variantId")) {
                                        String nextString3 = jsonReader.nextString();
                                        if (nextString3 == null) {
                                            throw new NullPointerException("Null variantId");
                                        }
                                        variantBuilder.b = nextString3;
                                    } else if (nextName3.equals("rolloutId")) {
                                        String nextString4 = jsonReader.nextString();
                                        if (nextString4 == null) {
                                            throw new NullPointerException("Null rolloutId");
                                        }
                                        variantBuilder.a = nextString4;
                                    } else {
                                        jsonReader.skipValue();
                                    }
                                }
                                jsonReader.endObject();
                                assignmentBuilder.rolloutVariant = variantBuilder.b();
                                break;
                            case "parameterValue":
                                String nextString5 = jsonReader.nextString();
                                if (nextString5 == null) {
                                    throw new NullPointerException("Null parameterValue");
                                }
                                assignmentBuilder.parameterValue = nextString5;
                                break;
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }
                    jsonReader.endObject();
                    return assignmentBuilder.build();
                case 23:
                    // Codes 23 and 24 use the same parser.
                    return ReportJsonParser.parseNestedObject(jsonReader);
                case 24:
                    return ReportJsonParser.parseNestedObject(jsonReader);
                case 25:
                    return ReportJsonParser.parseRecord(jsonReader);
                case 26:
                    ReportEncoder encoder3 = ReportJsonParser.encoder;
                    // Reads buildId, libraryName and arch as required strings into the builder;
                    // absent keys leave the corresponding builder fields untouched.
                    androidx.appcompat.app.i_2 mappingBuilder = new androidx.appcompat.app.i_2(21, 0);
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String nextName9 = jsonReader.nextName();
                        nextName9.getClass();
                        switch (nextName9) {
                            case "buildId":
                                String nextString8 = jsonReader.nextString();
                                if (nextString8 == null) {
                                    throw new NullPointerException("Null buildId");
                                }
                                mappingBuilder.v = nextString8;
                                break;
                            case "libraryName":
                                String nextString9 = jsonReader.nextString();
                                if (nextString9 == null) {
                                    throw new NullPointerException("Null libraryName");
                                }
                                mappingBuilder.s = nextString9;
                                break;
                            case "arch":
                                String nextString10 = jsonReader.nextString();
                                if (nextString10 == null) {
                                    throw new NullPointerException("Null arch");
                                }
                                mappingBuilder.d = nextString10;
                                break;
                            default:
                                jsonReader.skipValue();
                                break;
                            }
                    }
                    jsonReader.endObject();
                    return mappingBuilder.h();
                case 27:
                    ReportEncoder encoder4 = ReportJsonParser.encoder;
                    ThreadBuilder threadBuilder = new ThreadBuilder();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String nextName10 = jsonReader.nextName();
                        nextName10.getClass();
                        switch (nextName10) {
                            case "importance":
                                threadBuilder.importance = jsonReader.nextInt();
                                // importance is a primitive int, so bit 1 of setFlags records that
                                // it was read.
                                threadBuilder.setFlags |= 1;
                                break;
                            case "frames":
                                // new g_2(29) serves as the element parser for the frames array;
                                // code 29 has no case in f, so that instance's f goes to
                                // ReportJsonParser.parseFrame.
                                List frames = ReportJsonParser.parseArray(jsonReader, new g_2(29));
                                if (frames == null) {
                                    throw new NullPointerException("Null frames");
                                }
                                threadBuilder.frames = frames;
                                break;
                            case "name":
                                String nextString11 = jsonReader.nextString();
                                if (nextString11 == null) {
                                    throw new NullPointerException("Null name");
                                }
                                threadBuilder.name = nextString11;
                                break;
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }
                    jsonReader.endObject();
                    return threadBuilder.build();
                case 28:
                    ReportEncoder encoder5 = ReportJsonParser.encoder;
                    BinaryImageBuilder imageBuilder = new BinaryImageBuilder();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String nextName11 = jsonReader.nextName();
                        nextName11.getClass();
                        switch (nextName11) {
                            // baseAddress and size are primitive longs tracked by separate bits, 1
                            // and 2: reading both leaves setFlags at 3, reading only size leaves
                            // it at 2.
                            case "baseAddress":
                                imageBuilder.baseAddress = jsonReader.nextLong();
                                imageBuilder.setFlags |= 1;
                                break;
                            case "size":
                                imageBuilder.size = jsonReader.nextLong();
                                imageBuilder.setFlags |= 2;
                                break;
                            case "uuid":
                                // uuid arrives Base64-encoded and is stored as the UTF-8 text of
                                // the decoded bytes.
                                byte[] decode2 = Base64.decode(jsonReader.nextString(), 2);
                                imageBuilder.uuid = new String(decode2, CrashlyticsReport.UTF_8);
                                break;
                            case "name":
                                String nextString12 = jsonReader.nextString();
                                if (nextString12 == null) {
                                    throw new NullPointerException("Null name");
                                }
                                imageBuilder.name = nextString12;
                                break;
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }
                    jsonReader.endObject();
                    return imageBuilder.build();
                default:
                    return ReportJsonParser.parseFrame(jsonReader);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    @Override
    public void h(Exception exc) {
        logging.Logger.DEFAULT.checkLevel(6);
    }

    @Override
    public void k(tasks.TaskResult result) {
    }

    @Override
    public boolean test(Object obj) {
        return Predicate.e(obj);
    }
}
