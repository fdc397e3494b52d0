// A local stand-in for the country list service at https://countries.example/: /country-logo.json (an
// object of regions, each an array of {name, logo}) and the logos at /logo/<name>.png (placeholder PNGs),
// computed from the invented data file /stubserver/data/countries.json (region -> country names).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import stubserver.StubServers.Response;

final class Countries implements StubServers.Service {

    private final JsonObject list = new JsonObject();
    private final Set<String> logos = new HashSet<>();

    Countries() {
        JsonObject regions = StubServers.resource("/stubserver/data/countries.json").getAsJsonObject();
        for (Map.Entry<String, JsonElement> region : regions.entrySet()) {
            JsonArray countries = new JsonArray();
            for (JsonElement name : region.getValue().getAsJsonArray()) {
                String slug = name.getAsString().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
                logos.add("/logo/" + slug + ".png");
                JsonObject country = new JsonObject();
                country.add("name", name);
                country.addProperty("logo", "https://countries.example/logo/" + slug + ".png");
                countries.add(country);
            }
            list.add(region.getKey(), countries);
        }
    }

    @Override
    public Response answer(StubServers.Request request) throws IOException {
        String path = request.path();
        if (path.equals("/country-logo.json")) {
            return Response.json(200, list);
        }
        return logos.contains(path) ? Images.placeholder(path, 32, 32) : Response.text(404, "not found");
    }
}
