/*
 * Maps a whole count to a plural category with hand-written integer rules. select first switches
 * on family, where 0 picks one rule table and any other value picks a second, then switches on
 * ruleId inside that table. Each case tests its conditions in order and returns the first category
 * that matches. A case with no match, or a ruleId with no case, falls through to OTHER. Both
 * fields are final, so an instance always applies the same rule.
 */
package app.plurals;

import ed.MessageFetchTask;
import ed.PluralRule;

/**
 * Picks the plural category of a count by a numbered rule within a rule family.
 */
public final class LocalePluralRule extends PluralRule {

    /**
     * Picks the rule table in select: 0 chooses the first table, and every other value, negatives
     * included, chooses the second.
     */
    public final int family;
    /**
     * Picks the case inside the chosen table; a value with no case there gives OTHER.
     */
    public final int ruleId;

    /**
     * The arguments come as (rule, family), the reverse of the field order, so callers pass the
     * rule number first.
     */
    public LocalePluralRule(int rule, int family) {
        super();
        this.family = family;
        this.ruleId = rule;
    }

    /**
     * For a negative n, Java's % gives a remainder of zero or below, so digit tests such as n % 10
     * == 1 fail. For example, -1 under family 0, rule 3 has -1 % 10 = -1 and returns OTHER.
     */
    @Override
    public final MessageFetchTask select(long n) {
        switch (family) {
            case 0: {
                final MessageFetchTask zero = MessageFetchTask.ZERO;
                final MessageFetchTask many = MessageFetchTask.MANY;
                final MessageFetchTask two = MessageFetchTask.TWO;
                final MessageFetchTask few = MessageFetchTask.FEW;
                final MessageFetchTask one = MessageFetchTask.ONE;
                final MessageFetchTask other = MessageFetchTask.OTHER;

                // Cases 0 to 26 exist here; any other ruleId matches no case and ends at OTHER.
                switch (ruleId) {

                    case 0: {
                        // Only exactly 1 is ONE; 0, 2 and every other count are OTHER.
                        if (n == 1L) return one;
                    } break;

                    case 1: {
                        if (n == 0L || n == 1L) return one;
                    } break;

                    // 0, 1 and 11 through 99 are ONE, while 2 to 10 and 100 upward are OTHER, e.g.
                    // 5 is OTHER and 42 is ONE.
                    case 2: {
                        if (n == 0L || n == 1L) return one;
                        if (n >= 11L && n <= 99L) return one;
                    } break;

                    case 3: {
                        // Last digit 1 unless the last two digits are 11: 21 and 101 give ONE,
                        // while 11 and 111 give OTHER.
                        if (n % 10L == 1L && n % 100L != 11L) return one;
                    } break;

                    case 4: {
                        if (n % 10L == 1L && n % 100L != 11L) return one;
                    } break;

                    case 5: {
                        // 1 to 3 are ONE here; any other count is still ONE unless its last digit
                        // is 4, 6 or 9, so 0 and 25 are ONE while 9 and 14 are OTHER.
                        if (n >= 1L && n <= 3L) return one;
                        if ((n % 10L != 4L) && (n % 10L != 6L) && (n % 10L != 9L)) return one;
                    } break;

                    case 6: {
                        // ZERO is tested before ONE, so 10 and 113 are ZERO; 21 is ONE, but 11 has
                        // already become ZERO.
                        if (n % 10L == 0L) { return zero; };
                        if (n % 100L >= 11L && n % 100L <= 19L) { return zero; }
                        if (n % 10L == 1L) { return one; };
                    } break;

                    case 7: {
                        if (n == 0L) return zero;
                        if (n == 1L) return one;
                    } break;

                    case 8: {
                        if (n == 1L) return one;
                        if (n == 2L) return two;
                    } break;

                    case 9: {
                        // 0 and 1 are ONE, 2 to 10 are FEW, and 11 upward is OTHER.
                        if (n == 0L || n == 1L) return one;
                        if (n >= 2L && n <= 10L) return few;
                    } break;

                    case 10: {
                        if (n == 1L) return one;
                        // 1 is ONE; 0 and counts whose last two digits are 2 to 19 are FEW, so 105
                        // is FEW and 120 is OTHER.
                        if (n == 0L) return few;
                        if (n % 100L >= 2L && n % 100L <= 19L) return few;
                    } break;

                    case 11: {
                        if ((n % 10L == 1L) && (n % 100L != 11L)) return one;
                        // 22 is FEW because its last two digits lie outside 10 to 19; 12 is OTHER
                        // and 21 is ONE.
                        if ((n % 10L >= 2L && n % 10L <= 4L) && ((n % 100L < 10L || n % 100L > 19L))) return few;
                    } break;

                    case 12: {
                        // Only exact values below 20 are tested, so 21 and above are OTHER.
                        if (n == 1L || n == 11L) return one;
                        if (n == 2L || n == 12L) return two;
                        if (n >= 3L && n <= 10L || n >= 13L && n <= 19L) return few;
                    } break;

                    case 13: {
                        // Only the last two digits count: 101 is ONE, 102 TWO, 104 FEW, 111 OTHER.
                        if (n % 100L == 1L) return one;
                        if (n % 100L == 2L) return two;
                        if (n % 100L == 3L || n % 100L == 4L) return few;
                    } break;

                    case 14: {
                        if (n == 1L) return one;
                        if (n == 2L) return two;
                        // MANY needs at least 11 and a multiple of 10, so 10 is OTHER and 20 is
                        // MANY.
                        if ((n >= 11L) && (n % 10L == 0L)) return many;
                    } break;

                    case 15: {
                        if (n == 1L) return one;
                        if (n >= 2L && n <= 4L) return few;
                    } break;

                    case 16: {
                        if (n == 1L) return one;
                        // ONE covers only n == 1, so 21 has last digit 1 and reaches MANY; 22 is
                        // FEW, while 12 skips FEW and becomes MANY.
                        if (n % 10L >= 2L && n % 10L <= 4L && n % 100L != 12L && n % 100L != 13L && n % 100L != 14L) return few;
                        if ((n % 10L >= 0L && n % 10L <= 1L) || (n % 10L >= 5L && n % 10L <= 9L)
                            || (n % 100L >= 12L && n % 100L <= 14L)) return many;
                    } break;

                    case 17: {
                        // Every count of zero or more lands in ONE, FEW or MANY here, e.g. 21 ONE,
                        // 23 FEW, 11 and 25 MANY; only negative counts reach OTHER.
                        if (n % 10L == 1L && n % 100L != 11L) return one;
                        if (n % 10L >= 2L && n % 10L <= 4L && n % 100L != 12L && n % 100L != 13L && n % 100L != 14L) return few;
                        if (n % 10L == 0L || (n % 10L >= 5L && n % 10L <= 9L) || (n % 100L >= 11L && n % 100L <= 14L)) return many;
                    } break;

                    case 18: {
                        // Last two digits 11 to 19 block both tests, and last digit 0 matches
                        // neither, so 10, 15 and 20 are OTHER.
                        if ((n % 10L == 1L) && (n % 100L < 11L || n % 100L > 19L)) return one;
                        if ((n % 10L >= 2L && n % 10L <= 9L) && (n % 100L < 11L || n % 100L > 19L)) return few;
                    } break;

                    case 19: {
                        if (n == 1L) return one;
                        // && binds tighter than ||, so this reads n == 0 or last two digits 2 to
                        // 10. Then 0 and 102 are FEW, 111 is MANY, and 101 and 120 are OTHER.
                        if (n == 0L || n % 100L >= 2L && n % 100L <= 10L) return few;
                        if (n % 100L >= 11L && n % 100L <= 19L) return many;
                    } break;

                    case 20: {
                        // ONE and TWO skip the tens 11, 71, 91 and 12, 72, 92; FEW needs last
                        // digit 3, 4 or 9 outside the tens 10s, 70s and 90s. 1000000 reaches the
                        // MANY test because its last digit 0 fails all earlier ones.
                        if ((n % 10L == 1L) && ((n % 100L != 11L) && (n % 100L != 71L) && (n % 100L != 91L))) return one;
                        if ((n % 10L == 2L) && ((n % 100L != 12L) && (n % 100L != 72L) && (n % 100L != 92L))) return two;
                        if (((n % 10L == 3L) || (n % 10L == 4L) || (n % 10L == 9L))
                                && ((n % 100L < 10L || n % 100L > 19L) && (n % 100L < 70L || n % 100L > 79L)
                                && (n % 100L < 90L || n % 100L > 99L))) return few;
                        if (n != 0L && n % 1000000L == 0L) return many;
                    } break;

                    case 21: {
                        if (n == 1L) return one;
                        if (n == 2L) return two;
                        // 3 to 6 are FEW and 7 to 10 MANY; 11 and above are OTHER.
                        if (n >= 3L && n <= 6L) return few;
                        if (n >= 7L && n <= 10L) return many;
                    } break;

                    case 22: {
                        // The last digit is checked first, so 11 is ONE and 12 is TWO; 0, 40 and
                        // 100 are FEW since their last two digits are on the list.
                        if (n % 10L == 1L) return one;
                        if (n % 10L == 2L) return two;
                        if (n % 100L == 0L || n % 100L == 20L || n % 100L == 40L
                               || n % 100L == 60L || n % 100L == 80L) return few;
                    } break;

                    case 23: {
                        if (n == 0L) return zero;
                        if (n == 1L) return one;
                        if (n == 2L) return two;
                        // Above 2, only the last two digits count: 103 is FEW and 111 MANY, while
                        // 100, 101 and 102 are OTHER.
                        if (n % 100L >= 3L && n % 100L <= 10L) return few;
                        if (n % 100L >= 11L && n % 100L <= 99L) return many;
                    } break;

                    case 24: {
                        if (n == 0L) return zero;
                        if (n == 1L) return one;
                        if (n == 2L) return two;
                        // Exact values only, so 4, 5 and 7 upward are OTHER.
                        if (n == 3L) return few;
                        if (n == 6L) return many;
                    } break;

                    case 25: {
                        if (n % 100L == 1L) return one;
                        if (n % 100L == 2L) return two;
                        if (n % 100L == 3L || n % 100L == 4L) return few;
                    } break;

                    case 26: {
                        // 0 and 1 are caught first, so 101 and 21 reach the MANY test through
                        // their last two digits 1 and 21; 100 is OTHER.
                        if (n == 0L) return zero;
                        if (n == 1L) return one;
                        if (n % 100L == 2L || n % 100L == 22L || n % 100L == 42L || n % 100L == 62L
                                || n % 100L == 82L) return two;
                        if (n % 100L == 3L || n % 100L == 23L || n % 100L == 43L || n % 100L == 63L
                                || n % 100L == 83L) return few;
                        if (n % 100L == 1L || n % 100L == 21L || n % 100L == 41L || n % 100L == 61L
                                || n % 100L == 81L) return many;
                    } break;
                }

                // Reached when the chosen case matched nothing or ruleId is outside 0 to 26.
                return other;
            }

            // This table has no case 0, so ruleId 0 always gives OTHER here.
            default: {

                final MessageFetchTask one = MessageFetchTask.ONE;
                final MessageFetchTask two = MessageFetchTask.TWO;
                final MessageFetchTask few = MessageFetchTask.FEW;
                final MessageFetchTask many = MessageFetchTask.MANY;
                final MessageFetchTask other = MessageFetchTask.OTHER;

                switch (ruleId) {

                    case 1: {
                        // 1, 2, 21 and 22 are ONE; 11 and 12 are OTHER.
                        if ((n % 10L == 1L || n % 10L == 2L) && n % 100L != 11L && n % 100L != 12L) {
                            return one;
                        }
                    } break;

                    case 2: {
                        if (n == 1L) {
                            return one;
                        }
                    } break;

                    case 3: {
                        if (n == 1L || n == 5L) {
                            return one;
                        }
                    } break;

                    case 4: {
                        if (n >= 1L && n <= 4L) {
                            return one;
                        }
                    } break;

                    case 5: {
                        // The n != 0 test keeps 0 as OTHER, while 10, 16 and 29 are MANY.
                        if (n % 10L == 6L || n % 10L == 9L || (n % 10L == 0L && n != 0L)) {
                            return many;
                        }
                    } break;

                    case 6: {
                        if (n == 8L || n == 11L || n == 80L || n == 800L) {
                            return many;
                        }
                    } break;

                    case 7: {
                        if (n == 1L) {
                            return one;
                        }
                        // 0, 105 and 140 are MANY; 121 is OTHER because 21 is outside 2 to 20.
                        if (n == 0L || (n % 100L >= 2L && n % 100L <= 20L) || n % 100L == 40L || n % 100L == 60L
                                || n % 100L == 80L) {
                            return many;
                        }
                    } break;

                    case 8: {
                        if (n == 1L) {
                            return one;
                        }
                        // 24 is MANY and 14 is OTHER.
                        if (n % 10L == 4L && n % 100L != 14L) {
                            return many;
                        }
                    } break;

                    case 9: {
                        // 21 is ONE, 22 TWO and 23 FEW; 11, 12 and 13 are all OTHER.
                        if (n % 10L == 1L && n % 100L != 11L) {
                            return one;
                        }
                        if (n % 10L == 2L && n % 100L != 12L) {
                            return two;
                        }
                        if (n % 10L == 3L && n % 100L != 13L) {
                            return few;
                        }
                    } break;

                    case 10: {
                        if (n == 1L) {
                            return one;
                        }
                        // Rules 10, 11, 14, 15 and 20 list exact small values, so counts past
                        // their last tested value are OTHER.
                        if (n == 2L || n == 3L) {
                            return two;
                        }
                        if (n == 4L) {
                            return few;
                        }
                    } break;

                    case 11: {
                        if (n == 1L || n == 3L) {
                            return one;
                        }
                        if (n == 2L) {
                            return two;
                        }
                        if (n == 4L) {
                            return few;
                        }
                    } break;

                    case 12: {
                        if (n % 10L == 1L && n % 100L != 11L) {
                            return one;
                        }
                        if (n % 10L == 2L && n % 100L != 12L) {
                            return two;
                        }
                        // 27 is MANY and 17 is OTHER.
                        if ((n % 10L == 7L || n % 10L == 8L) && n % 100L != 17L && n % 100L != 18L) {
                            return many;
                        }
                    } break;

                    case 13: {
                        // The order matters: 120 ends in 20 and is ONE before the hundreds test,
                        // 200 and 1100 reach FEW, 40 and 0 are MANY, and 10 is OTHER.
                        if (n % 10L == 1L || n % 10L == 2L || n % 10L == 5L || n % 10L == 7L || n % 10L == 8L
                                || n % 100L == 20L || n % 100L == 50L || n % 100L == 70L || n % 100L == 80L) {
                            return one;
                        }
                        if (n % 10L == 3L || n % 10L == 4L || n % 1000L == 100L || n % 1000L == 200L
                                || n % 1000L == 300L || n % 1000L == 400L || n % 1000L == 500L || n % 1000L == 600L
                                || n % 1000L == 700L || n % 1000L == 800L || n % 1000L == 900L) {
                            return few;
                        }
                        if (n == 0L || n % 10L == 6L || n % 100L == 40L || n % 100L == 60L || n % 100L == 90L) {
                            return many;
                        }
                    } break;

                    case 14: {
                        if (n == 1L) {
                            return one;
                        }
                        if (n == 2L || n == 3L) {
                            return two;
                        }
                        if (n == 4L) {
                            return few;
                        }
                        if (n == 6L) {
                            return many;
                        }
                    } break;

                    case 15: {
                        if (n == 1L || n == 5L || n >= 7L && n <= 10L) {
                            return one;
                        }
                        if (n == 2L || n == 3L) {
                            return two;
                        }
                        if (n == 4L) {
                            return few;
                        }
                        if (n == 6L) {
                            return many;
                        }
                    } break;

                    case 16: {
                        // 0 and 7 to 9 are ZERO, read from MessageFetchTask directly because this
                        // table keeps no local for it.
                        if (n == 0L || n >= 7L && n <= 9L) {
                            return MessageFetchTask.ZERO;
                        }
                        if (n == 1L) {
                            return one;
                        }
                        if (n == 2L) {
                            return two;
                        }
                        if (n == 3L || n == 4L) {
                            return few;
                        }
                        if (n == 5L || n == 6L) {
                            return many;
                        }
                    } break;

                    case 17: {
                        // 22 and 33 are FEW; 12 and 13 are OTHER.
                        if ((n % 10L == 2L || n % 10L == 3L) && n % 100L != 12L && n % 100L != 13L) {
                            return few;
                        }
                    } break;

                    case 18: {
                        if (n % 10L == 3L && n % 100L != 13L) {
                            return few;
                        }
                    } break;

                    case 19: {
                        // 10 is the only multiple of 10 that is FEW; 16 and 19 are FEW, and 20 is
                        // OTHER.
                        if (n == 10L || n % 10L == 9L || n % 10L == 6L) {
                            return few;
                        }
                    } break;

                    case 20: {
                        if (n == 1L || n == 5L || n == 7L || n == 8L || n == 9L) {
                            return one;
                        }
                        if (n == 2L || n == 3L) {
                            return two;
                        }
                        if (n == 4L) {
                            return few;
                        }
                        if (n == 6L) {
                            return many;
                        }
                    } break;

                    case 21: {
                        if (n == 1L || n == 11L) {
                            return one;
                        }
                        if (n == 2L || n == 12L) {
                            return two;
                        }
                        if (n == 3L || n == 13L) {
                            return few;
                        }
                    } break;

                    case 22: {
                        // ONE when the last two digits are 1 to 4 after an even tens digit, e.g.
                        // 23 or 81; 105 is MANY; 25 and 11 are OTHER.
                        if (n % 100L >= 1L && n % 100L <= 4L || (n % 100L >= 21L && n % 100L <= 24L) ||
                                (n % 100L >= 41L && n % 100L <= 44L) ||
                                (n % 100L >= 61L && n % 100L <= 64L) ||
                                (n % 100L >= 81L && n % 100L <= 84L)) {
                            return one;
                        }
                        if (n % 100L == 5) {
                            return many;
                        }
                    } break;

                }

                // Reached when the case matched nothing or when ruleId is 0, negative or above 22.
                return other;
            }
        }
    }


}
