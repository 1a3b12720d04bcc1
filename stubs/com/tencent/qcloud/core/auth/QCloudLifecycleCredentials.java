// Stand-in for the Tencent Cloud SDK core's time-limited credentials: the secret id, the key time
// ("start;end" in epoch seconds) and the sign key derived for that time.
package com.tencent.qcloud.core.auth;

public class QCloudLifecycleCredentials implements QCloudCredentials {
  private final String secretId;
  private final String signKey;
  private final String keyTime;

  public QCloudLifecycleCredentials(String secretId, String signKey, String keyTime) {
    this.secretId = secretId;
    this.signKey = signKey;
    this.keyTime = keyTime;
  }

  @Override
  public String getSecretId() {
    return secretId;
  }

  public String getSignKey() {
    return signKey;
  }

  public String getKeyTime() {
    return keyTime;
  }
}
