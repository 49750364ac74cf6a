/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding under one fixed key,
 * turning ciphertext bytes into lowercase hex and back; each call builds a fresh Cipher, so no
 * cipher state is shared between calls.
 */
package com.zennebex.gongfubao.util.crypto;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 密码等敏感字段的 AES 加解密，密文为十六进制字符串。
 */
public class CryptoUtil {
    private static final String AES_KEY = "gongfubao@zennbx";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static String encrypt(String plain) throws Exception {
        byte[] data = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(UTF8));
        StringBuilder hex = new StringBuilder();
        for (byte b : data) {
            // Masking with 0xff keeps negative bytes from sign-extending, so byte -1 becomes ff;
            // each byte gives exactly two characters.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    public static String decrypt(String secret) throws Exception {
        // Reads two hex characters per byte; an odd trailing character is dropped, non-hex text
        // throws NumberFormatException, and bytes not produced by encrypt usually fail the padding
        // check in doFinal.
        byte[] data = new byte[secret.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(secret.substring(2 * i, 2 * i + 2), 16);
        }
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(data), UTF8);
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(AES_KEY.getBytes(UTF8), "AES"));
        return cipher;
    }
}
