package app.lazy;

/**
 * The type used as a return type of functions that do not return any meaningful value,
 * essentially having the only {@link #INSTANCE} of this type.
 */
public final class UnitValue
{
    /**
     * Shared instance returned where no meaningful value exists.
     */
    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public String toString()
    {
        return "kotlin.Unit";
    }
}
