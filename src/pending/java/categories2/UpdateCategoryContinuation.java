/*
 * Holds the resume state of a suspending call in CategoryEditViewModel. x stores the incoming
 * result, sets the sign bit of label and calls CategoryEditViewModel.getCategoryId again with this
 * object, so the call can tell it is resuming rather than starting.
 */
package categories2;

@vj.e_2(c = "com.example.notes.ui.categories.editor.CategoryEditorViewModel", f = "CategoryEditorViewModel.kt", l = 144, m = "updateCategory")
public final class UpdateCategoryContinuation extends vj.c_2 {
    public Object result;
    public int label;
    public CategoryEditViewModel category;
    public final CategoryEditViewModel viewModel;

    public UpdateCategoryContinuation(CategoryEditViewModel viewModel, tj.d<? super UpdateCategoryContinuation> continuation) {
        super((tj.d) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object x(Object object) {
        result = object;
        label |= Integer.MIN_VALUE;
        return CategoryEditViewModel.getCategoryId(viewModel, this);
    }
}
