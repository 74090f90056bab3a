// Stand-in for Amplituda's error (linc.com.amplituda), which Maven Central does not serve.
package linc.com.amplituda.exceptions;

public class AmplitudaException extends Exception {

    public AmplitudaException(String message, Throwable cause) {
        super(message, cause);
    }
}
