/*
 * Fills the webUrl field of an ESignWebViewActivity from router arguments by asking each parser in
 * TheRouter.parserList for a String under the key webUrl. Objects of any other type are ignored.
 */
package eltetec.user.android.com.web.esgin

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

@Keep
@StabilityInferred(parameters = 1)
object ESignWebViewActivity__TheRouter__Autowired {

  @JvmStatic
  val TAG = "Created by jdoe, and KSP Version is 1.3.2."

  @JvmStatic
  val THEROUTER_APT_VERSION = "1.3.2"

  @JvmStatic
  fun autowiredInject(obj: Any) {
      if (obj is ESignWebViewActivity) {
          val _castObj = obj as ESignWebViewActivity
          // Every parser is tried. A non-null result from a later parser overwrites one set by an
          // earlier parser, and a null result leaves webUrl unchanged.
          for (parser in TheRouter.parserList) {
              try {
                  val result_webUrl = parser.parse(
                          "kotlin.String",
                          _castObj,
                          AutowiredItem(
                            "kotlin.String",
                            "webUrl",
                            0,
                            "",
                            "eltetec.user.android.com.web.esgin.ESignWebViewActivity",
                            "webUrl",
                            false,
                            "No desc."
                          )
                  ) as String?
                  if (result_webUrl != null) {
                      _castObj.webUrl = result_webUrl
                  }
              } catch (e: Exception) {
                  // Parse and cast failures are swallowed, with a stack trace only when
                  // TheRouter.isDebug is set.
                  if (TheRouter.isDebug) { e.printStackTrace() }
              }
          }
      }

  }

}
