package unnamed;

// Maps ordinals of the hatool z0 enum to switch case numbers.
public final class HaLevelSwitchMap {
    /**
     * Sized to the enum's constant count. Slots left unset stay 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$huawei$hms$hatool$z0 = new int[com.huawei.hms.hatool.z0.values().length];

    static {
        try {
            $SwitchMap$com$huawei$hms$hatool$z0[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$huawei$hms$hatool$z0[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$huawei$hms$hatool$z0[1] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
