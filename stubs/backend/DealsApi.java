/*
 * Stand-in for the deals server (ts.joinbanker.com: the deals circle list) and the find-article server
 * (frontend.northlife.com.cn: the article list paged by pageNum/pageSize, one article by articleId),
 * serving data/deals_circle.json and data/deals_articles.json.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DealsApi implements Backend.Api {

    @Override
    public Object handle(Backend.Request request) throws Exception {
        switch (request.path) {
            case "/api/treasure/circle/list":
                return answer(0, Backend.data("deals_circle.json"));
            case "/noLogin/queryArticleList": {
                JsonObject body = request.json().getAsJsonObject();
                int pageNum = body.has("pageNum") ? body.get("pageNum").getAsInt() : 1;
                int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 20;
                List<JsonElement> articles = new ArrayList<>();
                Backend.data("deals_articles.json").getAsJsonArray().forEach(articles::add);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("totalPage", (articles.size() + pageSize - 1) / pageSize);
                data.put("rows", Backend.page(articles, (pageNum - 1) * pageSize, pageSize));
                return answer("1", data);
            }
            case "/noLogin/queryArticleInfo": {
                String id = request.json().getAsJsonObject().get("articleId").getAsString();
                for (JsonElement article : Backend.data("deals_articles.json").getAsJsonArray()) {
                    if (article.getAsJsonObject().get("articleId").getAsString().equals(id)) {
                        return answer("1", article);
                    }
                }
                return answer("0", null);
            }
            default:
                return null;
        }
    }

    private static Map<String, Object> answer(Object code, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("data", data);
        return answer;
    }
}
