package app.database.dao;

public final class DeleteCrossRefsByAttachmentStatement extends a4.v_2 {
    protected DeleteCrossRefsByAttachmentStatement() {
        super(null);
    }

    @Override
    public final String b() {
        // Deletes only rows whose attachment_id equals the one bound parameter.
        final String _query = "DELETE FROM note_attachment_cross_ref WHERE attachment_id = ?";

        return _query;
    }
}
