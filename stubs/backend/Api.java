// Stand-in for the app's backend server: one area's endpoint file.
package backend;

/**
 * One area's endpoints (and the store they keep). register adds its routes with
 * server.get/post/getOpen/postOpen/stream; BackendServer.registerApis creates one of each.
 */
public interface Api {
    void register(BackendServer server);
}
