package app.database.dao;

public final class DeleteAllCategoriesStatement extends a4.v_2 {
    protected DeleteAllCategoriesStatement() {
        super(null);
    }

    @Override
    public final String b() {
        // Without a WHERE clause this removes every row of categories.
        final String _query = "DELETE FROM categories";

        return _query;
    }
}
