// A local stand-in for the movie catalogue API at https://api.themoviedb.org/3/: the genre list, popular
// movies by genre, title search, movie details (with videos and similar movies) and a movie's posters,
// all computed from the invented data file /stubserver/data/movies.json. The key (query api_key, or
// header "Authorization: Bearer ..." for the posters) is checked against EXTRA in /ads-config.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServers.Response;

final class Catalogue implements StubServers.Service {

    static final int PAGE_SIZE = 20;
    private static final Pattern DETAILS = Pattern.compile("/3/movie/(\\d+)");
    private static final Pattern IMAGES = Pattern.compile("/3/movie/([^/]+)/images");

    private final Map<Integer, String> genreNames = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> movies = new LinkedHashMap<>(); // in order of popularity
    private final JsonArray companies;
    private final String key;
    private final String bearer;

    Catalogue() {
        JsonObject data = StubServers.resource("/stubserver/data/movies.json").getAsJsonObject();
        for (JsonElement g : data.getAsJsonArray("genres")) {
            genreNames.put(g.getAsJsonObject().get("id").getAsInt(), g.getAsJsonObject().get("name").getAsString());
        }
        for (JsonElement m : data.getAsJsonArray("movies")) {
            movies.put(m.getAsJsonObject().get("id").getAsInt(), m.getAsJsonObject());
        }
        companies = data.getAsJsonArray("companies");
        JsonObject extra = StubServers.extra();
        key = extra.get("KEY").getAsString();
        bearer = "Bearer " + extra.get("WALLPAPER_API").getAsString();
    }

    @Override
    public Response answer(StubServers.Request request) {
        String path = request.path();
        Map<String, String> query = request.query();

        Matcher images = IMAGES.matcher(path);
        if (images.matches()) {
            // Only the Bearer header is accepted on this path and only api_key on the others,
            // while the TMDB v3 API accepts either form of the key on every endpoint.
            if (!bearer.equals(request.header("Authorization"))) {
                return error(401, 7, "Invalid API key: You must be granted a valid key.");
            }
            JsonObject movie = movie(images.group(1));
            if (movie == null) {
                return notFound();
            }
            JsonArray posters = new JsonArray();
            for (int n = 1; n <= movie.get("posters").getAsInt(); n++) {
                JsonObject poster = new JsonObject();
                poster.addProperty("file_path", "/wall-" + id(movie) + "-" + n + ".jpg");
                poster.addProperty("width", 1000);
                poster.addProperty("height", 1500);
                posters.add(poster);
            }
            JsonObject body = new JsonObject();
            body.addProperty("id", id(movie));
            // Backdrops are always empty here and poster entries carry only path and size. The
            // service also lists backdrops and logos and gives each image its language and vote
            // fields.
            body.add("backdrops", new JsonArray());
            body.add("posters", posters);
            return Response.json(200, body);
        }

        if (!key.equals(query.get("api_key"))) {
            return error(401, 7, "Invalid API key: You must be granted a valid key.");
        }
        Matcher details = DETAILS.matcher(path);
        if (path.equals("/3/genre/movie/list")) {
            JsonArray genres = new JsonArray();
            genreNames.forEach((id, name) -> genres.add(genre(id)));
            JsonObject body = new JsonObject();
            body.add("genres", genres);
            return Response.json(200, body);
        } else if (path.equals("/3/movie/popular")) {
            // TMDB's /movie/popular has no with_genres filter, since genre filtering belongs to
            // /discover/movie, so this narrowing of the popular list is the stub's own behaviour.
            return page(query, withGenres(query.getOrDefault("with_genres", "")));
        } else if (path.equals("/3/search/movie")) {
            String text = query.getOrDefault("query", "").toLowerCase(Locale.ROOT);
            return page(query, m -> !text.isEmpty() && title(m).toLowerCase(Locale.ROOT).contains(text));
        } else if (details.matches() && movie(details.group(1)) != null) {
            return Response.json(200, details(movie(details.group(1)), query.getOrDefault("append_to_response", "")));
        } else {
            return notFound();
        }
    }

    /** "28,18": a movie with all of these genres; "28|18": with any of them; "": every movie. */
    private static Predicate<JsonObject> withGenres(String spec) {
        if (spec.isEmpty()) {
            return m -> true;
        }
        boolean any = spec.contains("|");
        String[] wanted = spec.split(any ? "\\|" : ",");
        return m -> {
            for (String g : wanted) {
                if (hasGenre(m, g.trim()) == any) {
                    return any;
                }
            }
            return !any;
        };
    }

    private static boolean hasGenre(JsonObject movie, String genre) {
        for (JsonElement g : movie.getAsJsonArray("genres")) {
            if (g.getAsString().equals(genre)) {
                return true;
            }
        }
        return false;
    }

    private Response page(Map<String, String> query, Predicate<JsonObject> filter) {
        int page;
        try {
            page = Integer.parseInt(query.getOrDefault("page", "1").trim());
        } catch (NumberFormatException e) {
            page = 0;
        }
        if (page < 1 || page > 500) {
            return error(400, 22, "Invalid page: Pages start at 1 and max at 500. They are expected to be an integer.");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : movies.values()) {
            if (filter.test(m)) {
                found.add(m);
            }
        }
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            results.add(summary(found.get(i)));
        }
        JsonObject body = new JsonObject();
        body.addProperty("page", page);
        body.add("results", results);
        body.addProperty("total_pages", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        body.addProperty("total_results", found.size());
        return Response.json(200, body);
    }

    /** A movie as the lists (popular, search, similar) give it. */
    private JsonObject summary(JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("adult", false);
        o.addProperty("backdrop_path", "/backdrop-" + id(m) + ".jpg");
        o.add("genre_ids", m.getAsJsonArray("genres").deepCopy());
        o.addProperty("id", id(m));
        o.addProperty("original_title", title(m));
        o.addProperty("overview", overview(m));
        o.addProperty("poster_path", "/poster-" + id(m) + ".jpg");
        o.addProperty("release_date", m.get("date").getAsString());
        o.addProperty("title", title(m));
        o.add("vote_average", m.get("vote"));
        return o;
    }

    private JsonObject details(JsonObject m, String append) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id(m));
        o.addProperty("original_title", title(m));
        o.addProperty("title", title(m));
        o.addProperty("overview", overview(m));
        JsonArray genres = new JsonArray();
        for (JsonElement g : m.getAsJsonArray("genres")) {
            genres.add(genre(g.getAsInt()));
        }
        o.add("genres", genres);
        o.addProperty("poster_path", "/poster-" + id(m) + ".jpg");
        o.addProperty("backdrop_path", "/backdrop-" + id(m) + ".jpg");
        o.addProperty("release_date", m.get("date").getAsString());
        o.add("vote_average", m.get("vote"));
        o.addProperty("status", m.has("status") ? m.get("status").getAsString() : "Released");
        o.add("runtime", m.get("runtime"));
        JsonArray producers = new JsonArray();
        for (JsonElement c : m.getAsJsonArray("companies")) {
            JsonObject company = new JsonObject();
            // Each company has only id and name here, without the logo_path and origin_country the
            // service includes.
            company.addProperty("id", c.getAsInt() + 1);
            company.addProperty("name", companies.get(c.getAsInt()).getAsString());
            producers.add(company);
        }
        o.add("production_companies", producers);
        List<String> parts = List.of(append.split(","));
        if (parts.contains("videos")) {
            JsonArray videos = new JsonArray();
            for (int n = 1; n <= m.get("videos").getAsInt(); n++) {
                JsonObject video = new JsonObject();
                video.addProperty("key", "vid" + id(m) + "n" + n);
                video.addProperty("name", title(m) + " - Trailer " + n);
                video.addProperty("site", "YouTube");
                video.addProperty("type", "Trailer");
                videos.add(video);
            }
            JsonObject box = new JsonObject();
            box.add("results", videos);
            o.add("videos", box);
        }
        if (parts.contains("similar")) {
            JsonArray similar = new JsonArray();
            for (JsonObject other : movies.values()) {
                if (other != m && sharesGenre(m, other) && similar.size() < PAGE_SIZE) {
                    similar.add(summary(other));
                }
            }
            JsonObject box = new JsonObject();
            box.addProperty("page", 1);
            box.add("results", similar);
            // Only the first page of similar movies is built, so total_results is capped at
            // PAGE_SIZE and total_pages at 1, where the service counts every similar movie across
            // its pages.
            box.addProperty("total_pages", similar.size() == 0 ? 0 : 1);
            box.addProperty("total_results", similar.size());
            o.add("similar", box);
        }
        return o;
    }

    private static boolean sharesGenre(JsonObject a, JsonObject b) {
        for (JsonElement g : a.getAsJsonArray("genres")) {
            if (hasGenre(b, g.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private String overview(JsonObject m) {
        List<String> names = new ArrayList<>();
        for (JsonElement g : m.getAsJsonArray("genres")) {
            names.add(genreNames.get(g.getAsInt()).toLowerCase(Locale.ROOT));
        }
        return title(m) + ": an invented " + String.join(" and ", names) + " story from "
                + m.get("date").getAsString().substring(0, 4) + ", made up for local tests.";
    }

    private JsonObject genre(int id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", genreNames.get(id));
        return o;
    }

    private JsonObject movie(String id) {
        try {
            return movies.get(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int id(JsonObject m) {
        return m.get("id").getAsInt();
    }

    private static String title(JsonObject m) {
        return m.get("title").getAsString();
    }

    private static Response notFound() {
        return error(404, 34, "The resource you requested could not be found.");
    }

    private static Response error(int http, int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        body.addProperty("status_code", code);
        body.addProperty("status_message", message);
        return Response.json(http, body);
    }
}
