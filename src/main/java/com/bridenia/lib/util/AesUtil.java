package com.bridenia.lib.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** AES of the phone number sent at login: TRANSFORMATION with the UTF-8 bytes of KEY, Base64 text. */
public class AesUtil {

    public static final String KEY = "cardapp-phone-16";
    public static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encryptAES(String plain) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
