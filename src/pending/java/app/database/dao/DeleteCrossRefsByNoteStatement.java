package app.database.dao;

public final class DeleteCrossRefsByNoteStatement extends a4.v_2 {
    protected DeleteCrossRefsByNoteStatement() {
        super(null);
    }

    @Override
    public final String b() {
        // Deletes only rows whose note_id equals the single bound parameter.
        final String _query = "DELETE FROM note_attachment_cross_ref WHERE note_id = ?";

        return _query;
    }
}
