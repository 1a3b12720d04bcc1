// Stand-in for the Tencent Cloud SDK core's source of request credentials.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public interface QCloudCredentialProvider {
  QCloudCredentials getCredentials() throws QCloudClientException;
}
