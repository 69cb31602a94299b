/*
 * Scope caching one instance per fragment-level subcomponent instance.
 */
package com.lorvivia.wallcraftqr.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFragment
