package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own helper of CommonUtils: the title of a bank card from its masked number. The rest of
 * src/pending/java/unnamed/CommonUtils.java is copies of library internals, whose callers use the libraries.
 */
public final class CommonUtils {
    public static String cardBrand(String mask) {
        Intrinsics.checkNotNullParameter(mask, "mask");
        String paymentSystem = "";
        if (mask.length() != 0) {
            char firstDigit = mask.charAt(0);
            // The first digit selects the label, and any other digit leaves only the last four
            // characters. For example, a mask starting with '4' and ending in "1234" gives "Visa -
            // 1234".
            if (firstDigit == '2') {
                paymentSystem = "\u041c\u0418\u0420";
            } else if (firstDigit == '4') {
                paymentSystem = "Visa";
            } else if (firstDigit == '5') {
                paymentSystem = "MasterCard";
            }
        }
        // Masks shorter than four characters are returned whole, and an empty mask gives "".
        String lastDigits = kotlin.text.StringsKt.takeLast(mask, 4);
        if (paymentSystem.length() == 0) {
            return lastDigits;
        }
        return paymentSystem + " - " + lastDigits;
    }

    /**
     * A command of the model (the presentation-model library's command()): what the model hands
     * its screen once each, as the passport scan's model does with its analyzer and errors.
     */
    public static me.soldavio.rxpm.Command<Object> lifecycleState(me.soldavio.rxpm.PresentationModel presentationModel) {
        return me.soldavio.rxpm.CommandKt.command(presentationModel, null);
    }
}
