package app.database.dao;

public final class DeleteAllCrossRefsStatement extends a4.v_2 {
    protected DeleteAllCrossRefsStatement() {
        super(null);
    }

    @Override
    public final String b() {
        // No WHERE clause, so every cross-reference row is deleted.
        final String _query = "DELETE FROM note_attachment_cross_ref";

        return _query;
    }
}
