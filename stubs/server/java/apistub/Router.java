// Stand-in for the app's backend: the route table.
package apistub;

import java.util.ArrayList;
import java.util.List;

/**
 * Method + path to handler. Paths are as the app requests them after the host
 * ("/api/v1/users/login/"); a trailing slash is ignored and "{name}" matches one segment.
 * Each area adds its routes from its own class (AccountApi, PayApi, ...).
 */
public final class Router {

    public interface Handler {
        Reply handle(Request req);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String[] parts, Handler handler) {
            this.method = method;
            this.parts = parts;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public void add(String method, String path, Handler handler) {
        routes.add(new Route(method, split(path), handler));
    }

    /** The reply, or null when no route matches. */
    Reply dispatch(Request req) {
        String[] got = split(req.path);
        for (Route r : routes) {
            if (!r.method.equals(req.method) || r.parts.length != got.length) {
                continue;
            }
            boolean match = true;
            for (int i = 0; i < got.length && match; i++) {
                String p = r.parts[i];
                match = (p.startsWith("{") && p.endsWith("}")) || p.equals(got[i]);
            }
            if (match) {
                req.vars.clear();
                for (int i = 0; i < got.length; i++) {
                    String p = r.parts[i];
                    if (p.startsWith("{") && p.endsWith("}")) {
                        req.vars.put(p.substring(1, p.length() - 1), got[i]);
                    }
                }
                return r.handler.handle(req);
            }
        }
        return null;
    }

    private static String[] split(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.isEmpty() ? new String[0] : p.split("/");
    }
}
