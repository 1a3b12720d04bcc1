// Stand-in for the Tencent Cloud SDK core's credentials type.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {
  String getSecretId();
}
