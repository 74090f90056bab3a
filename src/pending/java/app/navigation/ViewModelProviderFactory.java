/*
 * Provider that returns a new CategoryDaoImpl on every get(), with one shared factory kept in
 * SingletonHolder.
 */
package app.navigation;

public final class ViewModelProviderFactory implements dj.c_2 {
    @Override
    public final Object get() {
        return new CategoryDaoImpl();
    }

    public static final class SingletonHolder {
        public static final ViewModelProviderFactory INSTANCE = new ViewModelProviderFactory();
    }
}
