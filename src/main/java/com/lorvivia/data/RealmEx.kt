/*
 * Builds Realm queries from a class or reified type, and runs lambdas inside a begin-commit
 * transaction on the default Realm, closing that instance afterwards.
 */
package com.lorvivia.data

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

fun <T : RealmModel> defaultQuery(clazz: Class<T>): RealmQuery<T> {
    return query(Realm.getDefaultInstance(), clazz)
}

fun <T : RealmModel> query(realm: Realm, clazz: Class<T>): RealmQuery<T> {
    return realm.where(clazz)
}

/**
 * A throwing lambda skips commitTransaction and its exception propagates; use still closes the
 * instance.
 */
fun transact(transaction: (Realm) -> Unit) {
    Realm.getDefaultInstance().use {
        it.beginTransaction()
        transaction(it)
        it.commitTransaction()
    }
}

/**
 * Runs synchronously and returns an already completed Deferred that holds either result or the
 * thrown error.
 */
fun <T> transactAsync(result: T, transaction: (Realm) -> Unit): Deferred<T> {
    val deferred = CompletableDeferred<T>()
    Realm.getDefaultInstance().use { realm ->
        deferred.invokeOnCompletion {
            // Called when deferred completes, which happens while still inside use, so a
            // transaction that a failure left open is cancelled.
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
        }
        try {
            realm.beginTransaction()
            transaction(realm)
            realm.commitTransaction()
            deferred.complete(result)
        } catch (error: Throwable) {
            deferred.completeExceptionally(error)
        }
    }
    return deferred
}

inline fun <reified T : RealmModel> defaultQuery(): RealmQuery<T> = defaultQuery(T::class.java)

inline fun <reified T : RealmModel> Realm.query(): RealmQuery<T> = query(this, T::class.java)
