// The backend replacement: the idea gallery (uploaded photos, product tags, captions, categories), bookmarks,
// and the members' access, kept by admins.
package backend

import backend.BackendServer.route
import backend.Store.all
import backend.Store.now
import com.google.gson.JsonObject

object IdeaApi {
    private fun admin(r: Req) = r.me().also { if (it.s("access") != "admin") throw ApiError(403, "admins only") }

    private fun idea(id: String) = Store.find("ideas", "id", id) ?: throw ApiError(44, "idea not found")
    private fun category(id: String) = Store.find("idea_categories", "id", id) ?: throw ApiError(44, "category not found")
    private fun categoryNamed(name: String) = all("idea_categories").firstOrNull { it.s("name").equals(name.trim(), true) }
        ?: obj("id" to Store.id(), "name" to name.trim(), "active" to true).also { Store.list("idea_categories").add(it) }

    private fun ideaJson(i: JsonObject, member: JsonObject?) = i.copy().apply {
        val cats = a("category_id").mapNotNull { c -> Store.find("idea_categories", "id", c.asString)?.s("name") }
        put("categories", cats)
        put("thumbnail", a("detail_idea").objs().firstOrNull()?.s("image_url"))
        put("bookmarked", member != null && all("bookmarks").any { it.i("member_id") == member.i("member_id") && it.s("idea_id") == i.s("id") })
    }

    /** Fills an idea from the app's Idea body: caption, category ids, photos (by uploaded image id) with tags. */
    private fun fill(r: Req, i: JsonObject) {
        val b = r.body?.asJsonObject ?: throw ApiError(40, "idea is required")
        b.s("caption")?.let { i.put("caption", it) }
        listOf("category_id", "categoryId", "category_ids").firstOrNull { b.get(it)?.isJsonArray == true }?.let { k ->
            i.put("category_id", b.a(k).map { category(it.asString).i("id") })
        }
        // The app sends its categories by name; a name not yet known becomes a new category.
        b.get("categories")?.takeIf { it.isJsonArray }?.let {
            i.put("category_id", b.a("categories").map { n -> categoryNamed(n.asString).i("id") }.distinct())
        }
        listOf("tags", "detail_idea", "detailIdea").firstOrNull { b.get(it)?.isJsonArray == true }?.let { k ->
            val details = b.a(k).objs().map { d ->
                val url = Store.find("idea_images", "id", d.s("image_id"))?.s("url") ?: d.s("image_url")?.takeIf { it.isNotBlank() }
                    ?: throw ApiError(44, "image ${d.s("image_id")} not found")
                obj("image_id" to d.s("image_id"), "image_url" to url, "tags" to d.a("tags").onEach { priced(it.asJsonObject) })
            }
            if (details.isEmpty()) throw ApiError(40, "an idea needs a photo")
            i.put("detail_idea", details.toArr())
        }
    }

    /** A product tag's price range (price_start, price_end), from the product's prices at the outlets. */
    private fun priced(tag: JsonObject) {
        val detail = tag.o("value_detail")?.takeIf { tag.s("type") == "product" } ?: return
        val p = Store.find("products", "product_id", detail.s("product_id") ?: tag.s("value")) ?: return
        val prices = p.a("details").objs().map { it.i("price_sell") }
        detail.put("price_start", prices.minOrNull() ?: 0).put("price_end", prices.maxOrNull() ?: 0)
    }

    private fun bookmarkJson(i: JsonObject, total: Int) = obj("crm_gallery_id" to i.i("id"), "caption" to i.s("caption"),
        "thumbnail" to i.a("detail_idea").objs().firstOrNull()?.s("image_url"), "time_created" to i.l("time_created"), "total" to total)

    fun register() {
        route("GET", "v1/gallery/search") { r ->
            val text = (r.q("caption") ?: "").lowercase()
            all("ideas").filter { i ->
                i.s("caption")?.lowercase()?.contains(text) == true || i.a("detail_idea").objs().any { d ->
                    d.a("tags").objs().any { t -> t.s("value")?.lowercase()?.contains(text) == true || t.o("value_detail")?.s("name")?.lowercase()?.contains(text) == true }
                }
            }.sortedByDescending { it.l("time_created") }.page(r.page()).map { ideaJson(it, r.member) }
        }
        route("GET", "v1/gallery/category") { r ->
            all("idea_categories").filter { r.q("active") != "true" || it.get("active").asBoolean }
                .map { obj("id" to it.i("id"), "name" to it.s("name")) }
        }
        route("POST", "v1/gallery/category") { r ->
            admin(r)
            val name = r.f("name")?.trim()?.takeIf { it.isNotEmpty() } ?: throw ApiError(40, "name is required")
            if (all("idea_categories").any { it.s("name").equals(name, true) }) throw ApiError(69, "category $name exists")
            obj("id" to Store.id(), "name" to name, "active" to true).also { Store.list("idea_categories").add(it) }
        }
        route("PUT", "v1/gallery/category/{id}") { r ->
            admin(r)
            val name = r.f("name")?.trim()?.takeIf { it.isNotEmpty() } ?: throw ApiError(40, "name is required")
            category(r.p("id")).put("name", name)
        }
        route("DELETE", "v1/gallery/category/{id}") { r ->
            admin(r)
            val c = category(r.p("id"))
            Store.remove("idea_categories") { it === c }
            all("ideas").forEach { i -> i.put("category_id", i.a("category_id").filter { it.asInt != c.i("id") }.toArr()) }
            c
        }
        route("POST", "v1/gallery/image") { r ->
            admin(r)
            val files = r.parts.filter { it.name == "image" && it.fileName != null }
            if (files.isEmpty()) throw ApiError(40, "no image")
            files.map { f -> obj("id" to Store.id().toString(), "url" to Store.saveFile(f)).also { Store.list("idea_images").add(it) } }
                .map { obj("id" to it.s("id")) }
        }
        route("GET", "v1/gallery") { r ->
            val cats = r.query["category"]?.mapNotNull { it.toIntOrNull() }.orEmpty()
            val text = r.q("caption")?.lowercase()
            all("ideas").filter { i ->
                (cats.isEmpty() || i.a("category_id").any { it.asInt in cats }) && (text == null || i.s("caption")?.lowercase()?.contains(text) == true)
            }.sortedByDescending { it.l("time_created") }.page(r.page()).map { ideaJson(it, r.member) }
        }
        route("POST", "v1/gallery") { r ->
            val i = obj("id" to Store.id(), "member_id" to admin(r).i("member_id"), "caption" to "", "category_id" to listOf<Int>(), "time_created" to now())
            fill(r, i)
            if (!i.has("detail_idea")) throw ApiError(40, "an idea needs a photo")
            Store.list("ideas").add(i)
            ideaJson(i, r.member)
        }
        route("GET", "v1/gallery/{id}") { r -> ideaJson(idea(r.p("id")), r.member) }
        route("PUT", "v1/gallery/{id}") { r ->
            admin(r)
            val i = idea(r.p("id"))
            fill(r, i)
            ideaJson(i, r.member)
        }
        route("DELETE", "v1/gallery/{id}") { r ->
            admin(r)
            val i = idea(r.p("id"))
            Store.remove("ideas") { it === i }
            Store.remove("bookmarks") { it.s("idea_id") == i.s("id") }
            ideaJson(i, null)
        }

        route("GET", "v1/bookmark") { r ->
            if (r.q("format") == "top-item") return@route all("bookmarks").groupBy { it.s("idea_id") }.entries
                .sortedByDescending { it.value.size }.take(10).mapNotNull { (id, rows) -> Store.find("ideas", "id", id)?.let { bookmarkJson(it, rows.size) } }
            all("bookmarks").filter { it.i("member_id") == r.meId() }.sortedByDescending { it.l("time_created") }
                .mapNotNull { b -> Store.find("ideas", "id", b.s("idea_id"))?.let { bookmarkJson(it, 1) } }
        }
        route("POST", "v1/bookmark") { r ->
            val i = idea(r.f("gallery_id") ?: "")
            if (all("bookmarks").none { it.i("member_id") == r.meId() && it.s("idea_id") == i.s("id") })
                Store.list("bookmarks").add(obj("member_id" to r.meId(), "idea_id" to i.i("id"), "time_created" to now()))
            null
        }
        route("DELETE", "v1/bookmark/{id}") { r ->
            if (all("bookmarks").none { it.i("member_id") == r.meId() && it.s("idea_id") == r.p("id") }) throw ApiError(44, "not bookmarked")
            Store.remove("bookmarks") { it.i("member_id") == r.meId() && it.s("idea_id") == r.p("id") }
            null
        }

        route("GET", "v1/user-management") { r ->
            admin(r)
            val access = r.q("access")?.split(',')?.map { it.trim() } ?: listOf("admin", "member")
            all("members").filter { Store.registered(it) && Store.inBusiness(it) && it.s("access") in access }.map { AuthApi.user(it) }
        }
        route("PUT", "v1/user-management/{id}") { r ->
            admin(r)
            val access = r.f("access")?.takeIf { it == "admin" || it == "member" } ?: throw ApiError(40, "access is admin or member")
            val m = Store.member(r.p("id").toIntOrNull() ?: 0)?.takeIf { Store.inBusiness(it) } ?: throw ApiError(44, "member not found")
            m.put("access", access).put("access_types", listOf(access))
            null
        }
        route("DELETE", "v1/user-management/{id}") { r ->
            val me = admin(r)
            val m = Store.member(r.p("id").toIntOrNull() ?: 0)?.takeIf { Store.inBusiness(it) } ?: throw ApiError(44, "member not found")
            if (m === me) throw ApiError(40, "an admin can not remove himself")
            m.put("businesses", m.a("businesses").filter { it.asInt != Store.adminId }.toArr())
            null
        }
    }
}
