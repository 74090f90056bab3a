package app.database.dao;

public final class DeleteAllAttachmentsStatement extends a4.v_2 {
    protected DeleteAllAttachmentsStatement() {
        super(null);
    }

    @Override
    public final String b() {
        // No WHERE clause, so every row in attachments is deleted.
        final String _query = "DELETE FROM attachments";

        return _query;
    }
}
