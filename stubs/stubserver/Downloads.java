// A local stand-in for the download search service named by EXTRA.URL in /ads-config.json
// (https://downloads.example/search/<title>) and its torrent pages (https://downloads.example/torrent/<n>),
// computed from the invented data file /stubserver/data/downloads.json (rows per movie id) and the titles
// in /stubserver/data/movies.json. A search matches a movie when its text equals the title as the app
// turns it into a search (apostrophes and dots dropped, other non-alphanumerics as spaces), ignoring case
// and runs of spaces.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import stubserver.StubServers.Response;

final class Downloads implements StubServers.Service {

    private final String searchPath;
    private final Map<Integer, JsonObject> movies = new HashMap<>();
    private final JsonArray rows;

    Downloads() {
        searchPath = URI.create(StubServers.extra().get("URL").getAsString()).getPath();
        JsonObject data = StubServers.resource("/stubserver/data/movies.json").getAsJsonObject();
        for (JsonElement m : data.getAsJsonArray("movies")) {
            movies.put(m.getAsJsonObject().get("id").getAsInt(), m.getAsJsonObject());
        }
        rows = StubServers.resource("/stubserver/data/downloads.json").getAsJsonArray();
    }

    @Override
    public Response answer(StubServers.Request request) {
        String path = request.uri.getRawPath();
        JsonObject body = new JsonObject();
        if (path.startsWith(searchPath)) {
            String text = normalise(StubServers.decode(path.substring(searchPath.length())));
            body.addProperty("status", !text.isEmpty());
            if (!text.isEmpty()) {
                JsonArray data = new JsonArray();
                for (int n = 1; n <= rows.size(); n++) {
                    JsonObject row = rows.get(n - 1).getAsJsonObject();
                    JsonObject movie = movies.get(row.get("movie").getAsInt());
                    if (movie != null && normalise(movie.get("title").getAsString()).equals(text)) {
                        data.add(entry(n, row, movie));
                    }
                }
                body.add("data", data);
            }
        } else if (path.matches("/torrent/\\d{1,6}") && page(Integer.parseInt(path.substring(9))) != null) {
            int n = Integer.parseInt(path.substring(9));
            body.addProperty("status", true);
            body.addProperty("url", magnet(name(page(n), movies.get(page(n).get("movie").getAsInt()))));
        } else {
            body.addProperty("status", false);
        }
        return Response.json(200, body);
    }

    /** The search text the app makes of a title, ignoring case and runs of spaces. */
    static String normalise(String title) {
        return title.replace("'", "").replace(".", "").replaceAll("[^a-zA-Z0-9]", " ")
                .trim().replaceAll(" +", " ").toLowerCase(Locale.ROOT);
    }

    /** Row n (1-based) if it has a torrent page. */
    private JsonObject page(int n) {
        if (n < 1 || n > rows.size()) {
            return null;
        }
        JsonObject row = rows.get(n - 1).getAsJsonObject();
        return row.get("page").getAsBoolean() ? row : null;
    }

    private static JsonObject entry(int n, JsonObject row, JsonObject movie) {
        boolean page = row.get("page").getAsBoolean();
        JsonObject o = new JsonObject();
        o.addProperty("name", name(row, movie));
        o.addProperty("type", "Movies");
        o.addProperty("seeder", row.get("seeder").getAsString());
        o.addProperty("leecher", row.get("leecher").getAsString());
        o.addProperty("age", row.get("age").getAsString());
        o.addProperty("size", row.get("size").getAsString());
        o.addProperty("url", page ? "https://downloads.example/torrent/" + n : "");
        o.addProperty("magnet", page ? "" : magnet(name(row, movie)));
        return o;
    }

    private static String name(JsonObject row, JsonObject movie) {
        return movie.get("title").getAsString() + " (" + movie.get("date").getAsString().substring(0, 4) + ") "
                + row.get("quality").getAsString();
    }

    /** A magnet link whose info hash is the SHA-1 of the name. */
    static String magnet(String name) {
        try {
            StringBuilder hash = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(name.getBytes(StandardCharsets.UTF_8))) {
                hash.append(String.format("%02x", b));
            }
            return "magnet:?xt=urn:btih:" + hash + "&dn=" + URLEncoder.encode(name, StandardCharsets.UTF_8);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
