/*
 * One Function1 whose behaviour is chosen by kind over a shared mask config. Kind 0 pushes typed
 * text into the config's text input and, when configured, clears another input. Kind 1 reports
 * whether a boolean differs from the current state value, and any other kind rebuilds the mask
 * from raw text.
 */
package unnamed;

import me.soldavio.rxpm.PresentationModel;

import ru.tinkoff.decoro.MaskImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModelAction implements Function1 {
    public final int kind;
    public final MaskConfig config;

    public ModelAction(MaskConfig maskConfig, int kind) {
        this.kind = kind;
        this.config = maskConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String text = (String) obj;
                MaskConfig maskConfig = this.config;
                PresentationModel.getConsumer(maskConfig.textInput).accept(text);
                if (maskConfig.clearOnChange) {
                    // An empty string is sent only when clearOnChange is set.
                    PresentationModel.getConsumer(maskConfig.clearInput).accept("");
                }
                return Unit.INSTANCE;
            case 1:
                Boolean value = (Boolean) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                // True against a current value of true gives false; a null current value never
                // equals the input, so the result is true.
                return Boolean.valueOf(!value.equals(this.config.stateSource.getValue()));
            default:
                String rawText = (String) obj;
                Intrinsics.checkNotNullParameter(rawText, "it");
                MaskConfig maskConfig2 = this.config;
                MaskImpl maskImpl = maskConfig2.mask;
                // The same MaskImpl is cleared, refilled from position 0 and returned each time,
                // so every caller shares one mutable mask.
                maskImpl.clear();
                maskImpl.insertAt(0, rawText);
                return maskImpl;
        }
    }
}
