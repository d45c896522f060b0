package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The lifestyle servers: photography tutorials (paged, with banners), flower articles (a category and a
 * page in the jsonStr query) and goods (a topic paged by pageNow/pageSize, one product by product_code).
 */
final class LifeApi implements Backend.Api {

    private static final int FLOWER_PAGE_SIZE = 10;

    @Override
    public Object handle(Backend.Request request) throws Exception {
        switch (request.path) {
            case "/v5/reading/tutorial/recommend": {
                JsonObject data = Backend.data("life_photograph.json").getAsJsonObject();
                int size = request.intParam("pageSize", 10);
                Map<String, Object> answer = answer(0, page(data.getAsJsonArray("items"), request.intParam("pageNum", 1), size));
                answer.put("banners", data.get("banners"));
                return answer;
            }
            case "/index.php/V5/Cate/nextPage": {
                JsonObject query = JsonParser.parseString(request.param("jsonStr", "{}")).getAsJsonObject();
                List<JsonElement> items = new ArrayList<>();
                for (JsonElement item : Backend.data("life_flowers.json").getAsJsonArray()) {
                    if (item.getAsJsonObject().get("cate").getAsInt() == query.get("cate").getAsInt()) {
                        items.add(item);
                    }
                }
                return Backend.page(items, (query.get("page").getAsInt() - 1) * FLOWER_PAGE_SIZE, FLOWER_PAGE_SIZE);
            }
            case "/api/treasure/topic":
                return answer(0, page(Backend.data("life_goods.json").getAsJsonArray(),
                        request.intParam("pageNow", 1), request.intParam("pageSize", 10)));
            case "/api/treasure/product/item":
                for (JsonElement item : Backend.data("life_goods.json").getAsJsonArray()) {
                    if (item.getAsJsonObject().get("productCode").getAsString().equals(request.param("product_code", ""))) {
                        return answer(0, item);
                    }
                }
                Map<String, Object> missing = answer(1, null);
                missing.put("msg", "商品不存在");
                return missing;
            default:
                return null;
        }
    }

    private static List<JsonElement> page(JsonArray items, int page, int size) {
        List<JsonElement> list = new ArrayList<>();
        items.forEach(list::add);
        return Backend.page(list, (page - 1) * size, size);
    }

    private static Map<String, Object> answer(int code, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("data", data);
        return answer;
    }
}
