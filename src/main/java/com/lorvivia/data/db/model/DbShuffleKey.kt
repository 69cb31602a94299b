/*
 * Realm row holding an integer key under an integer primary key.
 */
package com.lorvivia.data.db.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DbShuffleKey(
        @PrimaryKey var id: Int = 0,
        var key: Int = 0
): RealmObject()
