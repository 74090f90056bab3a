package app.database.dao;

public final class DeleteAllNotesStatement extends a4.v_2 {
    protected DeleteAllNotesStatement() {
        super(null);
    }

    @Override
    public final String b() {
        // No WHERE clause, so every row in notes is removed.
        final String _query = "DELETE FROM notes";

        return _query;
    }
}
