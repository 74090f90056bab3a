package common;

/**
 * The value a {@link app.livedata.DerivedLiveValue} answers before anything was put in it.
 */
public final class DefaultValue {
    public static final DefaultValue INSTANCE = new DefaultValue();

    private DefaultValue() {
    }
}
