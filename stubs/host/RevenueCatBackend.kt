// Stands in for RevenueCat's backend (api.revenuecat.com), which can't be reached here. It listens on
// this machine only (127.0.0.1; tests point Purchases.proxyURL at it before the app configures
// RevenueCat) and answers the SDK's calls from its state: customers with no entitlement until a
// test grants one, one current offering with a lifetime package of the store's lifetime product,
// that product's entitlement mapping, and receipts it can't verify, so a posted purchase grants
// nothing.
package host

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap

class RevenueCatBackend(port: Int = 0) : AutoCloseable {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** When each customer (app user id) was first seen. */
    private val firstSeen = ConcurrentHashMap<String, Instant>()

    /** The entitlements a test has granted, with when: every customer has them until [reset]. */
    private val granted = ConcurrentHashMap<String, Instant>()

    val baseUrl: String

    init {
        server.createContext("/v1/") { exchange -> exchange.use { answer(it) } }
        server.start()
        baseUrl = "http://127.0.0.1:${server.address.port}/"
    }

    /** Makes every customer hold [entitlement], as if bought through the lifetime product. */
    fun grantEntitlement(entitlement: String) {
        granted[entitlement] = now()
    }

    /** Back to unpaid: no customer holds an entitlement. */
    fun reset() {
        granted.clear()
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.removePrefix("/v1/").split('/')
            .map { URLDecoder.decode(it, "UTF-8") }
        val get = exchange.requestMethod == "GET"
        when {
            get && path.size == 2 && path[0] == "subscribers" -> exchange.reply(200, customerInfo(path[1]))
            get && path.size == 3 && path[0] == "subscribers" && path[2] == "offerings" -> exchange.reply(200, offerings())
            get && path == listOf("product_entitlement_mapping") -> exchange.reply(200, entitlementMapping())
            !get && path == listOf("receipts") -> postReceipt(exchange)
            else -> exchange.reply(404, JsonObject().apply { addProperty("message", "No such endpoint here") })
        }
    }

    /** A posted purchase token can't be verified with the store, so only a test's grant stands. */
    private fun postReceipt(exchange: HttpExchange) {
        val body = JsonParser.parseString(exchange.requestBody.readBytes().decodeToString()).asJsonObject
        val appUserId = body.get("app_user_id")?.asString.orEmpty()
        if (granted.isEmpty()) {
            exchange.reply(400, error(INVALID_RECEIPT_TOKEN, "The purchase token could not be verified."))
        } else {
            exchange.reply(200, customerInfo(appUserId))
        }
    }

    /** The customer's info (GET /v1/subscribers/{id}): the granted entitlements, if any. */
    private fun customerInfo(appUserId: String): JsonObject {
        val seen = firstSeen.computeIfAbsent(appUserId) { now() }
        val entitlements = JsonObject()
        val nonSubscriptions = JsonObject()
        val grants = granted.toMap()
        if (grants.isNotEmpty()) {
            val purchased = grants.values.min()
            for ((entitlement, at) in grants) {
                entitlements.add(entitlement, JsonObject().apply {
                    addProperty("product_identifier", PlayBillingService.LIFETIME_PRODUCT)
                    addProperty("purchase_date", at.toString())
                })
            }
            nonSubscriptions.add(PlayBillingService.LIFETIME_PRODUCT, JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("id", "granted-${purchased.toEpochMilli()}")
                    addProperty("store_transaction_id", "GPA.granted-${purchased.toEpochMilli()}")
                    addProperty("store", "play_store")
                    addProperty("is_sandbox", true)
                    addProperty("purchase_date", purchased.toString())
                    addProperty("original_purchase_date", purchased.toString())
                })
            })
        }
        val now = now()
        return JsonObject().apply {
            addProperty("request_date", now.toString())
            addProperty("request_date_ms", now.toEpochMilli())
            add("subscriber", JsonObject().apply {
                addProperty("original_app_user_id", appUserId)
                addProperty("first_seen", seen.toString())
                add("entitlements", entitlements)
                add("subscriptions", JsonObject())
                add("non_subscriptions", nonSubscriptions)
                add("other_purchases", JsonObject())
            })
        }
    }

    /** The offerings: the current one holds the lifetime package of the store's lifetime product. */
    private fun offerings() = JsonObject().apply {
        addProperty("current_offering_id", CURRENT_OFFERING)
        add("offerings", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("identifier", CURRENT_OFFERING)
                addProperty("description", "Premium for life")
                add("packages", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("identifier", LIFETIME_PACKAGE)
                        addProperty("platform_product_identifier", PlayBillingService.LIFETIME_PRODUCT)
                    })
                })
            })
        })
    }

    /** Which entitlements each product unlocks (the SDK's offline fallback reads it). */
    private fun entitlementMapping() = JsonObject().apply {
        add("product_entitlement_mapping", JsonObject().apply {
            add(PlayBillingService.LIFETIME_PRODUCT, JsonObject().apply {
                addProperty("product_identifier", PlayBillingService.LIFETIME_PRODUCT)
                add("entitlements", JsonArray().apply { add(PREMIUM_ENTITLEMENT) })
            })
        })
    }

    private fun error(code: Int, message: String) = JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
    }

    private fun now() = Instant.now().truncatedTo(ChronoUnit.SECONDS)

    private fun HttpExchange.reply(status: Int, body: JsonObject) {
        val bytes = body.toString().toByteArray()
        responseHeaders.add("Content-Type", "application/json")
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    override fun close() = server.stop(0)

    companion object {
        const val CURRENT_OFFERING = "default"

        /** RevenueCat's identifier of a lifetime package (Offering.lifetime). */
        const val LIFETIME_PACKAGE = "\$rc_lifetime"

        /** The entitlement the lifetime product unlocks. */
        const val PREMIUM_ENTITLEMENT = "premium"

        /** RevenueCat's error code BackendInvalidReceiptToken. */
        private const val INVALID_RECEIPT_TOKEN = 7103

        /** One backend for the test JVM (its sandbox), on a free port of this machine. */
        val shared: RevenueCatBackend by lazy { RevenueCatBackend() }
    }
}
