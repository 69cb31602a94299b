/*
 * Describes a mutable, parcelable and serializable image query made of category, sort, optional
 * text query, query id, content-type flags and object type. Instances come from the companion
 * factories or the parcel constructor, and updateFrom overwrites a query's fields in place from
 * another. Equality and hashing cover all six fields, so queries with identical values compare
 * equal.
 */
package com.lorvivia.domain

import android.os.Parcel
import android.os.Parcelable
import com.lorvivia.core.Constants

import java.io.Serializable

data class ImageQuery(
        var categoryId: Int = Constants.CATEGORY_ID_ALL,
        var sort: String = Sort.DATE,

        var query: String? = null,
        var queryId: Int = -1,
        var contentTypesFlags: Int = ContentType.ALL,
        var objectType: Int = 1
) : Parcelable, Serializable {
    /**
     * Copies every field from the given query. A null argument leaves this one unchanged.
     */
    fun updateFrom(imageQuery: ImageQuery?) {
        imageQuery?.also {
            categoryId = it.categoryId
            sort = it.sort
            query = it.query
            queryId = it.queryId
            contentTypesFlags = it.contentTypesFlags
            objectType = it.objectType
        }
    }

    /**
     * Reads fields in the order writeToParcel writes them. A null sort string falls back to
     * Sort.DATE, while a null query stays null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: Sort.DATE,
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
    )

    override fun equals(other: Any?): Boolean {
        // Null or an object of any other class returns false.
        if (ImageQuery::class.java != other?.javaClass) return false

        other as ImageQuery

        if (categoryId != other.categoryId) return false
        if (sort != other.sort) return false
        if (query != other.query) return false
        if (queryId != other.queryId) return false
        if (contentTypesFlags != other.contentTypesFlags) return false
        if (objectType != other.objectType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = categoryId
        // Folds in each field with multiplier 31. A null query contributes 0, consistent with
        // equals treating two null queries as equal.
        result = 31 * result + sort.hashCode()
        result = 31 * result + (query?.hashCode() ?: 0)
        result = 31 * result + queryId
        result = 31 * result + contentTypesFlags
        result = 31 * result + objectType
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeString(sort)
        parcel.writeString(query)
        parcel.writeInt(queryId)
        parcel.writeInt(contentTypesFlags)
        parcel.writeInt(objectType)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ImageQuery(categoryId=$categoryId, sort=$sort, query=$query, queryId=$queryId, contentTypesFlags=$contentTypesFlags, objectType=$objectType)"
    }

    companion object CREATOR : Parcelable.Creator<ImageQuery> {
        override fun createFromParcel(parcel: Parcel): ImageQuery {
            return ImageQuery(parcel)
        }

        override fun newArray(size: Int): Array<ImageQuery?> {
            return arrayOfNulls(size)
        }

        /**
         * Builds a category query that defaults to free content only, leaving the remaining fields
         * at their defaults.
         */
        fun category(categoryId: Int = Constants.CATEGORY_ID_ALL, sort: String, contentTypesFlags: Int = ContentType.FREE): ImageQuery {
            return ImageQuery(categoryId = categoryId, sort = sort, contentTypesFlags = contentTypesFlags)
        }

        fun history(queryId: Int): ImageQuery {
            // Uses the history category with date sort, no text query and the given id.
            return ImageQuery(Constants.CATEGORY_ID_HISTORY, Sort.DATE, null, queryId)
        }

        fun userBackground(uriPath: String?, sort: String): ImageQuery {
            // Keeps the uri path in the query field under the background category.
            return ImageQuery(Constants.CATEGORY_ID_BACKGROUND, sort = sort, query = uriPath)
        }
    }
}
