/*
 * Holds two zero-argument actions selected by caseId. Case 0 places a layout node's lookahead
 * delegate at a position, and every other caseId builds an HttpClient whose TLS setup, interceptor
 * and timeouts come from the stored slots. longArg is the position in case 0 and the timeout in
 * seconds otherwise, and primary and secondary change type in the same way, so the slots must
 * match the case.
 */
package app.generated

import app.core.OwnerView
import http.HttpClient
import http.HttpClientBuilder
import httputil.HttpUtil
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.Security
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.jvm.internal.Lambda
import layout.PlacementScope
import network.AppInterceptor
import platform.Platform
import security.AppProvider

@Suppress("UNCHECKED_CAST")
class ConfigLambda(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val longArg: Long,
    @JvmField val caseId: Int,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                // The placement scope is picked in order: for an outermost lookahead root, the
                // scope of the coordinator wrapping the outer coordinator; for other nodes, that
                // wrapper's lookahead delegate scope; if neither yields one, the owner's placement
                // scope from secondary.
                val layoutDelegate = primary as LayoutNodeLayoutDelegate
                var scope: PlacementScope? = null
                if (LookaheadRoots.isOutMostLookaheadRoot(layoutDelegate.layoutNode)) {
                    val wrappedBy = layoutDelegate.outerCoordinator().wrappedBy
                    if (wrappedBy != null) {
                        scope = wrappedBy.placementScope
                    }
                } else {
                    val wrappedBy = layoutDelegate.outerCoordinator().wrappedBy
                    if (wrappedBy != null) {
                        val lookahead = wrappedBy.lookaheadDelegate()
                        if (lookahead != null) {
                            scope = lookahead.placementScope
                        }
                    }
                }
                val placementScope = scope ?: ((secondary as Owner) as OwnerView).placementScope
                // The !! makes this case fail with a NullPointerException when the outer
                // coordinator has no lookahead delegate.
                val lookahead = layoutDelegate.outerCoordinator().lookaheadDelegate()!!
                PlacementScope.placeAt(placementScope, lookahead, longArg)
                Unit
            }
            else -> {
                // A null factory, or one that returns null, leads to a fresh HttpClientBuilder;
                // otherwise building starts from the existing client's newBuilder.
                val clientFactory = primary as (() -> Any?)?
                val client = if (clientFactory != null) clientFactory.invoke() as HttpClient? else null
                val builder = if (client != null) client.newBuilder() else HttpClientBuilder()
                val timeout = longArg
                // Without an explicit trust manager, take the first X509 one of the first provider that is not AppProvider.
                val trustManager = secondary as X509TrustManager? ?: run {
                    val defaultAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
                    val providers = Security.getProviders("TrustManagerFactory.$defaultAlgorithm")
                    // first throws NoSuchElementException if no registered provider passes the
                    // AppProvider check, and likewise below if the factory offers no
                    // X509TrustManager.
                    val provider = providers.first { (it.javaClass as Class<*>) != AppProvider::class.java }
                    val factory = TrustManagerFactory.getInstance(defaultAlgorithm, provider.name)
                    // A null KeyStore makes the factory fall back to the platform's default
                    // trusted certificates.
                    factory.init(null as KeyStore?)
                    factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
                }
                val sslContext = try {
                    // Both checked exceptions become an IllegalStateException with the same
                    // message, and the original exception is not attached as its cause.
                    val context = SSLContext.getInstance("SSL")
                    context.init(null, arrayOf<X509TrustManager>(trustManager), SecureRandom())
                    context
                } catch (e: NoSuchAlgorithmException) {
                    throw IllegalStateException("Unable to create an SSLContext")
                } catch (e: KeyManagementException) {
                    throw IllegalStateException("Unable to create an SSLContext")
                }
                val socketFactory = sslContext.socketFactory
                // The route database is cleared whenever the socket factory or the trust manager
                // differs from what the builder already held.
                if (socketFactory != builder.sslSocketFactoryOrNull || trustManager != builder.x509TrustManagerOrNull) {
                    builder.routeDatabase = null
                }
                builder.sslSocketFactoryOrNull = socketFactory
                // The certificate chain cleaner is built from the same trust manager that the SSL
                // context uses.
                builder.certificateChainCleaner = Platform.current.buildCertificateChainCleaner(trustManager)
                builder.x509TrustManagerOrNull = trustManager
                // The interceptor is appended after any interceptors the builder already holds.
                builder.interceptors.add(AppInterceptor())
                // One longArg value sets all three timeouts in seconds; for example, longArg 30
                // gives 30-second connect, read and write timeouts.
                builder.connectTimeout = HttpUtil.checkDuration(timeout, TimeUnit.SECONDS)
                builder.readTimeout = HttpUtil.checkDuration(timeout, TimeUnit.SECONDS)
                builder.writeTimeout = HttpUtil.checkDuration(timeout, TimeUnit.SECONDS)
                HttpClient(builder)
            }
        }
    }
}
