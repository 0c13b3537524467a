/*
 * Sends the app's https requests for its server hosts (media-catalog.example, movies.example,
 * movie-api.example) to the local stand-in server at http://127.0.0.1:<standin.port>, for tests
 * and the start only. Any other https host fails: there is no network here.
 */
package standin;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.util.Arrays;
import java.util.List;

public final class StandInUrls {

    private static final List<String> HOSTS = Arrays.asList("media-catalog.example", "movies.example", "movie-api.example");
    private static boolean installed;

    private StandInUrls() {
    }

    public static synchronized void install() {
        if (installed) return;
        installed = true;
        try {
            URL.setURLStreamHandlerFactory(new URLStreamHandlerFactory() {
                @Override
                public URLStreamHandler createURLStreamHandler(String protocol) {
                    return "https".equals(protocol) ? new Handler() : null;
                }
            });
        } catch (Error e) {
            // A factory is set already (e.g. ours, from another class loader in the same JVM).
        }
    }

    static class Handler extends URLStreamHandler {
        @Override
        protected URLConnection openConnection(URL u) throws IOException {
            if (!HOSTS.contains(u.getHost())) throw new IOException("no network here: " + u.getHost());
            String local = "http://127.0.0.1:" + System.getProperty("standin.port") + encodeNonAscii(u.getFile());
            // Returns a plain HTTP connection, unlike the JDK https handler, whose connections are
            // HttpsURLConnection instances.
            return new URL(local).openConnection();
        }

        @Override
        protected int getDefaultPort() {
            return 443;
        }
    }

    /** Percent-encodes non-ASCII characters as UTF-8, so raw Persian text in a URL goes out intact. */
    private static String encodeNonAscii(String s) throws IOException {
        StringBuilder b = new StringBuilder();
        for (byte x : s.getBytes("UTF-8")) {
            if (x >= 0x21 && x < 0x7F) b.append((char) x);
            else b.append('%').append(String.format("%02X", x & 0xFF));
        }
        return b.toString();
    }
}
