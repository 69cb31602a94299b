/*
 * Persists an image from the API as a Realm record. The ApiImage constructor flattens the API
 * object: each variation map entry becomes a DbImageVariation tagged with the image id, each color
 * becomes a JSON string made by one shared Gson, and the content type is kept as its enum ordinal.
 * getType later turns that ordinal back into a ContentType flag.
 */
package com.lorvivia.data.db.model

import com.google.gson.Gson
import com.lorvivia.data.api.ApiContentType
import com.lorvivia.data.api.ApiImage
import com.lorvivia.domain.ContentType
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.Calendar
import java.util.Date

/**
 * Allows the snake_case property name theme_color without naming warnings.
 */
@Suppress("PropertyName")
open class DbImage : RealmObject {

    /**
     * Realm keeps at most one DbImage for each id value.
     */
    @PrimaryKey
    var id: Int = 0
    /**
     * Indexed so that Realm queries filtering by category run faster.
     */
    @Index
    var categoryId: Int = 0
    var description: String = ""
    /**
     * The default is evaluated at each construction, so an image given no date gets the time it
     * was built.
     */
    var uploadedAt: Date = Calendar.getInstance().time
    var variations: RealmList<DbImageVariation>? = null
    var tags: RealmList<String>? = null
    var license: String = ""
    var source: String = ""
    /**
     * Holds an ApiContentType ordinal, not a ContentType flag, so reordering ApiContentType
     * changes what stored rows mean.
     */
    var contentType: Int = 0
    /**
     * Each entry is a JSON string produced by gson from one ApiImage color, so it has to be parsed
     * back to be used as a color.
     */
    var colors: RealmList<String>? = null
    var theme_color: RealmList<Int>? = null


    companion object {

        /**
         * One Gson instance is shared by every conversion from ApiImage.
         */
        private val gson = Gson()
    }

    /**
     * Realm needs a public no-argument constructor to create objects when it reads them.
     */
    @Suppress("unused")
    constructor() : super()

    constructor(id: Int = 0,
                categoryId: Int = 0,
                description: String = "",
                uploadedAt: Date = Calendar.getInstance().time,
                variations: RealmList<DbImageVariation>? = null,
                tags: RealmList<String>? = null,
                license: String = "",
                source: String = "",
                contentType: Int = 0,
                colors: RealmList<String>? = null,
                theme_color: RealmList<Int>? = null) : super() {
        this.id = id
        this.categoryId = categoryId
        this.description = description
        this.uploadedAt = uploadedAt
        this.variations = variations
        this.tags = tags
        this.license = license
        this.source = source
        this.contentType = contentType
        this.colors = colors
        this.theme_color = theme_color
    }

    constructor(apiImage: ApiImage) : this(id = apiImage.id,
                                           categoryId = apiImage.category_id,
                                           description = apiImage.description,
                                           uploadedAt = apiImage.uploaded_at,
                                           variations = RealmList(
                                                   *apiImage.variations.map {
                                                       // Each map entry yields one variation that carries
                                                       // the parent image id, its key and its value, so an
                                                       // empty map gives an empty list.
                                                       DbImageVariation(apiImage.id, it.key, it.value)
                                                   }.toTypedArray()
                                           ),
                                           tags = RealmList(*apiImage.tags.toTypedArray()),
                                           license = apiImage.license,
                                           source = apiImage.source_link,
                                           contentType = apiImage.content_type.ordinal,
                                           colors = RealmList(
                                                   *apiImage.colors.map { gson.toJson(it) }.toTypedArray()
                                           ),
                                           theme_color = RealmList(*apiImage.theme_color.toTypedArray()))

    fun getType(): Int {
        // A stored ordinal outside the range of ApiContentType.values() throws
        // ArrayIndexOutOfBoundsException here.
        return when (ApiContentType.values()[contentType]) {
            // The when covers PRIVATE and FREE only; each maps to its ContentType flag, independent
            // of their ordinals.
            ApiContentType.PRIVATE -> ContentType.PRIVATE
            ApiContentType.FREE -> ContentType.FREE
        }
    }
}
