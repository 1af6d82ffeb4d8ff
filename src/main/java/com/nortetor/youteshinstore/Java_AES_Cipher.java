/*
 * Decrypts with AES-128 in CBC mode with PKCS5 padding, using the part after the colon as the IV,
 * and reads the result as UTF-8. Arrays.copyOf cuts a longer key to 16 bytes and pads a shorter
 * one with zero bytes. Any exception, such as a missing colon, bad Base64 or bad padding, makes it
 * return null.
 */
package com.nortetor.youteshinstore;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Decrypts the API's fields: Base64(ciphertext) + ":" + Base64(IV), the key's bytes fitted to 16. */
public class Java_AES_Cipher {
    public static String decrypt(String key, String data) {
        try {
            String[] parts = data.split(":");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] keyBytes = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"),
                    new IvParameterSpec(Base64.decode(parts[1], Base64.DEFAULT)));
            return new String(cipher.doFinal(Base64.decode(parts[0], Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
