@file:JvmName("TheRouterServiceProvideInjecter")

package a

import android.content.Context
import com.therouter.TheRouter
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor
import com.therouter.router.IRouterMapAPT
import java.io.File
import java.lang.reflect.Method
import java.net.JarURLConnection
import java.util.concurrent.ConcurrentHashMap

/**
 * The index that TheRouter's runtime reads at init: its library holds an empty one, which TheRouter's
 * Gradle plugin fills in a Gradle build with the service providers, route maps and autowired injectors
 * of the app. There is no such plugin here, so this one takes the place of the library's and finds
 * the committed a.ServiceProvider__TheRouter__* and a.RouterMap__TheRouter__* classes on the class
 * path, and each page's X__TheRouter__Autowired beside its class.
 */

/** True: the runtime takes its providers, routes and injectors from here and scans no dex files. */
@JvmField
var asm = true

private val providers: List<Interceptor> by lazy {
    classesOfPackageA("ServiceProvider__TheRouter__").map { it.getDeclaredConstructor().newInstance() as Interceptor }
}

private val autowired = ConcurrentHashMap<Class<*>, List<Method>>()

/** Called by RouterInject at init: hands each service provider to the runtime. */
fun trojan() {
    providers.forEach { TheRouter.routerInject.privateAddInterceptor(it) }
}

/** Called by the Digraph before init: the flow tasks that the providers declare. */
fun addFlowTask(context: Context, digraph: Digraph) {
    providers.forEach { it.initFlowTask(context, digraph) }
}

/** Called when the route map is built: registers the routes of every route map. */
fun initDefaultRouteMap() {
    classesOfPackageA("RouterMap__TheRouter__").forEach { (it.getDeclaredConstructor().newInstance() as IRouterMapAPT).init() }
}

/** Called by TheRouter.inject: fills the @Autowired fields of obj, its superclasses' first. */
fun autowiredInject(obj: Any) {
    autowired.getOrPut(obj.javaClass) {
        generateSequence<Class<*>>(obj.javaClass) { it.superclass }.toList().asReversed().mapNotNull { cls ->
            runCatching {
                Class.forName(cls.name + "__TheRouter__Autowired", true, cls.classLoader)
                    .getMethod("autowiredInject", Any::class.java)
            }.getOrNull()
        }
    }.forEach { it.invoke(null, obj) }
}

/** The classes of package `a` whose simple name starts with prefix, from folders and jars alike. */
private fun classesOfPackageA(prefix: String): List<Class<*>> {
    val loader = Interceptor::class.java.classLoader ?: ClassLoader.getSystemClassLoader()
    val names = sortedSetOf<String>()
    for (url in loader.getResources("a")) {
        when (url.protocol) {
            "file" -> File(url.toURI()).list()?.let { names += it }
            // A jar of its own (no cache): the cached one is shared with other scans, which closing it would break.
            "jar" -> (url.openConnection() as JarURLConnection).apply { useCaches = false }.jarFile.use { jar ->
                jar.entries().asSequence().map { it.name }.filter { it.startsWith("a/") }
                    .forEach { names += it.removePrefix("a/") }
            }
        }
    }
    return names.filter { it.startsWith(prefix) && it.endsWith(".class") && '$' !in it && '/' !in it }
        .map { Class.forName("a." + it.removeSuffix(".class"), true, loader) }
}
