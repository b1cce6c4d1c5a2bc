/*
 * Decides whether a remote-config condition holds for the current user profile. A condition
 * arrives as a MapValueReader holding either a map or a string that names an entry in
 * remoteConfig.conditions. evaluateConditionMap resolves it, reads the "user" section (or else
 * "profile"), then checks loggedIn, has, hasNot, any, equals and birthday in that order, returning
 * false at the first clause that fails. matchesPreferenceOrAttribute is the shared membership
 * test, trying the profile's preference before its attribute. resolveProfilePlaceholders
 * separately fills "$" values in a condition map from the latest user profile.
 */
package app.remoteconfig;

import ab.C_2;

import app.channel.Config;
import app.json.MapValueReader;
import app.profile.ProfileState;
import app.user.UserProfile;
import app.user.UserRepository;

import kotlin.jvm.functions.Function0;

import nb.Intrinsics;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ConditionEvaluator {
    /**
     * Source of named conditions: its conditions value maps a reference id to a condition map.
     */
    public final Config remoteConfig;
    /**
     * Invoked with no arguments only when a condition carries loggedIn; its result is cast to
     * Boolean and unboxed, so it must return a non-null Boolean.
     */
    public final Function0 loggedInProvider;
    /**
     * Supplies the profile that evaluateCondition tests and the user that
     * resolveProfilePlaceholders reads from.
     */
    public final UserRepository userRepository;

    public ConditionEvaluator(Config remoteConfig, Function0 loggedInProvider, UserRepository userRepository) {
        Intrinsics.g(remoteConfig, "remoteConfig");
        Intrinsics.g(userRepository, "userRepository");
        this.remoteConfig = remoteConfig;
        this.loggedInProvider = loggedInProvider;
        this.userRepository = userRepository;
    }

    /**
     * The preference under key is read first: a List is tested with contains, and any other value
     * is read as a String and given with value to Intrinsics.b. The attribute under key is checked
     * the same way only if that fails, and false comes only when both fail. Example: preference
     * "topics" = ["news","sport"] with value "sport" gives true without reading the attribute.
     */
    public static boolean matchesPreferenceOrAttribute(ProfileState profile, String value, String key) {
        boolean result = false;
        MapValueReader preference = profile.getPreference(key);
        List list = (List) preference.get(List.class, false);
        if (list != null ? !list.contains(value) : !Intrinsics.b(preference.get(String.class, true), value)) {
            MapValueReader attribute = profile.getAttribute(key);
            List list1 = (List) attribute.get(List.class, false);
            if (list1 != null ? !list1.contains(value) : !Intrinsics.b(attribute.get(String.class, true), value)) {
                return result;
            }
        }
        return true;
    }

    /**
     * With no current user the result is true without looking at overrideValue; otherwise the
     * UserProfile is evaluated as the ProfileState.
     */
    public final boolean evaluateCondition(MapValueReader overrideValue) {
        UserProfile state = this.userRepository.currentUser();
        return state != null ? evaluateConditionMap(state, overrideValue) : true;
    }

    /** {@link #evaluateCondition}, as the nav item factory calls it. */
    public final boolean matches(MapValueReader overrideValue) {
        return evaluateCondition(overrideValue);
    }

    /** {@link #evaluateCondition}, as the tabs loader calls it. */
    public final boolean evaluate(MapValueReader overrideValue) {
        return evaluateCondition(overrideValue);
    }

    /**
     * Starts from true and returns false at the first clause that does not hold, so all clauses in
     * the section must pass. A null or unresolvable condition, or a map with neither a "user" nor
     * a "profile" map, yields true.
     */
    public final boolean evaluateConditionMap(ProfileState profile, MapValueReader overrideValue) {
        ProfileState state = profile;
        // A null condition places no restriction.
        boolean rawValue = overrideValue.isNull();
        boolean result = true;
        if (rawValue) {
            return true;
        }
        Map mapRaw = (Map) overrideValue.get(Map.class, false);
        if (mapRaw == null) {
            // A string value refers to a named condition in the remote config
            String refId = (String) overrideValue.get(String.class, true);
            if (refId != null) {
                // conditions.getValue() may be null; a null store or an unknown id leaves mapRaw
                // null, and the condition then passes.
                Map refs = (Map) remoteConfig.conditions.getValue();
                mapRaw = refs != null ? (Map) refs.get(refId) : null;
            } else {
                mapRaw = null;
            }
            if (mapRaw == null) {
                return true;
            }
        }
        // "user" takes precedence; "profile" is read only when "user" is absent or not a map.
        Map map = (Map) MapValueReader.read("user", mapRaw, true).get(Map.class, true);
        if (map == null) {
            map = (Map) MapValueReader.read("profile", mapRaw, true).get(Map.class, true);
        }
        if (map != null) {
            Boolean expected = (Boolean) MapValueReader.read("loggedIn", map, true).get(Boolean.class, true);
            if (expected != null) {
                // The provider is consulted only when the condition has a loggedIn flag.
                Boolean actualVal = (Boolean) loggedInProvider.invoke();
                actualVal.booleanValue();
                if (!Intrinsics.b(expected, actualVal)) {
                    return false;
                }
            }
            // Each key under "has" can hold a list, where every item must pass
            // matchesPreferenceOrAttribute; a Boolean or Double, tested against the
            // getProfileValue value of that type; or a String, tested like a list item. Example:
            // {"has":{"plan":["pro"]}} fails for a profile whose plan preference and attribute are
            // both "free".
            Map hasMap = (Map) MapValueReader.read("has", map, true).get(Map.class, true);
            if (hasMap != null) {
                Set keySet = hasMap.keySet();
                if (keySet != null) {
                    Iterator iterator = keySet.iterator();
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        Object rawList = MapValueReader.read(key, hasMap, true).get(List.class, true);
                        List list = rawList instanceof List ? (List) rawList : null;
                        if (list != null && !list.isEmpty()) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                String v = (String) it.next();
                                if (!matchesPreferenceOrAttribute(state, v, key)) {
                                    return false;
                                }
                            }
                        }
                        // After a list is checked, the same key is still read as Boolean, Double
                        // and String below.
                        Boolean expectedVal = MapValueReader.read(key, hasMap, true).getBoolean();
                        if (expectedVal != null) {
                            Object profileVal = state.getProfileValue(key);
                            // A profile value that is not a Boolean becomes null before the
                            // comparison.
                            Boolean actualVal = profileVal instanceof Boolean ? (Boolean) profileVal : null;
                            if (!Intrinsics.b(actualVal, expectedVal)) {
                                return false;
                            }
                            // Once a Boolean was given, the Double and String reads for this key
                            // are skipped.
                            continue;
                        }
                        Double expectedNumVal = (Double) MapValueReader.read(key, hasMap, true).get(Double.class, false);
                        if (expectedNumVal != null) {
                            double expectedNum = expectedNumVal.doubleValue();
                            Object profileVal = state.getProfileValue(key);
                            // Only a Double profile value is used; an Integer or Long stored value
                            // becomes null here.
                            Double actualVal = profileVal instanceof Double ? (Double) profileVal : null;
                            if (!Intrinsics.a(actualVal, expectedNum)) {
                                return false;
                            }
                            continue;
                        }
                        String expectedStr = (String) MapValueReader.read(key, hasMap, true).get(String.class, false);
                        if (expectedStr != null && !matchesPreferenceOrAttribute(state, expectedStr, key)) {
                            return false;
                        }
                    }
                }
            }
            // Mirror of "has": the condition fails as soon as any listed value, Boolean, Double or
            // String for a key does match the profile. Example: {"hasNot":{"tags":["beta"]}} fails
            // for a profile whose tags preference contains "beta".
            Map hasNotMap = (Map) MapValueReader.read("hasNot", map, true).get(Map.class, true);
            if (hasNotMap != null) {
                Set keySet = hasNotMap.keySet();
                if (keySet != null) {
                    Iterator iterator = keySet.iterator();
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        Object rawList = MapValueReader.read(key, hasNotMap, true).get(List.class, true);
                        List list = rawList instanceof List ? (List) rawList : null;
                        if (list != null && !list.isEmpty()) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                String v = (String) it.next();
                                if (matchesPreferenceOrAttribute(state, v, key)) {
                                    return false;
                                }
                            }
                        }
                        Boolean expectedVal = MapValueReader.read(key, hasNotMap, true).getBoolean();
                        if (expectedVal != null) {
                            Object profileVal = state.getProfileValue(key);
                            Boolean actualVal = profileVal instanceof Boolean ? (Boolean) profileVal : null;
                            if (Intrinsics.b(actualVal, expectedVal)) {
                                return false;
                            }
                            continue;
                        }
                        Double expectedNumVal = (Double) MapValueReader.read(key, hasNotMap, true).get(Double.class, false);
                        if (expectedNumVal != null) {
                            double expectedNum = expectedNumVal.doubleValue();
                            Object profileVal = state.getProfileValue(key);
                            Double actualVal = profileVal instanceof Double ? (Double) profileVal : null;
                            if (Intrinsics.a(actualVal, expectedNum)) {
                                return false;
                            }
                            continue;
                        }
                        String expectedStr = (String) MapValueReader.read(key, hasNotMap, true).get(String.class, false);
                        if (expectedStr != null && matchesPreferenceOrAttribute(state, expectedStr, key)) {
                            return false;
                        }
                    }
                }
            }
            // Each key under "any" is checked on its own, and every key must pass; keys whose
            // value is not a list, or is an empty list, are skipped.
            Map anyMap = (Map) MapValueReader.read("any", map, true).get(Map.class, true);
            if (anyMap != null) {
                Set keySet = anyMap.keySet();
                if (keySet != null) {
                    anyKeys:
                    for (String key : (Set<String>) keySet) {
                        Object rawList = MapValueReader.read(key, anyMap, true).get(List.class, true);
                        List anyList = rawList instanceof List ? (List) rawList : null;
                        // A non-empty list needs at least one matching value
                        if (anyList != null && !anyList.isEmpty()) {
                            Iterator it = anyList.iterator();
                            while (it.hasNext()) {
                                String v = (String) it.next();
                                if (matchesPreferenceOrAttribute(state, v, key)) {
                                    // A match moves straight to the next key, so the return false
                                    // below is reached only when no item of this key's list
                                    // matched.
                                    continue anyKeys;
                                }
                            }
                            return false;
                        }
                    }
                }
            }
            // For each key the expected value is tested against the preference when
            // preferenceExists(key) is true, and against the attribute otherwise, so an existing
            // preference hides the attribute. Boolean, Double and String expectations are all
            // tried for every key.
            Map equals = (Map) MapValueReader.read("equals", map, true).get(Map.class, true);
            if (equals != null) {
                Set keySet = equals.keySet();
                if (keySet != null) {
                    for (String key : (Set<String>) keySet) {
                        Boolean boolVal = MapValueReader.read(key, equals, true).getBoolean();
                        if (boolVal != null && (state.preferenceExists(key)
                                && !Intrinsics.b(state.getPreference(key).getBoolean(), boolVal)
                                || !state.preferenceExists(key)
                                && !Intrinsics.b(state.getAttribute(key).getBoolean(), boolVal))) {
                            return false;
                        }
                        Double numVal = (Double) MapValueReader.read(key, equals, true).get(Double.class, false);
                        if (numVal != null) {
                            double expectedNum = numVal.doubleValue();
                            if (state.preferenceExists(key)
                                    && !Intrinsics.a((Double) state.getPreference(key).get(Double.class, true), expectedNum)
                                    || !state.preferenceExists(key)
                                    && !Intrinsics.a((Double) state.getAttribute(key).get(Double.class, true), expectedNum)) {
                                return false;
                            }
                        }
                        String stringVal = (String) MapValueReader.read(key, equals, true).get(String.class, false);
                        if (stringVal != null && (state.preferenceExists(key)
                                && !Intrinsics.b(state.getPreference(key).get(String.class, true), stringVal)
                                || !state.preferenceExists(key)
                                && !Intrinsics.b(state.getAttribute(key).get(String.class, true), stringVal))) {
                            return false;
                        }
                    }
                }
            }
            // birthday true requires DateFormats.matchesBirthday to hold for today and the
            // profile's birthday, and false requires it not to hold; a profile without a birthday
            // fails either way. As the last clause, its outcome is returned through result.
            Boolean dayValue = MapValueReader.read("birthday", map, true).getBoolean();
            if (dayValue != null) {
                boolean requestedDay = dayValue.booleanValue();
                if (state.getBirthday() != null) {
                    Date today = new Date();
                    Date birthday = state.getBirthday();
                    Intrinsics.d(birthday);
                    result = requestedDay == DateFormats.matchesBirthday(today, birthday);
                } else {
                    result = false;
                }
            }
        }
        // Still true unless the birthday clause set it.
        return result;
    }

    /**
     * A raw Boolean is returned as given. Otherwise the result is null when the value is neither a
     * map nor a string naming a known condition, and the evaluated result when it is. Unlike
     * evaluateCondition, this tells an absent condition (null) apart from one that passes: an id
     * missing from conditions gives null here but true there.
     */
    public final Boolean evaluateOrNull(MapValueReader overrideValue) {
        Boolean rawBoolean = overrideValue.getBoolean();
        if (rawBoolean != null) {
            return rawBoolean;
        }
        Map mapRaw = (Map) overrideValue.get(Map.class, false);
        if (mapRaw == null) {
            String refId = (String) overrideValue.get(String.class, true);
            if (refId == null) {
                return null;
            }
            Map refs = (Map) remoteConfig.conditions.getValue();
            Map ref = refs != null ? (Map) refs.get(refId) : null;
            if (ref == null) {
                return null;
            }
        }
        // The lookup above only chooses between null and evaluating; evaluateCondition resolves
        // the reference again itself.
        return evaluateCondition(overrideValue);
    }

    // Replaces values starting with "$" by the matching value from the user's profile
    public final LinkedHashMap<String, Object> resolveProfilePlaceholders(Map profileMap) {
        // Works on C_2.T's result for profileMap and, per nested map, on C_2.T's result for that
        // map; a map with a replaced value is put back under its outer key.
        LinkedHashMap map = C_2.T(profileMap);
        // Only entries whose value is a Map are examined, and inside them only String values for
        // which Cc.l_2.q0 with "$" returns 0.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object raw = entry.getValue();
            Map profileMapIter = (Map) (Map.class.isInstance(raw) ? raw : null);
            if (profileMapIter != null) {
                LinkedHashMap mutableProfileMap = C_2.T(profileMapIter);
                boolean isEquals = Intrinsics.b(entry.getKey(), "equals");
                UserRepository userRepository = this.userRepository;
                // "equals" placeholders take getProfileValue(key) only; other sections try
                // getProfileMergedStringList(key) first and fall back to getProfileValue(key).
                if (isEquals) {
                    for (Map.Entry inner : (Set<Map.Entry>) mutableProfileMap.entrySet()) {
                        String key = (String) inner.getKey();
                        Object rawStr = inner.getValue();
                        String valStr = (String) (rawStr instanceof String ? rawStr : null);
                        if (valStr != null && Cc.l_2.q0(valStr, "$", 0, false, 6) == 0) {
                            // The latest userUpdates() value is preferred, with currentUser() as
                            // the fallback when it is null.
                            UserProfile user = (UserProfile) userRepository.userUpdates().getValue();
                            if (user == null) {
                                user = userRepository.currentUser();
                            }
                            Object lookupRaw = user != null ? user.getProfileValue(key) : null;
                            // A missing user or profile value becomes an empty string, so the "$"
                            // value is never left in place.
                            if (lookupRaw == null) {
                                lookupRaw = "";
                            }
                            // The key is already present, so put only replaces its value and
                            // iteration over the entry set goes on.
                            mutableProfileMap.put(key, lookupRaw);
                            map.put(entry.getKey(), mutableProfileMap);
                        }
                    }
                } else {
                    for (Map.Entry inner : (Set<Map.Entry>) mutableProfileMap.entrySet()) {
                        String key = (String) inner.getKey();
                        Object rawStr = inner.getValue();
                        String valStr = (String) (rawStr instanceof String ? rawStr : null);
                        if (valStr != null && Cc.l_2.q0(valStr, "$", 0, false, 6) == 0) {
                            UserProfile user = (UserProfile) userRepository.userUpdates().getValue();
                            if (user == null) {
                                user = userRepository.currentUser();
                            }
                            Object lookupRaw = user != null ? user.getProfileMergedStringList(key) : null;
                            if (lookupRaw == null) {
                                lookupRaw = user != null ? user.getProfileValue(key) : null;
                                if (lookupRaw == null) {
                                    lookupRaw = "";
                                }
                            }
                            mutableProfileMap.put(key, lookupRaw);
                            map.put(entry.getKey(), mutableProfileMap);
                        }
                    }
                }
            }
        }
        // Entries without placeholders keep their values.
        return map;
    }
}
