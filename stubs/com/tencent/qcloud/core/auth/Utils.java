// Stand-in for the Tencent Cloud SDK core's signing helpers: HMAC-SHA1 and lower-case hex.
package com.tencent.qcloud.core.auth;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Utils {
  private static final char[] HEX = "0123456789abcdef".toCharArray();

  private Utils() {}

  /** The HMAC-SHA1 of {@code content} under {@code key}, or null when the JDK can't compute it. */
  public static byte[] hmacSha1(String content, String key) {
    try {
      Mac mac = Mac.getInstance("HmacSHA1");
      mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
      return mac.doFinal(content.getBytes(StandardCharsets.UTF_8));
    } catch (GeneralSecurityException e) {
      return null;
    }
  }

  public static char[] encodeHex(byte[] data) {
    char[] out = new char[data.length * 2];
    for (int i = 0; i < data.length; i++) {
      out[2 * i] = HEX[(data[i] >> 4) & 0xf];
      out[2 * i + 1] = HEX[data[i] & 0xf];
    }
    return out;
  }
}
