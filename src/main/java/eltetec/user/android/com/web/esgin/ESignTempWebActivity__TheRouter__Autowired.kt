/*
 * Copies four router navigation arguments into the fields of an ESignTempWebActivity: signType as
 * an Int, and applyId, orderId and pageTitle as Strings. autowiredInject asks each parser in
 * TheRouter.parserList for every field in turn. A field ends up with whatever the last parser that
 * returned a value gave it. Each field is parsed in its own try block, so a failure on one field
 * does not stop the others. The object keeps no state of its own.
 */
package eltetec.user.android.com.web.esgin

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

@Keep
@StabilityInferred(parameters = 1)
object ESignTempWebActivity__TheRouter__Autowired {

  @JvmStatic
  val TAG = "Created by jdoe, and KSP Version is 1.3.2."

  @JvmStatic
  val THEROUTER_APT_VERSION = "1.3.2"

  @JvmStatic
  fun autowiredInject(obj: Any) {
      // Any other object is ignored without error, so passing the wrong activity type changes
      // nothing.
      if (obj is ESignTempWebActivity) {
          val _castObj = obj as ESignTempWebActivity
          // Parsers are tried in list order. If two parsers both return a value for a field, the
          // later one wins because its assignment runs last.
          for (parser in TheRouter.parserList) {
              try {
                  // The cast to Int? throws if a parser returns another type. That exception lands
                  // in the catch below, and signType keeps its current value.
                  val result_signType = parser.parse(
                          "kotlin.Int",
                          _castObj,
                          AutowiredItem(
                            "kotlin.Int",
                            "signType",
                            0,
                            "",
                            "eltetec.user.android.com.web.esgin.ESignTempWebActivity",
                            "signType",
                            false,
                            "No desc."
                          )
                  ) as Int?
                  if (result_signType != null) {
                      // A null result means this parser had nothing for the key, so the field
                      // keeps its existing value instead of being cleared.
                      _castObj.signType = result_signType
                  }
              } catch (e: Exception) {
                  // Failures are printed only in debug mode and are otherwise dropped silently.
                  if (TheRouter.isDebug) { e.printStackTrace() }
              }
              try {
                  val result_applyId = parser.parse(
                          "kotlin.String",
                          _castObj,
                          AutowiredItem(
                            "kotlin.String",
                            "applyId",
                            0,
                            "",
                            "eltetec.user.android.com.web.esgin.ESignTempWebActivity",
                            "applyId",
                            false,
                            "No desc."
                          )
                  ) as String?
                  if (result_applyId != null) {
                      _castObj.applyId = result_applyId
                  }
              } catch (e: Exception) {
                  if (TheRouter.isDebug) { e.printStackTrace() }
              }
              try {
                  val result_orderId = parser.parse(
                          "kotlin.String",
                          _castObj,
                          AutowiredItem(
                            "kotlin.String",
                            "orderId",
                            0,
                            "",
                            "eltetec.user.android.com.web.esgin.ESignTempWebActivity",
                            "orderId",
                            false,
                            "No desc."
                          )
                  ) as String?
                  if (result_orderId != null) {
                      _castObj.orderId = result_orderId
                  }
              } catch (e: Exception) {
                  if (TheRouter.isDebug) { e.printStackTrace() }
              }
              try {
                  val result_pageTitle = parser.parse(
                          "kotlin.String",
                          _castObj,
                          AutowiredItem(
                            "kotlin.String",
                            "pageTitle",
                            0,
                            "",
                            "eltetec.user.android.com.web.esgin.ESignTempWebActivity",
                            "pageTitle",
                            false,
                            "No desc."
                          )
                  ) as String?
                  if (result_pageTitle != null) {
                      _castObj.pageTitle = result_pageTitle
                  }
              } catch (e: Exception) {
                  if (TheRouter.isDebug) { e.printStackTrace() }
              }
          }
      }

  }

}
