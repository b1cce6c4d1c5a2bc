/*
 * Rebuilds values of library types from a Parcel and makes typed arrays of them, with a kind fixed
 * at construction picking the type in both methods. For that reason createFromParcel and newArray
 * must keep the same list of kinds. Simple types are read by their own constructors or in plain
 * order. The Play services types share one loop over tagged fields up to an end bound: it keeps
 * defaults for fields that never appear and hands unknown field numbers to L. Any kind outside the
 * listed ones falls to TelemetryData in both methods, so a wrong kind yields that type rather than
 * an error.
 */
package app.config;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.navigation.NavBackStackEntryState;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.badge.BadgeState$State;
import com.linkedin.android.spyglass.mentions.MentionSpan;
import com.linkedin.android.spyglass.mentions.MentionsEditable;

import java.util.ArrayList;
import java.util.Locale;

import nb.j;

/**
 * The Parcelable creators of library types (androidx databinding, versionedparcelable, activity and navigation,
 * Material's BadgeState.State, Play services, Spyglass mentions) that R8 merged into the app's ParcelCreators, kept
 * here line for line under the same kinds. It stays out of the build: it reaches library internals (the protected
 * ParcelImpl(Parcel), BadgeState.State's private fields) and Play services and Spyglass classes that are not on the
 * class path.
 */
public final class ParcelCreatorsMerged implements Parcelable.Creator {
    /**
     * Kinds below 4, from 12 to 14, 17, 22, 23, 26 and above 28 all take the default branch in
     * both methods.
     */
    public final int kind;

    public ParcelCreatorsMerged(int kind) {
        this.kind = kind;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 4:
                // Only an int of 1 reads as true; 0 and any other value give false.
                return new ObservableBoolean((parcel.readInt() == 1 ? 1 : 0) != 0);
            case 5:
                return new ObservableInt(parcel.readInt());
            case 6:
                // The parcel is passed on whole, and ParcelImpl reads its own data from the
                // current position.
                return new ParcelImpl(parcel);
            case 7:
                // The loop below runs while the data position is below this value, so it bounds
                // this object's fields; the same bound is passed to s once the loop has ended.
                int signInEnd = Ed.a_2.P(parcel);
                // Fields that never appear keep these defaults: no Intent, and zero for both ints.
                Intent signInIntent = null;
                int signInVersion = 0;
                int signInCode = 0;
                while (parcel.dataPosition() < signInEnd) {
                    int signInHeader = parcel.readInt();
                    // The char cast keeps the low 16 bits of the header as the field number: 1 and
                    // 2 are ints, 3 is an Intent, and any other number is handed to L along with
                    // its header.
                    char signInField = (char) signInHeader;
                    if (signInField == 1) {
                        signInVersion = Ed.a_2.E(parcel, signInHeader);
                    } else if (signInField == 2) {
                        signInCode = Ed.a_2.E(parcel, signInHeader);
                    } else if (signInField != 3) {
                        Ed.a_2.L(parcel, signInHeader);
                    } else {
                        signInIntent = (Intent) Ed.a_2.o(parcel, signInHeader, Intent.CREATOR);
                    }
                }
                // Runs only after the loop has reached the end bound, and before the object is
                // built.
                Ed.a_2.s(parcel, signInEnd);
                return new zaa(signInVersion, signInCode, signInIntent);
            case 8:
                int grantedEnd = Ed.a_2.P(parcel);
                String grantedText = null;
                ArrayList grantedList = null;
                while (parcel.dataPosition() < grantedEnd) {
                    int grantedHeader = parcel.readInt();
                    char grantedField = (char) grantedHeader;
                    if (grantedField == 1) {
                        // Field 1 is a string list whose byte size comes first. A size of zero
                        // leaves the list null rather than empty. Otherwise, after the list is
                        // read, the position is set to the field's start plus its size, so reading
                        // resumes right after the field.
                        int grantedSize = Ed.a_2.F(parcel, grantedHeader);
                        int grantedPosition = parcel.dataPosition();
                        grantedList = null;
                        if (grantedSize != 0) {
                            grantedList = parcel.createStringArrayList();
                            parcel.setDataPosition(grantedPosition + grantedSize);
                        }
                    } else if (grantedField != 2) {
                        Ed.a_2.L(parcel, grantedHeader);
                    } else {
                        // Field 2 is the text; if field 1 never appears, the list stays null.
                        grantedText = Ed.a_2.p(parcel, grantedHeader);
                    }
                }
                Ed.a_2.s(parcel, grantedEnd);
                return new zag(grantedText, grantedList);
            case 9:
                // Field 1 is a version that stays 0 when absent; field 2 is a nested zat read with
                // its own creator, and stays null when absent.
                int requestEnd = Ed.a_2.P(parcel);
                int requestVersion = 0;
                zat requestAccount = null;
                while (parcel.dataPosition() < requestEnd) {
                    int requestHeader = parcel.readInt();
                    char requestField = (char) requestHeader;
                    if (requestField == 1) {
                        requestVersion = Ed.a_2.E(parcel, requestHeader);
                    } else if (requestField != 2) {
                        Ed.a_2.L(parcel, requestHeader);
                    } else {
                        requestAccount = (zat) Ed.a_2.o(parcel, requestHeader, zat.CREATOR);
                    }
                }
                Ed.a_2.s(parcel, requestEnd);
                return new zai(requestVersion, requestAccount);
            case 10:
                // Three fields: a version, a ConnectionResult and a nested zav, the two objects
                // staying null when their fields are absent.
                int responseEnd = Ed.a_2.P(parcel);
                int responseVersion = 0;
                ConnectionResult responseResult = null;
                zav responseAccount = null;
                while (parcel.dataPosition() < responseEnd) {
                    int responseHeader = parcel.readInt();
                    char responseField = (char) responseHeader;
                    if (responseField == 1) {
                        responseVersion = Ed.a_2.E(parcel, responseHeader);
                    } else if (responseField == 2) {
                        responseResult = (ConnectionResult) Ed.a_2.o(parcel, responseHeader, ConnectionResult.CREATOR);
                    } else if (responseField != 3) {
                        Ed.a_2.L(parcel, responseHeader);
                    } else {
                        responseAccount = (zav) Ed.a_2.o(parcel, responseHeader, zav.CREATOR);
                    }
                }
                Ed.a_2.s(parcel, responseEnd);
                return new zak(responseVersion, responseResult, responseAccount);
            case 11:
                // Built with 0, after which five fields get starting values; all five (w, y, z, A
                // and H) are read again below, so after a full read none of these starting values
                // remain.
                BadgeState$State state = new BadgeState$State(0);
                state.w = 255;
                state.y = -2;
                state.z = -2;
                state.A = -2;
                state.H = Boolean.TRUE;
                // The reads below carry no field tags and follow one fixed order, which must match
                // the order the state was written in. The boxed Integer, Boolean and Locale fields
                // come as serializables and may be null.
                state.o = parcel.readInt();
                state.p = (Integer) parcel.readSerializable();
                state.q = (Integer) parcel.readSerializable();
                state.r = (Integer) parcel.readSerializable();
                state.s = (Integer) parcel.readSerializable();
                state.t = (Integer) parcel.readSerializable();
                state.u = (Integer) parcel.readSerializable();
                state.v = (Integer) parcel.readSerializable();
                state.w = parcel.readInt();
                state.x = parcel.readString();
                state.y = parcel.readInt();
                state.z = parcel.readInt();
                state.A = parcel.readInt();
                state.C = parcel.readString();
                state.D = parcel.readString();
                state.E = parcel.readInt();
                state.G = (Integer) parcel.readSerializable();
                state.I = (Integer) parcel.readSerializable();
                state.J = (Integer) parcel.readSerializable();
                state.K = (Integer) parcel.readSerializable();
                state.L = (Integer) parcel.readSerializable();
                state.M = (Integer) parcel.readSerializable();
                state.N = (Integer) parcel.readSerializable();
                state.Q = (Integer) parcel.readSerializable();
                // Q is read before O and P, so the order is not alphabetical; moving any read here
                // shifts every value after it.
                state.O = (Integer) parcel.readSerializable();
                state.P = (Integer) parcel.readSerializable();
                state.H = (Boolean) parcel.readSerializable();
                state.B = (Locale) parcel.readSerializable();
                state.R = (Boolean) parcel.readSerializable();
                return state;
            case 15:
                return new MentionSpan(parcel);
            case 16:
                // The text comes first, then a count of spans; each span is a start, an end and a
                // MentionSpan read from the same parcel, so a count of 2 reads two such triples in
                // turn.
                MentionsEditable mentionsEditable = new MentionsEditable(parcel.readString());
                int mentionCount = parcel.readInt();
                // A count of zero or below leaves the text without any spans.
                if (mentionCount > 0) {
                    for (int i = 0; i < mentionCount; i++) {
                        int spanStart = parcel.readInt();
                        int spanEnd = parcel.readInt();
                        mentionsEditable.setSpan(new MentionSpan(parcel), spanStart, spanEnd, 33);
                    }
                }
                return mentionsEditable;
            case 18:
                return new ActivityResult(parcel);
            case 19:
                j.g(parcel, "inParcel");
                // The sender is read with IntentSender's class loader and passed to j.d before
                // use.
                ClassLoader classLoader = IntentSender.class.getClassLoader();
                Parcelable senderParcelable = parcel.readParcelable(classLoader);
                j.d(senderParcelable);
                // The fill-in Intent is read with Intent's class loader and may be null; two ints
                // follow it, the flags mask and then the flags values.
                return new IntentSenderRequest((IntentSender) senderParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 20:
                j.g(parcel, "inParcel");
                // NavBackStackEntryState reads the rest of the parcel itself.
                return new NavBackStackEntryState(parcel);
            case 21:
                // Up to twelve fields, numbered 1 to 12, fill the account; the char cases '\b',
                // '\t', '\n' and '\f' are fields 8, 9, 10 and 12. The version and the long default
                // to 0, and every other field to null.
                int accountEnd = Ed.a_2.P(parcel);
                int accountVersion = 0;
                long accountLongValue = 0;
                String accountFirstText = null;
                String accountSecondText = null;
                String accountThirdText = null;
                String accountFourthText = null;
                Uri accountUri = null;
                String accountFifthText = null;
                String accountSixthText = null;
                ArrayList accountScopes = null;
                String accountSeventhText = null;
                String accountEighthText = null;
                while (parcel.dataPosition() < accountEnd) {
                    int accountHeader = parcel.readInt();
                    switch ((char) accountHeader) {
                        case 1:
                            accountVersion = Ed.a_2.E(parcel, accountHeader);
                            break;
                        case 2:
                            accountFirstText = Ed.a_2.p(parcel, accountHeader);
                            break;
                        case 3:
                            accountSecondText = Ed.a_2.p(parcel, accountHeader);
                            break;
                        case 4:
                            accountThirdText = Ed.a_2.p(parcel, accountHeader);
                            break;
                        case 5:
                            accountFourthText = Ed.a_2.p(parcel, accountHeader);
                            break;
                        case 6:
                            accountUri = (Uri) Ed.a_2.o(parcel, accountHeader, Uri.CREATOR);
                            break;
                        case 7:
                            accountFifthText = Ed.a_2.p(parcel, accountHeader);
                            break;
                        case '\b':
                            // Field 8 is a long: U is called with the header and 8, and then the
                            // long is read directly.
                            Ed.a_2.U(parcel, accountHeader, 8);
                            accountLongValue = parcel.readLong();
                            break;
                        case '\t':
                            accountSixthText = Ed.a_2.p(parcel, accountHeader);
                            break;
                        case '\n':
                            Parcelable.Creator scopeCreator = Scope.CREATOR;
                            // Field 10 is a typed list of Scope, under the same size rule as the
                            // string list of kind 8: a size of zero gives null, and otherwise
                            // reading resumes at the field's start plus its size.
                            int scopesSize = Ed.a_2.F(parcel, accountHeader);
                            int scopesPosition = parcel.dataPosition();
                            accountScopes = null;
                            if (scopesSize != 0) {
                                accountScopes = parcel.createTypedArrayList(scopeCreator);
                                parcel.setDataPosition(scopesPosition + scopesSize);
                                break;
                            } else {
                                break;
                            }
                        case 11:
                            accountSeventhText = Ed.a_2.p(parcel, accountHeader);
                            break;
                        case '\f':
                            accountEighthText = Ed.a_2.p(parcel, accountHeader);
                            break;
                        default:
                            Ed.a_2.L(parcel, accountHeader);
                            break;
                    }
                }
                Ed.a_2.s(parcel, accountEnd);
                // The arguments follow the field numbers 1 to 12 in order, so the long from field
                // 8 sits between the texts of fields 7 and 9.
                return new GoogleSignInAccount(accountVersion, accountFirstText, accountSecondText, accountThirdText, accountFourthText, accountUri, accountFifthText, accountLongValue, accountSixthText, accountScopes, accountSeventhText, accountEighthText);
            case 24:
                // Four fields: a version, a code, a PendingIntent and a message, with the message
                // in field 4; each keeps 0 or null when absent.
                int connectionEnd = Ed.a_2.P(parcel);
                String connectionMessage = null;
                PendingIntent connectionIntent = null;
                int connectionVersion = 0;
                int connectionCode = 0;
                while (parcel.dataPosition() < connectionEnd) {
                    int connectionHeader = parcel.readInt();
                    char connectionField = (char) connectionHeader;
                    if (connectionField == 1) {
                        connectionVersion = Ed.a_2.E(parcel, connectionHeader);
                    } else if (connectionField == 2) {
                        connectionCode = Ed.a_2.E(parcel, connectionHeader);
                    } else if (connectionField == 3) {
                        connectionIntent = (PendingIntent) Ed.a_2.o(parcel, connectionHeader, PendingIntent.CREATOR);
                    } else if (connectionField != 4) {
                        Ed.a_2.L(parcel, connectionHeader);
                    } else {
                        connectionMessage = Ed.a_2.p(parcel, connectionHeader);
                    }
                }
                Ed.a_2.s(parcel, connectionEnd);
                // The constructor takes version, code, intent and message, in field order.
                return new ConnectionResult(connectionVersion, connectionCode, connectionIntent, connectionMessage);
            case 25:
                int featureEnd = Ed.a_2.P(parcel);
                String featureName = null;
                // Starts at -1 rather than 0, so a Feature read without field 3 keeps -1 as its
                // version.
                long featureVersion = -1;
                int featureNumber = 0;
                while (parcel.dataPosition() < featureEnd) {
                    int featureHeader = parcel.readInt();
                    char featureField = (char) featureHeader;
                    if (featureField == 1) {
                        featureName = Ed.a_2.p(parcel, featureHeader);
                    } else if (featureField == 2) {
                        featureNumber = Ed.a_2.E(parcel, featureHeader);
                    } else if (featureField != 3) {
                        Ed.a_2.L(parcel, featureHeader);
                    } else {
                        Ed.a_2.U(parcel, featureHeader, 8);
                        featureVersion = parcel.readLong();
                    }
                }
                Ed.a_2.s(parcel, featureEnd);
                // The constructor takes number, version and name, which differs from the field
                // order of name (1), number (2) and version (3).
                return new Feature(featureNumber, featureVersion, featureName);
            case 27:
                int scopeEnd = Ed.a_2.P(parcel);
                int scopeVersion = 0;
                String scopeText = null;
                while (parcel.dataPosition() < scopeEnd) {
                    int scopeHeader = parcel.readInt();
                    char scopeField = (char) scopeHeader;
                    if (scopeField == 1) {
                        scopeVersion = Ed.a_2.E(parcel, scopeHeader);
                    } else if (scopeField != 2) {
                        Ed.a_2.L(parcel, scopeHeader);
                    } else {
                        scopeText = Ed.a_2.p(parcel, scopeHeader);
                    }
                }
                Ed.a_2.s(parcel, scopeEnd);
                return new Scope(scopeVersion, scopeText);
            case 28:
                int statusEnd = Ed.a_2.P(parcel);
                // Status keeps its version in field 1000, and fields 1 to 4 are code, message,
                // intent and ConnectionResult; for example, a header whose low 16 bits are 1000
                // sets the version, which stays 0 if that field never appears.
                int statusCode = 0;
                int statusVersion = 0;
                String statusMessage = null;
                PendingIntent statusIntent = null;
                ConnectionResult statusResult = null;
                while (parcel.dataPosition() < statusEnd) {
                    int statusHeader = parcel.readInt();
                    char statusField = (char) statusHeader;
                    if (statusField == 1) {
                        statusCode = Ed.a_2.E(parcel, statusHeader);
                    } else if (statusField == 2) {
                        statusMessage = Ed.a_2.p(parcel, statusHeader);
                    } else if (statusField == 3) {
                        statusIntent = (PendingIntent) Ed.a_2.o(parcel, statusHeader, PendingIntent.CREATOR);
                    } else if (statusField == 4) {
                        statusResult = (ConnectionResult) Ed.a_2.o(parcel, statusHeader, ConnectionResult.CREATOR);
                    } else if (statusField != 1000) {
                        Ed.a_2.L(parcel, statusHeader);
                    } else {
                        statusVersion = Ed.a_2.E(parcel, statusHeader);
                    }
                }
                Ed.a_2.s(parcel, statusEnd);
                // The version goes first into the constructor, even though it is read from the
                // highest field number.
                return new Status(statusVersion, statusCode, statusMessage, statusIntent, statusResult);
            default:
                // Every kind without its own case ends here: field 1 is a number, and field 2 is a
                // typed list of MethodInvocation, which is null when absent or of size zero.
                int telemetryEnd = Ed.a_2.P(parcel);
                int telemetryNumber = 0;
                ArrayList telemetryInvocations = null;
                while (parcel.dataPosition() < telemetryEnd) {
                    int telemetryHeader = parcel.readInt();
                    char telemetryField = (char) telemetryHeader;
                    if (telemetryField == 1) {
                        telemetryNumber = Ed.a_2.E(parcel, telemetryHeader);
                    } else if (telemetryField != 2) {
                        Ed.a_2.L(parcel, telemetryHeader);
                    } else {
                        Parcelable.Creator invocationCreator = MethodInvocation.CREATOR;
                        int invocationsSize = Ed.a_2.F(parcel, telemetryHeader);
                        int invocationsPosition = parcel.dataPosition();
                        telemetryInvocations = null;
                        if (invocationsSize != 0) {
                            // After the list is read, the position is moved to the field's start
                            // plus its size, so the next header is read from past the whole field.
                            telemetryInvocations = parcel.createTypedArrayList(invocationCreator);
                            parcel.setDataPosition(invocationsPosition + invocationsSize);
                        }
                    }
                }
                Ed.a_2.s(parcel, telemetryEnd);
                return new TelemetryData(telemetryNumber, telemetryInvocations);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Must cover the same kinds as createFromParcel, so that each array matches the objects
        // created for its kind.
        switch (this.kind) {
            case 4:
                return new ObservableBoolean[size];
            case 5:
                return new ObservableInt[size];
            case 6:
                return new ParcelImpl[size];
            case 7:
                return new zaa[size];
            case 8:
                return new zag[size];
            case 9:
                return new zai[size];
            case 10:
                return new zak[size];
            case 11:
                return new BadgeState$State[size];
            case 15:
                return new MentionSpan[size];
            case 16:
                return new MentionsEditable[size];
            case 18:
                return new ActivityResult[size];
            case 19:
                return new IntentSenderRequest[size];
            case 20:
                return new NavBackStackEntryState[size];
            case 21:
                return new GoogleSignInAccount[size];
            case 24:
                return new ConnectionResult[size];
            case 25:
                return new Feature[size];
            case 27:
                return new Scope[size];
            case 28:
                return new Status[size];
            default:
                // As in createFromParcel, any unlisted kind gets TelemetryData.
                return new TelemetryData[size];
        }
    }
}
