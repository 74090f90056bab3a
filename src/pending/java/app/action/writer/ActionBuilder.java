package app.action.writer;

/**
 * Specializes BeldaTorViewState with ValueWriter as its second type argument.
 */
public interface ActionBuilder<T> extends BeldaTorViewState<T, ValueWriter> {}
