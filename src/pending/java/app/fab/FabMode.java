package app.fab;

public enum FabMode {
    PLUS,
    CHECK;

    /**
     * Built once from values(), which lists PLUS then CHECK.
     */
    private static final wj.a_2 $ENTRIES = sa.b_2.o(values());

    public static wj.a_2<FabMode> getEntries() {
        return $ENTRIES;
    }
}
