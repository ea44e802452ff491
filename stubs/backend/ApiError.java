// Stand-in for the app's backend server: a failure answer (the envelope's returnCode and returnMessage).
package backend;

/** Thrown by an endpoint: the server answers {returnCode: code, returnMessage: message}. */
public class ApiError extends RuntimeException {
    public final String code;

    public ApiError(String code, String message) {
        super(message);
        this.code = code;
    }

    /** A plain failure ("9999") with the message the app shows. */
    public static ApiError fail(String message) {
        return new ApiError(BackendServer.FAIL, message);
    }
}
