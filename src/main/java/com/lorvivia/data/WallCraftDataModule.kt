/*
 * Declares a library Realm module that lists the seven stored classes. A library module is not
 * picked up by default, so a Realm configuration must name this module to include exactly these
 * models. The class has no body and only carries the annotation.
 */
package com.lorvivia.data

import com.lorvivia.data.db.model.DbImage
import com.lorvivia.data.db.model.DbImageCounter
import com.lorvivia.data.db.model.DbImageIndex
import com.lorvivia.data.db.model.DbImageVariation
import com.lorvivia.data.db.model.DbResolution
import com.lorvivia.data.db.model.DbShuffleKey
import com.lorvivia.data.db.model.DbTask
import io.realm.annotations.RealmModule

/**
 * The Realm classes of this library. Realm finds its mediator by name: io.realm.WallCraftDataModuleMediator.
 */
@RealmModule(library = true, classes = [DbImage::class, DbImageVariation::class, DbShuffleKey::class, DbTask::class,
    DbResolution::class, DbImageIndex::class, DbImageCounter::class])
class WallCraftDataModule
