/*
 * Stand-in for the account server (hosts 203.0.113.1 and 203.0.113.10): it issues SMS codes and prints
 * each one as the phone would show it, logs in only with the code issued to that phone and answers with
 * a new token, keeps each phone's profile JSON and prints the feedback it receives.
 */
package backend;

import com.bridenia.lib.util.AesUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HexFormat;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AccountApi implements Backend.Api {

    private static final Set<String> HOSTS = Set.of("203.0.113.1", "203.0.113.10");
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> profiles = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    @Override
    public Object handle(Backend.Request request) throws Exception {
        if (!HOSTS.contains(request.host)) {
            return null;
        }
        JsonObject body = request.json().getAsJsonObject();
        switch (request.path) {
            case "/app/sms/send":
                // The feedback form posts here with its "content" and no "phoneData".
                if (!body.has("phoneData")) {
                    String feedback = body.has("content") ? body.get("content").getAsString() : "";
                    System.out.println("Feedback: " + feedback);
                    return feedback.isEmpty() ? answer(0, "反馈内容为空") : answer(1, "反馈已收到");
                }
                String phone = decrypt(body.get("phoneData").getAsString());
                String code = String.format("%06d", random.nextInt(1_000_000));
                codes.put(phone, code);
                System.out.println("SMS to " + phone + ": " + code);
                return answer(1, "发送成功");
            case "/app/sms/login":
                boolean valid = codes.remove(body.get("mobileNo").getAsString(), body.get("pwd").getAsString());
                if (!valid) {
                    return answer(0, "验证码错误");
                }
                byte[] token = new byte[16];
                random.nextBytes(token);
                return Map.of("code", 1, "message", "登录成功", "token", HexFormat.of().formatHex(token));
            case "/app/user/info":
                JsonObject profile = JsonParser.parseString(body.get("content").getAsString()).getAsJsonObject();
                if (!profile.has("phone")) {
                    return answer(0, "缺少手机号");
                }
                profiles.put(profile.get("phone").getAsString(), profile.toString());
                return answer(1, "保存成功");
            default:
                return null;
        }
    }

    private static Map<String, Object> answer(int code, String message) {
        return Map.of("code", code, "message", message);
    }

    private static String decrypt(String data) throws Exception {
        Cipher cipher = Cipher.getInstance(AesUtil.TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AesUtil.KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
    }
}
