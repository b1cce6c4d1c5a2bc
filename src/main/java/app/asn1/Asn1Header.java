/*
 * Holds one decoded ASN.1 tag header as an immutable value: tag class, form, a tag number of any
 * size and a read length. The constructor derives tagNumberLong once, so hasTagNumber, isUniversal
 * and isConstructedContextSpecific can compare against plain int tag numbers without BigInteger
 * arithmetic. Equality, hashing and toString cover the four constructor inputs, and leave out
 * tagNumberLong because it follows from tagNumber.
 */
package app.asn1;

import app.text.UrlUtils;

import java.math.BigInteger;

import nb.Intrinsics;

public final class Asn1Header {

    public final TagClass tagClass;
    public final TagForm tagForm;
    public final BigInteger tagNumber;
    public final int readLength;
    /**
     * Null when tagNumber is too large for the long check, and then every tag-number match fails.
     */
    public final Long tagNumberLong;

    /**
     * Shorthand for a constructed header with read length 1; for example (ContextSpecific, 3)
     * builds a header that isConstructedContextSpecific(h, 3) accepts.
     */
    public Asn1Header(TagClass tagClass, int tagNumber) {
        this(tagClass, TagForm.Constructed, BigInteger.valueOf(tagNumber), 1);
    }

    public Asn1Header(TagClass tagClass, TagForm tagForm, BigInteger tagNumber, int readLength) {
        this.tagClass = tagClass;
        this.tagForm = tagForm;
        this.tagNumber = tagNumber;
        this.readLength = readLength;

        // the tag number is only kept as a long when it fits below Long.MAX_VALUE
        BigInteger bigIntegerValueOf = BigInteger.valueOf(Long.MAX_VALUE);
        Intrinsics.f(bigIntegerValueOf, "valueOf(this)");
        // The comparison is strict, so a tag number of exactly Long.MAX_VALUE also maps to null,
        // while a value such as 16 becomes 16L.
        this.tagNumberLong = tagNumber.compareTo(bigIntegerValueOf) < 0 ? Long.valueOf(tagNumber.longValue()) : null;
    }

    public static boolean isConstructedContextSpecific(Asn1Header asn1Header, int i) {
        return asn1Header.tagClass == TagClass.ContextSpecific && asn1Header.hasTagNumber(i) && asn1Header.tagForm == TagForm.Constructed;
    }

    /**
     * Widens i to long before comparing, and returns false whenever tagNumberLong is null,
     * whatever i is.
     */
    public final boolean hasTagNumber(int i) {
        Long l = this.tagNumberLong;
        return l != null && l.longValue() == ((long) i);
    }

    public final boolean isUniversal(int i) {
        return this.tagClass == TagClass.Universal && hasTagNumber(i);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Asn1Header)) {
            return false;
        }
        Asn1Header asn1Header = (Asn1Header) obj;
        // readLength is part of equality, so two headers with the same tag but different read
        // lengths are unequal.
        if (this.tagClass != asn1Header.tagClass || this.tagForm != asn1Header.tagForm || !Intrinsics.b(this.tagNumber, asn1Header.tagNumber) || this.readLength != asn1Header.readLength) {
            return false;
        }
        return true;
    }

    /**
     * Chains the same four fields with the usual multiply-by-31 scheme, which keeps hashCode
     * consistent with equals.
     */
    public final int hashCode() {
        return Integer.hashCode(this.readLength) + ((this.tagNumber.hashCode() + ((this.tagForm.hashCode() + (this.tagClass.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ASN1HeaderTag(tagClass=");
        sb.append(this.tagClass);
        sb.append(", tagForm=");
        sb.append(this.tagForm);
        sb.append(", tagNumber=");
        sb.append(this.tagNumber);
        sb.append(", readLength=");
        return UrlUtils.finish(sb, this.readLength, ")");
    }
}
