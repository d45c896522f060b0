/*
 * Stand-in for the credit-card server (first/second/third.example, see XykConfig). It serves the
 * XykApiService paths from data/xyk_card.json: banners, banks and their progress links by template,
 * card products by template and module with the bank, purpose, grade and network filters applied,
 * the filter lists and the article list.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class XykApi implements Backend.Api {

    @Override
    public Object handle(Backend.Request request) throws Exception {
        if (!request.host.matches("(first|second|third)\\.example")) {
            return null;
        }
        JsonObject data = Backend.data("xyk_card.json").getAsJsonObject();
        String template = request.param("templateId", "");
        switch (request.path) {
            case "/api/home/banner/getBannerList":
                return reply(data.get("banners"));
            case "/api/common/getCardCommonInfoList":
                return reply(data.get("commonInfo"));
            case "/api/article/getViewList":
                return reply(data.get("articles"));
            case "/api/home/bank/getBankList":
                return template.isEmpty() ? refuse() : reply(byTemplate(data.getAsJsonArray("banks"), template));
            case "/api/bank/getBankListProgressByTemplateId":
                if (template.isEmpty()) {
                    return refuse();
                }
                JsonArray progress = new JsonArray();
                for (JsonElement bank : byTemplate(data.getAsJsonArray("banks"), template)) {
                    JsonObject entry = new JsonObject();
                    entry.add("bankId", bank.getAsJsonObject().get("id"));
                    for (String key : new String[]{"bankName", "logo", "rateAllow"}) {
                        entry.add(key, bank.getAsJsonObject().get(key));
                    }
                    progress.add(entry);
                }
                return reply(progress);
            case "/api/product/getProductListByTemplateAndModule":
                return template.isEmpty() ? refuse() : reply(products(request, data.getAsJsonArray("products"), template));
            default:
                return null;
        }
    }

    /** The products of the template in the module (its id is "<module>_mb<n>") matching every filter given. */
    private static JsonArray products(Backend.Request request, JsonArray products, String template) {
        String module = request.param("moduleId", "").split("_")[0];
        JsonArray chosen = new JsonArray();
        for (JsonElement product : byTemplate(products, template)) {
            JsonObject card = product.getAsJsonObject();
            boolean match = card.getAsJsonArray("modules").toString().contains("\"" + module + "\"");
            for (String filter : new String[]{"bankId", "purposeId", "cardGrade", "orgCode"}) {
                String wanted = request.param(filter, "");
                match &= wanted.isEmpty() || card.get(filter).getAsString().equals(wanted);
            }
            if (match) {
                chosen.add(card);
            }
        }
        return chosen;
    }

    private static JsonArray byTemplate(JsonArray entries, String template) {
        JsonArray chosen = new JsonArray();
        for (JsonElement entry : entries) {
            if (entry.getAsJsonObject().getAsJsonArray("templates").toString().contains("\"" + template + "\"")) {
                chosen.add(entry);
            }
        }
        return chosen;
    }

    private static JsonObject reply(JsonElement result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 1);
        reply.addProperty("message", "success");
        reply.add("result", result);
        return reply;
    }

    private static JsonObject refuse() {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("message", "模板不存在");
        return reply;
    }
}
