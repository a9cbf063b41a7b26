// The backend replacement: sign-in, registration, the member's profile, addresses and regions.
package backend

import backend.BackendServer.route
import backend.Store.all
import backend.Store.now
import com.google.gson.JsonObject
import com.google.gson.JsonParser

object AuthApi {
    private val internal = listOf("status", "businesses", "points", "registered", "fcm_token")

    /** The member as the app's User reads it. */
    fun user(m: JsonObject) = m.copy().apply { internal.forEach { remove(it) } }

    /** Refusals of a sign-in, in the codes the app reacts to. */
    private fun check(m: JsonObject?) {
        when {
            m == null || !Store.registered(m) -> throw ApiError(50, "member not registered")
            m.s("status") == "inactive" -> throw ApiError(51, "member is not active")
            m.s("status") == "banned" -> throw ApiError(52, "member is banned")
            !Store.inBusiness(m) -> throw ApiError(53, "member of another business")
        }
    }

    private fun profile(r: Req, m: JsonObject) {
        listOf("name", "email", "province", "city", "address", "postal_code").forEach { k -> r.f(k)?.let { m.put(k, it) } }
        r.f("gender")?.toIntOrNull()?.let { m.put("gender", it) }
        r.f("dob")?.toLongOrNull()?.let { m.put("date_of_birth", it) }
        r.f("meta_data")?.takeIf { it != "null" }?.let { m.put("additional_data", JsonParser.parseString(it)) }
    }

    fun register() {
        route("POST", "v1/auth/login/sms") { r ->
            // The number check only asks whether the phone is registered; the member's refusals
            // (51-53) come with the login by ID token, after the phone is verified.
            val m = Store.memberByPhone(r.f("phone") ?: "")?.takeIf { Store.registered(it) }
                ?: throw ApiError(50, "member not registered")
            user(m)
        }
        route("POST", "v1/auth/login") { r ->
            val token = r.f("id_token") ?: r.token ?: ""
            val m = Store.memberByToken(token)
            check(m)
            Login(obj("token" to token, "type" to "Bearer", "expired" to 3600), user(m!!))
        }
        route("POST", "v1/auth/otp") { r ->
            val phone = r.f("phone") ?: throw ApiError(40, "phone is required")
            val token = Store.key()
            val code = Store.code()
            val exp = now() + 5 * 60_000
            Store.keys[token] = obj("phone" to phone, "code" to code, "expired_at" to exp)
            Store.send(phone, code)
            obj("token" to token, "expired_at" to exp)
        }
        route("POST", "v1/auth/otp/verify") { r ->
            val k = Store.keys[r.f("token") ?: ""] ?: throw ApiError(41, "invalid token")
            if (k.l("expired_at") < now()) throw ApiError(42, "code expired")
            if (k.s("code") != r.f("code")) throw ApiError(43, "wrong code")
            Store.keys.remove(r.f("token"))
            val phone = k.s("phone")!!
            // A phone not registered yet gets a pending member, completed by registration.
            val m = Store.memberByPhone(phone) ?: obj("member_id" to Store.id(), "phone" to Store.normal(phone),
                "registered" to false, "status" to "active", "businesses" to listOf<Int>(), "points" to 0)
                .also { Store.list("members").add(it) }
            obj("token" to "custom.${m.i("member_id")}.${Store.key()}", "type" to "custom", "expired" to 3600)
        }
        route("POST", "v1/auth/register") { r ->
            val phone = r.f("phone")
            val email = r.f("email")
            val m = r.token?.let { Store.memberByToken(it) } ?: r.f("id_token")?.let { Store.memberByToken(it) }
                ?: phone?.let { Store.memberByPhone(it) }
            if (m != null && Store.registered(m)) {
                if (Store.inBusiness(m)) throw ApiError(30, "already registered")
                throw ApiError(31, "already registered at another business")
            }
            if (!email.isNullOrBlank() && Store.memberByEmail(email).let { it != null && it !== m && Store.registered(it) })
                throw ApiError(32, "email already used")
            if (!phone.isNullOrBlank() && Store.memberByPhone(phone).let { it != null && it !== m && Store.registered(it) })
                throw ApiError(33, "phone already used")
            val n = m ?: obj("member_id" to Store.id()).also { Store.list("members").add(it) }
            n.put("phone", phone?.let { Store.normal(it) } ?: n.s("phone"))
            profile(r, n)
            // The signed-in account's own e-mail or phone stays with the member, so its next sign-in finds it.
            val token = r.f("id_token") ?: r.token ?: ""
            if (token.startsWith("sandbox.email.") && n.s("email").isNullOrBlank()) n.put("email", token.removePrefix("sandbox.email."))
            if (token.startsWith("sandbox.phone.") && n.s("phone").isNullOrBlank()) n.put("phone", Store.normal(token.removePrefix("sandbox.phone.")))
            n.put("registered", true).put("status", "active").put("businesses", listOf(Store.adminId)).put("points", 0)
                .put("access", "member").put("access_types", listOf("member")).put("member_type", "Regular")
                .put("barcode", "M" + n.i("member_id")).put("email_verification_status", "unverified")
            null
        }
        route("POST", "v1/member/join") { r ->
            val m = Store.memberByToken(r.f("id_token") ?: r.token ?: "") ?: throw ApiError(50, "member not registered")
            if (!Store.inBusiness(m)) m.a("businesses").add(Store.adminId)
            null
        }
        route("POST", "v1/auth/lost-phone") { r ->
            val m = Store.memberByEmail(r.f("email") ?: "")?.takeIf { Store.isMember(it) }
                ?: throw ApiError(54, "e-mail not registered")
            val newPhone = r.f("phone") ?: throw ApiError(40, "phone is required")
            if (Store.memberByPhone(newPhone)?.let { it !== m && Store.registered(it) } == true) throw ApiError(33, "phone already used")
            val key = Store.key()
            val code = Store.code()
            val exp = now() + 10 * 60_000
            Store.keys[key] = obj("member_id" to m.i("member_id"), "phone" to newPhone, "code" to code, "expired_at" to exp)
            Store.send(m.s("email")!!, code)
            obj("key" to key, "expired_at" to exp)
        }
        route("PUT", "v1/auth/phone") { r ->
            val k = Store.keys[r.f("key") ?: ""]?.takeIf { it.has("phone") } ?: throw ApiError(41, "invalid key")
            if (k.l("expired_at") < now()) throw ApiError(42, "code expired")
            if (k.s("code") != r.f("code")) throw ApiError(43, "wrong code")
            Store.keys.remove(r.f("key"))
            Store.member(k.i("member_id"))!!.put("phone", Store.normal(k.s("phone")!!))
            null
        }
        route("GET", "v1/member") { r -> user(r.me()) }
        route("PUT", "v1/member") { r ->
            val m = r.me()
            // A number changed in the profile comes as the ID token of its verification (sandbox.phone.<phone>).
            (r.f("phone") ?: r.f("id_token")?.takeIf { it.startsWith("sandbox.phone.") }?.substringAfter("sandbox.phone."))
                ?.takeIf { it.isNotBlank() && Store.normal(it) != Store.normal(m.s("phone") ?: "") }?.let { p ->
                if (Store.memberByPhone(p) != null) throw ApiError(33, "phone already used")
                m.put("phone", Store.normal(p))
            }
            r.f("email")?.takeIf { it.isNotBlank() && it.lowercase() != m.s("email")?.lowercase() }?.let { e ->
                if (Store.memberByEmail(e) != null) throw ApiError(32, "email already used")
                m.put("email_verification_status", "unverified")
            }
            profile(r, m)
            user(m)
        }
        route("PUT", "v1/member/fcm-token") { r -> r.me().put("fcm_token", r.f("token")); null }
        route("GET", "v1/member/point") { r -> r.me().i("points") }
        route("GET", "v1/member/secret-code") { r -> secretCode("member:${r.meId()}") }
        route("GET", "v1/member/email/verify") { r ->
            val m = r.me()
            val email = m.s("email") ?: throw ApiError(40, "no e-mail")
            val key = Store.key()
            val code = Store.code()
            val exp = now() + 10 * 60_000
            Store.keys[key] = obj("member_id" to m.i("member_id"), "email" to email, "code" to code, "expired_at" to exp)
            Store.send(email, code)
            obj("key" to key, "expired_at" to exp)
        }
        route("POST", "v1/member/email/verify") { r ->
            val k = Store.keys[r.f("key") ?: ""]?.takeIf { it.has("email") && it.i("member_id") == r.meId() }
                ?: throw ApiError(41, "invalid key")
            if (k.l("expired_at") < now()) throw ApiError(42, "code expired")
            if (k.s("code") != r.f("code")) throw ApiError(43, "wrong code")
            Store.keys.remove(r.f("key"))
            r.me().put("email_verification_status", "verified")
            null
        }

        route("GET", "v1/member/address") { r ->
            // The member's own (profile) address comes last, without member_fkid.
            val m = r.me()
            all("addresses").filter { it.i("member_fkid") == r.meId() } + listOfNotNull(m.s("address")?.let {
                obj("members_address_id" to 0, "label" to "Profile", "address" to it, "city" to m.s("city"),
                    "province" to m.s("province"), "postal_code" to m.s("postal_code"), "phone" to m.s("phone"))
            })
        }
        route("POST", "v1/member/address") { r ->
            val mine = all("addresses").filter { it.i("member_fkid") == r.meId() }
            if (mine.size >= 5) throw ApiError(60, "at most 5 addresses")
            Store.list("addresses").add(address(r, obj("members_address_id" to Store.id(), "member_fkid" to r.meId())))
            null
        }
        route("PUT", "v1/member/address/{id}") { r ->
            address(r, mine(r))
            all("addresses").filter { it.i("member_fkid") == r.meId() }
        }
        route("DELETE", "v1/member/address/{id}") { r ->
            val a = mine(r)
            Store.remove("addresses") { it === a }
            all("addresses").filter { it.i("member_fkid") == r.meId() }
        }

        route("GET", "v1/region/province") { all("provinces").map { obj("id" to it.s("id"), "nama" to it.s("nama")) } }
        route("GET", "v1/region/province/{id}/city") { r ->
            (Store.find("provinces", "id", r.p("id")) ?: throw ApiError(44, "province not found")).a("cities")
        }
        route("GET", "v1/region/geocode") { r ->
            // The nearest known outlet stands for the place the coordinates name.
            val o = ShopApi.byDistance(r.q("latlng")).firstOrNull() ?: throw ApiError(44, "not found")
            obj("address" to o.s("address"), "city" to o.s("city"), "province" to o.s("province"),
                "postal_code" to o.s("postal_code"), "label" to "Profile")
        }
    }

    private fun mine(r: Req) = all("addresses").firstOrNull { it.s("members_address_id") == r.p("id") && it.i("member_fkid") == r.meId() }
        ?: throw ApiError(44, "address not found")

    private fun address(r: Req, a: JsonObject) = a.apply {
        listOf("label", "address", "province", "city", "phone").forEach { k -> r.f(k)?.let { put(k, it) } }
    }

    /** A code valid for five minutes; asked again within them, the same code. */
    fun secretCode(owner: String): JsonObject {
        val now = now()
        val k = Store.keys[owner]?.takeIf { it.l("expired") > now }
            ?: obj("secret_code" to Store.code(), "expired" to now + 5 * 60_000).also { Store.keys[owner] = it }
        return obj("secret_id" to k.s("secret_code"), "secret_code" to k.s("secret_code"), "expired" to k.l("expired"),
            "expired_value" to 5, "expired_value_duration" to "minute", "time_millis" to now)
    }

    class Login(val authToken: JsonObject, val user: JsonObject)
}
