// Stand-in for Amplituda's result cache setting (linc.com.amplituda), which Maven Central does not
// serve: REUSE answers from the amplitudes stored under the key when there are some, REFRESH always
// processes the file again; both store the new result under the key.
package linc.com.amplituda;

public final class Cache {

    public static final int REFRESH = 1;
    public static final int REUSE = 2;

    final int state;
    final String key;

    private Cache(int state, String key) {
        this.state = state;
        this.key = key;
    }

    public static Cache withParams(int state, String key) {
        if (state != REFRESH && state != REUSE) {
            throw new IllegalArgumentException("cache state " + state);
        }
        return new Cache(state, key);
    }
}
