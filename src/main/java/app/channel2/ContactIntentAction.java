/*
 * Turns a profile into an Android insert-contact intent and launches it from the activity passed
 * to the callback. Name, company and job title go into their matching extras; company and job
 * title are left out when null. The phone map and the e-mail map are each walked in iteration
 * order. An entry's key picks its contact type and its position picks its slot, so the first three
 * entries become the primary, secondary and tertiary values and later ones are dropped. The
 * activity is started only after every extra is set.
 */
package app.channel2;

import android.content.Intent;

import app.docs.CoreActivityCallback;
import com.renmetix.androidcore.CoreActivity;
import com.renmetix.androidcore.engine.database.entity.Profile;

import java.util.Iterator;
import java.util.Map;

/**
 * Runs a deferred action once a CoreActivity is ready. Variant 0 opens the contact editor
 * prefilled from a ProfileNode. The variant that nothing constructs (a PendingAction job) is in
 * ContactIntentActionMerged; any other variant is rejected.
 */
public final class ContactIntentAction implements CoreActivityCallback {
    public final int variant;
    public final Object target;

    public ContactIntentAction(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final void onCoreActivityReady(CoreActivity coreActivity) {
        Object target = this.target;
        switch (this.variant) {
            case 0: {
                Intent intent = new Intent("android.intent.action.INSERT");
                intent.setType("vnd.android.cursor.dir/raw_contact");
                // Variant 0 needs a ProfileNode target; any other object fails this cast with a
                // ClassCastException.
                ProfileNode profileNode = (ProfileNode) target;
                intent.putExtra("name", profileNode.profile.getFullName());
                Profile profile = profileNode.profile;
                String company = profile.getCompany();
                if (company != null) {
                    intent.putExtra("company", company);
                }
                String jobTitle = profile.getJobTitle();
                if (jobTitle != null) {
                    intent.putExtra("job_title", jobTitle);
                }
                // Which number becomes primary depends only on the map's iteration order, because
                // nothing here sorts the entries. Keys are compared case-sensitively, so a key of
                // Home gets the other type.
                Iterator phones = profile.getPhoneNumbers().entrySet().iterator();
                int phoneIndex = 0;
                while (true) {
                    if (!phones.hasNext()) {
                        break;
                    }
                    Object next = phones.next();
                    int nextPhoneIndex = phoneIndex + 1;
                    // The index can go negative only if the counter wraps past Integer.MAX_VALUE;
                    // that path ends in a throw instead of adding an extra.
                    if (phoneIndex < 0) {
                        ab.p_2.h0();
                        throw null;
                    }
                    Map.Entry entry = (Map.Entry) next;
                    String str = (String) entry.getKey();
                    int iHashCode = str.hashCode();
                    // Label to the contact provider's phone type: home 1, mobile 2, work 3, other 7.
                    int phoneType = 7;
                    // The hash test only narrows the candidate labels, and equals confirms the
                    // match, so a different key that shares a hash keeps the other type.
                    if (iHashCode != -1068855134) {
                        if (iHashCode == 3208415) {
                            if (str.equals("home")) {
                                phoneType = 1;
                            }
                        } else if (iHashCode == 3655441 && str.equals("work")) {
                            phoneType = 3;
                        }
                    } else if (str.equals("mobile")) {
                        phoneType = 2;
                    }
                    // Positions 0, 1 and 2 fill the primary, secondary and tertiary slots; from
                    // position 3 on, an entry is read but adds nothing. For example, keys home,
                    // work, fax, mobile give phone type 1, secondary type 3 and tertiary type 7,
                    // and the mobile number is dropped.
                    if (phoneIndex != 0) {
                        if (phoneIndex != 1) {
                            if (phoneIndex == 2) {
                                intent.putExtra("tertiary_phone", (String) entry.getValue());
                                intent.putExtra("tertiary_phone_type", phoneType);
                            }
                        } else {
                            intent.putExtra("secondary_phone", (String) entry.getValue());
                            intent.putExtra("secondary_phone_type", phoneType);
                        }
                    } else {
                        intent.putExtra("phone", (String) entry.getValue());
                        intent.putExtra("phone_type", phoneType);
                    }
                    phoneIndex = nextPhoneIndex;
                }
                // E-mails go through the same position and label steps as phones, but into their
                // own extras and with their own type codes.
                Iterator emails = profile.getEmailAddresses().entrySet().iterator();
                int emailIndex = 0;
                while (true) {
                    if (!emails.hasNext()) {
                        break;
                    }
                    Object next2 = emails.next();
                    int nextEmailIndex = emailIndex + 1;
                    if (emailIndex < 0) {
                        ab.p_2.h0();
                        throw null;
                    }
                    Map.Entry entry2 = (Map.Entry) next2;
                    String str2 = (String) entry2.getKey();
                    int iHashCode2 = str2.hashCode();
                    // Label to the contact provider's e-mail type: home 1, work 2, other 3, mobile 4.
                    int emailType = 3;
                    if (iHashCode2 != -1068855134) {
                        if (iHashCode2 == 3208415) {
                            if (str2.equals("home")) {
                                emailType = 1;
                            }
                        } else if (iHashCode2 == 3655441 && str2.equals("work")) {
                            emailType = 2;
                        }
                    } else if (str2.equals("mobile")) {
                        emailType = 4;
                    }
                    if (emailIndex != 0) {
                        if (emailIndex != 1) {
                            if (emailIndex == 2) {
                                intent.putExtra("tertiary_email", (String) entry2.getValue());
                                intent.putExtra("tertiary_email_type", emailType);
                            }
                        } else {
                            intent.putExtra("secondary_email", (String) entry2.getValue());
                            intent.putExtra("secondary_email_type", emailType);
                        }
                    } else {
                        intent.putExtra("email", (String) entry2.getValue());
                        intent.putExtra("email_type", emailType);
                    }
                    emailIndex = nextEmailIndex;
                }
                // Nothing is written to the contacts here; the started screen only receives the
                // prefilled fields.
                coreActivity.startActivity(intent);
                return;
            }
            default:
                // Every variant other than 0 is rejected, and its number is put in the message.
                throw new IllegalArgumentException("variant " + variant);
        }
    }
}
