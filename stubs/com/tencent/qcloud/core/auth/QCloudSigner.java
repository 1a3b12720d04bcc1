// Stand-in for the Tencent Cloud SDK core's request signer: puts the authorisation on a request.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;
import com.tencent.qcloud.core.http.QCloudHttpRequest;

public interface QCloudSigner {
  void sign(QCloudHttpRequest request) throws QCloudClientException;
}
