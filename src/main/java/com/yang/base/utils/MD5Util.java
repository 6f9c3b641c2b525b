package com.yang.base.utils;

import java.security.MessageDigest;

public class MD5Util {

    /**
     * The MD5 of the text's bytes in the given charset, as 32 lower-case hex digits.
     */
    public static String MD5Encode(String text, String charsetName) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(charsetName));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
