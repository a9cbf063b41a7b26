// The backend replacement: its in-memory data, loaded from the seed file backend-seed.json (stubs/resources).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.sylarel.uniqmembership.packmarket.BuildConfig
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlin.random.Random

object Store {
    @Volatile var loaded = false
    lateinit var db: JsonObject
    /** This business (the admin whose app this is). */
    var adminId = 1
    private var nextId = 1000
    val outbox = mutableMapOf<String, String>()
    val files = mutableMapOf<String, ByteArray>()
    /** Short-lived keys: OTP tokens, lost-phone and e-mail keys, secret codes. */
    val keys = mutableMapOf<String, JsonObject>()

    @Synchronized
    fun load() {
        // The seed's pictures are files of this server ("files/..."), so the app fetches nothing from elsewhere.
        val seed = Store::class.java.getResourceAsStream("/backend-seed.json")!!.reader().readText()
        seedPictures = Regex("\"files/([^\"]+)\"").findAll(seed).map { it.groupValues[1] }.toSet()
        val text = seed.replace("\"files/", "\"" + BuildConfig.BASE_URL + "files/")
        db = JsonParser.parseString(text).asJsonObject
        adminId = db.i("admin_id")
        nextId = 1000
        outbox.clear(); files.clear(); keys.clear()
        loaded = true
    }

    fun id() = ++nextId
    fun now() = System.currentTimeMillis()
    fun code(len: Int = 6) = (1..len).map { Random.nextInt(10) }.joinToString("")
    fun key() = java.util.UUID.randomUUID().toString().replace("-", "")
    fun list(name: String): JsonArray = db.a(name)
    fun all(name: String) = list(name).objs()
    fun find(name: String, key: String, value: Any?) = all(name).firstOrNull { it.s(key) == value?.toString() }
    fun remove(name: String, pred: (JsonObject) -> Boolean) { list(name).removeAll { it.isJsonObject && pred(it.asJsonObject) } }

    /** Phones compare in the 62... form, e-mails in lower case. */
    fun normal(a: String): String {
        if ('@' in a) return a.trim().lowercase()
        val d = a.filter { it.isDigit() }
        return when {
            d.startsWith("0") -> "62" + d.drop(1)
            d.startsWith("8") -> "62$d"
            else -> d
        }
    }

    fun send(to: String, code: String) { outbox[normal(to)] = code }

    /** The seed's picture names: no picture files ship with the seed, so each is served as a plain 64x64 JPEG. */
    private var seedPictures = emptySet<String>()
    private val plainPicture by lazy {
        ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()
    }
    fun seedPicture(name: String): ByteArray? = plainPicture.takeIf { name in seedPictures }

    /** A PNG of [text] as a QR code, [size] "WxH" pixels, [level] "<error correction>|<margin in modules>". */
    fun qrPicture(text: String, size: String, level: String): ByteArray {
        val (w, h) = size.split('x').map { it.toInt() }
        val hints = mapOf(EncodeHintType.ERROR_CORRECTION to level.substringBefore('|'), EncodeHintType.MARGIN to level.substringAfter('|', "4"))
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, w, h, hints)
        val image = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until w) for (y in 0 until h) image.setRGB(x, y, if (matrix[x, y]) 0x000000 else 0xFFFFFF)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    fun saveFile(part: Part): String {
        val name = "${id()}_" + (part.fileName ?: "file").replace(Regex("[^A-Za-z0-9._-]"), "_")
        files[name] = part.bytes
        return BuildConfig.BASE_URL + "files/" + name
    }

    fun memberByPhone(phone: String) = all("members").firstOrNull { normal(it.s("phone") ?: "-") == normal(phone) }
    fun memberByEmail(email: String) = all("members").firstOrNull { it.s("email")?.lowercase() == email.lowercase() }
    fun member(id: Int) = find("members", "member_id", id)

    /** An ID token of the sign-in stand-ins: sandbox.<phone|email|uid>.<value>. */
    fun memberByToken(token: String): JsonObject? {
        val kind = token.substringAfter("sandbox.", "").substringBefore('.')
        val value = token.substringAfter("sandbox.$kind.", "")
        return when (kind) {
            "phone" -> memberByPhone(value)
            "email" -> memberByEmail(value)
            "uid" -> value.toIntOrNull()?.let { member(it) }
            else -> null
        }
    }

    fun registered(m: JsonObject) = m.get("registered")?.asBoolean != false
    fun inBusiness(m: JsonObject) = m.a("businesses").any { it.asInt == adminId }
    fun isMember(m: JsonObject) = registered(m) && inBusiness(m) && m.s("status") == "active"

    /** A notice in the member's inbox. */
    fun notify(memberId: Int, type: String, title: String, message: String, data: JsonObject = JsonObject()) {
        list("inbox").add(obj("notification_id" to id(), "member_id" to memberId, "notification_type" to type,
            "title" to title, "message" to message, "is_read" to 0, "notification_data" to data, "data_created" to now()))
    }
}
