// Stand-in for the Tencent Cloud SDK core's provider of short-lived credentials from a permanent
// secret id and key: each call gives credentials valid from now for the given seconds, whose sign
// key is the hex HMAC-SHA1 of the key time under the secret key.
package com.tencent.qcloud.core.auth;

public class ShortTimeCredentialProvider implements QCloudCredentialProvider {
  private final String secretId;
  private final String secretKey;
  private final long durationSeconds;

  public ShortTimeCredentialProvider(String secretId, String secretKey, long durationSeconds) {
    this.secretId = secretId;
    this.secretKey = secretKey;
    this.durationSeconds = durationSeconds;
  }

  @Override
  public QCloudCredentials getCredentials() {
    long now = System.currentTimeMillis() / 1000;
    String keyTime = now + ";" + (now + durationSeconds);
    String signKey = new String(Utils.encodeHex(Utils.hmacSha1(keyTime, secretKey)));
    return new QCloudLifecycleCredentials(secretId, signKey, keyTime);
  }
}
