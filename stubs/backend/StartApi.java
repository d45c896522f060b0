package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/** The start-config server of SplashActivity: code 1 with the template, and the link when the backend has one. */
final class StartApi implements Backend.Api {

    @Override
    public Object handle(Backend.Request request) {
        if (!request.path.endsWith("/api/app/startConfig")) {
            return null;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("typeId", Backend.template);
        if (Backend.link != null) {
            result.put("linkUrl", Backend.link);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", 1);
        answer.put("result", result);
        return answer;
    }
}
