/*
 * Stand-in for the wallpaper and album server (service.aibizhi.adesk.com) and the video server
 * (service.videowp.adesk.com). It serves their lists from data/media_wallpaper.json and
 * data/media_video.json: narrowed to one category or album, sorted by "order" (new: newest first,
 * hot: most viewed first) and paged by skip and limit.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MediaApi implements Backend.Api {

    private static final Pattern CATEGORY_WALLPAPERS = Pattern.compile("/v1/vertical/category/([^/]+)/vertical");
    private static final Pattern ALBUM_WALLPAPERS = Pattern.compile("/v1/wallpaper/album/([^/]+)/wallpaper");
    private static final Pattern CATEGORY_VIDEOS = Pattern.compile("/v1/aibizhi/category/([^/]+)");

    @Override
    public Object handle(Backend.Request request) throws Exception {
        String path = request.path;
        Matcher matcher;
        if ("service.aibizhi.adesk.com".equals(request.host)) {
            JsonObject data = Backend.data("media_wallpaper.json").getAsJsonObject();
            JsonArray wallpapers = data.getAsJsonArray("vertical");
            if (path.equals("/v3/homepage")) {
                JsonObject reply = list(request, wallpapers, "vertical", null, null);
                JsonArray items = new JsonArray();
                for (JsonElement album : data.getAsJsonArray("album")) {
                    JsonObject item = new JsonObject();
                    item.add("thumb", album.getAsJsonObject().get("cover"));
                    item.add("target", album.getAsJsonObject().get("target"));
                    item.add("value", album);
                    items.add(item);
                }
                JsonObject homepage = new JsonObject();
                homepage.add("items", items);
                JsonArray homepages = new JsonArray();
                homepages.add(homepage);
                reply.getAsJsonObject("res").add("homepage", homepages);
                return reply;
            }
            if (path.equals("/v1/vertical/vertical")) {
                return list(request, wallpapers, "vertical", null, null);
            }
            if (path.equals("/v1/vertical/category")) {
                return list(request, data.getAsJsonArray("category"), "category", null, null);
            }
            if ((matcher = CATEGORY_WALLPAPERS.matcher(path)).matches()) {
                return list(request, wallpapers, "vertical", "cid", matcher.group(1));
            }
            if ((matcher = ALBUM_WALLPAPERS.matcher(path)).matches()) {
                return list(request, wallpapers, "wallpaper", "album", matcher.group(1));
            }
        } else if ("service.videowp.adesk.com".equals(request.host)) {
            JsonObject data = Backend.data("media_video.json").getAsJsonObject();
            if (path.equals("/v1/aibizhi/featured") || path.equals("/v1/aibizhi/videowp")) {
                return list(request, data.getAsJsonArray("videowp"), "videowp", null, null);
            }
            if (path.equals("/v1/aibizhi/category")) {
                return list(request, data.getAsJsonArray("category"), "category", null, null);
            }
            if ((matcher = CATEGORY_VIDEOS.matcher(path)).matches()) {
                return list(request, data.getAsJsonArray("videowp"), "videowp", "cid", matcher.group(1));
            }
        }
        return null;
    }

    /** {code: 0, res: {key: page}}: the entries whose field holds value (all for a null field), ordered and paged. */
    private static JsonObject list(Backend.Request request, JsonArray entries, String key, String field, String value) {
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement entry : entries) {
            if (field == null || entry.getAsJsonObject().get(field).getAsString().equals(value)) {
                chosen.add(entry.getAsJsonObject());
            }
        }
        String order = request.param("order", "");
        if (order.equals("new") || order.equals("hot")) {
            String by = order.equals("new") ? "atime" : "views";
            chosen.sort(Comparator.comparingLong((JsonObject entry) -> entry.has(by) ? entry.get(by).getAsLong() : 0).reversed());
        }
        JsonArray page = new JsonArray();
        for (JsonObject entry : Backend.page(chosen, request.intParam("skip", 0), request.intParam("limit", 30))) {
            page.add(entry);
        }
        JsonObject res = new JsonObject();
        res.add(key, page);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", "success");
        reply.add("res", res);
        return reply;
    }
}
