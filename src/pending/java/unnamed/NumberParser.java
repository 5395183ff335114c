package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class NumberParser extends BaseParser {
    public static Double toDoubleOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        try {
            // The catch still covers any string the pre-check lets through that parseDouble
            // rejects.
            if (isDoubleLiteral(str)) {
                return Double.valueOf(Double.parseDouble(str));
            }
            return null;
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    public static Long toLongOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        CipherUtil.checkRadix(10);
        int length = str.length();
        // An empty string gives null.
        if (length != 0) {
            int index = 0;
            char firstChar = str.charAt(0);
            // Only characters below '0' can be a sign, and any of those other than '+' or '-' is
            // rejected. Digits and letters go on to the loop, where letters fail.
            int comparison = Intrinsics.compare(firstChar, 48);
            // For a positive result the limit is -Long.MAX_VALUE; a '-' widens it to
            // Long.MIN_VALUE, so "-9223372036854775808" still fits.
            long limit = -9223372036854775807L;
            boolean negative;
            if (comparison < 0) {
                negative = true;
                // A lone "+" or "-" gives null.
                if (length == 1) {
                    return null;
                }
                if (firstChar != '+') {
                    if (firstChar != '-') {
                        return null;
                    }
                    limit = Long.MIN_VALUE;
                    index = 1;
                } else {
                    negative = false;
                    index = 1;
                }
            } else {
                negative = false;
            }
            // the value is accumulated as a negative number to cover Long.MIN_VALUE
            long result = 0L;
            // A cheap first threshold. The first time result drops below it, the exact limit / 10
            // replaces it, and this is done once.
            long limitBeforeMultiply = -256204778801521550L;
            for (; index < length; index++) {
                int digit = Character.digit((int) str.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }
                if (result < limitBeforeMultiply) {
                    if (limitBeforeMultiply != -256204778801521550L) {
                        return null;
                    }
                    limitBeforeMultiply = limit / 10;
                    // Still below limit / 10 means that multiplying by 10 would pass the limit, so
                    // the number overflows.
                    if (result < limitBeforeMultiply) {
                        return null;
                    }
                }
                long multiplied = result * 10;
                long digitValue = digit;
                // For example, with "9223372036854775808", result is -922337203685477580 and
                // multiplied is -9223372036854775800. That is less than limit + 8 =
                // -9223372036854775799, so null is returned. With a leading '-', limit + 8 is
                // -9223372036854775800, which passes and gives Long.MIN_VALUE.
                if (multiplied < limit + digitValue) {
                    return null;
                }
                result = multiplied - digitValue;
            }
            if (negative) {
                return result;
            }
            // Negating is safe here, because the positive limit kept result at or above
            // -Long.MAX_VALUE.
            return -result;
        }
        return null;
    }

    /**
     * Checks whether the string, ignoring surrounding whitespace, is a valid input for
     * {@link Double#parseDouble(String)}: decimal or hexadecimal notation, NaN or Infinity.
     */
    public static final boolean isDoubleLiteral(String str) {
        int last = str.length() - 1;
        int pos;
        // Characters up to ' ' are skipped at both ends, as String.trim does, and parseDouble
        // trims its input the same way.
        for (pos = 0; pos <= last && str.charAt(pos) <= ' '; pos++) {}
        // An empty string, or one of only whitespace, is rejected.
        if (pos > last) {
            return false;
        }
        for (; last > pos && str.charAt(last) <= ' '; last--) {}
        if (str.charAt(pos) == '+' || str.charAt(pos) == '-') {
            pos++;
        }
        // A sign with nothing after it is rejected.
        if (pos > last) {
            return false;
        }
        boolean hex;
        if (str.charAt(pos) == '0') {
            int next = pos + 1;
            // "0" by itself is a valid literal.
            if (next > last) {
                return true;
            }
            // OR-ing with 0x20 lowercases an ASCII letter, so both "0x" and "0X" start a
            // hexadecimal mantissa.
            if ((str.charAt(next) | 0x20) == 'x') {
                pos += 2;
                int end;
                for (end = pos; end <= last; end++) {
                    char c = str.charAt(end);
                    // stop at the first character that is not a hexadecimal digit
                    if ((c - '0' & 0xffff) >= 10 && ((c | 0x20) - 'a' & 0xffff) >= 6) {
                        break;
                    }
                }
                boolean hasIntegerDigits = pos != end;
                if (end <= last) {
                    boolean hasFractionDigits;
                    if (str.charAt(end) == '.') {
                        end++;
                        int fractionEnd;
                        for (fractionEnd = end; fractionEnd <= last; fractionEnd++) {
                            char c = str.charAt(fractionEnd);
                            if ((c - '0' & 0xffff) >= 10 && ((c | 0x20) - 'a' & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFractionDigits = end != fractionEnd;
                        end = fractionEnd;
                    } else {
                        hasFractionDigits = false;
                    }
                    // At least one hex digit is needed on one side of the point, so "0x." fails
                    // and "0x.8p0" passes.
                    if (hasIntegerDigits || hasFractionDigits) {
                        pos = end;
                    } else {
                        pos = -1;
                    }
                } else {
                    pos = -1;
                }
                // a hexadecimal literal needs a binary exponent
                if (pos == -1 || pos > last) {
                    return false;
                }
                hex = true;
            } else {
                hex = false;
            }
        } else {
            hex = false;
        }
        if (!hex) {
            int end;
            // Subtracting '0' and masking to 16 bits turns characters below '0' into large values,
            // so a single "< 10" test matches just '0' to '9'.
            for (end = pos; end <= last && (str.charAt(end) - '0' & 0xffff) < 10; end++) {}
            boolean hasIntegerDigits = pos != end;
            if (end > last) {
                pos = end;
            } else {
                boolean hasFractionDigits;
                if (str.charAt(end) == '.') {
                    end++;
                    for (pos = end; pos <= last && (str.charAt(pos) - '0' & 0xffff) < 10; pos++) {}
                    hasFractionDigits = end != pos;
                } else {
                    pos = end;
                    hasFractionDigits = false;
                }
                // With no digits, the rest must be exactly NaN or Infinity. The remaining length
                // picks the candidate: three characters means NaN and eight means Infinity. For
                // "-Infinity", pos is 1 and last is 8, so Infinity is tried.
                if (!hasIntegerDigits && !hasFractionDigits) {
                    String special;
                    if (last == pos + 2) {
                        special = "NaN";
                    } else if (last == pos + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    // The match must begin exactly at pos and is case-sensitive, so "nan" fails.
                    if (special == null || StringsKt.indexOf(str, special, pos, false) != pos) {
                        pos = -1;
                    } else {
                        pos = last + 1;
                    }
                }
            }
            if (pos == -1) {
                return false;
            }
            if (pos > last) {
                return true;
            }
        }
        // Whatever follows the mantissa at pos must be an exponent marker or a suffix.
        int exponentPos = pos + 1;
        int marker = str.charAt(pos) | 0x20;
        if (marker != (hex ? 'p' : 'e')) {
            // only a trailing float or double suffix may follow a decimal mantissa
            return !hex && (marker == 'f' || marker == 'd') && exponentPos > last;
        }
        // A marker with nothing after it, as in "1e", fails.
        if (exponentPos > last) {
            return false;
        }
        // The exponent may have one sign; "1e+" with nothing after it fails.
        if (str.charAt(exponentPos) == '+' || str.charAt(exponentPos) == '-') {
            exponentPos = pos + 2;
            if (exponentPos > last) {
                return false;
            }
        }
        for (; exponentPos <= last && (str.charAt(exponentPos) - '0' & 0xffff) < 10; exponentPos++) {}
        if (exponentPos > last) {
            return true;
        }
        // One trailing f or d may follow the exponent: "1e5d" passes and "1e5x" fails.
        if (exponentPos == last) {
            int suffix = str.charAt(exponentPos) | 0x20;
            return suffix == 'f' || suffix == 'd';
        }
        return false;
    }
}
