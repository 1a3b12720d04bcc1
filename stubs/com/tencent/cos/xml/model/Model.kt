// Stand-in for the Tencent COS request and result models: a result tells where the object is kept.
package com.tencent.cos.xml.model

class CosXmlRequest

class CosXmlResult(val accessUrl: String?)
