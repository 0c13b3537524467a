/*
 * Stand-in for the app's web server, for tests and the start only. It answers the app's
 * /app/*.php paths, with their query values and those of a JSON body, from data/catalog.json
 * (filtering, looking up and updating in memory) and serves data/files/ under /files/. Bound to
 * 127.0.0.1 on a free port.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInServer {

    private static final String NO_SUBSCRIPTION = "اشتراک ندارید";
    private static final String CAT_LINK = "https://media-catalog.example/app/cat.php?cat=";

    private final HttpServer server;
    private final File dir;
    private final JSONObject data;
    private final Map<String, JSONObject> users = new HashMap<>();
    private final Map<String, LocalDate> subscriptionEnds = new HashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();

    private StandInServer(String dataDir) throws Exception {
        dir = new File(dataDir);
        data = new JSONObject(new String(Files.readAllBytes(new File(dir, "catalog.json").toPath()), "UTF-8"));
        JSONArray list = data.getJSONArray("users");
        for (int i = 0; i < list.length(); i++) {
            users.put(list.getJSONObject(i).getString("user_email"), list.getJSONObject(i));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app/", this::handleApp);
        server.createContext("/files/", this::handleFile);
        server.start();
    }

    public static StandInServer start(String dataDir) {
        try {
            StandInServer s = new StandInServer(dataDir);
            System.setProperty("standin.port", String.valueOf(s.port()));
            StandInUrls.install();
            return s;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Every path and query asked for so far, in order. */
    public List<String> requests() {
        return requests;
    }

    public synchronized void setSubscriptionEnd(String email, LocalDate end) {
        subscriptionEnds.put(email, end);
    }

    private void handleFile(HttpExchange ex) throws IOException {
        requests.add(ex.getRequestURI().toString());
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        File f = new File(new File(dir, "files"), name);
        if (name.isEmpty() || !f.isFile()) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : "video/mp4";
        send(ex, 200, type, Files.readAllBytes(f.toPath()));
    }

    private void handleApp(HttpExchange ex) throws IOException {
        requests.add(ex.getRequestURI().toString());
        String path = ex.getRequestURI().getPath();
        String name = path.substring("/app/".length()).replace(".php", "");
        try {
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String sent = new BufferedReader(new InputStreamReader(ex.getRequestBody(), "UTF-8")).readLine();
            if (sent != null) {
                JSONObject body = new JSONObject(sent);
                Iterator<String> keys = body.keys();
                while (keys.hasNext()) {
                    String k = keys.next();
                    q.put(k, body.getString(k));
                }
            }
            JSONArray rows = answer(name, q);
            if (rows == null) {
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            String body = new JSONObject().put("mymoviefilm", rows).toString();
            send(ex, 200, "application/json; charset=utf-8", body.getBytes("UTF-8"));
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes("UTF-8"));
        }
    }

    /** The rows for one path, or null when the path is unknown. */
    private synchronized JSONArray answer(String name, Map<String, String> q) throws Exception {
        JSONArray rows = new JSONArray();
        JSONArray movies = data.getJSONArray("movies");
        if (name.equals("slider")) {
            JSONArray imgs = data.getJSONArray("slider");
            for (int i = 0; i < imgs.length(); i++) rows.put(new JSONObject().put("link_img", imgs.getString(i)));
        } else if (name.matches("box_[1-8]")) {
            JSONObject box = data.getJSONArray("boxes").getJSONObject(Integer.parseInt(name.substring(4)) - 1);
            String cat = box.getString("cat");
            for (int i = 0; i < movies.length(); i++) {
                if (inCat(movies.getJSONObject(i), cat)) {
                    rows.put(movieRow(movies.getJSONObject(i))
                            .put("box_name", box.getString("box_name")).put("link", CAT_LINK + cat));
                }
            }
        } else if (name.equals("cat")) {
            for (int i = 0; i < movies.length(); i++) {
                if (inCat(movies.getJSONObject(i), get(q, "cat"))) rows.put(movieRow(movies.getJSONObject(i)));
            }
        } else if (name.equals("explore") || name.equals("search")) {
            String needle = name.equals("search") ? get(q, "name").toLowerCase(Locale.ROOT) : "";
            for (int i = 0; i < movies.length(); i++) {
                JSONObject m = movies.getJSONObject(i);
                if (m.getString("fa_title").toLowerCase(Locale.ROOT).contains(needle)
                        || m.getString("en_title").toLowerCase(Locale.ROOT).contains(needle)) {
                    rows.put(movieRow(m));
                }
            }
        } else if (name.equals("search_genre")) {
            rows = copyRows(data.getJSONArray("genres"));
        } else if (name.equals("downloadm")) {
            JSONArray fields = data.getJSONArray("link_fields");
            JSONArray links = data.getJSONObject("links").optJSONArray(get(q, "movie"));
            for (int i = 0; links != null && i < links.length(); i++) {
                JSONObject row = new JSONObject();
                for (int k = 0; k < fields.length(); k++) row.put(fields.getString(k), links.getJSONArray(i).getString(k));
                rows.put(row);
            }
        } else if (name.equals("comments")) {
            JSONArray list = data.getJSONObject("comments").optJSONArray(get(q, "movie"));
            if (list != null) rows = copyRows(list);
        } else if (name.equals("packag")) {
            rows = copyRows(data.getJSONArray("packages"));
        } else if (name.equals("inforobo")) {
            rows.put(copy(data.getJSONObject("info")));
        } else if (name.equals("profile")) {
            JSONObject u = users.get(get(q, "id"));
            if (u != null) {
                rows.put(new JSONObject().put("display_name", u.getString("display_name"))
                        .put("mande", mande(u.getString("user_email"))).put("img", u.getString("img"))
                        .put("user_email", u.getString("user_email")).put("user_login", u.getString("user_login")));
            }
        } else if (name.equals("edit_profile")) {
            JSONObject u = users.get(get(q, "id"));
            if (u != null) {
                u.put("display_name", get(q, "user_name"));
                if (!get(q, "user_password").isEmpty()) u.put("password", get(q, "user_password"));
            }
            rows.put(new JSONObject().put("success", u != null ? "success" : "error"));
        } else if (name.equals("login")) {
            JSONObject u = users.get(get(q, "email"));
            boolean ok = u != null && u.getString("password").equals(get(q, "password"));
            rows.put(new JSONObject().put("success", ok ? "success" : "error"));
        } else {
            return null;
        }
        return rows;
    }

    private String mande(String email) {
        LocalDate end = subscriptionEnds.get(email);
        if (end == null || end.isBefore(LocalDate.now())) return NO_SUBSCRIPTION;
        return String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), end));
    }

    private static boolean inCat(JSONObject movie, String cat) throws Exception {
        JSONArray cats = movie.getJSONArray("cats");
        for (int i = 0; i < cats.length(); i++) {
            if (cats.getString(i).equals(cat)) return true;
        }
        return false;
    }

    /** The movie's fields over the shared defaults, without its category list. */
    private JSONObject movieRow(JSONObject movie) throws Exception {
        JSONObject row = copy(data.getJSONObject("movie_defaults"));
        Iterator<String> keys = movie.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            if (!k.equals("cats")) row.put(k, movie.getString(k));
        }
        return row;
    }

    private static JSONObject copy(JSONObject o) throws Exception {
        JSONObject row = new JSONObject();
        Iterator<String> keys = o.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            row.put(k, o.getString(k));
        }
        return row;
    }

    private static JSONArray copyRows(JSONArray list) throws Exception {
        JSONArray rows = new JSONArray();
        for (int i = 0; i < list.length(); i++) rows.put(copy(list.getJSONObject(i)));
        return rows;
    }

    private static String get(Map<String, String> q, String key) {
        String v = q.get(key);
        return v == null ? "" : v;
    }

    /**
     * Query values, percent-decoded as UTF-8. Raw non-ASCII bytes never get here: the JDK server
     * refuses them (400), and StandInUrls percent-encodes them before they are sent.
     */
    private static Map<String, String> query(String raw) throws Exception {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return q;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }
}
